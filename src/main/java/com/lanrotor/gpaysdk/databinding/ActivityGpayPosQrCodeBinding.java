/*
 * Base binding for the POS QR code screen. The constructor takes every view of the layout but
 * keeps only the QR image and the owner, order number and pay id text views as fields.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGpayPosQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView carOwnerText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView payIdText;

  public ActivityGpayPosQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, Toolbar gpaysdkToolbar,
      ImageView qrCodeImage, TextView textView3, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, AppCompatTextView toolbarTitle,
      ImageButton tvBack, TextView carNoText, TextView carOwnerText,
      TextView tvDesc, TextView orderNoText, TextView payIdText) {
    // The toolbar, labels, back button and car number view are accepted to match the subclass's
    // argument order, but this class offers no field for them.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.carOwnerText = carOwnerText;
    this.orderNoText = orderNoText;
    this.payIdText = payIdText;
  }
}
