package com.jallaza.zallezo.subscription.bizmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmine.R;

/**
 * The layout has no variables or expressions, so binding state is one dirty bit and
 * executeBindings writes nothing. Slots 1 to 18 follow the views' order in the layout, slot 0 is
 * the root.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSetting, 1);
    sViewsWithIds.put(R.id.ivHead, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.ivRealName, 4);
    sViewsWithIds.put(R.id.clParent1, 5);
    sViewsWithIds.put(R.id.tvAllOrder, 6);
    sViewsWithIds.put(R.id.vpSubsOrder, 7);
    sViewsWithIds.put(R.id.subOrderIndicator, 8);
    sViewsWithIds.put(R.id.clGoOrder, 9);
    sViewsWithIds.put(R.id.tvGoOrder, 10);
    sViewsWithIds.put(R.id.tvMySubs, 11);
    sViewsWithIds.put(R.id.tvMyCard, 12);
    sViewsWithIds.put(R.id.tvInvoice, 13);
    sViewsWithIds.put(R.id.tvMineIdCard, 14);
    sViewsWithIds.put(R.id.tvConnectService, 15);
    sViewsWithIds.put(R.id.tvQuestion, 16);
    sViewsWithIds.put(R.id.bannerY, 17);
    sViewsWithIds.put(R.id.indicator, 18);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.youth.banner.indicator.CircleIndicator) bindings[18]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.zallezo.subscription.common.second.widget.BannerIndicator) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
