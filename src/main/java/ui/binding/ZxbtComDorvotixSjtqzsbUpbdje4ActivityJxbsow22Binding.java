/*
 * Binds a layout consisting of a LinearLayout root and one required TextView. Each inflate
 * overload inflates the layout and hands its root to bind. bind searches for the TextView by id
 * and returns the binding, or throws when the view is not there.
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

public final class ZxbtComDorvotixSjtqzsbUpbdje4ActivityJxbsow22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ZxbtComDorvotixSjtqzsbUpbdje4ActivityJxbsow22Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextWisibv) {
    this.rootView = rootView;
    this.textView = tvTextWisibv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityJxbsow22Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityJxbsow22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached while inflating. It is added to parent afterwards only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_upbdje4_activity_jxbsow22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityJxbsow22Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_text_wisibv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // Breaking out of the labelled block skips the return; the throw below reports the missing
        // id by its resource name.
        break missingId;
      }

      // This cast fails with ClassCastException when the root is not a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbUpbdje4ActivityJxbsow22Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
