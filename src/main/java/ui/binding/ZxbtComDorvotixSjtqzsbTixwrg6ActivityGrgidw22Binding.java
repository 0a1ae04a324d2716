/*
 * Maps one layout to typed fields: a LinearLayout root and one required TextView. Inflation and
 * binding are split so callers can either inflate fresh views or bind a view that was already
 * inflated. Every path passes through bind's existence check.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_tixwrg6_activity_grgidw22}.
 */
public final class ZxbtComDorvotixSjtqzsbTixwrg6ActivityGrgidw22Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbTixwrg6ActivityGrgidw22Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityGrgidw22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityGrgidw22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the inflated root, not the parent. The parent still
        // supplies layout params when it is non-null.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_tixwrg6_activity_grgidw22, parent, false);
        if (attachToParent) {
            // Setting attachToParent to true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityGrgidw22Binding bind(@NonNull View rootView) {
        // If no child carries this ID, the null result is turned into an exception on the next
        // lines.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_bzfybc);
        if (text == null) {
            // The error names the missing view by its resource name, which comes from the root's
            // Resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_bzfybc)));
        }
        // The root view must be a LinearLayout, or this cast throws.
        return new ZxbtComDorvotixSjtqzsbTixwrg6ActivityGrgidw22Binding((LinearLayout) rootView, text);
    }
}
