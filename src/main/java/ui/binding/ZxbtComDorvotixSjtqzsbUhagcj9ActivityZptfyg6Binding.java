/*
 * Inflates a layout whose root is a LinearLayout and pairs that root with its single TextView, so
 * callers get a typed reference instead of repeating the lookup. Both inflate overloads end in
 * bind, which either builds the binding or throws, naming the missing id.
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

public final class ZxbtComDorvotixSjtqzsbUhagcj9ActivityZptfyg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJrznya;

  private ZxbtComDorvotixSjtqzsbUhagcj9ActivityZptfyg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextJrznya) {
    this.rootView = rootView;
    this.tvTextJrznya = tvTextJrznya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityZptfyg6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityZptfyg6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. bind needs that root for its cast, and parent only supplies layout params here.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uhagcj9_activity_zptfyg6, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityZptfyg6Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_jrznya;
      TextView tvTextJrznya = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJrznya == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ZxbtComDorvotixSjtqzsbUhagcj9ActivityZptfyg6Binding((LinearLayout) rootView, tvTextJrznya);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
