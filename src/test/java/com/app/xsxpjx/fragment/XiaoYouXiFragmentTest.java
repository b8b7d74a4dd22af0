/*
 * Tests the tools grid fragment, whose url and title arrays are indexed by grid position. Clicking
 * each of the 79 cells must start a screen: names in the map open native activities, addresses
 * containing "http" go to MyUtilWebActivity as they are, and any other name becomes a packed asset
 * page at fonts/a/<name>/index.html. A second test checks that with a system HTTP proxy set, a
 * click starts nothing and only toasts.
 */
package com.app.xsxpjx.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;

import com.app.mylibrary.caige.music.CaigeActivity;
import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;
import com.app.xsxpjx.activity.MyUtilWebActivity;
import com.app.xsxpjx.activity.SougoudoutuwebActivity;
import com.app.xsxpjx.activity.SuijiEnglishActivity;
import com.app.xsxpjx.activity.SuijiTextActivity;
import com.app.xsxpjx.activity.XinQingYuLuActivity;
import com.app.xsxpjx.activity.YitusoutuwebActivity;
import com.app.xsxpjx.apk.ApkActivity;
import com.app.xsxpjx.chat.MsgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class XiaoYouXiFragmentTest extends ScreenTest {

    /**
     * JUnit builds a new test instance per test method, so each test hosts a fresh fragment.
     */
    private final XiaoYouXiFragment fragment = new XiaoYouXiFragment();

    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void everyCellOpensItsScreen() throws Exception {
        Map<String, Class<? extends Activity>> screens = new HashMap<>();
        screens.put("猜歌名游戏", CaigeActivity.class);
        screens.put("以图搜图", YitusoutuwebActivity.class);
        screens.put("心情语录", XinQingYuLuActivity.class);
        screens.put("斗图表情", SougoudoutuwebActivity.class);
        screens.put("聊天机器人", MsgActivity.class);
        screens.put("随机一句", SuijiTextActivity.class);
        screens.put("每日励志英语", SuijiEnglishActivity.class);
        screens.put("APK提取器", ApkActivity.class);
        FragmentActivity activity = host();
        GridView grid = activity.findViewById(R.id.gride);
        assertEquals(79, grid.getAdapter().getCount());
        int pages = 0;
        for (int i = 0; i < 79; i++) {
            grid.performItemClick(null, i, 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The arrays are read by grid position, so the cell order and the url and title arrays
            // must line up.
            String url = fragment.url[i];
            if (screens.containsKey(url)) {
                // The cell's url is the failure message, so a wrong cell is named in the report.
                assertEquals(url, screens.get(url).getName(), intent.getComponent().getClassName());
                continue;
            }
            assertEquals(MyUtilWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(fragment.title[i], intent.getStringExtra("title"));
            String web = intent.getStringExtra("web");
            if (url.contains("http")) {
                assertEquals(url, web);
            } else {
                assertEquals("file:///android_asset/fonts/a/" + url + "/index.html", web);
                // the page is packed and shows the cell's title
                java.util.Scanner page = new java.util.Scanner(activity.getAssets().open("fonts/a/" + url + "/index.html"), "UTF-8").useDelimiter("\\A");
                assertEquals(true, page.next().contains(fragment.title[i]));
                pages++;
            }
        }
        // Exactly 50 of the 79 cells must be packed asset pages.
        assertEquals(50, pages);
    }

    @Test
    public void withProxyOnlyToasts() {
        FragmentActivity activity = host();
        // The proxy properties are cleared in finally so they cannot leak into other tests, even
        // when the click throws.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        try {
            ((GridView) activity.findViewById(R.id.gride)).performItemClick(null, 0, 0);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // Only cell 0 is clicked; nothing may start and the network-error toast must be shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("当前网络异常！！", ShadowToast.getTextOfLatestToast());
    }
}
