/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. Both
 * inflate overloads funnel into bind, which finds the TextView under the root and throws if it is
 * absent. Once constructed, an instance always holds non-null views.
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

public final class ZxbtComDorvotixSjtqzsbTixwrg6ActivityAladqv21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbTixwrg6ActivityAladqv21Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextMjrszy) {
    this.rootView = rootView;
    this.textView = tvTextMjrszy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityAladqv21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityAladqv21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching sizes the root for that parent; attaching is
    // done by hand below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_tixwrg6_activity_aladqv21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityAladqv21Binding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_mjrszy;
      TextView tvTextMjrszy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMjrszy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ZxbtComDorvotixSjtqzsbTixwrg6ActivityAladqv21Binding((LinearLayout) rootView, tvTextMjrszy);
    }
    // Reached only by the break, when id is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
