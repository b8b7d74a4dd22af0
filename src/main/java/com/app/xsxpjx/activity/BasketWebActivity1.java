/*
 * Opens the shared web screen with the page URL under "web" and the toolbar text under "title",
 * the two extras MyUtilWebActivity reads.
 */
package com.app.xsxpjx.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The video page of a list item.
 */
public class BasketWebActivity1 extends MyUtilWebActivity {
    public static void starActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, BasketWebActivity1.class);
        intent.putExtra("web", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
