package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

/**
 * A view binding class for the layout {@code mine_emergency_contact_fragment.xml}.
 */
public abstract class MineEmergencyContactFragmentBinding extends ViewDataBinding {
  /** The {@code cl_connect} view. */
  @NonNull
  public final ConstraintLayout clConnect;

  /** The {@code et_by_connect} view. */
  @NonNull
  public final EditText etByConnect;

  /** The {@code et_em_name} view. */
  @NonNull
  public final EditText etEmName;

  /** The {@code et_em_phone} view. */
  @NonNull
  public final EditText etEmPhone;

  /** The {@code ll_parent1} view. */
  @NonNull
  public final LinearLayout llParent1;

  /** The {@code ll_parent2} view. */
  @NonNull
  public final LinearLayout llParent2;

  /** The {@code ll_parent3} view. */
  @NonNull
  public final LinearLayout llParent3;

  /** The {@code ll_parent4} view. */
  @NonNull
  public final LinearLayout llParent4;

  /** The {@code titleBar} view. */
  @NonNull
  public final ToolbarTitleView titleBar;

  /** The {@code tv_connect} view. */
  @NonNull
  public final TextView tvConnect;

  /** The {@code tv_relationship} view. */
  @NonNull
  public final TextView tvRelationship;

  /** The {@code tvSubscription} view. */
  @NonNull
  public final TextView tvSubscription;

  /**
   * The implementing subclass calls this with all twelve views already resolved, in this parameter
   * order. Reordering parameters here means the subclass's argument list must be reordered to
   * match. _localFieldCount sizes the base class's slots for watched observable fields.
   */
  public MineEmergencyContactFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConnect, EditText etByConnect, EditText etEmName,
      EditText etEmPhone, LinearLayout llParent1, LinearLayout llParent2, LinearLayout llParent3,
      LinearLayout llParent4, ToolbarTitleView titleBar, TextView tvConnect, TextView tvRelationship,
      TextView tvSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnect = clConnect;
    this.etByConnect = etByConnect;
    this.etEmName = etEmName;
    this.etEmPhone = etEmPhone;
    this.llParent1 = llParent1;
    this.llParent2 = llParent2;
    this.llParent3 = llParent3;
    this.llParent4 = llParent4;
    this.titleBar = titleBar;
    this.tvConnect = tvConnect;
    this.tvRelationship = tvRelationship;
    this.tvSubscription = tvSubscription;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static MineEmergencyContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the non-deprecated path and uses the default component from DataBindingUtil.
    // Fragments usually pass their container with attachToParent false and return getRoot from
    // onCreateView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @Deprecated
  @NonNull
  public static MineEmergencyContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks the binding class the library instantiates. attachToParent true needs a
    // non-null parent.
    return ViewDataBinding.<MineEmergencyContactFragmentBinding>inflateInternal(inflater, R.layout.mine_emergency_contact_fragment, parent, attachToParent, component);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static MineEmergencyContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attachToParent, so the root has no container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @Deprecated
  @NonNull
  public static MineEmergencyContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is inflated without layout params from a container.
    return ViewDataBinding.<MineEmergencyContactFragmentBinding>inflateInternal(inflater, R.layout.mine_emergency_contact_fragment, null, false, component);
  }

  /**
   * Bind a view to an already inflated ViewDataBinding.
   */
  public static MineEmergencyContactFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from mine_emergency_contact_fragment and does not inflate
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to an already inflated ViewDataBinding.
   */
  @Deprecated
  public static MineEmergencyContactFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast is valid only for a view
    // inflated from this layout.
    return (MineEmergencyContactFragmentBinding)bind(component, view, R.layout.mine_emergency_contact_fragment);
  }
}
