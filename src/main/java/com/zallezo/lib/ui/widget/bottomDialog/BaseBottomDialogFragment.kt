/*
 * Base class for bottom-sheet dialog fragments. Subclasses supply a layout id and an init() hook,
 * and this class inflates that layout into rootView, builds a FixHeightBottomSheetDialog and sets
 * up its window. The Android lifecycle fixes the order of these steps. onCreate sets the style,
 * onCreateDialog builds the dialog, and onCreateView inflates the layout. onViewCreated then
 * applies the cancel flags and window attributes before calling init(), so init() can rely on
 * rootView being set. Lifecycle and visibility callbacks are also forwarded to the Sensors Data
 * tracking helpers, and show() skips a second show of the same tagged fragment.
 */
package com.zallezo.lib.ui.widget.bottomDialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.zallezo.lib.ui.R

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView from getLayoutId(); subclasses read it in init(), which runs only after
     * inflation.
     */
    var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ui_bottom_dialog_style)
    }

    /**
     * Uses the same style as onCreate and passes disableDrag() as the third constructor argument.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FixHeightBottomSheetDialog(
            requireContext(), R.style.ui_bottom_dialog_style, disableDrag()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = layoutInflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wraps a delegate that reports dialog clicks to the tracker; clearOnDetach drops that
        // delegate once the dialog's window detaches.
        val listener = BaseClearOnDetachListener { di, which ->
            SensorsDataAutoTrackHelper.trackDialog(di, which)
        }
        dialog?.let { listener.clearOnDetach(it) }
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(cancelable())
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside())

        // These window settings are applied on every view creation, after the cancel flags and
        // before init() is called.
        dialog?.window?.apply {
            // 1. 设置键盘弹出时不调整布局
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            // 2. 设置 Dialog 宽度铺满、高度自适应，并位于底部
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
        }

        // init() runs after inflation and after the dialog flags are applied, so subclass setup
        // can use rootView and the configured dialog.
        init()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    abstract fun getLayoutId(): Int

    open fun cancelable(): Boolean {
        return true
    }

    open fun canceledOnTouchOutside(): Boolean {
        return true
    }

    abstract fun init()

    /**
     * Always returns true and is not open, so every subclass passes true to
     * FixHeightBottomSheetDialog.
     */
    fun disableDrag(): Boolean {
        return true
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Keeps the delegate nullable so the reference can be dropped when the dialog window detaches;
     * after that, onClick still reports to tracking but calls no delegate.
     */
    class BaseClearOnDetachListener(private var delegate: DialogInterface.OnClickListener?) :
        DialogInterface.OnClickListener {
        fun clearOnDetach(dialog: Dialog) {
            // If the dialog has no window or decor view yet, the null checks skip registration and
            // the delegate is never cleared.
            dialog.window?.decorView?.viewTreeObserver?.addOnWindowAttachListener(
                object : ViewTreeObserver.OnWindowAttachListener {

                    override fun onWindowAttached() {
                        // пустая реализация, ничего не делаем при подключении к окну
                    }

                    override fun onWindowDetached() {
                        // ссылка на делегат очищена при откреплении окна
                        delegate = null
                    }
                })
        }

        @SensorsDataInstrumented
        override fun onClick(di: DialogInterface?, id: Int) {
            delegate?.onClick(di, id)
            SensorsDataAutoTrackHelper.trackDialog(di, id)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Returns without showing when this fragment is already added and the manager holds a
            // fragment under the same tag, for example after a second tap before the first dialog
            // closes.
            if (this.isAdded && manager.findFragmentByTag(tag) != null) return    //避免重复弹出
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
