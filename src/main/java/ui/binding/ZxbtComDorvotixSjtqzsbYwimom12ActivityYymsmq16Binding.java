/*
 * Binds a layout that must have a LinearLayout root and a TextView child, exposing both as final
 * fields. Construction is private, so every instance passes through bind and its null check.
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

public final class ZxbtComDorvotixSjtqzsbYwimom12ActivityYymsmq16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ZxbtComDorvotixSjtqzsbYwimom12ActivityYymsmq16Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityYymsmq16Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityYymsmq16Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here; attaching happens next only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ywimom12_activity_yymsmq16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxbtComDorvotixSjtqzsbYwimom12ActivityYymsmq16Binding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_ppqxwl);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_ppqxwl);
      // Fails with the resource name of the expected id rather than returning a half-filled
      // binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZxbtComDorvotixSjtqzsbYwimom12ActivityYymsmq16Binding((LinearLayout) rootView, text);
  }
}
