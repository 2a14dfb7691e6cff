/*
 * Declares the bindable PayChannel for a layout whose root is a check box; the subclass reads it
 * to set the checked state.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.service.models.PayChannel;

public abstract class GpayPayChannelCheckBoxBinding extends ViewDataBinding {
  @Bindable
  public PayChannel checkedChannel;

  public GpayPayChannelCheckBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
