/*
 * Full-screen viewer for one image URL passed as the "url" extra, with a save button that picks
 * the download path by file type.
 */
package com.app.xsxpjx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.xsxpjx.R;
import com.app.xsxpjx.utils.DownloadManagerUtil;
import com.app.xsxpjx.utils.DownloadTaskGif;
import com.utilslib.utils.ImageLoader;

/**
 * One picture full screen, with 保存.
 */
public class PicActivity extends AppCompatActivity {
    private String url;

    /**
     * Static helper, so callers only supply the URL and do not need to know the extra key.
     */
    public static void StartActivity(Context context, String url) {
        Intent intent = new Intent(context, PicActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic);
        url = getIntent().getStringExtra("url");
        ImageLoader.LoaderNet(this, url, findViewById(R.id.pic_img));
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GIF links go through DownloadTaskGif; all other links go to DownloadManagerUtil
                // for the Pictures folder with the jpg extension. Lowercasing lets ".GIF" match
                // too.
                if (url.toLowerCase().endsWith(".gif")) {
                    new DownloadTaskGif(PicActivity.this).execute(url);
                } else {
                    DownloadManagerUtil.DownloadManager(PicActivity.this, Environment.DIRECTORY_PICTURES, url, "jpg");
                }
            }
        });
    }
}
