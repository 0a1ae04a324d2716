/*
 * Binds a layout whose root is a LinearLayout and keeps its one required TextView, tvTextBfvykm,
 * as a final field. Both inflate overloads end in bind, which looks up the child once, so later
 * access is just a field read.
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

public final class ZxbtComDorvotixSjtqzsbJyuqgt19ActivityBamizc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBfvykm;

  private ZxbtComDorvotixSjtqzsbJyuqgt19ActivityBamizc2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextBfvykm) {
    this.rootView = rootView;
    this.tvTextBfvykm = tvTextBfvykm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityBamizc2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityBamizc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it never attaches the root itself; a non-null parent
    // only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_jyuqgt19_activity_bamizc2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityBamizc2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_bfvykm;
      TextView tvTextBfvykm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBfvykm == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbJyuqgt19ActivityBamizc2Binding((LinearLayout) rootView, tvTextBfvykm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the lookup returned null; the message holds that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
