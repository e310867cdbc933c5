/*
 * Each call starts its own thread, reads the whole response into memory and posts a message to the
 * handler whether the request succeeded or failed. The caller tells success from failure only by
 * an empty result, so an empty body looks the same as an error. The handler's looper decides which
 * thread handles the message.
 */
package com.dortano.yn.app.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a GET request off the main thread and hands the body to the handler as a message whose
 * what is the caller's tag and whose data holds the body under "result" (empty when the request
 * fails).
 */
public class HttpRequestHelper {
    private static final String TAG = "HttpRequestHelper";

    public static void sendGetRequest(final Handler handler, final String url, final int what) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("GET");
                // Connect and read each give up after 8000 ms, and a timeout lands in the catch as
                // an empty result.
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                // Reads 1024 bytes at a time until end of stream; the body is then decoded as
                // UTF-8 whatever charset the server declares.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                in.close();
                Message msg = Message.obtain();
                msg.what = what;
                Bundle data = new Bundle();
                data.putString("result", out.toString("utf-8"));
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (Exception e) {
                // An HTTP error status also ends up here, because getInputStream throws for it.
                Log.e(TAG, "request failed: " + e.getMessage());
                Message msg = Message.obtain();
                msg.what = what;
                Bundle data = new Bundle();
                data.putString("result", "");
                msg.setData(data);
                handler.sendMessage(msg);
            } finally {
                // Null only when building the URL or opening the connection failed, so there is
                // nothing to disconnect.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
