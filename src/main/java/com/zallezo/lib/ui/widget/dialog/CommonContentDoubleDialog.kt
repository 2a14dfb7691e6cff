/*
 * Shows the builder's custom content above a row of two buttons, with an optional divider.
 * initView is called by BaseCommonDialog.show(). It fills fl_content, sets each button's label and
 * colour from the builder, and connects clicks to the builder's listeners, dismissing afterwards
 * if configured. Listeners receive alertDialog, which show() assigns after initView but before any
 * click can happen. hideDividerLine has no effect before show(), because dividerLine is only
 * looked up during initView.
 */
package com.zallezo.lib.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R

class CommonContentDoubleDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {
    private var dividerLine: View? = null

    override fun getContentView(): View {
        return LayoutInflater.from(commonDialogBuilder.context)
            .inflate(R.layout.ui_dialog_common_content_double, null)
    }

    fun hideDividerLine() {
        dividerLine?.visibility = View.GONE
    }

    override fun initView(contentView: View?) {
        dividerLine = contentView?.findViewById(R.id.divide_line)
        val changeableArea = contentView?.findViewById<FrameLayout>(R.id.fl_content)
        val leftBtn = contentView?.findViewById<TextView>(R.id.tv_left)
        val rightBtn = contentView?.findViewById<TextView>(R.id.tv_right)
        changeableArea?.addView(commonDialogBuilder.customContentView)
        if (leftBtn != null) {
            val leftBtnText = commonDialogBuilder.doubleLeftButtonTxt
            // When there is no double-left label, the negative button label is used, so either
            // builder setting can label this button.
            if (leftBtnText == null) {
                leftBtn.text = commonDialogBuilder.negativeButtonTxt
            } else {
                leftBtn.text = leftBtnText
            }
        }
        // The value is used as a colour resource id; zero or negative values keep the layout's
        // default colour.
        if (commonDialogBuilder.doubleLeftButtonTxtColor > 0 && leftBtn != null) {
            leftBtn.setTextColor(
                ContextCompat.getColor(
                    leftBtn.context,
                    commonDialogBuilder.doubleLeftButtonTxtColor
                )
            )
        }
        // The double-left listener, then the negative one, run before any dismiss, so they receive
        // the dialog while it is still open.
        // Click tracking runs last, whether or not a listener is set.
        leftBtn?.setOnClickListener { view ->
            if (null != commonDialogBuilder.onDoubleLeftButtonClickListener) {
                commonDialogBuilder.onDoubleLeftButtonClickListener!!.onClick(view, alertDialog)
            }
            // The negative listener also runs, even if a double-left listener has already handled
            // the click.
            commonDialogBuilder.onNegativeButtonClickListener?.onClick(view, alertDialog)
            // When dismissOnBtnClick is off, closing the dialog is left to the listeners.
            if (commonDialogBuilder.dismissOnBtnClick) {
                alertDialog?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        if (rightBtn != null) {
            val rightBtnText = commonDialogBuilder.doubleRightButtonTxt
            // Uses the same fallback as the left button, taking the positive label.
            if (rightBtnText == null) {
                rightBtn.text = commonDialogBuilder.positiveButtonTxt
            } else {
                rightBtn.text = rightBtnText
            }
        }
        // Uses the same colour rule as the left button: only positive resource ids are applied.
        if (commonDialogBuilder.doubleRightButtonTxtColor > 0 && rightBtn != null) {
            rightBtn.setTextColor(
                ContextCompat.getColor(
                    rightBtn.context,
                    commonDialogBuilder.doubleRightButtonTxtColor
                )
            )
        }
        rightBtn?.setOnClickListener { view ->
            if (null != commonDialogBuilder.onDoubleRightButtonClickListener) {
                commonDialogBuilder.onDoubleRightButtonClickListener!!.onClick(view, alertDialog)
            }
            // Both right-side listeners fire, the double-right one first, in the same way as the
            // left button.
            commonDialogBuilder.onPositiveButtonClickListener?.onClick(view, alertDialog)
            if (commonDialogBuilder.dismissOnBtnClick) {
                alertDialog?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
