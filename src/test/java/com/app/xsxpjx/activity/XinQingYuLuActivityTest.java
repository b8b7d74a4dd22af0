/*
 * Tests the quote list screen. The first test covers quotes from the server: ads mixed into mList
 * at positions 1 and 9, a tap that copies the quote, toasts and opens its picture, and an ad click
 * that removes that ad. The second test covers the built-in quotes that are shown instead, with a
 * different toast for each of two throughProxy runs. Both tests read the activity's mList and
 * mAdapter directly, so mList positions must match adapter positions.
 */
package com.app.xsxpjx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.ScreenTest;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class XinQingYuLuActivityTest extends ScreenTest {

    private static XinQingYuLuActivity open() {
        return Robolectric.buildActivity(XinQingYuLuActivity.class).setup().get();
    }

    /**
     * RecyclerView binds no holders until it is measured and laid out; the tall 1080 by 100000
     * layout makes position 2 bound, so findViewHolderForAdapterPosition does not return null.
     */
    private static RecyclerView laidOut(XinQingYuLuActivity activity) {
        RecyclerView list = activity.findViewById(R.id.listview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    private static boolean isAd(XinQingYuLuActivity activity, int position) {
        // mList is cast to a raw List because it holds quote items, which have getContent,
        // alongside NativeExpressADView objects.
        return ((List) activity.mList).get(position) instanceof NativeExpressADView;
    }

    @Test
    public void serverQuotesWithAdsAtOneAndNineTapCopiesAndOpensPictureAdCloses() throws Exception {
        // The brand is set before the activity opens, because ad placement on the server path is
        // checked under this brand.
        ShadowBuild.setBrand("Xiaomi");
        final XinQingYuLuActivity activity = open();
        // 14 quotes from the server and two ads
        waitUntil(() -> activity.mAdapter.getItemCount() == 16);
        assertTrue(isAd(activity, 1) && isAd(activity, 9) && !isAd(activity, 2));

        RecyclerView list = laidOut(activity);
        RecyclerView.ViewHolder quote = list.findViewHolderForAdapterPosition(2);
        String text = ((TextView) quote.itemView.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(activity.mList.size() == 16 && text.equals(activity.mList.get(2).getContent()));
        // A single tap must copy the quote, toast success and start a picture screen whose "url"
        // extra is that item's picSrc.
        quote.itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制文章成功！", ShadowToast.getTextOfLatestToast());
        Intent pic = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.mList.get(2).getPicSrc(), pic.getStringExtra("url"));
        assertTrue(pic.getStringExtra("url").startsWith("http://img.example/quote/"));

        ((NativeExpressADView) ((List) activity.mList).get(9)).performClick();
        assertEquals(15, activity.mAdapter.getItemCount());
        assertTrue(isAd(activity, 1) && !isAd(activity, 9));
    }

    @Test
    public void failedFetchOrPageThatIsNoJsonShowsBuiltInQuotes() throws Throwable {
        throughProxy(true, () -> {
            final XinQingYuLuActivity activity = open();
            // The wait accepts any count from 25 up, so the toast can be checked before the ads
            // arrive.
            waitUntil(() -> activity.mAdapter.getItemCount() >= 25);
            assertEquals("抱歉！服务器异常,暂无数据", ShadowToast.getTextOfLatestToast());
        });
        throughProxy(false, () -> {
            final XinQingYuLuActivity activity = open();
            waitUntil(() -> activity.mAdapter.getItemCount() >= 25);
            assertEquals("抱歉！数据加载失败或者服务器异常", ShadowToast.getTextOfLatestToast());
            // the built-in path places ads whatever the brand
            waitUntil(() -> activity.mAdapter.getItemCount() == 27);
            // and the built-in quotes' pictures show
            final List<ImageView> pictures = new ArrayList<>();
            RecyclerView list = activity.findViewById(R.id.listview);
            RecyclerView.Adapter adapter = activity.mAdapter;
            // Non-ad rows are bound straight through the adapter, with no layout, so every
            // built-in quote's image view is collected for waitUntilShown.
            for (int i = 0; i < 27; i++) {
                if (!isAd(activity, i)) {
                    RecyclerView.ViewHolder quote = adapter.createViewHolder(list, adapter.getItemViewType(i));
                    adapter.bindViewHolder(quote, i);
                    pictures.add(quote.itemView.findViewById(R.id.imgView));
                }
            }
            waitUntilShown(pictures);
        });
    }
}
