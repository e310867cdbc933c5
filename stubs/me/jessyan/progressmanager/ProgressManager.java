// Stand-in for ProgressManager (not served): me.jessyan.progressmanager.ProgressManager, reports download progress of OkHttp responses to listeners keyed by URL.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public final class ProgressManager {
    private static volatile ProgressManager instance;
    private static final int REFRESH_TIME = 150;
    private final Map<String, List<ProgressListener>> responseListeners = new WeakHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) instance = new ProgressManager();
            }
        }
        return instance;
    }

    /** Adds the interceptor that wraps responses of watched URLs. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> {
            // Listeners are matched only by the exact request URL, and nothing here follows
            // redirects or reports upload progress. The library carries listeners over to a
            // redirect's target and also offers request-body progress listeners.
            String url = chain.request().url().toString();
            List<ProgressListener> listeners;
            synchronized (responseListeners) {
                listeners = responseListeners.get(url);
                listeners = listeners == null ? null : new ArrayList<>(listeners);
            }
            Response response;
            try {
                response = chain.proceed(chain.request());
            } catch (IOException e) {
                if (listeners != null) {
                    long id = SystemClock.elapsedRealtime();
                    for (ProgressListener l : listeners) handler.post(() -> l.onError(id, e));
                }
                throw e;
            }
            if (listeners == null || response.body() == null) return response;
            return response.newBuilder().body(new ProgressResponseBody(response.body(), listeners)).build();
        });
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (responseListeners) {
            List<ProgressListener> list = responseListeners.get(url);
            if (list == null) {
                list = new ArrayList<>();
                responseListeners.put(url, list);
            }
            list.add(listener);
        }
    }

    private final class ProgressResponseBody extends ResponseBody {
        private final ResponseBody delegate;
        private final List<ProgressListener> listeners;
        private final ProgressInfo info = new ProgressInfo(System.currentTimeMillis());
        private BufferedSource source;

        ProgressResponseBody(ResponseBody delegate, List<ProgressListener> listeners) {
            this.delegate = delegate;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) source = Okio.buffer(progress(delegate.source()));
            return source;
        }

        private Source progress(Source in) {
            return new ForwardingSource(in) {
                long total, lastRefresh;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        for (ProgressListener l : listeners) handler.post(() -> l.onError(info.getId(), e));
                        throw e;
                    }
                    if (read != -1) total += read;
                    long now = SystemClock.elapsedRealtime();
                    // Progress is posted when the body ends, when at least 150 ms have passed
                    // since the last post, or when the byte count reaches the content length. This
                    // stub fills in only the bytes read and the total, not the speed or finish
                    // state the library reports.
                    if (read == -1 || now - lastRefresh >= REFRESH_TIME || total == contentLength()) {
                        lastRefresh = now;
                        info.setCurrentbytes(total);
                        info.setContentLength(contentLength());
                        for (ProgressListener l : listeners) handler.post(() -> l.onProgress(info));
                    }
                    return read;
                }
            };
        }
    }
}
