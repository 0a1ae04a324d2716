/*
 * Downloads a city lookup script over HTTP, strips its JavaScript assignment wrapper and parses
 * the remaining JSON literal into a CityDetail with Gson. The request runs on OkHttp's dispatcher
 * thread. Every outcome (network failure, non-2xx status, parse error or success) is posted
 * through a main-looper Handler, so the listener always runs on the Android main thread. A null
 * listener is accepted, and results are then only logged or dropped.
 */
package com.valneno;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CityDataLoader {
    private static final String TAG = "CityReader";

    public static interface CityLoadCallback {
        void onSuccess(CityDetail city);

        void onError(Exception e);
    }

    public static void load(CityLoadCallback callback) {
        OkHttpClient client = new OkHttpClient();
        // Bound to the main looper so results reach the listener on the UI thread rather than on
        // OkHttp's network thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url("https://j.i8tq.com/weather2020/search/city.js")
                .header("Referer", "https://www.weather.com.cn/")
                .header("User-Agent", "Mozilla/5.0 (Android) Chrome/114.0.0.0 Mobile Safari/537.36")
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            private static void postSuccess(CityLoadCallback listener, CityDetail city) {listener.onSuccess(city);}

            private static void postFailure(CityLoadCallback listener, Exception e) {listener.onError(e);}

            private static void postIoFailure(CityLoadCallback listener, java.io.IOException e) {listener.onError(e);}

            private static void postParseFailure(CityLoadCallback listener, Exception e) {listener.onError(e);}

            @Override
            public void onFailure(Call call, java.io.IOException e) {
                Log.e(TAG, "load city data failure", e);
                if (callback != null) {
                    handler.post(() -> postIoFailure(callback, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Non-2xx responses skip parsing and report an IOException whose message carries
                // the status, for example "HTTP 404".
                if (!response.isSuccessful()) {
                    Exception exception = new java.io.IOException("HTTP " + response.code());
                    if (callback != null) {
                        handler.post(() -> postFailure(callback, exception));
                    }
                    response.close();
                    return;
                }
                try {
                    // A missing body becomes "", for which Gson returns null, so onSuccess may
                    // receive a null city.
                    String raw = response.body() != null ? response.body().string() : "";
                    // The file is a JavaScript assignment; strip it down to the JSON literal.
                    String json = raw.replaceFirst("^var city_data\\s*=\\s*", "")
                            .replaceAll(";$", "")
                            .trim();
                    // For example, "var city_data = {...};" becomes "{...}", and trim runs last.
                    Gson gson = new Gson();
                    final CityDetail city = gson.fromJson(json, CityDetail.class);
                    if (callback != null) {
                        handler.post(() -> postSuccess(callback, city));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "parse city data failure", e);
                    if (callback != null) {
                        handler.post(() -> postParseFailure(callback, e));
                    }
                }
            }
        });
    }
}
