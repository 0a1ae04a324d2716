/*
 * Exposes the LinearLayout root and the one required TextView of the layout inflated below. Both
 * inflate overloads finish in bind. bind finds the TextView by id and builds the binding, or
 * throws if it is absent from the root.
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

public final class ZxbtComDorvotixSjtqzsbMjydwp15ActivityWbjqbz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbMjydwp15ActivityWbjqbz25Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextCgceqs) {
    this.rootView = rootView;
    this.textView = tvTextCgceqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityWbjqbz25Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityWbjqbz25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root. Attachment happens afterwards only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_mjydwp15_activity_wbjqbz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityWbjqbz25Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text_cgceqs;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // When the view is missing, the break bypasses the return and reaches the throw, which
        // names the id through its resource name.
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ZxbtComDorvotixSjtqzsbMjydwp15ActivityWbjqbz25Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
