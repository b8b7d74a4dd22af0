package com.app.xsxpjx.toutiaoad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the app's wrapper of a second ad network's banner (that SDK is not available
 * here): it shows no ad.
 */
public class TTBannerAD {
    public static void LoadBannerAD(Activity activity, String codeId, ViewGroup container, int width, int height) {
    }

    public static void ADDestroy(Activity activity) {
    }
}
