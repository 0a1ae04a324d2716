/*
 * Binds a LinearLayout-rooted layout and exposes its one required TextView, tvTextGjdcpc. Whether
 * a view comes from inflate or is passed straight to bind, it is checked the same way before a
 * binding exists.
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

public final class ZxbtComDorvotixSjtqzsbJyuqgt19ActivityFhppqgb32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGjdcpc;

  private ZxbtComDorvotixSjtqzsbJyuqgt19ActivityFhppqgb32Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextGjdcpc) {
    this.rootView = rootView;
    this.tvTextGjdcpc = tvTextGjdcpc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityFhppqgb32Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityFhppqgb32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent is used only for layout params, and
    // attaching happens next.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_jyuqgt19_activity_fhppqgb32, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityFhppqgb32Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_gjdcpc;
      TextView tvTextGjdcpc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGjdcpc == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbJyuqgt19ActivityFhppqgb32Binding((LinearLayout) rootView, tvTextGjdcpc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing tv_text_gjdcpc leads here; its resource name is put into the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
