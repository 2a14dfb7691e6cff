/*
 * Builds the payment SDK's confirmation dialogs for a BasePayActivity. Each method creates an
 * AlertDialog and shows it, then swaps in a data-bound layout chosen by the activity's pay style
 * and wires its buttons. Two of the three methods then widen the dialog through showCentered.
 * Every confirming button dismisses the dialog and then invokes the single callBack given to the
 * constructor, so all dialogs from one instance share that action; any other wired button only
 * dismisses.
 */
package pay.dialog

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.DialogBlueGpaySdkBinding
import com.lanrotor.gpaysdk.databinding.DialogGpaySdkBinding
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.view.ui.BasePayActivity

/**
 * callBack takes no arguments and is called only from confirming clicks, after dismiss() has been
 * called.
 */
class PayDialogs constructor(
    val activity: BasePayActivity,
    val callBack: () -> Unit
) {
    /**
     * 以屏幕宽度的 80% 显示对话框
     */
    fun AlertDialog.showCentered() {
        // Being a member extension, it is callable only inside PayDialogs. The width becomes 80%
        // of the display width; e.g. a 1080 px display gives (1080 * 0.8).toInt() = 864.
        val display = activity.windowManager.defaultDisplay
        // window!! throws if the dialog has no window; the attributes are edited and then assigned
        // back so the window applies them.
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = (display.width * 0.8).toInt()
        window?.attributes = lp
        window?.setBackgroundDrawable(null)
        show()
    }

    /**
     * 是否取消支付
     */
    fun showCancelPayDialog() {
        val msg = Utils.getApp().getString(R.string.cancel_pay)
        val alertDialog: AlertDialog = AlertDialog.Builder(activity).create()
        // Shown before the custom layout is installed, so AlertDialog's own content setup has
        // already run and does not replace the view set on the window below.
        alertDialog.show()
        val window = alertDialog.window
        // The blue layout keeps its button texts as defined in the layout; secondaryButton
        // confirms and primaryButton only dismisses.
        if (activity.payStyle == PayStyle.BLUE) {
            val dialogBlueGPaySdkBinding = DataBindingUtil.inflate<DialogBlueGpaySdkBinding>(
                    LayoutInflater.from(activity),
                    R.layout.dialog_blue_gpay_sdk, null, false
            )
            window?.setContentView(dialogBlueGPaySdkBinding.root)
            dialogBlueGPaySdkBinding.setPayStyle(activity.payStyle)
            dialogBlueGPaySdkBinding.titleText.text = msg
            dialogBlueGPaySdkBinding.secondaryButton.setOnClickListener {
                alertDialog.dismiss()
                callBack()
            }
            dialogBlueGPaySdkBinding.primaryButton.setOnClickListener { alertDialog.dismiss() }
        } else {
            val dialogGPaySdkBinding = DataBindingUtil.inflate<DialogGpaySdkBinding>(
                    LayoutInflater.from(activity),
                    R.layout.dialog_gpay_sdk, null, false
            )
            window?.setContentView(dialogGPaySdkBinding.root)
            dialogGPaySdkBinding.setPayStyle(activity.payStyle)
            dialogGPaySdkBinding.titleView.text = msg
            dialogGPaySdkBinding.rightButton.text = Utils.getApp().getString(R.string.sure)
            dialogGPaySdkBinding.rightButton.setOnClickListener {
                alertDialog.dismiss()
                callBack()
            }
            // Both buttons are made visible here, and the left one only dismisses.
            dialogGPaySdkBinding.rightButton.visibility = View.VISIBLE
            dialogGPaySdkBinding.leftButton.text = Utils.getApp().getString(R.string.cancel)
            dialogGPaySdkBinding.leftButton.visibility = View.VISIBLE
            dialogGPaySdkBinding.leftButton.setOnClickListener { alertDialog.dismiss() }
        }
        alertDialog.showCentered()
    }

    /**
     * 显示消息
     */
    fun showMessageDialog(message: CharSequence, yesFun: String? = null) {
        val builder = AlertDialog.Builder(activity)
        builder.setInverseBackgroundForced(true)
        // Not cancelable, so a back press or an outside touch cannot close it; only a wired button
        // can.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
        val window = alertDialog.window
        if (activity.payStyle == PayStyle.BLUE) {
            val dialogBlueGPaySdkBinding = DataBindingUtil.inflate<DialogBlueGpaySdkBinding>(
                    LayoutInflater.from(activity),
                    R.layout.dialog_blue_gpay_sdk, null, false
            )
            window?.setContentView(dialogBlueGPaySdkBinding.root)
            dialogBlueGPaySdkBinding.setPayStyle(activity.payStyle)
            dialogBlueGPaySdkBinding.titleText.text = message
            val yes = dialogBlueGPaySdkBinding.secondaryButton
            // A null yesFun falls back to the localized confirm string; e.g.
            // showMessageDialog(msg, "Retry") labels this button Retry.
            yes.text = yesFun ?: Utils.getApp().getString(R.string.sure)
            yes.setOnClickListener {
                alertDialog.dismiss()
                callBack()
            }
            dialogBlueGPaySdkBinding.primaryButton.setOnClickListener { alertDialog.dismiss() }
        } else {
            val dialogGPaySdkBinding = DataBindingUtil.inflate<DialogGpaySdkBinding>(
                    LayoutInflater.from(activity),
                    R.layout.dialog_gpay_sdk, null, false
            )
            window?.setContentView(dialogGPaySdkBinding.root)
            dialogGPaySdkBinding.setPayStyle(activity.payStyle)
            dialogGPaySdkBinding.titleView.text = message
            val yes = dialogGPaySdkBinding.rightButton
            yes.text = yesFun ?: Utils.getApp().getString(R.string.sure)
            yes.setOnClickListener {
                alertDialog.dismiss()
                callBack()
            }
            // Only the right button is wired in this style, and since cancel is disabled, tapping
            // it is the way to close the dialog, which also runs callBack.
            yes.visibility = View.VISIBLE
        }
        alertDialog.showCentered()
    }

    /**
     * 显示下载
     */
    fun showDownloadDialog() {
        val message = Utils.getApp().getString(R.string.no_decp_app)
        val alertDialog: AlertDialog = AlertDialog.Builder(activity).create()
        alertDialog.show()
        val window = alertDialog.window
        // Uses the non-blue layout whatever the pay style, though setPayStyle still hands the
        // style to the binding; the download button runs callBack.
        val dialogGPaySdkBinding = DataBindingUtil.inflate<DialogGpaySdkBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_gpay_sdk, null, false
        )
        window?.setContentView(dialogGPaySdkBinding.root)
        dialogGPaySdkBinding.setPayStyle(activity.payStyle)
        dialogGPaySdkBinding.titleView.text = message
        dialogGPaySdkBinding.rightButton.text = Utils.getApp().getString(R.string.download)
        dialogGPaySdkBinding.rightButton.setOnClickListener {
            alertDialog.dismiss()
            callBack()
        }
        dialogGPaySdkBinding.rightButton.visibility = View.VISIBLE
        dialogGPaySdkBinding.leftButton.text = Utils.getApp().getString(R.string.cancel)
        dialogGPaySdkBinding.leftButton.setOnClickListener { alertDialog.dismiss() }
        dialogGPaySdkBinding.leftButton.visibility = View.VISIBLE
    }

}
