/*
 * Fills the four stored text views of the remittance layout from a RemittanceRes. The four fields
 * are account name, bank name, order number and account number. setRemittance keeps the record in
 * mRemittance, raises bit 0x1 and requests a rebind, while invalidateAll raises 0x2.
 * executeBindings snapshots and clears mDirtyFlags under the instance lock, reads the record once
 * and writes all four views. A missing record or a null field shows as an empty string, so old
 * text never lingers.
 */
package com.lanrotor.gpaysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrotor.gpaysdk.R;
import com.lanrotor.gpaysdk.service.models.RemittanceRes;

import com.lanrotor.gpaysdk.BR;

public class InRemittanceLayoutInvisableBindingImpl extends InRemittanceLayoutInvisableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 13 hold views with ids that no expression uses. Slot 0 is the root, and slots
        // 1 to 4 are the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBankCopy, 5);
        sViewsWithIds.put(R.id.tvSpeAccountCopy, 6);
        sViewsWithIds.put(R.id.tvAccountCopy, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.tvNo, 12);
        sViewsWithIds.put(R.id.imageView, 13);
    }

    public InRemittanceLayoutInvisableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers indices 0 to 13, and 13 is the highest slot, used by the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public InRemittanceLayoutInvisableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, bindings[3] becomes
        // accountNameView, bindings[1] bankNameView, bindings[4] orderNoView and bindings[2]
        // accountNoView. Swapping two casts binds the wrong view, or throws ClassCastException if
        // the types differ.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // The tags are cleared on exactly the views that executeBindings updates.
        this.rootLayout.setTag(null);
        this.accountNameView.setTag(null);
        this.bankNameView.setTag(null);
        this.orderNoView.setTag(null);
        this.accountNoView.setTag(null);
        setRootTag(root);
        // This sets 0x2, so the first pass writes all four text views even if no record is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so bits already pending collapse into 0x2,
                // which the 0x3 mask treats the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.remittance is handled, and any other id returns false. A value of another type
        // fails the cast.
        if (BR.remittance == variableId) {
            setRemittance((RemittanceRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemittance(@Nullable RemittanceRes Remittance) {
        this.mRemittance = Remittance;
        synchronized(this) {
            // Bit 0x1 marks the record as changed. Both it and 0x2 pass the 0x3 test, so either
            // causes a full refresh of the four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remittance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked block lets a setter that runs during this
        // pass leave its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RemittanceRes remittance = mRemittance;
        String accountNo = null;
        String accountName = null;
        String orderNo = null;
        String accountBankName = null;
        boolean accountNoNotNull = false;
        boolean accountNameNotNull = false;
        boolean orderNoNotNull = false;
        boolean accountBankNameNotNull = false;
        String accountNoText = null;
        String accountNameText = null;
        String orderNoText = null;
        String accountBankNameText = null;

        // Any pending bit means all four fields are re-read. With a null record they stay null and
        // become "" below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (remittance != null) {
                    accountNo = remittance.getAccountNo();
                    accountName = remittance.getAccountName();
                    orderNo = remittance.getOrderNo();
                    accountBankName = remittance.getAccountBankName();
                }

                accountNoNotNull = accountNo != null;
                accountNameNotNull = accountName != null;
                orderNoNotNull = orderNo != null;
                accountBankNameNotNull = accountBankName != null;
            // record which side of each null check was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(accountNoNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountNameNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderNoNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBankNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Null becomes "". For example, if getAccountBankName() returns null, bankNameView
                // is set to "", which clears text left over from an earlier record.
                accountNoText = accountNoNotNull ? accountNo : "";
                orderNoText = orderNoNotNull ? orderNo : "";
                accountBankNameText = accountBankNameNotNull ? accountBankName : "";
                accountNameText = accountNameNotNull ? accountName : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view receives the text for its own field; only these four views change.
            TextViewBindingAdapter.setText(this.accountNameView, accountNameText);
            TextViewBindingAdapter.setText(this.bankNameView, accountBankNameText);
            TextViewBindingAdapter.setText(this.orderNoView, orderNoText);
            TextViewBindingAdapter.setText(this.accountNoView, accountNoText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
