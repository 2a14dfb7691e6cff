/*
 * Handles remittance payment, which acts only when launched from GPaySdkActivity; any other
 * activity does nothing. It opens the remittance success screen with account info serialized as
 * JSON. It reuses account info cached on the activity's view model when present. Otherwise it
 * requests that info from the remit API with the pay token and caches the result for later
 * launches.
 */
package pay.channel

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.common.GPayRemitV4Req
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.view.ui.GPayRemittanceSucActivity
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity

import com.lanrotor.gpaysdk.utils.Otherwise
import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.utils.WithData

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import com.lanrotor.gpaysdk.service.repository.ApiService

import com.lanrotor.gpaysdk.service.repository.api.PayRepository

import com.google.gson.Gson

class RemittancePayMethod(
    mGPayData: GPayData,
    callback: PayCallback
) : PayChannel(mGPayData, callback) {

    override fun launch(context: Activity) {
        when (context) {
            is GPaySdkActivity -> {
                val viewModel = context.viewModel
                val payOrder = viewModel?.payOrder
                val accountInfo = payOrder?.accountInfo
                when {
                    // All three must be non-null to reuse the cache; a missing view model, order
                    // or account info triggers the network request instead.
                    viewModel != null && payOrder != null && accountInfo != null -> {
                        val intent = Intent(context, GPayRemittanceSucActivity::class.java)
                        intent.putExtra("remittance", Gson().toJson(accountInfo))
                        context.launcher.launch(intent)
                    }
                    else -> {
                        context.showLoading(Utils.getApp().getString(R.string.jumping))
                        val payRemitV4Req = GPayRemitV4Req(payData.payId ?: "")
                        ApiService.create(PayRepository::class.java)
                            .remit(
                                payData.token,
                                Gson().toJson(payRemitV4Req).toRequestBody("application/json; charset=utf-8".toMediaType())
                            ).observe(context) {
                                // Loading is dismissed on each response before its content is
                                // checked, so a failed request also clears it.
                                context.dismissLoading()
                                // A null response or one whose succ is false both give null here,
                                // which is shown as a network error toast.
                                val remittanceRes = it?.takeIf { response -> response.succ }?.result
                                when (remittanceRes) {
                                    null -> Toast.makeText(
                                        context,
                                        Utils.getApp().getString(R.string.network_error),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    else -> {
                                        val intent = Intent(context, GPayRemittanceSucActivity::class.java)
                                        intent.putExtra("remittance", Gson().toJson(remittanceRes))
                                        context.launcher.launch(intent)
                                        // The intent already holds the JSON, so the screen opened
                                        // now gets the original firstCreate value, while the copy
                                        // cached below has it false and the next launch takes the
                                        // cached branch.
                                        remittanceRes.firstCreate = false
                                        context.viewModel?.payOrder?.accountInfo = remittanceRes
                                    }
                                }
                            }
                    }
                }
                WithData(context)
            }
            else -> Otherwise
        }
    }
}
