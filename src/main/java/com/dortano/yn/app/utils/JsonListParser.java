/*
 * Parses a JSON array string into a list of clazz objects with a plain Gson, one element at a
 * time. Any exception is caught and printed, and the elements parsed before it are returned, so
 * bad input gives a partial or empty list, never null.
 */
package com.dortano.yn.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonListParser {
    public static <T> List<T> parseJsonList(String json, Class<T> clazz) {
        List<T> resultList = new ArrayList<>();

        try {
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();

            for (JsonElement jsonElement : jsonArray) {
                Gson gson = new Gson();
                T object = gson.fromJson(jsonElement, clazz);
                resultList.add(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultList;
    }
}
