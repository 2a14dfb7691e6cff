/*
 * Concrete binding for msg_fragment, built by DataBinderMapperImpl from a tagged root view. It
 * maps the layout's views that have ids into an array of eighteen slots, passes seventeen of them
 * to MsgFragmentBinding and keeps slot 0 as the root. This binding evaluates no variables or
 * expressions, so the dirty flags only mark a pending pass and executeBindings just clears them.
 */
package com.jallaza.zallezo.subscription.bizmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallaza.zallezo.subscription.bizmessage.R;

public class MsgFragmentBindingImpl extends MsgFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, there are no included bindings to map.
        sIncludes = null;
        // Each R.id maps to its slot in the bindings array. Slot 0 is kept for the root and is not
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPlaceHolder, 1);
        sViewsWithIds.put(R.id.csTitleBar, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.ivDelNotify, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.clNotify, 6);
        sViewsWithIds.put(R.id.ivNotify, 7);
        sViewsWithIds.put(R.id.tvNotifyCount, 8);
        sViewsWithIds.put(R.id.tvNotify, 9);
        sViewsWithIds.put(R.id.tvNotifyTips, 10);
        sViewsWithIds.put(R.id.ivEnterNotify, 11);
        sViewsWithIds.put(R.id.clMessage, 12);
        sViewsWithIds.put(R.id.ivMessage, 13);
        sViewsWithIds.put(R.id.tvMessageCount, 14);
        sViewsWithIds.put(R.id.tvMessage, 15);
        sViewsWithIds.put(R.id.tvMessageTips, 16);
        sViewsWithIds.put(R.id.ivEnterMessage, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MsgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers slots 0 to 17: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MsgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's parameter order. For example, slot 12,
        // clMessage, comes first and slot 1, viewPlaceHolder, comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag was only needed to pick this class, so it is cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a full rebind as pending, and requestRebind is then called
                // outside the lock.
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
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the pending flag
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1 and executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
