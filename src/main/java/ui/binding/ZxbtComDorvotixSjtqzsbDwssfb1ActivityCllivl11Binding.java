/*
 * Gives typed access to a layout consisting of a LinearLayout root and one required TextView. Both
 * inflate overloads delegate to bind, which is also usable on its own with an already inflated
 * view. bind never returns an instance with a missing child.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_dwssfb1_activity_cllivl11}.
 */
public final class ZxbtComDorvotixSjtqzsbDwssfb1ActivityCllivl11Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbDwssfb1ActivityCllivl11Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityCllivl11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityCllivl11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the return value equal to the inflated root, which bind needs. A
        // non-null parent still determines the layout params.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dwssfb1_activity_cllivl11, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityCllivl11Binding bind(@NonNull View rootView) {
        // Yields null if no child with this ID exists, which leads to the exception below.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_yamsrd);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_yamsrd)));
        }
        // The root must be a LinearLayout, or this cast throws.
        return new ZxbtComDorvotixSjtqzsbDwssfb1ActivityCllivl11Binding((LinearLayout) rootView, text);
    }
}
