/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single required TextView. Both
 * inflate overloads end in bind, which finds the TextView by id, fails if it is absent, and stores
 * the root and the child in an immutable holder that getRoot exposes.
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

public final class ZxbtComDorvotixSjtqzsbOpourk10ActivityPlnpxkb36Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbOpourk10ActivityPlnpxkb36Binding(@NonNull LinearLayout rootView,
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
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityPlnpxkb36Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityPlnpxkb36Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so parent only supplies layout params.
        // Attaching happens through addView, so passing attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_opourk10_activity_plnpxkb36, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityPlnpxkb36Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_ocufuj;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // If the id is not found under rootView, this throws NullPointerException carrying the
        // resource name.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ZxbtComDorvotixSjtqzsbOpourk10ActivityPlnpxkb36Binding((LinearLayout) rootView, textView);
    }
}
