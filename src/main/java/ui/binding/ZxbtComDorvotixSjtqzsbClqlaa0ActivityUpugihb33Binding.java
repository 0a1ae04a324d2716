/*
 * Exposes the LinearLayout root and the single TextView of one layout as final fields. Callers go
 * through inflate, which creates the view tree and calls bind, or call bind on a view they already
 * hold. bind requires the TextView to exist and the root to be a LinearLayout.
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
public final class ZxbtComDorvotixSjtqzsbClqlaa0ActivityUpugihb33Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbClqlaa0ActivityUpugihb33Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityUpugihb33Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityUpugihb33Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root, not parent, while still
        // taking parent's layout params; attaching is then done only when asked and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_clqlaa0_activity_upugihb33, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityUpugihb33Binding bind(@NonNull View view) {
        // A missing tv_text_kgzkup child throws NullPointerException carrying the full resource
        // name from getResources.
        int id = R.id.tv_text_kgzkup;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A root of another type throws ClassCastException here.
        return new ZxbtComDorvotixSjtqzsbClqlaa0ActivityUpugihb33Binding((LinearLayout) view, textView);
    }
}
