/*
 * Wraps a layout made of a LinearLayout root and one TextView in final typed fields. inflate
 * builds the views and then calls bind; bind can also be called on an existing view. A binding
 * exists only once the TextView has been found and the root has been cast successfully.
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
public final class ZxbtComDorvotixSjtqzsbDfjwpf5ActivityOltvjl11Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbDfjwpf5ActivityOltvjl11Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityOltvjl11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityOltvjl11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root while parent supplies
        // layout params; the root is added only when attachToParent is true, and that step throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dfjwpf5_activity_oltvjl11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityOltvjl11Binding bind(@NonNull View view) {
        // bind throws NullPointerException naming the resource when tv_text_jnufvo is not in the
        // tree.
        int id = R.id.tv_text_jnufvo;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
        return new ZxbtComDorvotixSjtqzsbDfjwpf5ActivityOltvjl11Binding((LinearLayout) view, textView);
    }
}
