/*
 * Keeps final references to a layout's LinearLayout root and its one required TextView. The
 * inflate overloads load the layout and pass the root to bind, which resolves the TextView by id.
 * Without a parent, the root comes back unattached and has no parent layout params.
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
public final class ZxbtComDorvotixSjtqzsbDwssfb1ActivityVvyzvs18Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbDwssfb1ActivityVvyzvs18Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityVvyzvs18Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityVvyzvs18Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the layout root; the attachToParent
        // branch then adds it to parent and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dwssfb1_activity_vvyzvs18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityVvyzvs18Binding bind(@NonNull View view) {
        // If tv_text_etxjqj is missing, bind throws NullPointerException naming the resource
        // rather than returning a partial binding.
        int id = R.id.tv_text_etxjqj;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A root of any type other than LinearLayout makes this cast throw ClassCastException.
        return new ZxbtComDorvotixSjtqzsbDwssfb1ActivityVvyzvs18Binding((LinearLayout) view, textView);
    }
}
