/*
 * Bottom sheet dialog that sets its collapsed peek height to the measured height of its content
 * each time the dialog starts. Each setContentView overload records the content view, and onStart
 * then calls fixHeight. fixHeight reaches the sheet's behavior through the content's parent,
 * measures the content and uses that height as the peek height. When drag is disabled, it also
 * registers a callback that holds the dialog weakly; any change to the dragging state then sets
 * the behavior to expanded through applyBehaviorState.
 */
package com.zallezo.lib.ui.widget.bottomDialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;

public class FixHeightBottomSheetDialog extends BottomSheetDialog {

    // 内容视图
    private View mContentView;
    /**
     * Assigned in fixHeight from the content's parent and null until onStart has run with a
     * content view, so setBehaviorState needs that to have happened first.
     */
    private BottomSheetBehavior behavior ;
    /**
     * Read only in fixHeight; true registers the callback that answers a drag by setting the sheet
     * to expanded.
     */
    private boolean isDisableDrag = false;

    /**
     * Created on first use and then reused, so later onStart calls register this same instance,
     * not a new one each time.
     */
    private BottomSheetStateCallback dialogBottomSheetCallback;

    public FixHeightBottomSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    public FixHeightBottomSheetDialog(@NonNull Context context, boolean disableDrag) {
        this(context,0);
        isDisableDrag = disableDrag;
    }

    public FixHeightBottomSheetDialog(@NonNull Context context, @StyleRes int theme, boolean disableDrag) {
        super(context,theme);
        isDisableDrag = disableDrag;
    }

    public FixHeightBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context,theme);
    }

    /**
     * 修改设置整高
     */
    private void fixHeight() {
        // With no content view there is no sheet to size, and behavior keeps whatever value it
        // had.
        if (mContentView == null) {
            return;
        }
        // 获取到父视图
        View parent = (View) mContentView.getParent();
        // 通过 from() 方法得到 Behavior
        behavior = BottomSheetBehavior.from(parent);
        // 重新计算内容视图高度
        mContentView.measure(0, 0);

        // measure(0, 0) passes UNSPECIFIED on both axes, so the peek height is the content's
        // natural height, not one bounded by the sheet or screen.
        behavior.setPeekHeight(mContentView.getMeasuredHeight());

        if (isDisableDrag) {
            if (dialogBottomSheetCallback == null) {
                dialogBottomSheetCallback = new BottomSheetStateCallback(this);
            }
            behavior.addBottomSheetCallback(dialogBottomSheetCallback);
        }
    }
    private void setBehaviorState(int targetState) {
        // 展开状态
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 在开始拿到内容视图
        fixHeight();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mContentView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        mContentView = view;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The sheet inflates the layout itself; its one child is the content.
        mContentView = ((ViewGroup) findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
    }

    /**
     * Holds the dialog through a WeakReference, so the callback registered on the behavior does
     * not keep a dismissed dialog reachable.
     */
    public static class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

        public WeakReference<FixHeightBottomSheetDialog> dialogRef;

        public BottomSheetStateCallback(FixHeightBottomSheetDialog dialog) {
            if (dialog!= null) {
                dialogRef = new WeakReference<>(dialog);
            }
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only the dragging state is acted on; every other state change passes through
            // unchanged.
            if (newState == BottomSheetBehavior.STATE_DRAGGING && dialogRef.get() != null) {
                applyBehaviorState(dialogRef.get(), BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    }

    /**
     * 更改BottomSheetDialog 状态
     */
    public static void applyBehaviorState(FixHeightBottomSheetDialog dialog, int targetState) {
        // Static entry point the callback uses to reach the private setBehaviorState of the dialog
        // it holds.
        dialog.setBehaviorState(targetState);
    }

}
