/*
 * Gives typed access to a photo list item that holds a photo ImageView and a delete ImageView
 * inside a ConstraintLayout root. inflate creates the item detached, optionally adds it to the
 * parent, and then hands it to bind. bind looks up each child by id and builds the binding only if
 * both are found. Otherwise it throws a NullPointerException naming the resource id that was not
 * found.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsRvItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDeletePhoto;

  @NonNull
  public final ImageView imgParkingPhoto;

  private SubsRvItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDeletePhoto, @NonNull ImageView imgParkingPhoto) {
    this.rootView = rootView;
    this.imgDeletePhoto = imgDeletePhoto;
    this.imgParkingPhoto = imgParkingPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsRvItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsRvItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView ensures the method returns the item's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.subs_rv_item_photo, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsRvItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to a single error path, with id still holding
    // the id that failed.
    missingId: {
      // id is set before each lookup so the exception can name the exact view that was not found,
      // for example imgParkingPhoto when only the delete icon exists.
      id = R.id.imgDeletePhoto;
      ImageView imgDeletePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePhoto == null) {
        break missingId;
      }

      id = R.id.imgParkingPhoto;
      ImageView imgParkingPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgParkingPhoto == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SubsRvItemPhotoBinding((ConstraintLayout) rootView, imgDeletePhoto,
          imgParkingPhoto);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
