/*
 * Binds a layout whose LinearLayout root holds one required TextView, tvTextNohnsh. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks the TextView up by id and
 * throws with its resource name when it is missing.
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

public final class ZxbtComDorvotixSjtqzsbJuhswl11ActivityKonusz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNohnsh;

  private ZxbtComDorvotixSjtqzsbJuhswl11ActivityKonusz25Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextNohnsh) {
    this.rootView = rootView;
    this.tvTextNohnsh = tvTextNohnsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityKonusz25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityKonusz25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_juhswl11_activity_konusz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityKonusz25Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_nohnsh;
      TextView tvTextNohnsh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNohnsh == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbJuhswl11ActivityKonusz25Binding((LinearLayout) rootView, tvTextNohnsh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
