/*
 * Holds typed references to the views with ids in the refund order detail layout, and offers
 * static factories that either inflate that layout or wrap an already inflated view. The
 * constructor only stores what a subclass passes in. The concrete binding looks the views up and
 * calls it, so the parameter order here must match the order of that subclass's casts. The
 * non-deprecated inflate overloads and bind fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those overloads call into ViewDataBinding with
 * R.layout.subs_refund_order_detail_fragment. No binding variables are declared, so these final
 * fields are the whole way callers reach the screen's views.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsRefundOrderDetailFragmentBinding extends ViewDataBinding {
  /**
   * Spelled csRefundrDetail to match the view id in the layout; renaming it means renaming the id
   * and the matching entry in the concrete binding's id table.
   */
  @NonNull
  public final ConstraintLayout csRefundrDetail;

  @NonNull
  public final ToolbarTitleView headerTitle;

  @NonNull
  public final ImageView ivRefundDetail;

  @NonNull
  public final LinearLayout lyRefundDetailChannel;

  @NonNull
  public final LinearLayout lyRefundDetailEvidence;

  @NonNull
  public final LinearLayout lyRefundDetailNote;

  @NonNull
  public final LinearLayout lyRefundDetailNumber;

  @NonNull
  public final LinearLayout lyRefundDetailReason;

  @NonNull
  public final LinearLayout lyRefundDetailTime;

  @NonNull
  public final LinearLayout lyRefunderDetailName;

  @NonNull
  public final LinearLayout lyRefunderDetailSerialNum;

  @NonNull
  public final LinearLayout lyVoucherDetail;

  @NonNull
  public final RecyclerView rvRefundDetail;

  @NonNull
  public final TextView tvRefundDetailAmount;

  @NonNull
  public final TextView tvRefundDetailChannel;

  @NonNull
  public final TextView tvRefundDetailContact;

  @NonNull
  public final TextView tvRefundDetailInfoTips;

  @NonNull
  public final TextView tvRefundDetailLine;

  @NonNull
  public final TextView tvRefundDetailName;

  @NonNull
  public final TextView tvRefundDetailNote;

  @NonNull
  public final TextView tvRefundDetailNum;

  @NonNull
  public final TextView tvRefundDetailReason;

  @NonNull
  public final TextView tvRefundDetailRefundTips;

  @NonNull
  public final TextView tvRefundDetailSerialNum;

  @NonNull
  public final TextView tvRefundDetailTime;

  @NonNull
  public final TextView tvRefundDetailTips;

  /**
   * _localFieldCount is how many observable objects ViewDataBinding tracks for this binding; the
   * concrete subclass passes 0 because the layout observes nothing. Each view argument arrives
   * already cast by the caller, and this constructor only assigns them.
   */
  public SubsRefundOrderDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csRefundrDetail, ToolbarTitleView headerTitle,
      ImageView ivRefundDetail, LinearLayout lyRefundDetailChannel,
      LinearLayout lyRefundDetailEvidence, LinearLayout lyRefundDetailNote,
      LinearLayout lyRefundDetailNumber, LinearLayout lyRefundDetailReason,
      LinearLayout lyRefundDetailTime, LinearLayout lyRefunderDetailName,
      LinearLayout lyRefunderDetailSerialNum, LinearLayout lyVoucherDetail,
      RecyclerView rvRefundDetail, TextView tvRefundDetailAmount, TextView tvRefundDetailChannel,
      TextView tvRefundDetailContact, TextView tvRefundDetailInfoTips,
      TextView tvRefundDetailLine, TextView tvRefundDetailName, TextView tvRefundDetailNote,
      TextView tvRefundDetailNum, TextView tvRefundDetailReason,
      TextView tvRefundDetailRefundTips, TextView tvRefundDetailSerialNum,
      TextView tvRefundDetailTime, TextView tvRefundDetailTips) {
    // The base constructor has to run first, since it records the root and binding component that
    // the later rebind calls rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.csRefundrDetail = csRefundrDetail;
    this.headerTitle = headerTitle;
    this.ivRefundDetail = ivRefundDetail;
    this.lyRefundDetailChannel = lyRefundDetailChannel;
    this.lyRefundDetailEvidence = lyRefundDetailEvidence;
    this.lyRefundDetailNote = lyRefundDetailNote;
    this.lyRefundDetailNumber = lyRefundDetailNumber;
    this.lyRefundDetailReason = lyRefundDetailReason;
    this.lyRefundDetailTime = lyRefundDetailTime;
    this.lyRefunderDetailName = lyRefunderDetailName;
    this.lyRefunderDetailSerialNum = lyRefunderDetailSerialNum;
    this.lyVoucherDetail = lyVoucherDetail;
    this.rvRefundDetail = rvRefundDetail;
    this.tvRefundDetailAmount = tvRefundDetailAmount;
    this.tvRefundDetailChannel = tvRefundDetailChannel;
    this.tvRefundDetailContact = tvRefundDetailContact;
    this.tvRefundDetailInfoTips = tvRefundDetailInfoTips;
    this.tvRefundDetailLine = tvRefundDetailLine;
    this.tvRefundDetailName = tvRefundDetailName;
    this.tvRefundDetailNote = tvRefundDetailNote;
    this.tvRefundDetailNum = tvRefundDetailNum;
    this.tvRefundDetailReason = tvRefundDetailReason;
    this.tvRefundDetailRefundTips = tvRefundDetailRefundTips;
    this.tvRefundDetailSerialNum = tvRefundDetailSerialNum;
    this.tvRefundDetailTime = tvRefundDetailTime;
    this.tvRefundDetailTips = tvRefundDetailTips;
  }

  /**
   * Shortest entry point: the view is created without a parent and is not attached, and the
   * default binding component is used.
   */
  @NonNull
  public static SubsRefundOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent is needed for layout params, for example inflating inside a
   * fragment's onCreateView with attachToRoot false.
   */
  @NonNull
  public static SubsRefundOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SubsRefundOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the data binding machinery and returns the
    // binding that belongs to the new root, so the result is already wired to its views.
    return ViewDataBinding.<SubsRefundOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.subs_refund_order_detail_fragment, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static SubsRefundOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root has no parent and no layout params
    // from one.
    return ViewDataBinding.<SubsRefundOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.subs_refund_order_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from this same layout, using the default component.
   */
  public static SubsRefundOrderDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SubsRefundOrderDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id, and the cast relies on
    // that result being this type, so the view has to come from subs_refund_order_detail_fragment.
    return (SubsRefundOrderDetailFragmentBinding)bind(component, view, R.layout.subs_refund_order_detail_fragment);
  }
}
