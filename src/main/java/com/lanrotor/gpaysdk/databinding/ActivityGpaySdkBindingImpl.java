/*
 * Fills the activity_gpay_sdk views from two variables: the pay order supplies the amount, split
 * into integer and fractional text, and a tip line, while the pay style selects colours and
 * backgrounds through DatabindUtil. Each setter ORs a bit into a dirty mask and requests a rebind.
 * executeBindings then recomputes only the groups whose bits are set. A style change reapplies
 * colours and backgrounds but leaves the texts alone, and a pay-order change does the reverse.
 * Only invalidateAll refreshes both groups.
 */
package com.lanrotor.gpaysdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.BR;
import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.service.models.GPayOrderInfo;
import com.lanrotor.gpaysdk.utils.DatabindUtil;
import com.lanrotor.gpaysdk.view.widgets.GPayWebView;

public class ActivityGpaySdkBindingImpl extends ActivityGpaySdkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only these five views are found by id; slots 0 to 8 come from tagged views in the layout.
    sViewsWithIds.put(R.id.pay_constraintlayout, 9);
    sViewsWithIds.put(R.id.gpaysdk_toolbar, 10);
    sViewsWithIds.put(R.id.gpay_channel_list, 11);
    sViewsWithIds.put(R.id.gpay_alipay_install_rv, 12);
    sViewsWithIds.put(R.id.gpay_chanel_alipay, 13);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageButton mboundView1;
  @NonNull
  private final AppCompatTextView mboundView4;
  @NonNull
  private final AppCompatTextView mboundView6;
  @NonNull
  private final AppCompatTextView mboundView7;
  @NonNull
  private final Button mboundView8;

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with the full-refresh
   * bit.
   */
  private long mDirtyFlags = -1;

  public ActivityGpaySdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, covering slots 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityGpaySdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[12]
        , (AppCompatTextView) bindings[5]
        , (GPayWebView) bindings[13]
        , (RecyclerView) bindings[11]
        , (AppCompatTextView) bindings[3]
        , (Toolbar) bindings[10]
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[2]
        );
    this.gpayAmount.setTag(null);
    this.gpayTips.setTag(null);
    // Each tagged view's binding tag is cleared after the view has been captured into its field.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (Button) bindings[8];
    this.mboundView8.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means full refresh; 0x1 marks the pay order and 0x2 the pay style.
      mDirtyFlags = 0x4L;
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
    if (BR.payOrder == variableId) {
      setPayOrder((GPayOrderInfo) variable);
    }
    else if (BR.payStyle == variableId) {
      // Any id other than these two leaves the binding unchanged and returns false.
      setPayStyle((PayStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayOrder(@Nullable GPayOrderInfo PayOrder) {
    this.mPayOrder = PayOrder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.payOrder);
    super.requestRebind();
  }
  @Override
  public void setPayStyle(@Nullable PayStyle PayStyle) {
    this.mPayStyle = PayStyle;
    synchronized(this) {
      // Sets only the style bit, so the next pass reapplies colours and backgrounds but not the
      // amount texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.payStyle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked, so nested property changes never cause a rebind.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so setter calls made during binding queue another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GPayOrderInfo payOrder = mPayOrder;
    PayStyle payStyle = mPayStyle;
    boolean payOrderIsNull = false;
    int lightText05C29CDrakTextWhite = 0;
    int lightText262626DrakTextWhite = 0;
    int lightText24292BDrakTextWhite = 0;
    int lightText262626DrakText616161 = 0;
    Drawable payBtnBg = null;
    Drawable lightWhiteBgDrakBlackBg = null;
    Drawable ivBackBg = null;
    java.lang.String decimalPart = null;
    java.lang.String integerPart = null;
    java.lang.String bizTypeName = null;
    java.lang.String amountText = null;
    java.lang.String decimalText = null;
    java.lang.String tipsText = null;

    if ((dirtyFlags & 0x5L) != 0) {
        payOrderIsNull = payOrder == null;
        // mark which branch values of the conditional expressions must be read
        if (payOrderIsNull) {
          // Bits 0x8, 0x20 and 0x80 request reading the fraction, the biz type name and the
          // integer part; with a null order, fixed defaults are used instead.
          dirtyFlags |= 0x10L | 0x40L | 0x100L;
        }
        else {
          dirtyFlags |= 0x8L | 0x20L | 0x80L;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Mask 0x6 matches a style change or a full refresh; every colour and drawable is fetched
        // from DatabindUtil for the current style.
        lightText262626DrakTextWhite = DatabindUtil.getLightText262626DarkTextWhite(payStyle);
        lightText24292BDrakTextWhite = DatabindUtil.getLightText24292BDarkTextWhite(payStyle);
        payBtnBg = DatabindUtil.getPayBtnBg(payStyle);
        lightWhiteBgDrakBlackBg = DatabindUtil.getLightWhiteBgDarkBlackBg(payStyle);
        lightText262626DrakText616161 = DatabindUtil.getLightText262626DarkText616161(payStyle);
        ivBackBg = DatabindUtil.getIvBackBg(payStyle);
        lightText05C29CDrakTextWhite = DatabindUtil.getLightText05C29CDarkTextWhite(payStyle);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        java.lang.String orderAmoutF = null;
        if (payOrder != null) {
          orderAmoutF = payOrder.getOrderAmoutF();
        }
        // split the amount into its integer and fractional parts
        java.lang.String[] amountParts = null;
        if (orderAmoutF != null) {
          // Splits on a literal point, for example "12.50" becomes ["12", "50"]; a null amount
          // leaves the parts null.
          amountParts = orderAmoutF.split("\\.");
        }
        if ((dirtyFlags & 0x8L) != 0) {
          java.lang.String fractionPart = amountParts != null ? ViewDataBinding.getFromArray(amountParts, 1) : null;
          // With "12.50" this gives ".50"; for "12" index 1 is past the array, getFromArray yields
          // null, and the result is an empty string.
          decimalPart = fractionPart != null ? "." + fractionPart : "";
        }
        if ((dirtyFlags & 0x80L) != 0 && amountParts != null) {
          // With "12.50" this gives "12"; if the amount itself was null, the integer part stays
          // null.
          integerPart = ViewDataBinding.getFromArray(amountParts, 0);
        }
    }
    if ((dirtyFlags & 0x20L) != 0 && payOrder != null) {
        bizTypeName = payOrder.getBizTypeName();
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // A null order shows "0" and ".0" with a fixed placeholder tip; otherwise the computed
        // parts and the biz type name are used, so "12.50" shows "12" and ".50".
        decimalText = payOrderIsNull ? ".0" : decimalPart;
        tipsText = payOrderIsNull ? "\u5f85\u652f\u4ed8\u91d1\u989d" : bizTypeName;
        amountText = payOrderIsNull ? "0" : integerPart;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.gpayAmount, amountText);
      TextViewBindingAdapter.setText(this.gpayTips, tipsText);
      TextViewBindingAdapter.setText(this.mboundView6, decimalText);
    }
    // gpayAmount, mboundView4 and mboundView6 share one colour, so the amount and its surrounding
    // text change together with the style.
    if ((dirtyFlags & 0x6L) != 0) {
      this.gpayAmount.setTextColor(lightText05C29CDrakTextWhite);
      this.gpayTips.setTextColor(lightText262626DrakText616161);
      ViewBindingAdapter.setBackground(this.mboundView0, lightWhiteBgDrakBlackBg);
      ViewBindingAdapter.setBackground(this.mboundView1, ivBackBg);
      this.mboundView4.setTextColor(lightText05C29CDrakTextWhite);
      this.mboundView6.setTextColor(lightText05C29CDrakTextWhite);
      this.mboundView7.setTextColor(lightText262626DrakTextWhite);
      ViewBindingAdapter.setBackground(this.mboundView8, payBtnBg);
      this.toolbarTitle.setTextColor(lightText24292BDrakTextWhite);
    }
  }
}
