/*
 * JSON serialization service registered with ARouter under /service/json, backed by one Gson
 * instance. Because init creates that instance, init must run before any conversion call.
 */
package com.solvator.basiclib.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    private Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        // Passes the Class as a Type, so both parse entry points share the same Gson path.
        return parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String text, Type type) {
        return gson.fromJson(text, type);
    }
}
