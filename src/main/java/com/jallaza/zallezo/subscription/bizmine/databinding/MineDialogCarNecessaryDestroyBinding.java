/*
 * Binds the two image views and two text views of the mine_dialog_car_necessary_destroy layout
 * through view binding. inflate builds the tree and hands it to bind. bind searches the root's
 * children for each required id in turn and either builds the binding or throws with the resource
 * name of the first id it cannot find. Because bind casts the root to ConstraintLayout, the
 * layout's top view must be of that type.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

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

import com.jallaza.zallezo.subscription.bizmine.R;

public final class MineDialogCarNecessaryDestroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views are public and final so that the dialog code can set listeners and text on them
   * directly; the root stays private and is reached only through getRoot.
   */
  @NonNull
  public final ImageView imgCancelSuccessDismiss;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvCarNecessaryDesc;

  @NonNull
  public final TextView tvDestroy;

  private MineDialogCarNecessaryDestroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancelSuccessDismiss, @NonNull ImageView imgTip,
      @NonNull TextView tvCarNecessaryDesc, @NonNull TextView tvDestroy) {
    this.rootView = rootView;
    this.imgCancelSuccessDismiss = imgCancelSuccessDismiss;
    this.imgTip = imgTip;
    this.tvCarNecessaryDesc = tvCarNecessaryDesc;
    this.tvDestroy = tvDestroy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogCarNecessaryDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the top view's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogCarNecessaryDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does the attaching; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_dialog_car_necessary_destroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogCarNecessaryDestroyBinding bind(@NonNull View rootView) {
    // The last id looked up is the missing one when the block is left early.
    int id;
    // Each lookup records its id before searching, so an early break leaves the id of the missing
    // view; for example, if imgCancelSuccessDismiss is found but imgTip is not, the message names
    // imgTip, and tvCarNecessaryDesc and tvDestroy are never searched.
    missingId: {
      id = R.id.imgCancelSuccessDismiss;
      ImageView imgCancelSuccessDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelSuccessDismiss == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tvCarNecessaryDesc;
      TextView tvCarNecessaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNecessaryDesc == null) {
        break missingId;
      }

      id = R.id.tvDestroy;
      TextView tvDestroy = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroy == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the top view
      // is not a ConstraintLayout.
      return new MineDialogCarNecessaryDestroyBinding((ConstraintLayout) rootView,
          imgCancelSuccessDismiss, imgTip, tvCarNecessaryDesc, tvDestroy);
    }
    // getResourceName turns the numeric id into its full resource name so that the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
