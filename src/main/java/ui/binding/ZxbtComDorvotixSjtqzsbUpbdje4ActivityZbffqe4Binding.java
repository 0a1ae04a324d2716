/*
 * Holds a LinearLayout root and its one required TextView for an inflated layout. Both inflate
 * overloads inflate the layout and pass the result to bind. bind searches the tree for the
 * TextView by id, rejects a tree that lacks it, and returns a holder whose getRoot gives back the
 * same root.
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

public final class ZxbtComDorvotixSjtqzsbUpbdje4ActivityZbffqe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbUpbdje4ActivityZbffqe4Binding(@NonNull LinearLayout rootView,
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
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityZbffqe4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityZbffqe4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so parent only shapes layout params. Attaching is
        // done by addView afterwards, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_upbdje4_activity_zbffqe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityZbffqe4Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_wedfat;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // Throws NullPointerException with the resource name instead of building a holder with a
        // null view.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new ZxbtComDorvotixSjtqzsbUpbdje4ActivityZbffqe4Binding((LinearLayout) rootView, textView);
    }
}
