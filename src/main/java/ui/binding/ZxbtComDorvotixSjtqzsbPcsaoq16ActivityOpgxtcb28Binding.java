/*
 * Maps a layout onto a LinearLayout root plus one TextView. The short inflate delegates to the
 * long one, which inflates, optionally attaches to the given parent, and hands the root to bind
 * for the lookup and the typed wrapper.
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

public final class ZxbtComDorvotixSjtqzsbPcsaoq16ActivityOpgxtcb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbPcsaoq16ActivityOpgxtcb28Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityOpgxtcb28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityOpgxtcb28Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply even when the view
    // is never added.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_pcsaoq16_activity_opgxtcb28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityOpgxtcb28Binding bind(@NonNull View rootView) {
    // Searches beneath the root for this id; a null result means the layout lacks the view.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_dozjhx);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_dozjhx);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast needs a LinearLayout root.
    return new ZxbtComDorvotixSjtqzsbPcsaoq16ActivityOpgxtcb28Binding((LinearLayout) rootView, text);
  }
}
