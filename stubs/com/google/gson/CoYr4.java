// Stand-in for Gson's GsonBuilder under the name the code uses; hands on to real Gson, naming fields by
// json.JsonKey where they have one.
package com.google.gson;

import java.lang.reflect.Type;

import json.JsonKey;

public class CoYr4 {
    private Gson gson;

    /** create */
    public CoYr4 aux() {
        gson = new GsonBuilder().setFieldNamingStrategy(field -> {
            JsonKey key = field.getAnnotation(JsonKey.class);
            return key != null ? key.value() : field.getName();
        }).create();
        return this;
    }

    /** fromJson */
    public Object YJN(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
