/*
 * The installed apps without the system flag are collected once in onCreate. mApps and the row
 * texts are filled in the same loop, so a list position indexes both. A tap copies that app's APK
 * file in 8 KB chunks and reports the path or the failure with a toast.
 */
package com.app.xsxpjx.apk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.app.xsxpjx.R;
import com.app.xsxpjx.utils.ToolBarUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * APK提取器: lists the installed apps that are not system apps; a tap copies the app's APK into
 * the public Download folder.
 */
public class ApkActivity extends AppCompatActivity {
    /**
     * Kept in the same order as the displayed rows, so the ListView position maps straight to an
     * entry here.
     */
    private List<ApplicationInfo> mApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk);
        ToolBarUtil.iniTitle(this, "APK提取器");
        final PackageManager pm = getPackageManager();
        List<String> rows = new ArrayList<>();
        // Flags 0 asks for the basic ApplicationInfo of every installed package.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Updated system apps also carry FLAG_SYSTEM, so they are left out too.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                mApps.add(info);
                // Each row shows the app label and its package name on two lines.
                rows.add(info.loadLabel(pm) + "\n" + info.packageName);
            }
        }
        ListView listView = findViewById(R.id.apk_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApplicationInfo info = mApps.get(position);
                // The file is named after the label, so two apps with the same label write to the
                // same file and the later copy replaces the earlier one.
                File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), info.loadLabel(pm) + ".apk");
                try {
                    copy(new File(info.sourceDir), out);
                    Toast.makeText(ApkActivity.this, "已提取到" + out.getPath(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ApkActivity.this, "提取失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static void copy(File from, File to) throws Exception {
        // Creates the Download folder if it is missing; the result is ignored, and a failure shows
        // up when the output stream opens.
        to.getParentFile().mkdirs();
        InputStream in = new FileInputStream(from);
        OutputStream out = new FileOutputStream(to);
        try {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of file, and len can be smaller than the buffer, so only that
            // many bytes are written.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // The finally block closes both streams even when the copy fails part way.
            in.close();
            out.close();
        }
    }
}
