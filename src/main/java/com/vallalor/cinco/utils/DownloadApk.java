/*
 * Downloads an APK on a background thread into cache/myCache as cinco_<versionName>.apk. It then
 * opens the system installer for that file on the main thread, through a FileProvider content URI.
 * start is the only entry point, and install runs only after the whole body has been written.
 */
package com.vallalor.cinco.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the update package into the cache's myCache folder and hands it to the installer. A
 * failed download leaves no file and installs nothing.
 */
public class DownloadApk {

    private String versionName;
    private String url;
    private Context context;

    public DownloadApk(String versionName, String url, Context context) {
        this.versionName = versionName;
        this.url = url;
        this.context = context;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The mkdirs result is ignored: an existing folder is fine, and a folder that
                // cannot be made surfaces as an IOException when the file is opened.
                File dir = new File(context.getCacheDir(), "myCache");
                dir.mkdirs();
                final File file = new File(dir, "cinco_" + versionName + ".apk");
                Request request = new Request.Builder().url(url).build();
                // The output file is opened before the status check, so an error answer still
                // creates it. The catch deletes it after the resources have closed in reverse
                // order.
                try (Response response = new OkHttpClient().newCall(request).execute();
                     InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    // An error page is not a package: it is neither kept nor installed.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                    return;
                }
                // Reached only when the copy finished without an exception.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        install(file);
                    }
                });
            }
        }).start();
    }

    private void install(File file) {
        // The authority must match a FileProvider declared for this package whose paths cover the
        // cache folder; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK allows starting
        // from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
