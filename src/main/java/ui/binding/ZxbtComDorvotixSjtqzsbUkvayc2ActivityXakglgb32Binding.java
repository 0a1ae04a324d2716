/*
 * Provides typed references to one layout's LinearLayout root and its single TextView. inflate
 * creates the views and forwards the root to bind, and bind resolves the TextView by id and builds
 * the instance. If the lookup fails, nothing is returned.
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
public final class ZxbtComDorvotixSjtqzsbUkvayc2ActivityXakglgb32Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbUkvayc2ActivityXakglgb32Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityXakglgb32Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityXakglgb32Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; parent only
        // contributes layout params until the attachToParent branch adds the root, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ukvayc2_activity_xakglgb32, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityXakglgb32Binding bind(@NonNull View view) {
        // If tv_text_pqwvts is absent, a NullPointerException names the missing resource instead
        // of yielding a binding.
        int id = R.id.tv_text_pqwvts;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return new ZxbtComDorvotixSjtqzsbUkvayc2ActivityXakglgb32Binding((LinearLayout) view, textView);
    }
}
