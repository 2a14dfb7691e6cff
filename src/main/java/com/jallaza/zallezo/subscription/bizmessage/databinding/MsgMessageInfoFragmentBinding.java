/*
 * Declares typed references for the views of the msg_message_info_fragment data-binding layout: an
 * included empty-view binding, a RecyclerView, a SmartRefreshLayout and a ToolbarTitleView. The
 * class is abstract. Its static inflate and bind methods pass the layout id to ViewDataBinding,
 * which returns a binding instance, and the result is treated as this type. The non-deprecated
 * overloads fill in DataBindingUtil's default component, while the deprecated ones take it from
 * the caller.
 */
package com.jallaza.zallezo.subscription.bizmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.zallezo.subscription.bizmessage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class MsgMessageInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MsgEmptyViewBinding icEmpty;

  @NonNull
  public final RecyclerView recMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarTitleView titleBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the four view references are only stored.
   */
  public MsgMessageInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MsgEmptyViewBinding icEmpty, RecyclerView recMessage, SmartRefreshLayout refreshLayout,
      ToolbarTitleView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEmpty = icEmpty;
    this.recMessage = recMessage;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MsgMessageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgMessageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgMessageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is always given this layout id, so every inflate overload yields a binding
    // for msg_message_info_fragment whatever parent or component is supplied.
    return ViewDataBinding.<MsgMessageInfoFragmentBinding>inflateInternal(inflater, R.layout.msg_message_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MsgMessageInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgMessageInfoFragmentBinding>inflateInternal(inflater, R.layout.msg_message_info_fragment, null, false, component);
  }

  public static MsgMessageInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgMessageInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind is looked up by layout id, and the cast assumes view is the
    // root of a msg_message_info_fragment layout.
    return (MsgMessageInfoFragmentBinding)bind(component, view, R.layout.msg_message_info_fragment);
  }
}
