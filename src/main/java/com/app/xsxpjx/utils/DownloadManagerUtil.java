/*
 * Queues a file download through the system DownloadManager; below Android 10 this is gated on a
 * stored flag that records that storage permission was granted. If the flag is unset,
 * DownloadManager shows PermissionNotices instead and returns without downloading. That dialog's
 * positive button calls Permission, which requests write access to external storage and sets the
 * flag only when every requested permission is granted. The caller must then call DownloadManager
 * again, because nothing here retries the download.
 */
package com.app.xsxpjx.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.utilslib.utils.SharedPreUtils;

import java.io.FileNotFoundException;
import java.util.List;

public class DownloadManagerUtil {
    /**
     * Key under which SharedPreUtils holds the granted flag; once Permission has stored true,
     * later downloads on older Android skip the dialog.
     */
    public static final String Permission13Notice = "Permission13Notice";

    //下载文件
    public static void DownloadManager(Activity context, String path, String url, String type) {
        // On Android 10 and above the flag is not consulted at all, and the download is queued
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {  //android 10
            if (!SharedPreUtils.getBoolean(Permission13Notice)) {
                PermissionNotices(context);
                return;
            }
        }

        // getCurrentTime is called separately for the title and the file name, so if a second
        // ticks between the calls they differ, e.g. a title of N and a file named N+1 plus the
        // type.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //设置文件标题
        request.setTitle(getCurrentTime());
        //设置文件描述
        request.setDescription("Downloading file");
        //通知栏显示下载进度
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //保存文件夹和文件名称
        request.setDestinationInExternalPublicDir(path, getCurrentTime() + "." + type);
        DownloadManager downmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns an id at once, while the actual transfer runs in the system service.
        long id = downmanager.enqueue(request);
        Toast.makeText(context, "请在通知栏查看下载状态！", Toast.LENGTH_SHORT).show();
        try {
            // Any FileNotFoundException is only logged, so the method returns normally either way;
            // the returned descriptor is not kept.
            downmanager.openDownloadedFile(id);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer division truncates milliseconds to whole seconds, e.g. 1234999 ms becomes "1234".
     */
    public static String getCurrentTime() {
        return System.currentTimeMillis() / 1000 + "";
    }


    //是否开启SD卡权限
    public static void PermissionNotices(Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("用户须知")
                .setMessage("保存图片或者视频需要开启存储权限")
                .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Permission(context);
                    }
                })
                .setNegativeButton("暂不开启,仅浏览~", null)
                .create();
        // AlertDialog creates its buttons during show(), so the colour calls below have to come
        // after this line.
        alertDialog.show();
        //设置按钮显示颜色
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(context.getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
    }

    //申请SD卡写入权限
    public static void Permission(Context context) {
        XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // On a partial grant neither the toast nor the flag happens, so the next download
                // on older Android shows the dialog again.
                if (!all) {
                    return;
                }
                Toast.makeText(context, "获取权限成功", Toast.LENGTH_SHORT).show();
                SharedPreUtils.putBoolean(Permission13Notice, true);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Nothing is stored on denial, so the dialog reappears on the next download
                // attempt.
                Toast.makeText(context, "获取权限失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
