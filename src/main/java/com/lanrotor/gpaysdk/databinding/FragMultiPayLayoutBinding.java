/*
 * Declares the view fields and the bindable view model for the multi-pay layout, leaving the
 * binding work to a subclass. The subclass supplies every view by casting slots of its bindings
 * array into this constructor. Only the views declared as fields are kept for later use. The model
 * reaches the class solely through the abstract setViewModel.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.view.widgets.GPayBankView;
import com.lanrotor.gpaysdk.view.widgets.GPayCustomAmountView;
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData;

public abstract class FragMultiPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GPayBankView bankView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ConstraintLayout csConstraint;

  @NonNull
  public final GPayCustomAmountView customAmountView;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final RecyclerView amountList;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout csBottom;

  @NonNull
  public final AppCompatTextView tvPayMethod;

  @NonNull
  public final AppCompatTextView tvPayTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * Read by the subclass's executeBindings to drive text, colours and visibility. It is assigned
   * through setViewModel, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  public MainViewModelWithLiveData viewModel;

  /**
   * Parameters are positional, and several share a type (ConstraintLayout, RecyclerView,
   * AppCompatTextView). A caller that swaps two of them still compiles but stores the wrong view
   * in a field.
   */
  public FragMultiPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GPayBankView bankView, Button payButton, ConstraintLayout bottomLayout,
      ConstraintLayout csConstraint, GPayCustomAmountView customAmountView,
      RecyclerView channelList, AppCompatTextView tvAmountLabel, LinearLayout amountLayout,
      RecyclerView amountList, AppCompatTextView tvTotalAmount, Toolbar toolbar,
      ImageButton closeButton, View line1, ConstraintLayout csBottom,
      AppCompatTextView tvPayMethod, AppCompatTextView tvPayTip, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankView = bankView;
    this.payButton = payButton;
    this.csConstraint = csConstraint;
    this.customAmountView = customAmountView;
    this.channelList = channelList;
    this.tvAmountLabel = tvAmountLabel;
    this.amountList = amountList;
    this.tvTotalAmount = tvTotalAmount;
    this.closeButton = closeButton;
    this.line1 = line1;
    this.csBottom = csBottom;
    this.tvPayMethod = tvPayMethod;
    this.tvPayTip = tvPayTip;
    this.tvUnit = tvUnit;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModelWithLiveData viewModel);
}
