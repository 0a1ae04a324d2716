/*
 * Gives typed access to one TextView inside a layout rooted in a LinearLayout. The inflate
 * overloads build the views and then call bind. bind either returns a binding holding final
 * references to the root and the TextView, or throws naming the missing id.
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

public final class ZxbtComDorvotixSjtqzsbGreeks18ActivityOoephgb32Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbGreeks18ActivityOoephgb32Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextRtwbiq) {
        this.root = rootView;
        this.textView = tvTextRtwbiq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbGreeks18ActivityOoephgb32Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbGreeks18ActivityOoephgb32Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to generate layout params, because attachToRoot is false. The
        // optional addView does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_greeks18_activity_ooephgb32, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbGreeks18ActivityOoephgb32Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // The labeled block collects all lookup failures into one exit: a break goes to the throw,
        // and success returns early from inside.
        missingId: {
            id = R.id.tv_text_rtwbiq;
            TextView tvTextRtwbiq = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRtwbiq == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, since it is cast here without a check.
            return new ZxbtComDorvotixSjtqzsbGreeks18ActivityOoephgb32Binding((LinearLayout) rootView, tvTextRtwbiq);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
