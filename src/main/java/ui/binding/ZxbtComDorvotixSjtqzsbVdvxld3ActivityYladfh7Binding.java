/*
 * Inflates a layout whose root is a LinearLayout and binds its single TextView to a typed field.
 * The inflate overloads both delegate to bind, which either returns the binding or throws a
 * NullPointerException naming the id that was not found.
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

public final class ZxbtComDorvotixSjtqzsbVdvxld3ActivityYladfh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVlhmsi;

  private ZxbtComDorvotixSjtqzsbVdvxld3ActivityYladfh7Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextVlhmsi) {
    this.rootView = rootView;
    this.tvTextVlhmsi = tvTextVlhmsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityYladfh7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityYladfh7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, not parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_vdvxld3_activity_yladfh7, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityYladfh7Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vlhmsi;
      TextView tvTextVlhmsi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVlhmsi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is anything other than a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbVdvxld3ActivityYladfh7Binding((LinearLayout) rootView, tvTextVlhmsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
