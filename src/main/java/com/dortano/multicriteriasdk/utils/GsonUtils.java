/*
 * Holds the shared Gson instances. Reading goes through gson after TypeValidator has accepted the
 * target class, and writing goes through gsonAlt, which also writes null fields. Both write Double
 * values through BigDecimal.
 */
package com.dortano.multicriteriasdk.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * GSON工具类。
 */

public class GsonUtils {
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                @Override
                public JsonElement serialize(Double doubleAmount, Type type, JsonSerializationContext context) {
                    // BigDecimal.valueOf works from Double.toString's decimal form; a NaN or
                    // infinite value makes it throw NumberFormatException.
                    BigDecimal bg = BigDecimal.valueOf(doubleAmount);
                    return new JsonPrimitive(bg);
                }
            }).create();

    public static Gson gsonAlt = new GsonBuilder()
            .registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                @Override
                public JsonElement serialize(Double doubleAmount, Type type, JsonSerializationContext context) {
                    BigDecimal bg = BigDecimal.valueOf(doubleAmount);
                    return new JsonPrimitive(bg);
                }
            })
            .serializeNulls()
            .create();

    public static JsonParser jsonParser = new JsonParser();

    public static <T> T fromJsonElement(JsonElement data, Class<T> clazz) {
        // checkType throws a RuntimeException for a class it does not allow, before any parsing,
        // and that exception is not caught here.
        TypeValidator.checkType(clazz);
        try {
            return gson.fromJson(data, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
    public static <T> T fromJson(String json, Class<T> classOfT) {
        TypeValidator.checkType(classOfT);
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Object obj) {
        // serializeNulls makes null fields appear as JSON null instead of being left out.
        return gsonAlt.toJson(obj);
    }
}
