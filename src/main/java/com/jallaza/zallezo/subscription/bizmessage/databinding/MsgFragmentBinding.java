/*
 * Abstract data binding for the msg_fragment layout, exposing its seventeen views: the title bar,
 * the refresh layout, and the notify and message rows with their icons, counts and tips. Every
 * inflate variant ends in ViewDataBinding.inflateInternal with R.layout.msg_fragment, and bind
 * goes through ViewDataBinding.bind. Through these paths the registered mapper picks the concrete
 * class, MsgFragmentBindingImpl, from the root view's tag.
 */
package com.jallaza.zallezo.subscription.bizmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmessage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MsgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout csTitleBar;

  @NonNull
  public final ImageView ivDelNotify;

  @NonNull
  public final ImageView ivEnterMessage;

  @NonNull
  public final ImageView ivEnterNotify;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvNotifyCount;

  @NonNull
  public final TextView tvNotifyTips;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * The views arrive already resolved by the subclass, in alphabetical order of their field names.
   * The root and the local field count go on to ViewDataBinding.
   */
  public MsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, ConstraintLayout clNotify, ConstraintLayout csTitleBar,
      ImageView ivDelNotify, ImageView ivEnterMessage, ImageView ivEnterNotify,
      ImageView ivMessage, ImageView ivNotify, SmartRefreshLayout refreshLayout, TextView titleBar,
      TextView tvMessage, TextView tvMessageCount, TextView tvMessageTips, TextView tvNotify,
      TextView tvNotifyCount, TextView tvNotifyTips, View viewPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.clNotify = clNotify;
    this.csTitleBar = csTitleBar;
    this.ivDelNotify = ivDelNotify;
    this.ivEnterMessage = ivEnterMessage;
    this.ivEnterNotify = ivEnterNotify;
    this.ivMessage = ivMessage;
    this.ivNotify = ivNotify;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageTips = tvMessageTips;
    this.tvNotify = tvNotify;
    this.tvNotifyCount = tvNotifyCount;
    this.tvNotifyTips = tvNotifyTips;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<MsgFragmentBinding>inflateInternal(inflater, R.layout.msg_fragment, null, false, component);
  }

  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the same path as above but with a parent, which supplies the layout params and
    // receives the view when attachToRoot is true.
    return ViewDataBinding.<MsgFragmentBinding>inflateInternal(inflater, R.layout.msg_fragment, root, attachToRoot, component);
  }

  public static MsgFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout/msg_fragment_0 tag that DataBinderMapperImpl checks;
    // otherwise that mapper throws before this cast.
    return (MsgFragmentBinding)bind(component, view, R.layout.msg_fragment);
  }
}
