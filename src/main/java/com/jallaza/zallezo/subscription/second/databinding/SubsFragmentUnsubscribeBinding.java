/*
 * Declares typed, non-null fields for the views of an unsubscribe and refund form: an editable
 * description, a photo list, several amount and reason rows, and a nested binding for an included
 * amount layout. The static bind and inflate overloads all resolve
 * R.layout.subs_fragment_unsubscribe through ViewDataBinding, and the concrete subclass they
 * return passes each view into the constructor, which stores it once. Callers read views through
 * these fields instead of looking them up again.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class SubsFragmentUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csRefundBottom;

  @NonNull
  public final ConstraintLayout csRefundInfo;

  @NonNull
  public final EditText editRefundDescContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyDefaultAmount;

  @NonNull
  public final LinearLayout lyRefundAmount;

  @NonNull
  public final LinearLayout lyRefundReason;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NestedScrollView scrollUnsubscibe;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvApplyUnSubscribe;

  @NonNull
  public final TextView tvCertificateTitle;

  @NonNull
  public final TextView tvDefaultAmount;

  @NonNull
  public final TextView tvDescAmount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundTips;

  /**
   * Holds the binding of an included layout, not a single view, so its inner views are read
   * through this object's own fields.
   */
  @NonNull
  public final SubsUnsubscribeItemAmountBinding unsubscribeAmountLayout;

  /**
   * Takes the three base arguments followed by nineteen views, each stored in the field of the
   * same name; because the fields are final, these references stay fixed for the binding's
   * lifetime.
   */
  public SubsFragmentUnsubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csRefundBottom, ConstraintLayout csRefundInfo,
      EditText editRefundDescContent, View line, LinearLayout lyDefaultAmount,
      LinearLayout lyRefundAmount, LinearLayout lyRefundReason, RecyclerView rvPhoto,
      NestedScrollView scrollUnsubscibe, ToolbarTitleView titleBar, TextView tvApplyUnSubscribe,
      TextView tvCertificateTitle, TextView tvDefaultAmount, TextView tvDescAmount,
      TextView tvRefundAmount, TextView tvRefundInfo, TextView tvRefundReason,
      TextView tvRefundTips, SubsUnsubscribeItemAmountBinding unsubscribeAmountLayout) {
    // The base class receives the component, root and observed-field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.csRefundBottom = csRefundBottom;
    this.csRefundInfo = csRefundInfo;
    this.editRefundDescContent = editRefundDescContent;
    this.line = line;
    this.lyDefaultAmount = lyDefaultAmount;
    this.lyRefundAmount = lyRefundAmount;
    this.lyRefundReason = lyRefundReason;
    this.rvPhoto = rvPhoto;
    this.scrollUnsubscibe = scrollUnsubscibe;
    this.titleBar = titleBar;
    this.tvApplyUnSubscribe = tvApplyUnSubscribe;
    this.tvCertificateTitle = tvCertificateTitle;
    this.tvDefaultAmount = tvDefaultAmount;
    this.tvDescAmount = tvDescAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundTips = tvRefundTips;
    this.unsubscribeAmountLayout = unsubscribeAmountLayout;
  }

  public static SubsFragmentUnsubscribeBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsFragmentUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast fails if the view
    // belongs to a different layout.
    return (SubsFragmentUnsubscribeBinding)bind(component, view, R.layout.subs_fragment_unsubscribe);
  }

  @NonNull
  public static SubsFragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsFragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsFragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the new root; when attachToRoot is true the
    // tree is added to root, which must then be non-null.
    return (SubsFragmentUnsubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_fragment_unsubscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsFragmentUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no parent-derived layout params until it is added somewhere.
    return (SubsFragmentUnsubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subs_fragment_unsubscribe, null, false, component);
  }
}
