/*
 * Declares the binding type for mp_media_preview_zallezo. Its view fields are filled once through
 * the constructor, and its one bindable controller field, mData, is read by getData and written
 * only through the subclass's setData. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zallezo.lib.media.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.lib.media.preview.MediaPreviewActivityNew;
import com.zallezo.lib.media.preview.NoScrollRecyclerView;
import com.zallezo.lib.media.preview.R;
import com.zallezo.lib.media.preview.ScaleViewPager;

/**
 * Binding for mp_media_preview_zallezo. It holds nine view references plus the bindable mData
 * controller.
 */
public abstract class MpMediaPreviewZallezoBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  /**
   * The subclass passes the layout root, slot 0 of its mapped views, as container.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ScaleViewPager pager;

  @NonNull
  public final NoScrollRecyclerView rvThumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvRight;

  @Bindable
  public MediaPreviewActivityNew.PageScrollerUIControllerNew mData;

  public MpMediaPreviewZallezoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ConstraintLayout container, ImageView ivClose, ImageView ivDelete,
      ScaleViewPager pager, NoScrollRecyclerView rvThumbnail, TextView title,
      ConstraintLayout titleBar, TextView tvRight) {
    // The superclass must be constructed first, and the view fields are final, so each is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.container = container;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.pager = pager;
    this.rvThumbnail = rvThumbnail;
    this.title = title;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
  }

  /**
   * The subclass only stores the reference and does not mark the binding dirty or request a
   * rebind.
   */
  public abstract void setData(@Nullable MediaPreviewActivityNew.PageScrollerUIControllerNew data);

  @Nullable
  public MediaPreviewActivityNew.PageScrollerUIControllerNew getData() {
    return mData;
  }

  @NonNull
  public static MpMediaPreviewZallezoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpMediaPreviewZallezoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MpMediaPreviewZallezoBinding>inflateInternal(inflater, R.layout.mp_media_preview_zallezo, root, attachToRoot, component);
  }

  @NonNull
  public static MpMediaPreviewZallezoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpMediaPreviewZallezoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and the caller must attach it.
    return ViewDataBinding.<MpMediaPreviewZallezoBinding>inflateInternal(inflater, R.layout.mp_media_preview_zallezo, null, false, component);
  }

  public static MpMediaPreviewZallezoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that need a specific binding component; the non-deprecated bind supplies the
   * default one.
   */
  @Deprecated
  public static MpMediaPreviewZallezoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mp_media_preview_zallezo.
    return (MpMediaPreviewZallezoBinding)bind(component, view, R.layout.mp_media_preview_zallezo);
  }
}
