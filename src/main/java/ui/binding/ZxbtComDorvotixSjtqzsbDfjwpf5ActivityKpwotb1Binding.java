/*
 * Wraps a layout whose root is a LinearLayout and which must contain one TextView. Every instance
 * comes from bind, reached directly or via either inflate overload, so both fields are set and
 * non-null.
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

public final class ZxbtComDorvotixSjtqzsbDfjwpf5ActivityKpwotb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbDfjwpf5ActivityKpwotb1Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityKpwotb1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityKpwotb1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so attaching stays under the flag below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dfjwpf5_activity_kpwotb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityKpwotb1Binding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_wasewq);
    // Missing TextView: throw rather than build a binding with a null field.
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_wasewq);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Needs a LinearLayout root.
    return new ZxbtComDorvotixSjtqzsbDfjwpf5ActivityKpwotb1Binding((LinearLayout) rootView, text);
  }
}
