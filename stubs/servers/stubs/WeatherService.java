/*
 * Stand-in for the weather service (wis.qq.com, README "stubs/"): GET /weather/common with the
 * query com.valneno.WeatherForecastFetcher sends (province, city, county; an empty county is the
 * city itself) answers the JSON that com.valneno.ForecastModel binds. The reply is worked out for
 * the place and the current date (China time) from the place's figures in
 * stubs/data/weather-places.tsv: each day's weather, lows and highs follow the season between the
 * place's January and July means, with a day-to-day swing fixed by place and date, so repeated
 * requests agree; observe and 24 whole-degree hours follow the daily curve from the current hour;
 * forecast_24h holds yesterday and 7 days from today; rise has sunrise and sunset computed from
 * the place's latitude, longitude and each date; air follows the place's mean AQI; alarm lists the
 * warnings today's figures call for (heat, rainstorm, gale), empty when none; index has clothing
 * and umbrella advice. An unknown place gets status 500 with a message, as the service's errors.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each GET is answered by reading the query, finding the place in the data file (reread on every
 * request) and building every section from day(), which draws each figure from unit() keyed by
 * place names and date, so any two calls for the same place and date agree. temperature() uses
 * day() for the date and, outside 5 to 14 o'clock, for the day before or after, so hourly values
 * join the lows and highs of neighbouring days. Weather comes from the place's climate figures and
 * the clock, not from observation as at the real service.
 */
public final class WeatherService implements HttpHandler {
    private static final String PATH = "/weather/common";
    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final String[] WINDS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** One place of the data file; districts share their city's climate. */
    static final class Place {
        String province, city, district;
        double lat, lon;
        double[] climate;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
            StubServers.reply(exchange, 404, "text/plain", "no such path");
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String county = query.getOrDefault("county", "");
        Place place = find(query.getOrDefault("province", ""), query.getOrDefault("city", ""),
                county.isEmpty() ? query.getOrDefault("city", "") : county);
        JsonObject reply = new JsonObject();
        if (place == null) {
            reply.addProperty("status", 500);
            reply.addProperty("message", "no weather for place " + query.get("province") + " "
                    + query.get("city") + " " + county);
        } else {
            reply.addProperty("status", 200);
            reply.addProperty("message", "OK");
            // The data section is made up from the place's climate figures and the current China
            // time, not measured, so two places with the same figures and names differing only in
            // a suffix give the same weather.
            reply.add("data", weather(place, LocalDateTime.now(CHINA)));
        }
        StubServers.reply(exchange, 200, "application/json", reply.toString());
    }

    /** The whole data section for a place at a time (China time). */
    static JsonObject weather(Place p, LocalDateTime now) {
        LocalDate today = now.toLocalDate();
        JsonObject data = new JsonObject();
        data.add("observe", observe(p, now));

        JsonObject hours = new JsonObject();
        LocalDateTime hour = now.withMinute(0).withSecond(0).withNano(0);
        for (int i = 0; i < 24; i++, hour = hour.plusHours(1)) {
            JsonObject h = new JsonObject();
            Day d = day(p, hour.toLocalDate());
            int code = isDay(hour.getHour()) ? d.dayCode : d.nightCode;
            h.addProperty("update_time", hour.format(STAMP));
            h.addProperty("degree", String.valueOf(Math.round(temperature(p, hour.toLocalDate(), hour.getHour()))));
            h.addProperty("weather", name(code));
            h.addProperty("weather_code", code(code));
            h.addProperty("weather_short", name(code));
            h.addProperty("wind_direction", WINDS[d.wind]);
            h.addProperty("wind_power", String.valueOf(d.windPower));
            hours.add(String.valueOf(i), h);
        }
        data.add("forecast_1h", hours);

        JsonObject days = new JsonObject();
        JsonObject rise = new JsonObject();
        for (int i = 0; i < 8; i++) {
            LocalDate date = today.plusDays(i - 1);
            Day d = day(p, date);
            JsonObject f = new JsonObject();
            f.addProperty("time", date.format(DAY));
            f.addProperty("day_weather", name(d.dayCode));
            f.addProperty("day_weather_code", code(d.dayCode));
            f.addProperty("day_weather_short", name(d.dayCode));
            f.addProperty("day_wind_direction", WINDS[d.wind]);
            f.addProperty("day_wind_direction_code", String.valueOf(d.wind));
            f.addProperty("day_wind_power", String.valueOf(d.windPower));
            f.addProperty("night_weather", name(d.nightCode));
            f.addProperty("night_weather_code", code(d.nightCode));
            f.addProperty("night_weather_short", name(d.nightCode));
            f.addProperty("night_wind_direction", WINDS[d.wind]);
            f.addProperty("night_wind_direction_code", String.valueOf(d.wind));
            f.addProperty("night_wind_power", String.valueOf(Math.max(1, d.windPower - 1)));
            f.addProperty("min_degree", String.valueOf(d.low));
            f.addProperty("max_degree", String.valueOf(d.high));
            f.addProperty("aqi", d.aqi);
            f.addProperty("aqi_name", aqiName(d.aqi));
            f.addProperty("aqi_level", aqiLevel(d.aqi));
            days.add(String.valueOf(i), f);

            int[] sun = sunriseSunset(p.lat, p.lon, date);
            JsonObject r = new JsonObject();
            r.addProperty("time", date.format(DAY));
            r.addProperty("sunrise", clock(sun[0]));
            r.addProperty("sunset", clock(sun[1]));
            rise.add(String.valueOf(i), r);
        }
        data.add("forecast_24h", days);
        data.add("rise", rise);
        data.add("air", air(day(p, today), now));
        data.add("alarm", alarms(p, day(p, today), now));
        data.add("index", index(p, now));
        return data;
    }

    /** One day's figures for a place, fixed by place and date. */
    static final class Day {
        int dayCode, nightCode, low, high, wind, windPower, aqi, humidity, pressure;
        double rain;
    }

    /**
     * The climate row is read by position: 0 and 1 are the January low and high, 2 and 3 the July
     * low and high, 4 humidity, 5 pressure, 6 mean AQI, 7 and 8 the January and July rain shares,
     * 9 the usual wind power. The season factor blends January into July, so on 15 January (season
     * 0) a place with a January low of -5 gets a low of -5 plus a swing of up to 3 either way.
     */
    static Day day(Place p, LocalDate date) {
        double[] c = p.climate;
        // 0 in mid-January, 1 in mid-July.
        double season = (1 - Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0)) / 2;
        String key = p.province + p.city + p.district + date;
        Day d = new Day();
        double swing = (unit(key, 1) - 0.5) * 6;
        double rainShare = c[7] + season * (c[8] - c[7]);
        boolean wet = unit(key, 2) < rainShare;
        d.high = (int) Math.round(c[1] + season * (c[3] - c[1]) + swing - (wet ? 2 : 0));
        d.low = (int) Math.round(c[0] + season * (c[2] - c[0]) + swing);
        if (d.high <= d.low) {
            d.high = d.low + 1;
        }
        d.dayCode = condition(wet, unit(key, 3), d.high);
        d.nightCode = condition(unit(key, 4) < rainShare, unit(key, 5), d.low);
        d.rain = wet ? (d.dayCode == 9 ? 30 : d.dayCode == 8 ? 12 : 3) * unit(key, 6) + 0.5 : 0;
        d.wind = (int) (unit(key, 7) * WINDS.length);
        d.windPower = unit(key, 8) < 0.04 ? 6 : Math.max(1, (int) c[9] + (int) Math.round((unit(key, 9) - 0.5) * 2));
        // Northern winters hold more haze.
        double aqi = c[6] * (1 + 0.4 * (1 - season) * (c[0] < 0 ? 1 : 0.3)) * (0.6 + 0.8 * unit(key, 10));
        d.aqi = (int) Math.max(10, Math.min(400, Math.round(aqi * (wet ? 0.7 : 1))));
        d.humidity = (int) Math.min(100, Math.round(c[4] + (wet ? 15 : 0) + (unit(key, 11) - 0.5) * 10));
        d.pressure = (int) Math.round(c[5] + (0.5 - season) * 12);
        return d;
    }

    /** The service's two-digit weather code: 00 sunny, 01 cloudy, 02 overcast, 03 shower, 07-09 rain, 14-15 snow. */
    private static int condition(boolean wet, double u, int degree) {
        if (wet) {
            if (degree <= 1) {
                return u < 0.7 ? 14 : 15;
            }
            return u < 0.45 ? 7 : u < 0.75 ? 8 : u < 0.85 ? 9 : 3;
        }
        return u < 0.45 ? 0 : u < 0.8 ? 1 : 2;
    }

    private static String name(int code) {
        switch (code) {
            case 0: return "晴";
            case 1: return "多云";
            case 2: return "阴";
            case 3: return "阵雨";
            case 7: return "小雨";
            case 8: return "中雨";
            case 9: return "大雨";
            case 14: return "小雪";
            default: return "中雪";
        }
    }

    private static String code(int code) {
        return String.format(Locale.ROOT, "%02d", code);
    }

    private static boolean isDay(int hour) {
        return hour >= 6 && hour < 18;
    }

    /**
     * The temperature at an hour of a date: rising from the day's low at 5 o'clock to its high at
     * 14 o'clock, then falling to the next day's low.
     */
    static double temperature(Place p, LocalDate date, double hour) {
        Day d = day(p, date);
        if (hour >= 5 && hour <= 14) {
            return d.low + (d.high - d.low) * (1 - Math.cos(Math.PI * (hour - 5) / 9)) / 2;
        }
        Day before = hour < 5 ? day(p, date.minusDays(1)) : d;
        Day after = hour < 5 ? d : day(p, date.plusDays(1));
        double since = (hour < 5 ? hour + 24 : hour) - 14;
        return before.high - (before.high - after.low) * (1 - Math.cos(Math.PI * since / 15)) / 2;
    }

    private static JsonObject observe(Place p, LocalDateTime now) {
        Day d = day(p, now.toLocalDate());
        int code = isDay(now.getHour()) ? d.dayCode : d.nightCode;
        double degree = temperature(p, now.toLocalDate(), now.getHour() + now.getMinute() / 60.0);
        JsonObject o = new JsonObject();
        o.addProperty("degree", String.valueOf(Math.round(degree)));
        o.addProperty("weather", name(code));
        o.addProperty("weather_short", name(code));
        o.addProperty("weather_code", code(code));
        o.addProperty("wind_direction", String.valueOf(d.wind));
        o.addProperty("wind_direction_name", WINDS[d.wind]);
        o.addProperty("wind_power", String.valueOf(d.windPower));
        // Cooler hours are damper.
        o.addProperty("humidity", String.valueOf(Math.min(100, Math.round(d.humidity + (d.high - degree)))));
        o.addProperty("pressure", String.valueOf(d.pressure));
        o.addProperty("precipitation", code == 0 || code == 1 || code == 2 ? "0" : String.format(Locale.ROOT, "%.1f", d.rain / 24));
        o.addProperty("update_time", now.format(STAMP).substring(0, 12));
        return o;
    }

    private static JsonObject air(Day d, LocalDateTime now) {
        JsonObject a = new JsonObject();
        a.addProperty("update_time", now.format(STAMP).substring(0, 12));
        a.addProperty("aqi", d.aqi);
        a.addProperty("aqi_name", aqiName(d.aqi));
        a.addProperty("aqi_level", aqiLevel(d.aqi));
        a.addProperty("pm2.5", String.valueOf(Math.round(d.aqi * 0.65)));
        a.addProperty("pm10", String.valueOf(Math.round(d.aqi * 1.1)));
        a.addProperty("o3", String.valueOf(Math.round(40 + d.high * 3.0)));
        a.addProperty("no2", String.valueOf(Math.round(d.aqi * 0.35)));
        a.addProperty("so2", String.valueOf(Math.round(4 + d.aqi * 0.05)));
        a.addProperty("co", String.format(Locale.ROOT, "%.1f", 0.4 + d.aqi * 0.006));
        return a;
    }

    private static int aqiLevel(int aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    private static String aqiName(int aqi) {
        return new String[]{"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"}[aqiLevel(aqi) - 1];
    }

    /** The warnings today's figures call for, most severe first. */
    private static JsonArray alarms(Place p, Day d, LocalDateTime now) {
        JsonArray list = new JsonArray();
        if (d.high >= 35) {
            list.add(alarm(p, now, "07", "高温", d.high >= 37 ? "03" : "02", d.high >= 37 ? "橙色" : "黄色",
                    "最高气温将达" + d.high + "℃"));
        }
        if (d.dayCode == 9 && d.rain >= 25) {
            list.add(alarm(p, now, "02", "暴雨", "01", "蓝色", "降雨量将达" + Math.round(d.rain) + "毫米"));
        }
        if (d.windPower >= 6) {
            list.add(alarm(p, now, "05", "大风", "01", "蓝色", "风力将达" + d.windPower + "级"));
        }
        return list;
    }

    private static JsonObject alarm(Place p, LocalDateTime now, String type, String typeName,
                                    String level, String levelName, String detail) {
        JsonObject a = new JsonObject();
        a.addProperty("type_code", type);
        a.addProperty("type_name", typeName);
        a.addProperty("level_code", level);
        a.addProperty("level_name", levelName);
        a.addProperty("province", p.province);
        a.addProperty("city", p.city);
        a.addProperty("county", p.district.equals(p.city) ? "" : p.district);
        a.addProperty("update_time", now.format(STAMP).substring(0, 12));
        a.addProperty("info", typeName + levelName + "预警");
        a.addProperty("detail", p.district + "气象台发布" + typeName + levelName + "预警：" + detail + "。");
        return a;
    }

    private static JsonObject index(Place p, LocalDateTime now) {
        Day d = day(p, now.toLocalDate());
        JsonObject index = new JsonObject();
        index.addProperty("time", now.format(STAMP));
        String clothes = d.high >= 28 ? "炎热" : d.high >= 20 ? "舒适" : d.high >= 10 ? "较冷" : "寒冷";
        index.add("clothes", indexItem("穿衣", clothes, "最高气温" + d.high + "℃，最低气温" + d.low + "℃。"));
        boolean wet = d.dayCode >= 3 || d.nightCode >= 3;
        index.add("umbrella", indexItem("雨伞", wet ? "带伞" : "不带伞", wet ? "今天有降水，出门请带伞。" : "今天无降水。"));
        return index;
    }

    private static JsonObject indexItem(String name, String info, String detail) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("info", info);
        item.addProperty("detail", detail);
        return item;
    }

    /**
     * Sunrise and sunset in minutes after midnight, China time, from the solar declination and the
     * equation of time for the date (the sun's centre 0.833 degrees below the horizon).
     */
    static int[] sunriseSunset(double lat, double lon, LocalDate date) {
        double g = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double phi = Math.toRadians(lat);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        double noon = 720 - 4 * lon - eqTime + 8 * 60;
        return new int[]{(int) Math.round(noon - 4 * ha), (int) Math.round(noon + 4 * ha)};
    }

    private static String clock(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** A number in [0, 1) fixed by the key and a salt. */
    private static double unit(String key, int salt) {
        long h = 1125899906842597L + salt * 31L;
        for (int i = 0; i < key.length(); i++) {
            h = 31 * h + key.charAt(i);
        }
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return (h >>> 11) / (double) (1L << 53);
    }

    /** The place named, its names compared without the 省/市/区/县 suffixes; null when unknown. */
    static Place find(String province, String city, String district) throws IOException {
        Map<String, Place> cities = new HashMap<>();
        Place found = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("stubs.data", "stubs/data"),
                "weather-places.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            Place p = new Place();
            p.province = f[0];
            p.city = f[1];
            p.district = f[2];
            p.lat = Double.parseDouble(f[3]);
            p.lon = Double.parseDouble(f[4]);
            if (f.length > 5) {
                p.climate = new double[f.length - 5];
                for (int i = 5; i < f.length; i++) {
                    p.climate[i - 5] = Double.parseDouble(f[i]);
                }
                cities.put(p.province + "/" + p.city, p);
            }
            if (same(p.province, province) && same(p.city, city) && same(p.district, district)) {
                found = p;
            }
        }
        if (found != null && found.climate == null) {
            found.climate = cities.get(found.province + "/" + found.city).climate;
        }
        return found;
    }

    private static boolean same(String a, String b) {
        return bare(a).equals(bare(b));
    }

    private static String bare(String name) {
        return name.replaceAll("[省市区县]$", "").trim();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
