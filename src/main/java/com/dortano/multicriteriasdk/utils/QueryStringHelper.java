package com.dortano.multicriteriasdk.utils;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 签名用的参数串 (written from the callers: AuthRequest, ResultUploadRequest): k1=v1&k2=v2 with the
 * keys in ascending order, parameters without a value left out, values not URL-encoded.
 */
public class QueryStringHelper {

    public static String toQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys case-sensitively (upper case before lower case); a null key makes the
        // copy throw. Null and "" values are skipped.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
