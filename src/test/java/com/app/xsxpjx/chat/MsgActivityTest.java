/*
 * Tests the chat screen through its msg_recycle list. The list starts with the bot greeting. A
 * sent message appears on the right and clears the input, and the bot's answer appears on the left
 * after a wait. An empty message is refused with a toast, and an unsent draft must still be in the
 * input when a brand-new instance of the screen opens.
 */
package com.app.xsxpjx.chat;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MsgActivityTest extends ScreenTest {

    /**
     * Every row is built with view type 0, so both sides share one layout; side names the half
     * that must be visible, and the text of the given view is returned.
     */
    private static String row(RecyclerView list, int position, int side, int text) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(side).getVisibility());
        return ((TextView) holder.itemView.findViewById(text)).getText().toString();
    }

    @Test
    public void sentMessageGetsTheBotsReply() throws Exception {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.msg_recycle);
        assertEquals("你好!我是聊天机器人~", row(list, 0, R.id.left_layout, R.id.left_msg));
        ((EditText) activity.findViewById(R.id.input_text)).setText("今天天气好吗");
        activity.findViewById(R.id.send_btn).performClick();
        assertEquals("今天天气好吗", row(list, 1, R.id.right_layout, R.id.right_msg));
        assertEquals("", ((EditText) activity.findViewById(R.id.input_text)).getText().toString());
        // Three items are the greeting, the sent message and the reply.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("今天天气不错，适合出去走走哦~", row(list, 2, R.id.left_layout, R.id.left_msg));

        ((EditText) activity.findViewById(R.id.input_text)).setText("苹果");
        activity.findViewById(R.id.send_btn).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        // The reply echoes the input and its length, so 苹果 yields 2 characters.
        assertEquals("你说的是「苹果」，共2个字，我记住啦~", row(list, 4, R.id.left_layout, R.id.left_msg));
    }

    @Test
    public void emptyMessageIsRefusedAndDraftSurvivesRestart() {
        ActivityController<MsgActivity> controller = Robolectric.buildActivity(MsgActivity.class).setup();
        MsgActivity activity = controller.get();
        activity.findViewById(R.id.send_btn).performClick();
        assertEquals("不能发送空消息!", ShadowToast.getTextOfLatestToast());
        // After the refused send, the greeting must still be the only item.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.msg_recycle)).getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.input_text)).setText("还没写完的话");
        // The first activity is fully torn down and a fresh one is built with no saved bundle, so
        // the draft must come from storage that outlives the instance.
        controller.pause().stop().destroy();
        MsgActivity again = Robolectric.buildActivity(MsgActivity.class).setup().get();
        assertEquals("还没写完的话", ((EditText) again.findViewById(R.id.input_text)).getText().toString());
    }
}
