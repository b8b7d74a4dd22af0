package com.app.xsxpjx.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.tt.whorlviewlibrary.WhorlView;

/**
 * One loading dialog for the whole app, held in static fields. Calling show while a dialog is
 * still open reuses that dialog.
 */
public class MyProgressDialog extends Thread {

    private static Activity mContext;
    private static ProgressDialog progressDialog;
    private static WhorlView isl_load_view;
    // The timeout thread of the latest dialogShow call.
    private static volatile Thread timeout;

    public static void dialogShow(final Activity context) {
        mContext = context;
        if (mContext != null) {
            View view = View.inflate(mContext, R.layout.loading, null);
            isl_load_view = view.findViewById(R.id.isl_load_view);
            // The dialog is created only when no dialog exists yet; the new view's animation is
            // started either way.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(mContext, R.style.DialogThemeNoTitle1);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(false);
            }
            isl_load_view.start();//开启动画
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            if (progressDialog != null) {
                // The content view is set after show because ProgressDialog builds its own layout
                // when first shown, which would replace a view set earlier.
                progressDialog.setContentView(view);
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the reference on dismiss makes the next dialogShow build a
                        // fresh dialog.
                        progressDialog = null;
                    }
                });
            }

            // Every dialogShow call starts its own timeout thread; only the latest one may time
            // the dialog out.
            TimeoutThread thread = new TimeoutThread();
            timeout = thread;
            thread.start();
        }
    }


    /**
     * The dismiss is skipped while the activity is finishing, but the animation is still stopped
     * and the reference still cleared.
     */
    public static void dialogHide() {
        if (mContext != null) {
            if (!mContext.isFinishing()) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
        //LoadingView的反初始化
        if (isl_load_view != null) {
            isl_load_view.stop();//关闭动画
        }
        progressDialog = null;
    }

    static class TimeoutThread extends Thread {
        @Override
        public void run() {
            //最多等待约60秒，对话框关闭后立即结束等待
            for (int i = 0; i <= 60 && timeout == this && progressDialog != null && progressDialog.isShowing(); i++) {
                // At most 61 sleeps of 1000 ms, since i runs from 0 to 60 inclusive.
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // A dialog still showing after the wait counts as a timeout. A toast is posted to the
            // UI thread and the dialog is hidden, unless a later dialogShow has taken over the wait.
            if (timeout == this && progressDialog != null) {
                if (mContext != null && progressDialog.isShowing()) {
                    mContext.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
                }
                //加载超时后，不可见，重置ProgressDialog
                dialogHide();
            }
        }
    }


}
