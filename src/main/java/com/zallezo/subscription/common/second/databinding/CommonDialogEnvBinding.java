/*
 * Gives typed access to the four environment buttons of common_dialog_env, and offers static ways
 * to get a binding for that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts inflate
 * R.layout.common_dialog_env through inflateInternal, and bind follows the same pattern through
 * the base class's lookup by layout id. Callers keep this abstract type while the data-binding
 * machinery supplies the concrete subclass.
 */
package com.zallezo.subscription.common.second.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallezo.subscription.common.second.R;

/**
 * Data-binding base for common_dialog_env, the environment switch: one button per backend
 * environment.
 */
public abstract class CommonDialogEnvBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnPrd;

  @NonNull
  public final Button btnSit;

  @NonNull
  public final Button btnUat;

  /**
   * The buttons arrive in alphabetical order (dev, prd, sit, uat), which differs from the order of
   * their slot numbers in the subclass. The argument order alone decides which field receives
   * which view.
   */
  protected CommonDialogEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDev, Button btnPrd, Button btnSit, Button btnUat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDev = btnDev;
    this.btnPrd = btnPrd;
    this.btnSit = btnSit;
    this.btnUat = btnUat;
  }

  @NonNull
  public static CommonDialogEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogEnvBinding>inflateInternal(inflater, R.layout.common_dialog_env, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller adds getRoot() to a dialog or
    // container itself.
    return ViewDataBinding.<CommonDialogEnvBinding>inflateInternal(inflater, R.layout.common_dialog_env, null, false, component);
  }

  public static CommonDialogEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // This yields a binding only for a view inflated from common_dialog_env, and the cast relies
    // on the binder registered for that layout id.
    return (CommonDialogEnvBinding)bind(component, view, R.layout.common_dialog_env);
  }
}
