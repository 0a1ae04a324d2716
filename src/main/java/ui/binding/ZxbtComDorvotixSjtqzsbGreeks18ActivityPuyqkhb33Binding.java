/*
 * Binds a layout made of a LinearLayout root and a single required TextView. Each inflate overload
 * sends the inflated root to bind. bind looks the TextView up by id and either wraps both views or
 * throws when the TextView is missing.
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

public final class ZxbtComDorvotixSjtqzsbGreeks18ActivityPuyqkhb33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbGreeks18ActivityPuyqkhb33Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextGxsgmi) {
    this.rootView = rootView;
    this.textView = tvTextGxsgmi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbGreeks18ActivityPuyqkhb33Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbGreeks18ActivityPuyqkhb33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_greeks18_activity_puyqkhb33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbGreeks18ActivityPuyqkhb33Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text_gxsgmi;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // The break jumps past the return to the throw, which names the absent id through its
        // resource name.
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ZxbtComDorvotixSjtqzsbGreeks18ActivityPuyqkhb33Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
