/*
 * Binds a layout with a LinearLayout root to its one TextView, tvTextRstphz. inflate inflates the
 * layout and passes the root to bind, which looks up the child by id and constructs the binding
 * only if it is present, otherwise it throws.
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

public final class ZxbtComDorvotixSjtqzsbGreeks18ActivityPigrejb35Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRstphz;

  private ZxbtComDorvotixSjtqzsbGreeks18ActivityPigrejb35Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextRstphz) {
    this.rootView = rootView;
    this.tvTextRstphz = tvTextRstphz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters and is not added to any
   * view.
   */
  @NonNull
  public static ZxbtComDorvotixSjtqzsbGreeks18ActivityPigrejb35Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbGreeks18ActivityPigrejb35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the layout root bind needs; attaching happens through addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_greeks18_activity_pigrejb35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbGreeks18ActivityPigrejb35Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_rstphz;
      TextView tvTextRstphz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRstphz == null) {
        break missingId;
      }

      // Reached only when the child was found; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ZxbtComDorvotixSjtqzsbGreeks18ActivityPigrejb35Binding((LinearLayout) rootView, tvTextRstphz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name as a NullPointerException; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
