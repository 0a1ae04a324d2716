/*
 * Exposes a LinearLayout root and its one required TextView from a single inflated layout. inflate
 * builds the tree and passes the root to bind. bind finds the TextView by id and wraps it with the
 * root, throwing with the id's name if the TextView is absent.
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

public final class ZxbtComDorvotixSjtqzsbYwimom12ActivityUnlqhlb37Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbYwimom12ActivityUnlqhlb37Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextVlhcja) {
        this.root = rootView;
        this.textView = tvTextVlhcja;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbYwimom12ActivityUnlqhlb37Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbYwimom12ActivityUnlqhlb37Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, parent only shapes the layout params. Attaching is done
        // by addView, and that call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ywimom12_activity_unlqhlb37, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbYwimom12ActivityUnlqhlb37Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // A break out of this label skips the return and reaches the throw, so every missing view
        // is reported the same way.
        missingId: {
            id = R.id.tv_text_vlhcja;
            TextView tvTextVlhcja = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVlhcja == null) {
                break missingId;
            }

            // This unchecked cast requires the layout's root element to be a LinearLayout.
            return new ZxbtComDorvotixSjtqzsbYwimom12ActivityUnlqhlb37Binding((LinearLayout) rootView, tvTextVlhcja);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
