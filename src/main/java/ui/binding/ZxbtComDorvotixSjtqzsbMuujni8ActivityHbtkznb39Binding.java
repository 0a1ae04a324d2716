/*
 * Binds a layout whose root is a LinearLayout to a single typed TextView, tvTextRuynqw. inflate
 * inflates the layout and passes the root to bind, which looks up the one required child by id and
 * constructs the object only when it is found, so the field is never null on a returned binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;

public final class ZxbtComDorvotixSjtqzsbMuujni8ActivityHbtkznb39Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRuynqw;

  private ZxbtComDorvotixSjtqzsbMuujni8ActivityHbtkznb39Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextRuynqw) {
    this.rootView = rootView;
    this.tvTextRuynqw = tvTextRuynqw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMuujni8ActivityHbtkznb39Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMuujni8ActivityHbtkznb39Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so the returned view is the layout root that bind expects; a
    // given parent still supplies layout parameters and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_muujni8_activity_hbtkznb39, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMuujni8ActivityHbtkznb39Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_ruynqw;
      TextView tvTextRuynqw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRuynqw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // and not the missing-view error below.
      return new ZxbtComDorvotixSjtqzsbMuujni8ActivityHbtkznb39Binding((LinearLayout) rootView, tvTextRuynqw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
