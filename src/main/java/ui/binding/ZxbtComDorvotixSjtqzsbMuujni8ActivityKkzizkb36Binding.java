/*
 * Connects a LinearLayout-rooted layout to its single required TextView. The inflate overloads
 * produce the view tree, optionally add it to a parent, then defer to bind, which holds the lookup
 * shared by both creation paths.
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

public final class ZxbtComDorvotixSjtqzsbMuujni8ActivityKkzizkb36Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind calls it only after the TextView lookup succeeded.
   */
  private ZxbtComDorvotixSjtqzsbMuujni8ActivityKkzizkb36Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMuujni8ActivityKkzizkb36Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMuujni8ActivityKkzizkb36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and the root is
    // added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_muujni8_activity_kkzizkb36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbMuujni8ActivityKkzizkb36Binding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing, so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.tv_text_ixxkbe;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbMuujni8ActivityKkzizkb36Binding((LinearLayout) rootView, textView);
    }
    // getResourceName converts the int ID back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
