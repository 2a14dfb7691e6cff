/*
 * Abstract data binding for a small image item with a FrameLayout root, an ImageView and a
 * duration TextView; it declares no bindable variable. The inflate and bind overloads route
 * through ViewDataBinding with R.layout.mp_item_small_img. They fill in the default binding
 * component when the caller gives none and return whichever concrete subclass the data binding
 * library maps to that layout.
 */
package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.media.preview.R;

public abstract class MpItemSmallImgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemImg;

  @NonNull
  public final ImageView ivSmallImg;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Takes the views the subclass has already resolved, together with its count of observable
   * slots.
   */
  public MpItemSmallImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemImg, ImageView ivSmallImg, TextView tvVideoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.ivSmallImg = ivSmallImg;
    this.tvVideoDuration = tvVideoDuration;
  }

  @NonNull
  public static MpItemSmallImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then goes through the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MpItemSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpItemSmallImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MpItemSmallImgBinding>inflateInternal(inflater, R.layout.mp_item_small_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MpItemSmallImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the view is not added anywhere and gets no parent
    // layout params.
    return ViewDataBinding.<MpItemSmallImgBinding>inflateInternal(inflater, R.layout.mp_item_small_img, null, false, component);
  }

  public static MpItemSmallImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MpItemSmallImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree by this layout id and casts it to this type.
    return (MpItemSmallImgBinding)bind(component, view, R.layout.mp_item_small_img);
  }
}
