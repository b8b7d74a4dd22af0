/*
 * Walks the launch path. The splash activity finishes itself, starts MainActivity and sets
 * SplashActivity.istime. Main's entry buttons then open the list screen with its url and title
 * extras, or swap the two fragments into fragment_container.
 */
package com.app.xsxpjx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.app.xsxpjx.activity.StarActivity;
import com.app.xsxpjx.fragment.Android360HPFragment;
import com.app.xsxpjx.fragment.XiaoYouXiFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends ScreenTest {

    @Test
    public void launcherOpensMainScreenWhoseEntriesOpenTheirScreens() {
        // setup drives the activity through create to resume, so the splash has already started
        // its next screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(SplashActivity.istime);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.btn_xiangsheng).performClick();
        Intent star = shadowOf(main).getNextStartedActivity();
        assertEquals(StarActivity.class.getName(), star.getComponent().getClassName());
        assertEquals("http://content.example/xiangsheng.txt", star.getStringExtra("url"));
        assertEquals("相声小品", star.getStringExtra("title"));

        main.findViewById(R.id.btn_bizhi).performClick();
        // Fragment transactions are posted to the paused main looper; idling commits them before
        // the container is read.
        shadowOf(main.getMainLooper()).idle();
        assertTrue(shown(main) instanceof Android360HPFragment);
        main.findViewById(R.id.btn_youxi).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(shown(main) instanceof XiaoYouXiFragment);
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
