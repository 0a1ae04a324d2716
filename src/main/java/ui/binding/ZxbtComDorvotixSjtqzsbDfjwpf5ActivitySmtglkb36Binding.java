/*
 * Binds a layout with a LinearLayout root and one required TextView, tvTextQxgyzp, keeping both in
 * final fields. The inflate overloads create the tree and hand it to bind, which checks that the
 * child exists before the constructor runs.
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

public final class ZxbtComDorvotixSjtqzsbDfjwpf5ActivitySmtglkb36Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQxgyzp;

  private ZxbtComDorvotixSjtqzsbDfjwpf5ActivitySmtglkb36Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextQxgyzp) {
    this.rootView = rootView;
    this.tvTextQxgyzp = tvTextQxgyzp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivitySmtglkb36Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivitySmtglkb36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added
    // explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dfjwpf5_activity_smtglkb36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivitySmtglkb36Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_qxgyzp;
      TextView tvTextQxgyzp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQxgyzp == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbDfjwpf5ActivitySmtglkb36Binding((LinearLayout) rootView, tvTextQxgyzp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
