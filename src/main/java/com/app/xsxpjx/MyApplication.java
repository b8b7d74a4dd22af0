/*
 * Runs once per process, before any activity, and initializes SharedPreUtils with the application
 * context.
 */
package com.app.xsxpjx;

import android.app.Application;

import com.utilslib.utils.SharedPreUtils;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
