/*
 * Base for every payment channel: it holds the order data and result callback, exposes them
 * read-only as payData and callback, and leaves launch to each subclass.
 */
package pay.channel

import android.app.Activity
import app.pay.ui.PayCallback
import com.lanrotor.gpaysdk.common.GPayData

abstract class PayChannel(protected val mGPayData: GPayData, private val mCallBack: PayCallback) {

    val payData: GPayData
        get() = mGPayData

    val callback: PayCallback
        get() = mCallBack

    /**
     * 发起支付
     *
     * @param context 上下文
     */
    abstract fun launch(context: Activity)

}
