/*
 * Provides typed access to a LinearLayout-rooted layout and its required TextView, tvTextUlvdqq.
 * Inflation and binding form one path: inflate builds the tree, and bind validates the child and
 * constructs the instance whose getRoot returns that tree's root.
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

public final class ZxbtComDorvotixSjtqzsbUwoceh7ActivityYkagadb29Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUlvdqq;

  private ZxbtComDorvotixSjtqzsbUwoceh7ActivityYkagadb29Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextUlvdqq) {
    this.rootView = rootView;
    this.tvTextUlvdqq = tvTextUlvdqq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityYkagadb29Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityYkagadb29Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, so bind's input
    // is the layout root. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uwoceh7_activity_ykagadb29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityYkagadb29Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ulvdqq;
      TextView tvTextUlvdqq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUlvdqq == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded; a root that is not a LinearLayout would throw
      // ClassCastException at this cast.
      return new ZxbtComDorvotixSjtqzsbUwoceh7ActivityYkagadb29Binding((LinearLayout) rootView, tvTextUlvdqq);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
