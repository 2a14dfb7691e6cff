/*
 * Binds one pay-channel row from two inputs, a PayChannel and a PayStyle. Each input has its own
 * dirty bit, 0x1 for the channel and 0x2 for the style, and 0x4 requests a full rebind.
 * executeBindings snapshots and clears the bits under the instance lock and reads only the inputs
 * that changed. It then applies channel data (check state, name), style data (checkbox colours,
 * background, text colour) and the icon, which depends on both, in three separate blocks. Colour
 * and drawable values come from PayStyleResources.
 */
package com.lanrotor.gpaysdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.common.PayStyle;
import com.lanrotor.gpaysdk.view.widgets.GPayCheckBox;

import com.lanrotor.gpaysdk.BR;

import com.lanrotor.gpaysdk.service.models.PayChannel;

import app.pay.ui.PayStyleResources;

public class ItemChannelNewGpaySdkBindingImpl extends ItemChannelNewGpaySdkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold views that no expression uses. Slots 0 to 3 are the root, icon, name
        // and checkbox, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csRedTicket, 4);
        sViewsWithIds.put(R.id.tvRedTicketName, 5);
        sViewsWithIds.put(R.id.tvMore, 6);
    }

    public ItemChannelNewGpaySdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemChannelNewGpaySdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GPayCheckBox) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set in both the channel mask 0x5 and the style mask 0x6, so after
                // invalidateAll every block runs.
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
        // Two variables are handled, BR.channelItem and BR.payStyle, and any other id returns
        // false. A value of the wrong type fails its cast.
        if (BR.channelItem == variableId) {
            setChannelItem((PayChannel) variable);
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
    public void setChannelItem(@Nullable PayChannel ChannelItem) {
        this.mChannelItem = ChannelItem;
        synchronized(this) {
            // Bit 0x1 marks only the channel as changed, so the style lookups are skipped on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelItem);
        super.requestRebind();
    }
    @Override
    public void setPayStyle(@Nullable PayStyle PayStyle) {
        this.mPayStyle = PayStyle;
        synchronized(this) {
            // Bit 0x2 marks only the style as changed, so the channel fields are not re-read on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter call during this pass raises a new
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PayChannel channelItem = mChannelItem;
        PayStyle payStyle = mPayStyle;
        boolean channelItemIsChecked = false;
        String channelItemGetName = null;
        Drawable payStyleGetBackgroundDrawable = null;
        int payStyleGetAccentColor = 0;
        int payStyleGetTextColor = 0;
        boolean payStyleLightStyle = false;
        int payStyleGetBackgroundColor = 0;
        int payStylePrimaryColor = 0;
        int payStyleGetDisabledColor = 0;
        Drawable payStylePayMethodIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The channel is read only for the channel bit or the full-rebind bit. For example,
            // flags 0x2 (style only) skip this read, and the 0x5 block below is skipped as well,
            // so the shown name and check state stay as they were.
            if ((dirtyFlags & 0x5L) != 0 && channelItem != null) {
                channelItemIsChecked = channelItem.isChecked();
                channelItemGetName = channelItem.getName();
            }
            // The style lookups run for bit 0x2 or 0x4, with payStyle passed as is, including
            // null.
            if ((dirtyFlags & 0x6L) != 0) {
                payStyleGetBackgroundDrawable = PayStyleResources.getBackgroundDrawable(payStyle);
                payStyleGetAccentColor = PayStyleResources.getAccentColor(payStyle);
                payStyleGetTextColor = PayStyleResources.getTextColor(payStyle);
                payStyleLightStyle = PayStyleResources.isLightStyle(payStyle);
                payStyleGetBackgroundColor = PayStyleResources.getBackgroundColor(payStyle);
                payStylePrimaryColor = PayStyleResources.getPrimaryColor(payStyle);
                payStyleGetDisabledColor = PayStyleResources.getDisabledColor(payStyle);
            }
            // The icon depends on both inputs, so it is recomputed under the combined 0x7 mask
            // whenever either one changes.
            payStylePayMethodIcon = PayStyleResources.getPayMethodIcon(channelItem, payStyle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkBox.setChecked(channelItemIsChecked);
            TextViewBindingAdapter.setText(this.nameView, channelItemGetName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The checked colour is the accent colour, the tick uses the primary colour, and the
            // unchecked fill and stroke use the background and disabled colours. bindHollowed
            // receives the light-style flag.
            PayStyleResources.bindCheckedColor(this.checkBox, payStyleGetAccentColor);
            PayStyleResources.bindTickColor(this.checkBox, payStylePrimaryColor);
            PayStyleResources.bindUncheckedColor(this.checkBox, payStyleGetBackgroundColor);
            PayStyleResources.bindUncheckedStrokeColor(this.checkBox, payStyleGetDisabledColor);
            PayStyleResources.bindHollowed(this.checkBox, payStyleLightStyle);
            ViewBindingAdapter.setBackground(this.rootLayout, payStyleGetBackgroundDrawable);
            this.nameView.setTextColor(payStyleGetTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs whenever any bit is set, matching the 0x7 test that computed the icon.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, payStylePayMethodIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
