/*
 * A base screen that wires a view binding, a view model and a state-layout wrapper together in one
 * fixed order inside onCreate, then exposes open hooks for subclasses to fill in. The view model's
 * viewState LiveData is forwarded to WrapLayoutDelegate, which switches the page between loading,
 * empty, error and content layouts. The same delegate supplies the lazily created title bar and
 * the views that ImmersionBar pads under the status bar. Touches that land outside a focused
 * EditText hide the soft keyboard before the event is dispatched as usual.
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
import java.util.Objects

abstract class BaseVmBindActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    IViewState {
    val TAG: String by lazy{
        javaClass.simpleName
    }
    private var layoutDelegateImpl: WrapLayoutDelegate? = null
    private var mTitleView: IToolbarTitleView? = null
    private var mActivityProvider: ViewModelProvider? = null
    lateinit var mViewModel: VM
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter injection runs first so that injected fields are already set when handleIntent,
        // initView and the other hooks read them.
        injectARoute()
        binding = initViewBinding()
        // mViewModel must be assigned before observe() runs further down, because observe reads
        // its viewState.
        mViewModel = initViewModel()
        intent?.let {
            handleIntent(it)
        }
        val root = binding.root
        // The delegate has to exist before observe() and setStatusColor(), since setState and the
        // status-bar padding both read from it; without it they would silently do nothing.
        initWrapDelegate(root)
        initView()
        initListener()
        loadData()
        observe()
        setStatusColor()
        setSystemInvadeBlack()
        // init is called last, so subclasses see the views, listeners, observers and status bar
        // already configured.
        init(savedInstanceState)
    }

    open fun setSystemInvadeBlack() {}

    open fun getLayoutConfig(): LayoutConfig? {
        return null
    }

    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 初始化监听
     */
    open fun initListener() {}

    open fun initView() {}

    open fun loadData() {}

    abstract fun initViewBinding(): VB

    abstract fun initViewModel(): VM

    private fun initWrapDelegate(view: View) {
        layoutDelegateImpl = WrapLayoutDelegate(
            this,
            null,
            view,
            ViewStateCallback(),
            getLayoutConfig()
        )
        layoutDelegateImpl?.setupRootView()
    }

    open fun handleIntent(intent: Intent) {
    }

    private fun injectARoute() {
        if (!isInjectARouter()) {
            return
        }
        ARouter.getInstance().inject(this)
    }

    /**
     * 是否需要注册 ARouter
     */
    open fun isInjectARouter(): Boolean {
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, so a drag or scroll that starts inside the field
        // does not close the keyboard mid-gesture.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(v)
            }
        }
        // The event is always passed on, so hiding the keyboard does not swallow the tap.
        return super.dispatchTouchEvent(ev)
    }

    open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is created on first use and reused, so repeated calls with the same class
        // return the same activity-scoped instance.
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(this)
        }
        return mActivityProvider!!.get(modelClass)
    }

    open fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left: Int = l[0]
            val top: Int = l[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            // Bounds are strict, so a touch exactly on an edge counts as outside. For example, a
            // field at left 100, top 200, 300 wide and 50 high spans x 100–400 and y 200–250; a
            // tap at x 450 returns true.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // A focused view that is not an EditText never triggers hiding.
        return false
    }

    private fun initTitleView() {
        if (mTitleView == null) {
            // The title view is created only once. requireNonNull throws if the delegate or its
            // title layout is null, and the cast fails if the view does not implement
            // IToolbarTitleView.
            mTitleView = Objects.requireNonNull<View?>(
                layoutDelegateImpl?.ensureTitleLayout(
                    isTitleBarCoverContent()
                ),
                "null cannot be cast to non-null type com.zallezo.lib.ui.widget.IToolbarTitleView"
            ) as IToolbarTitleView
        }
        mTitleView?.let {
            when(it){
                is Toolbar->{
                    setSupportActionBar(it)
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                }
            }
            it.setNavIconOnClickListener { clickNavIcon() }
        }
    }

    private fun clickNavIcon() {
        onBackPressed()
    }

    open fun getTitleView(): IToolbarTitleView? {
        // Each call repeats the Toolbar and navigation-listener setup on the cached view.
        initTitleView()
        return mTitleView
    }


    open fun observe() {
        // The observer is tied to this activity's lifecycle, so no state updates arrive after it
        // is destroyed.
        mViewModel.viewState.observe(this) { state -> setState(state) }
    }

    override fun setState(stateWithMsg: ViewStateWithMsg) {
        // A null state is ignored; the third argument is false only for STATE_LOADING.
        stateWithMsg.state?.let { state ->
            layoutDelegateImpl?.showState(
                state, true,
                state != ViewState.STATE_LOADING,
                stateWithMsg.msg,
                stateWithMsg.illustrateStrRes
            )
        }
    }

    open fun onPageReload(page: View) {}

    open fun noDataReloadClick(page: View) {}

    open fun loadCustomLayout(page: View) {}

    open fun isDareFontInStatusBar(): Boolean {
        return true
    }

    @ColorRes
    open fun getStatusBarColor(): Int {
        return android.R.color.transparent
    }

    open fun setStatusColor() {
        // Resetting first clears any earlier ImmersionBar configuration before the new one is
        // applied.
        ImmersionBar.with(this).reset().init() //重置为默认配置
        if (isTranslucentStatusBar()) {
            val immersionBar = ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getStatusBarColor())
                .autoDarkModeEnable(true)
                .statusBarDarkFont(isDareFontInStatusBar())
                .navigationBarDarkIcon(isDareFontInStatusBar())
            // Padding for the status bar goes to the title view if the delegate has one, otherwise
            // to the content view.
            if (fitsSystemWindows()) {
                var isSetTitleBar = false
                layoutDelegateImpl?.titleView?.let {
                    immersionBar.titleBar(it)
                    isSetTitleBar = true
                }
                if (!isSetTitleBar) {
                    layoutDelegateImpl?.contentView?.let {
                        immersionBar.titleBar(it)
                    }
                }
            }
            immersionBar.init()
        } else {
            // In the non-translucent branch, the fitsSystemWindows() result is passed directly to
            // ImmersionBar instead of padding a view.
            ImmersionBar.with(this)
                .fitsSystemWindows(fitsSystemWindows())
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getStatusBarColor())
                .statusBarDarkFont(isDareFontInStatusBar())
                .navigationBarDarkIcon(isDareFontInStatusBar())
                .init()
        }
    }

    open fun fitsSystemWindows(): Boolean {
        return true
    }

    open fun isTranslucentStatusBar(): Boolean {
        return false
    }

    /**
     * titleBar是否悬浮在内容上
     */
    open fun isTitleBarCoverContent() = false

    /**
     * Forwards the delegate's page callbacks to the activity's open hooks, so subclasses override
     * those hooks rather than implementing the listener.
     */
    inner class ViewStateCallback : OnViewStateListener {
        override fun onLoadCustomLayout(page: View) {
            loadCustomLayout(page)
        }

        override fun onNoDataBtnClick(view: View) {
            noDataReloadClick(view)
        }

        override fun onReload(page: View) {
            onPageReload(page)
        }
    }
}
