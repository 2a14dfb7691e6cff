/*
 * Looks up the thirteen child views of the mine_item_receipt_info layout once and keeps them in
 * public final fields, so callers reach them directly. inflate builds the view tree and hands it
 * to bind. bind resolves each ID in a fixed order and constructs the binding only when every view
 * was found; otherwise it throws and names the first missing ID. The root of the tree must be a
 * ConstraintLayout, because bind casts it.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.bizmine.R;

public final class MineItemReceiptInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because nothing beyond its presence is required of it.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAccountsBank;

  @NonNull
  public final TextView tvAccountsBankValue;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountValue;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberValue;

  @NonNull
  public final TextView tvTaxpayerNumber;

  @NonNull
  public final TextView tvTaxpayerNumberValue;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private MineItemReceiptInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dottedLine, @NonNull ImageView ivEdit, @NonNull TextView tvAccountsBank,
      @NonNull TextView tvAccountsBankValue, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressValue, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankAccountValue, @NonNull TextView tvCompanyName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberValue,
      @NonNull TextView tvTaxpayerNumber, @NonNull TextView tvTaxpayerNumberValue) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.ivEdit = ivEdit;
    this.tvAccountsBank = tvAccountsBank;
    this.tvAccountsBankValue = tvAccountsBankValue;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountValue = tvBankAccountValue;
    this.tvCompanyName = tvCompanyName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.tvTaxpayerNumber = tvTaxpayerNumber;
    this.tvTaxpayerNumberValue = tvTaxpayerNumberValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemReceiptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemReceiptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other view bindings, inflation never attaches directly; a true attachToParent adds
    // the view afterwards and needs a non-null parent.
    View view = inflater.inflate(R.layout.mine_item_receipt_info, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MineItemReceiptInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up. When a lookup fails and control leaves the
    // block, the code after it reports exactly the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the constructor call, so
    // reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.dotted_line;
      // findChildViewById searches the descendants of rootView and gives null when no view there
      // has this ID.
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      // The result is assigned to a typed variable. A view that has this ID but is not an
      // ImageView fails with a ClassCastException here instead of taking the missing-ID path.
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_accounts_bank;
      TextView tvAccountsBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountsBank == null) {
        break missingId;
      }

      id = R.id.tv_accounts_bank_value;
      TextView tvAccountsBankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountsBankValue == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_value;
      TextView tvBankAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_value;
      TextView tvPhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_number;
      TextView tvTaxpayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerNumber == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_number_value;
      TextView tvTaxpayerNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerNumberValue == null) {
        break missingId;
      }

      // The root cast is the last step. A root that is not a ConstraintLayout throws a
      // ClassCastException even though every child was found.
      return new MineItemReceiptInfoBinding((ConstraintLayout) rootView, dottedLine, ivEdit,
          tvAccountsBank, tvAccountsBankValue, tvAddress, tvAddressValue, tvBankAccount,
          tvBankAccountValue, tvCompanyName, tvPhoneNumber, tvPhoneNumberValue, tvTaxpayerNumber,
          tvTaxpayerNumberValue);
    }
    // getResourceName gives the ID in package:type/entry form. For example, if tv_address is
    // absent, id was last set at that step and the message ends in id/tv_address. Lookups after
    // the first failure never run, so only one missing view is reported even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
