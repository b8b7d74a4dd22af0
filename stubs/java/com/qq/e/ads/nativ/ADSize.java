package com.qq.e.ads.nativ;

/**
 * Stand-in for the ad SDK's ad size (the SDK is not available here): width and height in dp, -1
 * full width, -2 automatic height.
 */
public class ADSize {
    public ADSize(int width, int height) {
    }
}
