/*
 * Gives typed access to a layout whose root is an InterceptNestedScrollView. Inside are two
 * FrameLayouts, an ImageView and two TextViews, and all five are required. The inflate overloads
 * inflate the layout and pass it to bind. bind resolves the children one by one and builds the
 * instance only if every lookup succeeds. Otherwise it reports the first ID that was not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.widget.InterceptNestedScrollView;

/**
 * View binding for {@code fragemnt_compass}.
 */
public final class CompassFragmentBinding implements ViewBinding {
    @NonNull
    private final InterceptNestedScrollView root;

    @NonNull
    public final FrameLayout feedContainerCompass;

    @NonNull
    public final FrameLayout feedContainerCompass2;

    @NonNull
    public final ImageView imgCompass;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvDirectionValue;

    private CompassFragmentBinding(@NonNull InterceptNestedScrollView root,
            @NonNull FrameLayout feedContainerCompass, @NonNull FrameLayout feedContainerCompass2,
            @NonNull ImageView imgCompass, @NonNull TextView tvDirection,
            @NonNull TextView tvDirectionValue) {
        this.root = root;
        this.feedContainerCompass = feedContainerCompass;
        this.feedContainerCompass2 = feedContainerCompass2;
        this.imgCompass = imgCompass;
        this.tvDirection = tvDirection;
        this.tvDirectionValue = tvDirectionValue;
    }

    @Override
    @NonNull
    public InterceptNestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static CompassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompassFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root instead of the parent, which bind needs for its
        // lookups and its root cast. The parent only contributes layout params.
        View root = inflater.inflate(R.layout.fragemnt_compass, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompassFragmentBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup currently in progress. After a break it therefore
        // names the view that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor. Control
        // falls through to the single throw below, so the five checks share one error path.
        missingId: {
            id = R.id.feed_container_compass;
            FrameLayout feedContainerCompass = ViewBindings.findChildViewById(rootView, id);
            if (feedContainerCompass == null) {
                break missingId;
            }

            // The order of the lookups decides which ID is reported. If two views are missing,
            // only the first one in this sequence appears in the error.
            id = R.id.feed_container_compass_2;
            FrameLayout feedContainerCompass2 = ViewBindings.findChildViewById(rootView, id);
            if (feedContainerCompass2 == null) {
                break missingId;
            }

            id = R.id.img_compass;
            ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
            if (imgCompass == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tv_direction_value;
            TextView tvDirectionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectionValue == null) {
                break missingId;
            }

            // This line is reached only after all five lookups return non-null. The cast requires
            // the root to be an InterceptNestedScrollView, or it throws ClassCastException.
            return new CompassFragmentBinding((InterceptNestedScrollView) rootView,
                    feedContainerCompass, feedContainerCompass2, imgCompass, tvDirection,
                    tvDirectionValue);
        }
        // getResourceName resolves the numeric ID left by the failed lookup, so the message names
        // the missing view. For example, a missing img_compass is reported here even if
        // tv_direction is also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
