/*
 * Gson model of one weather response: a status and message, plus a WeatherData payload that groups
 * current conditions, hourly and daily forecasts, sunrise data, air quality, alarms, life indices
 * and tips. Field names mirror the JSON keys, because Gson binds by field name unless
 * @SerializedName overrides it. The hourly, daily, rise and index sections are maps keyed by
 * strings that ForecastConverter sorts and looks up.
 */
package com.valneno;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ForecastModel {

    public Integer status;
    public String message;
    /**
     * Null when the payload is absent; every ForecastConverter method returns null in that case.
     */
    public WeatherData data;

    public static class WeatherData {
        public LimitInfo limit;
        public Observe observe;
        /**
         * Keys are sorted numerically by ForecastConverter when they parse as integers, and are
         * used as fxTime when update_time is empty.
         */
        public Map<String, Forecast1H> forecast_1h;
        /**
         * Entries are ordered by their time field, and the map key is also tried when looking up
         * the matching rise entry.
         */
        public Map<String, Forecast24H> forecast_24h;
        /**
         * ForecastConverter looks an entry up by the daily forecast's map key, then by its time,
         * and otherwise takes any entry.
         */
        public Map<String, RiseInfo> rise;
        public Air air;
        /**
         * ForecastConverter reads only the first alarm in the list.
         */
        public List<AlarmInfo> alarm;
        public Map<String, IndexItem> index;
        public Tips tips;
    }

    public static class LimitInfo {
        public String time;
        public String tail_number;
    }

    public static class Observe {
        public String degree;            // temperature
        public String weather;           // description
        public String weather_short;     // short description
        public String weather_code;      // code
        public String wind_power;        // wind power
        public String update_time;       // update time
        public String weather_url;
        public List<String> weather_color;
        public String wind_direction;    // wind direction
        public String humidity;          // humidity
        public String pressure;          // pressure
        public String precipitation;     // precipitation
        public String weather_first;
        public String weather_bg_pag;
        public String weather_pag;
        public String wind_direction_name;
    }

    public static class Forecast1H {
        public String update_time;
        public String weather;
        public String weather_code;
        public String weather_url;
        public String weather_short;
        public String degree;
        public String wind_direction;
        public String wind_power;
    }

    public static class Forecast24H {
        public String time;
        public String day_weather;
        public String day_weather_code;
        public String day_weather_url;
        public String day_weather_short;
        public String day_wind_direction;
        public String day_wind_direction_code;
        public String day_wind_power;
        public String day_wind_power_code;
        public String night_weather;
        public String night_weather_code;
        public String night_weather_url;
        public String night_weather_short;
        public String night_wind_direction;
        public String night_wind_direction_code;
        public String night_wind_power;
        public String night_wind_power_code;
        public String min_degree;
        public String max_degree;
        /**
         * Integer rather than String, so a missing value binds as null instead of zero.
         */
        public Integer aqi;
        public String aqi_name;
        public Integer aqi_level;
        public String aqi_url;

        @Override
        @NonNull
        public String toString() {
            return "Forecast24H{" +
                    "day_weather='" + day_weather + '\'' +
                    ", day_weather_code='" + day_weather_code + '\'' +
                    ", min_degree='" + min_degree + '\'' +
                    ", max_degree='" + max_degree + '\'' +
                    ", night_weather='" + night_weather + '\'' +
                    ", night_weather_code='" + night_weather_code + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }
    }

    public static class RiseInfo {
        public String sunrise;
        public String sunset;
        public String time;
    }

    public static class Air {
        public String update_time;
        /**
         * ForecastConverter turns a null value here into the string "0".
         */
        public Integer aqi;
        public String aqi_name;
        public Integer aqi_level;
        public String aqi_url;
        public Integer rank;
        public Integer total;
        public String pm10;
        @SerializedName("pm2.5")
        public String pm25; // Map pm2.5 directly with @SerializedName because of the dot
        public String o3;
        public String no2;
        public String co;
        public String so2;
    }

    public static class AlarmInfo {
        public String type_code;   // Alarm type code
        public String level_code;  // Alarm level code
        public String province;
        public String city;
        public String county;
        public String type_name;   // Alarm type name
        public String level_name;  // Level name
        public String update_time;
        public String detail;
        public String info;
        public String url;
    }

    public static class IndexItem {
        public String detail;
        public String info;
        public String name;
        public String url;
    }

    public static class Tips {
        /**
         * Declared as Object, so Gson fills it with whatever generic map, list or primitive the
         * JSON holds at that key.
         */
        public Object observe;
        public Object forecast_24h;
    }
}
