/*
 * Binds a layout with a LinearLayout root and a required TextView into a final pair of fields.
 * Inflation and binding are split so a root inflated elsewhere can still be wrapped through bind.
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

public final class ZxbtComDorvotixSjtqzsbOqjeko14ActivityOiwfin13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; bind guarantees it is never null.
   */
  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbOqjeko14ActivityOiwfin13Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityOiwfin13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityOiwfin13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_oqjeko14_activity_oiwfin13, parent, false);
    // If true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityOiwfin13Binding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_mlatyl);
    if (text == null) {
      // Resolves the id's resource name only for the error message.
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_mlatyl);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast throws if the root is not a LinearLayout.
    return new ZxbtComDorvotixSjtqzsbOqjeko14ActivityOiwfin13Binding((LinearLayout) rootView, text);
  }
}
