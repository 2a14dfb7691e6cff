/*
 * Exercises two gpaysdk cashier screens against the stub server. payOrder builds what both tests
 * need: a returning user in a new process, the pay SDK initialised for the app's pay environment,
 * a pay order issued on the server for the user's first unpaid order, and the cashier's
 * order-query result fetched over HTTP. Each test builds the cashier activity directly with the
 * extras it reads, drives its views, and checks toasts and the server's pay-order record. Neither
 * flow may change that record's status from "1".
 */
package com.jallaza.zallezo.subscription

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.lanrotor.gpaysdk.view.ui.GPay2SdkActivity
import com.lanrotor.gpaysdk.view.ui.GPayRemittanceActivity
import com.lanrotor.gpaysdk.view.ui.GPayRemittanceSucActivity
import com.lanrotor.gpaysdk.utils.GPaySdkUtil
import com.zallezo.subscription.common.second.utils.EnvUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.server.Order
import stubs.server.PayOrder
import stubs.server.issuePayOrder
import com.lanrotor.gpaysdk.R as G

/** The other cashier screens of gpaysdk: the fixed WeChat/Alipay cashier and the remittance form. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GPay2Test {
    /**
     * A getter, so each access reads TestEnv.server at that moment.
     */
    private val server get() = TestEnv.server

    /** A new pay order for 13900000000's unpaid order, and the cashier's answer to its order query. */
    private fun payOrder(): Pair<PayOrder, String> {
        TestEnv.presetReturningUser()
        TestEnv.newProcess(null)
        GPaySdkUtil.init(EnvUtil.getPayEnvironment())
        // Holds the state's monitor across the read, issue and lookup, so they see one consistent
        // state. issuePayOrder's result names the new payId, and its record is then read back from
        // payOrders.
        val p = synchronized(server.state) {
            val u = server.state.usersByPhone["13900000000"]!!
            // first throws when this user has no order awaiting payment.
            val j = issuePayOrder(server.state, u, u.orders.first { it.status == Order.STATUS_AWAITING_PAYMENT })
            server.state.payOrders[j["payId"].asString]!!
        }
        // The pay order's own token authorizes the query. terminalType=1 goes in the query string.
        val reply = OkHttpClient().newCall(Request.Builder().header("Authorization", p.token)
            .url(server.baseUrl + "api/v2/mobile/cashier/v3/order/query/${p.payId}?terminalType=1").build()).execute().body!!.string()
        // Only the "result" member is kept, serialised back to JSON text, as the pages receive it
        // in payinfo_param.
        return p to JsonParser.parseString(reply).asJsonObject["result"].toString()
    }

    @Test
    fun theFixedCashierHandsTheChosenChannelItsPayInfoAndTheOrderStaysUnpaid() {
        val (p, order) = payOrder()
        // the extras GPayInitActivity gives a cashier page: the request and the order query's answer, as JSON
        val intent = Intent(RuntimeEnvironment.getApplication(), GPay2SdkActivity::class.java)
            .putExtra("pay_param", "{\"payId\":\"${p.payId}\",\"token\":\"${p.token}\"}").putExtra("payinfo_param", order)
        // setup() takes the page to resumed, so it has already read both extras.
        val page = Robolectric.buildActivity(GPay2SdkActivity::class.java, intent).setup().get()
        TestEnv.waitFor(200)
        // The amount shown is nonPayFen converted from fen. For example, 12345 fen becomes 123.45,
        // then goes through the SDK's moneyFormat.
        assertEquals(com.lanrotor.gpaysdk.utils.Utils.moneyFormat(p.nonPayFen / 100.0), page.findViewById<TextView>(G.id.tvAmount).text.toString())
        // WeChat, chosen first, gets its pay info; WeChat is not installed here: unpaid
        page.findViewById<View>(G.id.tv_ok).performClick()
        // Waits for the toast asking the user to install WeChat first.
        TestEnv.waitUntil { ShadowToast.showedToast("请先安装微信，再发起支付") }
        // Exactly one transaction, still PAYING, proves the pay info was requested and nothing was
        // settled.
        assertEquals(listOf("PAYING"), p.transactions.values.toList())
        // The pay order keeps status "1".
        assertEquals("1", p.status)
    }

    @Test
    fun theRemittanceFormChecksThePayerAndSendsItWithTheOrder() {
        val (p, order) = payOrder()
        val intent = Intent(RuntimeEnvironment.getApplication(), GPayRemittanceActivity::class.java)
            .putExtra("payinfo_param", order).putExtra("token", p.token)
        val page = Robolectric.buildActivity(GPayRemittanceActivity::class.java, intent).setup().get()
        // An empty form is rejected first on the payer's account name.
        page.findViewById<View>(G.id.tvConfirm).performClick()
        assertEquals("请输入汇款人户名", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(G.id.editRemark).setText("张三")
        // editAmount takes the payer's card number in this form. Three digits are rejected with
        // the card-number toast.
        page.findViewById<EditText>(G.id.editAmount).setText("622")
        TestEnv.waitFor(900)
        page.findViewById<View>(G.id.tvConfirm).performClick()
        assertEquals("请输入正确的汇款银行卡号", ShadowToast.getTextOfLatestToast())
        // A 16-digit number passes the card check.
        page.findViewById<EditText>(G.id.editAmount).setText("6222020000001234")
        page.findViewById<EditText>(G.id.editPayee).setText("13900000000")
        TestEnv.waitFor(900)
        page.findViewById<View>(G.id.tvConfirm).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next.
        TestEnv.waitUntil { shadowOf(page).nextStartedActivity?.also { next = it } != null }
        // the account to remit to opens; the cashier keeps the payer's details with the pay order
        assertEquals(GPayRemittanceSucActivity::class.java.name, next!!.component!!.className)
        // The remittance extra must carry this pay order's payId.
        assertTrue(next!!.getStringExtra("remittance")!!.contains(p.payId))
        // single() fails unless the server stored exactly one remit, and that remit must carry the
        // name typed in.
        assertEquals("张三", p.remits.single()["remitUserName"].asString)
        assertEquals("1", p.status)
    }
}
