/*
 * Builds a styled alert dialog body from a CommonDialogBuilder. getContentView inflates the
 * layout, then initView looks up the title, content and two button views and fills each one from
 * the builder's fields. Empty text hides the matching view. Each button accepts either of two text
 * fields and calls two listener slots before an optional dismiss. The getters and performClick
 * helpers only return or act on views once initView has found them.
 */
package com.zallezo.lib.ui.widget.dialog

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.widget.loadingview.NormalLoadingButton
import com.zallezo.lib.ui.widget.rectAnimView.RectAnimView
import com.zallezo.utils.SizeUtils

/**
 * All configuration is read from commonDialogBuilder, which is handed to the base class and used
 * again in every step of initView.
 */
class ZallezoStyleDialog(commonDialogBuilder: CommonDialogBuilder) : BaseCommonDialog(commonDialogBuilder) {

    /**
     * All four views stay null until initView runs with a non-null view, and every later use goes
     * through safe calls, so a missing view just skips its part.
     */
    private var titleTv: TextView? = null
    private var contentTv: TextView? = null
    private var negativeBtnTv: RectAnimView? = null         // 左侧/或居中按钮
    private var positiveBtnTv: NormalLoadingButton? = null  // 右侧按钮

    override fun getContentTv(): TextView? {
        return contentTv
    }

    /** 对话框的内容布局  */
    override fun getContentView(): View {
        return LayoutInflater.from(commonDialogBuilder.context).inflate(R.layout.ui_dialog_zallezo_style, null)
    }

    override fun horizontalSpacing(): Int {
        // Spacing returned to the base class, given as 40dp converted to pixels by SizeUtils.
        return SizeUtils.dp2px(40f)
    }

    override fun initView(convertView: View?) {
        // With a null view the fields keep their earlier values (null on the first run), and the
        // bindings below do nothing on any view that is still null.
        if (convertView != null) {
            titleTv = convertView.findViewById(R.id.tv_title)
            contentTv = convertView.findViewById(R.id.tv_content)

            // 左/中 按钮
            negativeBtnTv = convertView.findViewById(R.id.tvNegative)
            // 右按钮
            positiveBtnTv = convertView.findViewById(R.id.tvPositive)
        }

        // 标题
        if (TextUtils.isEmpty(commonDialogBuilder.dialogTitle)) {
            // TextUtils.isEmpty treats null and empty text alike, so a missing title hides the
            // view instead of leaving a blank row.
            titleTv?.visibility = View.GONE
        } else {
            titleTv?.visibility = View.VISIBLE
            titleTv?.text = commonDialogBuilder.dialogTitle
        }

        // 内容
        contentTv?.run {
            visibility =
                if (TextUtils.isEmpty(commonDialogBuilder.dialogContentTxt)) View.GONE
                else View.VISIBLE
            text = commonDialogBuilder.dialogContentTxt
            gravity = commonDialogBuilder.dialogContentTxtGravity
            movementMethod = ScrollingMovementMethod.getInstance()
            // This replaces the ScrollingMovementMethod set on the line above. LinkMovementMethod
            // extends ScrollingMovementMethod, so the text both scrolls and accepts link taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Keeps the scrollbar drawn instead of letting it fade out after scrolling.
            isScrollbarFadingEnabled = false
        }

        // 左/或居中按钮
        negativeBtnTv?.run {
            turnSensor = false
            // The button is hidden only when both text fields are empty; either one alone makes it
            // visible.
            visibility = if (TextUtils.isEmpty(commonDialogBuilder.doubleLeftButtonTxt)
                && TextUtils.isEmpty(commonDialogBuilder.negativeButtonTxt))
                View.GONE
            else View.VISIBLE

            // A value of 0 means no resource was set, so the layout's own background and text
            // color stay in place.
            if (commonDialogBuilder.doubleLeftButtonBg != 0) {
                setBackgroundResource(commonDialogBuilder.doubleLeftButtonBg)
            }
            if (commonDialogBuilder.doubleLeftButtonTxtColor != 0) {
                setTextColor(commonDialogBuilder.context.resources.getColor(commonDialogBuilder.doubleLeftButtonTxtColor))
            }
            // negativeButtonTxt takes precedence; with negative "Cancel" and left "No", the button
            // reads Cancel.
            text =
                if (!TextUtils.isEmpty(commonDialogBuilder.negativeButtonTxt)) commonDialogBuilder.negativeButtonTxt
                else commonDialogBuilder.doubleLeftButtonTxt
            setOnClickListener {
                // Both listeners run when set, the double-left one first, then the negative one.
                // alertDialog is read at click time and may be null, in which case nothing is
                // dismissed.
                commonDialogBuilder.onDoubleLeftButtonClickListener?.onClick(it, alertDialog)
                commonDialogBuilder.onNegativeButtonClickListener?.onClick(it, alertDialog)
                if (commonDialogBuilder.dismissOnBtnClick) {
                    alertDialog?.dismiss()
                }
            }
        }

        // 右边按钮
        positiveBtnTv?.run {
            // Mirrors the left button: visible when either right-side text is set.
            visibility = if (!TextUtils.isEmpty(commonDialogBuilder.doubleRightButtonTxt)
                || !TextUtils.isEmpty(commonDialogBuilder.positiveButtonTxt)
            ) View.VISIBLE else View.GONE

            if (commonDialogBuilder.doubleRightButtonBg != 0) {
                setBackgroundResource(commonDialogBuilder.doubleRightButtonBg)
            }
            // Text goes through setNormalText rather than the text property, and positiveButtonTxt
            // takes precedence over doubleRightButtonTxt.
            if (!TextUtils.isEmpty(commonDialogBuilder.positiveButtonTxt)) {
                setNormalText(commonDialogBuilder.positiveButtonTxt)
            } else {
                setNormalText(commonDialogBuilder.doubleRightButtonTxt)
            }
            setOnClickListener {
                // Same order as the left button: the double-right listener, then the positive
                // listener, then a dismiss when dismissOnBtnClick is true.
                commonDialogBuilder.onDoubleRightButtonClickListener?.onClick(it, alertDialog)
                commonDialogBuilder.onPositiveButtonClickListener?.onClick(it, alertDialog)
                if (commonDialogBuilder.dismissOnBtnClick) {
                    alertDialog?.dismiss()
                }
            }
        }
    }

    /** 左侧/或居中 按钮 */
    fun getNegativeButton(): TextView? = negativeBtnTv

    /** 右侧按钮 */
    fun getPositiveButton(): NormalLoadingButton? = positiveBtnTv

    /**
     * Runs the same listener as a real tap, including the dismiss. It does nothing before initView
     * has found the button.
     */
    fun performClickLeftButton() {
        negativeBtnTv?.performClick()
    }

    fun performClickRightButton() {
        positiveBtnTv?.performClick()
    }
}
