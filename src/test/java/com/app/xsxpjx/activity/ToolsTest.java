/*
 * Tests four tool screens through Robolectric on top of ScreenTest, whose waitUntil is given a
 * condition to wait for before the asserts that depend on it. The random-sentence screen must
 * refuse to copy before its text arrives and then put that text on the clipboard. The APK
 * extractor must list a package registered in the shadow package manager, copy its source file
 * into public Downloads on a row tap and toast a failure once the source is gone. The web screens
 * must each load their own address, hide the share view and show their title.
 */
package com.app.xsxpjx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;
import com.app.xsxpjx.apk.ApkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

public class ToolsTest extends ScreenTest {

    @Test
    public void randomSentenceFromServerIsCopied() throws Exception {
        // Copy is clicked before the sentence can have arrived, so the first toast must be the
        // nothing-to-copy message.
        SuijiTextActivity activity = Robolectric.buildActivity(SuijiTextActivity.class).create().get();
        activity.findViewById(R.id.btn_copy).performClick();
        assertEquals("暂无信息可复制", ShadowToast.getTextOfLatestToast());
        final TextView text = activity.findViewById(R.id.tv_text);
        waitUntil(() -> text.getText().length() > 0);
        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip must equal the text shown in tv_text.
        assertEquals(text.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void apkExtractorCopiesTheInstalledAppsApk() throws Exception {
        // The temp file holds exactly four bytes, so a copy length of 4 later proves the whole
        // source file was copied.
        File apk = File.createTempFile("game", ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "小游戏";
        info.applicationInfo.sourceDir = apk.getPath();
        // The package's sourceDir points at the temp file, so the extractor reads that file when
        // the row is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        ApkActivity activity = Robolectric.buildActivity(ApkActivity.class).setup().get();
        // from Android 11 the list sees other apps only with package visibility
        String[] asked = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.QUERY_ALL_PACKAGES));
        ListView list = activity.findViewById(R.id.apk_list);
        // Rows are expected as label, newline, package name; if no row matches, row stays -1 and
        // the asserts below fail.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).equals("小游戏\ncom.example.game")) {
                row = i;
            }
        }
        shadowOf(list).performItemClick(row);
        // The expected copy is named after the app label, here 小游戏.apk, in the public Downloads
        // folder.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "小游戏.apk");
        assertEquals("已提取到" + copy.getPath(), ShadowToast.getTextOfLatestToast());
        assertEquals(4, copy.length());

        // With the source deleted, a second tap on the same row must toast the failure message;
        // the copy from the first tap stays in Downloads.
        apk.delete();
        shadowOf(list).performItemClick(row);
        assertEquals("提取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesLoadTheirAddressWithTitle() {
        // Each row gives the activity class, the address it must load, and the toolbar title to
        // check, or null to skip that check.
        Object[][] pages = {
                {MyUtilWebActivity.class, "file:///android_asset/fonts/a/2048/index.html", null},
                {YitusoutuwebActivity.class, "https://graph.baidu.com/pcpage/index?tpl_from=pc", "以图搜图"},
                {SougoudoutuwebActivity.class, "https://pic.sogou.com/pic/emo/index.jsp", "斗图表情"},
        };
        for (Object[] page : pages) {
            // Every screen gets the same "web" extra, so the baidu and sogou rows pass only if
            // those subclasses load their own fixed address instead of the extra.
            Intent intent = new Intent().putExtra("web", "file:///android_asset/fonts/a/2048/index.html");
            // The unchecked cast holds because all three classes are MyUtilWebActivity or its
            // subclasses.
            MyUtilWebActivity activity = Robolectric.buildActivity((Class<? extends MyUtilWebActivity>) page[0], intent).setup().get();
            assertEquals(page[1], shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
            // nothing to share on these pages
            assertEquals(View.GONE, activity.findViewById(R.id.tv_share).getVisibility());
            if (page[2] != null) {
                assertEquals(page[2], ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());
            }
        }
        // A plain Activity serves as caller so the intent built by starActivity can be captured
        // and replayed, which checks that it carries both the address and the title.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        BasketWebActivity1.starActivity(list, "http://content.example/video/1.mp4", "相声");
        Intent video = shadowOf(list).getNextStartedActivity();
        MyUtilWebActivity activity = Robolectric.buildActivity(BasketWebActivity1.class, video).setup().get();
        assertEquals("http://content.example/video/1.mp4", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("相声", ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());
        activity.findViewById(R.id.tool_tv_back).performClick();
        // Tapping the back view must finish the activity.
        assertTrue(activity.isFinishing());
    }
}
