/*
 * Binds a LinearLayout-rooted layout to its required TextView, tvTextKmkogm, held in a final
 * field. Views made by inflate and views handed to bind pass through the same lookup, so every
 * instance has a non-null child.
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

public final class ZxbtComDorvotixSjtqzsbOqjeko14ActivityIjzeinb39Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKmkogm;

  private ZxbtComDorvotixSjtqzsbOqjeko14ActivityIjzeinb39Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextKmkogm) {
    this.rootView = rootView;
    this.tvTextKmkogm = tvTextKmkogm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityIjzeinb39Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityIjzeinb39Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater's hands; parent, if given, only determines layout
    // params.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_oqjeko14_activity_ijzeinb39, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityIjzeinb39Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_kmkogm;
      TextView tvTextKmkogm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKmkogm == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not a LinearLayout.
      return new ZxbtComDorvotixSjtqzsbOqjeko14ActivityIjzeinb39Binding((LinearLayout) rootView, tvTextKmkogm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for a missing tv_text_kmkogm, with its full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
