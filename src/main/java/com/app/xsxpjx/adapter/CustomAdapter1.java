/*
 * RecyclerView adapter that mixes quote rows with native express ads. mData is the displayed
 * sequence and holds both quote objects and NativeExpressADView instances, which getItemViewType
 * tells apart by type. Quote rows read their fields from mList at the same position. Each ad bind
 * records the ad's current row in the caller's map, so an ad can later be removed by position
 * through removeADView, which notifies the adapter set with setCustomAdapter1. Taps on quote rows
 * go to a ForumAdapter.OnItemClickLitener with the adapter position.
 */
package com.app.xsxpjx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.xsxpjx.R;
import com.app.xsxpjx.beans.WenzhangModle;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.utilslib.utils.ImageLoader;

import java.util.HashMap;
import java.util.List;

//listview
public class CustomAdapter1 extends RecyclerView.Adapter<CustomAdapter1.CustomViewHolder> {
    /**
     * View type values returned by getItemViewType and used by onCreateViewHolder to choose the
     * row layout.
     */
    static final int TYPE_DATA = 0;
    static final int TYPE_AD = 1;
    // 数据表
    private List<Object> mData;
    private Context mContext;
    /**
     * Owned by the caller and updated on every ad bind, so each ad view maps to its latest row
     * index.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap;
    /**
     * Quote rows read this list by their mData position, so the two lists must stay aligned index
     * for index.
     */
    private List<WenzhangModle.DataBean> mList;
    /**
     * Receives the notify calls in removeADView, so it must be set before any ad is removed.
     */
    private CustomAdapter1 mAdapter;
    private ForumAdapter.OnItemClickLitener mOnItemClickLitener;

    /**
     * mData is the shown list, quotes and ads; mList the quotes, read by the same position.
     */
    public CustomAdapter1(Context context, List mData, HashMap<NativeExpressADView, Integer> adViewPositionMap, List<WenzhangModle.DataBean> mList) {
        this.mContext = context;
        this.mData = mData;
        this.mAdViewPositionMap = adViewPositionMap;
        this.mList = mList;
    }

    public void setCustomAdapter1(CustomAdapter1 adapter) {
        this.mAdapter = adapter;
    }

    public void setOnItemClickLitener(ForumAdapter.OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * Insertion shifts every later element by one, and the caller must notify the adapter, because
     * this method does not.
     */
    public void addADViewToPosition(int position, NativeExpressADView adView) {
        // An out-of-range position or a null view is ignored instead of throwing.
        if (position >= 0 && position < mData.size() && adView != null) {
            // Example: with 10 items, position 3 puts the ad at index 3 and moves the old item 3
            // to index 4; position 10 is refused because it must be below the size.
            mData.add(position, adView);
        }
    }
    public void removeADView(int position, NativeExpressADView adView) {
        // Removes by index, so the position must match the ad's current place in mData.
        mData.remove(position);
        mAdapter.notifyItemRemoved(position); // position为删除的项索引
        // Rebinding the remaining rows lets onBindViewHolder record the shifted positions of
        // the other ads.
        mAdapter.notifyItemRangeChanged(0, mData.size() - 1);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is an ad view is an ad row. Everything else is treated as a quote.
        return mData.get(position) instanceof NativeExpressADView ? TYPE_AD : TYPE_DATA;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, int position) {
        int viewType = getItemViewType(position);
        if (TYPE_AD == viewType) {
            // The cast holds because TYPE_AD is returned only for NativeExpressADView elements.
            NativeExpressADView adView = (NativeExpressADView) mData.get(position);
            // Rows shift as items are inserted or removed, so the index is refreshed on every
            // bind.
            mAdViewPositionMap.put(adView, position); // 保存广告在列表中的位置，在广告被关闭时需要使用
            // 广告已在容器中时不再重复渲染
            if (customViewHolder.container.getChildCount() > 0
                    && customViewHolder.container.getChildAt(0) == adView) {
                // Returning here avoids calling render() again for the ad this holder already
                // shows.
                return;
            }

            // A recycled holder may still hold a different ad, which is cleared first.
            if (customViewHolder.container.getChildCount() > 0) {
                customViewHolder.container.removeAllViews();
            }
            // A View can have only one parent, and addView would throw if the ad were still
            // attached to an old container.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            // The ad must be attached before render() is called.
            customViewHolder.container.addView(adView);
            // NativeExpressADVIew的render方法负责广告的渲染工作
            adView.render();
            return;
        } else {

            // The same picSrc URL feeds both the large image and the round avatar.
            ImageLoader.LoaderNet(mContext,mList.get(position).getPicSrc(),customViewHolder.mImageView);
            ImageLoader.LoaderCircleNetHead(mContext,mList.get(position).getPicSrc(),customViewHolder.pic);
            // The text fields come from mList at the same index as the mData row.
            customViewHolder.tv_title.setText(mList.get(position).getContent());
            customViewHolder.tv_time.setText(mList.get(position).getCreateTime());
            customViewHolder.tv_name.setText(mList.get(position).getNickname());
            customViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener != null) {
                        // getAdapterPosition is read at click time, so the index stays correct
                        // after rows shift, whereas the bound position could be stale.
                        mOnItemClickLitener.onItemClick(v, customViewHolder.getAdapterPosition());
                    }
                }
            });

        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 设置广告、数据的item
        int layoutId = i == TYPE_AD ? R.layout.item_express_ad : R.layout.item_articsl;
        // With no parent passed, the root element's layout_* attributes from the XML are not
        // applied.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, null);
        return new CustomViewHolder(itemView);
    }

    /**
     * One holder serves both layouts. Views missing from the inflated layout stay null: the
     * text and image fields for ad rows, and container for quote rows.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        // 数据源的holder
        public TextView tv_title,tv_time,tv_name;
        public ImageView mImageView,pic;

        // 广告的holder
        public ViewGroup container;

        public CustomViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_name = itemView.findViewById(R.id.tv_name);
            mImageView = itemView.findViewById(R.id.imgView);
            pic = itemView.findViewById(R.id.pic);
            container = itemView.findViewById(R.id.express_ad_container);
        }
    }
}
