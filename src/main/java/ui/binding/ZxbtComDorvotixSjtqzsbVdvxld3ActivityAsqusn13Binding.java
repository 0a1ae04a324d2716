/*
 * Gives typed access to a layout with a LinearLayout root and a single required TextView,
 * tvTextXcwgrm. Inflation always passes through bind, which finds the child one time and stores it
 * alongside the root returned by getRoot.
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

public final class ZxbtComDorvotixSjtqzsbVdvxld3ActivityAsqusn13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXcwgrm;

  private ZxbtComDorvotixSjtqzsbVdvxld3ActivityAsqusn13Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextXcwgrm) {
    this.rootView = rootView;
    this.tvTextXcwgrm = tvTextXcwgrm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityAsqusn13Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityAsqusn13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_vdvxld3_activity_asqusn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityAsqusn13Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_xcwgrm;
      TextView tvTextXcwgrm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXcwgrm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ZxbtComDorvotixSjtqzsbVdvxld3ActivityAsqusn13Binding((LinearLayout) rootView, tvTextXcwgrm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
