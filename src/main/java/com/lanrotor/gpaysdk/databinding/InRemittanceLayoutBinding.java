/*
 * Declares view fields and a bindable RemittanceRes for a remittance layout, with the binding
 * logic left to a subclass through setRemittance. The constructor receives many views positionally
 * and keeps rootLayout, tvName, tvAmount, tvStatus and tvDetail as fields.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.service.models.RemittanceRes;

public abstract class InRemittanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvDetail;

  @Bindable
  public RemittanceRes remittance;

  /**
   * Many TextView parameters sit side by side, so a caller that shifts one argument still compiles
   * but stores the wrong view in a field.
   */
  public InRemittanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leadingIcon, ImageView trailingIcon,
      TextView titleText, TextView subtitleText, TextView headerText, TextView captionText,
      TextView tvName, TextView nameLabel, TextView amountLabel, TextView tvAmount,
      TextView statusLabel, TextView tvStatus, TextView detailLabel, TextView tvDetail,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvDetail = tvDetail;
  }

  /**
   * Implementations store the remittance and schedule the views to be refreshed from it; null is
   * accepted.
   */
  public abstract void setRemittance(@Nullable RemittanceRes remittance);
}
