/*
 * Provides typed references into one inflated layout: a LinearLayout root and one required
 * TextView. The one-argument inflate forwards with no parent. The three-argument form inflates,
 * optionally attaches the result, then hands it to bind. bind resolves the TextView, and that
 * lookup must succeed before an instance is created.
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
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_dfjwpf5_activity_fdrimbb27}.
 */
public final class ZxbtComDorvotixSjtqzsbDfjwpf5ActivityFdrimbb27Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbDfjwpf5ActivityFdrimbb27Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityFdrimbb27Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityFdrimbb27Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the new layout root instead of the parent. The
        // parent, if present, only shapes the layout params.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dfjwpf5_activity_fdrimbb27, parent, false);
        if (attachToParent) {
            // This line runs only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDfjwpf5ActivityFdrimbb27Binding bind(@NonNull View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_cyedhs);
        if (text == null) {
            // A missing child ends binding here. The message carries the resource name of the
            // expected ID.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_cyedhs)));
        }
        // Only a LinearLayout root passes this cast. Any other type causes a ClassCastException.
        return new ZxbtComDorvotixSjtqzsbDfjwpf5ActivityFdrimbb27Binding((LinearLayout) rootView, text);
    }
}
