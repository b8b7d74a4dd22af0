/*
 * Parses JSON text into the given class through a fresh default Gson. On a parse error it prints
 * the stack trace and returns null instead of throwing.
 */
package com.utilslib.utils;

import com.google.gson.JsonParseException;
import com.mygeneral.utils.GsonUtil;

public class GsonUtils {
    /** Null when the text is empty or is no JSON of that shape, e.g. an error page. */
    public static <T> T parseJSON(String json, Class<T> clazz) {
        try {
            return GsonUtil.buildGson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
