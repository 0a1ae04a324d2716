/*
 * Binds a layout whose root is a LinearLayout to one TextView, tvTextDaxwgp. inflate inflates the
 * layout and passes the root to bind, which finds the child by id and builds the binding, or
 * throws if the child is missing, so a returned binding always holds a non-null view.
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

public final class ZxbtComDorvotixSjtqzsbTixwrg6ActivityUpmzzb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDaxwgp;

  /**
   * Private, so the only way to get an instance is through bind, after the child has been checked
   * for null.
   */
  private ZxbtComDorvotixSjtqzsbTixwrg6ActivityUpmzzb1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextDaxwgp) {
    this.rootView = rootView;
    this.tvTextDaxwgp = tvTextDaxwgp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityUpmzzb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityUpmzzb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_tixwrg6_activity_upmzzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityUpmzzb1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_daxwgp;
      TextView tvTextDaxwgp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDaxwgp == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbTixwrg6ActivityUpmzzb1Binding((LinearLayout) rootView, tvTextDaxwgp);
    }
    // Reached only after the break, so id names the view that was not found, and its resource name
    // goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
