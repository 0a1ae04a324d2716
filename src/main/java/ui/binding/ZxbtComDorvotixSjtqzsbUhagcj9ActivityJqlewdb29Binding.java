/*
 * Exposes the root LinearLayout and its single TextView from one inflated layout. inflate produces
 * the view tree and delegates to bind. bind fails fast with an exception naming the id when the
 * TextView is absent, so a returned binding always has both fields set.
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

public final class ZxbtComDorvotixSjtqzsbUhagcj9ActivityJqlewdb29Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbUhagcj9ActivityJqlewdb29Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextJsaxpn) {
        this.root = rootView;
        this.textView = tvTextJsaxpn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityJqlewdb29Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityJqlewdb29Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, with parent used only to resolve layout params. It is
        // attached through addView only when asked, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_uhagcj9_activity_jqlewdb29, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbUhagcj9ActivityJqlewdb29Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // The labeled block routes a null lookup to the single throw below instead of repeating
        // the error code.
        missingId: {
            id = R.id.tv_text_jsaxpn;
            TextView tvTextJsaxpn = ViewBindings.findChildViewById(rootView, id);
            if (tvTextJsaxpn == null) {
                break missingId;
            }

            // rootView is cast without a check, so bind must be given the root of a layout whose
            // top element is a LinearLayout.
            return new ZxbtComDorvotixSjtqzsbUhagcj9ActivityJqlewdb29Binding((LinearLayout) rootView, tvTextJsaxpn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
