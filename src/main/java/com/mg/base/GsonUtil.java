/*
 * Wraps Gson for JSON encoding and decoding. Every call builds a new Gson with HTML escaping
 * disabled, so characters such as <, > and = stay literal. Both convert overloads let a
 * JsonSyntaxException reach the caller.
 */
package com.mg.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtil {

    public static String toJson(Object object) {
        Gson gson = getGson();
        return gson.toJson(object);
    }

    public static <T> T convert(String json, Class<T> clazz) throws JsonSyntaxException {
        Gson gson = getGson();
        return gson.fromJson(json, clazz);
    }

    public static <T> T convert(String json, Type typeOfT) throws JsonSyntaxException {
        Gson gson = getGson();
        return (T) gson.fromJson(json, typeOfT);
    }

    public static Gson getGson() {
        //禁用HTML转义字符

        return new GsonBuilder().disableHtmlEscaping().create();
    }
}
