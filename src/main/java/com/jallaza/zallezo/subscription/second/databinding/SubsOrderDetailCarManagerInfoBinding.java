/*
 * Binds subs_order_detail_car_manager_info to typed references for two image views and two text
 * views. inflate creates the tree unattached, adds it to the parent only when asked, and passes
 * the root to bind. bind looks up all four children by ID and returns a holder with final fields.
 * The first missing view ends the lookups and raises a NullPointerException carrying that view's
 * resource name; the root itself is only cast, not searched for.
 */
package com.jallaza.zallezo.subscription.second.databinding;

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

import com.jallaza.zallezo.subscription.second.R;

public final class SubsOrderDetailCarManagerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private SubsOrderDetailCarManagerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHeader, @NonNull ImageView imgPhone, @NonNull TextView tvAddress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgPhone = imgPhone;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOrderDetailCarManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderDetailCarManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's top view; attaching afterwards
    // still hands that view, not the parent, to bind.
    View root = inflater.inflate(R.layout.subs_order_detail_car_manager_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOrderDetailCarManagerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order: imgHeader, imgPhone, tvAddress, then tvName. If both image views
    // are missing, only imgHeader is reported.
    missingId: {
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, R.id.imgHeader);
      if (imgHeader == null) {
        id = R.id.imgHeader;
        break missingId;
      }

      ImageView imgPhone = ViewBindings.findChildViewById(rootView, R.id.imgPhone);
      if (imgPhone == null) {
        id = R.id.imgPhone;
        break missingId;
      }

      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
      if (tvAddress == null) {
        id = R.id.tvAddress;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws a ClassCastException.
      return new SubsOrderDetailCarManagerInfoBinding((ConstraintLayout) rootView, imgHeader,
          imgPhone, tvAddress, tvName);
    }
    // id was set just before the break, so this names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
