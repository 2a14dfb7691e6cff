/*
 * Binding for subs_violation_photo_preview, whose only exposed view is a BannerViewPager. The
 * short inflate and bind overloads add the default component from DataBindingUtil and delegate to
 * the overloads that take a component. Those pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete subclass that
 * this class casts and returns.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.banner.BannerViewPager;

public abstract class SubsViolationPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * The subclass supplies the already resolved pager; _localFieldCount is passed through unchanged
   * to the base class.
   */
  public SubsViolationPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static SubsViolationPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsViolationPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsViolationPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SubsViolationPhotoPreviewBinding>inflateInternal(inflater, R.layout.subs_violation_photo_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubsViolationPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the view comes back detached.
    return ViewDataBinding.<SubsViolationPhotoPreviewBinding>inflateInternal(inflater, R.layout.subs_violation_photo_preview, null, false, component);
  }

  public static SubsViolationPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsViolationPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubsViolationPhotoPreviewBinding)bind(component, view, R.layout.subs_violation_photo_preview);
  }
}
