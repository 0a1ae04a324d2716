/*
 * Holds the LinearLayout root and one required TextView from a single layout. Both inflate
 * overloads load the layout and call bind, which finds the TextView by id and stores it with the
 * root. The one-argument form returns a detached root with no parent layout params.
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
 * ViewBinding:含单个 TextView 的布局的视图引用容器。
 */
public final class ZxbtComDorvotixSjtqzsbEccqsr17ActivityKxwhmkb36Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbEccqsr17ActivityKxwhmkb36Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityKxwhmkb36Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityKxwhmkb36Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root itself; when attachToParent
        // is true it is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_eccqsr17_activity_kxwhmkb36, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbEccqsr17ActivityKxwhmkb36Binding bind(@NonNull View view) {
        // A missing tv_text_qkhoot view throws NullPointerException with its resource name, so a
        // returned binding always has its TextView.
        int id = R.id.tv_text_qkhoot;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ZxbtComDorvotixSjtqzsbEccqsr17ActivityKxwhmkb36Binding((LinearLayout) view, textView);
    }
}
