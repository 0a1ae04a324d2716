/*
 * Loads one weather forecast per city and hands each view section its own slice of it, falling
 * back to locally saved copies when data is missing. Every public load method calls fetchWeather
 * with a callback that converts the shared ForecastModel into one response type for the view.
 * fetchWeather serves a cached forecast when the city matches. Otherwise it queues the callback
 * and, unless a request for that city is already running, resolves the city to an area and then
 * fetches the forecast; a load for another city waits until the running request reports back.
 * Queued callbacks are drained together and run on the main thread.
 */
package com.dorvotix.sjtqzsb.presenters.impl;

import app.weather.AirQualityResponse;
import app.weather.DailyResponse;
import app.weather.HourlyResponse;
import app.weather.NowResponse;

import com.dorvotix.sjtqzsb.presenters.WeatherView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper;
import com.valneno.AreaLocation;
import com.valneno.CityRepository;
import com.valneno.ForecastConverter;
import com.valneno.ForecastModel;
import com.valneno.WeatherForecastFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Presenter 先解析城市再拉取预报，结果缓存后分发给视图；失败时回退到本地保存的数据。
 */
public class WeatherPresenterImpl {

    private static final String TAG = "WeatherImpl";

    private final Context context;
    private final WeatherView weatherView;
    /**
     * Bound to the main looper, so queued callbacks always run on the main thread, whatever thread
     * the repository or fetcher calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks waiting for the request in flight; deliverForecast and deliverError each take and
     * clear the whole list at once.
     */
    private final List<ForecastCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Last successful forecast; it is replaced on each success and cleared when a request for
     * another city starts, so it serves later calls for its own city only.
     */
    private ForecastModel cachedForecast;
    /**
     * Set when a request starts, not when it succeeds, so it names the city of the latest request
     * attempted.
     */
    private String lastLocation;
    /**
     * True from the start of a request until the lookup or the fetch reports back; while true, new
     * callbacks only join the queue.
     */
    private boolean loading;
    /**
     * Loads for another city than the one in flight; each runs again once that request reports
     * back.
     */
    private final List<Runnable> waitingLoads = new ArrayList<>();

    public WeatherPresenterImpl(Context context, WeatherView weatherView) {
        this.context = context;
        this.weatherView = weatherView;
    }

    /**
     * A non-null conversion is shown and saved under "weatherHourly"; a null conversion or an
     * error shows whatever is stored under that key instead.
     */
    public void loadHourly(String cityName) {
        fetchWeather(cityName, new ForecastCallback() {
            @Override
            public void onSuccess(ForecastModel weather) {
                HourlyResponse hourly = ForecastConverter.toHourlyResponse(weather);
                if (hourly != null) {
                    weatherView.showHourly(hourly);
                    PreferenceHelper.saveObject(context, "weatherHourly", hourly);
                    return;
                }
                weatherView.showHourly(PreferenceHelper.getObject(context, "weatherHourly", HourlyResponse.class));
            }

            @Override
            public void onError(String message) {
                weatherView.showHourly(PreferenceHelper.getObject(context, "weatherHourly", HourlyResponse.class));
            }
        });
    }

    /**
     * Unlike the other loaders, nothing is saved, so an error shows null rather than an earlier
     * result.
     */
    public void loadIndices(String cityName) {
        fetchWeather(cityName, new ForecastCallback() {
            @Override
            public void onSuccess(ForecastModel weather) {
                weatherView.showWarning(ForecastConverter.toAlarmResponse(weather));
            }

            @Override
            public void onError(String message) {
                weatherView.showWarning(null);
            }
        });
    }

    public void loadNow(String cityName) {
        fetchWeather(cityName, new ForecastCallback() {
            @Override
            public void onSuccess(ForecastModel weather) {
                NowResponse now = ForecastConverter.toObserveResponse(weather);
                if (now != null) {
                    weatherView.showNow(now);
                    PreferenceHelper.saveObject(context, "weatherNow", now);
                    return;
                }
                weatherView.showNow(PreferenceHelper.getObject(context, "weatherNow", NowResponse.class));
            }

            @Override
            public void onError(String message) {
                weatherView.showNow(PreferenceHelper.getObject(context, "weatherNow", NowResponse.class));
            }
        });
    }

    public void loadAirQuality(String cityName) {
        fetchWeather(cityName, new ForecastCallback() {
            @Override
            public void onSuccess(ForecastModel weather) {
                AirQualityResponse air = ForecastConverter.toAirResponse(weather);
                if (air != null) {
                    weatherView.showAir(air);
                    PreferenceHelper.saveObject(context, "airNow", air);
                    return;
                }
                weatherView.showAir(PreferenceHelper.getObject(context, "airNow", AirQualityResponse.class));
            }

            @Override
            public void onError(String message) {
                weatherView.showAir(PreferenceHelper.getObject(context, "airNow", AirQualityResponse.class));
            }
        });
    }

    /**
     * Uses its own key, "weatherForecast30", so the 30-day result does not overwrite the 7-day
     * copy stored under "weatherForecast".
     */
    public void loadForecast30(String cityName) {
        fetchWeather(cityName, new ForecastCallback() {
            @Override
            public void onSuccess(ForecastModel weather) {
                DailyResponse daily = ForecastConverter.toDailyResponse(weather, 30);
                if (daily != null) {
                    weatherView.showDaily(daily);
                    PreferenceHelper.saveObject(context, "weatherForecast30", daily);
                    return;
                }
                weatherView.showDaily(PreferenceHelper.getObject(context, "weatherForecast30", DailyResponse.class));
            }

            @Override
            public void onError(String message) {
                weatherView.showDaily(PreferenceHelper.getObject(context, "weatherForecast30", DailyResponse.class));
            }
        });
    }

    /**
     * Same shared forecast as loadForecast30, converted with a 7-day limit instead of 30.
     */
    public void loadForecast7(String cityName) {
        fetchWeather(cityName, new ForecastCallback() {
            @Override
            public void onSuccess(ForecastModel weather) {
                DailyResponse daily = ForecastConverter.toDailyResponse(weather, 7);
                if (daily != null) {
                    weatherView.showDaily(daily);
                    PreferenceHelper.saveObject(context, "weatherForecast", daily);
                    return;
                }
                weatherView.showDaily(PreferenceHelper.getObject(context, "weatherForecast", DailyResponse.class));
            }

            @Override
            public void onError(String message) {
                weatherView.showDaily(PreferenceHelper.getObject(context, "weatherForecast", DailyResponse.class));
            }
        });
    }

    public void loadWarnings(String cityName) {
    }

    /**
     * Example: loadNow("A") and loadHourly("A") are called back to back with no cache. The first
     * call queues its callback and starts the request. The second only queues, and both callbacks
     * then receive the same forecast in one main-thread post. A later loadAirQuality("A") hits the
     * cache and runs at once on the caller's thread.
     */
    private void fetchWeather(String cityName, ForecastCallback callback) {
        // 同一城市直接复用缓存；请求进行中时只排队等待结果
        if (cachedForecast != null && cityName != null && cityName.equals(lastLocation)) {
            callback.onSuccess(cachedForecast);
            return;
        }
        // A load for another city than the one in flight waits for that request to report back.
        if (loading && !Objects.equals(cityName, lastLocation)) {
            waitingLoads.add(() -> fetchWeather(cityName, callback));
            return;
        }
        // The callback is queued before the loading check, so the caller that starts the request
        // is served by the same drain as the callers that wait.
        pendingCallbacks.add(callback);
        // A callback queued here gets the result of the request already running for its city.
        if (loading) {
            return;
        }
        // Both fields are set before the async call, so calls arriving before it returns are
        // coalesced instead of starting a second request. The cached forecast belongs to another
        // city, so it goes.
        loading = true;
        lastLocation = cityName;
        cachedForecast = null;
        CityRepository.lookupAreaAsync(cityName, new CityRepository.AreaCallback() {
            @Override
            public void onSuccess(AreaLocation location) {
                // Second stage: the resolved province, city and county go to the fetcher; it runs
                // only when the city lookup succeeds.
                WeatherForecastFetcher.fetch(
                        location.province,
                        location.city,
                        location.county,
                        new WeatherForecastFetcher.ForecastCallback() {
                            @Override
                            public void onSuccess(ForecastModel weather) {
                                // Caching comes before delivery, so a load call made from inside a
                                // delivered callback for the same city is served from the cache.
                                cachedForecast = weather;
                                loading = false;
                                deliverForecast(weather);
                            }

                            @Override
                            public void onError(String message) {
                                Log.e(TAG, "fetch forecast failed: " + message);
                                loading = false;
                                deliverError(message);
                            }
                        });
            }

            @Override
            public void onError(Exception error) {
                loading = false;
                // A null exception still yields a message, so every queued callback's onError gets
                // a non-null string.
                deliverError(error != null ? error.getMessage() : "resolve city failed");
            }
        });
    }

    private void deliverForecast(final ForecastModel weather) {
        // Waiting callbacks are copied, then cleared, so any callback added before the post runs
        // belongs to the next request, not this delivery.
        final List<ForecastCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        handler.post(() -> notifyForecasts(callbacks, weather));
        handler.post(this::runWaitingLoads);
    }

    private void deliverError(final String message) {
        final List<ForecastCallback> callbacks = new ArrayList<>(pendingCallbacks);
        pendingCallbacks.clear();
        handler.post(() -> notifyErrors(callbacks, message));
        handler.post(this::runWaitingLoads);
    }

    private void runWaitingLoads() {
        final List<Runnable> loads = new ArrayList<>(waitingLoads);
        waitingLoads.clear();
        for (Runnable load : loads) {
            load.run();
        }
    }

    /**
     * Runs on the main thread via the handler post; each callback is called in the order it was
     * queued.
     */
    private static void notifyForecasts(List<ForecastCallback> callbacks, ForecastModel weather) {
        for (ForecastCallback callback : callbacks) {
            callback.onSuccess(weather);
        }
    }

    private static void notifyErrors(List<ForecastCallback> callbacks, String message) {
        for (ForecastCallback callback : callbacks) {
            callback.onError(message);
        }
    }

    /**
     * Both the cache path and the queued path report through it, but only queued callbacks run via
     * the handler post.
     */
    public interface ForecastCallback {
        void onSuccess(ForecastModel weather);

        void onError(String message);
    }

}
