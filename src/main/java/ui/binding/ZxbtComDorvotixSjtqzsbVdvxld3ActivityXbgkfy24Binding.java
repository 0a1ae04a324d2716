/*
 * Keeps references to the LinearLayout root and the single TextView of one layout. The inflate
 * overloads create the views, optionally attach them to a parent, and then call bind. bind looks
 * up the TextView by id and fails at once if it is missing, so a returned binding always holds
 * both views.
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
public final class ZxbtComDorvotixSjtqzsbVdvxld3ActivityXbgkfy24Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbVdvxld3ActivityXbgkfy24Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityXbgkfy24Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityXbgkfy24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root while parent supplies
        // layout params; the attachToParent branch then adds it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_vdvxld3_activity_xbgkfy24, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityXbgkfy24Binding bind(@NonNull View view) {
        // A missing tv_text_spshpu view throws NullPointerException whose message carries the full
        // resource name.
        int id = R.id.tv_text_spshpu;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast needs the layout root to be a LinearLayout; any other type throws
        // ClassCastException.
        return new ZxbtComDorvotixSjtqzsbVdvxld3ActivityXbgkfy24Binding((LinearLayout) view, textView);
    }
}
