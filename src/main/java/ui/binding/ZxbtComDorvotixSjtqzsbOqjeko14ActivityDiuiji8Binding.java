/*
 * Inflates or binds a layout made of a LinearLayout root and a required TextView, returning one
 * object that holds both. All paths meet in bind, the single place where the child is looked up
 * and checked.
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

public final class ZxbtComDorvotixSjtqzsbOqjeko14ActivityDiuiji8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, with a root already cast and a TextView already found.
   */
  private ZxbtComDorvotixSjtqzsbOqjeko14ActivityDiuiji8Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityDiuiji8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityDiuiji8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached by inflate itself; the flag below decides, after parent supplied
    // layout params.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_oqjeko14_activity_diuiji8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityDiuiji8Binding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_abklee);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_abklee);
      // Names the id in the exception message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZxbtComDorvotixSjtqzsbOqjeko14ActivityDiuiji8Binding((LinearLayout) rootView, text);
  }
}
