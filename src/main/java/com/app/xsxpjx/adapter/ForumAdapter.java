/*
 * Holds only the click callback that list adapters use to report a tapped row's view and position.
 */
package com.app.xsxpjx.adapter;

import android.view.View;

public class ForumAdapter {
    //条目点击事件
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
