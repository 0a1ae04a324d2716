/*
 * Resolves the single required TextView, tvTextSyyoup, of a LinearLayout-rooted layout and keeps
 * both references. The static inflate methods create the view tree and delegate to bind, which
 * either returns a complete instance or throws, never a partly filled one.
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

public final class ZxbtComDorvotixSjtqzsbYwimom12ActivityNiezuk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSyyoup;

  private ZxbtComDorvotixSjtqzsbYwimom12ActivityNiezuk10Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextSyyoup) {
    this.rootView = rootView;
    this.tvTextSyyoup = tvTextSyyoup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityNiezuk10Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityNiezuk10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. Attachment, when requested, is done by
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ywimom12_activity_niezuk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityNiezuk10Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_syyoup;
      // findChildViewById searches below rootView and does not match rootView itself.
      TextView tvTextSyyoup = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSyyoup == null) {
        break missingId;
      }

      return new ZxbtComDorvotixSjtqzsbYwimom12ActivityNiezuk10Binding((LinearLayout) rootView, tvTextSyyoup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
