/*
 * Shows one random sentence fetched as plain text. iniData runs on start and on every 换一句 tap, and
 * it replaces the text only on success. 复制 copies whatever is currently shown to the clipboard.
 */
package com.app.xsxpjx.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.app.xsxpjx.utils.ToolBarUtil;
import com.app.xsxpjx.utils.MyProgressDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.utilslib.utils.AsyncHttpClientUtils;

import cz.msebera.android.httpclient.Header;

/**
 * 随机一句: one random sentence; 换一句 fetches another, 复制 copies it.
 */
public class SuijiTextActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The query asks for plain text, so the response body is shown directly, with no parsing.
     */
    String url = "https://v1.hitokoto.cn/?encode=text";
    private TextView tv_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suijitext);
        ToolBarUtil.iniTitle(this, "随机一句");
        findViewById(R.id.btn_qh).setOnClickListener(this);
        findViewById(R.id.btn_copy).setOnClickListener(this);
        tv_text = findViewById(R.id.tv_text);
        iniData();
    }

    private void iniData() {
        // A progress dialog covers each request and is hidden in both callbacks.
        MyProgressDialog.dialogShow(this);
        AsyncHttpClientUtils.getInstance().get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                MyProgressDialog.dialogHide();
                // trim strips surrounding whitespace and line breaks; a failed request leaves the
                // previous sentence on screen.
                tv_text.setText(new String(responseBody).trim());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyProgressDialog.dialogHide();
                Toast.makeText(SuijiTextActivity.this, "抱歉！数据加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qh:
                iniData();
                break;
            case R.id.btn_copy:
                String text = tv_text.getText().toString();
                // The text is empty only before the first successful load, or when the body was
                // blank.
                if (text.isEmpty()) {
                    Toast.makeText(this, "暂无信息可复制", Toast.LENGTH_SHORT).show();
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip; the copied content is the sentence shown on
                // screen.
                cm.setPrimaryClip(ClipData.newPlainText("复制", text));
                Toast.makeText(this, "复制成功~~" + text, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
