/*
 * Builds a new Gson with default settings on every call; nothing is cached.
 */
package com.mygeneral.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {
    public static Gson buildGson() {
        return new GsonBuilder().create();
    }
}
