/*
 * Tests the wallpaper category fragment inside a bare FragmentActivity. Categories fetched from
 * the server fill the grid, and a tap starts Android360HPDetailActivity with the category id in
 * "ID1" and its name in "title". That screen fills its own grid with wallpapers, and a tap there
 * starts PicActivity with the picture's address in "url". When the fetch fails or the answer holds
 * no categories, 11 built-in categories are shown; a category with no wallpapers must toast.
 */
package com.app.xsxpjx.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;
import com.app.xsxpjx.activity.Android360HPDetailActivity;
import com.app.xsxpjx.activity.PicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class Android360HPFragmentTest extends ScreenTest {

    private static FragmentActivity host(Android360HPFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its grid can be looked up straight after
        // host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void categoriesFromServerOpenTheirWallpapersWhichOpenThePicture() throws Exception {
        Android360HPFragment fragment = new Android360HPFragment();
        FragmentActivity activity = host(fragment);
        final GridView grid = activity.findViewById(R.id.gride);
        waitUntil(() -> grid.getAdapter().getCount() == 6);
        // The clicked view is null; the position alone selects the category.
        grid.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Android360HPDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", detail.getStringExtra("ID1"));
        assertEquals("风景", detail.getStringExtra("title"));

        Android360HPDetailActivity wallpapers = Robolectric.buildActivity(Android360HPDetailActivity.class, detail).setup().get();
        assertEquals("风景", ((TextView) wallpapers.findViewById(R.id.tool_bar_title)).getText().toString());
        final GridView pics = wallpapers.findViewById(R.id.gride);
        waitUntil(() -> pics.getAdapter().getCount() == 30);
        pics.performItemClick(null, 29, 0);
        Intent pic = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals(PicActivity.class.getName(), pic.getComponent().getClassName());
        // The address is built from category 9 and item 29, the last of the 30 wallpapers.
        assertEquals("http://wallpaper.example/img/9/29.jpg", pic.getStringExtra("url"));
    }

    @Test
    public void failedFetchOrAnswerWithoutCategoriesShowsTheBuiltInCategories() throws Exception {
        GridView grid = null;
        // not found, a page that is no JSON, JSON without a result
        for (String u : new String[] {"http://content.example/none.txt", "http://v1.hitokoto.cn/",
                "http://wallpaper.apc.360.cn/index.php?c=WallPaper&a=getAppsByCategory&cid=none"}) {
            Android360HPFragment fragment = new Android360HPFragment();
            // u must be set before host attaches the fragment, because it replaces the address the
            // fragment fetches from.
            fragment.u = u;
            final GridView shown = host(fragment).findViewById(R.id.gride);
            waitUntil(() -> shown.getAdapter().getCount() == 11);
            // Each of the three inputs must lead to the same built-in list, whose first item has
            // description "6".
            assertEquals("6", fragment.mjordan.get(0).getDescription());
            // Only the grid from the last run is kept for the picture check below.
            grid = shown;
        }
        // every built-in picture shows, on whichever host it names
        final List<ImageView> pictures = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            pictures.add(grid.getAdapter().getView(i, null, grid).findViewById(R.id.imageView8));
        }
        waitUntilShown(pictures);
    }

    @Test
    public void categoryWithoutWallpapersOrPageThatIsNoJsonToasts() throws Throwable {
        // ID1 is the literal string "null", so the fetch asks for a category that has no
        // wallpapers.
        Intent intent = new Intent().putExtra("ID1", "null").putExtra("title", "null");
        throughProxy(true, () -> {
            Robolectric.buildActivity(Android360HPDetailActivity.class, intent).setup();
            waitUntil(() -> "抱歉！暂无壁纸".equals(ShadowToast.getTextOfLatestToast()));
        });
        // Resetting the toast keeps the second wait from passing on the toast left by the
        // throughProxy run.
        ShadowToast.reset();
        Robolectric.buildActivity(Android360HPDetailActivity.class, intent).setup();
        waitUntil(() -> "抱歉！暂无壁纸".equals(ShadowToast.getTextOfLatestToast()));
    }
}
