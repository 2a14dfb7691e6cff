/*
 * Binds the pay-amount view to typed fields by looking up each required child by id under a root
 * that must be a ConstraintLayout. bind looks up the children one after another, and the first one
 * it cannot find stops the lookup and makes it throw with that view's resource name. The
 * constructor only copies the found views into final fields, and getRoot returns the root. Callers
 * get a fully populated holder or an exception, never a partly filled one.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotor.gpaysdk.R;

public final class ViewGpayAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView payAmountTips;

  @NonNull
  public final TextView allPayAmountText;

  @NonNull
  public final AppCompatTextView amountSymbolText;

  @NonNull
  public final AppCompatTextView tvModify;

  /**
   * Parameters follow the order bind looks the views up in; clearImage becomes imgClear and
   * modifyText becomes tvModify.
   */
  public ViewGpayAmountBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText amountEdit,
      @NonNull ImageView clearImage, @NonNull View dividerLine,
      @NonNull AppCompatTextView payAmountTips, @NonNull TextView allPayAmountText,
      @NonNull AppCompatTextView amountSymbolText, @NonNull AppCompatTextView modifyText) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.imgClear = clearImage;
    this.dividerLine = dividerLine;
    this.payAmountTips = payAmountTips;
    this.allPayAmountText = allPayAmountText;
    this.amountSymbolText = amountSymbolText;
    this.tvModify = modifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGpayAmountBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block and falls through to the exception
    // below; the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.etPayAmount;
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.payAmountTips;
      AppCompatTextView payAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTips == null) {
        break missingId;
      }

      id = R.id.tvAllPayAmount;
      TextView allPayAmountText = ViewBindings.findChildViewById(rootView, id);
      if (allPayAmountText == null) {
        break missingId;
      }

      id = R.id.tvAmountSym;
      AppCompatTextView amountSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (amountSymbolText == null) {
        break missingId;
      }

      id = R.id.tvModify;
      AppCompatTextView modifyText = ViewBindings.findChildViewById(rootView, id);
      if (modifyText == null) {
        break missingId;
      }

      return new ViewGpayAmountBinding((ConstraintLayout) rootView, appCompatTextView,
          constraintLayout, amountEdit, clearImage, dividerLine, payAmountTips, allPayAmountText,
          amountSymbolText, modifyText);
    }
    // Example: if etPayAmount is absent, id is still R.id.etPayAmount, so its full resource name
    // is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
