/*
 * Binds a layout whose root is a LinearLayout to one typed TextView, tvTextXsyixw. Callers go
 * through inflate, which inflates the layout and calls bind, or they call bind on a view they have
 * already inflated; bind returns a binding only when the child is found.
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

public final class ZxbtComDorvotixSjtqzsbDwssfb1ActivityCceuoi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXsyixw;

  private ZxbtComDorvotixSjtqzsbDwssfb1ActivityCceuoi8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextXsyixw) {
    this.rootView = rootView;
    this.tvTextXsyixw = tvTextXsyixw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityCceuoi8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls parent.addView directly when attaching, so a null parent is only allowed when
   * attachToParent is false.
   */
  @NonNull
  public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityCceuoi8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dwssfb1_activity_cceuoi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityCceuoi8Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // id is set before the lookup, so a failed lookup leaves the id of the missing view for the
      // error message after the block.
      id = R.id.tv_text_xsyixw;
      TextView tvTextXsyixw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXsyixw == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbDwssfb1ActivityCceuoi8Binding((LinearLayout) rootView, tvTextXsyixw);
    }
    // Converts the numeric id into its resource name, so the exception names the missing view; no
    // binding is returned in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
