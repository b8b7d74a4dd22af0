/*
 * Tests the random-sentence screen. Its fetch fills a Chinese text, an English text and a picture
 * address, and its buttons copy either text, share, open the picture and fetch another pair.
 * Before any data arrives, the copy and picture taps do no more than toast or nothing. Further
 * cases check that a set proxy stops the fetch, that a page that is no JSON leaves the texts
 * empty, and that the loading dialog's earlier timeout thread spares a dialog shown again.
 */
package com.app.xsxpjx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;
import com.app.xsxpjx.utils.MyProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

public class SuijiEnglishActivityTest extends ScreenTest {

    @Test
    public void pairFromServerCopiesSharesAndOpensPicture() throws Exception {
        // Only create has run, so these taps act on a screen with no data yet.
        ActivityController<SuijiEnglishActivity> controller = Robolectric.buildActivity(SuijiEnglishActivity.class).create();
        final SuijiEnglishActivity activity = controller.get();
        activity.findViewById(R.id.btn_copyen).performClick();
        assertEquals("暂无信息可复制", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.img_en).performClick();
        // With no picture address, the picture tap starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        controller.start().resume().visible();
        final TextView zh = activity.findViewById(R.id.tv_zh);
        TextView en = activity.findViewById(R.id.tv_en);
        // Resuming starts the fetch; the wait ends once the Chinese text is filled.
        waitUntil(() -> zh.getText().length() > 0);
        assertFalse(en.getText().toString().isEmpty());
        activity.findViewById(R.id.btn_copyzh).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying zh puts its text on the clipboard, which later serves as the old sentence to
        // compare against.
        assertEquals(zh.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.btn_copyen).performClick();
        assertEquals("复制成功~~" + en.getText(), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.img_en).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").startsWith("http://img.example/en/"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_share).getVisibility());
        activity.findViewById(R.id.tv_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // 换一句 fetches again: the server picks at random, so wait for a request to finish twice
        for (int i = 0; i < 20 && zh.getText().toString().equals(clipboard.getPrimaryClip().getItemAt(0).getText().toString()); i++) {
            // Each tap starts a fetch, and the wait lasts until its dialog closes; the loop stops
            // once the Chinese text differs from the copied one, after at most 20 rounds.
            activity.findViewById(R.id.btn_qh).performClick();
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        assertFalse(zh.getText().toString().equals(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));
    }

    @Test
    public void withProxyNothingIsFetched() {
        // The JVM proxy properties are set only for the span of setup and cleared in finally, so
        // other tests are unaffected.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        try {
            Robolectric.buildActivity(SuijiEnglishActivity.class).setup();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // The screen reports a network fault and shows no loading dialog.
        assertEquals("当前网络异常！！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageThatIsNoJsonLeavesThePairEmpty() throws Exception {
        ActivityController<SuijiEnglishActivity> controller = Robolectric.buildActivity(SuijiEnglishActivity.class);
        // The uqh field is replaced before setup runs create, so the first request goes to a page
        // that is no JSON.
        controller.get().uqh = "http://v1.hitokoto.cn/";
        SuijiEnglishActivity activity = controller.setup().get();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The Chinese text stays empty after the failed parse.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_zh)).getText().toString());
    }

    @Test
    public void loadingDialogShownAgainIsNotTimedOutByTheEarlierWait() throws Exception {
        // as when 换一句 is tapped right after an answer
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A snapshot of the live threads, so the thread that dialogShow starts can be found as the
        // new one.
        Set<Thread> running = new HashSet<>(Thread.getAllStackTraces().keySet());
        MyProgressDialog.dialogShow(activity);
        Thread earlier = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The timeout thread is picked out by the name of its nested class.
            if (!running.contains(thread) && thread.getClass().getName().endsWith("MyProgressDialog$TimeoutThread")) {
                earlier = thread;
            }
        }
        // Hiding and showing again leaves the first timeout thread still running.
        MyProgressDialog.dialogHide();
        MyProgressDialog.dialogShow(activity);
        // the earlier wait runs out: each interrupt cuts one of its one-second sleeps short
        while (earlier.isAlive()) {
            earlier.interrupt();
            Thread.sleep(1);
        }
        // Runs whatever the ended earlier wait posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The second dialog still shows, and no timeout toast has appeared.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
