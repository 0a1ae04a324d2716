/*
 * Binds a layout rooted in a RelativeLayout that must contain an ImageView and a TextView, and
 * exposes both as public fields. The inflate overloads build the tree and pass it to bind, which
 * looks up the two children in a fixed order and constructs the instance only when both exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvotix.sjtqzsb.R;

public final class FollowCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final TextView tvItemCity;

  private FollowCityItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemDelete,
      @NonNull TextView tvItemCity) {
    this.rootView = rootView;
    this.ivItemDelete = ivItemDelete;
    this.tvItemCity = tvItemCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_follow_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowCityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_item_delete;
      ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      // id is overwritten only after the first lookup succeeds. If both children are missing, the
      // message names iv_item_delete; it names tv_item_city only when that view alone is absent.
      id = R.id.tv_item_city;
      TextView tvItemCity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCity == null) {
        break missingId;
      }

      return new FollowCityItemBinding((RelativeLayout) rootView, ivItemDelete, tvItemCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
