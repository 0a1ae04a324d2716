/*
 * Inflates a layout with a LinearLayout root and binds its lone TextView into a public, final
 * field. Both inflate overloads lead to bind, which either builds the binding or throws a
 * NullPointerException, naming the missing view's id.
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

public final class ZxbtComDorvotixSjtqzsbYwimom12ActivityIgeamb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSfukwp;

  private ZxbtComDorvotixSjtqzsbYwimom12ActivityIgeamb1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextSfukwp) {
    this.rootView = rootView;
    this.tvTextSfukwp = tvTextSfukwp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityIgeamb1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout attributes produce no layout params until the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityIgeamb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind casts rather than
    // parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ywimom12_activity_igeamb1, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityIgeamb1Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_sfukwp;
      TextView tvTextSfukwp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSfukwp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbYwimom12ActivityIgeamb1Binding((LinearLayout) rootView, tvTextSfukwp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
