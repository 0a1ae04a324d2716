/*
 * Binds a layout rooted in a LinearLayout and keeps its one required TextView, tvTextNxowrg, as a
 * final field. Inflating and binding share the same path through bind, which resolves the child
 * once and throws if it is missing.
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

public final class ZxbtComDorvotixSjtqzsbCheojn13ActivityYsiuli8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNxowrg;

  private ZxbtComDorvotixSjtqzsbCheojn13ActivityYsiuli8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextNxowrg) {
    this.rootView = rootView;
    this.tvTextNxowrg = tvTextNxowrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityYsiuli8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityYsiuli8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only gives layout params, and the optional
    // addView comes next.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_cheojn13_activity_ysiuli8, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityYsiuli8Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_nxowrg;
      TextView tvTextNxowrg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNxowrg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ZxbtComDorvotixSjtqzsbCheojn13ActivityYsiuli8Binding((LinearLayout) rootView, tvTextNxowrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing tv_text_nxowrg reaches this line; its resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
