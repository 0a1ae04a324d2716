/*
 * Binds a LinearLayout-rooted layout that must contain two Buttons. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks the Buttons up in a fixed order,
 * returning a binding only when both exist and otherwise throwing with the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;

public final class PlayControlViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button pauseVideoButton;

    @NonNull
    public final Button resumeVideoButton;

    private PlayControlViewBinding(@NonNull LinearLayout rootView,
                                 @NonNull Button testPauseVideo, @NonNull Button testResumeVideo) {
        this.root = rootView;
        this.pauseVideoButton = testPauseVideo;
        this.resumeVideoButton = testResumeVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlayControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayControlViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent shape the layout params without adding the view. The
        // addView below does the attaching and requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ksad_test_play_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayControlViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // The lookups run in order inside this labeled block, and any null breaks to the shared
        // throw after it.
        missingId: {
            id = R.id.test_pause_video;
            Button testPauseVideo = ViewBindings.findChildViewById(rootView, id);
            if (testPauseVideo == null) {
                break missingId;
            }

            // id is reassigned before the second lookup, so when only the second Button is absent
            // the message names it rather than the first one already found.
            id = R.id.test_resume_video;
            Button testResumeVideo = ViewBindings.findChildViewById(rootView, id);
            if (testResumeVideo == null) {
                break missingId;
            }

            // The unchecked cast means the layout's root must be a LinearLayout, or this line
            // throws ClassCastException.
            return new PlayControlViewBinding((LinearLayout) rootView, testPauseVideo,
                    testResumeVideo);
        }
        // Only a break reaches this line, so id holds whichever lookup failed first;
        // getResourceName gives the readable form of that id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
