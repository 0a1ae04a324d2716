/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads build the view tree and pass its root to bind. bind either
 * returns a binding holding final references to the root and the TextView, or throws naming the
 * view it could not find.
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

public final class ZxbtComDorvotixSjtqzsbMuujni8ActivityWzggcz25Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbMuujni8ActivityWzggcz25Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextKbegae) {
        this.root = rootView;
        this.textView = tvTextKbegae;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMuujni8ActivityWzggcz25Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMuujni8ActivityWzggcz25Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that parent only supplies layout params. Attaching is
        // done by the addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_muujni8_activity_wzggcz25, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbMuujni8ActivityWzggcz25Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // The labeled block gives every failed lookup one shared exit: a break jumps to the throw
        // after the block, while success returns from inside it.
        missingId: {
            id = R.id.tv_text_kbegae;
            TextView tvTextKbegae = ViewBindings.findChildViewById(rootView, id);
            if (tvTextKbegae == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ZxbtComDorvotixSjtqzsbMuujni8ActivityWzggcz25Binding((LinearLayout) rootView, tvTextKbegae);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
