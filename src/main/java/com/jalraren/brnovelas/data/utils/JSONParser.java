/*
 * Converts between JSON text, arbitrary objects and typed model instances with Gson. org.json is
 * used only to split a JSON array into element objects, and each element is then passed to
 * toModel. Every call builds a fresh Gson. Failures are printed rather than thrown, giving an
 * empty or partial list, or null.
 */
package com.jalraren.brnovelas.data.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    public static <T> List<T> toList(String json, Class<T> model) {
        List<T> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            // A malformed array or a non-object element jumps to the catch. Items parsed before
            // that point stay in the returned list, and an element that toModel could not map is
            // added as null.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                T t = toModel(jsonObject.toString(), model);
                list.add(t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static <T> T toModel(String json, Class<T> model) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, model);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T toModel(Object obj, Class<T> model) {
        Gson gson = new Gson();
        try {
            // Round-trips the object through JSON, so fields are copied by name onto the target
            // class and fields missing from the object keep the model's defaults.
            String json = gson.toJson(obj);
            return gson.fromJson(json, model);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toString(Object data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }
}
