/*
 * Holds typed references to the four views of the mine_add_idcard_fragment layout and offers
 * static factories that either inflate that layout or attach to a view tree that already exists.
 * Each inflate and bind overload that takes no component forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins pass this layout id to ViewDataBinding, which
 * creates the concrete binding, and its constructor fills these fields.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

public abstract class MineAddIdcardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCard;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvMsg;

  /**
   * The concrete subclass calls this with views it has already looked up, so the fields are final
   * and set once; the local field count goes to ViewDataBinding unchanged.
   */
  public MineAddIdcardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCard, ImageView ivImg, ToolbarTitleView titleBar, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.ivImg = ivImg;
    this.titleBar = titleBar;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static MineAddIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineAddIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated root detached, and no parent supplies
    // its layout params.
    return ViewDataBinding.<MineAddIdcardFragmentBinding>inflateInternal(inflater, R.layout.mine_add_idcard_fragment, null, false, component);
  }

  @NonNull
  public static MineAddIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineAddIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent the inflated layout is added to; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<MineAddIdcardFragmentBinding>inflateInternal(inflater, R.layout.mine_add_idcard_fragment, root, attachToRoot, component);
  }

  public static MineAddIdcardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAddIdcardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts the result to
    // this type.
    return (MineAddIdcardFragmentBinding)bind(component, view, R.layout.mine_add_idcard_fragment);
  }
}
