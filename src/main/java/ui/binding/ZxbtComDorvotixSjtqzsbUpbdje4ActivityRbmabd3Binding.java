/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. The
 * inflate overloads inflate the layout and then call bind. bind finds the TextView by id, throws
 * if it is absent, and keeps both views in final fields, with the root exposed through getRoot.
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

public final class ZxbtComDorvotixSjtqzsbUpbdje4ActivityRbmabd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbUpbdje4ActivityRbmabd3Binding(@NonNull LinearLayout rootView,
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
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityRbmabd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityRbmabd3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps parent to layout params only. The explicit
        // addView attaches the view when requested, and attachToParent true requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_upbdje4_activity_rbmabd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityRbmabd3Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_tkeoek;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // A lookup that finds nothing ends in NullPointerException naming the expected resource.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If the root is not a LinearLayout, this cast throws ClassCastException.
        return new ZxbtComDorvotixSjtqzsbUpbdje4ActivityRbmabd3Binding((LinearLayout) rootView, textView);
    }
}
