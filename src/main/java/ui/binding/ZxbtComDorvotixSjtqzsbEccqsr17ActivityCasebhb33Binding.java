/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, and exposes that view
 * as a public field so callers skip repeated lookups. Both inflate overloads end in bind, which
 * resolves the child once, and getRoot returns the same view bind was given.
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

public final class ZxbtComDorvotixSjtqzsbEccqsr17ActivityCasebhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBdhesg;

  private ZxbtComDorvotixSjtqzsbEccqsr17ActivityCasebhb33Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextBdhesg) {
    this.rootView = rootView;
    this.tvTextBdhesg = tvTextBdhesg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityCasebhb33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityCasebhb33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the call returns the layout's own view
    // rather than the parent, and is then added by hand. A true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_eccqsr17_activity_casebhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityCasebhb33Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_bdhesg;
      TextView tvTextBdhesg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBdhesg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ZxbtComDorvotixSjtqzsbEccqsr17ActivityCasebhb33Binding((LinearLayout) rootView, tvTextBdhesg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
