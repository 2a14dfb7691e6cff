/*
 * Binds a contract list item whose ConstraintLayout root holds six TextViews and a divider View.
 * inflate builds the tree and hands it to bind. bind finds each child once, in a fixed order, and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. conParent is the root, cast rather than searched, so conParent and
 * getRoot() refer to the same view.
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

public final class SubsItemElectornicContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final TextView tvContractClass;

  @NonNull
  public final TextView tvContractId;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractState;

  @NonNull
  public final TextView tvScanContract;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final View vDivider;

  private SubsItemElectornicContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conParent, @NonNull TextView tvContractClass,
      @NonNull TextView tvContractId, @NonNull TextView tvContractName,
      @NonNull TextView tvContractState, @NonNull TextView tvScanContract,
      @NonNull TextView tvSignTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.tvContractClass = tvContractClass;
    this.tvContractId = tvContractId;
    this.tvContractName = tvContractName;
    this.tvContractState = tvContractState;
    this.tvScanContract = tvScanContract;
    this.tvSignTime = tvSignTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsItemElectornicContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsItemElectornicContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the item root, not the
    // parent. Attaching happens by hand below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.subs_item_electornic_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsItemElectornicContractBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up, so breaking out leaves id pointing
    // at the first missing view for the message below.
    missingId: {
      // Placed first and never null-checked: the cast throws ClassCastException if the root type
      // differs, and it can never take the missing-id break.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.tvContractClass;
      TextView tvContractClass = ViewBindings.findChildViewById(rootView, id);
      if (tvContractClass == null) {
        break missingId;
      }

      id = R.id.tvContractId;
      TextView tvContractId = ViewBindings.findChildViewById(rootView, id);
      if (tvContractId == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tvContractState;
      TextView tvContractState = ViewBindings.findChildViewById(rootView, id);
      if (tvContractState == null) {
        break missingId;
      }

      id = R.id.tvScanContract;
      TextView tvScanContract = ViewBindings.findChildViewById(rootView, id);
      if (tvScanContract == null) {
        break missingId;
      }

      id = R.id.tvSignTime;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      // The lookup uses the R.id.v_divider resource, not the field name vDivider, so the layout
      // must keep that id or bind fails here.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new SubsItemElectornicContractBinding((ConstraintLayout) rootView, conParent,
          tvContractClass, tvContractId, tvContractName, tvContractState, tvScanContract,
          tvSignTime, vDivider);
    }
    // Only reached through a break; getResourceName gives the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
