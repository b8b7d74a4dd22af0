/*
 * Points the shared web screen at a fixed image-search page; the extras must be set before
 * super.onCreate loads them.
 */
package com.app.xsxpjx.activity;

import android.os.Bundle;

/**
 * 以图搜图
 */
public class YitusoutuwebActivity extends MyUtilWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("web", "https://graph.baidu.com/pcpage/index?tpl_from=pc").putExtra("title", "以图搜图");
        super.onCreate(savedInstanceState);
    }
}
