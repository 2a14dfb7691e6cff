/*
 * Binds a six-view dialog to one PayStyle value. For the dark style it shows the icon; in every
 * case it recolors the title, message and both buttons and swaps the container background. Either
 * constructor collects and stores the views and then calls invalidateAll, so the first rebind
 * applies the style. setPayStyle or setVariable store the style and set a dirty bit.
 * executeBindings later takes and clears the bits under the object lock and pushes values from
 * PayStyleResources onto the views. Bit 0x1 means the style changed and 0x2 means everything is
 * invalid; either one triggers the full update.
 */
package com.lanrotor.gpaysdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanrotor.gpaysdk.common.PayStyle;

import com.lanrotor.gpaysdk.BR;

import app.pay.ui.PayStyleResources;

public class DialogBlueGpaySdkBindingImpl extends DialogBlueGpaySdkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView iconView;

    public DialogBlueGpaySdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 container, 1 icon, 2 message text, 3 title text, 4 primary button, 5
     * secondary button; each cast throws ClassCastException if the layout holds a different view
     * type there.
     */
    public DialogBlueGpaySdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (Button) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the style even if setPayStyle is never called;
        // PayStyleResources then receives a null style and the icon is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 alone already forces every view update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the payStyle id is accepted; any other id returns false and changes nothing, while
        // a non-PayStyle value for payStyle throws ClassCastException.
        if (BR.payStyle == variableId) {
            setPayStyle((PayStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayStyle(@Nullable PayStyle PayStyle) {
        // The field is written before the dirty bit so that the rebind requested below reads the
        // new style.
        this.mPayStyle = PayStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payStyle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered and no field
        // change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPayStyle arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable dialogBackground = null;
        PayStyle payStyle = mPayStyle;
        int leftButtonTextColor = 0;
        int titleTextColor = 0;
        int rightButtonTextColor = 0;
        int iconVisibility = 0;
        int messageTextColor = 0;

        // Example: after setPayStyle(PayStyle.DARK) the flags are 0x1, and 0x1 & 0x3 is non-zero,
        // so all five resources are fetched and the icon becomes VISIBLE; with any other style or
        // null it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            rightButtonTextColor = PayStyleResources.getButtonTextColor(payStyle);
            dialogBackground = PayStyleResources.getDialogBackground(payStyle);
            leftButtonTextColor = PayStyleResources.getTextColor(payStyle);
            messageTextColor = PayStyleResources.getInfoTextColor(payStyle);
            titleTextColor = PayStyleResources.getInfoTitleColor(payStyle);
            boolean isDark = payStyle == PayStyle.DARK;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the icon is only shown in the dark style
            iconVisibility = isDark ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The primary button takes the plain text color and the secondary button the button
            // text color.
            this.primaryButton.setTextColor(leftButtonTextColor);
            this.titleText.setTextColor(titleTextColor);
            this.secondaryButton.setTextColor(rightButtonTextColor);
            ViewBindingAdapter.setBackground(this.container, dialogBackground);
            this.iconView.setVisibility(iconVisibility);
            this.messageText.setTextColor(messageTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
