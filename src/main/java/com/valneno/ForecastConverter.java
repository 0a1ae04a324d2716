/*
 * Maps a parsed ForecastModel onto the app's response types: daily, current, hourly, air quality
 * and a single warning. Each public method is independent and returns null when the section it
 * needs is missing or produces no items. Otherwise it returns a response whose code is fixed at
 * "200", whatever resp.status holds. Empty or null strings become fallbacks through valueOrDefault
 * and firstNonEmpty, and weather icons come from WeatherCodeMapper using the code plus the text.
 * Map-based sections are copied into lists and sorted by date or by numeric key first, because
 * HashMap order is not usable.
 */
package com.valneno;

import app.weather.AirQuality;
import app.weather.AirQualityResponse;
import app.weather.CurrentWeather;
import app.weather.DailyForecast;
import app.weather.DailyResponse;
import app.weather.HourlyForecast;
import app.weather.HourlyResponse;
import app.weather.NowResponse;
import app.weather.WarningInfo;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ForecastConverter {
    private static final String DEFAULT_TEMP = "0";
    private static final String DEFAULT_HUMIDITY = "0";

    /**
     * Returns at most limitDays days, starting from today where dates allow; zero or a negative
     * limit gives no items, and therefore null.
     */
    public static DailyResponse toDailyResponse(ForecastModel resp, int limitDays) {
        if (resp == null || resp.data == null) {
            return null;
        }
        Map<String, ForecastModel.Forecast24H> source = resp.data.forecast_24h;
        if (source == null) {
            return null;
        }

        ArrayList<Map.Entry<String, ForecastModel.Forecast24H>> entries = new ArrayList<>(source.entrySet());
        // Sorting comes before filtering because filterPastEntries keeps the order it receives,
        // and the daily loop takes entries from the front.
        Collections.sort(entries, new TimeComparator());
        entries = new ArrayList<>(filterPastEntries(entries));

        int maxDays = Math.min(limitDays, entries.size());

        ArrayList<DailyForecast> daily = new ArrayList<>();
        for (int i = 0; i < maxDays; i++) {
            Map.Entry<String, ForecastModel.Forecast24H> entry = entries.get(i);
            ForecastModel.Forecast24H src = entry.getValue();
            // A null entry still uses up one of the maxDays slots, so with limitDays 3 and entries
            // [null, a, b, c] only a and b are returned.
            if (src == null) {
                continue;
            }

            ForecastModel.RiseInfo rise = findRiseInfo(resp.data.rise, entry.getKey(), src.time);

            DailyForecast item = new DailyForecast();
            item.setIconDay(WeatherCodeMapper.toWeatherCode(
                    src.day_weather_code,
                    src.day_weather
            ));
            // The night icon falls back to the day code and text when night values are missing.
            item.setIconNight(WeatherCodeMapper.toWeatherCode(
                    valueOrDefault(src.night_weather_code, src.day_weather_code),
                    firstNonEmpty(src.night_weather, src.day_weather, "")
            ));
            item.setTempMin(valueOrDefault(src.min_degree, DEFAULT_TEMP));
            item.setTempMax(valueOrDefault(src.max_degree, DEFAULT_TEMP));
            // Fixed "06:00" and "18:00" are used when no rise entry or time is available.
            item.setSunrise(rise != null
                    ? valueOrDefault(rise.sunrise, "06:00")
                    : "06:00");
            item.setSunset(rise != null
                    ? valueOrDefault(rise.sunset, "18:00")
                    : "18:00");
            item.setMoonrise("");
            item.setMoonset("");
            daily.add(item);
        }

        if (daily.isEmpty()) {
            return null;
        }

        DailyResponse result = new DailyResponse();
        result.setCode("200");
        result.setDaily(daily);
        return result;
    }

    public static NowResponse toObserveResponse(ForecastModel resp) {
        if (resp == null || resp.data == null || resp.data.observe == null) {
            return null;
        }
        ForecastModel.Observe src = resp.data.observe;
        CurrentWeather current = new CurrentWeather();
        current.setTemp(valueOrDefault(src.degree, DEFAULT_TEMP));
        current.setText(firstNonEmpty(src.weather, src.weather_short, ""));
        // The text is passed alongside the code, so WeatherCodeMapper has both values to work
        // from.
        current.setIcon(WeatherCodeMapper.toWeatherCode(src.weather_code, src.weather));
        current.setPrecip(valueOrDefault(src.precipitation, "0"));
        current.setHumidity(valueOrDefault(src.humidity, DEFAULT_HUMIDITY));
        current.setPressure(valueOrDefault(src.pressure, "0"));
        current.setVis("");
        current.setWindDir(firstNonEmpty(src.wind_direction_name, src.wind_direction, ""));
        // A value like "3级" becomes "3"; an empty value becomes "0".
        current.setWindScale(stripWindLevel(src.wind_power));

        NowResponse result = new NowResponse();
        result.setCode("200");
        result.setNow(current);
        return result;
    }

    public static HourlyResponse toHourlyResponse(ForecastModel resp) {
        if (resp == null || resp.data == null || resp.data.forecast_1h == null) {
            return null;
        }
        ArrayList<Map.Entry<String, ForecastModel.Forecast1H>> entries = new ArrayList<>(resp.data.forecast_1h.entrySet());
        // The numeric ordering puts key "9" before "10", where plain string order would not.
        Collections.sort(entries, new NumericKeyComparator<>());

        ArrayList<HourlyForecast> hourly = new ArrayList<>();
        // Capped at 24 items; null entries are skipped but still count toward the cap.
        int max = Math.min(24, entries.size());
        for (int i = 0; i < max; i++) {
            Map.Entry<String, ForecastModel.Forecast1H> entry = entries.get(i);
            ForecastModel.Forecast1H src = entry.getValue();
            if (src == null) {
                continue;
            }
            HourlyForecast item = new HourlyForecast();
            // Falls back to the map key when update_time is empty.
            item.setFxTime(valueOrDefault(src.update_time, entry.getKey()));
            item.setTemp(valueOrDefault(src.degree, DEFAULT_TEMP));
            item.setIcon(WeatherCodeMapper.toWeatherCode(src.weather_code, src.weather));
            hourly.add(item);
        }

        if (hourly.isEmpty()) {
            return null;
        }

        HourlyResponse result = new HourlyResponse();
        result.setCode("200");
        result.setHourly(hourly);
        return result;
    }

    public static AirQualityResponse toAirResponse(ForecastModel resp) {
        if (resp == null || resp.data == null || resp.data.air == null) {
            return null;
        }
        ForecastModel.Air src = resp.data.air;
        AirQuality air = new AirQuality();
        air.setCategory(valueOrDefault(src.aqi_name, ""));
        // Integer aqi is turned into a string here because AirQuality takes strings.
        air.setAqi(src.aqi != null ? String.valueOf(src.aqi) : "0");
        air.setPm2p5(valueOrDefault(src.pm25, "0"));
        air.setPm10(valueOrDefault(src.pm10, "0"));
        air.setSo2(valueOrDefault(src.so2, "0"));
        air.setNo2(valueOrDefault(src.no2, "0"));
        air.setCo(valueOrDefault(src.co, "0"));
        air.setO3(valueOrDefault(src.o3, "0"));

        AirQualityResponse result = new AirQualityResponse();
        result.setCode("200");
        result.setAir(air);
        return result;
    }

    public static WarningInfo toAlarmResponse(ForecastModel resp) {
        if (resp == null || resp.data == null || resp.data.alarm == null || resp.data.alarm.isEmpty()) {
            return null;
        }
        // Only the first alarm is converted; any others are dropped.
        ForecastModel.AlarmInfo src = resp.data.alarm.get(0);
        WarningInfo warning = new WarningInfo();
        warning.setSeverityColor(valueOrDefault(src.level_name, ""));
        warning.setTypeName(firstNonEmpty(src.type_name, src.info, ""));
        return warning;
    }

    private static String valueOrDefault(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    /**
     * Empty strings count as missing just like null, so "" falls through to the next candidate.
     */
    private static String firstNonEmpty(String first, String second, String fallback) {
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        return TextUtils.isEmpty(second) ? fallback : second;
    }

    private static String stripWindLevel(String windPower) {
        if (TextUtils.isEmpty(windPower)) {
            return "0";
        }
        return windPower.replace("级", "").trim();
    }

    /**
     * Keeps dated entries from today onward, plus every entry without a usable time; if none
     * remain, the unfiltered list is returned so the daily view is not left blank.
     */
    private static List<Map.Entry<String, ForecastModel.Forecast24H>> filterPastEntries(List<Map.Entry<String, ForecastModel.Forecast24H>> entries) {
        // Today is formatted as yyyy-MM-dd, so comparing it as a string orders dates correctly as
        // long as time uses the same zero-padded form, e.g. "2024-03-05" sorts before
        // "2024-03-10".
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        ArrayList<Map.Entry<String, ForecastModel.Forecast24H>> filtered = new ArrayList<>();
        for (Map.Entry<String, ForecastModel.Forecast24H> entry : entries) {
            ForecastModel.Forecast24H src = entry.getValue();
            if (src != null && !TextUtils.isEmpty(src.time) && src.time.compareTo(today) >= 0) {
                filtered.add(entry);
            } else if (src == null || TextUtils.isEmpty(src.time)) {
                filtered.add(entry);
            }
        }
        return filtered.isEmpty() ? entries : filtered;
    }

    /**
     * Lookup order is the daily entry's map key, then its date, then the first value the map's
     * iterator yields; null is returned only when the map is null or empty.
     */
    private static ForecastModel.RiseInfo findRiseInfo(Map<String, ForecastModel.RiseInfo> riseMap, String key, String date) {
        if (riseMap == null || riseMap.isEmpty()) {
            return null;
        }
        ForecastModel.RiseInfo rise = riseMap.get(key);
        if (rise != null) {
            return rise;
        }
        if (!TextUtils.isEmpty(date)) {
            rise = riseMap.get(date);
            if (rise != null) {
                return rise;
            }
        }
        return riseMap.values().iterator().next();
    }

    /**
     * Uses the time strings when both entries have one, and otherwise falls back to numeric
     * comparison of the map keys.
     */
    public static class TimeComparator implements Comparator<Map.Entry<String, ForecastModel.Forecast24H>> {
        private final NumericKeyComparator<ForecastModel.Forecast24H> keyComparator = new NumericKeyComparator<>();

        private TimeComparator() {
        }

        @Override
        public int compare(Map.Entry<String, ForecastModel.Forecast24H> left, Map.Entry<String, ForecastModel.Forecast24H> right) {
            String leftTime = left.getValue() != null ? left.getValue().time : "";
            String rightTime = right.getValue() != null ? right.getValue().time : "";
            if (!TextUtils.isEmpty(leftTime) && !TextUtils.isEmpty(rightTime)) {
                return leftTime.compareTo(rightTime);
            }
            return keyComparator.compare(left, right);
        }
    }

    /**
     * Compares two keys as integers when both parse, and otherwise as plain strings; the private
     * constructor limits creation to ForecastConverter.
     */
    public static class NumericKeyComparator<T> implements Comparator<Map.Entry<String, T>> {
        private NumericKeyComparator() {
        }

        @Override
        public int compare(Map.Entry<String, T> left, Map.Entry<String, T> right) {
            String leftKey = left.getKey();
            String rightKey = right.getKey();
            Integer leftValue = parseIntOrNull(leftKey);
            Integer rightValue = parseIntOrNull(rightKey);
            if (leftValue != null && rightValue != null) {
                return leftValue.compareTo(rightValue);
            }
            return leftKey.compareTo(rightKey);
        }

        /**
         * Any parse failure, including a null or non-numeric key, gives null, which sends compare
         * to string ordering.
         */
        private Integer parseIntOrNull(String value) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
