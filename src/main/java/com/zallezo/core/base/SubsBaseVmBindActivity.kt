/*
 * Base activity that inflates its content through a subclass-supplied ViewBinding, wraps the
 * binding root in a WrapLayoutDelegate that can show page states and a title bar, and runs a fixed
 * sequence of setup hooks from onCreate. Subclasses provide the binding and init, and override the
 * other open hooks to handle the intent, build views, attach listeners, load and observe data,
 * style the status bar, and react to reload or custom-layout callbacks from the delegate. Title
 * bars are created lazily on request, touches outside a focused EditText hide the keyboard, and
 * view models come from a single activity-scoped ViewModelProvider.
 */
package com.zallezo.core.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.core.page.IViewState
import com.zallezo.core.page.LayoutConfig
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.core.page.iface.OnViewStateListener
import com.zallezo.lib.ui.widget.IToolbarTitleView
import com.zallezo.utils.blankj.KeyboardUtils

abstract class SubsBaseVmBindActivity<VB : ViewBinding> : AppCompatActivity(), IViewState {

    /**
     * Assigned in onCreate before any hook runs, so every hook can use it, but reading it earlier
     * throws.
     */
    lateinit var binding: VB

    /**
     * Stays null until onCreate wraps the root view, so setState, setStatusColor and getTitleView
     * find no delegate before then.
     */
    private var layoutDelegateImpl: WrapLayoutDelegate? = null

    open fun getLayoutConfig(): LayoutConfig? {
        return null
    }

    private var mTitleView: IToolbarTitleView? = null

    private var mActivityProvider: ViewModelProvider? = null

    val TAG by lazy { javaClass.simpleName }

    abstract fun initViewBinding(): VB

    open fun isInjectARouter(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectARoute()
        binding = initViewBinding()
        intent?.let { handleIntent(it) }
        val rootView = binding.root
        initWrapDelegate(rootView)
        initView()
        initListener()
        loadData()
        observe()
        setSystemInvadeBlack()
        init(savedInstanceState)
    }

    open fun handleIntent(intent: Intent) = Unit

    abstract fun init(savedInstanceState: Bundle?)

    open fun initView() = Unit
    open fun initListener() = Unit
    open fun loadData() = Unit
    open fun observe() = Unit

    open fun setSystemInvadeBlack() = Unit

    open fun isTitleBarCoverContent(): Boolean = false

    private fun initWrapDelegate(view: View) {
        layoutDelegateImpl =
            WrapLayoutDelegate(this, childView = view,
                mOnViewStateListener = ViewStateListener(),
                layoutConfig = getLayoutConfig()
            ).apply { setupRootView() }
    }

    /**
     * A null state is ignored. STATE_LOADING is passed with isShowState false and every other
     * state with true, together with the message and illustration resource.
     */
    override fun setState(stateWithMsg: ViewStateWithMsg) {
        stateWithMsg.state?.let { state ->
            val isShowState = state != ViewState.STATE_LOADING
            layoutDelegateImpl?.let {
                it.showState(state, true, isShowState, stateWithMsg.msg, stateWithMsg.illustrateStrRes)
            }
        }
    }

    /**
     * Routes the delegate's reload, empty-data button and custom-layout callbacks to the open
     * hooks below.
     */
    inner class ViewStateListener : OnViewStateListener {
        override fun onReload(view: View) = onPageReload(view)

        override fun onNoDataBtnClick(view: View) = noDataReloadClick(view)

        override fun onLoadCustomLayout(view: View) = loadCustomLayout(view)
    }

    /**
     * 页面状态 重新加载时回调
     * @param dataView View
     */
    open fun onPageReload(dataView: View) = Unit

    /**
     * 页面 无数据按钮点击后回调
     * @param dataView View
     */
    open fun noDataReloadClick(dataView: View) = Unit

    /**
     * 页面自定义布局时回调
     *
     * @param customView View
     */
    open fun loadCustomLayout(customView: View) = Unit

    /**
     * 状态栏文字和图标是否使用深色
     *
     * @return Boolean
     */
    open fun isDareFontInStatusBar(): Boolean = true

    /**
     * 状态栏是否沉浸式
     *
     * @return Boolean
     */
    open fun isTranslucentStatusBar(): Boolean = false

    /**
     * 状态栏填充色
     *
     * @return Int
     */
    @ColorRes
    open fun getStatusBarColor() = android.R.color.transparent

    /**
     * 背景布局是否是填充状态栏
     * @return Boolean
     */
    open fun fitsSystemWindows(): Boolean = true

    /**
     * 给 Arouter 的 @Autowired 注入的字段赋值
     */
    private fun injectARoute() {
        // Subclasses without @Autowired fields can return false from isInjectARouter to skip
        // injection.
        if (!isInjectARouter()) return
        ARouter.getInstance().inject(this)
    }

    open fun setStatusColor() = run {
        // Resets ImmersionBar to its defaults first, so settings from an earlier call do not carry
        // over into the branch below.
        ImmersionBar.with(this).reset().apply {
            init()
        }
        if (isTranslucentStatusBar()) {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getStatusBarColor())
                .autoDarkModeEnable(true)
                .statusBarDarkFont(isDareFontInStatusBar())
                .navigationBarDarkIcon(isDareFontInStatusBar())
                .run {
                    // With fitsSystemWindows true, status-bar padding goes to the delegate's title
                    // view if one exists, otherwise to its content view, otherwise to nothing.
                    // With false, the bar is applied without a title view.
                    if (fitsSystemWindows()) {
                        this.takeIf { layoutDelegateImpl?.titleView != null }?.titleBar(layoutDelegateImpl?.titleView!!)
                            ?: this.takeIf { layoutDelegateImpl?.contentView != null }?.titleBar(layoutDelegateImpl?.contentView!!)
                            ?: this
                    } else this
                }.init()
        } else {
            // The non-translucent path lets ImmersionBar fit system windows itself instead of
            // padding a title view.
            ImmersionBar.with(this).apply {
                fitsSystemWindows(fitsSystemWindows())
                statusBarColor(getStatusBarColor())
                navigationBarColor(getStatusBarColor())
                statusBarDarkFont(isDareFontInStatusBar())
                navigationBarDarkIcon(isDareFontInStatusBar())
            }.init()
        }
    }

    open fun getTitleView(): IToolbarTitleView? {
        initTitleView()
        return mTitleView
    }

    private fun initTitleView() {
        // The title layout is requested from the delegate only while mTitleView is null and is
        // cached afterwards.
        mTitleView.apply {
            if (this == null) {
                mTitleView =
                    layoutDelegateImpl?.ensureTitleLayout(isTitleBarCoverContent()) as IToolbarTitleView
            }
        }
        // This runs on every getTitleView call, so a Toolbar is set as the support action bar
        // again and the navigation listener is reassigned each time.
        mTitleView.apply {
            this?.let { titleView ->
                when (titleView) {
                    is Toolbar -> {
                        this@SubsBaseVmBindActivity.setSupportActionBar(titleView)
                        this@SubsBaseVmBindActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
                    }
                    else -> Unit
                }
                titleView.setNavIconOnClickListener {
                    this@SubsBaseVmBindActivity.clickNavIcon()
                }
            }
        }
    }

    /**
     * The navigation icon behaves like the system back action.
     */
    private fun clickNavIcon() {
        onBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. The event always reaches super afterwards, so hiding the
        // keyboard never consumes the touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focusView ->
                if (isShouldHideKeyboard(focusView, ev)) {
                    KeyboardUtils.hideSoftInput(focusView)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 触摸事件是否应该隐藏键盘。
     */
    open fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val left: Int
            val top: Int
            val right: Int
            val bottom: Int
            intArrayOf(0, 0).let {
                v.getLocationInWindow(it)
                left = it[0]
                top = it[1]
                right = left + v.width
                bottom = top + v.height
            }
            // 如果触摸位置在EditText的范围内，则不隐藏键盘
            return !(event.x > left) || !(event.x < right) || !(event.y > top) || !(event.y < bottom)
        }
        // When focus is not on an EditText, the keyboard is never hidden here.
        return false
    }

    open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is created on first use and reused, so repeated calls with the same class
        // return the same activity-scoped instance.
        if (null == mActivityProvider) mActivityProvider = ViewModelProvider(this)
        return mActivityProvider!!.get(modelClass)
    }

    /**
     * The default gives a SimpleViewModel from the activity provider. onCreate does not call it.
     */
    open fun initViewModel(): BaseViewModel = getActivityViewModel(SimpleViewModel::class.java)

}
