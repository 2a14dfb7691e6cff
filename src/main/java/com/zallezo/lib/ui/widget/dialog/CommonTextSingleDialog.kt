/*
 * Builds a one-button text dialog from a CommonDialogBuilder: a title, optional content and a
 * single bottom button driven by the negative-button settings. An empty title or content hides the
 * matching view. The button runs the negative listener, dismisses alertDialog when
 * dismissOnBtnClick is set, and reports the click to the tracking helper.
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

class CommonTextSingleDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    private var contentTv: TextView? = null
    private var titleTv: TextView? = null
    private var bottomBtn: TextView? = null

    override fun getContentView(): View {
        return LayoutInflater.from(commonDialogBuilder.context)
            .inflate(R.layout.ui_dialog_common_txt_single, null)
    }

    override fun initView(view: View?) {
        if (view != null) {
            titleTv = view.findViewById(R.id.tv_title);
            contentTv = view.findViewById(R.id.tv_content);
            bottomBtn = view.findViewById(R.id.tv_bottom);
        }

        if (TextUtils.isEmpty(commonDialogBuilder.dialogTitle)) {
            titleTv?.visibility = View.GONE
        } else {
            titleTv?.visibility = View.VISIBLE
            titleTv?.text = commonDialogBuilder.dialogTitle
        }
        contentTv?.apply {
            // Unlike the double and three dialogs, empty content text removes the view entirely
            // rather than leaving a blank area.
            visibility =
                if (TextUtils.isEmpty(commonDialogBuilder.dialogContentTxt)) View.GONE else View.VISIBLE
            text = commonDialogBuilder.dialogContentTxt
            gravity = commonDialogBuilder.dialogContentTxtGravity
            movementMethod = ScrollingMovementMethod.getInstance()
            movementMethod = LinkMovementMethod.getInstance()
            isScrollbarFadingEnabled = false
            // The button text and colour are set inside the content block, so they apply only when
            // tv_content was found in the layout.
            bottomBtn?.text = commonDialogBuilder.negativeButtonTxt
            // Zero means no colour resource was given and the layout's text colour stays.
            if (commonDialogBuilder.negativeButtonTxtColor != 0) {
                bottomBtn?.setTextColor(
                    commonDialogBuilder.context.resources
                        .getColor(commonDialogBuilder.negativeButtonTxtColor)
                )
            }
        }
        // The listener is attached outside that block, so clicks work even when the content view
        // is absent.
        bottomBtn?.setOnClickListener {
            commonDialogBuilder.onNegativeButtonClickListener?.onClick(it, alertDialog)
            if (commonDialogBuilder.dismissOnBtnClick) {
                alertDialog?.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getContentTv(): TextView? {
        return contentTv
    }
}
