/*
 * Declares the typed view fields of the subs_dialog_select_map layout for the data binding
 * library, plus the static entry points that inflate the layout or attach a binding to an existing
 * view. Inflation and binding both go through the library, which picks the concrete subclass
 * registered for the layout id and fills these fields through the constructor.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.second.R;

public abstract class SubsDialogSelectMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView tvBaiduMap;

  @NonNull
  public final AppCompatTextView tvGaoDeMap;

  /**
   * Called by the concrete subclass with views already taken from the layout. _localFieldCount is
   * the number of observed fields that subclass tracks.
   */
  public SubsDialogSelectMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, View line1, View line2, AppCompatTextView tvBaiduMap,
      AppCompatTextView tvGaoDeMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBaiduMap = tvBaiduMap;
    this.tvGaoDeMap = tvGaoDeMap;
  }

  /**
   * Passes DataBindingUtil's default component on, so every public overload ends at
   * inflateInternal.
   */
  @NonNull
  public static SubsDialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsDialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsDialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the library build the matching binding class; when attachToRoot
    // is true, the view is added to root.
    return ViewDataBinding.<SubsDialogSelectMapBinding>inflateInternal(inflater, R.layout.subs_dialog_select_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubsDialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsDialogSelectMapBinding>inflateInternal(inflater, R.layout.subs_dialog_select_map, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from this layout, since the library
   * picks the implementation by the layout id passed below.
   */
  public static SubsDialogSelectMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsDialogSelectMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the class the library resolves for this layout id extends this one.
    return (SubsDialogSelectMapBinding)bind(component, view, R.layout.subs_dialog_select_map);
  }
}
