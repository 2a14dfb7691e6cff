/*
 * Wraps a ToastUtils.UtilsMaxWidthRelativeLayout as a view binding root; getRoot returns the
 * public, assignable rootView as it stands.
 */
package com.lanrotor.gpaysdk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanrotor.gpaysdk.utils.ToastUtils;

public final class GpayUtilsToastViewBinding implements ViewBinding {
  @NonNull
  public ToastUtils.UtilsMaxWidthRelativeLayout rootView;

  @Override
  @NonNull
  public ToastUtils.UtilsMaxWidthRelativeLayout getRoot() {
    return rootView;
  }
}
