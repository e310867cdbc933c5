// Stand-in for the unserved MVPArms API: the image and file helper the callers know only by its shrunk name d.o (f, h, o, p, v, w, e, g, b; callbacks k, l), written from this project's callers.
package com.jess.arms.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Loads images with Glide and fetches remote files to local paths. */
public final class o {
    private static final o sInstance = new o();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;

    /** Result of a file download. */
    public interface k {
        void success(String path);

        void failed();
    }

    /** Result of a path or link lookup. */
    public interface l {
        void success(String path);

        void failed();
    }

    private o() {
    }

    public static o f() {
        return sInstance;
    }

    /** Sets up the client that fetches files. */
    public void h() {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
    }

    public void o(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void p(Context context, String url, RequestOptions options, ImageView imageView) {
        // Some callers (the group editor) pass no options: the image loads with Glide's defaults.
        Glide.with(context).load(url).apply(options == null ? new RequestOptions() : options).into(imageView);
    }

    public void v(Context context, String url, RequestOptions options, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public void w(View view, String url, RequestOptions options, ImageView imageView) {
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    /** Fetches the remote file into the cache and hands back its local path; with useCache a file fetched before is reused. */
    public void e(String url, l listener, boolean useCache) {
        if (TextUtils.isEmpty(url)) {
            listener.failed();
            return;
        }
        File dir = new File(BaseApplication.a().getCacheDir(), "oss");
        String name = Integer.toHexString(url.hashCode()) + "_" + lastSegment(url);
        File cached = new File(dir, name);
        if (useCache && cached.exists()) {
            listener.success(cached.getAbsolutePath());
            return;
        }
        download(url, dir, name, new k() {
            @Override
            public void success(String path) {
                listener.success(path);
            }

            @Override
            public void failed() {
                listener.failed();
            }
        });
    }

    /** Hands back the address the file can be opened at. */
    public void g(String url, l listener) {
        if (TextUtils.isEmpty(url)) {
            listener.failed();
        } else {
            listener.success(url);
        }
    }

    /** Downloads the remote file to downloadPath + fileName. */
    public void b(String url, String downloadPath, String fileName, k listener) {
        download(url, new File(downloadPath), fileName, listener);
    }

    private static String lastSegment(String url) {
        String[] parts = url.split("\\?")[0].split("/");
        return parts[parts.length - 1];
    }

    private void download(String url, File dir, String fileName, k listener) {
        h();
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.failed();
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMainHandler.post(listener::failed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName);
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    dir.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    mMainHandler.post(() -> listener.success(file.getAbsolutePath()));
                } catch (IOException e) {
                    mMainHandler.post(listener::failed);
                }
            }
        });
    }
}
