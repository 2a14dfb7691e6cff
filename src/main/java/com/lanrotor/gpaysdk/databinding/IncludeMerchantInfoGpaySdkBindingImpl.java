/*
 * Concrete binding for the merchant-info layout. It maps the root TableLayout and four text views
 * out of the inflated hierarchy, then tracks rebinds with a dirty-flag word. setOrderStatus and
 * setVariable store the status, but executeBindings only clears the flags, so no view text is
 * written from the status here.
 */
package com.lanrotor.gpaysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrotor.gpaysdk.BR;
import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.service.models.GPayOrderStatus;

public class IncludeMerchantInfoGpaySdkBindingImpl extends IncludeMerchantInfoGpaySdkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Binding slots: the root takes slot 0 and the four copy views take slots 1 to 4, matching
        // the 5 passed to mapBindings and the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpay_copy_1, 1);
        sViewsWithIds.put(R.id.gpay_copy_2, 2);
        sViewsWithIds.put(R.id.gpay_copy_3, 3);
        sViewsWithIds.put(R.id.gpay_copy_4, 4);
    }
    @NonNull
    private final TableLayout mboundView0;

    public IncludeMerchantInfoGpaySdkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeMerchantInfoGpaySdkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (TableLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings return true until executeBindings resets
                // the word to 0. For example, right after construction it returns true.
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
        if (BR.orderStatus == variableId) {
            setOrderStatus((GPayOrderStatus) variable);
        }
        else {
            // Any other variable id is rejected with false, so the caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderStatus(@Nullable GPayOrderStatus OrderStatus) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mOrderStatus = OrderStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
