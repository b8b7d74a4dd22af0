/*
 * Shows one English sentence, its Chinese text and a picture, fetched as JSON from a fixed API
 * address when the screen opens and again on each press of the switch button. The last parsed
 * DataDTO is kept in data, which the picture tap and both copy buttons read, so each of them
 * checks it for null first. One onClick handles back, reload, both copy buttons and share.
 * MobclickAgent is told about each resume and pause, and onCreate loads a TTBannerPersonAD banner
 * unless ads are cancelled or SplashActivity.istime is false.
 */
package com.app.xsxpjx.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.app.xsxpjx.SplashActivity;
import com.app.xsxpjx.modle.SplashModle;
import com.app.xsxpjx.modle.SuijiEnModel;
import com.app.xsxpjx.toutiaoad.TTBannerPersonAD;
import com.app.xsxpjx.utils.MyProgressDialog;
import com.app.xsxpjx.utils.TimeControlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;
import com.utilslib.utils.AsyncHttpClientUtils;
import com.utilslib.utils.GsonUtils;
import com.utilslib.utils.ImageLoader;
import com.utilslib.utils.SharedPreUtils;

import cz.msebera.android.httpclient.Header;

public class SuijiEnglishActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tv_zh;
    private TextView tv_en;
    private TextView mTextView;
    private ImageView img_en;


    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();

    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * The same address is requested for the first load and for every reload.
     */
    String uqh = "https://api.vvhan.com/api/en?type=sj";
    /**
     * Null until a response parses with data; it is overwritten on each parsed response and left
     * unchanged on failure, an empty body or an unparseable body.
     */
    private SuijiEnModel.DataDTO data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suijien);
        iniTitle();
        tv_zh = findViewById(R.id.tv_zh);
        tv_en = findViewById(R.id.tv_en);
        img_en = findViewById(R.id.img_en);
        ViewGroup bannerContainer = findViewById(R.id.ttcontainer);
        findViewById(R.id.btn_qh).setOnClickListener(this);
        findViewById(R.id.btn_copyzh).setOnClickListener(this);
        findViewById(R.id.btn_copyen).setOnClickListener(this);
        iniData(uqh);
        img_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any data has arrived are ignored.
                if (data == null) return;
                PicActivity.StartActivity(SuijiEnglishActivity.this,data.getPic());
            }
        });
        if (!SharedPreUtils.getBoolean("cancelad") && SplashActivity.istime) {
            // Placed in the ttcontainer view at size 360 by 220.
            TTBannerPersonAD.LoadBannerAD(this, SplashModle.getSplashModle().getCsjbanneridp(), bannerContainer, 360, 220);
        }
    }

    private void iniData(String url) {
        // Shown first, so every path below has to hide it: the network check, onSuccess and
        // onFailure.
        MyProgressDialog.dialogShow(this);
        // When TimeControlUtils.isSetWifiProxy returns true, no request is sent: the loading
        // dialog is hidden again and only the network toast is shown.
        if (TimeControlUtils.isSetWifiProxy(this)) {
            MyProgressDialog.dialogHide();
            Toast.makeText(this, "当前网络异常！！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            AsyncHttpClientUtils.getInstance().get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String s = new String(responseBody);
                    MyProgressDialog.dialogHide();
                    // An empty body leaves the previous sentence and data in place.
                    if (s.isEmpty()) {
                        return;
                    } else {
                        SuijiEnModel suijiEnModel = GsonUtils.parseJSON(s, SuijiEnModel.class);
                        // A page that is no JSON is treated like an empty body.
                        if (suijiEnModel == null) return;
                        // Assigned before the null check, so an answer without data sets data to
                        // null while the text views keep the previous sentence; the copy buttons
                        // then report nothing to copy.
                        data = suijiEnModel.getData();
                            if (data == null) return;
                        tv_zh.setText(data.getZh());
                        tv_en.setText(data.getEn());
                        ImageLoader.LoaderNet(SuijiEnglishActivity.this,data.getPic(),img_en);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    MyProgressDialog.dialogHide();
                }
            });

        }
    }

    private void iniTitle() {
        // Back and share both go through this activity's onClick.
        findViewById(R.id.tool_tv_back).setOnClickListener(this);
        TextView tv_share = findViewById(R.id.tv_share);
        tv_share.setText("分享");
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(this);
        mTextView = findViewById(R.id.tool_bar_title);
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText("每日英语");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tool_tv_back:
                this.finish();
                break;
            case R.id.btn_qh:
                // Reloads from the same address, replacing the shown sentence when the answer
                // parses.
                iniData(uqh);
                break;
            case R.id.btn_copyen:
                 /* 复制文字到剪切板*/
                if (data == null || data.getEn()==null||data.getEn().isEmpty()) {
                    Toast.makeText(SuijiEnglishActivity.this,"暂无信息可复制",Toast.LENGTH_SHORT).show();
                    return;
                }
                ClipboardManager cm1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm1.setPrimaryClip(ClipData.newPlainText("复制", data.getEn()));
                // The toast repeats the copied text after the success message.
                Toast.makeText(SuijiEnglishActivity.this, "复制成功~~" + data.getEn(), Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_copyzh:
                if (data == null || data.getZh()==null||data.getZh().isEmpty()) {
                    Toast.makeText(SuijiEnglishActivity.this,"暂无信息可复制",Toast.LENGTH_SHORT).show();
                    return;
                }
                 /* 复制文字到剪切板*/
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("复制", data.getZh()));
                Toast.makeText(SuijiEnglishActivity.this, "复制成功~~" + data.getZh(), Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_share:
                // The shared text is the title, a download label and this address joined with no
                // separators.
                String Slogan = "https://app.mi.com/details?id=com.app.lizhiyanjiang";
                String title = "《励志演讲app》";
                ShareCompat.IntentBuilder.from(this)
                        .setType("text/plain")
                        .setText(title + "分享下载：" + Slogan)
                        .startChooser();
                break;

        }

    }
}
