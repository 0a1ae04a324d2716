/*
 * Wraps one inflated layout whose root is a LinearLayout and which must contain a single TextView.
 * Both inflate overloads end in bind, which finds the TextView once and keeps both views in final
 * fields for direct access.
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

public final class ZxbtComDorvotixSjtqzsbCheojn13ActivityNwfbny24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbCheojn13ActivityNwfbny24Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityNwfbny24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityNwfbny24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_cheojn13_activity_nwfbny24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityNwfbny24Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing, so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.tv_text_jvshph;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ZxbtComDorvotixSjtqzsbCheojn13ActivityNwfbny24Binding((LinearLayout) rootView, textView);
    }
    // Full resource name of the missing ID, used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
