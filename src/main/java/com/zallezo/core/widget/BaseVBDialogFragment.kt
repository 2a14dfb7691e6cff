/*
 * Base dialog fragment that builds its content from a ViewBinding and sizes its window from
 * overridable width, height, gravity, style and animation. onCreate applies the style, hands any
 * arguments to handleArguments and calls initField; onCreateView stores the binding; onViewCreated
 * runs initView, initListener and loadData in that order; onStart writes the window layout. The
 * cancelable property drives back-key, outside-touch and cancel behavior, and the lifecycle
 * overrides report to FragmentTrackHelper.
 */
package com.zallezo.core.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

import java.util.Objects

abstract class BaseVBDialogFragment<VB : ViewBinding>() : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: VB

    fun nav(): NavController {
        return NavHostFragment.findNavController(this)
    }

    open fun getStyle(): Int {
        return android.R.style.ThemeOverlay_Material_Dialog
    }

    open fun getAnim(): Int? = null

    open val width: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    open val gravity: Int
        get() = Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here because onCreateDialog, which runs later, builds the dialog with
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, getStyle())

        super.onCreate(savedInstanceState)
        arguments?.let { handleArguments(it) }

        initField()
    }

    open fun handleArguments(bundle: Bundle) {

    }

    open fun initField() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Swallow the back key when the dialog is not cancelable
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key, so a non-cancelable dialog ignores it.
                !cancelable
            } else {
                false
            }
        }
        // cancelable is applied to both the dialog and the fragment, so outside touches and cancel
        // requests follow the same rule.
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        setCancelable(cancelable)
        return dialog
    }

    open val cancelable: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    abstract fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VB

    override fun onStart() {
        // The window attributes are read, edited and written back; with no dialog or window,
        // nothing changes.
        var params = dialog?.window?.attributes
        params?.run {
            width = this@BaseVBDialogFragment.width
            height = this@BaseVBDialogFragment.height
            gravity = this@BaseVBDialogFragment.gravity
        }
        dialog?.window?.run {
            // A transparent background and zero decor padding leave the bound layout as the only
            // visible content within the window size.
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = Objects.requireNonNull(
                params,
                "null cannot be cast to non-null type android.view.WindowManager.LayoutParams"
            )
            // Window animations are set only when getAnim returns non-null; the default null keeps
            // the style's animations.
            getAnim()?.apply { setWindowAnimations(this) }
        }

        super.onStart()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclass hooks run before super.onViewCreated and the tracking call.
        initView()
        initListener()
        loadData()
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    abstract fun initView()

    /**
     * @describe:如果有监听器，放在这里初始化
     */
    open fun initListener() {

    }

    /**
     * @describe:如果有页面数据，放在这里初始化
     */
    open fun loadData() {

    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any fragment already under this tag is dismissed and removed in a separate
            // transaction before the new one is shown, so repeated calls with the same tag do not
            // stack dialogs; any exception here is swallowed, and the dialog is then not shown.
            val ft: FragmentTransaction = manager.beginTransaction()
            val prev: Fragment? = manager.findFragmentByTag(tag)
            if (prev != null) {
                if (prev is DialogFragment) {
                    (prev as DialogFragment).dismiss()
                }
                ft.remove(prev)
            }
            ft.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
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
}
