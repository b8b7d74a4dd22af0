/*
 * Shows a scrolling list of short quote posts fetched from a remote text resource and shuffled,
 * falling back to a built-in JSON copy when the request fails or yields no items. onCreate builds
 * the views, starts the request and then creates the adapter over the shared mList. The response
 * callbacks use mAdapter, so they depend on arriving after onCreate has assigned it. Once quotes
 * are in the list, native express ads may be requested; onADLoaded inserts them at fixed intervals
 * and records each ad's slot in mAdViewPositionMap, which onADClosed reads to take it out again.
 * Tapping a row copies its text to the clipboard and opens its picture.
 */
package com.app.xsxpjx.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.app.xsxpjx.SplashActivity;
import com.app.xsxpjx.adapter.CustomAdapter1;
import com.app.xsxpjx.adapter.ForumAdapter;
import com.app.xsxpjx.beans.WenzhangModle;
import com.app.xsxpjx.modle.SplashModle;
import com.app.xsxpjx.utils.MyProgressDialog;
import com.app.xsxpjx.utils.TimeControlUtils;
import com.app.xsxpjx.utils.util.DownloadConfirmHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mygeneral.utils.AsyncHttpClientUtil;
import com.mygeneral.utils.GsonUtil;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.utilslib.utils.GsonUtils;
import com.utilslib.utils.ImageLoader;
import com.utilslib.utils.SharedPreUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 心情语录
 */
public class XinQingYuLuActivity extends AppCompatActivity implements NativeExpressAD.NativeExpressADListener{

    /**
     * Log tag shared by every ad callback below, all of which log at error level.
     */
    private static final String TAG="原生";

    //原生广告
    //加载广告的数量
    public static final int AD_COUNT =Integer.parseInt(SplashModle.getSplashModle().getNativeadnum());
    /**
     * Created in initNativeExpressAD with this activity as listener, so the results of every load
     * come back to the callbacks at the end of this class.
     */
    private NativeExpressAD mADManager;
    /**
     * Stays null until onADLoaded runs, which is why onDestroy checks it before destroying the ad
     * views.
     */
    private List<NativeExpressADView> mAdViewList;
    /**
     * Maps each inserted ad view to the adapter position it was placed at; it is handed to the
     * adapter in onCreate, filled in onADLoaded and read in onADClosed.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<NativeExpressADView, Integer>();

    //设置第一条广告出现的位置。
    public static int FIRST_AD_POSITION = 1;
    //设置广告的间隔。
    public static int ITEMS_PER_AD = 8;
    LayoutInflater inflater;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Built in onCreate only after iniData has started the request, and used by both response
     * paths to refresh the list.
     */
    public CustomAdapter1 mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Built-in fallback answer in the same shape as the remote one: a success flag and a data
     * array whose items carry content, picSrc and poster fields; only iniDataJson parses it.
     */
    private String yulu = "{\"success\":1,\"data\":[{\"isZam\":0,\"headImg\":\"http://img.example/Fl50sW8rKZ8hq_CobvY8Pw64gF3o\",\"stateType\":1,\"isCollect\":0,\"themeId\":248861,\"themeType\":9,\"content\":\"努力不是為了征服別人，而是為了看清自己的能力。地位的顯赫不是為了孤芳自賞，而是為了帥眾前行。一個人有了能量，不是為了滿足私慾，而是為了承擔更多的使命！\",\"picSrc\":\"http://img.example/FlaOEdcUhgAHG09ociIi6EUFtvZS\",\"commentNum\":0,\"uid\":334551,\"createTime\":\"2021-02-23\",\"nickname\":\"青木\",\"zamNum\":23},{\"isZam\":0,\"headImg\":\"http://img.example/avatar/1\",\"stateType\":1,\"isCollect\":0,\"themeId\":248860,\"themeType\":10,\"content\":\"刻意练习是有策略有反馈的练习。歌手吹纸巾可以训练他对气流的控制力,是唱歌的核心技能。吹气的力量太大会坚持不了多少时间,力量太小纸巾会掉下来,吹纸巾给出的反馈直观而有效。学习中的重难点也需要进行刻意练习。\",\"picSrc\":\"http://img.example/Fv-qdk_7rj-PoqejNrsKpAGjl1pS\",\"commentNum\":0,\"uid\":399463,\"createTime\":\"2021-02-23\",\"nickname\":\"river\",\"zamNum\":6},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/a4fb109f-9950-4c0c-91c5-5f2a30432a49_1546099785386.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248859,\"themeType\":10,\"content\":\"成年人的友谊，应该就是站在各自的生活里，默默守望，彼此撑住，而不需要用太多的饭局、闲聊、吃喝玩乐填满。\",\"picSrc\":\"http://img.example/FlCtFE6EQoV70vFe7pplT6rWnWNQ\",\"commentNum\":0,\"uid\":203922,\"createTime\":\"2021-02-22\",\"nickname\":\"白石\",\"zamNum\":27},{\"isZam\":0,\"headImg\":\"http://img.example/FimvplycjX_ffxAOwi5Nxh1fC1qV\",\"stateType\":1,\"isCollect\":0,\"themeId\":248857,\"themeType\":10,\"content\":\"不要把知识和智慧混淆：知识教你如何生存；智慧教你如何生活。\",\"picSrc\":\"http://img.example/FnjGiFLHi5t-5Hjhpe-hWMwIjCBv\",\"commentNum\":0,\"uid\":378804,\"createTime\":\"2021-02-22\",\"nickname\":\"mountainlake\",\"zamNum\":13},{\"isZam\":0,\"headImg\":\"http://img.example/Flg-pPxdAN0YQ8gBc_fhbetRhq4z\",\"stateType\":1,\"isCollect\":0,\"themeId\":248853,\"themeType\":9,\"content\":\"向着目标奔跑，何必在意折翼的翅膀，只要信心不死，就看得见方向，顺风适合行走，逆风更适合飞翔，人生路上什么都不怕，就怕自己投降。\",\"picSrc\":\"http://img.example/Fltz6HMCYXZ7hjcGfsXU4Il6MIHQ\",\"commentNum\":0,\"uid\":350425,\"createTime\":\"2021-02-22\",\"nickname\":\"山间清风\",\"zamNum\":13},{\"isZam\":0,\"headImg\":\"http://img.example/FlPCMHwuOnRNWcHItpOsZR8nsmtw\",\"stateType\":1,\"isCollect\":0,\"themeId\":248852,\"themeType\":9,\"content\":\"生活总是这样，不能叫人处处都满意。但我们还要热情地活下去。人活一生，值得爱的东西很多，不要因为一个不满意，就灰心。\",\"picSrc\":\"http://img.example/FoqJTG3yhjMM4SYIisKw4SGGa6ZX\",\"commentNum\":0,\"uid\":438803,\"createTime\":\"2021-02-22\",\"nickname\":\"KK\",\"zamNum\":18},{\"isZam\":0,\"headImg\":\"http://img.example/Fm5qS_3OiSAr88f8BdJOardG8QIU\",\"stateType\":1,\"isCollect\":0,\"themeId\":248851,\"themeType\":9,\"content\":\"只有拼出来的精彩，没有等出来的辉煌。\",\"picSrc\":\"http://img.example/Fj2YuVNoz4CHD2j2C3Res2bGnVCs\",\"commentNum\":0,\"uid\":301848,\"createTime\":\"2021-02-22\",\"nickname\":\"闲云Leo\",\"zamNum\":9},{\"isZam\":0,\"headImg\":\"http://img.example/FgYcH2WerjGVEFEUF9wy-3c1vQrM\",\"stateType\":1,\"isCollect\":0,\"themeId\":248849,\"themeType\":10,\"content\":\"每个人都是自己人生的作者结局是好是坏，都由你决定越努力，越幸运！\",\"picSrc\":\"http://img.example/Fh5U513RGBe5d_S_UuBvp9Piy9gr\",\"commentNum\":0,\"uid\":373661,\"createTime\":\"2021-02-22\",\"nickname\":\"小溪\",\"zamNum\":7},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/4b74f598-dbcd-4e91-9eb1-901d092f005d_1585444331566.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248846,\"themeType\":14,\"content\":\"Never regret a day in your life. Good days give you happiness and bad days give you experience.美好的日子给你带来快乐，阴暗的日子给你带来经验。所以，不要对生命中的任何一天怀有遗憾。\",\"picSrc\":\"http://img.example/Fo9V-B4Q1eB14-6_M4dMFVcq1cSy\",\"commentNum\":0,\"uid\":371472,\"createTime\":\"2021-02-22\",\"nickname\":\"松年\",\"zamNum\":9},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/4b74f598-dbcd-4e91-9eb1-901d092f005d_1585444331566.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248845,\"themeType\":10,\"content\":\"心若计较，处处都有怨言；心若放宽，时时都是春天。\",\"picSrc\":\"http://img.example/FjXDOM8LHS2I5DylbfPT6lxJIqXv\",\"commentNum\":0,\"uid\":371472,\"createTime\":\"2021-02-22\",\"nickname\":\"松年\",\"zamNum\":13},{\"isZam\":0,\"headImg\":\"http://img.example/Fl50sW8rKZ8hq_CobvY8Pw64gF3o\",\"stateType\":1,\"isCollect\":0,\"themeId\":248844,\"themeType\":9,\"content\":\"做事要適度，為人要保持尺度，拿捏分寸，需知剛剛好，才會遇見最美好。\",\"picSrc\":\"http://img.example/FpnwxkZXT69zCpMud6_8ERkBdkVj\",\"commentNum\":0,\"uid\":334551,\"createTime\":\"2021-02-22\",\"nickname\":\"青木\",\"zamNum\":6},{\"isZam\":0,\"headImg\":\"http://img.example/avatar/2\",\"stateType\":1,\"isCollect\":0,\"themeId\":248843,\"themeType\":9,\"content\":\"就算没有天分，只要你愿意每天花一点时间，做同样一件事情，不知不觉间，你就会走得很远。做事业，一定要坚持，深度耕耘！选择了，一定要相信，专注专心！\",\"picSrc\":\"http://img.example/Fu6DZGVphAh1bXpz28IAg2khJSop\",\"commentNum\":0,\"uid\":406132,\"createTime\":\"2021-02-22\",\"nickname\":\"远山\",\"zamNum\":7},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/ec114e65-c0b2-41b8-aa58-ba9cb10703b2_1569801111956.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248842,\"themeType\":10,\"content\":\"我们所有的努力所有的奋斗，都是为了拥有一个美好的未来。和遇见更好的自己。请把努力当成一种习惯，而不是三分钟热度。每一个你羡慕的收获，都是努力用心拼来的。\",\"picSrc\":\"http://img.example/FsPe1feJls4BlQd0z1I13r-E8KBk\",\"commentNum\":0,\"uid\":301772,\"createTime\":\"2021-02-22\",\"nickname\":\"铃铛\",\"zamNum\":9},{\"isZam\":0,\"headImg\":\"http://img.example/FlPCMHwuOnRNWcHItpOsZR8nsmtw\",\"stateType\":1,\"isCollect\":0,\"themeId\":248840,\"themeType\":9,\"content\":\"在最平凡的生活的，谦卑和努力，总有一天，你会站在最亮的地方，活成自己曾经渴望的模样。\",\"picSrc\":\"http://img.example/FrYaFfz7B3zUctmNqbqpRfjjCY-r\",\"commentNum\":0,\"uid\":438803,\"createTime\":\"2021-02-22\",\"nickname\":\"KK\",\"zamNum\":5},{\"isZam\":0,\"headImg\":\"http://img.example/avatar/3\",\"stateType\":1,\"isCollect\":0,\"themeId\":248839,\"themeType\":10,\"content\":\"余生很长，一定要学会对自己好一点；余生很短，请不要带着遗憾离场；余生很贵，请努力地活成自己喜欢的模样！\",\"picSrc\":\"http://img.example/FpVlzG33RlHSpfi1Qs0_6KXPjtym\",\"commentNum\":0,\"uid\":387764,\"createTime\":\"2021-02-22\",\"nickname\":\"daniel\",\"zamNum\":8},{\"isZam\":0,\"headImg\":\"http://img.example/avatar/3\",\"stateType\":1,\"isCollect\":0,\"themeId\":248837,\"themeType\":10,\"content\":\"所求皆如愿，所行化坦途，多喜乐，长安宁。\",\"picSrc\":\"http://img.example/FnS9zD0mrYl27UNO3rzNKOf_43TL\",\"commentNum\":0,\"uid\":387764,\"createTime\":\"2021-02-22\",\"nickname\":\"daniel\",\"zamNum\":6},{\"isZam\":0,\"headImg\":\"http://img.example/Fl50sW8rKZ8hq_CobvY8Pw64gF3o\",\"stateType\":1,\"isCollect\":0,\"themeId\":248836,\"themeType\":9,\"content\":\" 平庸的人關心怎樣耗費時間，有才能的人竭力利用時間。\",\"picSrc\":\"http://img.example/FqmllDF9W2huvKb_uW8rCUvjK5Y6\",\"commentNum\":0,\"uid\":334551,\"createTime\":\"2021-02-22\",\"nickname\":\"青木\",\"zamNum\":2},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/4b74f598-dbcd-4e91-9eb1-901d092f005d_1585444331566.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248835,\"themeType\":14,\"content\":\"life is too short for us to wake up in the morning with regrets.人生苦短，所以每天不要带着遗憾醒来。\",\"picSrc\":\"http://img.example/FhN9ZiSl_yJlD6IR1oNl84ND_mdp\",\"commentNum\":0,\"uid\":371472,\"createTime\":\"2021-02-22\",\"nickname\":\"松年\",\"zamNum\":2},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/4b74f598-dbcd-4e91-9eb1-901d092f005d_1585444331566.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248834,\"themeType\":9,\"content\":\"鸡汤再有理终究是别人的总结。故事再励志，也只是别人的经历。只有你自己才能改变自己。\",\"picSrc\":\"http://img.example/FnVvWcWL_oor_TE2OiPjFqRAETsp\",\"commentNum\":0,\"uid\":371472,\"createTime\":\"2021-02-22\",\"nickname\":\"松年\",\"zamNum\":4},{\"isZam\":0,\"headImg\":\"http://img.example/avatar/1\",\"stateType\":1,\"isCollect\":0,\"themeId\":248832,\"themeType\":10,\"content\":\"忽略孩子的不足，而多看看孩子的优点，我们会发现孩子便会朝着我们期待的方向发展。\u3000\u3000\",\"picSrc\":\"http://img.example/Fnpd71bmofVqT5vQ3XcBIolYJ2du\",\"commentNum\":0,\"uid\":399463,\"createTime\":\"2021-02-22\",\"nickname\":\"river\",\"zamNum\":3},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/4b74f598-dbcd-4e91-9eb1-901d092f005d_1585444331566.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248831,\"themeType\":14,\"content\":\"“无事心不空，有事心不乱，大事心不畏，小事心不慢。 No matter what the heart is not empty, something is not chaos, great minds do not fear, trivial matters are not slow.\",\"picSrc\":\"http://img.example/Fi12b0qhZeWPRIn7HSzHRi9ZOkIF\",\"commentNum\":0,\"uid\":371472,\"createTime\":\"2021-02-22\",\"nickname\":\"松年\",\"zamNum\":6},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/4b74f598-dbcd-4e91-9eb1-901d092f005d_1585444331566.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248830,\"themeType\":10,\"content\":\"睡前原谅一切，醒来不问过往。\",\"picSrc\":\"http://img.example/Fqu-4TaG7D1q7e2PwOviQ9mqBFK7\",\"commentNum\":0,\"uid\":371472,\"createTime\":\"2021-02-22\",\"nickname\":\"松年\",\"zamNum\":7},{\"isZam\":0,\"headImg\":\"http://img.example/FmD7HbqSO53OFrTBJp_JaFZcyqna\",\"stateType\":1,\"isCollect\":0,\"themeId\":248829,\"themeType\":10,\"content\":\"苦难本身不是财富，它会让强者更强，弱者更弱，智者更智，愚者更愚。弱者在乎面子，强者给人面子。当你是强者时请尊重弱者，当你是弱者时请尊重自己，尊重自己的最好方法就是成长自己，成长自己最好的方法分三步：读对书、交对友、拜对师。征服别人是英雄，征服自己是王者。\",\"picSrc\":\"http://img.example/FiIkFYykZUG7xx6Dvb3-jeQ-XYx9\",\"commentNum\":0,\"uid\":387819,\"createTime\":\"2021-02-22\",\"nickname\":\"快乐每一天\",\"zamNum\":1},{\"isZam\":0,\"headImg\":\"http://img.example/Fl50sW8rKZ8hq_CobvY8Pw64gF3o\",\"stateType\":1,\"isCollect\":0,\"themeId\":248828,\"themeType\":9,\"content\":\"光榮的路是狹窄的，一個人只能前進，不能後退；所以你應該繼續在這一條狹路上邁步前進，因為無數競爭的人都在你背後，一個緊隨著一個。\",\"picSrc\":\"http://img.example/FqFMU-Qkg47iLqTLDfnwt-vamg4W\",\"commentNum\":0,\"uid\":334551,\"createTime\":\"2021-02-22\",\"nickname\":\"青木\",\"zamNum\":0},{\"isZam\":0,\"headImg\":\"http://img.example/YuLu/ec114e65-c0b2-41b8-aa58-ba9cb10703b2_1569801111956.jpg\",\"stateType\":1,\"isCollect\":0,\"themeId\":248827,\"themeType\":10,\"content\":\"几乎每一个成功的人，都有一段沉默的努力时光，里面有艰辛的汗水，也有无数次失败时的泪水。很多人都是在黎明前一刻认输了，只有那些能从黑暗中穿行而过的人，才获得了最终的成功。早安朋友！\",\"picSrc\":\"http://img.example/FvsG26S2cY1S5rxr49yJ5JUgXpMg\",\"commentNum\":0,\"uid\":301772,\"createTime\":\"2021-02-22\",\"nickname\":\"铃铛\",\"zamNum\":3}]}";
    /**
     * The adapter is built from this list, and the loaders append to it and then call
     * notifyDataSetChanged so the new rows appear.
     */
    List<WenzhangModle.DataBean> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // iniUI has to run before the adapter is set, because it is what finds mRecyclerView and
        // gives it a layout manager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artical1);
        iniUI();
        iniData();
        // The same list is passed in two argument slots, together with the ad position map that
        // onADLoaded fills.
        mAdapter = new CustomAdapter1(this,mList,mAdViewPositionMap,mList);
        mAdapter.setCustomAdapter1(mAdapter);
        mRecyclerView.setAdapter(mAdapter);

        //条目点击事件
        mAdapter.setOnItemClickLitener(new ForumAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, final int position) {
                // The position reported by the listener is used directly as an index into mList,
                // the quote list.
                WenzhangModle.DataBean dataBean = mList.get(position);

                ClipboardManager cmb = (ClipboardManager) XinQingYuLuActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is only a tag for the clipboard entry; the copied text is the
                // quote's content.
                ClipData clipData = ClipData.newPlainText("复制", dataBean.getContent());
                cmb.setPrimaryClip(clipData);
                Toast.makeText(XinQingYuLuActivity.this,"复制文章成功！",Toast.LENGTH_SHORT).show();

                // Opens the picture screen with the item's image address, after the copy and the
                // toast.
                PicActivity.StartActivity(XinQingYuLuActivity.this, dataBean.getPicSrc());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each loaded ad view is destroyed before the activity itself is torn down.
        if (mAdViewList != null) {
            for (NativeExpressADView view : mAdViewList) {
                view.destroy();
            }
        }
        super.onDestroy();
    }

    private void initNativeExpressAD() {
        ADSize adSize = new ADSize(-1, -2);
        // The placement id comes from the splash configuration, and passing this as listener
        // routes onADLoaded, onNoAD and the other callbacks here.
        mADManager = new NativeExpressAD(this, adSize, SplashModle.getSplashModle().getNativestxwQ(), this);

        // Asks for AD_COUNT ads; the result arrives later in onADLoaded or onNoAD.
        mADManager.loadAD(AD_COUNT);
    }




    private void iniData() {
        // The progress dialog shown here is hidden again in both onSuccess and onFailure.
        MyProgressDialog.dialogShow(this);
        AsyncHttpClientUtil.getInstance().get("http://content.example/quotes.txt", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset.
                String str1 = new String(responseBody);
                MyProgressDialog.dialogHide();
                WenzhangModle userModle = GsonUtils.parseJSON(str1, WenzhangModle.class);
                // An empty body or a page that is no JSON counts as an answer without quotes.
                if (userModle == null) userModle = new WenzhangModle();
                List<WenzhangModle.DataBean> data = userModle.getData();
                // A missing or empty list switches to the built-in quotes and returns early, so no
                // shuffle or ad request happens on this path; iniDataJson decides about ads
                // itself.
                if (data == null||data.isEmpty()) {
                    iniDataJson();
                    Toast.makeText(XinQingYuLuActivity.this,"抱歉！服务器异常,暂无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shuffles the parsed list in place, so the order differs on each load.
                Collections.shuffle(data);
                // Appends rather than replaces; iniData is called only once from onCreate, so the
                // list starts empty.
                mList.addAll(data);
                // Ads are requested only when the cancelad preference is false,
                // TimeControlUtils.getOpen() returns true and the lowercased device brand is
                // contained in the closenativead configuration value. The request comes after
                // addAll so that onADLoaded sees the quotes when it checks positions against
                // mList.size().
                if(!SharedPreUtils.getBoolean("cancelad")&&TimeControlUtils.getOpen()
                        &&SplashModle.getSplashModle().getClosenativead().contains(SplashActivity.getDeviceBrand().toLowerCase())) {
                    initNativeExpressAD();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] responseBody, Throwable error) {
                // Any network or HTTP failure hides the dialog first and then falls back to the
                // built-in quotes.
                MyProgressDialog.dialogHide();
                iniDataJson();
                Toast.makeText(XinQingYuLuActivity.this,"抱歉！数据加载失败或者服务器异常", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //用内置的数据
    private void iniDataJson() {
        // Parses the embedded JSON with a different Gson helper from the one used on the network
        // path.
        WenzhangModle userModle = GsonUtil.buildGson().fromJson(yulu, WenzhangModle.class);
        List<WenzhangModle.DataBean> data = userModle.getData();
        // Only a null data list stops here; an empty one would go on and show no rows.
        if(data==null){
            Toast.makeText(XinQingYuLuActivity.this,"抱歉！服务器异常,暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        Collections.shuffle(data);
        mList.addAll(data);
        // Unlike the network path, this condition does not consult the device brand list, only the
        // preference flag and TimeControlUtils.getOpen().
        if(!SharedPreUtils.getBoolean("cancelad")&&TimeControlUtils.getOpen()) {
            initNativeExpressAD();
        }
        mAdapter.notifyDataSetChanged();
    }




    private void iniUI() {
        // The list view is a vertical LinearLayoutManager list.
        mRecyclerView = findViewById(R.id.listview);
        mLinearLayoutManager =new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        TextView toolbarTitle = findViewById(R.id.tool_bar_title);
        // Shows the title text and hides the back control from the shared toolbar layout.
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText("心情语录/每日更新");
        findViewById(R.id.tool_tv_back).setVisibility(View.GONE);
    }

    /**************
     *
     * 原生广告回调函数
     *
     */
    @Override
    public void onNoAD(AdError error) {
        // Only logs the SDK error code and message; the list simply stays without ads.
        Log.e(TAG, String.format("onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()));
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Keeps the ad view list for onDestroy, then places ad i at FIRST_AD_POSITION +
        // ITEMS_PER_AD * i. With 1 and 8 that gives 1, 9, 17, 25; if mList holds 20 quotes, the
        // fourth ad at 25 fails the size check and is neither mapped nor inserted.
        Log.e(TAG, "onADLoaded: " + adList.size());
        // 保存AD数据
        mAdViewList = adList;
        int index = 0;
        for (int i = 0; i < mAdViewList.size(); i++) {
            index = FIRST_AD_POSITION + ITEMS_PER_AD * i;
            // The bound is the quote count alone, not counting ads already inserted by earlier
            // passes of this loop.
            if(index<mList.size()){
                mAdViewPositionMap.put(mAdViewList.get(i), index); // 把每个广告在列表中位置记录下来
                mAdapter.addADViewToPosition(index, mAdViewList.get(i));
            }

            // 使用自定义下载确认弹窗
            if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
                mAdViewList.get(i).setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
            }
        }
        // One refresh after all insertions rather than one per ad.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.e(TAG, "onRenderFail: " + adView.toString());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.e(TAG, "onRenderSuccess: " + adView.toString());
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.e(TAG, "onADExposure: " + adView.toString());
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        Log.e(TAG, "onADClicked: " + adView.toString());
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // Looks up the position recorded in onADLoaded for this ad and asks the adapter to remove
        // it from that slot.
        Log.e(TAG, "onADClosed: " + adView.toString());
        if (mAdapter != null) {
            int position = mAdViewPositionMap.get(adView);
            mAdapter.removeADView(position, adView);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        // Only logs when an ad click takes the user out of the app.
        Log.e(TAG, "onADLeftApplication: " + adView.toString());
    }




}
