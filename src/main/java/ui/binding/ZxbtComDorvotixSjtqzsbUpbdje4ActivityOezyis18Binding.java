/*
 * Binds a layout whose LinearLayout root contains one required TextView. inflate loads the layout
 * and passes the root to bind, which locates the TextView by id and pairs it with the root in a
 * new instance. The single-argument inflate passes no parent, so the root stays detached.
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
public final class ZxbtComDorvotixSjtqzsbUpbdje4ActivityOezyis18Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbUpbdje4ActivityOezyis18Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityOezyis18Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityOezyis18Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is what comes back because attachToRoot is false; it joins parent only
        // when attachToParent is true, and that path throws NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_upbdje4_activity_oezyis18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityOezyis18Binding bind(@NonNull View view) {
        // When tv_text_wnllol cannot be found, bind throws NullPointerException naming the
        // resource, so no binding is created.
        int id = R.id.tv_text_wnllol;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ZxbtComDorvotixSjtqzsbUpbdje4ActivityOezyis18Binding((LinearLayout) view, textView);
    }
}
