/*
 * Downloads an APK over HTTP and hands it to the system installer, with a progress dialog shown
 * throughout. One lazily created instance holds an OkHttpClient wired into ProgressManager and a
 * Handler bound to the main looper. downloadApk shows the dialog, enqueues the request and
 * registers a progress listener keyed by the same URL. An OkHttp worker thread streams the body to
 * a file and then posts the install intent back to the main thread, while the listener's callbacks
 * update the dialog's percentage.
 */
package com.dortano.yn.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.jess.arms.base.BaseApplication;
import com.dortano.yn.mvp.ui.widget.ProgressDialogHelper;
import com.tencent.mm.opensdk.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApkDownloader {
    private static ApkDownloader instance;
    /**
     * Built through ProgressManager.with so that responses for URLs with a registered listener
     * report byte progress.
     */
    private OkHttpClient httpClient;
    /**
     * Moves dialog dismissal and startActivity from OkHttp's callback thread onto the UI thread.
     */
    private Handler mainHandler;

    private ApkDownloader() {
        mainHandler = new Handler(Looper.getMainLooper());
        // 初始化OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        httpClient = ProgressManager.getInstance().with(builder)
                .build();
    }

    // 获取单例实例
    public static ApkDownloader getInstance() {
        // Created on the first call; later calls return the same object, so every download shares
        // one client and handler.
        if (instance == null) {
            instance = new ApkDownloader();
        }
        return instance;
    }

    public void downloadApk(String url, String apkName, androidx.fragment.app.FragmentActivity  fragmentManager) {
        MediaType.parse("application/json; charset=utf-8");
        Request request = new Request.Builder().url(url).build();
        final Context context = BaseApplication.a();
        //显示下载对话框
        ProgressDialogHelper.getInstance().show(fragmentManager,view -> {
            // The callback passed to the dialog only dismisses it.
            ProgressDialogHelper.getInstance().dismiss();
        },true);
        //下载文件
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProgressDialogHelper.getInstance().dismiss();
                com.jess.arms.utils.ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // A non-2xx status becomes an IOException so it reaches the catch below, which
                    // logs it (a 404 logs "HTTP 404"), dismisses the dialog and shows the same
                    // snackbar as a connection failure.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    // The name is fixed, so each download overwrites the previous file at the root
                    // of external storage.
                    File file = new File(Environment.getExternalStorageDirectory(), "yn_phone.apk");
                    if(!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // 下载完成，安装APK
                    mainHandler.post(() -> {
                        ProgressDialogHelper.getInstance().dismiss();

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK lets the activity start from a context that is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        } else {
                            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName()+".provider", file);
                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        context.startActivity(intent);
                    });
                } catch (Exception e) {
                    Log.e("下载异常 ",e.getMessage());
                    ProgressDialogHelper.getInstance().dismiss();
                    com.jess.arms.utils.ArmsUtils.snackbarText("网络异常");
                } finally {
                    // Each stream is closed in its own try, so a failure closing one does not skip
                    // the other; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                             fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
        // Registered after enqueue but keyed by the URL string, so ProgressManager matches it to
        // this request's response by URL.
        ProgressManager.getInstance().addResponseListener(url, new ProgressListener() {
            @Override
            public void onError(long id, Exception e) {
                com.jess.arms.utils.ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // The percentage is computed in long before the int cast: 512000 of 2048000 bytes
                // gives 51200000 / 2048000 = 25.
                ProgressDialogHelper.getInstance().updateProgress((int) (progressInfo.getCurrentbytes() * 100 / progressInfo.getContentLength()));
            }
        });
    }
}
