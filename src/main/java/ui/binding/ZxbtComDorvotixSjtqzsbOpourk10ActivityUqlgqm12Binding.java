/*
 * Binds a layout whose LinearLayout root holds one required TextView, giving typed access to both.
 * Either inflate overload inflates the layout and passes the root to bind. bind throws with the
 * resource name when the TextView is missing, which keeps both fields non-null once an instance
 * exists.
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

public final class ZxbtComDorvotixSjtqzsbOpourk10ActivityUqlgqm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbOpourk10ActivityUqlgqm12Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextJjdyam) {
    this.rootView = rootView;
    this.textView = tvTextJjdyam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOpourk10ActivityUqlgqm12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOpourk10ActivityUqlgqm12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it; the
    // attach step below then requires a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_opourk10_activity_uqlgqm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOpourk10ActivityUqlgqm12Binding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_jjdyam;
      TextView tvTextJjdyam = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJjdyam == null) {
        break missingId;
      }

      // The cast depends on the layout root being a LinearLayout and throws ClassCastException
      // otherwise.
      return new ZxbtComDorvotixSjtqzsbOpourk10ActivityUqlgqm12Binding((LinearLayout) rootView, tvTextJjdyam);
    }
    // The break leaves id at the failed lookup, so the message names the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
