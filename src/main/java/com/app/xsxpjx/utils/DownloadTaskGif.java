/*
 * Downloads one URL to a GIF file in the external storage root on a background thread and reports
 * the result on the UI thread. Constructing the task starts a permission request through
 * PermisstionUtil, and execute must then be given the URL as its first argument. doInBackground
 * streams the response into a file named from TimeControlUtils.getCurrentTime and deletes the
 * partial file on error. onPostExecute then asks the media scanner to index the file and shows a
 * success or failure toast. The file field links the two steps: it is set in the background and
 * read afterwards by refreshAlbum.
 */
package com.app.xsxpjx.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTaskGif extends AsyncTask<String, Double, Boolean> {
    /**
     * Computed once when the class loads; files land directly in the storage root, not in a
     * subfolder.
     */
    public static final String VIDEO_DOWNLOAD_FOLDER = Environment.getExternalStorageDirectory().toString();
    private File file;
    Context context;

    public DownloadTaskGif(Context context) {
        this.context = context;
        // The request is only started here and not awaited, so a download begun right away without
        // permission ends in the failure toast.
        requestPermission(context);
    }


    private void requestPermission(Context context) {
        PermisstionUtil.requestPermission(context);
    }


    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        long downloadFileSize;
        long totalProgress = 0;
        // Only the first argument is used and any others are ignored; executing with no arguments
        // throws ArrayIndexOutOfBoundsException.
        String downloadUrl = strings[0];

        HttpURLConnection connection = null;
        try {
            URL url = new URL(downloadUrl);
            // openConnection does not contact the server yet, so network errors surface at
            // getInputStream inside the second try, where the file cleanup applies.
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Connection", "Keep-Alive");
        } catch (Exception e1) {
            e1.printStackTrace();
            return false;
        }
        // getContentLength gives -1 when the server sends no length, and that value is passed on
        // as the progress total.
        downloadFileSize = connection.getContentLength();
        file = new File(VIDEO_DOWNLOAD_FOLDER, TimeControlUtils.getCurrentTime() +".gif");
        try {
            InputStream is = connection.getInputStream();
            if (is == null) {
                return false;
            }
            // Passing false overwrites any existing file with the same time-based name instead of
            // appending to it.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[4096];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                totalProgress = totalProgress + len;
                // Progress is published once per chunk of up to 4096 bytes as bytes so far and
                // total size, but onProgressUpdate does nothing with it.
                publishProgress((double) totalProgress, (double) downloadFileSize);
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.close();
            is.close();
        } catch (Exception e) {
            // Removes the partly written file so a failed download leaves nothing behind for the
            // scanner or the user.
            if (file.exists()) {
                file.delete();
            }
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected void onProgressUpdate(Double... values) {
    }

    /**
     * Relies on file having been set by doInBackground; onPostExecute calls it only when that
     * returned true.
     */
    public void refreshAlbum() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }


    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (aBoolean) {
            refreshAlbum();
            Toast.makeText(context, "下载成功请在相册文件夹下中查看", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "下载失败,请开启存储权限或者网络异常", Toast.LENGTH_SHORT).show();
        }
    }
}
