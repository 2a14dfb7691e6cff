/*
 * Base binding for a form with amount, payee and remark inputs, confirm and back controls, a hint
 * view and the layout containers. It declares two bindable variables, the queried order info and
 * the pay style, and a subclass must implement their setters so the layout can read them.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg;

public abstract class ActivityGpayTelegraphBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ConstraintLayout constraintLayoutBody;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editPayee;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View v5;

  @NonNull
  public final View verticalGuidelineView;

  @NonNull
  public final View view4;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvHint;

  /**
   * Hold the order info and pay style the layout binds to; either may be null, since the setters
   * below accept null.
   */
  @Bindable
  public CashierOrderQueryOutMsg mOrderInfo;

  @Bindable
  public PayStyle mPayStyle;

  public ActivityGpayTelegraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button5, ConstraintLayout constraintLayoutTop,
      ConstraintLayout constraintLayoutBody, EditText editAmount, EditText editPayee,
      EditText editRemark, Toolbar toolbar, View v5, View verticalGuidelineView, View view4,
      AppCompatTextView tvTitle, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, AppCompatTextView tvConfirm, ImageButton btnBack, TextView tvHint,
      AppCompatTextView toolbarTitle) {
    // button5, textView2 to textView5 and toolbarTitle are taken in the argument list but kept in
    // no field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTop = constraintLayoutTop;
    this.constraintLayoutBody = constraintLayoutBody;
    this.editAmount = editAmount;
    this.editPayee = editPayee;
    this.editRemark = editRemark;
    this.toolbar = toolbar;
    this.v5 = v5;
    this.verticalGuidelineView = verticalGuidelineView;
    this.view4 = view4;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
    this.btnBack = btnBack;
    this.tvHint = tvHint;
  }

  public abstract void setOrderInfo(@Nullable CashierOrderQueryOutMsg orderInfo);

  public abstract void setPayStyle(@Nullable PayStyle payStyle);
}
