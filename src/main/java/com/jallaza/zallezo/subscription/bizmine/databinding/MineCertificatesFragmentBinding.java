/*
 * Holds direct references to the views of the mine_certificates_fragment layout. It offers static
 * ways to get them, either by inflating that layout or by binding a view that is already inflated.
 * The three short bind and inflate overloads fetch the default binding component from
 * DataBindingUtil and forward to the deprecated overloads that take the component explicitly.
 * Those call ViewDataBinding's bind or inflateInternal with this layout id and cast the result to
 * this type. A subclass supplies the located views through the constructor, so each field is set
 * once and never reassigned.
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Callers work with this abstract type, while a subclass constructor hands in the views, as the
 * Impl class does from its mapped bindings array.
 */
public abstract class MineCertificatesFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and marked non-null, so code that holds the binding reaches
   * each view without a findViewById call; the fields are grouped by widget type and sorted by
   * name within each group.
   */
  @NonNull
  public final ConstraintLayout clConnectP;

  @NonNull
  public final ConstraintLayout clDriveCard;

  @NonNull
  public final ConstraintLayout clIdcard;

  @NonNull
  public final EditText etByConnect;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etDriverDang;

  @NonNull
  public final EditText etDriverId;

  @NonNull
  public final EditText etEmName;

  @NonNull
  public final EditText etEmPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivCertiBack;

  @NonNull
  public final ImageView ivCertiPositive;

  @NonNull
  public final ImageView ivDriveBack;

  @NonNull
  public final ImageView ivDrivePositive;

  @NonNull
  public final LinearLayout llCardId;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llDriveId;

  @NonNull
  public final LinearLayout llDriveName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPicDrive;

  @NonNull
  public final LinearLayout llUploadCheck;

  /**
   * titleBar is typed as the imported ToolbarTitleView widget, so replacing the title widget in
   * the layout means changing this field's type as well.
   */
  @NonNull
  public final ToolbarTitleView titleBar;

  @NonNull
  public final TextView tvCertifi;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvDriveCard;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvSubscription;

  /**
   * A subclass must pass the views in exactly this parameter order, because each position is
   * stored in the field of the same name; swapping two EditText arguments would still compile but
   * would leave the fields pointing at the wrong inputs.
   */
  public MineCertificatesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConnectP, ConstraintLayout clDriveCard, ConstraintLayout clIdcard,
      EditText etByConnect, EditText etCardNo, EditText etDriverDang, EditText etDriverId,
      EditText etEmName, EditText etEmPhone, EditText etRealName, ImageView ivCertiBack,
      ImageView ivCertiPositive, ImageView ivDriveBack, ImageView ivDrivePositive,
      LinearLayout llCardId, LinearLayout llConnect, LinearLayout llDriveId,
      LinearLayout llDriveName, LinearLayout llName, LinearLayout llPic, LinearLayout llPicDrive,
      LinearLayout llUploadCheck, ToolbarTitleView titleBar, TextView tvCertifi,
      TextView tvConnection, TextView tvDriveCard, TextView tvRelationship,
      TextView tvSubscription) {
    // The base class keeps the component and root view and sizes its tracking of observable local
    // fields from _localFieldCount; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectP = clConnectP;
    this.clDriveCard = clDriveCard;
    this.clIdcard = clIdcard;
    this.etByConnect = etByConnect;
    this.etCardNo = etCardNo;
    this.etDriverDang = etDriverDang;
    this.etDriverId = etDriverId;
    this.etEmName = etEmName;
    this.etEmPhone = etEmPhone;
    this.etRealName = etRealName;
    this.ivCertiBack = ivCertiBack;
    this.ivCertiPositive = ivCertiPositive;
    this.ivDriveBack = ivDriveBack;
    this.ivDrivePositive = ivDrivePositive;
    this.llCardId = llCardId;
    this.llConnect = llConnect;
    this.llDriveId = llDriveId;
    this.llDriveName = llDriveName;
    this.llName = llName;
    this.llPic = llPic;
    this.llPicDrive = llPicDrive;
    this.llUploadCheck = llUploadCheck;
    this.titleBar = titleBar;
    this.tvCertifi = tvCertifi;
    this.tvConnection = tvConnection;
    this.tvDriveCard = tvDriveCard;
    this.tvRelationship = tvRelationship;
    this.tvSubscription = tvSubscription;
  }

  /**
   * The default component is whatever was registered with DataBindingUtil.setDefaultComponent, or
   * null if nothing was.
   */
  @NonNull
  public static MineCertificatesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCertificatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: a non-null root supplies layout params
   * for the top view, which is added to root only when attachToRoot is true.
   */
  @NonNull
  public static MineCertificatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind helper and casts the general ViewDataBinding it
   * returns to this type.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  public static MineCertificatesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineCertificatesFragmentBinding)bind(component, view, R.layout.mine_certificates_fragment);
  }

  /**
   * Passing attachToRoot false with a non-null root still lets root supply layout params without
   * adding the view to it.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static MineCertificatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineCertificatesFragmentBinding)inflateInternal(inflater, R.layout.mine_certificates_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching, so the top view's layout_
   * attributes have no parent to resolve against until it is placed somewhere.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static MineCertificatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineCertificatesFragmentBinding)inflateInternal(inflater, R.layout.mine_certificates_fragment, null, false, component);
  }
}
