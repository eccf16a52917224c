// Part of the local stub server (com.solvator.stubserver), which stands in for the app's remote
// servers: small helpers to build Gson trees and to read request bodies whose keys may come in
// either case ("Email" or "email").
package com.solvator.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

final class Json {

    static final Gson GSON = new Gson();

    private Json() {
    }

    /** Builds an object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(el(item));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return a((Collection<?>) v);
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    /** The body as an object; an empty or non-object body gives an empty object. */
    static JsonObject body(StubHttp.Request request) {
        String text = request.bodyText().trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : o("_", e);
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    /** The value of key, matched without regard to case. */
    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e != null) return e.isJsonNull() ? null : e;
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) return entry.getValue().isJsonNull() ? null : entry.getValue();
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key, double def) {
        JsonElement e = get(o, key);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static int integer(JsonObject o, String key, int def) {
        return (int) num(o, key, def);
    }
}
