/*
 * Launcher screen with no UI of its own: it stores the ad switch from TimeControlUtils in the
 * static istime flag, starts MainActivity and finishes, so back never returns here.
 */
package com.app.xsxpjx;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.app.xsxpjx.utils.TimeControlUtils;

/**
 * The launcher: decides whether ads are open, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    //广告开启时间已到
    public static boolean istime;

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        istime = TimeControlUtils.getOpen();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
