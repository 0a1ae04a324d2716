/*
 * Binds a LinearLayout-rooted layout and exposes its one required TextView, tvTextSsyxeq, as a
 * final field. Views from inflate or passed straight to bind go through the same check, so every
 * instance has a non-null child.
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

public final class ZxbtComDorvotixSjtqzsbVdvxld3ActivityIleebgb32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSsyxeq;

  private ZxbtComDorvotixSjtqzsbVdvxld3ActivityIleebgb32Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextSsyxeq) {
    this.rootView = rootView;
    this.tvTextSsyxeq = tvTextSsyxeq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityIleebgb32Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityIleebgb32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only supplies layout params, and
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_vdvxld3_activity_ileebgb32, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityIleebgb32Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_ssyxeq;
      TextView tvTextSsyxeq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSsyxeq == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ZxbtComDorvotixSjtqzsbVdvxld3ActivityIleebgb32Binding((LinearLayout) rootView, tvTextSsyxeq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when tv_text_ssyxeq is missing, with its resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
