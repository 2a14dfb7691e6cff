/*
 * Exposes the mp_media_preview layout as a binding whose only view field is pager. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload into ViewDataBinding.bind, so callers can either inflate fresh views or wrap ones
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.media.preview.R;
import com.zallezo.lib.media.preview.ScaleViewPager;

public abstract class MpMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ScaleViewPager pager;

  public MpMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static MpMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot straight through, so attachment happens during
    // inflation.
    return ViewDataBinding.<MpMediaPreviewBinding>inflateInternal(inflater, R.layout.mp_media_preview, root, attachToRoot, component);
  }

  @NonNull
  public static MpMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<MpMediaPreviewBinding>inflateInternal(inflater, R.layout.mp_media_preview, null, false, component);
  }

  public static MpMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MpMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from mp_media_preview, the layout id handed to the superclass
    // bind.
    return (MpMediaPreviewBinding)bind(component, view, R.layout.mp_media_preview);
  }
}
