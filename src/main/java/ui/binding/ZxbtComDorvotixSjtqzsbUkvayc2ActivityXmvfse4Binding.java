/*
 * Gives one object holding a layout's LinearLayout root and its TextView. The two-argument path
 * inflates detached, attaches on request, then binds; bind checks the TextView exists and casts
 * the root.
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

public final class ZxbtComDorvotixSjtqzsbUkvayc2ActivityXmvfse4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbUkvayc2ActivityXmvfse4Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityXmvfse4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityXmvfse4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only informs layout params here since attachToRoot is false; attaching is done next.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ukvayc2_activity_xmvfse4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityXmvfse4Binding bind(@NonNull View rootView) {
    // Looks below the root, not at the root itself, for the expected id.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_wapicn);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_wapicn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A non-LinearLayout root fails this cast.
    return new ZxbtComDorvotixSjtqzsbUkvayc2ActivityXmvfse4Binding((LinearLayout) rootView, text);
  }
}
