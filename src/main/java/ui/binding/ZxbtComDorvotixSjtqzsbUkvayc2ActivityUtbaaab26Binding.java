/*
 * Wraps a layout whose root LinearLayout contains one required TextView. inflate creates the view
 * tree and hands it to bind. bind resolves the TextView by id and stores it with the root,
 * throwing an exception that names the id if the TextView is missing.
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

public final class ZxbtComDorvotixSjtqzsbUkvayc2ActivityUtbaaab26Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbUkvayc2ActivityUtbaaab26Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextGsunhz) {
        this.root = rootView;
        this.textView = tvTextGsunhz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityUtbaaab26Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityUtbaaab26Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so parent contributes only layout params.
        // Attaching happens through addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ukvayc2_activity_utbaaab26, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUkvayc2ActivityUtbaaab26Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // A null lookup breaks out of this label straight to the throw below; the successful path
        // returns from inside the block.
        missingId: {
            id = R.id.tv_text_gsunhz;
            TextView tvTextGsunhz = ViewBindings.findChildViewById(rootView, id);
            if (tvTextGsunhz == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ZxbtComDorvotixSjtqzsbUkvayc2ActivityUtbaaab26Binding((LinearLayout) rootView, tvTextGsunhz);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
