/*
 * Binds a layout with a LinearLayout root to its one required TextView, tvTextHxfxji. inflate
 * inflates the layout and passes the root to bind; bind looks the child up by id and either builds
 * the binding or throws, so the field is never null on a returned binding.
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

public final class ZxbtComDorvotixSjtqzsbEccqsr17ActivityApljhh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHxfxji;

  private ZxbtComDorvotixSjtqzsbEccqsr17ActivityApljhh7Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextHxfxji) {
    this.rootView = rootView;
    this.tvTextHxfxji = tvTextHxfxji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityApljhh7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityApljhh7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root; attaching is done
    // below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_eccqsr17_activity_apljhh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityApljhh7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_hxfxji;
      TextView tvTextHxfxji = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHxfxji == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ZxbtComDorvotixSjtqzsbEccqsr17ActivityApljhh7Binding((LinearLayout) rootView, tvTextHxfxji);
    }
    // Reached only when the lookup broke out, so id is the missing view's id and is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
