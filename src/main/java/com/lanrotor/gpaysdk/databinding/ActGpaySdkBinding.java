/*
 * Base binding for a layout whose only kept view is the root FrameLayout, exposed as rootFrame;
 * the subclass supplies the view and the rebind logic.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActGpaySdkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public ActGpaySdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }
}
