/*
 * Binds a layout with a LinearLayout root and one required TextView, exposing both as typed
 * fields. The inflate overloads create the view tree and pass its root to bind. bind finds the
 * TextView or throws with its resource name, so the constructor only ever receives non-null views.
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

public final class ZxbtComDorvotixSjtqzsbUwoceh7ActivityJdmdwz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbUwoceh7ActivityJdmdwz25Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextYvhmkx) {
    this.rootView = rootView;
    this.textView = tvTextYvhmkx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityJdmdwz25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityJdmdwz25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root without attaching it; attaching is
    // left to the check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uwoceh7_activity_jdmdwz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityJdmdwz25Binding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_yvhmkx;
      TextView tvTextYvhmkx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYvhmkx == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; a layout with a different root throws
      // ClassCastException.
      return new ZxbtComDorvotixSjtqzsbUwoceh7ActivityJdmdwz25Binding((LinearLayout) rootView, tvTextYvhmkx);
    }
    // id is left at the lookup that failed, which gives the message its view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
