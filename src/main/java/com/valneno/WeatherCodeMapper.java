/*
 * Converts a provider weather code or, failing that, a weather description into a three-character
 * code string. A three-character input passes through untouched, and a parsable integer is mapped
 * through a fixed table. Anything else, including unmapped integers, falls back to keyword
 * matching on the description, with "999" as the last resort.
 */
package com.valneno;

import android.text.TextUtils;

public class WeatherCodeMapper {
    public static String toWeatherCode(String tencentCode, String weatherName) {
        if (!TextUtils.isEmpty(tencentCode)) {
            String raw = tencentCode.trim();
            // Any three-character string is returned as is, even a non-numeric one. "08" has two
            // characters, so it is parsed and maps to "306".
            if (raw.length() == 3) {
                return raw;
            }
            // Non-numeric input throws NumberFormatException, which is caught below, so it reaches
            // the text fallback just like an unmapped code.
            try {
                int code = Integer.parseInt(raw);
                switch (code) {
                    case 0:
                        return "100";
                    case 1:
                        return "101";
                    case 2:
                        return "104";
                    case 3:
                        return "300";
                    case 4:
                        return "302";
                    case 5:
                        return "304";
                    case 6:
                        return "404";
                    case 7:
                        return "305";
                    case 8:
                        return "306";
                    case 9:
                        return "307";
                    case 10:
                        return "310";
                    case 11:
                        return "311";
                    case 12:
                        return "312";
                    case 13:
                    case 14:
                        return "400";
                    case 15:
                        return "401";
                    case 16:
                        return "402";
                    case 17:
                        return "403";
                    case 18:
                        return "501";
                    case 19:
                        return "313";
                    case 20:
                        return "507";
                    case 21:
                        return "314";
                    case 22:
                        return "315";
                    case 23:
                        return "316";
                    case 24:
                        return "317";
                    case 25:
                        return "318";
                    case 26:
                        return "408";
                    case 27:
                        return "409";
                    case 28:
                        return "410";
                    case 29:
                        return "504";
                    case 30:
                        return "503";
                    case 31:
                        return "508";
                    case 32:
                        return "509";
                    case 49:
                        return "510";
                    case 53:
                        return "502";
                    case 54:
                        return "511";
                    case 55:
                        return "512";
                    case 56:
                        return "513";
                    case 57:
                        return "514";
                    case 58:
                        return "515";
                    // Values such as 33 to 48, 50 to 52, anything above 58 or negatives fall
                    // through to the description.
                    default:
                        break;
                }
            } catch (Exception ignored) {
            }
        }
        return codeFromText(weatherName);
    }

    /**
     * Keyword checks run in a fixed order and the first hit wins, so order settles overlapping
     * text. "雷阵雨" contains both "雷" and "雨" and yields "302", and "雨夹雪" is caught before the plain
     * "雪" and "雨" checks.
     */
    private static String codeFromText(String weatherName) {
        if (TextUtils.isEmpty(weatherName)) {
            return "999";
        }
        String text = weatherName.trim();
        if (text.contains("雷")) {
            return "302";
        }
        if (text.contains("雨夹雪")) {
            return "404";
        }
        if (text.contains("雪")) {
            if (text.contains("暴")) {
                return "403";
            }
            if (text.contains("大")) {
                return "402";
            }
            if (text.contains("中")) {
                return "401";
            }
            return "400";
        }
        if (text.contains("雨")) {
            // Longer qualifiers are tested before their parts. "大暴雨" contains "暴" and "大" but hits
            // "大暴" first, giving "311". "特大暴雨" hits "特大" first, giving "312".
            if (text.contains("特大")) {
                return "312";
            }
            if (text.contains("大暴")) {
                return "311";
            }
            if (text.contains("暴")) {
                return "310";
            }
            if (text.contains("大")) {
                return "307";
            }
            if (text.contains("中")) {
                return "306";
            }
            return "305";
        }
        if (text.contains("霾")) {
            return "502";
        }
        if (text.contains("雾")) {
            return "501";
        }
        if (text.contains("沙") || text.contains("尘")) {
            return "503";
        }
        if (text.contains("阴")) {
            return "104";
        }
        if (text.contains("云")) {
            return "101";
        }
        if (text.contains("晴")) {
            return "100";
        }
        // A description matching no keyword gets "999", the same as an empty one.
        return "999";
    }
}
