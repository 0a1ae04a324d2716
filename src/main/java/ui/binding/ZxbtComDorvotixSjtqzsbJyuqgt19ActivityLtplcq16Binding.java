/*
 * Inflates a layout with a LinearLayout root and binds its one TextView into a typed field. The
 * inflate overloads delegate to bind. bind either constructs the binding or throws a
 * NullPointerException naming the id it could not find.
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

public final class ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLtplcq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOwynnk;

  private ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLtplcq16Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextOwynnk) {
    this.rootView = rootView;
    this.tvTextOwynnk = tvTextOwynnk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLtplcq16Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes yield no layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLtplcq16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_jyuqgt19_activity_ltplcq16, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLtplcq16Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_owynnk;
      TextView tvTextOwynnk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOwynnk == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLtplcq16Binding((LinearLayout) rootView, tvTextOwynnk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
