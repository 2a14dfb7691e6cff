/*
 * Declares the data-binding holder for the item_channel_pay_bank layout: it keeps final references
 * to the row's views and a bindable PayStyle variable, but leaves how that variable is applied to
 * an implementing subclass. The subclass locates the views and passes them into the constructor;
 * callers normally obtain an instance through inflate and then supply a style with setPayStyle.
 * getPayStyle only reads back the last value stored in mPayStyle.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.view.widgets.GPayCheckBox;

public abstract class ItemChannelPayBankBinding extends ViewDataBinding {
  @NonNull
  public final GPayCheckBox channelCheckBox;

  @NonNull
  public final ConstraintLayout csRedTicket;

  @NonNull
  public final AppCompatImageView gpayItemChanelIc;

  @NonNull
  public final ConstraintLayout gpayItemRoot;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView tvChangeBank;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRedTicketName;

  /**
   * Current style for the row; written by the subclass's setPayStyle and read by its binding pass,
   * and may be null.
   */
  @Bindable
  public PayStyle mPayStyle;

  public ItemChannelPayBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GPayCheckBox channelCheckBox, ConstraintLayout csRedTicket,
      AppCompatImageView gpayItemChanelIc, ConstraintLayout gpayItemRoot, AppCompatImageView ivNext,
      View line, TextView mainText, TextView tvChangeBank, TextView tvMore, TextView tvRedTicketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCheckBox = channelCheckBox;
    this.csRedTicket = csRedTicket;
    this.gpayItemChanelIc = gpayItemChanelIc;
    this.gpayItemRoot = gpayItemRoot;
    this.ivNext = ivNext;
    this.line = line;
    this.mainText = mainText;
    this.tvChangeBank = tvChangeBank;
    this.tvMore = tvMore;
    this.tvRedTicketName = tvRedTicketName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; they do not update views
   * synchronously.
   */
  public abstract void setPayStyle(@Nullable PayStyle payStyle);

  @Nullable
  public PayStyle getPayStyle() {
    return mPayStyle;
  }

  /**
   * Convenience overload that uses the library-wide default binding component, so custom binding
   * adapters registered there are applied.
   */
  @NonNull
  public static ItemChannelPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_channel_pay_bank and, when attachToRoot is true, adds
    // the result to root before creating the typed binding for it.
    return ViewDataBinding.<ItemChannelPayBankBinding>inflateInternal(inflater, R.layout.item_channel_pay_bank, root, attachToRoot, component);
  }
}
