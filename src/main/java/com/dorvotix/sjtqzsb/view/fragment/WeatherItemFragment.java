/*
 * Shows the weather page for one location, one of several pages told apart by their position.
 * newInstance stores the location id, a seed text and the position as arguments. onViewCreated
 * reads them, binds the views, and one second later asks WeatherPresenterImpl for hourly, warning,
 * air, index, seven-day and current data. The presenter answers through the WeatherView callbacks,
 * which cache responses in fields and update views on the UI thread. One shared Handler merges the
 * delayed feed-ad requests from resume, refresh and EventBus events. TextToSpeech reads the
 * built-up ttsText and may follow it with a reward ad.
 */
package com.dorvotix.sjtqzsb.view.fragment;

import app.weather.AirQualityResponse;
import app.weather.HourlyResponse;
import app.weather.DailyResponse;
import app.weather.CurrentWeather;

import app.weather.AirQuality;
import app.weather.DailyForecast;
import app.weather.HourlyForecast;
import app.weather.NowResponse;
import app.weather.WarningInfo;

import event.PageChangedEvent;
import event.MessageEvent;

import com.dorvotix.sjtqzsb.presenters.WeatherView;

import com.dorvotix.sjtqzsb.widget.ScrollWatcher;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.Toaster;
import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.adapter.ForecastAdapter;
import com.app.utils.AppConfig;
import com.dorvotix.sjtqzsb.utils.prefs.LocationState;
import com.dorvotix.sjtqzsb.utils.prefs.ValueConverter;
import com.dorvotix.sjtqzsb.utils.prefs.WeatherIconRes;
import com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher;
import com.valneno.HourParser;
import com.dorvotix.sjtqzsb.widget.InterceptNestedScrollView;
import com.dorvotix.sjtqzsb.widget.ScrollAdFrameLayout;
import com.dorvotix.sjtqzsb.widget.ScrollObserver;
import com.dorvotix.sjtqzsb.widget.horizonview.HourlyForecastView;
import com.dorvotix.sjtqzsb.widget.horizonview.IndexHorizontalScrollView;
import com.dorvotix.sjtqzsb.widget.skyview.SunView;
import com.sysatia.kuring.gminit.AdSdk;
import com.dorvotix.sjtqzsb.presenters.impl.WeatherPresenterImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class WeatherItemFragment extends Fragment implements WeatherView {

    /**
     * Location id read from the arguments in onViewCreated; every presenter load and every
     * pull-to-refresh uses it.
     */
    private String locationId;
    /**
     * Filled by showDaily with the day's getSunrise value and passed as the first argument of
     * SunView.setTimes.
     */
    private String sunriseTime;
    private static final String LOCATION_KEY = "LOCATION";
    private static final String LOCATION_NAME_KEY = "LOCATION_NAME";
    private static final String POSITION_KEY = "position";

    private TextView todayCondText;

    /**
     * The position is what onPageChanged compares with PageChangedEvent.getPosition, so each page
     * must receive a distinct value. The cityName argument is later read back as the starting
     * ttsText.
     */
    public static WeatherItemFragment newInstance(String locationId, String cityName, int position) {
        WeatherItemFragment fragment = new WeatherItemFragment();
        Bundle args = new Bundle();
        args.putString(LOCATION_KEY, locationId);
        args.putString(LOCATION_NAME_KEY, cityName);
        args.putInt(POSITION_KEY, position); // 记录位置
        fragment.setArguments(args);
        return fragment;
    }

    private TextView todayTempText;
    private TextView lineMaxTemp;
    private TextView lineMinTemp;
    private ImageView backImage, lineIcon;

    private RelativeLayout airLayout;
    private GridLayout airGrid;
    private RecyclerView forecastList;
    private TextView todayTitle;

    private TextView todayMaxLabel;
    private TextView todayWindText;
    private TextView pressureText;
    private TextView visibleText;
    private ScrollAdFrameLayout adContainer;
    private View visibleLayout;
    private TextView todaySo2Text;
    private TextView todayNo2Text;
    private TextView coText;
    private TextView todayO3Text;
    private TextView windDirText;
    private TextView windScaleText;
    private TextView maxTempText;
    private TextView windDirValue;
    private TextView windScaleValue;

    private TextView minTempText;
    private TextView pressureValue;
    private View rootView;

    /**
     * Created on the first showDaily and then only refreshed through updateData, so the
     * RecyclerView keeps one adapter and one layout manager.
     */
    private ForecastAdapter forecastAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView todayHumText;
    private TextToSpeech tts;
    /**
     * Last non-null DailyResponse, kept so applyFontSize and refreshTemps can render it again
     * without a new request.
     */
    private DailyResponse dailyResponse;
    private TextView todayPm25Text;
    private TextView todayMaxText;
    private TextView todayPm10Text;
    private TextView todayAirText;
    private TextView todayAlarmText;
    private TextView minTempLabel;
    private TextView airText;
    private TextView humLabel;
    private ImageView dayIcon;
    private TextView humText;
    private ImageView nightIcon;

    private TextView airTitle;
    private TextView minTempLine;
    private TextView forecastTitle;
    private TextView pressureLabel;
    private TextView visibleLabel;
    private TextView windDirectionLabel;
    private TextView sunMoonTitle;
    private SunView sunView;
    private SunView moonView;
    private HourlyForecastView hourlyView;
    /**
     * Last non-null HourlyResponse, replayed by refreshTemps.
     */
    private HourlyResponse hourlyResponse;
    /**
     * At most 24 hourly entries with day/night icon suffixes recomputed; rebuilt in place on every
     * showHourly and handed to hourlyView.
     */
    public List<HourlyForecast> hourlyItems = new ArrayList<>();
    private ScrollObserver scrollObserver;
    /**
     * Watchers notified with the horizontal scroll offset; it only exists after initScrollObserver
     * has run.
     */
    public List<ScrollWatcher> scrollWatchers;


    /**
     * Single Handler shared by every delayed showAd post. Each poster first clears all pending
     * messages, so at most one ad request is waiting at a time.
     */
    private Handler handler = new Handler();
    private long lastRefreshTime = 0;
    private boolean isEnglish = false;
    private String minTemp;
    private String currentTemp;
    private String language;
    /**
     * Parsed with Float.valueOf and multiplied by 60: "+8.0" gives 480, the minutes passed to
     * plusMinutes.
     */
    private String timeZone = "+8.0";
    private String sunsetTime;
    private String sunTime;
    /**
     * Set once refreshSunView has pushed times to sunView; calls with force false then do nothing.
     */
    private boolean sunLoaded = false;
    /**
     * True between the utterance listener's onStart and its onDone or onError; while true, the
     * voice button shows a message instead of speaking.
     */
    private boolean ttsPlaying = false;
    private String highTemp;
    /**
     * Starts as the name argument; showNow and showDaily rebuild it through speechText.
     */
    private String ttsText;
    private String windScale;
    /**
     * Icon code from the current-conditions response; it drives the background artwork and is what
     * setUserVisibleHint forwards to CallbackDispatcher.
     */
    private String tabWeatherId;
    private String speakingFlag;
    private String sunriseText;
    private int position;
    public void onSpeechStart() {
    }

    /**
     * Every text view whose size applyFontSize rescales; bindViews refills it on each binding.
     */
    private List<TextView> textViews = new ArrayList<>();

    /**
     * Must run before bindViews, which immediately calls scrollObserver.addWatcher; otherwise
     * scrollObserver is still null. The observer keeps its watchers in scrollWatchers and forwards
     * each horizontal offset to them in insertion order.
     */
    private void initScrollObserver() {
        scrollWatchers = new ArrayList<>();
        scrollObserver = new ScrollObserver() {
            @Override
            public void addWatcher(ScrollWatcher watcher) {
                scrollWatchers.add(watcher);
            }

            @Override
            public void removeWatcher(ScrollWatcher watcher) {
                scrollWatchers.remove(watcher);
            }

            @Override
            public void notifyWatchers(int scrollX) {
                for (ScrollWatcher watcher : scrollWatchers) {
                    watcher.update(scrollX);
                }
            }
        };
    }

    /**
     * Called from onResume when the language has changed. It reloads all data for the new locale,
     * redraws the forecast list and resets the static section titles from string resources. It
     * finally forces the sun view to redraw.
     */
    private void refreshTexts() {
        loadData(locationId);
        if (forecastAdapter != null) {
            forecastAdapter.notifyDataSetChanged();
        }

        todayTitle.setText(R.string.today_title);
        forecastTitle.setText(R.string.forecast);
        minTempText.setText(R.string.min_tmp);
        maxTempText.setText(R.string.max_tmp);
        humText.setText(R.string.hum);
        windDirectionLabel.setText(R.string.wind_direction);
        pressureLabel.setText(R.string.pressure);
        visibleLabel.setText(R.string.visible);
        airTitle.setText(R.string.air_quality);
        sunMoonTitle.setText(R.string.sun_moon);
        refreshSunView(true);
    }

    /**
     * Builds a fresh presenter each time and fires all six requests at once. Results come back
     * through the show callbacks in whatever order they finish, so each callback must stand on its
     * own. It does nothing when the fragment is not attached to an activity.
     */
    private void loadData(String loc) {
        if (getActivity() == null) return;
        WeatherPresenterImpl presenter = new WeatherPresenterImpl(getActivity(), this);
        presenter.loadHourly(loc);
        presenter.loadWarnings(loc);
        presenter.loadAirQuality(loc);
        presenter.loadIndices(loc);
        presenter.loadForecast7(loc);
        presenter.loadNow(loc);
    }

    /**
     * Looks up every view, records the resizable text views, and wires scrolling, voice, refresh
     * and TextToSpeech. It also stores the current language so onResume can detect a change later.
     */
    private void bindViews(View view) {
        textViews.clear();
        language = LocationState.language;
        // The value computed through DateTime, shifted by timeZone × 60 (480 for "+8.0"), is
        // formatted as HH:mm for the sun view.
        sunTime = DateTime.now(DateTimeZone.UTC).plusMinutes((int) (Float.valueOf(timeZone) * 60)).toString("HH:mm");
        adContainer = view.findViewById(R.id.feed_container_three);

        todayCondText = view.findViewById(R.id.tv_today_cond);
        todayTempText = view.findViewById(R.id.tv_today_tmp);
        textViews.add(todayTempText);
        backImage = view.findViewById(R.id.iv_back);
        lineIcon = view.findViewById(R.id.iv_line2);
        airGrid = view.findViewById(R.id.grid_air);

        forecastList = view.findViewById(R.id.rv_forecast);
        todayTitle = view.findViewById(R.id.tv_today_title);
        forecastTitle = view.findViewById(R.id.tv_forecast_title);
        textViews.add(todayTitle);
        textViews.add(forecastTitle);
        dayIcon = view.findViewById(R.id.iv_today_day);
        nightIcon = view.findViewById(R.id.iv_today_night);
        minTempLabel = view.findViewById(R.id.tv_min_tmp);
        minTempLine = view.findViewById(R.id.tv_min_tmp_1);
        textViews.add(minTempLabel);
        textViews.add(minTempLine);

        todayMaxLabel = view.findViewById(R.id.tv_max_tmp);
        todayMaxText = view.findViewById(R.id.tv_max_tmp_1);
        textViews.add(todayMaxLabel);
        textViews.add(todayMaxText);

        humLabel = view.findViewById(R.id.tv_today_hum);
        todayHumText = view.findViewById(R.id.tv_today_hum_1);
        textViews.add(humLabel);
        textViews.add(todayHumText);

        todayWindText = view.findViewById(R.id.tv_today_rain);
        textViews.add(todayWindText);

        pressureText = view.findViewById(R.id.tv_today_pressure);
        pressureValue = view.findViewById(R.id.tv_today_pressure_1);
        textViews.add(pressureValue);
        textViews.add(pressureText);

        visibleText = view.findViewById(R.id.tv_today_visible);
        textViews.add(visibleText);
        visibleLayout = view.findViewById(R.id.rl_today_visible);

        windDirText = view.findViewById(R.id.tv_wind_dir);
        windDirValue = view.findViewById(R.id.tv_wind_dir_1);
        textViews.add(windDirText);
        textViews.add(windDirValue);

        windScaleText = view.findViewById(R.id.tv_wind_sc);
        windScaleValue = view.findViewById(R.id.tv_wind_sc_1);
        textViews.add(windScaleText);
        textViews.add(windScaleValue);

        minTempText = view.findViewById(R.id.tv_min);
        textViews.add(minTempText);
        maxTempText = view.findViewById(R.id.tv_max);
        textViews.add(maxTempText);
        windDirectionLabel = view.findViewById(R.id.tv_rain);
        textViews.add(windDirectionLabel);
        humText = view.findViewById(R.id.tv_hum);
        textViews.add(humText);
        pressureLabel = view.findViewById(R.id.tv_pressure);
        textViews.add(pressureLabel);
        visibleLabel = view.findViewById(R.id.tv_visible);
        textViews.add(visibleLabel);

        airTitle = view.findViewById(R.id.air_title);
        textViews.add(airTitle);
        airLayout = view.findViewById(R.id.rv_air);
        airText = view.findViewById(R.id.tv_air);
        textViews.add(airText);
        todayAirText = view.findViewById(R.id.tv_air_num);
        textViews.add(todayAirText);
        TextView pm25Label = view.findViewById(R.id.tv_pm25);
        textViews.add(pm25Label);
        todayPm25Text = view.findViewById(R.id.tv_today_pm25);
        textViews.add(todayPm25Text);
        TextView pm10Label = view.findViewById(R.id.tv_pm10);
        textViews.add(pm10Label);
        todayPm10Text = view.findViewById(R.id.tv_today_pm10);
        textViews.add(todayPm10Text);
        TextView so2Label = view.findViewById(R.id.tv_so2);
        textViews.add(so2Label);
        todaySo2Text = view.findViewById(R.id.tv_today_so2);
        textViews.add(todaySo2Text);
        TextView no2Label = view.findViewById(R.id.tv_no2);
        textViews.add(no2Label);
        todayNo2Text = view.findViewById(R.id.tv_today_no2);
        textViews.add(todayNo2Text);
        TextView coLabel = view.findViewById(R.id.tv_co);
        textViews.add(coLabel);
        coText = view.findViewById(R.id.tv_today_co);
        textViews.add(coText);
        TextView o3Label = view.findViewById(R.id.tv_o3);
        textViews.add(o3Label);
        todayO3Text = view.findViewById(R.id.tv_today_o3);
        textViews.add(todayO3Text);
        lineMinTemp = view.findViewById(R.id.tv_line_min_tmp);
        textViews.add(lineMinTemp);
        lineMaxTemp = view.findViewById(R.id.tv_line_max_tmp);
        textViews.add(lineMaxTemp);

        todayAlarmText = view.findViewById(R.id.tv_today_alarm);
        textViews.add(todayAlarmText);
        view.findViewById(R.id.tv_from).setOnClickListener(v ->
                openWeatherSite());

        sunMoonTitle = view.findViewById(R.id.tv_sun_title);
        textViews.add(sunMoonTitle);
        sunView = view.findViewById(R.id.sun_view);
        moonView = view.findViewById(R.id.moon_view);
        // The moon view is always hidden; refreshSunView hides it again on each redraw.
        if (moonView != null) {
            moonView.setVisibility(View.GONE);
        }
        InterceptNestedScrollView nestedScrollView = view.findViewById(R.id.nestedscrollview);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child's bottom minus (viewport height + scrollY) is zero exactly at the
                // end. For example, bottom 3000, height 1000 and scrollY 2000 gives 0, which
                // schedules the jump to the top.
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                if (view != null) {
                    // The jump back to the top only happens when AppConfig reports the banner as
                    // loaded.
                    if (AppConfig.INSTANCE.isAdEnabled()) {
                        int d = view.getBottom();
                        d -= (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
                        Log.i("diff", d + " ");
                        // Scrolled to the very bottom: jump back to the top after a delay
                        if (d == 0) {
                            // A new Handler is used here instead of the shared one, so clearing
                            // the shared one does not cancel this two-second scroll back.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    nestedScrollView.scrollTo(0, 0);
                                }
                            }, 2000);
                        }
                    }

                }
            }
        });

        // Speaks the text gathered so far. A second tap while an utterance is playing only shows a
        // message, because speak uses QUEUE_FLUSH and would cut the current speech.
        view.findViewById(R.id.iv_voice_tab).setOnClickListener(v -> {
            //判断是否正在播报
            if (ttsPlaying) {
                Toaster.show("正在播放中，请稍后！");
            } else {
                speak(ttsText);
            }
            Log.i("ttsData", ttsText);
        });

        IndexHorizontalScrollView scrollView = view.findViewById(R.id.hsv);
        hourlyView = view.findViewById(R.id.hourly);
        // The hourly view is both given to the scroll view and registered as a watcher, so every
        // horizontal scroll offset reaches it through notifyWatchers.
        scrollView.setToday24HourView(hourlyView);
        scrollObserver.addWatcher(hourlyView);
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            scrollObserver.notifyWatchers(scrollX);
        });

        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);

        // Pull to refresh reloads all six requests. The spinner is stopped only in showNow, so it
        // keeps turning until current conditions arrive. The refresh also schedules a feed ad 500
        // ms later.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadData(locationId);
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && getActivity() != null) {
                        Log.i("TabWeatherEvent", "滑动匹配成功，展示广告: " + position);
                        showAd();
                    }
                }
            }, 500);

        });

        // tts is assigned before the init callback can run, so the callback can use the field. The
        // listener is attached only when initialisation succeeds.
        tts = new TextToSpeech(requireActivity(), status -> {

            if (status == TextToSpeech.SUCCESS) {
                // Two calls in a row: the second one, simplified Chinese, is the language that
                // stays in effect.
                tts.setLanguage(Locale.US);
                tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        ttsPlaying = true;
                        onSpeechStart();
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        ttsPlaying = false;
                        // Once an utterance has finished normally, a reward ad may follow;
                        // playVoiceWithAd returns at once when no banner is loaded. The engine
                        // calls back on a background thread, so the dialog and ad are shown from
                        // the main thread.
                        new Handler(Looper.getMainLooper()).post(() -> playVoiceWithAd());
                    }

                    @Override
                    public void onError(String utteranceId) {
                        ttsPlaying = false;
                    }
                });
            }
        });

        // Clears anything posted to the shared handler before this point, so each new view binding
        // starts with no ad request waiting.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests a feed ad into adContainer, but only while the fragment is still attached; the
     * delayed runnables check this too because they can fire after a detach.
     */
    private void showAd() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        AdSdk.showFeedAd(getActivity(), adContainer, "首页天气信息流");

        Log.i("TabWeatherEvent", "广告请求已发送: position = " + position);
    }

    /**
     * Runs after speech ends. It shows a loading dialog and then a reward ad, whose completion
     * callback does nothing. Nothing happens when no banner is loaded or there is no activity.
     */
    public void playVoiceWithAd() {
        if (!AppConfig.INSTANCE.isAdEnabled()) return;
        if (getActivity() != null) {
            Dialog mLoadingDialog = new com.dorvotix.sjtqzsb.view.dialog.LoadingDialog(requireActivity(), "加载中...");
            mLoadingDialog.show();
            AdSdk.showRewardAd(mLoadingDialog,requireActivity(), "语音播报激励", new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Re-renders the sun view and the cached daily data, then rescales every text view only when
     * the size setting differs from previousFontSize. Factors apply to the current pixel size, so
     * they compound over calls; this method only reads previousFontSize.
     */
    public void applyFontSize() {
        refreshSunView(true);
        showDaily(dailyResponse);

        if (!LocationState.fontSizeSetting.equalsIgnoreCase(LocationState.previousFontSize)) {
            String fontSize = LocationState.fontSizeSetting;
            switch (fontSize) {
                // Going from "small" to "large" multiplies by 8/11, e.g. 44px becomes 32px; going
                // from "mid" multiplies by 10/11. Any other previous value leaves sizes unchanged.
                case "large":
                    if ("small".equalsIgnoreCase(LocationState.previousFontSize))
                        shrinkMore(textViews);
                    else if ("mid".equalsIgnoreCase(LocationState.previousFontSize))
                        shrinkSlight(textViews);
                    break;
                // Going from "small" to "mid" multiplies by 4/5 (40px to 32px); going from "large"
                // multiplies by 11/10.
                case "mid":

                    if ("small".equalsIgnoreCase(LocationState.previousFontSize))
                        shrinkMost(textViews);
                    else if ("large".equalsIgnoreCase(LocationState.previousFontSize))
                        growSlight(textViews);
                    break;
                // Going from "large" to "small" multiplies by 11/8 (32px to 44px); going from
                // "mid" multiplies by 5/4.
                case "small":
                    if ("large".equalsIgnoreCase(LocationState.previousFontSize))
                        growMost(textViews);
                    else if ("mid".equalsIgnoreCase(LocationState.previousFontSize))
                        growMore(textViews);
                    break;
            }
        }
    }

    private void growSlight(List<TextView> lists) {
        for (TextView item : lists) {
            // getTextSize returns a float in pixels, so the factor is applied without integer
            // truncation and set back in pixel units: 20px becomes 22px.
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getTextSize() * 11 / 10);
        }
    }

    private void shrinkSlight(List<TextView> lists) {
        for (TextView item : lists) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getTextSize() * 10 / 11);
        }
    }

    private void shrinkMore(List<TextView> lists) {
        for (TextView item : lists) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getTextSize() * 8 / 11);
        }
    }

    private void growMore(List<TextView> lists) {
        for (TextView item : lists) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getTextSize() * 5 / 4);
        }
    }

    private void shrinkMost(List<TextView> lists) {
        for (TextView item : lists) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getTextSize() * 4 / 5);
        }
    }

    private void growMost(List<TextView> lists) {
        for (TextView item : lists) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.getTextSize() * 11 / 8);
        }
    }

    /**
     * The name argument followed by the latest current, highest and lowest temperatures that have
     * arrived, so each refresh replaces the figures instead of adding to them.
     */
    private String speechText() {
        String text = getArguments() != null ? getArguments().getString(LOCATION_NAME_KEY) : "";
        if (currentTemp != null) {
            text += "现在气温" + currentTemp + "度";
        }
        if (highTemp != null) {
            text += "最高气温" + highTemp + "度" + "最低气温" + minTemp + "度";
        }
        return text;
    }

    /**
     * Raised pitch and slowed rate apply to every utterance. QUEUE_FLUSH drops anything still
     * queued, and the fixed id "1234" is what the progress listener receives.
     */
    private void speak(String text) {
        tts.setPitch(1.5f);
        tts.setSpeechRate(0.6f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "1234");
    }

    /**
     * Opens the weather data provider's site in whatever app handles ACTION_VIEW for that web
     * address; the link under the source label calls this.
     */
    private void openWeatherSite() {
        Uri uri = Uri.parse("https://www.heweather.com");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * aqi must be a decimal integer string, or parseInt throws NumberFormatException. Bands are
     * inclusive upper bounds: 0–50 excellent, 51–100 good, 101–150 low, 151–200 mid, 201–300 bad,
     * above 300 serious. For example, "120" gets shape_aqi_low.
     */
    private Drawable aqiDrawable(String aqi) {
        int val = Integer.parseInt(aqi);
        Drawable drawable;
        if (getActivity() == null) {
            drawable = airLayout.getContext().getResources().getDrawable(R.drawable.shape_aqi_excellent);
        } else {
            if (val <= 50) {
                drawable = getActivity().getResources().getDrawable(R.drawable.shape_aqi_excellent);
            } else if (val <= 100) {
                drawable = getActivity().getResources().getDrawable(R.drawable.shape_aqi_good);
            } else if (val <= 150) {
                drawable = getActivity().getResources().getDrawable(R.drawable.shape_aqi_low);
            } else if (val <= 200) {
                drawable = getActivity().getResources().getDrawable(R.drawable.shape_aqi_mid);
            } else if (val <= 300) {
                drawable = getActivity().getResources().getDrawable(R.drawable.shape_aqi_bad);
            } else {
                drawable = getActivity().getResources().getDrawable(R.drawable.shape_aqi_serious);
            }
        }
        return drawable;
    }

    /**
     * The visibility row is shown only for a meaningful reading: "10" shows "10KM", while empty,
     * "0", "0.0" or "-" hide the whole row.
     */
    private void setVisText(String vis) {
         if (visibleLayout == null) return;
        if (isValidValue(vis)) {
            visibleLayout.setVisibility(View.VISIBLE);
            visibleText.setText(String.format("%sKM", vis));
        } else {
            visibleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Trims before comparing, so " 0 " also counts as no value.
     */
    private boolean isValidValue(String value) {
        if (TextUtils.isEmpty(value)) return false;
        String trimmed = value.trim();
        return !("0".equals(trimmed) || "0.0".equals(trimmed) || "-".equals(trimmed));
    }

    /**
     * Joins direction and formatted scale with one space, dropping whichever is empty. ("NE", "3")
     * gives "NE 3级" in Chinese and "NE Level3" in English; ("", "3") gives just the scale.
     */
    private String joinWind(String dir, String scale) {
        String lev = formatWindScale(scale);
        if (TextUtils.isEmpty(dir)) return lev;
        if (TextUtils.isEmpty(lev)) return dir;
        return dir + " " + lev;
    }

    /**
     * A scale that already has its unit is left as it is: in Chinese one ending in 级 or 风, in
     * English one starting with "level" in any case. Otherwise the unit is added, e.g. "4" becomes
     * "4级" or "Level4".
     */
    private String formatWindScale(String scale) {
        if (TextUtils.isEmpty(scale)) return "";
        String s = scale.trim();
        if (!isEnglish && (s.endsWith("级") || s.endsWith("风"))) return s;
        if (isEnglish && s.toLowerCase(Locale.US).startsWith("level")) return s;
        return isEnglish ? ("Level" + s) : (s + "级");
    }

    /**
     * Drops one trailing "d" or "n" so showHourly can add the right suffix itself: "101n" becomes
     * "101". Empty input gives "999".
     */
    private String stripDayNight(String icon) {
        if (TextUtils.isEmpty(icon)) return "999";
        if (icon.endsWith("d") || icon.endsWith("n")) {
            return icon.substring(0, icon.length() - 1);
        }
        return icon;
    }

    /**
     * With force false this runs at most once, until it has succeeded. It waits silently until
     * showDaily has supplied sunriseTime and sunsetTime, so early calls from onResume or
     * setUserVisibleHint just return.
     */
    private void refreshSunView(boolean force) {
        if (!force && sunLoaded) return;
        if (sunView == null) return;
        if (TextUtils.isEmpty(sunriseTime) || TextUtils.isEmpty(sunsetTime)) return;
        sunTime = DateTime.now(DateTimeZone.UTC).plusMinutes((int) (Float.valueOf(timeZone) * 60)).toString("HH:mm");
        sunView.setTimes(sunriseTime, sunsetTime, sunTime);
        if (moonView != null) moonView.setVisibility(View.GONE);
        sunLoaded = true;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showHourly(HourlyResponse bean) {
        // Ignored when there is no data or no activity; the response is cached only after this
        // check, so a null never replaces earlier data.
        if (bean == null || bean.getHourly() == null || getActivity() == null) return;
        hourlyResponse = bean;
        List<HourlyForecast> hourlyList = bean.getHourly();
        hourlyItems.clear();
        // Keeps the first 24 entries when there are at least 24, and all of them otherwise. Each
        // icon gets a suffix from its own hour: before 6 or after 19 is night. For example, hour
        // 20 turns "101d" into "101n", and hour 6 gives "d".
        if (hourlyList.size() > 23) {
            for (int i = 0; i < 24; i++) {
                hourlyItems.add(hourlyList.get(i));
                String icon = stripDayNight(hourlyItems.get(i).getIcon());
                // HourParser.parseHour must return a decimal integer string, or parseInt throws.
                int h = Integer.parseInt(HourParser.parseHour(hourlyItems.get(i).getFxTime()));
                if (h < 6 || h > 19) {
                    hourlyItems.get(i).setIcon(icon + "n");
                } else {
                    hourlyItems.get(i).setIcon(icon + "d");
                }
            }
        } else {
            for (int i = 0; i < hourlyList.size(); i++) {
                hourlyItems.add(hourlyList.get(i));
                String icon = stripDayNight(hourlyItems.get(i).getIcon());
                int h = Integer.parseInt(HourParser.parseHour(hourlyItems.get(i).getFxTime()));
                if (h < 6 || h > 19) {
                    hourlyItems.get(i).setIcon(icon + "n");
                } else {
                    hourlyItems.get(i).setIcon(icon + "d");
                }
            }
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Scans the temperatures for the extremes that scale the hourly chart. Each
                // getTemp must parse as an int.
                if (hourlyItems.isEmpty()) return;
                int highestTemp = Integer.parseInt(hourlyItems.get(0).getTemp());
                int lowestTemp = Integer.parseInt(hourlyItems.get(0).getTemp());

                for (int i = 0; i < hourlyItems.size(); i++) {
                    int value = Integer.parseInt(hourlyItems.get(i).getTemp());
                    lowestTemp = Math.min(value, lowestTemp);
                    highestTemp = Math.max(value, highestTemp);
                }
                hourlyView.setHighestTemp(highestTemp);
                hourlyView.setLowestTemp(lowestTemp);
                // When every hour has the same temperature, say 20, the lowest value is set to 19
                // so the chart keeps a non-zero range.
                if (highestTemp == lowestTemp) {
                    hourlyView.setLowestTemp(lowestTemp - 1);
                }
                hourlyView.setHourlyData(hourlyItems);
                lineMaxTemp.setText(highestTemp + "°");
                lineMinTemp.setText(lowestTemp + "°");
                // For brand "hua", the labels are rewritten in Fahrenheit; the chart itself keeps
                // the Celsius extremes set above.
                if (LocationState.brand.equals("hua")) {
                    lineMaxTemp.setText(ValueConverter.celsiusToFahrenheit(String.valueOf(highestTemp)) + "°");
                    lineMinTemp.setText(ValueConverter.celsiusToFahrenheit(String.valueOf(lowestTemp)) + "°");
                }
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showNow(NowResponse bean) {
        // Only the null check on the response and on getNow protects this method; the other values
        // are read straight from the CurrentWeather object.
        if (bean == null || bean.getNow() == null || getActivity() == null) return;
        CurrentWeather now = bean.getNow();
        now.getPrecip();
        String hum = now.getHumidity();
        String pressure = now.getPressure();
        String vis = now.getVis();
        String windDir = now.getWindDir();
        String windSc = now.getWindScale();
        windScale = now.getWindScale();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tabWeatherId = now.getIcon();
                currentTemp = now.getTemp();
                todayCondText.setText(now.getText());
                todayTempText.setText(currentTemp + "°");
                if (LocationState.brand.equals("hua")) {
                    todayTempText.setText(ValueConverter.celsiusToFahrenheit(currentTemp) + "°");
                }

                todayWindText.setText(joinWind(windDir, windSc));
                pressureText.setText(pressure + "HPA");
                pressureValue.setText(pressure + "HPA");
                humLabel.setText(hum + "%");
                todayHumText.setText(hum + "%");
                setVisText(vis);
                windDirText.setText(windDir);
                windDirValue.setText(windDir);
                windScaleText.setText(formatWindScale(windSc));
                windScaleValue.setText(formatWindScale(windSc));
                // The day background is used only when h is strictly between 6 and 19. This window
                // is narrower than the one showHourly uses for its day icons.
                int h = DateTime.now().getHourOfDay();
                if (h > 6 && h < 19) {
                    backImage.setImageResource(WeatherIconRes.dayIconForTab(tabWeatherId));
                } else {
                    backImage.setImageResource(WeatherIconRes.nightIconForTab(tabWeatherId));
                }

                // This is the only place that stops the pull-to-refresh spinner.
                swipeRefreshLayout.setRefreshing(false);
                ttsText = speechText();
                Log.i("ttsData---2", ttsText);

            }
        });
    }


    @SuppressLint("SetTextI18n")
    public void refreshTemps() {
        if (LocationState.brand.equals("hua")) {
            todayMaxLabel.setText(ValueConverter.celsiusToFahrenheit(highTemp) + "°");
            todayMaxText.setText(ValueConverter.celsiusToFahrenheit(highTemp) + "°");
            minTempLabel.setText(ValueConverter.celsiusToFahrenheit(minTemp) + "°");
            minTempLine.setText(ValueConverter.celsiusToFahrenheit(minTemp) + "°");
            todayTempText.setText(ValueConverter.celsiusToFahrenheit(currentTemp) + "°");
        } else {
            todayMaxLabel.setText(highTemp + "°");
            todayMaxText.setText(highTemp + "°");
            minTempLabel.setText(minTemp + "°");
            minTempLine.setText(minTemp + "°");
            todayTempText.setText(currentTemp + "°");
        }
        showHourly(hourlyResponse);
        showDaily(dailyResponse);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDaily(DailyResponse bean) {
        // The first entry of getDaily is taken as today, so an empty list throws
        // IndexOutOfBoundsException. A null response or daily list leaves earlier data on screen.
        if (bean == null || bean.getDaily() == null || getActivity() == null) return;
        dailyResponse = bean;
        sunTime = DateTime.now(DateTimeZone.UTC).plusMinutes((int) (Float.valueOf(timeZone) * 60)).toString("HH:mm");
        List<DailyForecast> forecasts = bean.getDaily();
        DailyForecast today = forecasts.get(0);
        String iconDay = today.getIconDay();
        String iconNight = today.getIconNight();
        String tempMin = today.getTempMin();
        String tempMax = today.getTempMax();
        sunsetTime = today.getSunset();
        // refreshSunView needs both the sunrise and the sunset value before it will draw.
        sunriseTime = today.getSunrise();
        speakingFlag = "";
        sunriseText = "";

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshSunView(true);
                highTemp = tempMax;
                minTemp = tempMin;
                ttsText = speechText();
                Log.i("ttsData---2", ttsText);

                todayMaxLabel.setText(tempMax + "°");
                todayMaxText.setText(tempMax + "°");
                minTempLabel.setText(tempMin + "°");
                minTempLine.setText(tempMin + "°");

                dayIcon.setImageResource(WeatherIconRes.dayIconRes(iconDay));
                nightIcon.setImageResource(WeatherIconRes.nightIconRes(iconNight));

                // The first response creates the adapter and a vertical LinearLayoutManager; later
                // responses only swap in the new list.
                if (forecastAdapter == null) {
                    forecastAdapter = new ForecastAdapter(getActivity(), forecasts);
                    forecastList.setAdapter(forecastAdapter);

                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    forecastList.setLayoutManager(manager);
                } else {
                    forecastAdapter.updateData(getActivity(), forecasts);
                }

            }
        });
    }

    /**
     * Maps 1 (Monday) to 7 (Sunday) to short names. English is used when the setting is "en", or
     * when it is "sys" and the device language is "en". Any other day number gives a single space.
     */
    private String weekdayName(int day) {
        String[] en = {"Mon", "Tues", "Wed", "Thur", "Fri", "Sat", "Sun"};
        String[] cn = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        boolean useEn = LocationState.languageSetting.equals("en") || (LocationState.languageSetting.equals("sys") && LocationState.language.equals("en"));
        if (day < 1 || day > 7) return " ";
        return useEn ? en[day - 1] : cn[day - 1];
    }

    @Override
    public void showAir(AirQualityResponse bean) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing response hides the whole air-quality section with its divider, so a
                // failed request leaves no stale values showing.
                if (bean == null || bean.getAir() == null) {
                    lineIcon.setVisibility(View.GONE);
                    airGrid.setVisibility(View.GONE);
                    airLayout.setVisibility(View.GONE);
                    airTitle.setVisibility(View.GONE);
                } else {
                    lineIcon.setVisibility(View.VISIBLE);
                    airGrid.setVisibility(View.VISIBLE);
                    airLayout.setVisibility(View.VISIBLE);
                    airTitle.setVisibility(View.VISIBLE);
                    AirQuality airQuality = bean.getAir();
                    String category = airQuality.getCategory();
                    String aqi = airQuality.getAqi();
                    String pm25 = airQuality.getPm2p5();
                    String pm10 = airQuality.getPm10();
                    String so2 = airQuality.getSo2();
                    String no2 = airQuality.getNo2();
                    String co = airQuality.getCo();
                    String o3 = airQuality.getO3();
                    airText.setText(category);
                    todayAirText.setText(aqi);
                    todayPm25Text.setText(pm25);
                    todayPm10Text.setText(pm10);
                    todaySo2Text.setText(so2);
                    todayNo2Text.setText(no2);
                    coText.setText(co);
                    todayO3Text.setText(o3);
                    // The card background follows the AQI band chosen by aqiDrawable.
                    airLayout.setBackground(aqiDrawable(aqi));
                }
            }
        });
    }

    @Override
    public void showWarning(WarningInfo warning) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null warning hides the alarm label; there is only one label, so only one
                // warning is ever shown.
                if (warning == null) {
                    todayAlarmText.setVisibility(View.GONE);
                    return;
                }
                todayAlarmText.setVisibility(View.VISIBLE);
                String color = warning.getSeverityColor();
                String alert = warning.getTypeName();
                // The English name is shown as it is; for other languages 预警 is appended.
                if (LocationState.language.equals("en")) {
                    todayAlarmText.setText(alert);
                } else {
                    todayAlarmText.setText(alert + "预警");
                }
                if (TextUtils.isEmpty(color)) return;
                // Colour names are matched in English or Chinese. Only white uses black text. An
                // unknown or empty colour keeps whatever background and text colour the label had
                // before.
                switch (color) {
                    case "White":
                    case "白色":
                        todayAlarmText.setBackground(getResources().getDrawable(R.drawable.shape_white_alarm));
                        todayAlarmText.setTextColor(getResources().getColor(R.color.black));
                        break;
                    case "Blue":
                    case "蓝色":
                        todayAlarmText.setBackground(getResources().getDrawable(R.drawable.shape_blue_alarm));
                        todayAlarmText.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case "Yellow":
                    case "黄色":
                        todayAlarmText.setBackground(getResources().getDrawable(R.drawable.shape_yellow_alarm));
                        todayAlarmText.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case "Orange":
                    case "橙色":
                        todayAlarmText.setBackground(getResources().getDrawable(R.drawable.shape_orange_alarm));
                        todayAlarmText.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case "Red":
                    case "红色":
                        todayAlarmText.setBackground(getResources().getDrawable(R.drawable.shape_red_alarm));
                        todayAlarmText.setTextColor(getResources().getColor(R.color.white));
                        break;
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is reused across view re-creations, so bindings and state set on it
        // survive. onViewCreated still runs each time and binds it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_weather_item, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册事件总线
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bindViews creates a new engine for each view, so this view's engine is released here.
        if (tts != null) tts.shutdown();
        // Detaches the cached root from its old parent, because a view that still has a parent
        // cannot be returned again from onCreateView.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }


    /**
     * Delivered on the main thread. Only the page whose position matches the event schedules a
     * feed ad, 500 ms later, replacing any request already waiting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageChanged(PageChangedEvent event) {
        //根据position 判断时候展广告
        if (position == event.getPosition()) {
            Log.i("TabWeatherEvent", event.getPosition() + "");
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && getActivity() != null) {
                        Log.i("TabWeatherEvent", "滑动匹配成功，展示广告: " + position);
                        showAd();
                    }
                }
            }, 500);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelected(MessageEvent event) {
        // Type "0" schedules a feed ad only while this page reports itself visible through
        // getUserVisibleHint.
        if (event.getMessage().equals("0")) {
            if (getUserVisibleHint()) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded() && getActivity() != null) {
                            Log.i("TabWeatherEvent", "滑动匹配成功，展示广告: " + position);
                            showAd();
                        }
                    }
                }, 500);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume so wind-scale formatting follows setting changes made
        // elsewhere.
        isEnglish = LocationState.languageSetting.equals("en") ||
                (LocationState.languageSetting.equals("sys") && LocationState.language.equals("en"));
        // language was set in bindViews; a different current language triggers a full reload and
        // relabel before the stored value is updated.
        if (!language.equalsIgnoreCase(LocationState.language)) {
            refreshTexts();
            language = LocationState.language;
        }

        refreshSunView(false);
        handler.removeCallbacksAndMessages(null);
        // Every resume schedules a feed ad 500 ms later, cancelling any earlier pending request on
        // the shared handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && getActivity() != null) {
                    Log.i("TabWeatherEvent", "滑动匹配成功，展示广告: " + position);
                    showAd();
                }
            }
        }, 500);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is set up without arguments and an activity, so newInstance is the expected way
        // to create this fragment.
        if (getArguments() != null && getActivity() != null) {
            isEnglish = LocationState.languageSetting.equals("en") ||
                    (LocationState.languageSetting.equals("sys") && LocationState.language.equals("en"));
            locationId = getArguments().getString(LOCATION_KEY);
            position = getArguments().getInt(POSITION_KEY); // 获取位置
            // 接收语音文字
            ttsText = getArguments().getString(LOCATION_NAME_KEY);
            Log.i("ttsData--1", ttsText);
            // 初始化视图和数据加载
            initScrollObserver();
            bindViews(view);
            // The first data load waits one second after the views are bound. It uses a new
            // Handler, so the clear at the end of bindViews and later clears of the shared handler
            // cannot cancel it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData(locationId);
                }
            }, 1000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // tabWeatherId is filled by showNow, so nothing is sent before current conditions have
        // arrived.
        if (isVisibleToUser && !TextUtils.isEmpty(tabWeatherId)) {
            CallbackDispatcher.notifyCondition(tabWeatherId);
        }
        refreshSunView(false);
    }
}
