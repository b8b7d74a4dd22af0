package com.qq.e.comm;

/**
 * Stand-in for the ad SDK's download-confirm listener type (the SDK is not available here). The
 * app only hands it to ad views; nothing calls it.
 */
public interface DownloadConfirmListener {
}
