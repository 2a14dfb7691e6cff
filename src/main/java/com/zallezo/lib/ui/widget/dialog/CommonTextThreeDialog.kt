/*
 * Builds a text dialog with three stacked buttons, top, middle and bottom, each configured from
 * its own group of builder settings. Title and content follow the same rules as the double dialog,
 * while each button gets an optional background, an optional text colour, its text and a click
 * listener. No listener dismisses the dialog; each hands alertDialog to its callback, which must
 * close it if needed. Each click is also reported to the tracking helper, and the performClick
 * methods replay these listeners once initView has stored the buttons.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R

class CommonTextThreeDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    private var contentTv: TextView? = null
    private var titleTv: TextView? = null
    private var topBtnTv: TextView? = null
    private var midBtnTv: TextView? = null
    private var bottomBtnTv: TextView? = null

    override fun getContentView(): View {
        return LayoutInflater.from(commonDialogBuilder.context)
            .inflate(R.layout.ui_dialog_common_txt_three, null)
    }

    override fun initView(view: View?) {
        if (view != null) {
            titleTv = view.findViewById(R.id.tv_title)
            contentTv = view.findViewById(R.id.tv_content)
            topBtnTv = view.findViewById(R.id.tv_top)
            midBtnTv = view.findViewById(R.id.tv_mid)
            bottomBtnTv = view.findViewById(R.id.tv_bottom)
        }

        if (TextUtils.isEmpty(commonDialogBuilder.dialogTitle)) {
            titleTv?.visibility = View.GONE
        } else {
            titleTv?.visibility = View.VISIBLE
            titleTv?.text = commonDialogBuilder.dialogTitle
        }

        // Content is shown even when empty; LinkMovementMethod, set last, replaces the scrolling
        // method but still scrolls as its subclass.
        contentTv?.apply {
            text = commonDialogBuilder.dialogContentTxt
            gravity = commonDialogBuilder.dialogContentTxtGravity
            movementMethod = ScrollingMovementMethod.getInstance()
            movementMethod = LinkMovementMethod.getInstance()
            isScrollbarFadingEnabled = false
        }

        topBtnTv?.apply {
            // A zero resource id means unset and leaves the layout's background; the same test
            // guards each colour and background below.
            if (commonDialogBuilder.threeTopButtonBg != 0) {
                setBackgroundResource(commonDialogBuilder.threeTopButtonBg)
            }
            if (commonDialogBuilder.threeTopButtonTxtColor != 0) {
                setTextColor(
                    commonDialogBuilder.context.resources
                        .getColor(commonDialogBuilder.threeTopButtonTxtColor)
                )
            }
            // Text is assigned without a check, so an empty value leaves a visible button with no
            // label.
            text = commonDialogBuilder.threeTopButtonTxt
            setOnClickListener {
                // Unlike the double dialog, dismissOnBtnClick is not checked here; the dialog
                // stays open unless the callback closes it.
                commonDialogBuilder.onThreeTopButtonClickListener?.onClick(it, alertDialog)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        midBtnTv?.apply {
            if (commonDialogBuilder.threeMiddleButtonBg != 0) {
                setBackgroundResource(commonDialogBuilder.threeMiddleButtonBg)
            }
            if (commonDialogBuilder.threeMiddleButtonTxtColor != 0) {
                setTextColor(
                    commonDialogBuilder.context.resources
                        .getColor(commonDialogBuilder.threeMiddleButtonTxtColor)
                )
            }
            text = commonDialogBuilder.threeMiddleButtonTxt
            setOnClickListener {
                commonDialogBuilder.onThreeMiddleButtonClickListener?.onClick(it, alertDialog)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        bottomBtnTv?.apply {
            if (commonDialogBuilder.threeBottomButtonBg != 0) {
                setBackgroundResource(commonDialogBuilder.threeBottomButtonBg)
            }
            if (commonDialogBuilder.threeBottomButtonTxtColor != 0) {
                setTextColor(
                    commonDialogBuilder.context.resources
                        .getColor(commonDialogBuilder.threeBottomButtonTxtColor)
                )
            }
            text = commonDialogBuilder.threeBottomButtonTxt
            setOnClickListener {
                commonDialogBuilder.onThreeBottomButtonClickListener?.onClick(it, alertDialog)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Runs the bottom listener as a tap would, including tracking; does nothing before initView.
     */
    fun performClickBottopmButton() {
        bottomBtnTv?.performClick()
    }

    fun performClickMidButton() {
        midBtnTv?.performClick()
    }

    fun performClickTopButton() {
        topBtnTv?.performClick()
    }

    /**
     * Exposes the content view, null until initView has found it.
     */
    override fun getContentTv(): TextView? {
        return contentTv
    }
}
