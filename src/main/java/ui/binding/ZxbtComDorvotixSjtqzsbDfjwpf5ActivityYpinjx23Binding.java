/*
 * Provides a typed handle on a LinearLayout root and the one TextView inside it. bind checks the
 * view tree once and throws if the TextView is missing, so code using the fields never checks them
 * for null.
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

public final class ZxbtComDorvotixSjtqzsbDfjwpf5ActivityYpinjx23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbDfjwpf5ActivityYpinjx23Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityYpinjx23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityYpinjx23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; adding to it is done explicitly
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dfjwpf5_activity_ypinjx23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityYpinjx23Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing, so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.tv_text_xcuxrh;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView itself becomes the binding root, so bind fails with ClassCastException if it is
      // not a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbDfjwpf5ActivityYpinjx23Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
