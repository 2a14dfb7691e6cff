/*
 * Starts bank remittance by opening GPayRemittanceSucActivity with the account info as JSON. If
 * the view model's order already holds the account info, that info is used directly. Otherwise it
 * is fetched from the remit endpoint and then cached on the order. Only a GPaySdkActivity caller
 * does anything; any other activity is ignored.
 */
package com.lanrotor.gpaysdk.paymode

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.Observer

import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.service.repository.ApiService
import com.lanrotor.gpaysdk.service.repository.api.OrderService
import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.utils.Utils
import com.lanrotor.gpaysdk.utils.otherwise
import com.lanrotor.gpaysdk.utils.yes
import com.lanrotor.gpaysdk.view.ui.GPayRemittanceSucActivity
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity

import com.google.gson.Gson
import java.util.HashMap

/**
 *
 * @Description:  银行卡支付
 */
class RemittancePay(mGPayData : GPayData,callback: PayCallback):Pay(mGPayData,callback) {
    override fun pay(context: Activity) {
        //[context] 当前页面 即 GPaySdkActivity
        // 直接用拿到 账户对象 跳转到 show remittance
        (context is GPaySdkActivity).yes {
            (context as GPaySdkActivity).apply {
                //首次请求参数 拿到的参数
                viewModel?.payOrder?.accountInfo?.let {
                    val intent = Intent(context, GPayRemittanceSucActivity::class.java)
                    // Both branches put the account object under the key "remittance" as a JSON
                    // string, so the receiving page must parse the same type.
                    intent.putExtra("remittance", Gson().toJson(it))
                    launcher.launch(intent)
                } ?: kotlin.run {
                    //没有账户信息时 请求接口 拿到账户信息跳转页面
                    showLoadingDialog(Utils.getApp().getString(com.lanrotor.gpaysdk.R.string.jumping))
                    // Only payId is sent; the capacity of 5 is just an initial size.
                    val params = HashMap<String, Any>(5)
                    params["payId"] = gPayData.payId.toString()
                    val result =
                        ApiService.create(OrderService::class.java)
                            .remit(gPayData.token, params)

                    // The activity is the lifecycle owner, and the loading dialog is dismissed on
                    // every response.
                    result.observe(this, Observer {
                        dismissLoading()
                        // A null response, succ false or a missing result all count as failure and
                        // show the network error toast.
                        if (it != null && it.succ && it.result != null) {
                            it.result?.apply {
                                val intent = Intent(context, GPayRemittanceSucActivity::class.java)
                                intent.putExtra("remittance", Gson().toJson(this))
                                (context as GPaySdkActivity).launcher.launch(intent)
                                firstCreate = false
                                //缓存 账户对象  拿到 只请求一次接口
                                viewModel?.payOrder?.apply {
                                    // Caching the result makes the next pay call take the direct
                                    // branch without a request.
                                    accountInfo = it.result
                                }
                            }
                        } else {
                            Toast.makeText(
                                this,
                                Utils.getApp().getString(com.lanrotor.gpaysdk.R.string.network_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                }
            }
        }.otherwise {
            //不是 GPaySdkActivity 不操作
        }
    }
}
