/*
 * Base activity that builds its view model and runs the setup hooks in a fixed order in onCreate:
 * ARouter injection, the content view, initViewModel, handleIntent, initView, initListener,
 * loadData, observe, status bar setup, setSystemInvadeBlack and finally init. Subclasses customise
 * behaviour by overriding these hooks and the status-bar flags. It also hides the soft keyboard
 * when a touch lands outside the focused EditText. Activity-scoped view models come from a
 * provider that is created on first use.
 */
package com.zallezo.core.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.utils.blankj.KeyboardUtils

/**
 * Activity基类
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    /**
     * Evaluated once, on first access, to the runtime subclass's simple name.
     */
    val TAG: String by lazy {
        javaClass.simpleName
    }

    /**
     * Assigned in onCreate from initViewModel, so reading it before that point throws.
     */
    lateinit var mViewModel: VM

    /**
     * Created on the first getActivityViewModel call and reused after that.
     */
    private var mActivityProvider: ViewModelProvider? = null

    abstract fun initViewModel(): VM

    //返回布局ID
    abstract fun getLayoutId(): Int?

    //初始化逻辑
    abstract fun init(savedInstanceState: Bundle?)

    open fun fitsSystemWindows() = true

    /**
     * 是否使用ARouter注入页面参数
     */
    open fun isInjectARouter(): Boolean = true

    private fun injectARoute() {
        if (!isInjectARouter()) return
        // Runs before setContentView and handleIntent, so injected fields are already set when
        // those run.
        ARouter.getInstance().inject(this)
    }

    /**
     * 处理上一页传递过来的数据
     */
    open fun handleIntent(intent: Intent) {}

    /**
     * Checks only ACTION_DOWN, and the event is always passed on to the normal dispatch
     * afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 获取Activity级别的viewModel
     */
    open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            // Scoped to this activity, so asking for the same class returns the same instance.
            mActivityProvider = ViewModelProvider(this)
        }
        return mActivityProvider!!.get(modelClass)
    }

    /**
     * Returns false for any view that is not an EditText. For an EditText at window position
     * (100,200) with size 300x50, a touch at (150,220) gives false, while a touch at (50,220)
     * gives true. Touches exactly on an edge count as outside because the comparisons are strict.
     */
    open fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    open fun initView() {}

    open fun initListener() {}

    open fun loadData() {}

    open fun observe() {}

    /**
     * 设置状态栏颜色
     */
    @ColorRes
    open fun getStatusBarColor(): Int {
        return android.R.color.transparent
    }

    /**
     * 初始化状态栏
     */
    open fun setStatusColor() {
        // Reset clears the earlier ImmersionBar settings before one of the two configurations
        // below is applied.
        ImmersionBar.with(this).reset().init()
        // Only the translucent branch adds transparentStatusBar and autoDarkModeEnable; both
        // branches apply the same colours and dark-font flag.
        if (isTranslucentStatusBar()) {
            ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getStatusBarColor())
                .autoDarkModeEnable(true)
                .statusBarDarkFont(isDareFontInStatusBar())
                .navigationBarDarkIcon(isDareFontInStatusBar())
                .fitsSystemWindows(fitsSystemWindows())
                .init()
        } else {
            ImmersionBar.with(this)
                .fitsSystemWindows(fitsSystemWindows())
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(getStatusBarColor())
                .statusBarDarkFont(isDareFontInStatusBar()) //状态栏字体是深色
                .navigationBarDarkIcon(isDareFontInStatusBar()) //导航栏图标是深色
                .init()
        }
    }

    /**
     * 是否设置状态栏透明
     */
    open fun isTranslucentStatusBar(): Boolean = false

    /**
     * 字体和图标变成深色(按照主题的颜色来定义)
     */
    open fun isDareFontInStatusBar(): Boolean = true

    /**
     * 控制底部手势
     */
    open fun setSystemInvadeBlack() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectARoute()
        // A null layout ID skips setContentView, leaving the subclass to set its own content.
        getLayoutId()?.let {
            setContentView(it)
        }
        // Created before handleIntent and the other hooks, so all of them can use mViewModel.
        mViewModel = initViewModel()
        intent?.let {
            handleIntent(it)
        }
        initView()
        initListener()
        loadData()
        observe()
        setStatusColor()
        setSystemInvadeBlack()
        // Runs last, after every other hook and the status bar setup.
        init(savedInstanceState)
    }

    open fun isTitleBarCoverContent(): Boolean {
        return false
    }
}
