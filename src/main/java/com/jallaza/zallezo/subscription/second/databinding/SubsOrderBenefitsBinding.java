/*
 * Binds subs_order_benefits to typed references for a header container, a RecyclerView and a title
 * text view. inflate creates the tree unattached, optionally adds it to the parent, and then bind
 * resolves the children by ID. bind returns a holder with final fields, or throws a
 * NullPointerException with the resource name of the first missing view. The root view doubles as
 * conHeader, so conHeader and getRoot return the same object.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsOrderBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID; bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout conHeader;

  @NonNull
  public final RecyclerView recSubsRights;

  @NonNull
  public final TextView tvTitle;

  private SubsOrderBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conHeader, @NonNull RecyclerView recSubsRights,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conHeader = conHeader;
    this.recSubsRights = recSubsRights;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOrderBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with true the inflater would
    // return the parent, and the root cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.subs_order_benefits, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOrderBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ConstraintLayout conHeader = (ConstraintLayout) rootView;

      // Each id is set before its lookup, so a break leaves the missing ID in id. The order
      // decides which ID is reported when several are missing: recSubsRights is checked before
      // tvTitle.
      id = R.id.recSubsRights;
      RecyclerView recSubsRights = ViewBindings.findChildViewById(rootView, id);
      if (recSubsRights == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SubsOrderBenefitsBinding((ConstraintLayout) rootView, conHeader, recSubsRights,
          tvTitle);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
