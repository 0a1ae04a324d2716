/*
 * Exposes a layout of one LinearLayout root and one required TextView through typed fields. The
 * inflate overloads build the view tree and delegate to bind. bind finds the TextView or throws
 * with its resource name, so every instance holds two non-null views.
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

public final class ZxbtComDorvotixSjtqzsbEccqsr17ActivityKpbzfab26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbEccqsr17ActivityKpbzfab26Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextVxggtt) {
    this.rootView = rootView;
    this.textView = tvTextVxggtt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityKpbzfab26Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityKpbzfab26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; attaching is done by hand
    // below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_eccqsr17_activity_kpbzfab26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityKpbzfab26Binding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vxggtt;
      TextView tvTextVxggtt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVxggtt == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails at this cast with a ClassCastException.
      return new ZxbtComDorvotixSjtqzsbEccqsr17ActivityKpbzfab26Binding((LinearLayout) rootView, tvTextVxggtt);
    }
    // Only the break reaches this line, so id is the TextView lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
