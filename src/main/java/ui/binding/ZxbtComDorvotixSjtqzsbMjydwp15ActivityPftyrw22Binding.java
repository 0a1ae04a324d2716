/*
 * Wraps one layout whose LinearLayout root contains a single required TextView. Each inflate
 * overload inflates the layout and calls bind. bind fetches the TextView by id, throws if it is
 * absent, and returns a holder keeping both views, with getRoot returning the root.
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

public final class ZxbtComDorvotixSjtqzsbMjydwp15ActivityPftyrw22Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbMjydwp15ActivityPftyrw22Binding(@NonNull LinearLayout rootView,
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
    public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityPftyrw22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityPftyrw22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, and parent only supplies layout params. addView
        // attaches it on request, so attachToParent true must come with a non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_mjydwp15_activity_pftyrw22, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityPftyrw22Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_zbccec;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // No matching child means a NullPointerException that carries the resource name.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new ZxbtComDorvotixSjtqzsbMjydwp15ActivityPftyrw22Binding((LinearLayout) rootView, textView);
    }
}
