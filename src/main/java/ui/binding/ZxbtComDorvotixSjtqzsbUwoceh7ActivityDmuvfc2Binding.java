/*
 * Inflates a layout whose root is a LinearLayout and binds its single TextView, giving a typed,
 * non-null reference. Both inflate overloads pass through bind, which throws with the missing id's
 * resource name if the view is absent.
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

public final class ZxbtComDorvotixSjtqzsbUwoceh7ActivityDmuvfc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVubias;

  /**
   * Private, so every instance comes from bind, which has already confirmed that the text view
   * exists.
   */
  private ZxbtComDorvotixSjtqzsbUwoceh7ActivityDmuvfc2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextVubias) {
    this.rootView = rootView;
    this.tvTextVubias = tvTextVubias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityDmuvfc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityDmuvfc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts, rather than
    // parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uwoceh7_activity_dmuvfc2, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityDmuvfc2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vubias;
      TextView tvTextVubias = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVubias == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbUwoceh7ActivityDmuvfc2Binding((LinearLayout) rootView, tvTextVubias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
