/*
 * Binds the permission dialog layout: a ConstraintLayout root with nineteen required views, among
 * them image and text views, an approve RelativeLayout, a content LinearLayout and three
 * ConstraintLayout sections for location, phone and read. The inflate overloads build the view
 * tree and hand its root to bind. bind resolves every view by id, in field order, and throws on
 * the first one missing. Because the constructor runs only after all lookups succeed, an instance
 * never holds a null view and all fields are fixed once built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageFirst through textSeventh are matched to the short ids a7b to a7n in bind, one id per
   * field in declaration order.
   */
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final RelativeLayout layoutApprove;

  @NonNull
  public final LinearLayout layoutPermissionContent;

  @NonNull
  public final ConstraintLayout layoutPermissionLocation;

  @NonNull
  public final ConstraintLayout layoutPermissionPhone;

  @NonNull
  public final ConstraintLayout layoutPermissionRead;

  /**
   * The four tv fields below hold the app name, description, title and cancel text views found by
   * their tv_permission ids.
   */
  @NonNull
  public final TextView tvPermissionAppname;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPermissionCancel;

  /**
   * Many parameters share the type TextView or ConstraintLayout, so the argument order in bind
   * must match this list exactly; swapping two of the same type still compiles and binds the wrong
   * view to a field.
   */
  private PermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFirst, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull ImageView imageSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull ImageView imageThird, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull RelativeLayout layoutApprove,
      @NonNull LinearLayout layoutPermissionContent,
      @NonNull ConstraintLayout layoutPermissionLocation,
      @NonNull ConstraintLayout layoutPermissionPhone,
      @NonNull ConstraintLayout layoutPermissionRead, @NonNull TextView tvPermissionAppname,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvPremissionCancle) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageSecond = imageSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.imageThird = imageThird;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.layoutApprove = layoutApprove;
    this.layoutPermissionContent = layoutPermissionContent;
    this.layoutPermissionLocation = layoutPermissionLocation;
    this.layoutPermissionPhone = layoutPermissionPhone;
    this.layoutPermissionRead = layoutPermissionRead;
    this.tvPermissionAppname = tvPermissionAppname;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
    // The parameter and the view id are spelled tv_premission_cancle, but callers read it through
    // the field tvPermissionCancel.
    this.tvPermissionCancel = tvPremissionCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while
    // attachToParent false defers attaching to the step below.
    View root = inflater.inflate(R.layout.dialog_first_install_permission, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup leave at once with id still set. For example, if
    // layout_approve were absent, the ten earlier lookups succeed, id is layout_approve, and the
    // error names it. A later missing view is only reported once the earlier ones are found.
    missingId: {
      // Each id is set just before its lookup, which keeps the reported id in step with the view
      // that failed.
      id = R.id.a7b;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.a7c;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.a7d;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.a7f;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.a7g;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.a7h;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.a7j;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.a7k;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.a7l;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.a7n;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      // From here the lookups switch from the a7 ids to the container layouts and then to the
      // tv_permission text views, in the same order as the fields.
      id = R.id.layout_approve;
      RelativeLayout layoutApprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = R.id.layout_permission_content;
      LinearLayout layoutPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionContent == null) {
        break missingId;
      }

      id = R.id.layout_permission_location;
      ConstraintLayout layoutPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionLocation == null) {
        break missingId;
      }

      id = R.id.layout_permission_phone;
      ConstraintLayout layoutPermissionPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionPhone == null) {
        break missingId;
      }

      id = R.id.layout_permission_read;
      ConstraintLayout layoutPermissionRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionRead == null) {
        break missingId;
      }

      id = R.id.tv_permission_appname;
      TextView tvPermissionAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionAppname == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The last lookup uses the id spelling tv_premission_cancle, which must match the layout
      // file.
      id = R.id.tv_premission_cancle;
      TextView tvPremissionCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremissionCancle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new PermissionDialogBinding((ConstraintLayout) rootView, imageFirst, textFirst,
          textSecond, imageSecond, textThird, textFourth, imageThird, textFifth, textSixth,
          textSeventh, layoutApprove, layoutPermissionContent, layoutPermissionLocation,
          layoutPermissionPhone, layoutPermissionRead, tvPermissionAppname, tvPermissionDesc,
          tvPermissionTitle, tvPremissionCancle);
    }
    // Only a break reaches here, so id is always the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
