/*
 * Binds a LinearLayout-rooted layout to its single required TextView, tvTextHtrmiv, which is kept
 * in a final field. inflate creates the view tree and passes it to bind, and bind fails fast if
 * the child is missing.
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

public final class ZxbtComDorvotixSjtqzsbJyuqgt19ActivityJoxnxeb30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHtrmiv;

  private ZxbtComDorvotixSjtqzsbJyuqgt19ActivityJoxnxeb30Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextHtrmiv) {
    this.rootView = rootView;
    this.tvTextHtrmiv = tvTextHtrmiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityJoxnxeb30Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityJoxnxeb30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_jyuqgt19_activity_joxnxeb30, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityJoxnxeb30Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_htrmiv;
      TextView tvTextHtrmiv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHtrmiv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ZxbtComDorvotixSjtqzsbJyuqgt19ActivityJoxnxeb30Binding((LinearLayout) rootView, tvTextHtrmiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when tv_text_htrmiv is absent, with its resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
