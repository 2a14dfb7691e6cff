/*
 * Collects a dialog's settings in mutable properties and hands the builder itself to
 * CommonDialogFactory, which picks the dialog class from dialogStyle. Each setter only stores its
 * arguments and returns the same builder, so calls can be chained in any order. Nothing is checked
 * until create or build runs. The factory receives this builder object, not a copy of its values.
 */
package com.zallezo.lib.ui.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog

/**
 * @param context 上下文
 * @param dialogStyle 弹窗样式
 */
class CommonDialogBuilder(var context: Context, @DialogStyleConfig.Val var dialogStyle: Int = 1) {

    /**
     * Click callback shared by every button slot; onClick is given a nullable View and the
     * nullable AlertDialog.
     */
    interface OnClickListener {
        fun onClick(dialogInterface: View?, alertDialog: AlertDialog?)
    }

    interface OnDismissListener {
        fun onDismiss(dialogInterface: DialogInterface)
    }

    var dialogTitle: String? = null
    var dialogContentTxt: CharSequence? = null
    /**
     * Defaults to Gravity.START; setContentTxtGravity replaces it with whatever Gravity value the
     * caller passes.
     */
    var dialogContentTxtGravity: Int = Gravity.START
    var doubleRightButtonTxt: String? = null
    /**
     * The colour and background fields stay 0 until a colour or background setter overload assigns
     * a resource id.
     */
    var doubleRightButtonTxtColor: Int = 0
    var doubleLeftButtonTxt: String? = null
    var doubleLeftButtonTxtColor: Int = 0
    /**
     * Changed only through horizontalSpacing() or direct assignment; it is stored as a raw Int
     * with no unit conversion in this class.
     */
    var horizontalSpacing: Int = 0
    var negativeButtonTxt: String? = null
    var positiveButtonTxt: String? = null
    var negativeButtonTxtColor: Int = 0
    var threeTopButtonTxt: String? = null
    var threeTopButtonTxtColor: Int = 0
    var threeMiddleButtonTxt: String? = null
    var threeMiddleButtonTxtColor: Int = 0
    var threeBottomButtonTxt: String? = null
    var threeBottomButtonTxtColor: Int = 0
    var oneButtonTxt: String? = null
    var onOneButtonClickListener: OnClickListener? = null
    var doubleLeftButtonBg: Int = 0
    var doubleRightButtonBg: Int = 0
    var threeTopButtonBg: Int = 0
    var threeMiddleButtonBg: Int = 0
    var threeBottomButtonBg: Int = 0

    var customContentView: View? = null
    var dismissListener: OnDismissListener? = null
    /**
     * Defaults to true; setDismissOnBtnClick is the only builder method that changes it.
     */
    var dismissOnBtnClick: Boolean = true

    /**
     * 点击对话框外，是否让对话框消失。
     */
    var dialogCanceledOnTouchOutside: Boolean = false
    /**
     * 返回键是否可取消对话框
     */
    var dialogCancelable: Boolean = false

    @Deprecated("使用setNegativeButton")
    fun setDoubleLeftButton(
        btnText: String?,
        onClickListener: OnClickListener?
    ): CommonDialogBuilder {
        // This two-argument overload leaves doubleLeftButtonTxtColor and doubleLeftButtonBg at
        // whatever values they already hold.
        doubleLeftButtonTxt = btnText
        onDoubleLeftButtonClickListener = onClickListener
        return this
    }

    fun setNegativeButton(btnText: String?, onClickListener: OnClickListener?): CommonDialogBuilder {
        negativeButtonTxt = btnText
        // The negative button has its own text and listener fields, separate from the doubleLeft
        // fields that setDoubleLeftButton writes.
        onNegativeButtonClickListener = onClickListener
        return this
    }

    fun setNegativeButton(btnText: String?, @ColorRes btnTextColor: Int, onClickListener: OnClickListener?): CommonDialogBuilder {
        negativeButtonTxt = btnText
        onNegativeButtonClickListener = onClickListener
        // Unlike the two-argument overload, this one also stores the text colour resource. The
        // builder has no background field for the negative button.
        negativeButtonTxtColor = btnTextColor
        return this
    }

    fun setDoubleLeftButton(
        btnText: String?,
        @ColorRes idTextColor: Int,
        @DrawableRes idBg: Int, onClickListener: OnClickListener?
    ): CommonDialogBuilder {
        doubleLeftButtonTxt = btnText
        onDoubleLeftButtonClickListener = onClickListener
        doubleLeftButtonTxtColor = idTextColor
        doubleLeftButtonBg = idBg
        return this
    }

    @Deprecated("使用setPositiveButton")
    fun setDoubleRightButton(
        btnText: String?,
        onClickListener: OnClickListener?
    ): CommonDialogBuilder {
        doubleRightButtonTxt = btnText
        onDoubleRightButtonClickListener = onClickListener
        return this
    }

    fun setPositiveButton(btnText: String?, onClickListener: OnClickListener?): CommonDialogBuilder {
        positiveButtonTxt = btnText
        // Only the text and listener are stored; the builder has no colour field for the positive
        // button.
        onPositiveButtonClickListener = onClickListener
        return this
    }

    @Deprecated("使用setNegativeButton")
    fun setOneButton(
        btnText: String?,
        onClickListener: OnClickListener?
    ): CommonDialogBuilder {
        // Writes the same right-button fields as setDoubleRightButton, so whichever of the two is
        // called last wins.
        doubleRightButtonTxt = btnText
        onDoubleRightButtonClickListener = onClickListener
        return this
    }

    fun setDoubleRightButton(
        btnText: String?,
        @ColorRes idTextColor: Int,
        @DrawableRes idBg: Int, onClickListener: OnClickListener?
    ): CommonDialogBuilder {
        doubleRightButtonTxt = btnText
        onDoubleRightButtonClickListener = onClickListener
        doubleRightButtonTxtColor = idTextColor
        doubleRightButtonBg = idBg
        return this
    }

    fun setThreeTopButton(
        btnText: String?,
        onClickListener: OnClickListener?
    ): CommonDialogBuilder {
        // The three-button setters store only text and listener. The three-button colour and
        // background fields have no setter and can only be assigned directly as properties.
        threeTopButtonTxt = btnText
        onThreeTopButtonClickListener = onClickListener
        return this
    }

    fun setThreeMiddleButton(
        btnText: String?,
        onClickListener: OnClickListener?
    ): CommonDialogBuilder {
        threeMiddleButtonTxt = btnText
        onThreeMiddleButtonClickListener = onClickListener
        return this
    }

    fun setThreeBottomButton(
        btnText: String?,
        onClickListener: OnClickListener?
    ): CommonDialogBuilder {
        threeBottomButtonTxt = btnText
        onThreeBottomButtonClickListener = onClickListener
        return this
    }

    fun setTitle(title: String?): CommonDialogBuilder {
        dialogTitle = title
        return this
    }

    fun horizontalSpacing(horizontalSpacing: Int): CommonDialogBuilder {
        this.horizontalSpacing = horizontalSpacing
        return this
    }

    fun setContentTxt(txt: CharSequence?): CommonDialogBuilder {
        dialogContentTxt = txt
        return this
    }

    fun setContentTxtGravity(gravity: Int): CommonDialogBuilder {
        dialogContentTxtGravity = gravity
        return this
    }

    fun setCanceledOnTouchOutside(flag: Boolean): CommonDialogBuilder {
        dialogCanceledOnTouchOutside = flag
        return this
    }

    fun setCancelable(cancelable: Boolean): CommonDialogBuilder {
        dialogCancelable = cancelable
        return this
    }

    fun setCustomContentView(view: View?): CommonDialogBuilder {
        customContentView = view
        return this
    }

    fun setDismissListener(dismissListener: OnDismissListener?): CommonDialogBuilder {
        this.dismissListener = dismissListener
        return this
    }

    fun setDismissOnBtnClick(dismiss: Boolean): CommonDialogBuilder {
        dismissOnBtnClick = dismiss
        return this
    }

    /**
     * 每次调用生成一个新的dialog
     */
    fun create(): BaseCommonDialog? {
        // Each call constructs a new dialog object for the current dialogStyle. It returns null
        // when the factory has no class for that style.
        return CommonDialogFactory.create(dialogStyle, this)
    }

    /**
     * 生成一个新的dialog，并按[show]决定是否立即展示
     */
    fun build(show: Boolean = true): AlertDialog? {
        // Passes show through to the factory. Null comes back when dialogStyle is unmapped, and
        // then nothing is shown.
        return CommonDialogFactory.build(dialogStyle, this, show)
    }

    /**
     * These listener properties are declared after the methods, but they are plain nullable
     * fields. The setters above assign them, and they stay null until then.
     */
    var onThreeTopButtonClickListener: OnClickListener? = null
    var onThreeMiddleButtonClickListener: OnClickListener? = null
    var onThreeBottomButtonClickListener: OnClickListener? = null
    var onNegativeButtonClickListener: OnClickListener? = null

    var onDoubleLeftButtonClickListener: OnClickListener? = null

    var onPositiveButtonClickListener: OnClickListener? = null

    var onDoubleRightButtonClickListener: OnClickListener? = null
}
