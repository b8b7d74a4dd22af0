/*
 * Static wrapper over one private preferences file named config. init must run before any get or
 * put, because sp stays null until then. A boolean that was never stored reads as false, and
 * putBoolean writes in the background through apply.
 */
package com.utilslib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings. The Application class hands it the app context at start.
 */
public class SharedPreUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
