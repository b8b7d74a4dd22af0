/*
 * Creates the client on first request and returns that same instance afterwards, so proxy and
 * retry settings made on it reach every caller.
 */
package com.utilslib.utils;

import com.loopj.android.http.AsyncHttpClient;

/**
 * The app's one shared loopj client.
 */
public class AsyncHttpClientUtils {
    private static AsyncHttpClient client;

    public static AsyncHttpClient getInstance() {
        if (client == null) {
            client = new AsyncHttpClient();
        }
        return client;
    }
}
