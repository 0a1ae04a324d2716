/*
 * Wraps a layout with a LinearLayout root and one required TextView. The inflate overloads create
 * the views and bind validates them. A successful bind always yields non-null root and text
 * fields.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_oqjeko14_activity_fmdflv21}.
 */
public final class ZxbtComDorvotixSjtqzsbOqjeko14ActivityFmdflv21Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbOqjeko14ActivityFmdflv21Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityFmdflv21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityFmdflv21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent, so the returned view is the layout root.
        // Attachment happens separately below.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_oqjeko14_activity_fmdflv21, parent, false);
        if (attachToParent) {
            // A parent is required whenever attachToParent is true, because addView is invoked on
            // it without a null check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOqjeko14ActivityFmdflv21Binding bind(@NonNull View rootView) {
        // Returns null when this ID is not among the root's children, and the following check
        // reacts to that.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_uljdkk);
        if (text == null) {
            // Binding stops with a NullPointerException that names the missing resource instead of
            // returning a partial binding.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_uljdkk)));
        }
        // Any root that is not a LinearLayout fails this cast.
        return new ZxbtComDorvotixSjtqzsbOqjeko14ActivityFmdflv21Binding((LinearLayout) rootView, text);
    }
}
