/*
 * Stand-in for the version-check library (com.checkversionlibrary), which no registry serves:
 * downloads a new APK on the app's HTTP client, telling the listener its progress on the main
 * thread, and checks a downloaded APK.
 */
package com.checkversionlibrary.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.checkversionlibrary.callback.CheckerDownloadListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VersionChecker {
    /** Saves url's APK as the package's name plus .apk in the params' folder. */
    public static void downloadApk(final Activity activity, final String url, final VersionParams params,
                                   final CheckerDownloadListener listener, Object notification) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File file = new File(params.getDownloadApkPath(), activity.getPackageName() + ".apk");
        listener.onStartDownload();
        new Thread(() -> {
            try (Response response = OkHttpUtils.getInstance().getOkHttpClient()
                    .newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("download failed: " + response.code());
                }
                file.getParentFile().mkdirs();
                long total = body.contentLength(), done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        main.post(() -> listener.onCheckerDownloading(progress));
                    }
                }
                main.post(() -> listener.onCheckerDownloadSuccess(file));
            } catch (Exception e) {
                main.post(listener::onCheckerDownloadFail);
            }
        }).start();
    }

    /** Whether the file at apkPath is an APK that Android can read. */
    public static boolean verifyApk(Context context, String apkPath) {
        return new File(apkPath).isFile()
                && context.getPackageManager().getPackageArchiveInfo(apkPath, 0) != null;
    }
}
