/*
 * Wires an Activity's shared toolbar: it sets the title text and makes the back view close the
 * Activity. The layout must contain tool_bar_title and tool_tv_back.
 */
package com.app.xsxpjx.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.xsxpjx.R;

public class ToolBarUtil {

    //标题栏: 标题, 返回
    public static void iniTitle(final Activity activity, String title) {
        ((TextView) activity.findViewById(R.id.tool_bar_title)).setText(title);
        activity.findViewById(R.id.tool_tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
}
