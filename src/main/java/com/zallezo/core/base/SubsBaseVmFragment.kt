/*
 * A base fragment that inflates a data-binding layout, wraps its root in a WrapLayoutDelegate that
 * adds title and page-state views, and drives overridable hooks through the fragment lifecycle.
 * onAttach captures the host activity and runs initViewModel, and onCreate passes arguments to
 * handleArguments and then runs initField. onViewCreated then calls init, ARouter injection,
 * initView, initListener, loadData, observe, onClick and setSystemInvadeBlack in that order. The
 * delegate is shared by the title view, setStatusColor and setState, so these only act once
 * onCreateView has built it for a non-null layout id.
 */
package com.zallezo.core.base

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

abstract class SubsBaseVmFragment<BD : ViewDataBinding> : Fragment(), IViewState {
    /**
     * Lazy, so javaClass resolves to the concrete subclass on first use.
     */
    val TAG by lazy { javaClass.simpleName }
    /**
     * Both are assigned in onAttach; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    lateinit var mViewModel: BaseViewModel
    /**
     * Only initialized when getLayoutId returns a non-null id.
     */
    lateinit var binding: BD
    /**
     * Both providers are created on first request and then reused.
     */
    private var activityProvider: ViewModelProvider? = null
    private var fragmentProvider: ViewModelProvider? = null
    private var layoutDelegateImpl: WrapLayoutDelegate? = null
    private var mTitleView: IToolbarTitleView? = null
    /**
     * Requires the delegate to exist, which means onCreateView ran with a layout id; a null result
     * makes the cast throw.
     */
    private fun ensureTitleView(){
        if (mTitleView == null) {
            mTitleView = (layoutDelegateImpl?.ensureTitleLayout(isTitleBarCoverContent())) as IToolbarTitleView
        }
        // Set on every access of titleView, replacing the previous listener, so the navigation
        // icon keeps calling clickNavIcon.
        mTitleView?.setNavIconOnClickListener {
            clickNavIcon()
        }
    }

    open val titleView: IToolbarTitleView?
        get(){
            ensureTitleView()
            return mTitleView
        }


    private fun initWrapDelegate(view: View): View {
        layoutDelegateImpl = WrapLayoutDelegate(
                mFragment = this,
                childView = view,
                mOnViewStateListener = ViewStateCallback(), layoutConfig = layoutConfig)
        // The delegate's root, not the binding root, becomes the fragment's view; the !! throws if
        // setupRootView returns null.
        return layoutDelegateImpl!!.setupRootView()!!
    }

    private fun injectARoute(){
        // Subclasses return false to skip injection.
        if(!isInjectARouter()){
            return
        }
        ARouter.getInstance().inject(this)
    }

    /**
     * Navigates up, or finishes the activity when already at the start destination.
     */
    open fun clickNavIcon() {
        // nav() throws IllegalStateException outside a NavHostFragment. If the current destination
        // id equals the graph's start id, the else branch finishes the activity instead of
        // navigating up.
        if (nav().currentDestination != null && nav().currentDestination!!.id != nav().graph.startDestinationId) {
            nav().navigateUp()
        } else if (!mActivity.isDestroyed) {
            mActivity.finish()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (activityProvider == null) {
            // Scoped to the activity, so every fragment of that activity gets the same instance
            // for a given class.
            activityProvider = ViewModelProvider(mActivity)
        }
        return activityProvider!!.get(modelClass)
    }


    @Suppress("UNCHECKED_CAST")
    open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (fragmentProvider == null) {
            // Scoped to this fragment, so the instance is kept for as long as the fragment's
            // ViewModelStore is.
            fragmentProvider = ViewModelProvider(this)
        }
        return fragmentProvider!!.get(modelClass)
    }

    open fun isInjectARouter(): Boolean = true

    open fun isTitleBarCoverContent() :Boolean = false

    /**
     * Only used while [fitsSystemWindows] returns true and a title view exists:
     * the content view then gets setFitsSystemWindows(true)
     */
    open fun contentFitsSystemWindowsWhenHasTitle():Boolean = true

    /**
     * custom layout of the page state
     */
    open fun loadCustomLayout(view: View) {

    }

    /**
     * button click when no data
     */
    open fun noDataReloadClick(view: View) {

    }

    /**
     * reloadClick
     */
    open fun onPageReload(view: View) {

    }

    /**
     * Init viewModel
     */
    open fun initViewModel() {}

    open fun initField() {}

    /**
     * view initialization
     */
    open fun initView() {}

    /**
     * data observe
     */
    open fun observe() {}


    /**
     *  onClick listener
     */
    open fun onClick() {}

    /**
     * listener initialization
     */
    open fun initListener() {}

    /**
     * load data
     */
    open fun loadData() {}

    abstract fun getLayoutId(): Int?

    /**
     * get Argument from bundle
     */
    open fun handleArguments(bundle: Bundle) {}

    abstract fun init(bundle: Bundle?)

    /**
     * Read when the delegate is built in onCreateView, so overrides must already be set by then.
     */
    open val layoutConfig: LayoutConfig? = null

    open fun shouldSetStatusBar() = true

    @ColorRes
    open fun getStatusBarColor(): Int = android.R.color.transparent

    /**
     * fitsSystemWindows
     */
    open fun fitsSystemWindows() = true


    /**
     * isTranslucentStatusBar
     */
    open fun isTranslucentStatusBar() = false

    /**
     * isDareFontInStatusBar
     */
    open fun isDareFontInStatusBar() = true

    open fun setSystemInvadeBlack() {}

    open fun setStatusColor() {
        if (!shouldSetStatusBar()) {
            return
        }
        // Resets first so bar settings from a previous page do not carry over.
        ImmersionBar.with(this).reset().init()
        // The translucent branch draws content under the status bar and then pads either the title
        // view or the content view via titleBar.
        if (isTranslucentStatusBar()) {
            val statusColor = getStatusBarColor()
            val bar = ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarColor(statusColor)
                    .navigationBarColor(statusColor)
                    .autoDarkModeEnable(true)
                    .statusBarDarkFont(isDareFontInStatusBar())
                    .navigationBarDarkIcon(isDareFontInStatusBar())

            if (fitsSystemWindows()){
                // consume is Unit when the delegate has a title view and null otherwise, which
                // selects the fallback below.
                val consume = layoutDelegateImpl?.titleView?.let {
                    bar.titleBar(it)
                    if(contentFitsSystemWindowsWhenHasTitle()){
                        layoutDelegateImpl?.contentView?.let {contentView->
                            contentView.fitsSystemWindows = true
                        }
                    }
                    Unit
                }

                // With no title view, the content view itself takes the status-bar padding.
                if(consume == null){
                    layoutDelegateImpl?.contentView?.let {contentView->
                        bar.titleBar(contentView)
                    }
                }
            }
            bar.init()
        } else {
            // In the non-translucent branch ImmersionBar applies fitsSystemWindows directly
            // instead of padding a view.
            ImmersionBar.with(this)
                    .fitsSystemWindows(fitsSystemWindows())
                    .statusBarColor(getStatusBarColor())
                    .navigationBarColor(getStatusBarColor())
                    .statusBarDarkFont(isDareFontInStatusBar())
                    .navigationBarDarkIcon(isDareFontInStatusBar())
                    .init()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Throws ClassCastException if the host is not an AppCompatActivity. This runs before
        // onCreate, so initViewModel can already call getActivityViewModel.
        mActivity = context as AppCompatActivity
        initViewModel()
        ParamUtil.initParam(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化arguments数据
        arguments?.let { handleArguments(it) }
        initField()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val mLayoutId = getLayoutId()
        // A null id falls back to the default Fragment view, leaving binding and the delegate
        // unset.
        if (mLayoutId == null) {
            return super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // databinding
            binding = DataBindingUtil.inflate(
                    inflater, mLayoutId, container, false)
            // Ties binding observers to the view lifecycle, so they stop when the view is
            // destroyed even if the fragment is kept.
            binding.lifecycleOwner = viewLifecycleOwner
            // The wrapper is built around each newly inflated binding root, so a recreated view
            // gets its own wrapper and title view.
            mTitleView = null
            // Cleared so ensureTitleView asks the new delegate instead of reusing a title view
            // from a previous view.
            return initWrapDelegate(binding.root)
        }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before ARouter injection, so injected fields are not yet set inside init.
        init(savedInstanceState)
        injectARoute()
        initView()
        initListener()
        loadData()
        observe()
        onClick()
        setSystemInvadeBlack()
        // Reported after all setup hooks have run.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The remaining overrides only forward lifecycle and visibility changes to the analytics
        // helper after calling super.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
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

    @Suppress("DEPRECATION")
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun setState(stateWithMsg: ViewStateWithMsg) {
        // A null state is ignored, and nothing happens if the delegate was never built.
        stateWithMsg.state?.let { state ->
            val showAnim = state != ViewState.STATE_LOADING
            layoutDelegateImpl?.let { delegate ->
                delegate.showState(state, true, showAnim, stateWithMsg.msg, stateWithMsg.illustrateStrRes)
            }
        }
    }

    fun setGoneContent(){
        // Hides the wrapped content view.
        layoutDelegateImpl?.setContentViewVisible(false)
    }

    /**
     * Declared as a member extension, so it can only be called inside this class or its
     * subclasses.
     */
    fun Fragment.nav(): NavController {
        return NavHostFragment.findNavController(this)
    }


    /**
     * Inner, so each delegate callback reaches the outer fragment's overridable hook.
     */
    inner class ViewStateCallback: OnViewStateListener{
        override fun onReload(view: View) {
            onPageReload(view)
        }

        override fun onNoDataBtnClick(view: View) {
            noDataReloadClick(view)
        }

        override fun onLoadCustomLayout(view: View) {
            loadCustomLayout(view)
        }

    }
}
