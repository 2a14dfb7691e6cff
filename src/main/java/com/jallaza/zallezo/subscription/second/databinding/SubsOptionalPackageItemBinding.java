/*
 * Binds the subs_optional_package_item layout to typed references for its two text views. inflate
 * builds the view tree unattached, adds it to the parent only on request, and passes the root to
 * bind. bind looks up both views by ID and returns a holder, or throws a NullPointerException
 * naming the first missing ID.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsOptionalPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionalPackageName;

  @NonNull
  public final TextView tvCircle;

  private SubsOptionalPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionalPackageName, @NonNull TextView tvCircle) {
    this.rootView = rootView;
    this.optionalPackageName = optionalPackageName;
    this.tvCircle = tvCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOptionalPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout params; the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOptionalPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subs_optional_package_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOptionalPackageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Here id is set only after a lookup fails, just before the break, so the code below the block
    // always sees the missing view's ID. Lookups stop at the first miss, so tvCircle is not
    // checked if optionalPackageName is absent.
    missingId: {
      TextView optionalPackageName = ViewBindings.findChildViewById(rootView, R.id.optionalPackageName);
      if (optionalPackageName == null) {
        id = R.id.optionalPackageName;
        break missingId;
      }

      TextView tvCircle = ViewBindings.findChildViewById(rootView, R.id.tvCircle);
      if (tvCircle == null) {
        id = R.id.tvCircle;
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another top view type fails here with
      // a ClassCastException.
      return new SubsOptionalPackageItemBinding((ConstraintLayout) rootView, optionalPackageName,
          tvCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
