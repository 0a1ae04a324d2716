/*
 * Holds a LinearLayout root and its required TextView for one layout. Either inflate it here,
 * optionally adding it to a parent, or pass an already inflated root to bind; both end with the
 * TextView checked and the root cast.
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

public final class ZxbtComDorvotixSjtqzsbUhagcj9ActivityBsnxjz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbUhagcj9ActivityBsnxjz25Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityBsnxjz25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityBsnxjz25Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view
    // yet.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uhagcj9_activity_bsnxjz25, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityBsnxjz25Binding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_lnzqcs);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_lnzqcs);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw.
    return new ZxbtComDorvotixSjtqzsbUhagcj9ActivityBsnxjz25Binding((LinearLayout) rootView, text);
  }
}
