/*
 * Gives typed access to a layout whose LinearLayout root holds one required TextView. Each inflate
 * overload inflates the layout and defers to bind. bind fails fast with the missing view's
 * resource name, so a built instance never holds a null view.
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

public final class ZxbtComDorvotixSjtqzsbPcsaoq16ActivityHnyhha0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbPcsaoq16ActivityHnyhha0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextBzmfcd) {
    this.rootView = rootView;
    this.textView = tvTextBzmfcd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityHnyhha0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityHnyhha0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root layout params from it while leaving it detached; the
    // manual attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_pcsaoq16_activity_hnyhha0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityHnyhha0Binding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_bzmfcd;
      TextView tvTextBzmfcd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBzmfcd == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ZxbtComDorvotixSjtqzsbPcsaoq16ActivityHnyhha0Binding((LinearLayout) rootView, tvTextBzmfcd);
    }
    // This point is reached only through the break, with id set to the TextView that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
