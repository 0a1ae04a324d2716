/*
 * Binds a LinearLayout-rooted layout to its one required TextView, tvText. Both inflate overloads
 * produce the view tree and pass it to bind, which performs the single lookup and throws if the
 * view is absent.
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

public final class ZxbtComDorvotixSjtqzsbJyuqgt19ActivitySbrgrg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ZxbtComDorvotixSjtqzsbJyuqgt19ActivitySbrgrg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivitySbrgrg6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivitySbrgrg6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, because attachToRoot is false, so bind receives the
    // inflated root. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_jyuqgt19_activity_sbrgrg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivitySbrgrg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so that the error path after the block can turn it
      // into a resource name for the exception message.
      id = R.id.tv_text_obqrwk;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbJyuqgt19ActivitySbrgrg6Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
