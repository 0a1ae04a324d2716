/*
 * Ties a LinearLayout root to its required TextView, tvText. inflate produces the tree, optionally
 * adds it to a parent, and always finishes in bind, where the TextView is looked up once and its
 * absence becomes an exception.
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

public final class ZxbtComDorvotixSjtqzsbUpbdje4ActivityZefjur17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ZxbtComDorvotixSjtqzsbUpbdje4ActivityZefjur17Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityZefjur17Binding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload yields a detached tree with no container layout params; the caller is
    // left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityZefjur17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_upbdje4_activity_zefjur17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityZefjur17Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bnjhfh;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when tvText was found; the root is cast to LinearLayout, so a layout with
      // another root type throws ClassCastException here.
      return new ZxbtComDorvotixSjtqzsbUpbdje4ActivityZefjur17Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
