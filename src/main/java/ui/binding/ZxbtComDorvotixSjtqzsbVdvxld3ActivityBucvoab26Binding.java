/*
 * Inflates a layout rooted in a LinearLayout and binds its one TextView so callers access it
 * through a typed field. Both inflate overloads finish in bind, which performs the single lookup
 * and either builds the binding or throws, naming the missing id.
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

public final class ZxbtComDorvotixSjtqzsbVdvxld3ActivityBucvoab26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKuuqtr;

  private ZxbtComDorvotixSjtqzsbVdvxld3ActivityBucvoab26Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextKuuqtr) {
    this.rootView = rootView;
    this.tvTextKuuqtr = tvTextKuuqtr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityBucvoab26Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityBucvoab26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_vdvxld3_activity_bucvoab26, parent, false);
    // attachToParent true demands a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityBucvoab26Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_kuuqtr;
      TextView tvTextKuuqtr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKuuqtr == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException. The
      // private constructor guarantees both fields are non-null.
      return new ZxbtComDorvotixSjtqzsbVdvxld3ActivityBucvoab26Binding((LinearLayout) rootView, tvTextKuuqtr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
