/*
 * Binds a payment page to a MainViewModelWithLiveData. It observes two of the model's fields, the
 * amount ObservableField and an ObservableInt visibility, and reads its plain payStyle field on
 * each rebind. Inputs set bits in mDirtyFlags: 0x1 amount field changed, 0x2 visibility field
 * changed, 0x4 view model replaced, 0x8 invalidate all. executeBindings clears those bits and
 * derives further bits from 0x10 to 0x200 from whether an AmountInfo is present. It then updates
 * only the view groups whose inputs changed: style colors and backgrounds, the secondary list's
 * visibility, and the amount texts split into whole and fractional parts.
 */
package com.lanrotor.gpaysdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.view.widgets.GPayBankView;
import com.lanrotor.gpaysdk.viewmodels.MainViewModelWithLiveData;

import com.lanrotor.gpaysdk.BR;

import com.lanrotor.gpaysdk.service.models.AmountInfo;

import app.pay.ui.PayStyleResources;

public class FragCommonPayLayoutBindingImpl extends FragCommonPayLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are found by id and placed in slots 11 to 17, after the
        // tagged slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrotor.gpaysdk.R.id.pay_constraintlayout, 11);
        sViewsWithIds.put(com.lanrotor.gpaysdk.R.id.gpaysdk_toolbar, 12);
        sViewsWithIds.put(com.lanrotor.gpaysdk.R.id.gpay_channel_list, 13);
        sViewsWithIds.put(com.lanrotor.gpaysdk.R.id.line1, 14);
        sViewsWithIds.put(com.lanrotor.gpaysdk.R.id.bankView, 15);
        sViewsWithIds.put(com.lanrotor.gpaysdk.R.id.csBottom, 16);
        sViewsWithIds.put(com.lanrotor.gpaysdk.R.id.tvPayTip, 17);
    }
    // views
    @NonNull
    public final AppCompatTextView amountLabel;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView feeText;

    public FragCommonPayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover tagged views 0 to 10 and id-mapped views 11 to 17; the casts in the next
        // constructor rely on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragCommonPayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the amount field and slot 1 for the
        // visibility field; these numbers must agree with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (GPayBankView) bindings[15]
            , (AppCompatButton) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (Toolbar) bindings[12]
            , (ImageButton) bindings[1]
            , (View) bindings[14]
            , (LinearLayout) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[17]
            );
        this.payButton.setTag(null);
        this.payContainer.setTag(null);
        this.secondaryList.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.payStatusText.setTag(null);
        this.closeButton.setTag(null);
        // amountLabel, balanceText and feeText are held only by this subclass, in slots 4, 6 and
        // 8.
        this.amountLabel = (AppCompatTextView) bindings[4];
        this.amountLabel.setTag(null);
        this.balanceText = (AppCompatTextView) bindings[6];
        this.balanceText.setTag(null);
        this.feeText = (AppCompatTextView) bindings[8];
        this.feeText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because each group mask used in executeBindings (0xd, 0xc,
                // 0xe) includes it.
                mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted; any other id returns false and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModelWithLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModelWithLiveData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three group masks, so a new view model re-reads the amount, style
            // and visibility and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slots other than 0 and 1
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onPayInfoChanged((ObservableField<AmountInfo>) object, fieldId);
            case 1 :
                return onSelectedIndexChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onPayInfoChanged(ObservableField<AmountInfo> ViewModelPayInfo, int fieldId) {
        // Only a whole-object notification counts; ObservableField.set reports BR._all, so
        // assigning a new AmountInfo sets bit 0x1 and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the ObservableInt registered as the list visibility, marking bit 0x2 on a
     * whole-object change.
     */
    public final boolean onSelectedIndexChanged(ObservableInt ViewModelSecondaryListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets any change arriving during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModelWithLiveData viewModel = mViewModel;
        AmountInfo amountInfo;
        boolean amountInfoMissing;
        int amountTextColor;
        int tipTextColor;
        int feeTextColor;
        Drawable pageBackground;
        Drawable payButtonBackground;
        int statusTextVisibility;
        Drawable closeButtonBackground;
        int statusTextColor;
        int feeTextVisibility;
        int secondaryListVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd groups the amount inputs: amount field changed (0x1), view model replaced (0x4)
            // or invalidate all (0x8).
            long amountInfoFlags = dirtyFlags & 0xdL;
            if (amountInfoFlags != 0) {
                ObservableField<AmountInfo> amountField;
                if (viewModel != null) {
                    amountField = viewModel.getAmount();
                } else {
                    amountField = null;
                }
                // Points slot 0 at the current model's field, so only that field's later changes
                // reach onPayInfoChanged; a null field drops the observation.
                updateRegistration(0, amountField);
                if (amountField != null) {
                    amountInfo = amountField.get();
                } else {
                    amountInfo = null;
                }
                amountInfoMissing = amountInfo == null;
                if (amountInfoFlags != 0) {
                    // These derived bits choose the text cases below: 0x20, 0x80 and 0x200 when no
                    // AmountInfo exists (including a null view model), 0x10, 0x40 and 0x100 when
                    // one does.
                    if (amountInfoMissing) {
                            dirtyFlags |= 0x20L | 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L | 0x100L;
                    }
                }
            } else {
                amountInfo = null;
                amountInfoMissing = false;
            }
            // payStyle is read as a plain field and not observed, so changing it on the view model
            // reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                PayStyle payStyle;
                if (viewModel != null) {
                    payStyle = viewModel.payStyle;
                } else {
                    payStyle = null;
                }
                amountTextColor = PayStyleResources.getTitleColor(payStyle);
                tipTextColor = PayStyleResources.getInfoTextColor(payStyle);
                feeTextColor = PayStyleResources.getInfoTextColor(payStyle);
                pageBackground = PayStyleResources.getBackgroundDrawable(payStyle);
                payButtonBackground = PayStyleResources.getPayButtonBackground(payStyle);
                statusTextVisibility = PayStyleResources.getNonBlueViewVisibility(payStyle);
                closeButtonBackground = PayStyleResources.getBackArrowIcon(payStyle);
                statusTextColor = PayStyleResources.getSubtitleColor(payStyle);
                feeTextVisibility = PayStyleResources.getBlueViewVisibility(payStyle);
            } else {
                pageBackground = null;
                payButtonBackground = null;
                closeButtonBackground = null;
                feeTextVisibility = 0;
                amountTextColor = 0;
                tipTextColor = 0;
                feeTextColor = 0;
                statusTextVisibility = 0;
                statusTextColor = 0;
            }
            // 0xe covers a visibility change, a new view model or invalidate all; with no view
            // model the visibility falls back to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableInt visibilityField;
                if (viewModel != null) {
                    visibilityField = viewModel.getVisibility();
                } else {
                    visibilityField = null;
                }
                updateRegistration(1, visibilityField);
                if (visibilityField != null) {
                    secondaryListVisibility = visibilityField.get();
                } else {
                    secondaryListVisibility = 0;
                }
            } else {
                secondaryListVisibility = 0;
            }
        } else {
            amountInfo = null;
            pageBackground = null;
            payButtonBackground = null;
            closeButtonBackground = null;
            secondaryListVisibility = 0;
            amountInfoMissing = false;
            feeTextVisibility = 0;
            amountTextColor = 0;
            tipTextColor = 0;
            feeTextColor = 0;
            statusTextVisibility = 0;
            statusTextColor = 0;
        }

        // The formatted amount text is read only in the present case, bit 0x100.
        String payAmountText = (dirtyFlags & 0x100L) != 0 && amountInfo != null ? amountInfo.getAmountText() : null;
        String integerPart;
        String decimalPart;
        // the amount value is shown split into its integer and decimal parts
        if ((dirtyFlags & 0x50L) != 0) {
            String amountValue;
            if (amountInfo != null) {
                amountValue = amountInfo.getAmountValue();
            } else {
                amountValue = null;
            }
            String[] amountParts;
            if (amountValue != null) {
                // Example: "12.50" splits to ["12", "50"], so integerPart is "12" and decimalPart
                // ".50"; "12" splits to ["12"], leaving decimalPart null because there is no
                // second element.
                amountParts = amountValue.split("\\.");
            } else {
                amountParts = null;
            }
            // getFromArray returns null instead of throwing when index 0 is absent, as when a
            // value made only of dots splits to an empty array.
            integerPart = (dirtyFlags & 0x10L) != 0 && amountParts != null ? ViewDataBinding.getFromArray(amountParts, 0) : null;
            decimalPart = (dirtyFlags & 0x40L) != 0 && amountParts != null && amountParts.length > 1 ? "." + amountParts[1] : null;
        } else {
            decimalPart = null;
            integerPart = null;
        }
        long amountFlags = dirtyFlags & 0xdL;
        String decimalText;
        String statusLabel;
        String integerText;
        if (amountFlags != 0) {
            // With no AmountInfo the texts fall back to "0", ".0" and a fixed placeholder label,
            // so the amount views show zero instead of the previous value.
            decimalText = amountInfoMissing ? ".0" : decimalPart;
            statusLabel = amountInfoMissing ? "\u5f85\u652f\u4ed8\u91d1\u989d" : payAmountText;
            integerText = amountInfoMissing ? "0" : integerPart;
        } else {
            integerText = null;
            statusLabel = null;
            decimalText = null;
        }
        // Style group: amountTextColor is shared by amountText, amountLabel and balanceText, and
        // statusTextColor by both status texts.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.payButton, payButtonBackground);
            ViewBindingAdapter.setBackground(this.payContainer, pageBackground);
            this.amountText.setTextColor(amountTextColor);
            this.statusText.setVisibility(statusTextVisibility);
            this.statusText.setTextColor(statusTextColor);
            this.payStatusText.setTextColor(statusTextColor);
            ViewBindingAdapter.setBackground(this.closeButton, closeButtonBackground);
            this.amountLabel.setTextColor(amountTextColor);
            this.balanceText.setTextColor(amountTextColor);
            this.feeText.setTextColor(feeTextColor);
            this.feeText.setVisibility(feeTextVisibility);
            this.tipText.setTextColor(tipTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.secondaryList.setVisibility(secondaryListVisibility);
        }
        if (amountFlags != 0) {
            // Texts are written only when an amount input changed; TextViewBindingAdapter.setText
            // skips the write when the new text equals the current one.
            TextViewBindingAdapter.setText(this.amountText, integerText);
            TextViewBindingAdapter.setText(this.payStatusText, statusLabel);
            TextViewBindingAdapter.setText(this.balanceText, decimalText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
