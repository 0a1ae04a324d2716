/*
 * Binds a LinearLayout-rooted layout and keeps four required TextViews as final fields:
 * itemPageStatus, itemPosition, itemType and itemVideoStatus. Both inflate overloads go through
 * bind, which checks every child before it builds anything, so an instance never holds a null
 * view.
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

public final class ItemStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPageStatus;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemVideoStatus;

  private ItemStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPageStatus,
      @NonNull TextView itemPosition, @NonNull TextView itemType,
      @NonNull TextView itemVideoStatus) {
    this.rootView = rootView;
    this.itemPageStatus = itemPageStatus;
    this.itemPosition = itemPosition;
    this.itemType = itemType;
    this.itemVideoStatus = itemVideoStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, when present, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.test_content_floating_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The IDs are checked in this fixed order, and the first one missing is the one reported.
      // For example, if item_position and item_type are both absent, the exception names only
      // item_position, because the break leaves the block before item_type is looked up.
      id = R.id.item_page_status;
      TextView itemPageStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemPageStatus == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_video_status;
      TextView itemVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // four children are found.
      return new ItemStatusBinding((LinearLayout) rootView, itemPageStatus, itemPosition, itemType,
          itemVideoStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
