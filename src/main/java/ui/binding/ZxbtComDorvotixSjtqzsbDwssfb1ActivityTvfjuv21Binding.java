/*
 * Gives typed access to one inflated layout: a LinearLayout root and one required TextView inside
 * it. Both inflate overloads inflate the layout and pass the result to bind. bind looks up the
 * child and stops with an exception if that child is absent.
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

/**
 * View binding for {@code zxbt_com_dorvotix_sjtqzsb_dwssfb1_activity_tvfjuv21}.
 */
public final class ZxbtComDorvotixSjtqzsbDwssfb1ActivityTvfjuv21Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ZxbtComDorvotixSjtqzsbDwssfb1ActivityTvfjuv21Binding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityTvfjuv21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityTvfjuv21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent, so bind
        // receives the correct view. When a parent is given, it still supplies the layout params.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_dwssfb1_activity_tvfjuv21, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here, because addView is called
            // on parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbDwssfb1ActivityTvfjuv21Binding bind(@NonNull View rootView) {
        // The lookup searches the children of rootView for this ID. A layout that lacks it returns
        // null and leads to the throw below.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_gilkhz);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_gilkhz)));
        }
        // A root view that is not a LinearLayout fails this cast with a ClassCastException.
        return new ZxbtComDorvotixSjtqzsbDwssfb1ActivityTvfjuv21Binding((LinearLayout) rootView, text);
    }
}
