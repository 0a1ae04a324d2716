/*
 * Holds typed references to the views of the fragment_weather_item layout, whose root is a
 * SwipeRefreshLayout. A caller either uses inflate, which inflates the layout and passes its root
 * to bind, or calls bind on a view it has already inflated. bind looks up every required child by
 * id in a fixed order and builds the object only when all twenty-nine lookups succeed, so every
 * public field is non-null afterwards. The binding keeps no state besides these final references,
 * and it exposes the same root both through getRoot and through swipeLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.widget.InterceptNestedScrollView;
import com.dorvotix.sjtqzsb.widget.ScrollAdFrameLayout;
import com.dorvotix.sjtqzsb.widget.horizonview.HourlyForecastView;
import com.dorvotix.sjtqzsb.widget.horizonview.IndexHorizontalScrollView;

public final class WeatherItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root view for both this field
   * and swipeLayout, so they are the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ScrollAdFrameLayout feedContainerThree;

  @NonNull
  public final HourlyForecastView hourly;

  @NonNull
  public final IndexHorizontalScrollView hsv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTodayHum1;

  @NonNull
  public final ImageView ivTodayPressure1;

  @NonNull
  public final ImageView ivTodayWind1;

  /**
   * Typed as TextView despite its prefix; bind assigns the found view to a TextView variable, so a
   * layout where this id is another widget type fails there with a ClassCastException and produces
   * no binding.
   */
  @NonNull
  public final TextView ivVoiceTab;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final InterceptNestedScrollView nestedscrollview;

  @NonNull
  public final RelativeLayout rl11;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RecyclerView rvForecast;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and rootView always refer
   * to one object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout todayDetail;

  @NonNull
  public final TextView tvForecastTitle;

  @NonNull
  public final TextView tvHum1;

  @NonNull
  public final TextView tvLineMaxTmp;

  @NonNull
  public final TextView tvLineMinTmp;

  @NonNull
  public final TextView tvMaxTmp1;

  @NonNull
  public final TextView tvMinTmp1;

  @NonNull
  public final TextView tvPressure1;

  @NonNull
  public final TextView tvTodayAlarm;

  @NonNull
  public final TextView tvTodayCond;

  @NonNull
  public final TextView tvTodayHum1;

  @NonNull
  public final TextView tvTodayPressure1;

  @NonNull
  public final TextView tvTodayTmp;

  @NonNull
  public final TextView tvWindDir1;

  @NonNull
  public final TextView tvWindSc1;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; the
   * constructor only stores references.
   */
  private WeatherItemBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ScrollAdFrameLayout feedContainerThree, @NonNull HourlyForecastView hourly,
      @NonNull IndexHorizontalScrollView hsv, @NonNull ImageView ivBack,
      @NonNull ImageView ivTodayHum1, @NonNull ImageView ivTodayPressure1,
      @NonNull ImageView ivTodayWind1, @NonNull TextView ivVoiceTab, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llBottom, @NonNull InterceptNestedScrollView nestedscrollview,
      @NonNull RelativeLayout rl11, @NonNull RelativeLayout rl2, @NonNull RecyclerView rvForecast,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LinearLayout todayDetail,
      @NonNull TextView tvForecastTitle, @NonNull TextView tvHum1, @NonNull TextView tvLineMaxTmp,
      @NonNull TextView tvLineMinTmp, @NonNull TextView tvMaxTmp1, @NonNull TextView tvMinTmp1,
      @NonNull TextView tvPressure1, @NonNull TextView tvTodayAlarm, @NonNull TextView tvTodayCond,
      @NonNull TextView tvTodayHum1, @NonNull TextView tvTodayPressure1,
      @NonNull TextView tvTodayTmp, @NonNull TextView tvWindDir1, @NonNull TextView tvWindSc1) {
    this.rootView = rootView;
    this.feedContainerThree = feedContainerThree;
    this.hourly = hourly;
    this.hsv = hsv;
    this.ivBack = ivBack;
    this.ivTodayHum1 = ivTodayHum1;
    this.ivTodayPressure1 = ivTodayPressure1;
    this.ivTodayWind1 = ivTodayWind1;
    this.ivVoiceTab = ivVoiceTab;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.nestedscrollview = nestedscrollview;
    this.rl11 = rl11;
    this.rl2 = rl2;
    this.rvForecast = rvForecast;
    this.swipeLayout = swipeLayout;
    this.todayDetail = todayDetail;
    this.tvForecastTitle = tvForecastTitle;
    this.tvHum1 = tvHum1;
    this.tvLineMaxTmp = tvLineMaxTmp;
    this.tvLineMinTmp = tvLineMinTmp;
    this.tvMaxTmp1 = tvMaxTmp1;
    this.tvMinTmp1 = tvMinTmp1;
    this.tvPressure1 = tvPressure1;
    this.tvTodayAlarm = tvTodayAlarm;
    this.tvTodayCond = tvTodayCond;
    this.tvTodayHum1 = tvTodayHum1;
    this.tvTodayPressure1 = tvTodayPressure1;
    this.tvTodayTmp = tvTodayTmp;
    this.tvWindDir1 = tvWindDir1;
    this.tvWindSc1 = tvWindSc1;
  }

  /**
   * Returns the stored root without any lookup; when inflate did not attach it, the caller must
   * place this view in a hierarchy itself.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * until a caller adds it to one.
   */
  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching, so inflate returns the layout's
    // own root and not the parent, which is what bind needs; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_weather_item, parent, false);
    if (attachToParent) {
      // The view is added here instead of through the inflater, so bind below receives the same
      // root whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view of this layout; its root must be a SwipeRefreshLayout and
   * every child id must be found below it, otherwise an exception is thrown.
   */
  @NonNull
  public static WeatherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this labelled block on
    // null, so after the block id names the first missing view. Example: if feed_container_three
    // is found but hourly is not, the break happens with id equal to R.id.hourly, and the message
    // names that resource even if later views are also absent.
    missingId: {
      id = R.id.feed_container_three;
      ScrollAdFrameLayout feedContainerThree = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerThree == null) {
        break missingId;
      }

      id = R.id.hourly;
      HourlyForecastView hourly = ViewBindings.findChildViewById(rootView, id);
      if (hourly == null) {
        break missingId;
      }

      id = R.id.hsv;
      IndexHorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_today_hum_1;
      ImageView ivTodayHum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayHum1 == null) {
        break missingId;
      }

      id = R.id.iv_today_pressure_1;
      ImageView ivTodayPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayPressure1 == null) {
        break missingId;
      }

      id = R.id.iv_today_wind_1;
      ImageView ivTodayWind1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayWind1 == null) {
        break missingId;
      }

      id = R.id.iv_voice_tab;
      TextView ivVoiceTab = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTab == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      InterceptNestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.rl1_1;
      RelativeLayout rl11 = ViewBindings.findChildViewById(rootView, id);
      if (rl11 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rv_forecast;
      RecyclerView rvForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvForecast == null) {
        break missingId;
      }

      // The root is cast instead of searched, so this step never breaks to missingId; a root of
      // another type throws ClassCastException here instead of the NullPointerException below.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      id = R.id.today_detail;
      LinearLayout todayDetail = ViewBindings.findChildViewById(rootView, id);
      if (todayDetail == null) {
        break missingId;
      }

      id = R.id.tv_forecast_title;
      TextView tvForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastTitle == null) {
        break missingId;
      }

      id = R.id.tv_hum_1;
      TextView tvHum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHum1 == null) {
        break missingId;
      }

      id = R.id.tv_line_max_tmp;
      TextView tvLineMaxTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMaxTmp == null) {
        break missingId;
      }

      id = R.id.tv_line_min_tmp;
      TextView tvLineMinTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvLineMinTmp == null) {
        break missingId;
      }

      id = R.id.tv_max_tmp_1;
      TextView tvMaxTmp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTmp1 == null) {
        break missingId;
      }

      id = R.id.tv_min_tmp_1;
      TextView tvMinTmp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTmp1 == null) {
        break missingId;
      }

      id = R.id.tv_pressure_1;
      TextView tvPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure1 == null) {
        break missingId;
      }

      id = R.id.tv_today_alarm;
      TextView tvTodayAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayAlarm == null) {
        break missingId;
      }

      id = R.id.tv_today_cond;
      TextView tvTodayCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCond == null) {
        break missingId;
      }

      id = R.id.tv_today_hum_1;
      TextView tvTodayHum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHum1 == null) {
        break missingId;
      }

      id = R.id.tv_today_pressure_1;
      TextView tvTodayPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPressure1 == null) {
        break missingId;
      }

      id = R.id.tv_today_tmp;
      TextView tvTodayTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTmp == null) {
        break missingId;
      }

      id = R.id.tv_wind_dir_1;
      TextView tvWindDir1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDir1 == null) {
        break missingId;
      }

      id = R.id.tv_wind_sc_1;
      TextView tvWindSc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSc1 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast again for rootView, which gives
      // the same reference that swipeLayout holds.
      return new WeatherItemBinding((SwipeRefreshLayout) rootView, feedContainerThree, hourly, hsv,
          ivBack, ivTodayHum1, ivTodayPressure1, ivTodayWind1, ivVoiceTab, ll1, llBottom,
          nestedscrollview, rl11, rl2, rvForecast, swipeLayout, todayDetail, tvForecastTitle, tvHum1,
          tvLineMaxTmp, tvLineMinTmp, tvMaxTmp1, tvMinTmp1, tvPressure1, tvTodayAlarm, tvTodayCond,
          tvTodayHum1, tvTodayPressure1, tvTodayTmp, tvWindDir1, tvWindSc1);
    }
    // Reached only after a break, so id holds the id that was just looked up; it is turned into
    // its resource name so the message identifies the view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException and never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
