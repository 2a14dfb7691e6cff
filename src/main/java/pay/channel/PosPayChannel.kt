/*
 * Opens the POS QR-code screen when launched from a BaseActivity; launching from any other
 * activity starts nothing, and this method itself makes no callback call.
 */
package pay.channel

import android.app.Activity
import android.content.Intent
import app.pay.ui.DefaultPayStub
import app.pay.ui.PayCallback
import app.pay.ui.Some
import com.lanrotor.gpaysdk.common.GPayData
import com.lanrotor.gpaysdk.view.ui.BaseActivity
import com.lanrotor.gpaysdk.view.ui.GPayPosQrCodeActivity

class PosPayChannel(mGPayData: GPayData, callback: PayCallback) : PayChannel(mGPayData, callback) {

    override fun launch(context: Activity) {
        if (context is BaseActivity) {
            context.showLoading()
            val intent = Intent(context, GPayPosQrCodeActivity::class.java)
            context.startActivity(intent)
            // startActivity returns before the new screen appears, so the loading indicator is
            // visible only while the intent is dispatched.
            context.dismissLoading()
            Some(context)
        } else {
            DefaultPayStub
        }
    }
}
