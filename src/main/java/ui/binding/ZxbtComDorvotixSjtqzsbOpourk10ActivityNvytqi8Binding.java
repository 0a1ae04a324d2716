/*
 * Binds a layout whose LinearLayout root must contain one TextView. Either inflate overload
 * creates the view tree and passes its root to bind. bind looks the TextView up by id and returns
 * a binding holding both views, or throws an exception naming the id it could not find.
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

public final class ZxbtComDorvotixSjtqzsbOpourk10ActivityNvytqi8Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbOpourk10ActivityNvytqi8Binding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvTextZveblg) {
        this.root = rootView;
        this.textView = tvTextZveblg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityNvytqi8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityNvytqi8Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, with parent used only to resolve layout params. It is
        // attached through addView when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_opourk10_activity_nvytqi8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbOpourk10ActivityNvytqi8Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // Any null lookup breaks to the shared throw below the block, while a complete lookup
        // returns early from inside it.
        missingId: {
            id = R.id.tv_text_zveblg;
            TextView tvTextZveblg = ViewBindings.findChildViewById(rootView, id);
            if (tvTextZveblg == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ZxbtComDorvotixSjtqzsbOpourk10ActivityNvytqi8Binding((LinearLayout) rootView, tvTextZveblg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
