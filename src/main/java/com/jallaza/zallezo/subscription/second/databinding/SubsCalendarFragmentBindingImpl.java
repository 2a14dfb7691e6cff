/*
 * Supplies the concrete binding for subs_calendar_fragment. It resolves the layout's views into an
 * array, hands them to the abstract base's fields, and implements the rebind bookkeeping. The flag
 * logic only schedules an executeBindings pass that clears the flags. The flag word is shared with
 * the framework's rebind path, and every method here that reads or writes it synchronizes on the
 * binding.
 */
package com.jallaza.zallezo.subscription.second.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.jallaza.zallezo.subscription.second.R;
import com.zallezo.lib.ui.widget.shadowLayout.ShadowLayout;
import com.zallezo.subscription.common.second.widget.CalendarView;

public class SubsCalendarFragmentBindingImpl extends SubsCalendarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids take slots 1 to 17 and the array is sized 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.slInfoContainer, 3);
        sViewsWithIds.put(R.id.tvStartDate, 4);
        sViewsWithIds.put(R.id.tvEndDate, 5);
        sViewsWithIds.put(R.id.tvStartWeek, 6);
        sViewsWithIds.put(R.id.tvStartTime, 7);
        sViewsWithIds.put(R.id.tvEndWeek, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
        sViewsWithIds.put(R.id.tvDuration, 10);
        sViewsWithIds.put(R.id.calendarView, 11);
        sViewsWithIds.put(R.id.conButton, 12);
        sViewsWithIds.put(R.id.tvStartTimeTitle, 13);
        sViewsWithIds.put(R.id.wheelTakeTime, 14);
        sViewsWithIds.put(R.id.tvEndTimeTitle, 15);
        sViewsWithIds.put(R.id.wheelReturnTime, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SubsCalendarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree once and places each view whose id appears in
        // sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SubsCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is chosen by slot, not by position. For example, calendarView is first in
        // the base constructor but comes from bindings[11], because R.id.calendarView was mapped
        // to 11. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (CalendarView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (WheelView) bindings[16]
            , (WheelView) bindings[14]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears any tag on the root layout. setRootTag then records this binding on root, which
        // lets later bind calls on the same view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag word to its single used bit, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing from variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags and writes no view properties, so a rebind leaves the views as
        // they were.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
