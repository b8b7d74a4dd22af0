package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Stand-in for the ad SDK's interstitial (the SDK is not available here): it never has an ad, so
 * show() answers onNoAD.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> tags) {
        this.listener = listener;
    }

    public void show() {
        listener.onNoAD(new AdError(5004, "没有广告"));
    }

    public void close() {
    }

    public void destroy() {
    }
}
