/*
 * Fetches a JSON list of items from the URL passed in the intent, shuffles it and shows it in a
 * ListView; tapping a row opens its video URL in BasketWebActivity1 and a long press shares its
 * title and URL. onCreate runs in a fixed order: intent extras, toolbar, views, the HTTP request,
 * then a banner ad when the "cancelad" preference is false and SplashActivity.istime is set. The
 * banner is a UnifiedBannerView when the device brand is in the close-banner value, otherwise
 * TTBannerAD, and a UnifiedBannerView that gets no ad falls back to TTBannerAD. The mjordan list
 * is shared: the request refills it, and the adapter and row listeners read it by position.
 */
package com.app.xsxpjx.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.SplashActivity;
import com.app.xsxpjx.modle.ModleJordan;
import com.app.xsxpjx.modle.SplashModle;
import com.app.xsxpjx.toutiaoad.TTBannerAD;
import com.app.xsxpjx.utils.MyProgressDialog;
import com.app.xsxpjx.utils.TimeControlUtils;
import com.app.xsxpjx.utils.util.DownloadConfirmHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mygeneral.utils.AsyncHttpClientUtil;
import com.mygeneral.utils.ToastUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.utilslib.utils.Constants;
import com.utilslib.utils.GsonUtils;
import com.utilslib.utils.ImageLoader;
import com.utilslib.utils.SharedPreUtils;
import com.utilslib.utils.Typefaces;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarActivity extends AppCompatActivity implements UnifiedInterstitialADListener, UnifiedBannerADListener, CompoundButton.OnCheckedChangeListener {
    private String url;
    private ListView listview;
    private String title;
    private RelativeLayout bannerRelativeLayout;
    private String posId;
    private SplashModle splashModle;
    private UnifiedInterstitialAD iad;
    private View ad_layout;
    /**
     * Static, so one value is shared by every instance; it is set true when the WebView reports a
     * load error and set false when progress reaches 100.
     */
    public static boolean isError;//网页加载错误
    /**
     * Page shown in place of a page that fails to load, passed to loadData from onReceivedError.
     */
    public String errorHtml = "<html><body><style>body{background:#d8b87b}h1{margin:50px auto;text-align:center}</style><h3>Page not find!</h3></body></html>";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star);
        // Read first because the banner code further down and getBanner both take their ad ids
        // from it.
        splashModle = SplashModle.getSplashModle();
        // Must run before iniTitle, which puts the title extra on the toolbar, and before iniData,
        // which requests the url extra.
        iniTent();
        iniTitle();
        // Assigned before iniUi so the landscape button set up there can hide the toolbar when
        // clicked.
        toolbar = findViewById(R.id.tool_bar);
        iniUi();
        // Runs after iniUi because the response callback calls notifyDataSetChanged on the adapter
        // that iniUi creates.
        iniData();
        if(!SharedPreUtils.getBoolean("cancelad") && SplashActivity.istime) {
            // The brand is lower-cased before the contains check; a match loads the
            // UnifiedBannerView, any other brand gets a 450 by 70 TTBannerAD placed in the same
            // bannerContainer, which iniUi has already looked up.
            if (SplashModle.getSplashModle().getClosebannerad().contains(SplashActivity.getDeviceBrand().toLowerCase())) {
                getBanner().loadAD();
            } else {
                TTBannerAD.LoadBannerAD(this, SplashModle.getSplashModle().getCsjbannerid(), bannerContainer, 450, 70);
            }
        }
    }
    private UnifiedBannerView bv;//广点通banner
    private ViewGroup bannerContainer;

    /**
     * Removes and destroys any earlier banner first, so the container never holds two; passing
     * this as listener routes onADReceive and onNoAD back to this activity.
     */
    private UnifiedBannerView getBanner() {
        if (bv!=null){
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(this, splashModle.getBanneridQ(), this);
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, height width divided by 6.4 and rounded: a 1080 px wide screen gives
        // 1080 / 6.4 = 168.75, so 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }
    private void iniTitle() {
        TextView mTextView = findViewById(R.id.tool_bar_title);
        TextView tv_share = findViewById(R.id.tv_share);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShow(StarActivity.this, "长按分享精彩内容~");
            }
        });
        findViewById(R.id.tool_tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTextView.setText(title);
    }
    private void iniTent() {
        // Either extra may be absent, in which case the field is null.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    /**
     * Backing list for the adapter: getCount returns its size and the row listeners index it by
     * position.
     */
    List<ModleJordan.ResultBean.AaBean> mjordan = new ArrayList<>();
    myadapter myadapter;

    private void iniUi() {
        bannerRelativeLayout = findViewById(R.id.bannerRelativeLayout);
        iniWebview();
        listview = findViewById(R.id.list);
        myadapter = new myadapter();
        listview.setAdapter(myadapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are read from mjordan by position because the adapter's getItem returns
                // null.
                String url = mjordan.get(position).getVideoUrl();
                BasketWebActivity1.starActivity(StarActivity.this, url, mjordan.get(position).getTitle());
            }
        });
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String url = mjordan.get(position).getVideoUrl();
                String imgUrl = mjordan.get(position).getPictureUrl();
                String title = mjordan.get(position).getTitle();
                share(title, url, imgUrl);
                // Returning true consumes the long press, so the ListView does not also fire the
                // normal item click for it.
                return true;
            }
        });
        ad_layout = findViewById(R.id.ad_layout);
        bannerContainer = findViewById(R.id.bannerContainer);


    }
    @Override
    protected void onDestroy() {
        // Both ad objects are released before super.onDestroy, along with whatever TTBannerAD
        // holds for this activity.
        if (bv!=null){
            bv.destroy();
        }
        if (iad!=null){
            iad.destroy();
        }
        TTBannerAD.ADDestroy(this);
        super.onDestroy();
    }

    /**
     * The cached interstitial is reused only while posId equals the current interstitial id; if
     * the id changes from A to B, the old ad is closed and destroyed and a new one is built for B
     * with two tag entries.
     */
    private UnifiedInterstitialAD getIAD() {
        String InteridQ = splashModle.getInteridQ();
        if (iad != null&&posId.equals(InteridQ)) {
            return iad;
        }
        posId =InteridQ;
        if (iad!=null){
            iad.close();
            iad.destroy();
            iad =null;
        }
        if (iad == null) {
            Map<String, String> map = new HashMap();
            map.put("tag_i1", "value_i1");
            map.put("tag_i2", "value_i2");
            iad = new UnifiedInterstitialAD(this, posId, this, map); //传入参数
        }
        return iad;
    }
    private void showAD() {
        // Nothing is shown until getIAD has built an ad.
        if (iad != null) {
            iad.show();
        }
    }

    @Override
    public void onADReceive() {
        // Same brand condition as the branch in onCreate that builds bv, and the custom download
        // confirmation is attached only when DownloadConfirmHelper.USE_CUSTOM_DIALOG is also true.
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG&&SplashModle.getSplashModle().getClosebannerad().contains(SplashActivity.getDeviceBrand().toLowerCase())) {
            bv.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Fallback banner, with the same id and 450 by 70 size as in onCreate.
        TTBannerAD.LoadBannerAD(this, SplashModle.getSplashModle().getCsjbannerid(), bannerContainer, 450, 70);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    /**
     * Stored on each row view with setTag, so a recycled row reuses its looked-up views instead of
     * searching again.
     */
    class ViewHolder {
        private TextView titleView;
        private TextView textView7;
        private ImageView im_vip;
        private ImageView imageview;
    }

    private class myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mjordan.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A null convertView means no row can be recycled, so a new one is inflated and
            // tagged; otherwise the tagged holder is reused.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.star_item1, null);
                holder = new ViewHolder();
                holder.titleView = convertView.findViewById(R.id.list);
                holder.textView7 = convertView.findViewById(R.id.textView7);
                holder.imageview = convertView.findViewById(R.id.imageView8);
                holder.im_vip = convertView.findViewById(R.id.im_vip);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Typeface, title and picture are set on every bind, because a recycled row still
            // shows the previous item's values.
            holder.titleView.setTypeface(Typefaces.get(StarActivity.this, Constants.TextStyle));
            holder.titleView.setText(mjordan.get(position).getTitle());
            ImageLoader.LoaderNet(StarActivity.this, mjordan.get(position).getPictureUrl(), holder.imageview);
            return convertView;

        }
    }
    /**
     * 长按分享视频
     */
    private void share(String title, String url, String imgurl) {
        // The shared text is title, url and this slogan joined with no separators, so title "A"
        // and url "B" give "AB" followed by the slogan.
        String Slogan = "分享内容来自《相声小品精选》APP" + "下载:https://a.app.qq.com/o/simple.jsp?pkgname=com.app.xsxpjx";

        ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText(title + url + Slogan)
                .startChooser();
    }
    ProgressBar bbs_progressBar;
    private WebView mBbs_webView;
    private View inflate;
    private Toolbar toolbar;

    private void iniWebview() {
        // TimeControlUtils.CancelAd is called each time the views are set up, before any button is
        // wired.
        TimeControlUtils.CancelAd(this);
        Button btn_1 = findViewById(R.id.btn_1);
        btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the toolbar and list and forces landscape; this relies on toolbar having
                // been assigned in onCreate before the click.
                toolbar.setVisibility(View.GONE);
                listview.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        bbs_progressBar = findViewById(R.id.bbs_progressBar);
        mBbs_webView = findViewById(R.id.webview);
    }

    private void iniData() {
        // The dialog is shown before the request and hidden again in both onSuccess and onFailure.
        MyProgressDialog.dialogShow(this);
        AsyncHttpClientUtil.getInstance().get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decoded with the platform default charset.
                String json = new String(responseBody);
                MyProgressDialog.dialogHide();
                // Cleared before parsing, so an answer that fails to parse leaves the list empty
                // rather than showing the previous items.
                mjordan.clear();
                ModleJordan modleJordan = GsonUtils.parseJSON(json, ModleJordan.class);
                // A page that is no JSON, or an answer without a list, leaves the list empty.
                if (modleJordan == null || modleJordan.getResult() == null || modleJordan.getResult().getAa() == null) return;
                List<ModleJordan.ResultBean.AaBean> aa = modleJordan.getResult().getAa();
                // Shuffled in place, so rows appear in a different order on each load.
                Collections.shuffle(aa);
                mjordan.addAll(aa);
                myadapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On failure only the dialog is hidden; mjordan keeps whatever it held, which is
                // empty on the first load.
                MyProgressDialog.dialogHide();

            }
        });
    }
    @Override
    protected void onPause() {
        // mBbs_webView is assigned during onCreate through iniUi, so it is set by the time pause
        // and resume forward to it.
        mBbs_webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mBbs_webView.onResume();
        super.onResume();
    }
    /**
     * Shows the progress bar, enables JavaScript and installs both clients before loading, so
     * error and progress callbacks apply to this load.
     */
    private void setWebView(String url) {
        bbs_progressBar.setVisibility(View.VISIBLE);
        //WebView加载web资源
        mBbs_webView.requestFocus();
        //启用支持Javascript
        mBbs_webView.getSettings().setJavaScriptEnabled(true);
        //WebViewClient帮助WebView去处理一些页面控制和请求通知
        mBbs_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedError(WebView view, int WebError, String des,
                                        String failingUrl) {//网页加载错误提示
                isError = true;
                // The failed page is replaced with errorHtml and isError is set.
                view.loadData(errorHtml, "text/html", "UTF-8");
            }
        });
        //WebChromeClient帮助WebView处理加载http
        mBbs_webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden and isError reset only at full progress.
                if (newProgress == 100) {
                    bbs_progressBar.setVisibility(View.GONE);
                    isError = false;
                    new Handler().postDelayed(new Runnable() {//网页加载完成后调用
                        @Override
                        public void run() {
                        }
                    }, 500l);

                }
            }
        });
        mBbs_webView.setVisibility(View.VISIBLE);
        mBbs_webView.loadUrl(url);
        Log.e("视频网址", url);
    }

    /**
     * The ad callbacks from here on have empty bodies; the interfaces this activity implements
     * require them.
     */
    @Override
    public void onADExposure() {
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
    }
}
