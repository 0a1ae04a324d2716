/*
 * Wraps one inflated layout whose LinearLayout root holds a single required TextView. Both inflate
 * overloads load the layout and hand its root to bind, which finds the TextView by id and keeps it
 * next to the root. The one-argument inflate leaves the view detached and without parent layout
 * params.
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
public final class ZxbtComDorvotixSjtqzsbJuhswl11ActivityXzdjtnb39Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbJuhswl11ActivityXzdjtnb39Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityXzdjtnb39Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityXzdjtnb39Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because attachToRoot is false; parent only
        // lends layout params, and attaching happens below when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_juhswl11_activity_xzdjtnb39, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbJuhswl11ActivityXzdjtnb39Binding bind(@NonNull View view) {
        // A missing tv_text_fqikcd child throws NullPointerException naming the full resource id.
        int id = R.id.tv_text_fqikcd;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ZxbtComDorvotixSjtqzsbJuhswl11ActivityXzdjtnb39Binding((LinearLayout) view, textView);
    }
}
