/*
 * Tests the list screen, which is opened with a title and a url extra. The list fetched from that
 * address fills in behind the loading dialog; a tap on a row opens a web screen with that row's
 * title and video address, and a long press shares them. Addresses that give a page of another
 * shape leave the list empty. The full-screen button and the banner area, with its lasting
 * remove-ads tap, are covered too.
 */
package com.app.xsxpjx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.SplashActivity;
import com.app.xsxpjx.ScreenTest;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.utilslib.utils.SharedPreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

public class StarActivityTest extends ScreenTest {

    private static Intent intent() {
        return new Intent().putExtra("title", "相声小品").putExtra("url", "http://content.example/xiangsheng.txt");
    }

    private static ActivityController<StarActivity> open() {
        return Robolectric.buildActivity(StarActivity.class, intent()).setup();
    }

    @Test
    public void listLoadsFromServerBehindLoadingDialogAndItemsOpenAndShare() throws Exception {
        // Only create runs at first, so the dialog it shows can be seen before the fetch
        // completes.
        ActivityController<StarActivity> controller = Robolectric.buildActivity(StarActivity.class, intent()).create();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        final StarActivity activity = controller.start().resume().visible().get();
        final ListView list = activity.findViewById(R.id.list);
        // The content address returns eight rows; the wait pumps the looper until they arrive.
        waitUntil(() -> list.getAdapter().getCount() == 8);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("相声小品", ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());

        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 8; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Each row's text view also carries the id list, so it is looked up inside the row.
            titles.add(((TextView) row.findViewById(R.id.list)).getText().toString());
        }
        // Eight distinct titles show that every row got its own entry.
        assertEquals(8, titles.size());

        // A tap on the first row opens BasketWebActivity1 with its title and a web address under
        // the video path.
        shadowOf(list).performItemClick(0);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasketWebActivity1.class.getName(), video.getComponent().getClassName());
        assertTrue(titles.contains(video.getStringExtra("title")));
        assertTrue(video.getStringExtra("web").startsWith("http://content.example/video/"));

        // a long press only shares: the listener takes it, so no tap follows
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the title and then the address, joined without a space.
        assertTrue(shared.startsWith(video.getStringExtra("title") + video.getStringExtra("web")));

        activity.findViewById(R.id.tv_share).performClick();
        assertEquals("长按分享精彩内容~", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tool_tv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageThatIsNoJsonOrJsonWithoutListLeavesTheListEmpty() throws Exception {
        // One address answers with a page that is not the expected list and the other with JSON
        // lacking the list; either way the dialog closes and no rows appear.
        for (String url : new String[] {"http://v1.hitokoto.cn/",
                "http://wallpaper.apc.360.cn/index.php?c=WallPaper&a=getAppsByCategory&cid=none"}) {
            StarActivity activity = Robolectric.buildActivity(StarActivity.class, intent().putExtra("url", url)).setup().get();
            // The dialog closing marks that the answer has been handled.
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
        }
    }

    @Test
    public void fullScreenButtonHidesToolbarAndListAndLocksLandscape() {
        StarActivity activity = open().get();
        activity.findViewById(R.id.btn_1).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tool_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
        // Full screen hides the toolbar and the list and requests landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void bannerOfListedBrandFallsBackWhenNoAdAndRemoveAdsTapSticks() throws Exception {
        // The device brand and SplashActivity.istime are set to the values under which the banner
        // view is added.
        ShadowBuild.setBrand("Xiaomi");
        SplashActivity.istime = true;
        StarActivity activity = open().get();
        ViewGroup banner = activity.findViewById(R.id.bannerContainer);
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
        // Runs whatever the banner posted to the main looper before the remove-ads tap.
        shadowOf(activity.getMainLooper()).idle();

        View adLayout = activity.findViewById(R.id.ad_layout);
        // Tapping the ad layout hides it and stores the cancelad flag.
        adLayout.performClick();
        assertEquals(View.GONE, adLayout.getVisibility());
        assertTrue(SharedPreUtils.getBoolean("cancelad"));
        // A new screen reads the stored flag: the layout starts hidden and no banner view is
        // added.
        StarActivity again = open().get();
        assertEquals(View.GONE, again.findViewById(R.id.ad_layout).getVisibility());
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.bannerContainer)).getChildCount());
    }
}
