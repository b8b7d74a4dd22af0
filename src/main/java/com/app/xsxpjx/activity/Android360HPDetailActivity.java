/*
 * Shows a grid of wallpapers for one category. onCreate builds the grid and its adapter, then
 * requests the first 30 items of the category named by the "ID1" extra. The response is parsed
 * into WallpaperModle and appended to mList, the list the adapter reads. Tapping a tile opens
 * PicActivity with that wallpaper's URL.
 */
package com.app.xsxpjx.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.app.xsxpjx.utils.ToolBarUtil;
import com.app.xsxpjx.modle.WallpaperModle;
import com.app.xsxpjx.utils.MyProgressDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mygeneral.utils.AsyncHttpClientUtil;
import com.utilslib.utils.GsonUtils;
import com.utilslib.utils.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers of one category: extras "ID1" (category id) and "title".
 */
public class Android360HPDetailActivity extends AppCompatActivity {
    /**
     * Shared by the adapter and the network callback; it is filled only when the request succeeds,
     * and the grid stays empty until then.
     */
    List<WallpaperModle.DataBean> mList = new ArrayList<>();
    /**
     * Kept as a field so onSuccess can call notifyDataSetChanged after adding items.
     */
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_360hp);
        iniUI();
        // The category id is appended as is; a missing extra puts the text "null" into the query.
        iniData("http://wallpaper.apc.360.cn/index.php?c=WallPaper&a=getAppsByCategory&cid=" + getIntent().getStringExtra("ID1") + "&start=0&count=30&from=360chrome");
    }

    private void iniUI() {
        ToolBarUtil.iniTitle(this, getIntent().getStringExtra("title"));
        GridView gridView = findViewById(R.id.gride);
        gridView.setAdapter(mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object getItem(int i) {
                return mList.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // Recycled tiles keep their views, so the caption and the image are reset on every
                // call.
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.item_fl_pic, null);
                }
                ((TextView) view.findViewById(R.id.list)).setText(mList.get(i).getUtag());
                ImageLoader.LoaderNetn(Android360HPDetailActivity.this, mList.get(i).getUrl(), view.findViewById(R.id.imageView8));
                return view;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the full picture; PicActivity chooses between its GIF and non-GIF save
                // paths from this URL.
                PicActivity.StartActivity(Android360HPDetailActivity.this, mList.get(i).getUrl());
            }
        });
    }

    private void iniData(String url) {
        MyProgressDialog.dialogShow(this);
        AsyncHttpClientUtil.getInstance().get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The dialog is hidden first on both paths, so it never stays on screen after a
                // response.
                MyProgressDialog.dialogHide();
                WallpaperModle modle = GsonUtils.parseJSON(new String(bytes), WallpaperModle.class);
                // A null parse result, missing data and an empty list all show the same message
                // and leave the grid empty.
                if (modle == null || modle.getData() == null || modle.getData().isEmpty()) {
                    Toast.makeText(Android360HPDetailActivity.this, "抱歉！暂无壁纸", Toast.LENGTH_SHORT).show();
                    return;
                }
                // addAll appends rather than replaces; this screen makes only one request, so the
                // grid holds a single page.
                mList.addAll(modle.getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                MyProgressDialog.dialogHide();
                Toast.makeText(Android360HPDetailActivity.this, "抱歉！数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
