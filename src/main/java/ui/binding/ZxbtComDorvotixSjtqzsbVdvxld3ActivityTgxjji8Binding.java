/*
 * Holds the root LinearLayout of one layout together with its required TextView, tvTextGwvflp.
 * Callers inflate or bind once and then read the public field; bind is the single point where the
 * child is resolved and checked.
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

public final class ZxbtComDorvotixSjtqzsbVdvxld3ActivityTgxjji8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGwvflp;

  private ZxbtComDorvotixSjtqzsbVdvxld3ActivityTgxjji8Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextGwvflp) {
    this.rootView = rootView;
    this.tvTextGwvflp = tvTextGwvflp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityTgxjji8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityTgxjji8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root instead of the parent, which is what
    // bind expects. The manual addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_vdvxld3_activity_tgxjji8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityTgxjji8Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_gwvflp;
      TextView tvTextGwvflp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGwvflp == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbVdvxld3ActivityTgxjji8Binding((LinearLayout) rootView, tvTextGwvflp);
    }
    // id still holds the ID whose lookup returned null, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
