/*
 * Shows a splash screen with the iv_animation frame animation, waits two seconds on an IO thread,
 * then reads "isFistIn" on the main thread. If the flag is true or missing it opens GuideActivity,
 * otherwise MainActivity, and then finishes. The coroutine runs in launchScope, which belongs to
 * this activity. onDestroy cancels that scope, so if the splash is destroyed during the wait, the
 * cancellation check when the IO withContext returns stops the navigation from running.
 */
package com.jallaza.zallezo.subscription

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.base.BaseVmActivity
import com.zallezo.utils.SpUtil
import com.zallezo.utils.ktx.safeLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class LaunchActivity : BaseVmActivity<BaseViewModel>()  {

    /**
     * The activity owns this scope and cancels it in onDestroy.
     */
    private val launchScope = MainScope()

    override fun getLayoutId() = R.layout.activity_launch

    override fun init(savedInstanceState: Bundle?) {

        val ivAnim = findViewById<ImageView>(R.id.iv_animation)
        // The cast needs iv_animation's drawable to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        val animationDrawable = ivAnim.drawable as AnimationDrawable
        animationDrawable.start()

        // Wait two seconds in the background, then open the guide on first launch or the main screen otherwise
        launchScope.safeLaunch {
            block = {
                withContext(Dispatchers.IO) {
                    // This blocks an IO pool thread, not the UI thread, so the animation keeps
                    // running.
                    Thread.sleep(2000)
                }
                withContext(Dispatchers.Main){

                    // The elvis fallback treats a null result like a missing key: both count as a
                    // first launch.
                    val isFirst = SpUtil.decodeBoolean("isFistIn",true) ?: true
                    val intent = Intent(this@LaunchActivity, if(isFirst) {
                        GuideActivity::class.java}
                    else{MainActivity::class.java})
                    startActivity(intent)
                    // Finishing removes the splash from the back stack.
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .init()

    }

    override fun initViewModel(): BaseViewModel = getActivityViewModel(BaseViewModel::class.java)

    override fun onDestroy() {
        // Cancelling here drops a navigation still waiting on the delay.
        launchScope.cancel()
        super.onDestroy()
    }


}
