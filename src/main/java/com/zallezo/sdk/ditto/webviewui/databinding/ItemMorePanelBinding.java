/*
 * Gives typed access to the item_more_panel layout: an icon ImageView and a name TextView under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the icon
 * first and then the name, and returns a binding only when both are found.
 */
package com.zallezo.sdk.ditto.webviewui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.sdk.ditto.webviewui.R;

public final class ItemMorePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final TextView tvItemName;

  private ItemMorePanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItemIcon,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own; attaching is done
    // manually when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePanelBinding bind(@NonNull View rootView) {

    int id;
    // At the first lookup that returns null the block is left early. id then still holds that
    // view's resource id, and the code after the block reports it through a NullPointerException
    // instead of returning a partial binding.
    missingId: {
      id = R.id.img_item_icon;
      ImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Casting the root requires the inflated layout's top element to be a ConstraintLayout; any
      // other root type makes this throw ClassCastException.
      return new ItemMorePanelBinding((ConstraintLayout) rootView, imgItemIcon, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
