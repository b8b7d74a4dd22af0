/*
 * Tests the picture screen's save button for the address given in the url extra. A gif is written
 * straight to external storage, while other pictures go to the system DownloadManager, counted
 * through its shadow's request count. On SDK 28, saving first shows a notice whose positive button
 * asks for storage write access, and only a granted answer lets a later tap enqueue the download.
 */
package com.app.xsxpjx.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;
import com.app.xsxpjx.utils.DownloadManagerUtil;
import com.utilslib.utils.SharedPreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;

public class PicActivityTest extends ScreenTest {

    private static PicActivity open(String url) {
        // Each open builds a fresh activity through setup, which runs create with the intent
        // carrying the extra.
        return Robolectric.buildActivity(PicActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    private static int enqueued() {
        // The shadow download manager records enqueued requests without fetching, so the count
        // tells how many saves took that way.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    @Test
    public void savingGifWritesTheFile() throws Exception {
        open("http://img.example/quote/1.gif").findViewById(R.id.btn_save).performClick();
        // The gif download finishes on another thread; the success toast marks that the file has
        // been written.
        waitUntil(() -> "下载成功请在相册文件夹下中查看".equals(ShadowToast.getTextOfLatestToast()));
        File[] gifs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".gif"));
        assertEquals(1, gifs.length);
        assertTrue(gifs[0].length() > 0);
        // Saving a gif bypasses the download manager entirely.
        assertEquals(0, enqueued());
    }

    @Test
    public void savingPictureEnqueuesDownload() {
        open("http://wallpaper.example/img/9/1.jpg").findViewById(R.id.btn_save).performClick();
        assertEquals(1, enqueued());
        assertEquals("请在通知栏查看下载状态！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beforeAndroid10SavingWaitsForStoragePermission() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten by reflection for the span of the test and restored in finally,
        // so other tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            saveAfterGrant();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private void saveAfterGrant() {
        PicActivity activity = open("http://wallpaper.example/img/9/1.jpg");
        // Refusing shows the failure toast and leaves the notice flag unset, so the notice appears
        // again on the next save.
        assertEquals("获取权限失败", askAndAnswer(activity, PackageManager.PERMISSION_DENIED));
        assertFalse(SharedPreUtils.getBoolean(DownloadManagerUtil.Permission13Notice));
        // The second save shows the notice again, and this time the grant is reported.
        assertEquals("获取权限成功", askAndAnswer(activity, PackageManager.PERMISSION_GRANTED));
        // With the permission now held, a save enqueues at once.
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(1, enqueued());
    }

    /** Saves, taps 开启 in the notice and gives the user's answer; the toast it brings. */
    private String askAndAnswer(PicActivity activity, int answer) {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        activity.findViewById(R.id.btn_save).performClick();
        // Nothing is enqueued while the permission is missing.
        assertEquals(0, enqueued());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the dialog click posted, so the permission request has been made.
        shadowOf(activity.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(storage, request.requestedPermissions);
        // nothing is reported before the user answers
        assertNull(ShadowToast.getLatestToast());
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // The shadow application must hold the permission, so later permission checks see it
            // granted.
            shadowOf(activity.getApplication()).grantPermissions(storage);
        }
        // the platform hands the answer back as it does on a device
        Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", storage)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer});
        // Calls the Activity's hidden dispatch method with the request's own code, so the answer
        // takes the normal onRequestPermissionsResult path.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, result));
        shadowOf(activity.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        // Clearing the toasts makes the next call's check that no toast has appeared yet start
        // clean.
        ShadowToast.reset();
        return toast;
    }
}
