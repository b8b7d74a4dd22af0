/*
 * Shared base for the screen tests, run by Robolectric with a paused main looper. Its helpers pump
 * that looper until a condition holds, and they route the one shared loopj client through a local
 * proxy for a span of steps. throughProxy restores the client in finally, so later tests reach the
 * network without a proxy and with default retries again.
 */
package com.app.xsxpjx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.app.xsxpjx.utils.MyProgressDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.sun.net.httpserver.HttpServer;
import com.utilslib.utils.AsyncHttpClientUtils;

import cz.msebera.android.httpclient.conn.params.ConnRoutePNames;

import org.junit.After;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
        // Runs after every test, including one that failed, so a dialog still showing cannot leak
        // into the next test's ShadowDialog checks.
        MyProgressDialog.dialogHide();
    }

    /**
     * Runs the paused main looper, its clock keeping pace, until the condition holds: loopj, the
     * ad stand-ins and Picasso (which batches its pictures for 200 ms) answer through it.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Ten seconds of wall time in all; once they have passed, the assertion fails the test.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Advances the looper clock by 10 ms and runs what is then due, then really sleeps 10
            // ms so background threads can post their results. Both steps are needed: the answers
            // come from other threads but are handled on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** Waits until every picture has been handed its drawable (Picasso sets none before). */
    public static void waitUntilShown(final List<ImageView> pictures) throws Exception {
        // Any picture still without a drawable keeps the wait going.
        waitUntil(() -> {
            for (ImageView picture : pictures) {
                if (picture.getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Runs the steps with the app's one client sent, without retries, through a proxy on this
     * machine: with page, one that answers every request with status 200 and a page that is no
     * JSON; else none that answers.
     */
    public static void throughProxy(boolean page, ThrowingRunnable steps) throws Throwable {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every path with status 200 and a fixed HTML body, so requests get a reply that
        // is no JSON.
        proxy.createContext("/", x -> {
            byte[] body = "<html>维护中</html>".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        proxy.start();
        AsyncHttpClient client = AsyncHttpClientUtils.getInstance();
        // Without page, the client points at port 9 on this machine, where nothing answers, so
        // requests fail with a connection error.
        client.setProxy("127.0.0.1", page ? proxy.getAddress().getPort() : 9);
        // No retries and no pause between them, so a failed request reports at once.
        client.setMaxRetriesAndTimeout(0, 0);
        try {
            steps.run();
        } finally {
            proxy.stop(0);
            // Removing the route parameter undoes setProxy, and the retry values go back to
            // loopj's defaults.
            client.getHttpClient().getParams().removeParameter(ConnRoutePNames.DEFAULT_PROXY);
            client.setMaxRetriesAndTimeout(AsyncHttpClient.DEFAULT_MAX_RETRIES, AsyncHttpClient.DEFAULT_RETRY_SLEEP_TIME_MILLIS);
        }
    }
}
