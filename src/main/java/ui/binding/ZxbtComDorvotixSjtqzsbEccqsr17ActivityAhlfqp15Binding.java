/*
 * Holds the LinearLayout root and the required TextView of one layout, so callers reach the text
 * view through a field instead of a lookup. bind checks for the child and throws when it is
 * absent.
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

public final class ZxbtComDorvotixSjtqzsbEccqsr17ActivityAhlfqp15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbEccqsr17ActivityAhlfqp15Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityAhlfqp15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityAhlfqp15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_eccqsr17_activity_ahlfqp15, parent, false);
    if (attachToParent) {
      // Adding happens here, after inflation, so the view goes to the end of the parent's
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityAhlfqp15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rgnvvb;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbEccqsr17ActivityAhlfqp15Binding((LinearLayout) rootView, text);
    }
    // id still holds the value set above, so the error names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
