/*
 * Inflates a layout whose root is a LinearLayout and exposes its only TextView through a typed
 * field. Each inflate overload calls bind on the inflated root, and bind either constructs the
 * binding or throws, naming the missing view.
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

public final class ZxbtComDorvotixSjtqzsbUwoceh7ActivityZzntbcb28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMxyjbu;

  private ZxbtComDorvotixSjtqzsbUwoceh7ActivityZzntbcb28Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextMxyjbu) {
    this.rootView = rootView;
    this.tvTextMxyjbu = tvTextMxyjbu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityZzntbcb28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityZzntbcb28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind to cast. parent,
    // when given, only provides layout params.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uwoceh7_activity_zzntbcb28, parent, false);
    // If attachToParent is true, a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityZzntbcb28Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_mxyjbu;
      TextView tvTextMxyjbu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMxyjbu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ZxbtComDorvotixSjtqzsbUwoceh7ActivityZzntbcb28Binding((LinearLayout) rootView, tvTextMxyjbu);
    }
    // Reached only through the break above, when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
