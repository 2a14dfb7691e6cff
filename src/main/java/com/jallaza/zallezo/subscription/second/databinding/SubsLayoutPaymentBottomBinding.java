/*
 * Binds the subs_layout_payment_bottom layout to typed view references. inflate builds the view
 * tree from the layout resource without attaching it, adds it to the parent only on request, and
 * hands the root to bind. bind looks up four text views under the root by ID and returns a holder
 * with final fields. If any of them is absent, it throws a NullPointerException naming the missing
 * resource. The root is also the footer container, so conFooter and getRoot return the same
 * object.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.zallezo.subscription.second.R;

public final class SubsLayoutPaymentBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout conFooter;

  @NonNull
  public final TextView tvDisCountInfo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  private SubsLayoutPaymentBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conFooter, @NonNull TextView tvDisCountInfo, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol) {
    this.rootView = rootView;
    this.conFooter = conFooter;
    this.tvDisCountInfo = tvDisCountInfo;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsLayoutPaymentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsLayoutPaymentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own top view;
    // with true the inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.subs_layout_payment_bottom, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsLayoutPaymentBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's ID, so one throw
    // below serves every view.
    missingId: {
      // Assumes the layout's top view is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      ConstraintLayout conFooter = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so it already names the failing view when the break
      // happens.
      id = R.id.tvDisCountInfo;
      TextView tvDisCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDisCountInfo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      return new SubsLayoutPaymentBottomBinding((ConstraintLayout) rootView, conFooter,
          tvDisCountInfo, tvPay, tvPrice, tvPriceSymbol);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
