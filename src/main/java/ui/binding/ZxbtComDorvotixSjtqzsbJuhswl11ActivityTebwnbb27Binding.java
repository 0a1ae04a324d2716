/*
 * Wraps a layout rooted in a LinearLayout and exposes its one required TextView, tvTextVfrupr, as
 * a final field. Every instance comes from bind, reached directly or through the inflate
 * overloads, so the field is set once and never null.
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

public final class ZxbtComDorvotixSjtqzsbJuhswl11ActivityTebwnbb27Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVfrupr;

  private ZxbtComDorvotixSjtqzsbJuhswl11ActivityTebwnbb27Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextVfrupr) {
    this.rootView = rootView;
    this.tvTextVfrupr = tvTextVfrupr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityTebwnbb27Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityTebwnbb27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached yields the layout's own root. If attachToParent is true, the root is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_juhswl11_activity_tebwnbb27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityTebwnbb27Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vfrupr;
      TextView tvTextVfrupr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVfrupr == null) {
        // Breaking out of the labeled block skips the return and falls through to the exception
        // below, with id still set.
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbJuhswl11ActivityTebwnbb27Binding((LinearLayout) rootView, tvTextVfrupr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
