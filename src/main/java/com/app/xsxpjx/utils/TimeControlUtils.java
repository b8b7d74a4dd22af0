/*
 * Static helpers that several screens call: a time gate read from the splash configuration, a
 * proxy check on the JVM's system properties, a file-name timestamp taken from
 * DownloadManagerUtil, and a remove-ads tap whose choice persists in SharedPreUtils under the key
 * cancelad.
 */
package com.app.xsxpjx.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.app.xsxpjx.R;
import com.app.xsxpjx.modle.SplashModle;
import com.utilslib.utils.SharedPreUtils;

public class TimeControlUtils {

    //当前时间超过控制时间后开启
    public static boolean getOpen() {
        // Compares the current epoch milliseconds with timectl parsed as a long; for example, a
        // timectl of 1000 lies long past, so the gate is open. SplashModle must already hold a
        // numeric value.
        return System.currentTimeMillis() > Long.parseLong(SplashModle.getSplashModle().getTimectl());
    }

    //true设置代理过
    public static boolean isSetWifiProxy(android.content.Context context) {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // The host and the port must both be non-empty, and the port must not be -1; a host with
        // port -1 counts as no proxy.
        return !TextUtils.isEmpty(proxyHost) && !TextUtils.isEmpty(proxyPort) && Integer.parseInt(proxyPort) != -1;
    }

    //文件名用的时间
    public static String getCurrentTime() {
        return DownloadManagerUtil.getCurrentTime();
    }

    //点击去广告，保存后不再显示
    public static void CancelAd(Activity activity) {
        final View ad_layout = activity.findViewById(R.id.ad_layout);
        // Once the flag is stored, the layout is hidden at once on every screen that calls this,
        // and no listener is attached.
        if (SharedPreUtils.getBoolean("cancelad")) {
            ad_layout.setVisibility(View.GONE);
            return;
        }
        ad_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before hiding, so the next screen that calls this hides the
                // ad layout straight away.
                SharedPreUtils.putBoolean("cancelad", true);
                ad_layout.setVisibility(View.GONE);
            }
        });
    }
}
