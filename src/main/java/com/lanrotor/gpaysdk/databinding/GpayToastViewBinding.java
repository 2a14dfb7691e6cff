/*
 * Holds a ConstraintLayout root for view binding; rootView is public and non-final, and getRoot
 * returns its current value.
 */
package com.lanrotor.gpaysdk.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GpayToastViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
