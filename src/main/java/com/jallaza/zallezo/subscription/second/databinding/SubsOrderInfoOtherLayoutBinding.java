/*
 * Connects subs_order_info_other_layout to typed references under a ConstraintLayout root: a plain
 * View, an EditText, two ImageViews and eight TextViews. bind checks all twelve children before
 * constructing anything, so a binding either holds every view or is never created. inflate only
 * produces the tree and hands it to bind. The binding holds references only and sets no text or
 * listeners.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsOrderInfoOtherLayoutBinding implements ViewBinding {

  /**
   * Typed as View, so the lookup accepts any view class with this id, and the field exposes no
   * widget-specific methods.
   */
  @NonNull
  public final View Line;

  /**
   * The one editable child here; its contents are never read or copied by this class.
   */
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView ivRemarkRemove;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsContent;

  @NonNull
  public final TextView tvCouponsNum;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives its arguments in bind's lookup order and only stores them.
   */
  private SubsOrderInfoOtherLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View Line,
      @NonNull EditText edtRemark, @NonNull ImageView imgArrowRight,
      @NonNull ImageView ivRemarkRemove, @NonNull TextView tvCoupons,
      @NonNull TextView tvCouponsContent, @NonNull TextView tvCouponsNum,
      @NonNull TextView tvInvoice, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvOthers, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Line = Line;
    this.edtRemark = edtRemark;
    this.imgArrowRight = imgArrowRight;
    this.ivRemarkRemove = ivRemarkRemove;
    this.tvCoupons = tvCoupons;
    this.tvCouponsContent = tvCouponsContent;
    this.tvCouponsNum = tvCouponsNum;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvOthers = tvOthers;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsOrderInfoOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root lacks parent-derived layout
    // parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsOrderInfoOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root stays the layout's own top view; addView below attaches
    // it on request and throws a NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.subs_order_info_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsOrderInfoOtherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first of the twelve lookups to fail breaks out here, and the later ids are never
    // checked. For example, with edtRemark and tvInvoice both absent, Line resolves, edtRemark
    // fails second, and only R.id.edtRemark reaches the message.
    missingId: {
      id = R.id.Line;
      View Line = ViewBindings.findChildViewById(rootView, id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.ivRemarkRemove;
      ImageView ivRemarkRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkRemove == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvCouponsContent;
      TextView tvCouponsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsContent == null) {
        break missingId;
      }

      id = R.id.tvCouponsNum;
      TextView tvCouponsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsNum == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceContent;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SubsOrderInfoOtherLayoutBinding((ConstraintLayout) rootView, Line, edtRemark,
          imgArrowRight, ivRemarkRemove, tvCoupons, tvCouponsContent, tvCouponsNum, tvInvoice,
          tvInvoiceContent, tvOthers, tvRemark, tvTitle);
    }
    // Turns the failing id into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
