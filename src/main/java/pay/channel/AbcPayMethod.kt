/*
 * Starts payment through the ABC bank app and reports status to the callback, failing when there
 * is no credential payload or the bank app is unavailable.
 */
package pay.channel

import android.app.Activity
import android.widget.Toast

import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.PayMethodCons
import com.lanrotor.gpaysdk.service.models.PayResult
import com.lanrotor.gpaysdk.utils.Utils

import bank.AbcBankApp

import app.pay.ui.PayCallback
import app.pay.ui.PayDelayer

class AbcPayMethod(
    mGPayData: GPayData,
    callback: PayCallback
) : PayChannel(mGPayData, callback) {

    /**
     * Inside credential.run, payData is the credential's own field, so that string becomes the pay
     * URL; a null credential or a null credential payData both fall through to the delayed failure
     * branch.
     */
    override fun launch(context: Activity) = payData.credential?.run {
        payData?.run {
            launchAbcPay(context, this)
        }
    } ?: run {
        PayDelayer.postDelayed({ callback.onPayFinished(PayResult.create(PayMethodCons.ABC_BANK.name, 0, "pay_fail")) }, 1000)
    }

    fun launchAbcPay(activity: Activity, payUrl: String) {
        when (AbcBankApp.isAvailable(activity)) {
            true -> {
                // The paying status is scheduled with a 1000 delay before the bank app starts, so
                // it is not sent synchronously, unlike the immediate pay_fail below.
                PayDelayer.postDelayed({ callback.onPayFinished(PayResult.create(PayMethodCons.ABC_BANK.name, 0, "paying")) }, 1000)
                AbcBankApp.startPay(
                    activity, Utils.getAppName(activity), "com.lanrotor.gpaysdk.view.ui.GPaySdkActivity", "pay", payUrl
                )
            }
            else -> {
                callback.onPayFinished(PayResult.create(PayMethodCons.ABC_BANK.name, 0, "pay_fail"))
                Toast.makeText(activity, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show()
            }
        }
    }
}
