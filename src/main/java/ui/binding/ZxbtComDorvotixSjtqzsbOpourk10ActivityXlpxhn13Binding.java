/*
 * Wraps an inflated layout that has a LinearLayout root and one TextView. Both inflate overloads
 * inflate the layout and call bind. bind resolves the TextView by id and returns a binding with
 * final references to it and the root, or throws naming the missing id.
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

public final class ZxbtComDorvotixSjtqzsbOpourk10ActivityXlpxhn13Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbOpourk10ActivityXlpxhn13Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextTgjxgy) {
        this.root = rootView;
        this.textView = tvTextTgjxgy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityXlpxhn13Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityXlpxhn13Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and uses parent for layout params only. addView then
        // attaches it on request, which requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_opourk10_activity_xlpxhn13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityXlpxhn13Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // The labeled block sends a null lookup to the shared throw after it, while success
        // returns from inside the block.
        missingId: {
            id = R.id.tv_text_tgjxgy;
            TextView tvTextTgjxgy = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTgjxgy == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a LinearLayout.
            return new ZxbtComDorvotixSjtqzsbOpourk10ActivityXlpxhn13Binding((LinearLayout) rootView, tvTextTgjxgy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
