/*
 * Abstract binding for the media preview screen layout. It holds the layout's seven views as final
 * fields and the bindable controller in mData, and it leaves setData and the view updates to a
 * concrete subclass. Every static inflate and bind overload ends in the ViewDataBinding helpers
 * with R.layout.mp_activity_media_preview. When no component is given, the default binding
 * component is used, and callers get back whichever subclass the data binding library maps to that
 * layout.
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

import com.zallezo.lib.media.preview.MediaPreviewActivity;
import com.zallezo.lib.media.preview.R;
import com.zallezo.lib.media.preview.ScaleViewPager;

public abstract class MpActivityMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ScaleViewPager pager;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Read by the subclass when it computes visibilities and written by its setData. It may be null,
   * in which case the subclass hides the title bar and shows the close, right and title views.
   */
  @Bindable
  public MediaPreviewActivity.PageScrollerUIController mData;

  /**
   * Receives the views the subclass has already resolved. The local field count tells the base
   * class how many observable slots to track for this binding.
   */
  public MpActivityMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView close, ConstraintLayout container, ScaleViewPager pager,
      TextView right, TextView title, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.close = close;
    this.container = container;
    this.pager = pager;
    this.right = right;
    this.title = title;
    this.titleBar = titleBar;
  }

  public abstract void setData(@Nullable MediaPreviewActivity.PageScrollerUIController data);

  @Nullable
  public MediaPreviewActivity.PageScrollerUIController getData() {
    return mData;
  }

  @NonNull
  public static MpActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then goes through the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MpActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MpActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding instance for it, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<MpActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.mp_activity_media_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MpActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MpActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.mp_activity_media_preview, null, false, component);
  }

  public static MpActivityMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MpActivityMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree by this layout id and casts it to this type.
    return (MpActivityMediaPreviewBinding)bind(component, view, R.layout.mp_activity_media_preview);
  }
}
