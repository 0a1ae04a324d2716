/*
 * Typed wrapper around a LinearLayout-rooted layout whose TextView is required. Whether built by
 * inflate or by bind on a view already inflated, the fields are fixed at construction and never
 * change.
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

public final class ZxbtComDorvotixSjtqzsbUkvayc2ActivityPyfktj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null: bind throws before construction if the lookup fails.
   */
  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbUkvayc2ActivityPyfktj9Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityPyfktj9Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityPyfktj9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ukvayc2_activity_pyfktj9, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityPyfktj9Binding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_iihiik);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_iihiik);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ZxbtComDorvotixSjtqzsbUkvayc2ActivityPyfktj9Binding((LinearLayout) rootView, text);
  }
}
