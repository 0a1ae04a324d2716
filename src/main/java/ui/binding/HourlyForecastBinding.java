/*
 * Binds a forecast layout that is inflated straight into a caller's container, exposing its scroll
 * view, hourly forecast view and temperature range text. inflate attaches the layout to parent and
 * hands parent to bind, so the binding's root is the container itself. bind can also be called on
 * any existing tree that already holds these three ids.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.widget.horizonview.HourlyForecastView;
import com.dorvotix.sjtqzsb.widget.horizonview.IndexHorizontalScrollView;

import java.util.Objects;

/**
 * ViewBinding for R.layout.layout_forecast_hourly
 */
public final class HourlyForecastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IndexHorizontalScrollView horizontalScrollView;

  @NonNull
  public final HourlyForecastView hourly;

  @NonNull
  public final TextView tmpRangeText;

  private HourlyForecastBinding(@NonNull View rootView,
                                @NonNull IndexHorizontalScrollView horizontalScrollView,
                                @NonNull HourlyForecastView hourly,
                                @NonNull TextView tmpRangeText) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.hourly = hourly;
    this.tmpRangeText = tmpRangeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyForecastBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked up front because the two-argument inflate attaches only when its root argument is
    // non-null, and bind then uses parent as the tree to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_forecast_hourly, parent);
    // The layout is inflated into parent, which then serves as the binding's root
    return bind(parent);
  }

  @NonNull
  public static HourlyForecastBinding bind(@NonNull View rootView) {
    // The three lookups run in this order and the first missing view throws, so a layout lacking
    // several views reports only the first. The id variable holds the current lookup so the error
    // message names the right view.
    int id;
    id = R.id.horizontalScrollView;
    IndexHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
    if (horizontalScrollView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    id = R.id.hourly;
    HourlyForecastView hourly = ViewBindings.findChildViewById(rootView, id);
    if (hourly == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    id = R.id.tvLineTmpRange;
    TextView tmpRangeText = ViewBindings.findChildViewById(rootView, id);
    if (tmpRangeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    return new HourlyForecastBinding(rootView, horizontalScrollView, hourly, tmpRangeText);
  }
}
