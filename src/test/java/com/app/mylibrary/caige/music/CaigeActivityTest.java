/*
 * Robolectric tests of the song-guessing screen: each opens CaigeActivity, drives answers or hints
 * through its views, and reads the stage, coin and hint texts back. They write the progress file
 * Const.FILE_NAME_DATA as stage index, a colon, then coins; 4:50 opens 第5关 with 50 coins, so the
 * stage shown is the stored index plus one. Closing the controller and opening a new activity
 * checks that progress survives a restart.
 */
package com.app.mylibrary.caige.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

public class CaigeActivityTest extends ScreenTest {
    private ActivityController<CaigeActivity> controller;

    /**
     * The shadow player cannot prepare a source that has no media info, so before each test every
     * data source is given a one-second length.
     */
    @Before
    public void playAnything() {
        // the host's media: every source plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private CaigeActivity open() {
        controller = Robolectric.buildActivity(CaigeActivity.class).setup();
        // Runs the work posted to the main looper, so what the activity queued while starting,
        // such as playback, has happened before the asserts.
        shadowOf(controller.get().getMainLooper()).idle();
        return controller.get();
    }

    private static String text(CaigeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void answer(CaigeActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.et_answer)).setText(name);
        activity.findViewById(R.id.btn_ok).performClick();
    }

    private static MediaPlayer playerOf(CaigeActivity activity) {
        // Reads the activity's private mPlayer field by reflection so that its shadow state can be
        // inspected.
        return ReflectionHelpers.getField(activity, "mPlayer");
    }

    @Test
    public void rightNamePassesTheStageAndIsKept() {
        CaigeActivity activity = open();
        assertEquals("第1关", text(activity, R.id.tv_stage));
        assertEquals("金币：3000", text(activity, R.id.tv_coins));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(playerOf(activity)).getState());

        // An empty answer only toasts a prompt; a wrong name toasts and keeps the stage.
        answer(activity, "");
        assertEquals("请输入歌名", ShadowToast.getTextOfLatestToast());
        answer(activity, "光辉岁月");
        assertEquals("答错了，再听听吧", ShadowToast.getTextOfLatestToast());
        assertEquals("第1关", text(activity, R.id.tv_stage));

        // The right name for stage 1 moves on to stage 2 and adds 30 coins: 3000 becomes 3030.
        answer(activity, "一曲红尘");
        assertEquals("第2关", text(activity, R.id.tv_stage));
        assertEquals("金币：3030", text(activity, R.id.tv_coins));
        // Tearing the activity down and opening a new one shows that the stage and coins were
        // stored, not only held in memory.
        controller.pause().stop().destroy();

        CaigeActivity again = open();
        assertEquals("第2关", text(again, R.id.tv_stage));
        assertEquals("金币：3030", text(again, R.id.tv_coins));
    }

    @Test
    public void hintSpendsCoinsAndNeedsEnough() throws Exception {
        CaigeActivity activity = open();
        // Each hint reveals one more character of the song name; two hints take 3000 down to 2820,
        // which is 180 coins together.
        activity.findViewById(R.id.btn_tip).performClick();
        assertEquals("提示：一", text(activity, R.id.tv_tip));
        activity.findViewById(R.id.btn_tip).performClick();
        assertEquals("提示：一曲", text(activity, R.id.tv_tip));
        assertEquals("金币：2820", text(activity, R.id.tv_coins));

        // Overwrites the progress file with stage index 4 and 50 coins, fewer than one hint costs.
        try (FileOutputStream out = activity.openFileOutput(Const.FILE_NAME_DATA, 0)) {
            out.write("4:50".getBytes());
        }
        controller.pause().stop().destroy();
        activity = open();
        assertEquals("第5关", text(activity, R.id.tv_stage));
        // an http song plays from its address
        assertEquals(DataSource.toDataSource(Const.SONGS_INFO[4][Const.INDEX_FILE_NAME]), shadowOf(playerOf(activity)).getDataSource());
        activity.findViewById(R.id.btn_tip).performClick();
        // With 50 coins the hint is refused and the hint text stays empty.
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_tip));
    }

    @Test
    public void lastStagePassedShowsTheEnd() throws Exception {
        CaigeActivity activity = open();
        try (FileOutputStream out = activity.openFileOutput(Const.FILE_NAME_DATA, 0)) {
            // Puts the player on the last stage, index length minus one, with 3000 coins.
            out.write(((Const.SONGS_INFO.length - 1) + ":3000").getBytes());
        }
        controller.pause().stop().destroy();
        activity = open();
        // Answering the last song by its stored name ends the game instead of moving to a further
        // stage.
        answer(activity, Const.SONGS_INFO[Const.SONGS_INFO.length - 1][Const.INDEX_SONG_NAME]);
        assertEquals("通关", text(activity, R.id.tv_stage));
        assertEquals("恭喜通关！所有歌名都猜对了~", text(activity, R.id.tv_tip));
    }
}
