/*
 * Binds a layout whose LinearLayout root holds a single required TextView. The inflate overloads
 * inflate the layout and defer to bind. bind looks the TextView up by id and builds the binding,
 * or throws an exception naming the id it could not find.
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

public final class ZxbtComDorvotixSjtqzsbClqlaa0ActivityYmncwt19Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbClqlaa0ActivityYmncwt19Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextOiuyyi) {
        this.root = rootView;
        this.textView = tvTextOiuyyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityYmncwt19Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityYmncwt19Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation stays unattached while parent provides layout params. The view is added by
        // addView only if attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_clqlaa0_activity_ymncwt19, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbClqlaa0ActivityYmncwt19Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // Any failed lookup breaks out of this label to the shared throw, which keeps the success
        // path to a single return.
        missingId: {
            id = R.id.tv_text_oiuyyi;
            TextView tvTextOiuyyi = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOiuyyi == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root element is of another type
            // throws ClassCastException here.
            return new ZxbtComDorvotixSjtqzsbClqlaa0ActivityYmncwt19Binding((LinearLayout) rootView, tvTextOiuyyi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
