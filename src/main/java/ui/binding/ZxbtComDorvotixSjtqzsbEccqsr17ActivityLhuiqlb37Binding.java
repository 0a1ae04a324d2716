/*
 * Binds a layout made of a LinearLayout root and one required TextView to typed fields. Both
 * inflate overloads inflate the layout and hand the root to bind. bind throws with the resource
 * name when the TextView is absent, so the fields are never null.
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

public final class ZxbtComDorvotixSjtqzsbEccqsr17ActivityLhuiqlb37Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbEccqsr17ActivityLhuiqlb37Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextBembrx) {
    this.rootView = rootView;
    this.textView = tvTextBembrx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityLhuiqlb37Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityLhuiqlb37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_eccqsr17_activity_lhuiqlb37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityLhuiqlb37Binding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_bembrx;
      TextView tvTextBembrx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBembrx == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout and throws ClassCastException for
      // any other root type.
      return new ZxbtComDorvotixSjtqzsbEccqsr17ActivityLhuiqlb37Binding((LinearLayout) rootView, tvTextBembrx);
    }
    // id still names the failed lookup here, since the break skips the constructor call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
