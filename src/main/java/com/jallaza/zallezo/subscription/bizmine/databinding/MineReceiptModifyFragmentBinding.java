/*
 * Holds direct references to the invoice-title edit form's views: a toolbar title view, six
 * EditTexts with TextViews of matching names, a plain spacer View, and delete and add TextViews.
 * The concrete subclass MineReceiptModifyFragmentBindingImpl fills the fields. Callers get an
 * instance through the static inflate or bind methods, which pass the layout id to ViewDataBinding
 * and receive the concrete binding back. The short overloads supply the default
 * DataBindingComponent and delegate to the deprecated overloads that take it as Object.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * Binding for R.layout.mine_receipt_modify_fragment: the invoice title form with its save and delete buttons.
 */
public abstract class MineReceiptModifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAccountsBank;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.EditText etBankAccount;

  @NonNull
  public final android.widget.EditText etCompanyName;

  @NonNull
  public final android.widget.EditText etPhoneNumber;

  @NonNull
  public final android.widget.EditText etTaxpayerNumber;

  @NonNull
  public final com.zallezo.lib.ui.widget.ToolbarTitleView tbTitle;

  @NonNull
  public final android.widget.TextView tvAccountsBank;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvBankAccount;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  @NonNull
  public final android.widget.TextView tvTaxpayerNumber;

  @NonNull
  public final android.view.View vSpace;

  /**
   * Every view argument is stored as given, with no null check, and every field is final, so a
   * view reference never changes after construction. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it; the subclass passes 0.
   */
  public MineReceiptModifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etAccountsBank,
      android.widget.EditText etAddress,
      android.widget.EditText etBankAccount,
      android.widget.EditText etCompanyName,
      android.widget.EditText etPhoneNumber,
      android.widget.EditText etTaxpayerNumber,
      com.zallezo.lib.ui.widget.ToolbarTitleView tbTitle,
      android.widget.TextView tvAccountsBank,
      android.widget.TextView tvAdd,
      android.widget.TextView tvAddress,
      android.widget.TextView tvBankAccount,
      android.widget.TextView tvCompanyName,
      android.widget.TextView tvDelete,
      android.widget.TextView tvPhoneNumber,
      android.widget.TextView tvTaxpayerNumber,
      android.view.View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountsBank = etAccountsBank;
    this.etAddress = etAddress;
    this.etBankAccount = etBankAccount;
    this.etCompanyName = etCompanyName;
    this.etPhoneNumber = etPhoneNumber;
    this.etTaxpayerNumber = etTaxpayerNumber;
    this.tbTitle = tbTitle;
    this.tvAccountsBank = tvAccountsBank;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvCompanyName = tvCompanyName;
    this.tvDelete = tvDelete;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTaxpayerNumber = tvTaxpayerNumber;
    this.vSpace = vSpace;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Use the
   * three-argument overload when inflating into a ViewGroup.
   */
  @NonNull
  public static MineReceiptModifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, the layout's root takes its layout params from it. attachToRoot decides
   * whether the inflated tree is also added to root.
   */
  @NonNull
  public static MineReceiptModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static MineReceiptModifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. It is handed to the binding so that binding adapters declared as
   * instance methods can be looked up on it.
   */
  @Deprecated
  @NonNull
  public static MineReceiptModifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineReceiptModifyFragmentBinding>inflateInternal(inflater, R.layout.mine_receipt_modify_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static MineReceiptModifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineReceiptModifyFragmentBinding>inflateInternal(inflater, R.layout.mine_receipt_modify_fragment, null, false, component);
  }

  /**
   * The library lookup returns the general ViewDataBinding, so the result is cast to this layout's
   * type.
   */
  @Deprecated
  public static MineReceiptModifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineReceiptModifyFragmentBinding)bind(component, view, R.layout.mine_receipt_modify_fragment);
  }
}
