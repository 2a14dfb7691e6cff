/*
 * A base fragment that inflates a data-binding layout, wraps its root in a WrapLayoutDelegate that
 * supplies the title bar and page-state views, and runs a fixed sequence of subclass hooks.
 * onAttach stores the context and activity. onCreate handles the arguments and obtains mViewModel.
 * onCreateView inflates the layout and builds the wrapped view. onViewCreated then calls the init,
 * injection, view, listener, data, observe, click and status-bar hooks in that order. ViewState
 * values from the ViewModel reach setState through observe, and lifecycle and visibility changes
 * are passed to FragmentTrackHelper for tracking.
 */
package com.zallezo.core.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.zallezo.core.page.IViewState
import com.zallezo.core.page.LayoutConfig
import com.zallezo.core.page.ViewState
import com.zallezo.core.page.ViewStateWithMsg
import com.zallezo.core.page.WrapLayoutDelegate
import com.zallezo.core.page.iface.OnViewStateListener
import com.zallezo.core.utils.ParamUtil
import com.zallezo.lib.ui.widget.IToolbarTitleView

/**
 * [BD] [ViewDataBinding] 对应当前布局的ViewDataBinding
 * [VM] [BaseViewModel]
 * */
abstract class BaseVmFragment<BD : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    IViewState {

    /**
     * Computed from the runtime class, so each subclass gets its own simple name rather than this
     * base class's.
     */
    val TAG: String by lazy {
        javaClass.simpleName
    }

    /**
     * Assigned in onCreate, so reading it earlier, for example from initViewModel during onAttach,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * Only assigned when getLayoutId returns a non-null id; otherwise any access throws.
     */
    lateinit var binding: BD
    /**
     * Both providers are created on first request and reused for later lookups.
     */
    private var fragmentViewModelProvider: ViewModelProvider? = null
    private var activityViewModelProvider: ViewModelProvider? = null
    /**
     * Replaced on every onCreateView; null before the first view is created and whenever
     * getLayoutId returns null.
     */
    private var layoutDelegateImpl: WrapLayoutDelegate? = null
    /**
     * Cleared in onCreateView so the next getTitleView asks the new delegate instead of keeping a
     * view from a destroyed layout.
     */
    private var mTitleView: IToolbarTitleView? = null

    /** Context*/
    lateinit var mContext: Context

    /** 当前被添加到的Activity*/
    lateinit var mActivity: AppCompatActivity

    /**
     * 初始化自己的工作
     * @return 当前 View 使用的 viewModel
     * */
    abstract fun initFragmentViewModel(): VM

    /**
     * When true, onViewCreated asks ARouter to inject this fragment's fields.
     */
    open fun isInjectARouter(): Boolean = true

    /**
     * 是否沉浸状态栏
     */
    open fun isTranslucentStatusBar(): Boolean = false

    /**
     * 是否应该设置状态栏颜色
     */
    open fun shouldSetStatusBar(): Boolean = true

    /**
     * 是否要设置状态栏字体颜色
     */
    open fun isDareFontInStatusBar(): Boolean = true

    /**
     * 默认沉浸式的情况下是否需要`fitsSystemWindows`
     *
     * @return `true` 需要，`false`不需要
     */
    open fun fitsSystemWindows(): Boolean = true

    /**
     * 当有TitleBar和NavLayout时，设置ContentView的`fitsSystemWindows`的默认情况
     *
     * @return `true`需要, `false`不需要
     */
    open fun contentFitsSystemWindowsWhenHasTitle(): Boolean = true

    /**
     * 初始化 viewModel
     */
    open fun initViewModel() {}

    /**
     * 初始化 initField
     */
    open fun initField() {}

    /**
     * 初始化布局配置
     */
    open fun initView() {}

    /**
     * 初始化监听器
     */
    open fun initListener() {}

    /**
     * 加载数据
     */
    open fun loadData() {}

    /**
     * 初始化点击事件
     */
    open fun onClick() {}

    /**
     * 处理参数
     *
     * @param bundle 参数
     */
    open fun handleArguments(bundle: Bundle) {}

    /**
     * 观察ViewModel中的页面状态
     */
    open fun observe() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is added again
        // when the view is recreated.
        mViewModel.viewState.observe(viewLifecycleOwner, this::setState)
    }

    open fun noDataReloadClick(view: View?) {}

    open fun onPageReload(view: View?) {}

    open fun loadCustomLayout(view: View?) {}

    /**
     * 包装布局的配置，默认为null
     */
    open fun getLayoutConfig(): LayoutConfig? = null

    /**
     * 生成titleView，确保后续调用[getTitleView]时不会返回空
     * @see getTitleView
     */
    private fun ensureTitleView() {
        // The title layout is requested from the delegate only while no title view is cached,
        // passing isTitleBarCoverContent().
        if (mTitleView == null) {
            mTitleView =
                layoutDelegateImpl?.ensureTitleLayout(isTitleBarCoverContent()) as IToolbarTitleView
        }
        // The listener is set on every call, so nav icon clicks reach clickNavIcon even when the
        // title view was already cached.
        mTitleView?.setNavIconOnClickListener {
            clickNavIcon()
        }
    }

    /**
     * 获取默认使用的[IToolbarTitleView]
     * @return 如果成功获取，或者本来就有titleView，则返回；否则，返回null
     */
    open fun getTitleView(): IToolbarTitleView? {
        ensureTitleView()
        return mTitleView
    }

    /**
     * The view returned by setupRootView, not the binding root, becomes the fragment's view.
     */
    private fun initWrapDelegate(rootView: View): View {
        layoutDelegateImpl = WrapLayoutDelegate(
            null,
            this,
            rootView,
            OnViewStateListenerAdapter(),
            getLayoutConfig()
        )
        return layoutDelegateImpl!!.setupRootView()!!
    }

    /**
     * Routes the delegate's callbacks to the open hooks, so subclasses override loadCustomLayout,
     * noDataReloadClick and onPageReload instead of implementing the listener.
     */
    inner class OnViewStateListenerAdapter : OnViewStateListener {
        override fun onLoadCustomLayout(view: View) = loadCustomLayout(view)
        override fun onNoDataBtnClick(view: View) = noDataReloadClick(view)
        override fun onReload(view: View) = onPageReload(view)
    }

    /**
     * Does nothing when no delegate exists yet.
     */
    fun setGoneContent() {
        layoutDelegateImpl?.setContentViewVisible(false)
    }

    /**
     * 获取以所在Activity为作用域的ViewModel
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // Uses mActivity, so this must be called after onAttach; the Activity-scoped provider lets
        // fragments in the same Activity share instances.
        if (activityViewModelProvider == null) {
            activityViewModelProvider = ViewModelProvider(mActivity)
        }
        return activityViewModelProvider!!.get(modelClass)
    }

    /**
     * 获取以当前Fragment为作用域的ViewModel
     */
    open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = ViewModelProvider(this)
        }
        return fragmentViewModelProvider!!.get(modelClass)
    }

    private fun injectARoute() {
        if (!isInjectARouter()) return
        ARouter.getInstance().inject(this@BaseVmFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Precondition: the host context must be an AppCompatActivity, otherwise this cast throws
        // ClassCastException.
        mActivity = context as AppCompatActivity
        initViewModel()
        ParamUtil.initParam(this@BaseVmFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are handled before initField and initFragmentViewModel, so both can use values
        // read from them.
        arguments?.let {
            handleArguments(it)
        }
        initField()
        mViewModel = initFragmentViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no layout id this falls back to the default Fragment view, which is null for the
        // no-argument constructor, so onViewCreated and its hooks are skipped.
        val layoutId = getLayoutId() ?: return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Makes LiveData-backed binding expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Each view creation wraps the freshly inflated binding root in a new wrap delegate.
        mTitleView = null
        return initWrapDelegate(binding.root)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before injectARoute, so fields that ARouter injects are not yet filled inside
        // init.
        init(savedInstanceState)
        injectARoute() //依赖注入（ARouter）
        initView()
        initListener()
        loadData()
        observe()
        onClick()
        // Status bar setup runs last because it reads the delegate's title and content views.
        setStatusColor()
        setSystemInvadeBlack()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /** 初始化的方法*/
    abstract fun init(savedInstanceState: Bundle?)

    /** 绑定界面的layoutId */
    abstract fun getLayoutId(): Int?

    open fun setStatusColor() {
        if (!shouldSetStatusBar()) return
        // Reset first so bar settings from an earlier page do not carry over into this one.
        ImmersionBar.with(this).reset().init()
        if (isTranslucentStatusBar()) {
            val builder = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getStatusBarColor())
                .autoDarkModeEnable(true)
                .statusBarDarkFont(isDareFontInStatusBar())
                .navigationBarDarkIcon(isDareFontInStatusBar())
            if (fitsSystemWindows()) {
                // Records whether a title view was given to ImmersionBar as its title bar; if none
                // was, the content view is used instead.
                var handled = false
                layoutDelegateImpl?.titleView?.let { titleView ->
                    builder.titleBar(titleView)
                    handled = true

                    if (contentFitsSystemWindowsWhenHasTitle()) {
                        layoutDelegateImpl?.contentView?.fitsSystemWindows = true
                    }
                }
                if (!handled) {
                    layoutDelegateImpl?.contentView?.let {
                        builder.titleBar(it)
                    }
                }
            }
            builder.init()
        } else {
            // In the non-translucent case the fitsSystemWindows flag goes straight to ImmersionBar
            // and no title view is registered.
            ImmersionBar.with(this).fitsSystemWindows(fitsSystemWindows())
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getStatusBarColor())
                .statusBarDarkFont(isDareFontInStatusBar())
                .navigationBarDarkIcon(isDareFontInStatusBar())
                .init()
        }

    }

    /**
     * 状态栏颜色 编辑颜色
     */
    @ColorRes
    open fun getStatusBarColor() = android.R.color.transparent

    @SuppressLint("MissingSuperCall")
    override fun setState(stateWithMsg: ViewStateWithMsg) {
        // A state-less message is ignored.
        val viewState = stateWithMsg.state ?: return
        // Example: STATE_LOADING gives false and hides the content, while any other state, such as
        // an error, keeps the content visible.
        val isContentVisible = viewState != ViewState.STATE_LOADING // 加载中不显示其他内容
        layoutDelegateImpl?.showState(
            viewState,
            true,
            isContentVisible,
            stateWithMsg.msg,
            stateWithMsg.illustrateStrRes
        )
    }

    /**
     * 触发了标题栏左侧的按钮时回调该方法。
     *
     * 默认行为：如果当前页面不是导航图的起始页，则返回上一页；否则，结束所在的 Activity。
     *
     * 如果要改变该行为，可以重写本方法，并且不要调用 `super.clickNavIcon()`。
     */
    open fun clickNavIcon() {
        // Example: on a destination whose id differs from the graph's start id, navigateUp goes
        // back one page; on the start destination this falls through and finishes the Activity.
        // nav() throws IllegalStateException if the fragment is not inside a NavHost.
        if (nav().currentDestination != null &&
            nav().currentDestination!!.id != nav().graph.startDestinationId
        ) {
            nav().navigateUp()
            return
        }
        // Avoids calling finish on an Activity that is already destroyed.
        if (!mActivity.isDestroyed) {
            mActivity.finish()
        }
    }

    /**
     * 控制页面是否容纳标题栏，只有在wrap layout的模式下，且页面包含titleBar的时候生效
     * */
    open fun isTitleBarCoverContent(): Boolean = false

    /**
     * This override and the three that follow call super first and then report the change to
     * FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    //region ################# 设置状态栏 #################
    open fun setSystemInvadeBlack() {}
    //endregion

    // region NavController相关

    fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

    //endregion
}
