/*
 * Binds a layout whose root is a LinearLayout with one required TextView inside it. Either inflate
 * overload inflates the layout and then calls bind, which looks up the TextView by id and builds
 * an immutable holder. getRoot hands back the LinearLayout, and textView is public for direct use.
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

public final class ZxbtComDorvotixSjtqzsbMjydwp15ActivityZgilyjb35Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbMjydwp15ActivityZgilyjb35Binding(@NonNull LinearLayout rootView,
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
    public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityZgilyjb35Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityZgilyjb35Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent used only for layout params. addView
        // then attaches it when asked, and that step needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_mjydwp15_activity_zgilyjb35, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMjydwp15ActivityZgilyjb35Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_ugbpkz;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // An absent TextView stops binding with a NullPointerException that names the resource id.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException unless the root is a LinearLayout.
        return new ZxbtComDorvotixSjtqzsbMjydwp15ActivityZgilyjb35Binding((LinearLayout) rootView, textView);
    }
}
