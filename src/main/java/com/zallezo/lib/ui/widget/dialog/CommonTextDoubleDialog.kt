/*
 * Builds a two-button text dialog from the settings held in a CommonDialogBuilder. initView looks
 * up the title, content, two buttons and a visibility group, then fills them from the builder.
 * Each button takes text from two parallel settings, the negative or positive one winning over the
 * double-specific one, and a click runs both listeners. Clicks dismiss alertDialog only when
 * dismissOnBtnClick is set, and each click is reported to the Sensors Data tracking helper.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R

class CommonTextDoubleDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    private var contentTv: TextView? = null
    private var leftBtnTv: TextView? = null
    private var rightBtnTv: TextView? = null
    private var titleTv: TextView? = null
    /**
     * Shown or hidden together with the left button's text settings; hidden only when neither
     * left-button text is set.
     */
    private var visibleGroup: Group? = null

    /**
     * Inflated with a null root, so the layout's own root layout parameters are not applied from a
     * parent here.
     */
    override fun getContentView(): View {
        return LayoutInflater.from(commonDialogBuilder.context)
            .inflate(R.layout.ui_dialog_common_txt_double, null)
    }

    override fun initView(view: View?) {
        // With a null view all references stay null, and each ?. chain below then does nothing
        // instead of throwing.
        if (view != null) {
            titleTv = view.findViewById(R.id.tv_title);
            contentTv = view.findViewById(R.id.tv_content);
            leftBtnTv = view.findViewById(R.id.tv_left);
            visibleGroup = view.findViewById(R.id.visible_group);
            rightBtnTv = view.findViewById(R.id.tv_right);
        }

        if (TextUtils.isEmpty(commonDialogBuilder.dialogTitle)) {
            titleTv?.visibility = View.GONE
        } else {
            titleTv?.visibility = View.VISIBLE
            titleTv?.text = commonDialogBuilder.dialogTitle
        }

        contentTv?.apply {
            text = commonDialogBuilder.dialogContentTxt
            gravity = commonDialogBuilder.dialogContentTxtGravity
            movementMethod = ScrollingMovementMethod.getInstance()
            // The second assignment replaces the first; LinkMovementMethod extends
            // ScrollingMovementMethod, so the text both scrolls and responds to links.
            movementMethod = LinkMovementMethod.getInstance()
            isScrollbarFadingEnabled = false
        }

        // Zero means no resource was given, so the layout's default background stays; the same
        // test guards each colour and background below.
        if (commonDialogBuilder.doubleLeftButtonBg != 0) {
            leftBtnTv?.setBackgroundResource(commonDialogBuilder.doubleLeftButtonBg)
        }

        if (commonDialogBuilder.doubleLeftButtonTxtColor != 0) {
            leftBtnTv?.setTextColor(
                commonDialogBuilder.context.resources
                    .getColor(commonDialogBuilder.doubleLeftButtonTxtColor)
            )
        }

        leftBtnTv?.apply {
            // Example: negativeButtonTxt "Cancel" with doubleLeftButtonTxt "No" shows the group
            // and the text "Cancel"; both empty hides the group.
            if (TextUtils.isEmpty(commonDialogBuilder.doubleLeftButtonTxt) &&
                TextUtils.isEmpty(commonDialogBuilder.negativeButtonTxt)
            ) {
                visibleGroup?.visibility = View.GONE
            } else {
                visibleGroup?.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(commonDialogBuilder.negativeButtonTxt)) {
                text = commonDialogBuilder.negativeButtonTxt
            } else {
                text = commonDialogBuilder.doubleLeftButtonTxt
            }
            setOnClickListener {
                // Both listeners run if set, double-specific first, and both before any dismissal,
                // so callbacks see the dialog still open.
                commonDialogBuilder.onDoubleLeftButtonClickListener?.onClick(it, alertDialog)
                commonDialogBuilder.onNegativeButtonClickListener
                    ?.onClick(it, alertDialog)
                if (commonDialogBuilder.dismissOnBtnClick) {
                    alertDialog?.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        if (commonDialogBuilder.doubleRightButtonBg != 0) {
            rightBtnTv?.setBackgroundResource(commonDialogBuilder.doubleRightButtonBg)
        }
        if (commonDialogBuilder.doubleRightButtonTxtColor != 0) {
            rightBtnTv?.setTextColor(
                commonDialogBuilder.context.resources
                    .getColor(commonDialogBuilder.doubleRightButtonTxtColor)
            )
        }

        rightBtnTv?.apply {
            // Mirrors the left side: positiveButtonTxt wins over doubleRightButtonTxt, but no
            // group hides this button when both are empty.
            if (!TextUtils.isEmpty(commonDialogBuilder.positiveButtonTxt)) {
                text = commonDialogBuilder.positiveButtonTxt
            } else {
                text = commonDialogBuilder.doubleRightButtonTxt
            }
            setOnClickListener {
                commonDialogBuilder.onDoubleRightButtonClickListener
                    ?.onClick(it, alertDialog)
                commonDialogBuilder.onPositiveButtonClickListener?.onClick(it, alertDialog)
                if (commonDialogBuilder.dismissOnBtnClick) {
                    alertDialog?.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Runs the left listener as a tap would, including dismissal and tracking; does nothing before
     * initView has stored the button.
     */
    fun performClickLeftButton() {
        leftBtnTv?.performClick()
    }

    fun performClickRightButton() {
        rightBtnTv?.performClick()
    }

    override fun getContentTv(): TextView? {
        return contentTv
    }
}
