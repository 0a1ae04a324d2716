/*
 * Wraps a LinearLayout root and its single required TextView. Both inflate overloads inflate the
 * layout and delegate to bind. bind finds the TextView by id and builds the binding, or throws if
 * no such view exists under the root.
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

public final class ZxbtComDorvotixSjtqzsbUhagcj9ActivityHtxemkb36Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbUhagcj9ActivityHtxemkb36Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextNhcggf) {
    this.rootView = rootView;
    this.textView = tvTextNhcggf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityHtxemkb36Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no container layout params apply to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityHtxemkb36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The root is attached only afterwards and only if attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uhagcj9_activity_htxemkb36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityHtxemkb36Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text_nhcggf;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // The break skips the return and lands on the throw, whose message carries the resource
        // name of the missing id.
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ZxbtComDorvotixSjtqzsbUhagcj9ActivityHtxemkb36Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
