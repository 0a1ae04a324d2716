/*
 * Binds the views of a layout made of a LinearLayout root and one required TextView. Both inflate
 * paths inflate the layout and hand the root to bind. bind finds the TextView by id, rejects the
 * tree if it is absent, and builds an immutable holder whose getRoot returns that root.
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

public final class ZxbtComDorvotixSjtqzsbTixwrg6ActivityAtxzwz25Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbTixwrg6ActivityAtxzwz25Binding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityAtxzwz25Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityAtxzwz25Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, with parent used only for layout params. The
        // later addView attaches it, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_tixwrg6_activity_atxzwz25, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivityAtxzwz25Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_daqmev;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // If the id cannot be found, binding stops with a NullPointerException naming the
        // resource.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new ZxbtComDorvotixSjtqzsbTixwrg6ActivityAtxzwz25Binding((LinearLayout) rootView, textView);
    }
}
