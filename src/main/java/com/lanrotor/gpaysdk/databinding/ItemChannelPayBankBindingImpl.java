/*
 * Implements the bank-channel row binding by turning one PayStyle value into colours and drawables
 * for the check box, arrow icon, divider and main text. The constructor resolves the views into an
 * array, clears their binding tags and marks everything dirty. setPayStyle or setVariable then
 * sets a dirty bit and requests a rebind, and executeBindings later reads and clears the bits and
 * pushes every derived value in one pass. mDirtyFlags is the shared state between these calls and
 * is only touched under the object's lock.
 */
package com.lanrotor.gpaysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrotor.gpaysdk.R;

import com.lanrotor.gpaysdk.BR;

import app.pay.ui.PayStyleResources;

public class ItemChannelPayBankBindingImpl extends ItemChannelPayBankBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with plain ids go into fixed slots 5 to 9 of the bindings array; slots 0 to 4 are
        // the views carrying binding expressions, which mapBindings finds through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gpay_item_chanel_ic, 5);
        sViewsWithIds.put(R.id.csRedTicket, 6);
        sViewsWithIds.put(R.id.tvRedTicketName, 7);
        sViewsWithIds.put(R.id.tvMore, 8);
        sViewsWithIds.put(R.id.tvChangeBank, 9);
    }

    public ItemChannelPayBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemChannelPayBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot layout above: for example, slot 2 is the check box and slot
        // 1 the main text, so reordering the layout's bound views would break these casts.
        super(bindingComponent, root, 0
            , (com.lanrotor.gpaysdk.view.widgets.GPayCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used only to locate bound views during mapBindings are cleared so they do not leak
        // into app code that reads view tags.
        this.channelCheckBox.setTag(null);
        this.gpayItemRoot.setTag(null);
        this.ivNext.setTag(null);
        this.line.setTag(null);
        this.mainText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the style-derived values are applied even if
        // setPayStyle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; because executeBindings tests the mask 0x3, this
                // alone forces every style value to be recomputed.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.payStyle; any other id is ignored and reported as not set, so
        // generic callers can tell whether the layout uses it.
        boolean variableSet = true;
        if (BR.payStyle == variableId) {
            setPayStyle((com.lanrotor.gpaysdk.common.PayStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayStyle(@Nullable com.lanrotor.gpaysdk.common.PayStyle PayStyle) {
        this.mPayStyle = PayStyle;
        synchronized(this) {
            // Marks only the payStyle bit; the lock keeps this from racing with executeBindings,
            // which reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told before the views change, because the actual
        // view update waits for the scheduled rebind.
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them under the lock means a setPayStyle arriving during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The style is read after the flags are taken, so the pass uses the newest value even if
        // several setPayStyle calls were coalesced into one rebind.
        com.lanrotor.gpaysdk.common.PayStyle payStyle = mPayStyle;
        int payStyleWidgetColorCard2D = 0;
        boolean payStyleIsLight = false;
        android.graphics.drawable.Drawable payStyleIcNext = null;
        int payStyleWidgetColorCard = 0;
        int payStyleWidgetColorCard2 = 0;
        int payStyleTextColorWeekHint = 0;
        int payStyleLineColor = 0;
        int payStyleTextColorMain = 0;

        // Example: after setPayStyle alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the branch
        // runs; after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2, so it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {
            payStyleWidgetColorCard2D = PayStyleResources.getPrimaryColor(payStyle);
            payStyleTextColorMain = PayStyleResources.getTextColor(payStyle);
            payStyleIsLight = PayStyleResources.isLightStyle(payStyle);
            payStyleIcNext = PayStyleResources.getMoreArrowIcon(payStyle);
            payStyleWidgetColorCard = PayStyleResources.getBackgroundColor(payStyle);
            payStyleWidgetColorCard2 = PayStyleResources.getDisabledColor(payStyle);
            payStyleTextColorWeekHint = PayStyleResources.getAccentColor(payStyle);
            payStyleLineColor = PayStyleResources.getLineColor(payStyle);

            // The check box gets five separate values from the same style: the primary colour is
            // used for the tick and the disabled colour for the unchecked stroke.
            PayStyleResources.bindTickColor(this.channelCheckBox, payStyleWidgetColorCard2D);
            PayStyleResources.bindUncheckedStrokeColor(this.channelCheckBox, payStyleWidgetColorCard2);
            PayStyleResources.bindUncheckedColor(this.channelCheckBox, payStyleWidgetColorCard);
            PayStyleResources.bindCheckedColor(this.channelCheckBox, payStyleTextColorWeekHint);
            PayStyleResources.bindHollowed(this.channelCheckBox, payStyleIsLight);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNext, payStyleIcNext);
            // The divider's colour int is wrapped in a ColorDrawable so it can be set as the view
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(payStyleLineColor));
            this.mainText.setTextColor(payStyleTextColorMain);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
