/*
 * Asks for external-storage write access when the given context is an Activity that does not hold
 * it yet; the user's answer goes to that Activity's permission-result callback under request code
 * 1.
 */
package com.app.xsxpjx.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermisstionUtil {

    //申请SD卡写入权限
    public static void requestPermission(Context context) {
        // A non-Activity context, such as the application, is passed over without a request,
        // because requestPermissions needs an Activity.
        if (context instanceof Activity && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
