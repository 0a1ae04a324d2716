/*
 * Turns a layout with a LinearLayout root and a required TextView into a typed binding. The
 * inflate overloads produce the root and pass it to bind, which does the lookup, the cast and the
 * construction in that order.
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

public final class ZxbtComDorvotixSjtqzsbTixwrg6ActivityEfqbpkb36Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Private; bind is the only caller.
   */
  private ZxbtComDorvotixSjtqzsbTixwrg6ActivityEfqbpkb36Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityEfqbpkb36Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityEfqbpkb36Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_tixwrg6_activity_efqbpkb36, parent, false);
    // Adding after inflation keeps attach and bind separate; with true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityEfqbpkb36Binding bind(@NonNull View rootView) {
    // The id is searched among descendants of the root.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_ighydm);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_ighydm);
      // Fails with the id's name when absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZxbtComDorvotixSjtqzsbTixwrg6ActivityEfqbpkb36Binding((LinearLayout) rootView, text);
  }
}
