/*
 * Shows a grid of wallpaper categories, each with a title and a picture, and opens a detail screen
 * for the one tapped. On first view creation the grid and its adapter are set up, then a remote
 * list is fetched and its "result.aa" entries are appended to mjordan, the list the adapter reads.
 * When the request fails, returns an empty body or yields no entries, the same structure is parsed
 * from the embedded json string instead. A progress dialog is shown during the fetch and hidden on
 * each response path.
 */
package com.app.xsxpjx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.activity.Android360HPDetailActivity;
import com.app.xsxpjx.modle.ModleJordan;
import com.app.xsxpjx.utils.MyProgressDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mygeneral.utils.AsyncHttpClientUtil;
import com.mygeneral.utils.GsonUtil;
import com.utilslib.utils.GsonUtils;
import com.utilslib.utils.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class Android360HPFragment extends Fragment implements View.OnClickListener {

    private View view;
    /**
     * Built once in iniUI and kept here so the response callbacks and JsonData can notify it after
     * adding entries.
     */
    myAdapter myAdapter;
    LayoutInflater inflater;
    /**
     * Built-in fallback in the same shape as the remote answer: status, msg, and a result holding
     * an aa array of 11 entries, each with a title, a numeric description, a pictureUrl and a
     * videoUrl.
     */
    String json = "{\n" +
            "\t\t\"status\": 1,\n" +
            "\t\t\"msg\": \"ok\",\n" +
            "\t\t\"result\": {\n" +
            "\t\t\t\"aa\": [{\n" +
            "\t\t\t\t\"title\": \"美女\",\n" +
            "\t\t\t\t\"description\": \"6\",\n" +
            "\t\t\t\t\"pictureUrl\": \"https://p2.ssl.qhimgs1.com/sdr/400__/t0100eb6d8b1dfd95ec.jpg\",\n" +
            "\t\t\t\t\"videoUrl\": \"htt\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"风景\",\n" +
            "\t\t\t\t\"description\": \"9\",\n" +
            "\t\t\t\t\"pictureUrl\": \"http://picnew7.photophoto.cn/20130714/dongmanfengjingtupian-08071322_1.jpg\",\n" +
            "\t\t\t\t\"videoUrl\": \"ht\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"视觉创意\",\n" +
            "\t\t\t\t\"description\": \"10\",\n" +
            "\t\t\t\t\"pictureUrl\": \"https://p3.ssl.qhimgs1.com/sdr/400__/t015ebf98809510638d.jpg\",\n" +
            "\t\t\t\t\"videoUrl\": \"hu\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"明星影视\",\n" +
            "\t\t\t\t\"description\": \"11\",\n" +
            "\t\t\t\t\"pictureUrl\": \"https://f11.baidu.com/it/u=2316170485,126722076&fm=175&s=B2D3E16CC402075541E02CB20300C091&w=471&h=664&img.JPEG&access=215967316\",\n" +
            "\t\t\t\t\"videoUrl\": \"hty\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"汽车\",\n" +
            "\t\t\t\t\"description\": \"12\",\n" +
            "\t\t\t\t\"pictureUrl\": \"https://p3.ssl.qhimgs1.com/sdr/400__/t01ddb739cfa10baef3.jpg\",\n" +
            "\t\t\t\t\"videoUrl\": \"htag\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"萌宠动物\",\n" +
            "\t\t\t\t\"description\": \"14\",\n" +
            "\t\t\t\t\"pictureUrl\": \"https://hbimg.huabanimg.com/046b3237a114076fb6389fbdce931e0c766cf2161eb7e-XYBhKu_fw236\",\n" +
            "\t\t\t\t\"videoUrl\": \"htttr2\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"小清新\",\n" +
            "\t\t\t\t\"description\": \"15\",\n" +
            "\t\t\t\t\"pictureUrl\": \"http://www.leawo.cn/attachment/201211/5/756442_1352103221R10h.jpg\",\n" +
            "\t\t\t\t\"videoUrl\": \"http:8\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"体育\",\n" +
            "\t\t\t\t\"description\": \"16\",\n" +
            "\t\t\t\t\"pictureUrl\": \"http://www.toopic.cn/public/uploads/small/165804479991165804479946.jpg\",\n" +
            "\t\t\t\t\"videoUrl\": \"htjlov\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"军事\",\n" +
            "\t\t\t\t\"description\": \"22\",\n" +
            "\t\t\t\t\"pictureUrl\": \"https://pica.zhimg.com/v2-0f2639ff88276ae557c6ec91bce033ef_1440w.jpg?source=172ae18b\",\n" +
            "\t\t\t\t\"videoUrl\": \"httpsc\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"情感\",\n" +
            "\t\t\t\t\"description\": \"30\",\n" +
            "\t\t\t\t\"pictureUrl\": \"http://p5.itc.cn/images02/20200721/7f37024ddd1c4bee9fbc7e14a207ff4a.jpeg\",\n" +
            "\t\t\t\t\"videoUrl\": \"htih\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"title\": \"文字\",\n" +
            "\t\t\t\t\"description\": \"35\",\n" +
            "\t\t\t\t\"pictureUrl\": \"https://c-ssl.duitang.com/uploads/item/202003/23/20200323195919_ecxgs.thumb.1000_0.jpg\",\n" +
            "\t\t\t\t\"videoUrl\": \"h\"\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"flag\": 1\n" +
            "\t\t}\n" +
            "\t}";
    /**
     * Address of the remote category list fetched by iniData.
     */
    String u = "http://wallpaper.example/hengpingbizhi/xshpbizhi.txt";
    /**
     * Backs the grid; entries are only appended, so index i here is the grid position i used by
     * getView and by the click handler.
     */
    List<ModleJordan.ResultBean.AaBean> mjordan = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // The inflated view is kept in a field, so a later onCreateView returns it as is and does
        // not load the data a second time.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_360hp, container, false);
            // Must run before iniData, because the response callbacks call myAdapter, which is
            // created in iniUI.
            iniUI();
            iniData();

        }
        return view;
    }

    private void iniData() {
        MyProgressDialog.dialogShow(getActivity());
        AsyncHttpClientUtil.getInstance().get(u, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                String s = new String(bytes);
                if (!s.isEmpty()) {
                    // Hidden before parsing, so the dialog goes away whatever the parse outcome
                    // is.
                    MyProgressDialog.dialogHide();
                    //解析Json
                    ModleJordan mo = GsonUtils.parseJSON(s, ModleJordan.class);
                    List<ModleJordan.ResultBean.AaBean> aa = mo == null || mo.getResult() == null ? null : mo.getResult().getAa();
                    // A page that is no JSON, an answer without a result, and a null or empty list
                    // are treated like a failed request and replaced by the built-in data.
                    if (aa != null && !aa.isEmpty()) {
                        mjordan.addAll(aa);
                        // getCount reads mjordan, so this call is what makes the new cells appear.
                        myAdapter.notifyDataSetChanged();
                    } else {
                        JsonData();
                    }
                } else {
                    MyProgressDialog.dialogHide();
                    JsonData();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                MyProgressDialog.dialogHide();
                JsonData();
            }
        });
    }

    private void JsonData() {
        ModleJordan mo = GsonUtil.buildGson().fromJson(json, ModleJordan.class);
        List<ModleJordan.ResultBean.AaBean> aa = mo.getResult().getAa();
        // Appends rather than replaces, so anything mjordan already holds stays ahead of these
        // entries.
        mjordan.addAll(aa);
        myAdapter.notifyDataSetChanged();
    }

    private void iniUI() {
        GridView gridView = view.findViewById(R.id.gride);
        view.findViewById(R.id.tool_tv_back).setOnClickListener(this);
        TextView title = view.findViewById(R.id.tool_bar_title);
        title.setText("横屏高清壁纸");
        // Assigned inline so the field is set before iniData starts the request whose callbacks
        // use it.
        gridView.setAdapter(myAdapter = new myAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), Android360HPDetailActivity.class);
                // The description number goes to the detail screen as the "ID1" extra; appending
                // "" turns it into a String, and a null would arrive as the text "null".
                intent.putExtra("ID1", mjordan.get(i).getDescription() + "");
                intent.putExtra("title", mjordan.get(i).getTitle() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    class myAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Grid size follows mjordan directly, with no copy kept in the adapter.
            return mjordan.size();
        }

        @Override
        public Object getItem(int i) {
            // getView reads mjordan itself, so neither this nor getItemId is used to build the
            // cells.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHodel viewHodel = null;
            // A new cell is inflated only when no recycled one is passed in; its holder goes into
            // the tag so reused cells skip the findViewById lookups.
            if (view == null) {
                viewHodel = new ViewHodel();
                view = getLayoutInflater().inflate(R.layout.item_fl_pic, null);
                viewHodel.mImageView = view.findViewById(R.id.imageView8);
                viewHodel.list = view.findViewById(R.id.list);
                view.setTag(viewHodel);
            } else {
                viewHodel = (ViewHodel) view.getTag();
            }
            viewHodel.list.setText(mjordan.get(i).getTitle());
            // Runs on every bind, recycled or not, so a reused cell is pointed at this entry's
            // picture URL and not the previous one's.
            ImageLoader.LoaderNetn(getActivity(), mjordan.get(i).getPictureUrl(), viewHodel.mImageView);


            return view;
        }

        /**
         * Caches the title and image views of one grid cell.
         */
        class ViewHodel {
            TextView list;
            private ImageView mImageView;
        }
    }
}
