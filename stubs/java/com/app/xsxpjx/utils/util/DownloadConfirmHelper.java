package com.app.xsxpjx.utils.util;

import com.qq.e.comm.DownloadConfirmListener;

/**
 * Stand-in for the app's download-confirm helper of the ad SDK (the SDK is not available here):
 * the switch and the listener that the screens hand to ad views.
 */
public class DownloadConfirmHelper {
    public static boolean USE_CUSTOM_DIALOG = true;

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
    };
}
