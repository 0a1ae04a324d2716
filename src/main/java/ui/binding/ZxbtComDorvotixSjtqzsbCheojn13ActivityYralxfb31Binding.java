/*
 * Exposes a LinearLayout root and its required TextView as typed fields for one layout. Callers
 * that already hold the inflated root use bind; the inflate overloads inflate first and then call
 * bind.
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

public final class ZxbtComDorvotixSjtqzsbCheojn13ActivityYralxfb31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbCheojn13ActivityYralxfb31Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction.
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityYralxfb31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityYralxfb31Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_cheojn13_activity_yralxfb31, parent, false);
    // Needs a non-null parent when true; a null one throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbCheojn13ActivityYralxfb31Binding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_cmixxi);
    // A missing TextView ends binding with a NullPointerException naming the id, instead of
    // leaving text null.
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_cmixxi);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root must be a LinearLayout.
    return new ZxbtComDorvotixSjtqzsbCheojn13ActivityYralxfb31Binding((LinearLayout) rootView, text);
  }
}
