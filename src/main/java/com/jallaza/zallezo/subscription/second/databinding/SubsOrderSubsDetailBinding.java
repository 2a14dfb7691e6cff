/*
 * Wraps the subs_order_subs_detail layout: it inflates the layout or takes an existing view, finds
 * twenty required child views by id, and exposes them as public final fields next to the
 * ConstraintLayout root. Each inflate overload funnels into bind, the one place where instances
 * are made, so every instance holds a complete set of views. The first id that cannot be found
 * ends the lookup with an exception.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

/**
 * There are no setters, and fields are fixed at construction, so rebinding a reused view means
 * calling bind again and keeping the new instance.
 */
public final class SubsOrderSubsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlCycle;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields around it; bind looks it up under
   * that type, so the matching element in the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlPickAddress;

  @NonNull
  public final LinearLayout rlReturnAddress;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleContent;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvPickAddress;

  @NonNull
  public final TextView tvPickAddressInfo;

  @NonNull
  public final TextView tvPickWay;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnAddress;

  @NonNull
  public final TextView tvReturnAddressInfo;

  @NonNull
  public final TextView tvReturnWay;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTitle;

  private SubsOrderSubsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlCycle, @NonNull LinearLayout rlPickAddress,
      @NonNull LinearLayout rlReturnAddress, @NonNull RelativeLayout rlStore,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvCycle, @NonNull TextView tvCycleContent,
      @NonNull TextView tvPick, @NonNull TextView tvPickAddress,
      @NonNull TextView tvPickAddressInfo, @NonNull TextView tvPickWay, @NonNull TextView tvReturn,
      @NonNull TextView tvReturnAddress, @NonNull TextView tvReturnAddressInfo,
      @NonNull TextView tvReturnWay, @NonNull TextView tvStore, @NonNull TextView tvStoreContent,
      @NonNull TextView tvTime, @NonNull TextView tvTimeContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlCycle = rlCycle;
    this.rlPickAddress = rlPickAddress;
    this.rlReturnAddress = rlReturnAddress;
    this.rlStore = rlStore;
    this.rlTime = rlTime;
    this.tvCycle = tvCycle;
    this.tvCycleContent = tvCycleContent;
    this.tvPick = tvPick;
    this.tvPickAddress = tvPickAddress;
    this.tvPickAddressInfo = tvPickAddressInfo;
    this.tvPickWay = tvPickWay;
    this.tvReturn = tvReturn;
    this.tvReturnAddress = tvReturnAddress;
    this.tvReturnAddressInfo = tvReturnAddressInfo;
    this.tvReturnWay = tvReturnWay;
    this.tvStore = tvStore;
    this.tvStoreContent = tvStoreContent;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SubsOrderSubsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-made layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderSubsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params, and attaching
    // happens below; attachToParent may be true only when parent is non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.subs_order_subs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOrderSubsDetailBinding bind(@NonNull View rootView) {
    // Each step stores the id before the lookup, so when a break leaves the block, id is the first
    // missing one; if rlCycle through tvCycle are found but tvCycleContent is not, the message
    // names R.id.tvCycleContent and no later ids are tried.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, starting with the five
      // layout containers and then the text views.
      id = R.id.rlCycle;
      RelativeLayout rlCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlCycle == null) {
        break missingId;
      }

      id = R.id.rlPickAddress;
      LinearLayout rlPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlPickAddress == null) {
        break missingId;
      }

      id = R.id.rlReturnAddress;
      LinearLayout rlReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlReturnAddress == null) {
        break missingId;
      }

      id = R.id.rlStore;
      RelativeLayout rlStore = ViewBindings.findChildViewById(rootView, id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvCycleContent;
      TextView tvCycleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleContent == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvPickAddress;
      TextView tvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddress == null) {
        break missingId;
      }

      id = R.id.tvPickAddressInfo;
      TextView tvPickAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvPickWay;
      TextView tvPickWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPickWay == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvReturnAddress;
      TextView tvReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddress == null) {
        break missingId;
      }

      id = R.id.tvReturnAddressInfo;
      TextView tvReturnAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvReturnWay;
      TextView tvReturnWay = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnWay == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tvStoreContent;
      TextView tvStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      // tvTitle is the last required view; once it is found, all twenty have been found and the
      // constructor call below runs.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; a different root type throws
      // ClassCastException before any field is set.
      return new SubsOrderSubsDetailBinding((ConstraintLayout) rootView, rlCycle, rlPickAddress,
          rlReturnAddress, rlStore, rlTime, tvCycle, tvCycleContent, tvPick, tvPickAddress,
          tvPickAddressInfo, tvPickWay, tvReturn, tvReturnAddress, tvReturnAddressInfo,
          tvReturnWay, tvStore, tvStoreContent, tvTime, tvTimeContent, tvTitle);
    }
    // Reachable only through a break; the resource name of the missing id, looked up from the
    // root's Resources, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
