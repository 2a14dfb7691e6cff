/*
 * Binds a remittance form screen to two variables, an order query result and a PayStyle. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, derives null-checked strings and style resources, and writes them
 * into the views. Order bits (0x1, or 0x4 for invalidate all) drive the four text views, while
 * style bits (0x2 or 0x4) drive backgrounds and the title colour. Changing one variable therefore
 * leaves the other variable's views untouched.
 */
package com.lanrotor.gpaysdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.service.models.CashierOrderQueryOutMsg;
import com.lanrotor.gpaysdk.service.models.OrderRemitInfo;

import com.lanrotor.gpaysdk.BR;

import app.pay.ui.PayStyleResources;

public class ActivityGpayTelegraphBindingImpl extends ActivityGpayTelegraphBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and take slots 13 to 19. mapBindings
        // fills slots 0 to 12 from the tags on the bound views, and the constructor clears those
        // tags afterwards. That is why the array below has 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSym, 13);
        sViewsWithIds.put(R.id.payAmount, 14);
        sViewsWithIds.put(R.id.button, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.textView4, 19);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    // 0x1: orderInfo, 0x2: payStyle, 0x4: invalidate all; higher bits mark derived values to read
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGpayTelegraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityGpayTelegraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order. Each index is a slot
        // from the mapping above; for example, slot 15 is the view with id button and slot 14 the
        // payAmount text.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (Toolbar) bindings[1]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (AppCompatTextView) bindings[3]
            , (ImageButton) bindings[2]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the binding tags used to find the views. Each view written in executeBindings is
        // listed here, and no other.
        this.constraintLayoutBody.setTag(null);
        this.constraintLayoutTop.setTag(null);
        this.editAmount.setTag(null);
        this.editPayee.setTag(null);
        this.editRemark.setTag(null);
        this.toolbar.setTag(null);
        this.v5.setTag(null);
        this.verticalGuidelineView.setTag(null);
        this.view4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.btnBack.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone matches both the 0x5
                // and 0x6 masks in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the setter bits and the invalidate bit ever reach this field. The derived bits
            // exist only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than orderInfo or payStyle returns false and changes nothing.
        boolean variableSet = true;
        if (BR.orderInfo == variableId) {
            setOrderInfo((CashierOrderQueryOutMsg) variable);
        }
        else if (BR.payStyle == variableId) {
            setPayStyle((PayStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable CashierOrderQueryOutMsg OrderInfo) {
        // Stores the value, sets bit 0x1, notifies property listeners, then schedules
        // executeBindings. Repeated calls before that pass only OR in the same bit.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }
    @Override
    public void setPayStyle(@Nullable PayStyle PayStyle) {
        // Same pattern with bit 0x2. mPayStyle is read only under the 0x6 mask.
        this.mPayStyle = PayStyle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0. Changes
        // made inside orderInfo or payStyle are not seen; only calling a setter again refreshes
        // the views.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again for a later pass, instead of that bit being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashierOrderQueryOutMsg orderInfo = mOrderInfo;
        PayStyle payStyle = mPayStyle;
        boolean orderInfoNull = false;
        OrderRemitInfo orderRemitInfo = null;
        boolean orderRemitInfoNull = false;
        String remitTips = null;
        boolean remitTipsNull = false;
        String remitBankNum = null;
        boolean remitBankNumNull = false;
        String remitUserName = null;
        boolean remitUserNameNull = false;
        String remitMobilePhone = null;
        boolean remitMobilePhoneNull = false;
        int payStyleLineColor = 0;
        int payStyleTitleColor = 0;
        Drawable payStylePageBackground = null;
        Drawable payStyleBackIcon = null;
        Drawable payStyleCardBackground = null;
        Drawable payStyleSectionBackground = null;
        String remitBankNumText = null;
        String remitMobilePhoneText = null;
        String remitUserNameText = null;

        // Order branch: first decide which getters to call. A null orderInfo marks 0x4000 and
        // 0x40000; a non-null one marks 0x2000 and 0x20000, which gate reading remitTips and
        // orderRemitInfo below.
        if ((dirtyFlags & 0x5L) != 0) {
            // read orderInfo == null
            orderInfoNull = orderInfo == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderInfoNull) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Style branch, taken for bit 0x2 or 0x4. Every lookup passes the current payStyle, which
        // may be null, to PayStyleResources, and the block at the end applies the results.
        if ((dirtyFlags & 0x6L) != 0) {
            payStylePageBackground = PayStyleResources.getBackgroundDrawable(payStyle);
            payStyleTitleColor = PayStyleResources.getTitleColor(payStyle);
            payStyleBackIcon = PayStyleResources.getBackArrowIcon(payStyle);
            payStyleCardBackground = PayStyleResources.getCardBackground(payStyle);
            payStyleSectionBackground = PayStyleResources.getSectionBackground(payStyle);
            payStyleLineColor = PayStyleResources.getLineColor(payStyle);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read orderInfo.orderRemitInfo
            if (orderInfo != null) {
                orderRemitInfo = orderInfo.getOrderRemitInfo();
            }
            orderRemitInfoNull = orderRemitInfo == null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read orderInfo.remitTips
            if (orderInfo != null) {
                remitTips = orderInfo.getRemitTips();
            }
            remitTipsNull = remitTips == null;
        }
        // When orderInfo is null, both flags are forced true so every text resolves to empty. Each
        // flag then picks a bit. A null remitTips gives 0x40, otherwise 0x20. A null
        // orderRemitInfo gives 0x100, 0x10000 and 0x100000; otherwise it gives 0x80, 0x8000 and
        // 0x80000, which gate the three remit getters.
        if ((dirtyFlags & 0x5L) != 0) {
            if (orderInfoNull) {
                remitTipsNull = true;
            }
            if (orderInfoNull) {
                orderRemitInfoNull = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (remitTipsNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderRemitInfoNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            remitTipsNull = false;
            orderRemitInfoNull = false;
        }
        // 0x88080 is 0x80 | 0x8000 | 0x80000, so this block runs only when orderRemitInfo was
        // found. Each getter's result then sets its own null flag.
        if ((dirtyFlags & 0x88080L) != 0) {
            if (orderInfo != null) {
                orderRemitInfo = orderInfo.getOrderRemitInfo();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read orderInfo.orderRemitInfo.remitBankNum
                if (orderRemitInfo != null) {
                    remitBankNum = orderRemitInfo.getRemitBankNum();
                }
                remitBankNumNull = remitBankNum == null;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // read orderInfo.orderRemitInfo.remitUserName
                if (orderRemitInfo != null) {
                    remitUserName = orderRemitInfo.getRemitUserName();
                }
                remitUserNameNull = remitUserName == null;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read orderInfo.orderRemitInfo.remitMobilePhone
                if (orderRemitInfo != null) {
                    remitMobilePhone = orderRemitInfo.getRemitMobilePhone();
                }
                remitMobilePhoneNull = remitMobilePhone == null;
            }
        }
        if ((dirtyFlags & 0x20L) != 0 && orderInfo != null) {
            remitTips = orderInfo.getRemitTips();
        }
        // A null remitTips becomes the empty string here, and a null orderRemitInfo forces all
        // three field flags true. Each field flag then picks a bit: mobile phone 0x1000 if null,
        // else 0x800; user name 0x10, else 0x8; bank number 0x400, else 0x200.
        if ((dirtyFlags & 0x5L) != 0) {
            if (remitTipsNull) {
                remitTips = "";
            }
            if (orderRemitInfoNull) {
                remitMobilePhoneNull = true;
            }
            if (orderRemitInfoNull) {
                remitUserNameNull = true;
            }
            if (orderRemitInfoNull) {
                remitBankNumNull = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (remitMobilePhoneNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (remitUserNameNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (remitBankNumNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            remitTips = null;
            remitMobilePhoneNull = false;
            remitUserNameNull = false;
            remitBankNumNull = false;
        }
        // 0xa08 is 0x800 | 0x200 | 0x8, the three non-null field bits. Each field found non-null
        // is fetched once more, through a freshly read orderRemitInfo, before it goes into the
        // text.
        if ((dirtyFlags & 0xa08L) != 0) {
            if (orderInfo != null) {
                orderRemitInfo = orderInfo.getOrderRemitInfo();
            }
            if ((dirtyFlags & 0x200L) != 0 && orderRemitInfo != null) {
                remitBankNum = orderRemitInfo.getRemitBankNum();
            }
            if ((dirtyFlags & 0x8L) != 0 && orderRemitInfo != null) {
                remitUserName = orderRemitInfo.getRemitUserName();
            }
            if ((dirtyFlags & 0x800L) != 0 && orderRemitInfo != null) {
                remitMobilePhone = orderRemitInfo.getRemitMobilePhone();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: orderInfo is set but orderRemitInfo is null. Then all three edit texts get
            // "" and tvHint still shows remitTips.
            remitBankNumText = remitBankNumNull ? "" : remitBankNum;
            remitMobilePhoneText = remitMobilePhoneNull ? "" : remitMobilePhone;
            remitUserNameText = remitUserNameNull ? "" : remitUserName;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The card background goes to the body, and the section background to both the top
            // area and the toolbar. One line colour, wrapped as a ColorDrawable, fills the three
            // divider views. The back arrow icon is set as the back button's background, not its
            // image.
            ViewBindingAdapter.setBackground(this.constraintLayoutBody, payStyleCardBackground);
            ViewBindingAdapter.setBackground(this.constraintLayoutTop, payStyleSectionBackground);
            ViewBindingAdapter.setBackground(this.toolbar, payStyleSectionBackground);
            ViewBindingAdapter.setBackground(this.v5, Converters.convertColorToDrawable(payStyleLineColor));
            ViewBindingAdapter.setBackground(this.verticalGuidelineView, Converters.convertColorToDrawable(payStyleLineColor));
            ViewBindingAdapter.setBackground(this.view4, Converters.convertColorToDrawable(payStyleLineColor));
            ViewBindingAdapter.setBackground(this.mboundView0, payStylePageBackground);
            this.tvTitle.setTextColor(payStyleTitleColor);
            ViewBindingAdapter.setBackground(this.btnBack, payStyleBackIcon);
        }
        // Trace for setOrderInfo alone, with remitTips null and every remit field set. Dirty 0x1
        // gains 0x2000 and 0x20000, then 0x40 and 0x80|0x8000|0x80000, then 0x800|0x8|0x200.
        // tvHint gets "" and the edits get the real values: bank number to editAmount, mobile
        // phone to editPayee, user name to editRemark.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.editAmount, remitBankNumText);
            TextViewBindingAdapter.setText(this.editPayee, remitMobilePhoneText);
            TextViewBindingAdapter.setText(this.editRemark, remitUserNameText);
            TextViewBindingAdapter.setText(this.tvHint, remitTips);
        }
    }
}
