/*
 * Keeps a LinearLayout root and its one required TextView together for a single layout. The
 * inflate overloads inflate the layout and then run bind. bind looks up the TextView by id, throws
 * when it is absent, and stores both views in final fields, with the root available through
 * getRoot.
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

public final class ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLerqza0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLerqza0Binding(@NonNull LinearLayout rootView,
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
    public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLerqza0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLerqza0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only sets layout params.
        // addView attaches the view instead, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_jyuqgt19_activity_lerqza0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLerqza0Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_wvinmp;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // An absent TextView leads to a NullPointerException carrying the resource name.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If the root is not a LinearLayout, this cast raises ClassCastException.
        return new ZxbtComDorvotixSjtqzsbJyuqgt19ActivityLerqza0Binding((LinearLayout) rootView, textView);
    }
}
