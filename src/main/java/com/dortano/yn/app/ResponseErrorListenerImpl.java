/*
 * Logs each request error, then turns it into one short toast: the checks run in order, and
 * anything unmatched shows the generic unknown-error text.
 */
package com.dortano.yn.app;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * Shows a request error (network, server or data) to the user as a short toast.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    private static final String TAG = "ResponseError";

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Log.w(TAG, t);
        String msg = "未知错误";
        // An unknown host and a refused connection both show as the network being unavailable.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // The HTTP status is appended, so a 502 reply shows "服务器错误 502".
            msg = "服务器错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
