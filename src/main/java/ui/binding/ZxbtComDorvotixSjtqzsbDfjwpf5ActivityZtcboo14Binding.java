/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its single required TextView
 * as a field. Both inflate overloads route through bind. bind returns a fully built instance or
 * throws, so no instance ever holds a null view.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_dfjwpf5_activity_ztcboo14}.
 */
public final class ZxbtComDorvotixSjtqzsbDfjwpf5ActivityZtcboo14Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbDfjwpf5ActivityZtcboo14Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityZtcboo14Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityZtcboo14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params, with attach set to false. inflate then
        // returns the layout root, and that root is the view bind expects.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dfjwpf5_activity_ztcboo14, parent, false);
        if (attachToParent) {
            // Callers that set attachToParent to true must also pass a non-null parent, or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityZtcboo14Binding bind(@NonNull View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_oudgur);
        if (text == null) {
            // getResourceName turns the numeric ID into its resource name, so the error shows
            // which view is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_oudgur)));
        }
        // The cast requires the layout root to be a LinearLayout. Any other root type throws here.
        return new ZxbtComDorvotixSjtqzsbDfjwpf5ActivityZtcboo14Binding((LinearLayout) rootView, text);
    }
}
