/*
 * Drives the message tab end to end under Robolectric against the test server held by TestEnv.
 * Each UI test logs a phone number in and can seed that user's orders and messages under the
 * server state's lock. It then launches MainActivity and opens the tab. From there, openList opens
 * one of the two lists and waits for its rows, and tapRow lays the list out and clicks a row. The
 * assertions read the navigation destination with its "data" JSON argument and the server's read
 * state. The WeChat test stands apart: it builds a pay answer with the WeChat SDK and checks that
 * the callback screen hands over to the cashier and then finishes.
 */
package com.jallaza.zallezo.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jallaza.zallezo.subscription.bizmessage.adapter.MessageAdapter
import com.jallaza.zallezo.subscription.wxapi.WXEntryActivity
import com.lanrotor.gpaysdk.view.ui.GPaySdkActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zallezo.navigator.utils.NavigatorCompatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.Message
import stubs.server.User
import com.jallaza.zallezo.subscription.bizmessage.R as M

/** The message lists reached from the message tab, and the WeChat callback screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagesTest {
    /**
     * Read through TestEnv on every access, so each use sees the server TestEnv holds at that
     * moment.
     */
    private val server get() = TestEnv.server
    /**
     * Set by start; the WeChat test never calls start and never touches it or user.
     */
    private lateinit var activity: MainActivity
    private lateinit var user: User

    /** Logs [phone] in on the server, starts the app as that user and opens the message tab. */
    private fun start(phone: String, seed: (User) -> Unit = {}) {
        // The login reply is kept as text because it is used twice: as the stored returning-user
        // record and as what the new process starts with.
        val json = TestEnv.login(phone).toString()
        user = server.state.usersByPhone[phone]!!
        // Seeding takes the same lock as readOnServer and runs before the app starts, so the first
        // list load already sees the seeded rows.
        synchronized(server.state) { seed(user) }
        TestEnv.presetReturningUser("userInFo" to json)
        TestEnv.newProcess(json)
        // With lazy application loading on, the application is created here, after the preset is
        // in place, so it starts as a returning user.
        RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pages of later issues are not in the build yet: a blank page stands in, keeping its arguments.
        activity.supportFragmentManager.findFragmentById(R.id.subscription_fragment)!!.childFragmentManager.fragmentFactory =
            object : FragmentFactory() {
                // Only Fragment.InstantiationException becomes a blank Fragment; any other failure
                // still propagates.
                override fun instantiate(cl: ClassLoader, name: String): Fragment =
                    try { super.instantiate(cl, name) } catch (e: Fragment.InstantiationException) { Fragment() }
            }
        // Fixed waits let the main screen settle before menu_three is clicked, and then let the
        // message tab load.
        TestEnv.waitFor(200)
        activity.findViewById<View>(R.id.menu_three).performClick()
        TestEnv.waitFor(300)
    }

    /**
     * Looked up on each use, so it always reflects the current back stack.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.subscription_fragment)
    /**
     * Compares the current destination with the nav id that NavigatorCompatUtils maps the page
     * name to; it is false when there is no destination.
     */
    private fun at(page: String) = nav.currentDestination?.id == NavigatorCompatUtils.toNavIdRes(page)
    /**
     * Pages get their parameters as a JSON string under the "data" argument; this parses the top
     * entry's string and throws if the entry, the arguments or the string is missing.
     */
    private fun data(): JsonObject = JsonParser.parseString(nav.currentBackStackEntry!!.arguments!!.getString("data")).asJsonObject

    /** Opens the list behind [row] and waits for [count] rows. */
    private fun openList(row: Int, count: Int): RecyclerView {
        activity.findViewById<View>(row).performClick()
        TestEnv.waitFor(300)
        // Any row id other than clMessage is treated as the notification row, so only these two
        // rows are valid inputs.
        val list = activity.findViewById<RecyclerView>(if (row == M.id.clMessage) M.id.recMessage else M.id.recNotify)
        // Counts the adapter's data rather than laid-out rows, so a missing or different adapter
        // counts as zero; the wait ends at count rows or more.
        TestEnv.waitUntil { ((list.adapter as? com.adapter.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: 0) >= count }
        return list
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // Robolectric does not lay the list out by itself. Measuring it and laying it out in a
        // tall box binds the view holders, so the holder at position exists; otherwise the lookup
        // returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Reads this user's read flag for the message on the server, under the state's lock; first
     * throws if no message has that id.
     */
    private fun readOnServer(id: String) = synchronized(server.state) { server.state.isRead(user, server.state.messages.first { it.id == id }) }

    @Test
    fun tappingAnOrderMessageMarksItReadAndOpensItsOrder() {
        start("13966660001") {
            // The order is seeded first so that the message can carry orderType "1" and this
            // order's subscriptionNo.
            server.state.addOrder(it, JsonObject().apply { addProperty("subscriptionStatus", 2) })
            server.state.addMessage(it, Message.TYPE_ORDER, "订单支付成功", "已支付", orderType = "1", subscriptionNo = it.orders[0].subscriptionNo)
        }
        val list = openList(M.id.clMessage, 1)
        // Index 0 of messagesFor is taken as the row the app shows at position 0.
        val msg = server.state.messagesFor(user, Message.TYPE_ORDER)[0]
        tapRow(list, 0)
        TestEnv.waitUntil { at("OrderInfoFragment") }
        assertTrue(readOnServer(msg.id))
        // The order page receives the order's detail id as orderId inside its data JSON.
        assertEquals(user.orders[0].detail["id"].asString, data()["orderId"].asString)
    }

    @Test
    fun tappingANotificationMarksItReadAndOpensItsPageInTheNewsPage() {
        start("13966660002")
        val list = openList(M.id.clNotify, 1)
        val newest = server.state.messagesFor(user, Message.TYPE_NOTIFY)[0]
        tapRow(list, 0)
        TestEnv.waitUntil { at("WebViewFragment") }
        assertTrue(readOnServer(newest.id))
        // The detail link is built from the notification's systemMsgId and carries mode=dark.
        assertEquals("https://web.example/messagedetail?id=${newest.systemMsgId}&mode=dark", data()["jumpUrl"].asString)
    }

    @Test
    fun weChatPayAnswerGoesBackToTheCashier() {
        val app = RuntimeEnvironment.getApplication()
        // The pay answer is addressed to this app's WXEntryActivity, with a PayResp of errCode 0
        // written into the bundle.
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also { PayResp().apply { errCode = 0 }.toBundle(it) }
        }
        // sent as the WeChat app sends it: from its package, with its token
        MMessageActV2.send(object : android.content.ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }, args)
        // send starts WXEntryActivity through the application; the test takes that intent from the
        // shadow application and adds the token extra before launching the screen with it.
        val fromWeChat = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat).setup().get()
        // The callback screen forwards to GPaySdkActivity and finishes itself.
        assertEquals(GPaySdkActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun orderMessagesPageToTheEndNewestFirst() {
        // 45 order messages are more than two full pages of 20.
        start("13966660003") { u -> repeat(45) { server.state.addMessage(u, Message.TYPE_ORDER, "消息$it", "内容") } }
        val list = openList(M.id.clMessage, 20)
        val adapter = list.adapter as MessageAdapter
        // Walks up from the list's parent to the nearest SmartRefreshLayout that wraps it.
        val refresh = generateSequence(list.parent) { it.parent }.filterIsInstance<SmartRefreshLayout>().first()
        assertEquals(20, adapter.data.size)
        // Each pass loads one more page: 20 → 40, then 40 → 45, where the messages run out.
        for (expected in listOf(40, 45)) {
            // Waiting for RefreshState.None lets the previous load finish before autoLoadMore is
            // asked for the next one.
            TestEnv.waitUntil { refresh.state == RefreshState.None }
            refresh.autoLoadMore()
            TestEnv.waitUntil { adapter.data.size == expected }
        }
        // All 45 titles appear in the order that the server's messagesFor returns them, with no
        // gap or repeat across page boundaries.
        assertEquals(server.state.messagesFor(user, Message.TYPE_ORDER).map { it.title }, adapter.data.map { it.title })
        assertEquals(46, adapter.itemCount) // 45 rows and the end-of-list footer
    }

    @Test
    fun aMessageWithoutAnOrderIsMarkedReadAndOpensNothing() {
        // This message has no orderType or subscriptionNo, so it points at no order.
        start("13966660004") { server.state.addMessage(it, Message.TYPE_ORDER, "账户安全提醒", "新设备登录") }
        val list = openList(M.id.clMessage, 1)
        val msg = server.state.messagesFor(user, Message.TYPE_ORDER)[0]
        tapRow(list, 0)
        // The read state is awaited first; the extra 500 ms gives any navigation time to happen
        // before the check that none did.
        TestEnv.waitUntil { readOnServer(msg.id) }
        TestEnv.waitFor(500)
        assertTrue(at("MessageInfoFragment"))
        // Once the message is read, the row's tvMessageTitleTips is GONE.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(M.id.tvMessageTitleTips).visibility)
    }
}
