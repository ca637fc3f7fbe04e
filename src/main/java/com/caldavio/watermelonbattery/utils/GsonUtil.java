/*
 * Static Gson helpers that turn JSON text into objects or lists and turn maps into JSON. When a
 * caught error occurs, they print the stack trace and return null.
 */
package com.caldavio.watermelonbattery.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GSON解析
 */

public class GsonUtil {

    /**
     * 解析json数组为集合
     *
     * @param json  源json
     * @param clazz 转化的类
     * @return List<T>
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        try {
            List<T> list = new ArrayList<>();
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement elem : array) {
                // Each element is converted on its own, so "[{},{}]" yields a two-item list in
                // source order.
                list.add(new Gson().fromJson(elem, clazz));
            }
            return list;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * json转bean
     *
     * @param jsonData 源json
     * @param clazz    转化的类
     * @return bean
     */
    public static <T> T parseJsonToBean(String jsonData, Class<T> clazz) {
        Gson mGson = new Gson();
        try {
            return mGson.fromJson(jsonData, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * map转json
     */
    public static String parseMapToJson(Map<?, ?> map) {
        try {
            Gson gson = new Gson();
            return gson.toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
