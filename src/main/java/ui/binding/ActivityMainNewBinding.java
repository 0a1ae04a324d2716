/*
 * Binds the main screen layout, a RelativeLayout root with six required child views including a
 * bottom navigation bar and a NoScrollableViewPager, into one holder of final fields. inflate
 * builds the tree, and bind looks up each child in a fixed order, stopping at the first absent one
 * and throwing with its name. Every field is non-null in any instance that is returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.widget.NoScrollableViewPager;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView handView;

  @NonNull
  public final RelativeLayout rlGulid;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final NoScrollableViewPager viewPager;

  private ActivityMainNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrView,
      @NonNull BottomNavigationView bottomNav, @NonNull ImageView handView,
      @NonNull RelativeLayout rlGulid, @NonNull RelativeLayout rlOne, @NonNull TextView tvId,
      @NonNull NoScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.arrView = arrView;
    this.bottomNav = bottomNav;
    this.handView = handView;
    this.rlGulid = rlGulid;
    this.rlOne = rlOne;
    this.tvId = tvId;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; the explicit addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each failure breaks out at once, so the exception names the
    // first missing view in that order even if later ones are also absent.
    missingId: {
      id = R.id.arr_view;
      ImageView arrView = ViewBindings.findChildViewById(rootView, id);
      if (arrView == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.hand_view;
      ImageView handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.rl_gulid;
      RelativeLayout rlGulid = ViewBindings.findChildViewById(rootView, id);
      if (rlGulid == null) {
        break missingId;
      }

      // The root layout itself is also exposed as rlOne
      RelativeLayout rlOne = (RelativeLayout) rootView;

      // rlOne needed no lookup, so id is set next for tv_id; a failure only ever names ids that
      // were actually searched for.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this point means all six lookups returned non-null views, which the @NonNull
      // fields rely on.
      return new ActivityMainNewBinding((RelativeLayout) rootView, arrView, bottomNav, handView,
          rlGulid, rlOne, tvId, viewPager);
    }
    // getResourceName gives the package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
