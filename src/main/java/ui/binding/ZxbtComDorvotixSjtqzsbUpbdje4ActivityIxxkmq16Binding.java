/*
 * Binds a layout whose LinearLayout root must contain one TextView. Either inflate overload
 * inflates the layout and then calls bind. bind looks the TextView up by id and wraps it together
 * with the root, or throws an exception naming the missing id.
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

public final class ZxbtComDorvotixSjtqzsbUpbdje4ActivityIxxkmq16Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbUpbdje4ActivityIxxkmq16Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextDrdgah) {
        this.root = rootView;
        this.textView = tvTextDrdgah;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityIxxkmq16Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityIxxkmq16Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps parent for layout params only. The explicit
        // addView then attaches the view, so passing attachToParent true with a null parent fails
        // at that call.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_upbdje4_activity_ixxkmq16, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUpbdje4ActivityIxxkmq16Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // A break out of this label skips the return and lands on the throw, so any failed lookup
        // ends in the same error path.
        missingId: {
            id = R.id.tv_text_drdgah;
            TextView tvTextDrdgah = ViewBindings.findChildViewById(rootView, id);
            if (tvTextDrdgah == null) {
                break missingId;
            }

            return new ZxbtComDorvotixSjtqzsbUpbdje4ActivityIxxkmq16Binding((LinearLayout) rootView, tvTextDrdgah);
        }
        // This is reached only after a break, so id still holds the failed lookup; getResourceName
        // turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
