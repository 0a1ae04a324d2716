/*
 * Binds a layout made of a LinearLayout root and one required TextView. Callers either inflate
 * fresh views through the two inflate overloads or pass an existing view to bind. Both paths end
 * in bind, which checks that the child exists before the constructor stores the two references.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_muujni8_activity_beklxa0}.
 */
public final class ZxbtComDorvotixSjtqzsbMuujni8ActivityBeklxa0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbMuujni8ActivityBeklxa0Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMuujni8ActivityBeklxa0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMuujni8ActivityBeklxa0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value equal to the inflated root, even when
        // a parent is given. That root is what bind and getRoot depend on.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_muujni8_activity_beklxa0, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, and it needs a non-null parent whenever
            // the flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMuujni8ActivityBeklxa0Binding bind(@NonNull View rootView) {
        // Returns null when no child with this ID is present, and the next check turns that into
        // an exception.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_irhtxu);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_irhtxu)));
        }
        // The root passed to bind must be a LinearLayout for this cast to succeed.
        return new ZxbtComDorvotixSjtqzsbMuujni8ActivityBeklxa0Binding((LinearLayout) rootView, text);
    }
}
