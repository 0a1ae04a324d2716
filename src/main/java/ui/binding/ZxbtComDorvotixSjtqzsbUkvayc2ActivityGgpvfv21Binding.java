/*
 * Exposes a LinearLayout root and its one required TextView as typed references. Inflation goes
 * through the two inflate overloads, and both end in bind. bind only creates an instance once the
 * TextView has been found.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_ukvayc2_activity_ggpvfv21}.
 */
public final class ZxbtComDorvotixSjtqzsbUkvayc2ActivityGgpvfv21Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbUkvayc2ActivityGgpvfv21Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityGgpvfv21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityGgpvfv21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root rather than the parent, so the cast in bind
        // applies to the correct view.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ukvayc2_activity_ggpvfv21, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityGgpvfv21Binding bind(@NonNull View rootView) {
        // A missing child yields null, and the check below converts that into a descriptive
        // exception.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_upzhia);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_upzhia)));
        }
        // The cast requires the root view to be a LinearLayout, or it throws ClassCastException.
        return new ZxbtComDorvotixSjtqzsbUkvayc2ActivityGgpvfv21Binding((LinearLayout) rootView, text);
    }
}
