package pay.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import com.lanrotor.gpaysdk.R

/**
 * Builds the cashier's loading dialog: a spinner above the tip text (view gpay_loading_tip, which
 * BaseActivity retexts while the dialog stays up). Not shown yet.
 */
object LoadingDialogFactory {

    /**
     * @param notCancelable true keeps the dialog up against the back key and outside taps, for
     * steps the user must wait out.
     */
    @JvmStatic
    fun create(activity: Activity, tip: String, notCancelable: Boolean): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_gpay_sdk, null, false)
        view.findViewById<TextView>(R.id.gpay_loading_tip).text = tip
        return Dialog(activity).apply {
            setContentView(view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(!notCancelable)
            setCanceledOnTouchOutside(false)
        }
    }
}
