/*
 * Exposes the LinearLayout root and the required TextView of one inflated layout through final
 * fields. inflate creates the tree and hands it to bind, which rejects a tree without the TextView
 * by throwing.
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

public final class ZxbtComDorvotixSjtqzsbClqlaa0ActivityXfpqxlb37Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbClqlaa0ActivityXfpqxlb37Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityXfpqxlb37Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityXfpqxlb37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the view returned here is the inflated root itself
    // and not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_clqlaa0_activity_xfpqxlb37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityXfpqxlb37Binding bind(@NonNull View rootView) {
    int id;
    // Any break exits this block with id naming the view that could not be found.
    missingId: {
      id = R.id.tv_text_prcdvk;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbClqlaa0ActivityXfpqxlb37Binding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
