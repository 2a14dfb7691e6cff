/*
 * Builds and shows an AlertDialog around a view that a subclass supplies, using settings from a
 * shared CommonDialogBuilder. show() gets the subclass view and lets initView fill it in. It then
 * creates the dialog, applies the cancel rules, can show it, animates the content in and resizes
 * the window. The created dialog is kept in alertDialog, which isShowing and subclass click
 * handlers read, so it stays null until show() runs.
 */
package com.zallezo.lib.ui.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zallezo.lib.ui.R

abstract class BaseCommonDialog(var commonDialogBuilder: CommonDialogBuilder) {
    var alertDialog: AlertDialog? = null

    /**
     * Reports false until show() has created a dialog.
     */
    val isShowing: Boolean
        get() = alertDialog?.isShowing ?: false

    open fun getContentTv(): TextView? = null

    /**
     * Fades the whole view in over 260 ms; if it has a content_view child, that child also grows
     * from 90% to full size over the same time.
     */
    private fun executeDialogAnimation(view: View) {
        view.alpha = 0F
        view.animate().alpha(1F).setDuration(260).start()
        val contentView = view.findViewById<View?>(R.id.content_view)
        contentView?.let {
            it.scaleY = .9F
            it.scaleX = .9F
            it.animate().scaleX(1f).scaleY(1f).setDuration(260).start()
        }
    }

    abstract fun getContentView(): View

    open fun getAlertDialogBuilder(): AlertDialog.Builder =
        AlertDialog.Builder(commonDialogBuilder.context, R.style.ui_common_dialog_style)

    open fun horizontalSpacing(): Int {
        return commonDialogBuilder.horizontalSpacing
    }

    abstract fun initView(contentView: View?)

    fun show(shouldShowDialog: Boolean = true): AlertDialog? {
        val builder = getAlertDialogBuilder()
        val contentView = getContentView()
        initView(contentView)
        builder.setView(contentView)
        builder.setOnDismissListener { dialog ->
            if (null != commonDialogBuilder.dismissListener) {
                commonDialogBuilder.dismissListener!!.onDismiss(dialog)
            }
        }
        alertDialog = builder.create()
        alertDialog?.setCanceledOnTouchOutside(commonDialogBuilder.dialogCanceledOnTouchOutside)
        alertDialog?.setCancelable(commonDialogBuilder.dialogCancelable)
        if (shouldShowDialog) {
            // A failure to show is printed and swallowed, and the animation and sizing steps below
            // still run.
            try {
                alertDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This runs even when shouldShowDialog is false, so the view always starts at alpha 0 and
        // animates.
        executeDialogAnimation(contentView)
        alertDialog?.let {
            // 自定义宽度
            val window =  it.window
            if (window != null) {
                val layoutParams = window.attributes
                // The width is the screen width minus the spacing on each side; a 1080 px screen
                // with spacing 48 gives 984 px.
                layoutParams.width = commonDialogBuilder.context.resources.displayMetrics.widthPixels - horizontalSpacing() * 2
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                window.attributes = layoutParams
            }
        }
        return alertDialog
    }
}
