/*
 * Requests a weather bundle for a province, city and district from a remote JSON endpoint and
 * parses it with Gson into a ForecastModel, using IndexTypeAdapter for maps of index items. Null
 * or empty inputs become empty query values, and a district equal to the city is sent empty.
 * Results reach ForecastCallback directly on OkHttp's background thread, with no hop to the main
 * thread, so UI updates need a thread switch. Errors arrive as plain strings, which can be null
 * when an exception carries no message.
 */
package com.valneno;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeatherForecastFetcher {
    public interface ForecastCallback {
        void onSuccess(ForecastModel data);

        void onError(String message);
    }

    private static final String TAG = "ForecastRetriever";

    private static String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void fetch(final String province, String city, String district, final ForecastCallback callback) {
        OkHttpClient client = new OkHttpClient();
        String prov = emptyIfNull(province);
        String cityName = emptyIfNull(city);
        String dist = emptyIfNull(district);
        // City "X" with district "X" sends an empty county, while district "Y" is kept.
        if (cityName.equals(dist)) {
            dist = "";
        }
        HttpUrl baseUrl = HttpUrl.parse("https://wis.qq.com/weather/common");
        // This error is reported synchronously on the calling thread, before any request is made.
        if (baseUrl == null) {
            if (callback != null) {
                callback.onError("invalid weather url");
            }
            return;
        }
        // addQueryParameter percent-encodes each value, so non-ASCII region names are sent
        // encoded.
        HttpUrl url = baseUrl.newBuilder()
                .addQueryParameter("source", "pc")
                .addQueryParameter("weather_type", "air|observe|forecast_1h|forecast_24h|index|alarm|limit|tips|rise")
                .addQueryParameter("province", prov)
                .addQueryParameter("city", cityName)
                .addQueryParameter("county", dist)
                .build();
        Log.d(TAG, "fetchWeather: " + url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                Log.e(TAG, "fetchWeather failure", e);
                if (callback != null) {
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws java.io.IOException {
                if (!response.isSuccessful()) {
                    String errorMsg = "HTTP " + response.code();
                    Log.e(TAG, "fetchWeather failed: " + errorMsg);
                    if (callback != null) {
                        callback.onError(errorMsg);
                    }
                    response.close();
                    return;
                }
                try {
                    String body = "";
                    if (response.body() != null) {
                        body = response.body().string();
                    }
                    // The adapter applies only where Gson meets the exact type Map<String,
                    // ForecastModel.IndexItem>, and every other field uses default mapping.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(
                                    new TypeToken<Map<String, ForecastModel.IndexItem>>() {}.getType(),
                                    new IndexTypeAdapter()
                            )
                            .create();
                    ForecastModel data = gson.fromJson(body, ForecastModel.class);
                    // A missing status counts as success, and only a present non-200 status is an
                    // error; status 500 yields "weather status 500: " followed by the message.
                    if (data != null && data.status != null && data.status != 200) {
                        if (callback != null) {
                            callback.onError("weather status " + data.status + ": " + data.message);
                        }
                        return;
                    }
                    // Also covers Gson returning null for an empty body.
                    if (data == null || data.data == null) {
                        if (callback != null) {
                            callback.onError("empty weather data");
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "parse weather failed", e);
                    if (callback != null) {
                        callback.onError(e.getMessage());
                    }
                }
            }
        });
    }
}
