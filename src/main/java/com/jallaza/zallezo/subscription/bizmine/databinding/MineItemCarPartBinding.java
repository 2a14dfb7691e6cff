/*
 * Holds references to the views of the mine_item_car_part layout. Its ConstraintLayout root is
 * kept both as the private root and as the public conParent. Inflation always goes through bind,
 * which looks up four child views in a fixed order and throws on the first one that is absent.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizmine.R;

public final class MineItemCarPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ImageView ivReadTag;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final View vChecked;

  private MineItemCarPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conParent, @NonNull ImageView ivReadTag,
      @NonNull RelativeLayout rlFace, @NonNull TextView tvPartName, @NonNull View vChecked) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.ivReadTag = ivReadTag;
    this.rlFace = rlFace;
    this.tvPartName = tvPartName;
    this.vChecked = vChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCarPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCarPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching happens next and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_car_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCarPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // conParent is the root itself, cast again. No child lookup is made for it, so it can never
      // be the reported missing id.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      // Lookups run ivReadTag, rlFace, tvPartName, vChecked. If both rlFace and vChecked are
      // absent, the error names rlFace because it is checked first.
      id = R.id.ivReadTag;
      ImageView ivReadTag = ViewBindings.findChildViewById(rootView, id);
      if (ivReadTag == null) {
        break missingId;
      }

      id = R.id.rlFace;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.tvPartName;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.vChecked;
      View vChecked = ViewBindings.findChildViewById(rootView, id);
      if (vChecked == null) {
        break missingId;
      }

      return new MineItemCarPartBinding((ConstraintLayout) rootView, conParent, ivReadTag, rlFace,
          tvPartName, vChecked);
    }
    // getResourceName turns the remembered id into its full resource name. For example, a missing
    // vChecked yields a message ending in the package-qualified name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
