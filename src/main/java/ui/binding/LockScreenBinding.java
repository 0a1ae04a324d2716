/*
 * Binds a layout rooted in a RelativeLayout and exposes thirteen of its descendants, plus the root
 * itself, as typed public fields, including a ShimmerFrameLayout. The inflate overloads create the
 * tree and hand it to bind. bind resolves each child in a fixed order and either builds a fully
 * populated instance or throws for the first view it cannot find. The fields are final and set
 * only by the private constructor, so a binding never holds a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvotix.sjtqzsb.R;

public final class LockScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout lockBase;

  @NonNull
  public final FrameLayout layoutLockBootom;

  @NonNull
  public final FrameLayout layoutLockCenter;

  @NonNull
  public final LinearLayout layoutLockListRoot;

  @NonNull
  public final RelativeLayout layoutLockMemory;

  @NonNull
  public final RelativeLayout layoutLockTitle;

  @NonNull
  public final RelativeLayout parentBlock;

  @NonNull
  public final ShimmerFrameLayout shimmerLockLayout;

  /**
   * Typed as plain View, so whatever view class carries this ID is accepted; the same holds for
   * viewLine.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvLockBottom;

  @NonNull
  public final TextView tvLockDate;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final View viewLine;

  private LockScreenBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutLockBase,
      @NonNull FrameLayout layoutLockBootom, @NonNull FrameLayout layoutLockCenter,
      @NonNull LinearLayout layoutLockListRoot, @NonNull RelativeLayout layoutLockMemory,
      @NonNull RelativeLayout layoutLockTitle, @NonNull RelativeLayout parentBlock,
      @NonNull ShimmerFrameLayout shimmerLockLayout, @NonNull View toolBar,
      @NonNull TextView tvLockBottom, @NonNull TextView tvLockDate, @NonNull TextView tvLockTime,
      @NonNull TextView tvMemory, @NonNull View viewLine) {
    this.rootView = rootView;
    // The constructor parameter layoutLockBase is stored under the field name lockBase.
    this.lockBase = layoutLockBase;
    this.layoutLockBootom = layoutLockBootom;
    this.layoutLockCenter = layoutLockCenter;
    this.layoutLockListRoot = layoutLockListRoot;
    this.layoutLockMemory = layoutLockMemory;
    this.layoutLockTitle = layoutLockTitle;
    this.parentBlock = parentBlock;
    this.shimmerLockLayout = shimmerLockLayout;
    this.toolBar = toolBar;
    this.tvLockBottom = tvLockBottom;
    this.tvLockDate = tvLockDate;
    this.tvLockTime = tvLockTime;
    this.tvMemory = tvMemory;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's own RelativeLayout root. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_lock_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is taken by cast instead of lookup because findChildViewById searches only below
      // rootView. A root of another class throws ClassCastException before any child is checked.
      RelativeLayout lockBase = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first null, and id keeps that ID. So if both
      // layout_lock_bootom and tv_memory are missing, only layout_lock_bootom is reported.
      id = R.id.layout_lock_bootom;
      FrameLayout layoutLockBootom = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockBootom == null) {
        break missingId;
      }

      id = R.id.layout_lock_center;
      FrameLayout layoutLockCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockCenter == null) {
        break missingId;
      }

      id = R.id.layout_lock_list_root;
      LinearLayout layoutLockListRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockListRoot == null) {
        break missingId;
      }

      id = R.id.layout_lock_memory;
      RelativeLayout layoutLockMemory = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockMemory == null) {
        break missingId;
      }

      id = R.id.layout_lock_title;
      RelativeLayout layoutLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockTitle == null) {
        break missingId;
      }

      id = R.id.parent_block;
      RelativeLayout parentBlock = ViewBindings.findChildViewById(rootView, id);
      if (parentBlock == null) {
        break missingId;
      }

      id = R.id.shimmer_lock_layout;
      // A view with this ID that is not a ShimmerFrameLayout fails the implicit cast with
      // ClassCastException rather than the missing-view exception.
      ShimmerFrameLayout shimmerLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLockLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_lock_bottom;
      TextView tvLockBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLockBottom == null) {
        break missingId;
      }

      id = R.id.tv_lock_date;
      TextView tvLockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDate == null) {
        break missingId;
      }

      id = R.id.tv_lock_time;
      TextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lockBase, so getRoot and lockBase return one
      // object.
      return new LockScreenBinding((RelativeLayout) rootView, lockBase, layoutLockBootom,
          layoutLockCenter, layoutLockListRoot, layoutLockMemory, layoutLockTitle, parentBlock,
          shimmerLockLayout, toolBar, tvLockBottom, tvLockDate, tvLockTime, tvMemory, viewLine);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
