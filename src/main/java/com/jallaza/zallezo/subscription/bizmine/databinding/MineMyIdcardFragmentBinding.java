/*
 * Gives typed, non-null access to the views of the mine_my_idcard_fragment layout through public
 * final fields, all assigned once in the constructor. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the fuller ones. The class is abstract:
 * MineMyIdcardFragmentBindingImpl finds each view and supplies it through the constructor, so this
 * field list and the constructor's parameter order must stay in step with that subclass.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;
import com.zallezo.lib.ui.widget.ToolbarTitleView;

/**
 * Extends ViewDataBinding, which supplies the root view and the scheduling of pending bindings;
 * this class adds only the view fields and the factory methods.
 */
public abstract class MineMyIdcardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final ConstraintLayout clIdDrive;

  @NonNull
  public final ConstraintLayout clIdcard;

  @NonNull
  public final ImageView ivEnterConnect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCardId;

  @NonNull
  public final LinearLayout llDriveName;

  @NonNull
  public final LinearLayout llFileId;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llParent1;

  @NonNull
  public final LinearLayout llParent2;

  @NonNull
  public final LinearLayout llParent3;

  @NonNull
  public final LinearLayout llParent4;

  @NonNull
  public final LinearLayout llRecheck;

  /**
   * Typed RelativeLayout despite the ll prefix, matching the cast the subclass applies to slot 2,
   * so children laid out in it take RelativeLayout rules rather than LinearLayout ones.
   */
  @NonNull
  public final RelativeLayout llTips;

  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvChecked;

  @NonNull
  public final TextView tvConnect;

  /**
   * Separate from tvConnect: the subclass fills tvConnect from R.id.tvConnect (slot 5) and this
   * field from R.id.tv_connect (slot 24). Both ids turn into the same camel-case field name, so
   * this one carries the 1 suffix.
   */
  @NonNull
  public final TextView tvConnect1;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvDriveCard;

  @NonNull
  public final TextView tvDriveCardId;

  @NonNull
  public final TextView tvDriveChecked;

  @NonNull
  public final TextView tvEnConnect;

  @NonNull
  public final TextView tvEnMan;

  @NonNull
  public final TextView tvEnPhone;

  @NonNull
  public final TextView tvFileId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecheck;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvWords;

  /**
   * Each argument is stored unchanged in the field of the same name. The subclass passes them by
   * position, so swapping two parameters of the same type would compile and silently put views
   * into each other's fields.
   */
  public MineMyIdcardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConnect, ConstraintLayout clIdDrive, ConstraintLayout clIdcard,
      ImageView ivEnterConnect, ImageView ivIcon, LinearLayout llCardId, LinearLayout llDriveName,
      LinearLayout llFileId, LinearLayout llName, LinearLayout llParent1, LinearLayout llParent2,
      LinearLayout llParent3, LinearLayout llParent4, LinearLayout llRecheck,
      RelativeLayout llTips, ToolbarTitleView titleBar, TextView tvCardId, TextView tvChecked,
      TextView tvConnect, TextView tvConnect1, TextView tvDescribe, TextView tvDrive,
      TextView tvDriveCard, TextView tvDriveCardId, TextView tvDriveChecked, TextView tvEnConnect,
      TextView tvEnMan, TextView tvEnPhone, TextView tvFileId, TextView tvName, TextView tvRecheck,
      TextView tvRelationship, TextView tvWords) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnect = clConnect;
    this.clIdDrive = clIdDrive;
    this.clIdcard = clIdcard;
    this.ivEnterConnect = ivEnterConnect;
    this.ivIcon = ivIcon;
    this.llCardId = llCardId;
    this.llDriveName = llDriveName;
    this.llFileId = llFileId;
    this.llName = llName;
    this.llParent1 = llParent1;
    this.llParent2 = llParent2;
    this.llParent3 = llParent3;
    this.llParent4 = llParent4;
    this.llRecheck = llRecheck;
    this.llTips = llTips;
    this.titleBar = titleBar;
    this.tvCardId = tvCardId;
    this.tvChecked = tvChecked;
    this.tvConnect = tvConnect;
    this.tvConnect1 = tvConnect1;
    this.tvDescribe = tvDescribe;
    this.tvDrive = tvDrive;
    this.tvDriveCard = tvDriveCard;
    this.tvDriveCardId = tvDriveCardId;
    this.tvDriveChecked = tvDriveChecked;
    this.tvEnConnect = tvEnConnect;
    this.tvEnMan = tvEnMan;
    this.tvEnPhone = tvEnPhone;
    this.tvFileId = tvFileId;
    this.tvName = tvName;
    this.tvRecheck = tvRecheck;
    this.tvRelationship = tvRelationship;
    this.tvWords = tvWords;
  }

  @NonNull
  public static MineMyIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which passes a null parent and attachToRoot false, so
    // the returned root has no parent and no layout parameters from one until someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMyIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mine_my_idcard_fragment and returns the binding created for it; component
    // may be null and is passed on unchanged.
    return ViewDataBinding.<MineMyIdcardFragmentBinding>inflateInternal(inflater, R.layout.mine_my_idcard_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineMyIdcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineMyIdcardFragmentBinding>inflateInternal(inflater, R.layout.mine_my_idcard_fragment, null, false, component);
  }

  /**
   * view must be the root of a mine_my_idcard_fragment layout; the default component is used.
   */
  public static MineMyIdcardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMyIdcardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the library call to this type.
    return (MineMyIdcardFragmentBinding)bind(component, view, R.layout.mine_my_idcard_fragment);
  }
}
