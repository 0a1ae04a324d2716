/*
 * Gives callers the LinearLayout root and the single TextView of one layout. inflate creates the
 * views, attaches them to a parent if asked, and delegates to bind. bind looks up the TextView by
 * id and returns a binding only if both the lookup and the root cast succeed.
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
public final class ZxbtComDorvotixSjtqzsbCheojn13ActivityRtdwjw22Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ZxbtComDorvotixSjtqzsbCheojn13ActivityRtdwjw22Binding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbCheojn13ActivityRtdwjw22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbCheojn13ActivityRtdwjw22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned, not parent, because attachToRoot is false; parent still
        // provides layout params, and the root is added to parent only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zxbt_com_dorvotix_sjtqzsb_cheojn13_activity_rtdwjw22, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZxbtComDorvotixSjtqzsbCheojn13ActivityRtdwjw22Binding bind(@NonNull View view) {
        // A missing tv_text_vxsker child throws NullPointerException carrying the full resource
        // name.
        int id = R.id.tv_text_vxsker;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ZxbtComDorvotixSjtqzsbCheojn13ActivityRtdwjw22Binding((LinearLayout) view, textView);
    }
}
