/*
 * Gives typed access to the single TextView in a layout whose root is a LinearLayout. inflate
 * produces the views and hands the root to bind. bind either builds the binding from the root and
 * the found TextView or throws an exception naming the missing id.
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

public final class ZxbtComDorvotixSjtqzsbTixwrg6ActivitySbjgio14Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbTixwrg6ActivitySbjgio14Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextOopqnu) {
        this.root = rootView;
        this.textView = tvTextOopqnu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivitySbjgio14Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivitySbjgio14Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params. The view is attached by the
        // explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_tixwrg6_activity_sbjgio14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbTixwrg6ActivitySbjgio14Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // A failed lookup breaks out of this label to the one shared throw; the successful path
        // returns from inside.
        missingId: {
            id = R.id.tv_text_oopqnu;
            TextView tvTextOopqnu = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOopqnu == null) {
                break missingId;
            }

            // rootView is cast without a check, so the layout's root element must be a
            // LinearLayout.
            return new ZxbtComDorvotixSjtqzsbTixwrg6ActivitySbjgio14Binding((LinearLayout) rootView, tvTextOopqnu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
