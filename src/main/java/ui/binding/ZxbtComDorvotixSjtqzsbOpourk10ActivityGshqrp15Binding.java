/*
 * Holds the LinearLayout root and the single required TextView of one layout. Instances come only
 * from the static factories, since the constructor is private. Both inflate overloads delegate to
 * bind, which validates the child before construction.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_opourk10_activity_gshqrp15}.
 */
public final class ZxbtComDorvotixSjtqzsbOpourk10ActivityGshqrp15Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbOpourk10ActivityGshqrp15Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityGshqrp15Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityGshqrp15Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached guarantees the returned view is the layout root. bind would
        // otherwise receive the parent and search the wrong tree.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_opourk10_activity_gshqrp15, parent, false);
        if (attachToParent) {
            // Manual attachment requires a non-null parent when the flag is true. Otherwise
            // addView fails on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityGshqrp15Binding bind(@NonNull View rootView) {
        // The search covers the children of rootView. A null result means the layout has no view
        // with this ID.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_gxvyie);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_gxvyie)));
        }
        // The cast assumes the layout root is a LinearLayout and throws ClassCastException
        // otherwise.
        return new ZxbtComDorvotixSjtqzsbOpourk10ActivityGshqrp15Binding((LinearLayout) rootView, text);
    }
}
