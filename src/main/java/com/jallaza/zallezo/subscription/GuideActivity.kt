/*
 * Shows a three-page guide that the user swipes by hand and ends on first launch. The view
 * ly_experience_now stores "isFistIn" as false, so LaunchActivity's check sends later launches
 * straight to MainActivity. It then opens MainActivity and closes the guide. The three overrides
 * at the end make the status bar translucent, let content draw behind it and keep its text light.
 */
package com.jallaza.zallezo.subscription

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.base.BaseViewModel
import com.zallezo.core.base.BaseVmActivity
import com.zallezo.lib.banner.BGABanner
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil

class GuideActivity : BaseVmActivity<BaseViewModel>() {

    override fun getLayoutId() = R.layout.activity_guide

    override fun init(savedInstanceState: Bundle?) {
        // Light status bar text, which suits the image pages beneath it.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()

    }

    override fun initView() {
        super.initView()
        val banner = findViewById<BGABanner>(R.id.banner)
        banner?.apply {
            // With auto-play off, the pages move only when the user swipes.
            setAutoPlayAble(false)
            // The three drawables become the banner pages in this order; only resource ids are
            // given.
            setData(null,null,R.drawable.guide_p1,R.drawable.guide_p2,R.drawable.guide_p3)
            // Leaving the guide marks the first launch as done and opens the main screen
            setEnterSkipViewIdAndDelegate(R.id.ly_experience_now, 0) {
                SpUtil.encode("isFistIn",false)
                val intent = Intent(this@GuideActivity, MainActivity::class.java)
                startActivity(intent)
                // Finishing the guide means Back from MainActivity does not return to it.
                finish()
            }
        }

    }
    override fun initViewModel(): BaseViewModel = getActivityViewModel(BaseViewModel::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("alex----->启动")
        super.onCreate(savedInstanceState)

    }
    override fun isTranslucentStatusBar(): Boolean = true

    override fun fitsSystemWindows(): Boolean = false

    override fun isDareFontInStatusBar(): Boolean = false
}
