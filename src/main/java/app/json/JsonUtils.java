/*
 * Reads an int field from a JSONObject, using a default that is supplied as text.
 */
package app.json;

import org.json.JSONObject;

/**
 * JSON 解析工具类
 */
public final class JsonUtils {

    /**
     * 安全地从 JSONObject 中获取整型字段值
     * @param defaultInt 默认值（字符串）
     * @param jsonObject JSON 对象
     * @param key 要获取的键名
     * @return 获取到的整型数值，如果不存在或解析失败则返回默认值
     */
    public static int optInt(String defaultInt, JSONObject jsonObject, String key) {
        // Parsing happens before the lookup, so text such as "abc" throws NumberFormatException
        // even when the key exists, while "5" becomes 5.
        Integer defaultValue = Integer.valueOf(defaultInt);
        return jsonObject.optInt(key, defaultValue);
    }
}
