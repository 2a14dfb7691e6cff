/*
 * Declares typed view fields for mine_item_history_card over AndroidX ViewDataBinding. It matches
 * MineItemCardBinding except that it adds the ImageView ivState and has no tvGoUse. A subclass
 * constructor supplies the fields. Every inflate and bind overload leads into the ViewDataBinding
 * helpers with R.layout.mine_item_history_card, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

public abstract class MineItemHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDetail;

  @NonNull
  public final ConstraintLayout clParentItem;

  @NonNull
  public final ConstraintLayout clParentItemPart1;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEx;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceS;

  @NonNull
  public final TextView tvPriceZ;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSource;

  /**
   * Parameters follow the declared field order, with ivState fourth, so a subclass must pass a
   * view of the matching type at each position or the field types will not line up.
   */
  public MineItemHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clDetail, ConstraintLayout clParentItem, ConstraintLayout clParentItemPart1,
      ImageView ivState, TextView tvCardName, TextView tvContent, TextView tvDate,
      TextView tvDeadLine, TextView tvDetail, TextView tvEx, TextView tvInstruction,
      TextView tvPrice, TextView tvPriceS, TextView tvPriceZ, TextView tvRight, TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.clParentItem = clParentItem;
    this.clParentItemPart1 = clParentItemPart1;
    this.ivState = ivState;
    this.tvCardName = tvCardName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDeadLine = tvDeadLine;
    this.tvDetail = tvDetail;
    this.tvEx = tvEx;
    this.tvInstruction = tvInstruction;
    this.tvPrice = tvPrice;
    this.tvPriceS = tvPriceS;
    this.tvPriceZ = tvPriceZ;
    this.tvRight = tvRight;
    this.tvSource = tvSource;
  }

  @NonNull
  public static MineItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with a null parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is used for layout params, and whether the root is attached follows
    // attachToParent.
    return ViewDataBinding.<MineItemHistoryCardBinding>inflateInternal(inflater, R.layout.mine_item_history_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MineItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemHistoryCardBinding>inflateInternal(inflater, R.layout.mine_item_history_card, null, false, component);
  }

  public static MineItemHistoryCardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemHistoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.mine_item_history_card resolving to a subclass of this type,
    // such as MineItemHistoryCardBindingImpl.
    return (MineItemHistoryCardBinding)bind(component, view, R.layout.mine_item_history_card);
  }
}
