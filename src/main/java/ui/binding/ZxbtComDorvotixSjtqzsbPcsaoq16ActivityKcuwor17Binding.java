/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. inflate
 * builds the view tree and delegates to bind; bind resolves the TextView by id and stores both
 * references in final fields. Without a parent, the root is returned unattached and has no parent
 * layout params.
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

/**
 * ViewBinding:含单个 TextView 的布局的视图引用容器。
 */
public final class ZxbtComDorvotixSjtqzsbPcsaoq16ActivityKcuwor17Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbPcsaoq16ActivityKcuwor17Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityKcuwor17Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityKcuwor17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root; it is added to
        // parent only when attachToParent is true, and a null parent at that point throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_pcsaoq16_activity_kcuwor17, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbPcsaoq16ActivityKcuwor17Binding bind(@NonNull View view) {
        // If tv_text_ttnvlo is absent, bind throws NullPointerException with the resource name
        // instead of returning a binding.
        int id = R.id.tv_text_ttnvlo;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A root of any type other than LinearLayout makes this cast throw ClassCastException.
        return new ZxbtComDorvotixSjtqzsbPcsaoq16ActivityKcuwor17Binding((LinearLayout) view, textView);
    }
}
