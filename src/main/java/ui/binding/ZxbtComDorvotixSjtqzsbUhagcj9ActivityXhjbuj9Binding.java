/*
 * Gives direct access to one layout's LinearLayout root and its required TextView, tvText.
 * Inflation and binding are split so bind can wrap either a freshly inflated tree or one created
 * elsewhere, checking for the TextView exactly once.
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

public final class ZxbtComDorvotixSjtqzsbUhagcj9ActivityXhjbuj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ZxbtComDorvotixSjtqzsbUhagcj9ActivityXhjbuj9Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityXhjbuj9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityXhjbuj9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent. Attaching, when
    // requested, happens as a separate addView call.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uhagcj9_activity_xhjbuj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityXhjbuj9Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qfqbxu;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbUhagcj9ActivityXhjbuj9Binding((LinearLayout) rootView, tvText);
    }
    // Only reached through the break above; the id's resource name is put into the
    // NullPointerException message so the missing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
