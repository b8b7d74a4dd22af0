package com.app.xsxpjx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.app.xsxpjx.utils.MyProgressDialog;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Base of the screen tests: the app's classes keep their statics from test to test, so the loading
 * dialog of a fetch that a test left unanswered is hidden after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @After
    public void hideLoadingDialog() {
        MyProgressDialog.dialogHide();
    }

    /**
     * Runs the paused main looper, its clock keeping pace, until the condition holds: loopj, the
     * ad stand-ins and Picasso (which batches its pictures for 200 ms) answer through it.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Waits until every picture has been handed its drawable (Picasso sets none before). */
    public static void waitUntilShown(final List<ImageView> pictures) throws Exception {
        waitUntil(() -> {
            for (ImageView picture : pictures) {
                if (picture.getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
    }
}
