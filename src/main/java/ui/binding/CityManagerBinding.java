/*
 * Holds typed references to the city manager screen's views. Both inflate overloads load the
 * activity_city_manager layout and pass its root to bind. bind looks up five required children by
 * id and throws before building anything if one is missing. Callers read the public fields or
 * getRoot only after inflate or bind has returned, and every field is final, so a binding never
 * changes which views it points to.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.widget.SwipeDeleteRecyclerView;

/**
 * ViewBinding:activity_city_manager.xml 的视图引用容器。
 */
public final class CityManagerBinding implements ViewBinding {

    /**
     * Root of the bound layout, returned by getRoot; bind casts the view it is given to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImageAdd;

    /**
     * findChildViewById is generic, so a view with this id that is not a SwipeDeleteRecyclerView
     * fails with ClassCastException at the assignment in bind rather than returning null.
     */
    @NonNull
    public final SwipeDeleteRecyclerView recycleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarCloseIv;

    @NonNull
    public final TextView toolbarCloseTitle;

    private CityManagerBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView ivImageAdd,
                               @NonNull SwipeDeleteRecyclerView recycleView,
                               @NonNull Toolbar toolbar,
                               @NonNull ImageView toolbarCloseIv,
                               @NonNull TextView toolbarCloseTitle) {
        this.rootView = rootView;
        this.ivImageAdd = ivImageAdd;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.toolbarCloseIv = toolbarCloseIv;
        this.toolbarCloseTitle = toolbarCloseTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityManagerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself instead of the parent,
        // while a non-null parent still supplies layout params; the root is added to parent only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_city_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityManagerBinding bind(@NonNull View view) {
        // The ids are checked in this order and the first missing one throws NullPointerException
        // with its full resource name from getResourceName, so a half-filled binding is never
        // built.
        int id = R.id.iv_image_add;
        ImageView ivImageAdd = ViewBindings.findChildViewById(view, id);
        if (ivImageAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.recycleView;
        SwipeDeleteRecyclerView recycleView = ViewBindings.findChildViewById(view, id);
        if (recycleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.toolbar_close_iv;
        ImageView toolbarCloseIv = ViewBindings.findChildViewById(view, id);
        if (toolbarCloseIv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.toolbar_close_title;
        TextView toolbarCloseTitle = ViewBindings.findChildViewById(view, id);
        if (toolbarCloseTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // All five views were found; the root cast throws ClassCastException if the layout's top
        // element is not a LinearLayout.
        return new CityManagerBinding((LinearLayout) view, ivImageAdd, recycleView, toolbar, toolbarCloseIv, toolbarCloseTitle);
    }
}
