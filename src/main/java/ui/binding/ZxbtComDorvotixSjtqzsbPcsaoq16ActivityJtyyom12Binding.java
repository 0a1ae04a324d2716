/*
 * Binds a layout with a LinearLayout root and keeps its required TextView, tvTextNvicho, in a
 * final field. The inflate overloads build the tree and bind resolves the child once, throwing if
 * it is absent.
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

public final class ZxbtComDorvotixSjtqzsbPcsaoq16ActivityJtyyom12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNvicho;

  private ZxbtComDorvotixSjtqzsbPcsaoq16ActivityJtyyom12Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextNvicho) {
    this.rootView = rootView;
    this.tvTextNvicho = tvTextNvicho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityJtyyom12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityJtyyom12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if present, is only used for layout params.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_pcsaoq16_activity_jtyyom12, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityJtyyom12Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_nvicho;
      TextView tvTextNvicho = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNvicho == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbPcsaoq16ActivityJtyyom12Binding((LinearLayout) rootView, tvTextNvicho);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only for a missing tv_text_nvicho; its full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
