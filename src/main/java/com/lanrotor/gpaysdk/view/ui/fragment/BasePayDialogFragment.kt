/*
 * Base class for dialog fragments that build their content from a view binding and let subclasses
 * tune theme, size, gravity, animation and cancelability through overridable getters. onCreate
 * applies the style, passes any arguments to handleArguments and then calls initField.
 * onCreateDialog wires the cancel rules, onCreateView stores the binding, and onViewCreated runs
 * initView, initListener and loadData in that order. Window size, gravity and animation are
 * applied in onStart, once the dialog and its window exist. show first dismisses and removes any
 * fragment already registered under the same tag.
 */
package com.lanrotor.gpaysdk.view.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BasePayDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it from handleArguments or initField, which run earlier
     * in onCreate, throws because the lateinit is not yet initialized.
     */
    lateinit var binding: VB

    /**
     * Window animation style resource; null keeps the default animations, since onStart calls
     * setWindowAnimations only for a non-null value.
     */
    open fun getAnim(): Int? = null

    open fun getStyle(): Int = android.R.style.ThemeOverlay_Material_Dialog

    /**
     * One value drives back-key handling, touch-outside cancelling and both cancelable flags in
     * onCreateDialog.
     */
    open fun getCancelable() = true
    open fun getWidth() = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getGravity() = Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when onCreateDialog
        // later builds the dialog.
        setStyle(STYLE_NORMAL, getStyle())
        super.onCreate(savedInstanceState)
        arguments?.let {
            handleArguments(it)
        }
        initField()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Returning true consumes the key, so back presses are swallowed only when
            // getCancelable() is false; other keys, and back on a cancelable dialog, fall through
            // to default handling.
            it.setOnKeyListener { dialog, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK && !getCancelable()
            }
            it.setCanceledOnTouchOutside(getCancelable())
            it.setCancelable(getCancelable())
            // Keeps the fragment's own cancelable flag in step with the dialog's flag set on the
            // line above.
            setCancelable(getCancelable())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding  = initViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onStart() {
        // The attributes object is edited here and assigned back to the window below so the new
        // width, height and gravity take effect; with no dialog or no window every step is
        // skipped.
        val windowAttributes = dialog?.window?.attributes
        windowAttributes?.width = getWidth()
        windowAttributes?.height = getHeight()
        windowAttributes?.gravity = getGravity()
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = windowAttributes as WindowManager.LayoutParams
            getAnim()?.let { window.setWindowAnimations(it) }
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        loadData()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * initialize view binding
     *
     * override this method and return the view binding of the dialog
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return the view binding
     */
    abstract fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VB

    /**
     * keep the data passed from the previous pager
     *
     * you can use the method to keep the data passed from the previous pager
     *
     * @param bundle
     */
    open fun handleArguments(bundle: Bundle) {}

    /**
     * initialize local variable
     */
    open fun initField() {
    }

    /**
     * initialize view
     */
    abstract fun initView()

    /**
     * initialize listeners
     *
     * add all listeners in this method
     *
     */
    open fun initListener() {
    }

    /**
     * loading data
     *
     * load data in this method
     *
     */
    open fun loadData() {
    }

    /**
     * A fragment already added under the same tag is dismissed if it is a DialogFragment and
     * removed in its own committed transaction before this one is shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                manager.findFragmentByTag(tag)?.let{
                    if (it is DialogFragment)
                        it.dismiss()
                    remove(it)
                }
            }.commit()
            super.show(manager, tag)
        } catch (exception: Exception) { }
    }
}
