package com.app.xsxpjx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;
import com.app.xsxpjx.utils.DownloadManagerUtil;
import com.utilslib.utils.SharedPreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

public class PicActivityTest extends ScreenTest {

    private static PicActivity open(String url) {
        return Robolectric.buildActivity(PicActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    private static int enqueued() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    @Test
    public void savingGifWritesTheFile() throws Exception {
        open("http://img.example/quote/1.gif").findViewById(R.id.btn_save).performClick();
        waitUntil(() -> "下载成功请在相册文件夹下中查看".equals(ShadowToast.getTextOfLatestToast()));
        File[] gifs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".gif"));
        assertEquals(1, gifs.length);
        assertTrue(gifs[0].length() > 0);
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
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            saveAfterGrant();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private void saveAfterGrant() {
        PicActivity activity = open("http://wallpaper.example/img/9/1.jpg");
        activity.findViewById(R.id.btn_save).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, enqueued());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(SharedPreUtils.getBoolean(DownloadManagerUtil.Permission13Notice));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadManagerUtil.Permission(activity);
        assertEquals("获取权限成功", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(1, enqueued());
    }
}
