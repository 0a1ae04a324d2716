/*
 * Gson adapter for the index section of a weather reply (Map<String, ForecastModel.IndexItem>):
 * each entry whose value is a JSON object becomes an IndexItem under its key, and the section's
 * plain values, such as its "time" stamp, are left out, since they are no index item.
 */
package com.valneno;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class IndexTypeAdapter implements JsonDeserializer<Map<String, ForecastModel.IndexItem>> {
    @Override
    public Map<String, ForecastModel.IndexItem> deserialize(JsonElement json, Type typeOfT,
                                                            JsonDeserializationContext context) throws JsonParseException {
        Map<String, ForecastModel.IndexItem> items = new LinkedHashMap<>();
        if (json == null || !json.isJsonObject()) {
            return items;
        }
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonObject()) {
                items.put(entry.getKey(), context.deserialize(entry.getValue(), ForecastModel.IndexItem.class));
            }
        }
        return items;
    }
}
