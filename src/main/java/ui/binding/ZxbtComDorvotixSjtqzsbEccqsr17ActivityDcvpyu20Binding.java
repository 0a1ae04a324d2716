/*
 * Holds a LinearLayout root and its one required TextView for the layout inflated below. Either
 * inflate overload ends in bind. bind searches the root for the TextView's id and builds the
 * binding, or throws if the view cannot be found.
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

public final class ZxbtComDorvotixSjtqzsbEccqsr17ActivityDcvpyu20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbEccqsr17ActivityDcvpyu20Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUyojue) {
    this.rootView = rootView;
    this.textView = tvTextUyojue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityDcvpyu20Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityDcvpyu20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root. It is attached afterwards only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_eccqsr17_activity_dcvpyu20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityDcvpyu20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text_uyojue;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Breaking out of missingId skips the return, so the code below throws with the resource
        // name of the id that was not found.
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbEccqsr17ActivityDcvpyu20Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
