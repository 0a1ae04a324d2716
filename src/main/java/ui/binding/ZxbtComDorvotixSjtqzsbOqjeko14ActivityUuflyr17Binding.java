/*
 * Wraps one inflated layout, rooted in a LinearLayout, with its single required TextView, tvText.
 * Both inflate overloads end in bind, which finds the TextView once so callers can use the field
 * instead of searching the view tree again.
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

public final class ZxbtComDorvotixSjtqzsbOqjeko14ActivityUuflyr17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ZxbtComDorvotixSjtqzsbOqjeko14ActivityUuflyr17Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityUuflyr17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityUuflyr17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params. attachToRoot stays
    // false so the returned view is the layout's own root rather than parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_oqjeko14_activity_uuflyr17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityUuflyr17Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path, which throws NullPointerException
    // carrying the missing id's resource name.
    missingId: {
      id = R.id.tv_text_dbjbkk;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbOqjeko14ActivityUuflyr17Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
