/*
 * Shows a loading dialog on a transparent style, with the builder's title used as an optional tip
 * line. The builder's content gravity chooses which tip view holds the text: Gravity.BOTTOM picks
 * the lower one, any other value the upper one.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zallezo.lib.ui.R

class LoadingDialog(commonDialogBuilder: CommonDialogBuilder) :
    BaseCommonDialog(commonDialogBuilder) {

    /**
     * Overrides the base builder so the dialog uses the transparent style.
     */
    override fun getAlertDialogBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(
            commonDialogBuilder.context,
            R.style.ui_transparent_dialog_style
        )
    }

    override fun getContentView(): View {
        return LayoutInflater.from(commonDialogBuilder.context)
            .inflate(R.layout.ui_dialog_common_loading, null)
    }

    override fun initView(view: View?) {
        val loadingTipsTv = view?.findViewById<TextView>(R.id.tv_loading_tips)
        if (!TextUtils.isEmpty(commonDialogBuilder.dialogTitle)) {
            // Example: title "Loading" with Gravity.BOTTOM fills and shows the lower tip and hides
            // the upper one.
            if (commonDialogBuilder.dialogContentTxtGravity == Gravity.BOTTOM) {
                val loadingTipsTvBottom = view?.findViewById<TextView>(R.id.tv_loading_tips_bottom)
                loadingTipsTvBottom?.setText(commonDialogBuilder.dialogTitle)
                loadingTipsTv?.visibility = View.GONE
                loadingTipsTvBottom?.visibility = View.VISIBLE
            } else {
                loadingTipsTv?.setText(commonDialogBuilder.dialogTitle)
            }
        } else {
            // An empty title hides only the upper tip; the lower tip keeps whatever visibility the
            // layout gives it.
            loadingTipsTv?.visibility = View.GONE
        }
    }
}
