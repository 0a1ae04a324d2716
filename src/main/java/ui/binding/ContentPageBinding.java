/*
 * Inflates a page layout whose root is a RelativeLayout and binds four views plus two child views
 * that are wrapped again by ItemStatusBinding and PlayControlViewBinding. Both inflate overloads
 * end in bind. bind resolves the six ids in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. The resulting object holds only non-null
 * references, fixed at construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;

public final class ContentPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ksadMainLeftBackBtn;

  @NonNull
  public final FrameLayout ksadMainTitleLayout;

  @NonNull
  public final LinearLayout ksadTestContentLayout;

  @NonNull
  public final ItemStatusBinding testFloatingLayout;

  @NonNull
  public final PlayControlViewBinding testPlayerControlLayout;

  private ContentPageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ksadMainLeftBackBtn, @NonNull FrameLayout ksadMainTitleLayout,
      @NonNull LinearLayout ksadTestContentLayout, @NonNull ItemStatusBinding testFloatingLayout,
      @NonNull PlayControlViewBinding testPlayerControlLayout) {
    this.rootView = rootView;
    this.container = container;
    this.ksadMainLeftBackBtn = ksadMainLeftBackBtn;
    this.ksadMainTitleLayout = ksadMainTitleLayout;
    this.ksadTestContentLayout = ksadTestContentLayout;
    this.testFloatingLayout = testFloatingLayout;
    this.testPlayerControlLayout = testPlayerControlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML attributes until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the RelativeLayout root that bind
    // casts, even when a parent is given.
    View root = inflater.inflate(R.layout.test_activity_content_page, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a miss reports its resource name.
    int id;
    missingId: {
      // This id comes from com.yl.adsdk.R rather than the app's R class, so the layout must use
      // that library's container id for the lookup to succeed.
      id = com.yl.adsdk.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ksad_main_left_back_btn;
      ImageView ksadMainLeftBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ksadMainLeftBackBtn == null) {
        break missingId;
      }

      id = R.id.ksad_main_title_layout;
      FrameLayout ksadMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ksadMainTitleLayout == null) {
        break missingId;
      }

      id = R.id.ksad_test_content_layout;
      LinearLayout ksadTestContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ksadTestContentLayout == null) {
        break missingId;
      }

      id = R.id.test_floating_layout;
      View testFloatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (testFloatingLayout == null) {
        break missingId;
      }
      // The found view is handed to ItemStatusBinding.bind. If that call throws, the exception
      // leaves this method directly, and the missing-id message below is not produced.
      ItemStatusBinding testFloatingLayoutBinding = ItemStatusBinding.bind(testFloatingLayout);

      id = R.id.test_player_control_layout;
      View testPlayerControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (testPlayerControlLayout == null) {
        break missingId;
      }
      // If test_floating_layout resolves but test_player_control_layout does not, the already
      // built ItemStatusBinding is discarded. The thrown message then names
      // test_player_control_layout.
      PlayControlViewBinding testPlayerControlLayoutBinding = PlayControlViewBinding.bind(testPlayerControlLayout);

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with a
      // ClassCastException.
      return new ContentPageBinding((RelativeLayout) rootView, container, ksadMainLeftBackBtn,
          ksadMainTitleLayout, ksadTestContentLayout, testFloatingLayoutBinding, testPlayerControlLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
