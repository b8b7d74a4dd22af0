/*
 * Forwards to AsyncHttpClientUtils, so callers in this package share the same single loopj client.
 */
package com.mygeneral.utils;

import com.loopj.android.http.AsyncHttpClient;
import com.utilslib.utils.AsyncHttpClientUtils;

public class AsyncHttpClientUtil {
    public static AsyncHttpClient getInstance() {
        return AsyncHttpClientUtils.getInstance();
    }
}
