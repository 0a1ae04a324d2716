/*
 * Connects an inflated layout to code through its LinearLayout root and one required TextView.
 * Inflation in either overload flows into bind, which locates the TextView by id, fails if it is
 * not there, and returns an immutable holder whose getRoot returns the root.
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

public final class ZxbtComDorvotixSjtqzsbJyuqgt19ActivityTvekdh7Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbJyuqgt19ActivityTvekdh7Binding(@NonNull LinearLayout rootView,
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
    public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityTvekdh7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityTvekdh7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that parent contributes only layout params.
        // Attaching is left to addView, and attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_jyuqgt19_activity_tvekdh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityTvekdh7Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_kavvty;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // When no view under rootView has this id, binding throws NullPointerException with the
        // resource name.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException for any root other than a LinearLayout.
        return new ZxbtComDorvotixSjtqzsbJyuqgt19ActivityTvekdh7Binding((LinearLayout) rootView, textView);
    }
}
