package com.utilslib.utils;

import com.mygeneral.utils.GsonUtil;

public class GsonUtils {
    public static <T> T parseJSON(String json, Class<T> clazz) {
        return GsonUtil.buildGson().fromJson(json, clazz);
    }
}
