package com.app.xsxpjx.toutiaoad;

import android.app.Activity;

/**
 * Stand-in for the app's wrapper of a second ad network's interstitial (that SDK is not available
 * here): it shows no ad.
 */
public class TTInsertAD {
    public static void loadInsertAD(Activity activity) {
    }
}
