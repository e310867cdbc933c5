/*
 * Builds JSON bodies from device data and posts them to the configured server on RxJava's io
 * scheduler with HttpURLConnection. Building errors are caught by each upload method, and network
 * errors inside the scheduled task, so callers return at once and never see a failure. An empty
 * server setting turns every upload off.
 */
package com.dortano.multicriteriasdk.network;

import com.dortano.R;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.DetectionResultInfo;
import com.dortano.multicriteriasdk.entity.ResultUploadRequest;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.auth.AuthUtils;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 与 SDK 服务器（鉴权/数据服务）的通信 (written from its callers: BleConnectionHandler's connection
 * logs, SnDeviceReceiver's measured data; ResultUploadRequest is the data body). The server is a
 * setting, the string resource sdk_server_url; requests run off the calling thread and their
 * answer is only logged. No call ever throws into the caller.
 */
public class HttpUtils {

    private static final String TAG = "HttpUtils";

    /**
     * 上传连接日志
     */
    public static void uploadLog(SNDevice device, String code, String msg) {
        // Any runtime error while building the body, including a null device, is logged and the
        // upload is dropped.
        try {
            Map<String, String> body = new HashMap<>();
            body.put("deviceMac", device.getMac());
            body.put("sn", device.getSn());
            body.put("dataProtocolCode", device.getDataProtocolCode());
            body.put("code", code);
            body.put("msg", msg);
            // The SDK token travels inside the JSON body, not as a header.
            body.put("sdkAccessToken", AuthUtils.getAccessToken());
            post("sdk/log/upload", GsonUtils.toJson(body));
        } catch (RuntimeException e) {
            LogUtils.errorTag(TAG, "uploadLog: " + e);
        }
    }

    /**
     * 上传测量数据
     */
    public static void uploadDeviceData(SNDevice device, BaseDetectionData msg, String originalData) {
        try {
            ResultUploadRequest request = new ResultUploadRequest(null, device.getMac(), device.getSn(), device.getDataProtocolCode());
            request.setOriginalResult(originalData);
            // Parsed only when both msg and its data string exist; otherwise the request carries
            // just the device fields and the original data.
            DeviceDetectionData data = msg == null || msg.getData() == null ? null
                    : GsonUtils.fromJson(msg.getData(), DeviceDetectionData.class);
            if (data != null) {
                request.setTestTime(data.getTestTime());
                if (data.getResult() != null) {
                    // The result goes through a JSON tree round trip, so its fields map onto
                    // DetectionResultInfo by JSON name.
                    request.setIndexMap(GsonUtils.fromJsonElement(GsonUtils.gson.toJsonTree(data.getResult()), DetectionResultInfo.class));
                }
            }
            // Called after every setter above, so it works on the final field values.
            request.setSign();
            post("sdk/data/upload", GsonUtils.toJson(request));
        } catch (RuntimeException e) {
            LogUtils.errorTag(TAG, "uploadDeviceData: " + e);
        }
    }

    private static void post(final String path, final String json) {
        // No separator is added between base and path, so the setting must end with a slash for
        // the path to become its own segment.
        final String base = SdkEntry.getStringRes(R.string.sdk_server_url);
        if (base.isEmpty()) {
            return;
        }
        // The request runs later on an io thread, with no retry; the caller only learns of the
        // outcome through the log.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(base + path).openConnection();
                    // Connecting and reading are each limited to 10 seconds before they throw.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(json.getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    // HttpURLConnection throws from getInputStream for error statuses, so 400 and
                    // above read the error stream, which can be null.
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    String answer = in == null ? "" : read(in);
                    LogUtils.infoTag(TAG, path + " -> " + status + " " + answer);
                } catch (Exception e) {
                    // Catches everything on the worker thread, including a malformed URL, so
                    // nothing escapes the scheduler.
                    LogUtils.errorTag(TAG, path + " failed: " + e);
                } finally {
                    if (connection != null) {
                        // Runs on every path, success or failure.
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        // The stream passed in is closed here when reading ends.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoded once all bytes are collected, so a multibyte character split between two
            // 1024-byte chunks still decodes correctly.
            return out.toString("UTF-8");
        }
    }
}
