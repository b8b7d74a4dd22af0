/*
 * Reuses the web screen for a fixed page by writing both extras into the launching intent before
 * super.onCreate reads them.
 */
package com.app.xsxpjx.activity;

import android.os.Bundle;

/**
 * 斗图表情
 */
public class SougoudoutuwebActivity extends MyUtilWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("web", "https://pic.sogou.com/pic/emo/index.jsp").putExtra("title", "斗图表情");
        super.onCreate(savedInstanceState);
    }
}
