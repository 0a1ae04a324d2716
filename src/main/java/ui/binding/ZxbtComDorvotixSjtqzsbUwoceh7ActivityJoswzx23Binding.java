/*
 * Binds a layout with a LinearLayout root and one required TextView to typed fields. The inflate
 * overloads produce the views, and bind checks that the TextView exists before storing both
 * references.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_uwoceh7_activity_joswzx23}.
 */
public final class ZxbtComDorvotixSjtqzsbUwoceh7ActivityJoswzx23Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbUwoceh7ActivityJoswzx23Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityJoswzx23Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityJoswzx23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the new root. The parent only lends its layout
        // params.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uwoceh7_activity_joswzx23, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUwoceh7ActivityJoswzx23Binding bind(@NonNull View rootView) {
        // The lookup walks the children of rootView. A null result means the expected view is not
        // in this layout.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_gbbrou);
        if (text == null) {
            // The exception message uses the resource name of the missing ID to make the failure
            // identifiable.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_gbbrou)));
        }
        // Only succeeds when the root is a LinearLayout. Other root types throw ClassCastException
        // here.
        return new ZxbtComDorvotixSjtqzsbUwoceh7ActivityJoswzx23Binding((LinearLayout) rootView, text);
    }
}
