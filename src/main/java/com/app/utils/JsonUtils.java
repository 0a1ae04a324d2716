/*
 * The JSON side of ApiClient's request signature: toMap reads a request's top-level fields, and
 * buildSignString lays them out in key order as key=value pairs joined by '&', followed by the
 * call's nonce and timestamp, which is the text that SignatureUtils signs.
 */
package com.app.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.TreeMap;

public class JsonUtils {

    /** Top-level fields of a JSON object; a nested value keeps its JSON text. */
    public static Map<String, String> toMap(String json) {
        Map<String, String> map = new TreeMap<>();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                continue;
            }
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }

    public static String buildSignString(Map<String, String> params, String nonce, String timestamp) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("nonce=").append(nonce).append("&timestamp=").append(timestamp);
        return sb.toString();
    }
}
