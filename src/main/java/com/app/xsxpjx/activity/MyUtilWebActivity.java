/*
 * In-app browser: iniUI sets up the toolbar and the WebView before onCreate loads the "web" extra.
 * Subclasses that put their own extras into the intent before calling super.onCreate reuse it for
 * fixed pages.
 */
package com.app.xsxpjx.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.app.xsxpjx.R;
import com.app.xsxpjx.utils.ToolBarUtil;

/**
 * Shows the page of the "web" extra, with the "title" extra in the toolbar.
 */
public class MyUtilWebActivity extends AppCompatActivity {
    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        iniUI();
        mWebView.loadUrl(getIntent().getStringExtra("web"));
    }

    private void iniUI() {
        ToolBarUtil.iniTitle(this, getIntent().getStringExtra("title"));
        mProgressBar = findViewById(R.id.web_progress);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Pages that use localStorage need DOM storage turned on as well as JavaScript.
        mWebView.getSettings().setDomStorageEnabled(true);
        //链接在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again when a new page starts
                // loading.
                mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history inside the WebView and closes the screen only from its
        // first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are freed while the
        // activity ends.
        mWebView.destroy();
        super.onDestroy();
    }
}
