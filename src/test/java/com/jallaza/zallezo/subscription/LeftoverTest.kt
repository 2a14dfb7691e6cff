package com.jallaza.zallezo.subscription

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.zallezo.sdk.ditto.stack.StackManageCoreActivity
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.subscription.common.second.utils.EnvDialogUtils
import com.zallezo.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import com.zallezo.subscription.common.second.R as C

/** Screens of the leftovers, started as the system starts a declared activity. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LeftoverTest {

    /** The page-stack screen: tag this page, open another, and go back to the tagged page from it. */
    @Test
    fun theStackScreenOpensItselfAndGoesBackToTheTaggedPage() {
        val first = Robolectric.buildActivity(StackManageCoreActivity::class.java).setup().get()
        // the screen takes the whole text as the tag, and looks the whole text up again
        val tag = "{\"tagStr\":\"first\"}"
        first.findViewById<EditText>(R.id.etTag).setText(tag)
        first.findViewById<Button>(R.id.btnTag).performClick()
        first.findViewById<Button>(R.id.btnOpen).performClick()
        val opened = shadowOf(first).nextStartedActivityForResult
        assertEquals(StackManageCoreActivity::class.java.name, opened.intent.component!!.className)
        val second = Robolectric.buildActivity(StackManageCoreActivity::class.java, opened.intent).setup().get()

        // plain text is a tag too: none is stored under it, so nothing closes
        second.findViewById<EditText>(R.id.etGetTag).setText("first")
        second.findViewById<Button>(R.id.btnToTag).performClick()
        assertFalse(second.isFinishing)
        second.findViewById<EditText>(R.id.etGetTag).setText(tag)
        second.findViewById<Button>(R.id.btnToTag).performClick()
        assertTrue(second.isFinishing)
        assertFalse(first.isFinishing)
    }

    /** The environment switch (EnvDialogUtils' dialog): the choice is stored and the app starts again from its launch screen. */
    @Test
    fun theEnvironmentDialogStoresTheChoiceAndRelaunchesTheApp() {
        val host = Robolectric.buildActivity(StackManageCoreActivity::class.java).setup().get()
        val dialog = EnvDialogUtils.get()
        dialog.show(host.supportFragmentManager, "env")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(C.id.btnUat).performClick()
        assertEquals("uat", SpUtil.decodeString("ZK_ENV"))
        assertEquals(LaunchActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
