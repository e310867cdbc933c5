/*
 * Shared Gson instances and small JSON helpers. Both instances write Double values as a
 * JsonPrimitive built from BigDecimal.valueOf(src), which takes the digits of Double.toString. The
 * second instance also writes null fields. parseJsonList converts each array element with the
 * first instance, readAssetFile loads an asset as one string, and toJson serializes with the first
 * instance.
 */
package com.dortano.yn.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * <p>描述：gson相关数据处理类</p>
 */

public class GsonUtils {
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                @Override
                public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                    return new JsonPrimitive(BigDecimal.valueOf(src));
                }
            }).create();
    /**
     * Same Double handling, but with serializeNulls, so null fields are written as null instead of
     * being omitted.
     */
    public static Gson gsonSerializeNulls = new GsonBuilder()
            .registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                @Override
                public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                    return new JsonPrimitive(BigDecimal.valueOf(src));
                }
            }).serializeNulls().create();
    public static JsonParser jsonParser = new JsonParser();

    /**
     * 将json数据转换成list对象
     *
     * @param json       字符串数据
     * @param serialized 对象类型
     * @param <T>        泛型
     * @return 正常返回的数据, 异常返回 null
     */
    public static <T> ArrayList<T> parseJsonList(String json, Class<T> serialized) {
        try {
            ArrayList<T> list = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // Only JsonSyntaxException is caught, which gives null. A top-level value that is not
            // an array makes getAsJsonArray throw IllegalStateException, which propagates to the
            // caller.
            JsonArray array = parser.parse(json).getAsJsonArray();

            for (JsonElement element : array) {
                T t = gson.fromJson(element, serialized);
                list.add(t);
            }

            return list;

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lines are appended without separators, so a multi-line asset becomes one line. Read errors
     * are ignored and whatever was read so far is returned, which may be an empty string.
     */
    public static String readAssetFile(String fileName, Context context) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return builder.toString();
    }

    /**
     * Uses the instance without serializeNulls, so null fields are left out of the output.
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
