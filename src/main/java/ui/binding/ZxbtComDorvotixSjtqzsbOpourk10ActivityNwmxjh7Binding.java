/*
 * Binds a layout with a LinearLayout root and exactly one required TextView, exposing both. The
 * inflate overloads inflate the layout and call bind. bind finds the TextView by id and wraps the
 * views, or throws when the TextView is absent.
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

public final class ZxbtComDorvotixSjtqzsbOpourk10ActivityNwmxjh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbOpourk10ActivityNwmxjh7Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextIilxxv) {
    this.rootView = rootView;
    this.textView = tvTextIilxxv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOpourk10ActivityNwmxjh7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOpourk10ActivityNwmxjh7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. When attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_opourk10_activity_nwmxjh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOpourk10ActivityNwmxjh7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text_iilxxv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // A missing view breaks out of the labelled block to the throw below, which looks up the
        // id's resource name for the message.
        break missingId;
      }

      // Any root other than a LinearLayout makes this cast throw ClassCastException.
      return new ZxbtComDorvotixSjtqzsbOpourk10ActivityNwmxjh7Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
