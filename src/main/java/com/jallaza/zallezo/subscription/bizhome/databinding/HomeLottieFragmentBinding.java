/*
 * Declares the typed fields and factory methods for a data-binding layout holding a Lottie
 * animation view and three buttons. HomeLottieFragmentBindingImpl fills these fields. Every
 * overload without a component argument forwards to one that takes it, passing the default
 * component from DataBindingUtil. Only the deprecated overloads inflate or bind against
 * R.layout.home_lottie_fragment.
 */
package com.jallaza.zallezo.subscription.bizhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallaza.zallezo.subscription.bizhome.R;

public abstract class HomeLottieFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final Button btnTwo;

  /**
   * _localFieldCount goes up to ViewDataBinding, which sizes its observed-field tracking from it;
   * the Impl subclass passes 0.
   */
  public HomeLottieFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btnOne, Button btnThree, Button btnTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
  }

  @NonNull
  public static HomeLottieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLottieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLottieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<HomeLottieFragmentBinding>inflateInternal(inflater, R.layout.home_lottie_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeLottieFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is created detached and without layout params derived from a
    // container.
    return ViewDataBinding.<HomeLottieFragmentBinding>inflateInternal(inflater, R.layout.home_lottie_fragment, null, false, component);
  }

  public static HomeLottieFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLottieFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // home_lottie_fragment.
    return (HomeLottieFragmentBinding)bind(component, view, R.layout.home_lottie_fragment);
  }
}
