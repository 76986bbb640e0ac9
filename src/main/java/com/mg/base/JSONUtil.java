/*
 * Parses a JSON array string into an ArrayList. String elements are read directly. For any other
 * class, each element is first parsed as a Gson JsonObject and then mapped to the requested class.
 */
package com.mg.base;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class JSONUtil {
    public static ArrayList fromJsonList(String json, Class clazz) {
        Type type;
        ArrayList list;
        if (clazz == String.class) {


            type = new TypeToken<ArrayList<String>>() {
            }.getType();

            list = (ArrayList) new Gson().fromJson(json, type);

            // Gson yields null for empty input, so an empty list is returned instead; neither
            // branch returns null.
            return list != null ? list : new ArrayList();
        } else {

            type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();

            list = (ArrayList) new Gson().fromJson(json, type);

            ArrayList mList = new ArrayList();

            if (list != null && list.size() != 0) {
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    JsonObject jsonElements = (JsonObject) iterator.next();
                    // A new Gson is created per element; order in the result follows the array
                    // order.
                    mList.add(new Gson().fromJson(jsonElements, clazz));
                }

            }
            return mList;
        }
    }
}
