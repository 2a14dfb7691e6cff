/*
 * Exposes the map marker layout's image and text views as final fields that the constructor sets
 * once. Two static entry points reach the layout: inflate builds a new view tree, and bind wraps
 * one that is already inflated. Both are keyed to R.layout.subs_layout_marker and use the app-wide
 * default binding component.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

/**
 * Data binding form of the map marker (subs_layout_marker), named by the module's mapper; the map
 * page inflates the layout itself and finds these views by id.
 */
public abstract class SubsLayoutMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baidumapCustomMarker;

  @NonNull
  public final TextView tvMarker;

  public SubsLayoutMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baidumapCustomMarker, TextView tvMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baidumapCustomMarker = baidumapCustomMarker;
    this.tvMarker = tvMarker;
  }

  @NonNull
  public static SubsLayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the new tree is returned unattached, and root, when given, only
    // supplies layout params.
    return ViewDataBinding.<SubsLayoutMarkerBinding>inflateInternal(inflater, R.layout.subs_layout_marker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubsLayoutMarkerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated subs_layout_marker; the cast narrows the library's
    // general result to this type.
    return (SubsLayoutMarkerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subs_layout_marker);
  }
}
