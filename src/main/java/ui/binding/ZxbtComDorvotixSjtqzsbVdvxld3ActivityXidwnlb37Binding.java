/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, which looks the TextView up once and fails fast if
 * it is absent.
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

public final class ZxbtComDorvotixSjtqzsbVdvxld3ActivityXidwnlb37Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public final TextView text;

    @NonNull
    public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityXidwnlb37Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityXidwnlb37Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Parent is passed only for layout params; attaching is left to the check below, so a true
        // flag with a null parent throws a NullPointerException.
        View view = layoutInflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_vdvxld3_activity_xidwnlb37, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbVdvxld3ActivityXidwnlb37Binding bind(@NonNull View view) {
        TextView text = ViewBindings.findChildViewById(view, R.id.tv_text_gghyxp);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_gghyxp)));
        }
        else {
            // The root must itself be a LinearLayout, else this cast throws.
            return new ZxbtComDorvotixSjtqzsbVdvxld3ActivityXidwnlb37Binding((LinearLayout)view, text);
        }
    }

    /**
     * Private, so instances come only from bind.
     */
    private ZxbtComDorvotixSjtqzsbVdvxld3ActivityXidwnlb37Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.text = textView;
    }

}
