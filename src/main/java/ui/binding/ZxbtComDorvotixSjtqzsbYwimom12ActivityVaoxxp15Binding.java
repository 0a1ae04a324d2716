/*
 * Represents a layout with a LinearLayout root and exactly one required TextView. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the TextView by id, refuses a
 * tree without it, and wraps the root and the TextView in final fields reachable through getRoot
 * and textView.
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

public final class ZxbtComDorvotixSjtqzsbYwimom12ActivityVaoxxp15Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbYwimom12ActivityVaoxxp15Binding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbYwimom12ActivityVaoxxp15Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbYwimom12ActivityVaoxxp15Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so parent gives layout params only.
        // addView performs the attach, and it needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_ywimom12_activity_vaoxxp15, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbYwimom12ActivityVaoxxp15Binding bind(@NonNull View rootView) {
        int id = R.id.tv_text_zhiglb;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        // A tree without this id makes bind throw NullPointerException that names the resource.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // ClassCastException results here if the root view is not a LinearLayout.
        return new ZxbtComDorvotixSjtqzsbYwimom12ActivityVaoxxp15Binding((LinearLayout) rootView, textView);
    }
}
