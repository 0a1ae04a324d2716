/*
 * Binds a layout with a LinearLayout root and keeps its required TextView, tvTextCnblqn, as a
 * final field. The inflate overloads build the view tree and pass it to bind, which resolves the
 * child once and throws if it is absent.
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

public final class ZxbtComDorvotixSjtqzsbTixwrg6ActivityUwqjpj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCnblqn;

  private ZxbtComDorvotixSjtqzsbTixwrg6ActivityUwqjpj9Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextCnblqn) {
    this.rootView = rootView;
    this.tvTextCnblqn = tvTextCnblqn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityUwqjpj9Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityUwqjpj9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; a non-null parent only supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_tixwrg6_activity_uwqjpj9, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityUwqjpj9Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_cnblqn;
      TextView tvTextCnblqn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCnblqn == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, else ClassCastException.
      return new ZxbtComDorvotixSjtqzsbTixwrg6ActivityUwqjpj9Binding((LinearLayout) rootView, tvTextCnblqn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only if tv_text_cnblqn was not found; the message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
