/*
 * Hosts a JavaScript-bridged DWebView inside a navigation fragment and connects the page to native
 * UI. onCreateView builds or reuses the web view, sets up the top app bar, registers the JS
 * objects and then loads the URL passed in the "data" argument. Native results reach the page
 * through CompletionHandlers stored under a name: event-bus messages and the plate-number
 * keyboards look up a handler and either push progress data or complete it. Back presses walk the
 * web history before leaving the page, and a global layout listener turns changes in window height
 * into keyboard up and down calls to the page. onDestroyView unregisters everything and destroys
 * the web view.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.databinding.SubsWebviewDittoFragmentBinding
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.lib.ui.widget.licensePlate.PlateTerritoryKeyboardFragment
import com.zallezo.lib.ui.widget.plateno.KeyBoardData
import com.zallezo.lib.ui.widget.plateno.PlateNoKeyboardFragment
import com.zallezo.sdk.ditto.base.model.JsResponseBean
import com.zallezo.sdk.ditto.base.utils.CommonUtil
import com.zallezo.sdk.ditto.core.CompletionHandler
import com.zallezo.sdk.ditto.core.DWebView
import com.zallezo.sdk.ditto.core.DittoConsts
import com.zallezo.sdk.ditto.core.OnReturnValue
import com.zallezo.sdk.ditto.core.manager.JsObjectManager
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.zallezo.sdk.ditto.navigation.callback.AppBarBtnCallBack
import com.zallezo.sdk.ditto.navigation.constants.Consts
import com.zallezo.sdk.ditto.navigation.impl.NavigationInstructionImpl
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.webviewui.iprovider.IBackPressedInterface
import com.zallezo.sdk.ditto.webviewui.model.MenuItem
import com.zallezo.sdk.ditto.webviewui.model.PlateNoKeyboradEvent
import com.zallezo.sdk.ditto.webviewui.model.SettingsItem
import com.zallezo.sdk.ditto.webviewui.model.ShareItem
import com.zallezo.sdk.ditto.webviewui.widget.MenuPopupWindow
import com.zallezo.sdk.ditto.webviewui.widget.MoreBottomDialogFragment
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.blankj.BarUtils
import com.zallezo.utils.blankj.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

class DittoWebViewFragment:SubsBaseVmFragment<SubsWebviewDittoFragmentBinding>(), IBackPressedInterface {

    /**
     * Extra HTTP headers. Once set and not empty, they are sent with every later loadUrl call
     * until they are replaced.
     */
    var mHeaders: HashMap<String, String>? = null


    /**
     * Either created in initView(view) or supplied earlier through setWvContent. It is set to null
     * in onDestroyView, so the many null-safe calls on it do nothing after teardown.
     */
    private var mWvContent: DWebView? = null
    /**
     * Only the most recent popup is kept, because showMenuPop builds a new one on each call.
     */
    private var mMenuPop: MenuPopupWindow? = null
    /**
     * Intent action started by finish() just before the activity closes. Nothing happens when it
     * is null.
     */
    private var pendingAction: String? = null
    /**
     * While true, onBackPressed returns at once, so back presses neither move through the web
     * history nor close the page.
     */
    private var interceptBackpress = false
    /**
     * Passed to the top app bar in initAppBar. It also decides whether the bar is hidden.
     */
    private var actionBarMode: Int = Consts.ACTION_BAR_MODE.MODE_SUBSCRIPTION

    /**
     * Filled from the "data" fragment argument in initView(view) and loaded by initData, which
     * runs after it.
     */
    var url: String? = ""
        private set

    /**
     * 句柄map集合
     */
    private val completionHandlerMap: MutableMap<String, CompletionHandler<Any>> = LinkedHashMap()

    /**
     * Passed to the WebView debugging switch. It stays false in this class, so remote content
     * debugging is turned off.
     */
    private var isDebug = false

    //车牌键盘弹出项目
    private var plateNoDialogFragment: PlateNoKeyboardFragment? = null
    /**
     * Backing field for the lazily built territory keyboard. The getter below creates it once and
     * reuses it.
     */
    private var territoryDialogFragment: PlateTerritoryKeyboardFragment? = null
    /**
     * Cursor in the plate-number input. Position 0 is the territory slot, shown on the territory
     * keyboard; 1 to 7 are character slots, shown on the number keyboard.
     */
    private var selectPos = 0

    /**
     * 软键盘弹出监听
     */
    private var softInputGlobalListener: SoftInputListener? = null

    //用于计算软键盘高度
    private var mPreRectHeight = 0
    /**
     * Visible frame height from the latest layout pass. mPreRectHeight keeps the value from the
     * pass before it.
     */
    private var mRectHeight = 0
    /**
     * Baseline height taken on the first layout pass. Any later height that differs from it is
     * treated as a shown soft keyboard.
     */
    private var mWindowHeight = 0
    /**
     * Baseline minus current visible height, in pixels. For example, 2000 − 1200 = 800.
     */
    private var softKeyboardHeight = 0

    /**
     * Built in initAppBar. The progress and title listeners read it, so they do nothing until the
     * bar is set up.
     */
    private var mNavigationInstruction: NavigationInstructionImpl? = null

    /**
     * Layout resource handed to the base fragment.
     */
    override fun getLayoutId(): Int = R.layout.subs_webview_ditto_fragment

    /**
     * Exposes the app bar controller. It is null before initAppBar has run.
     */
    override fun getNavigationInstruction(): NavigationInstructionImpl? {
        return mNavigationInstruction
    }

    /**
     * Current web view, or null after onDestroyView.
     */
    fun getWvContent(): DWebView? {
        return mWvContent
    }

    /**
     * Lets a caller supply a ready-made web view. It must be called before onCreateView, because
     * initView(view) only creates one when this field is null.
     */
    fun setWvContent(wvContent: DWebView) {
        mWvContent = wvContent
    }

    /**
     * Base-class setup hook. It registers the back handler, which needs viewLifecycleOwner and so
     * a created view.
     */
    override fun init(savedInstanceState: Bundle?) {
        handleSystemBack()
    }

    /**
     * 对物理返回键的监听事件，不建议直接onBackPressed()返回上级页面，
     * 而改成返回上级页面时加入对webview加载内容的历史记录监听以及其他相关回退事件
     */
    private fun handleSystemBack() {
        // 对物理返回键的监听事件，不建议直接onBackPressed()返回上级页面，而改成返回上级页面时加入对webview加载内容的历史记录监听以及其他相关回退事件
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Tied to viewLifecycleOwner, so the dispatcher drops this callback when the view is
            // destroyed. Until then it takes every system back press.
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    /**
     * Must run after the web view exists, because NavigationInstructionImpl receives mWvContent
     * when it is built.
     */
    private fun initAppBar() {
        binding.topAppBar.setActionBarMode(actionBarMode)
        mNavigationInstruction = NavigationInstructionImpl(binding.topAppBar, mWvContent)

        // Only MODE_HIDE hides the bar. The default MODE_SUBSCRIPTION keeps it visible.
        if (actionBarMode == Consts.ACTION_BAR_MODE.MODE_HIDE) {
            binding.topAppBar.visibility = View.GONE
        }

        initListener()
    }

    /**
     * Pushes the app bar below the status bar by setting its top margin to the status bar height.
     */
    override fun initView() {
        super.initView()
        val layoutParams = binding.topAppBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.topAppBar.layoutParams = layoutParams
    }

    /**
     * Runs from onCreateView, before the JS objects are registered and before the first load.
     */
    private fun initView(view: View) {
        if (mWvContent == null) {
            mWvContent = createWebView(activity)
        }
        // The container is looked up in the new view's hierarchy rather than through binding.
        val webViewContainer = view.findViewById<View>(R.id.fl_webview_container) as FrameLayout
        // Index 0 places the web view below any other children of the container.
        webViewContainer.addView(mWvContent, 0)
        mWvContent?.disableJavascriptDialogBlock(true)
        //设置允许调式h5
        DWebView.setWebContentsDebuggingEnabled(isDebug)
        //在UA末尾追加应用标识
        mWvContent?.settings?.userAgentString = mWvContent?.settings?.userAgentString + "SAMPLE-APP-Android"

        // Sets up the app bar and its listeners once the web view exists, and before the URL is
        // read.
        initAppBar()
        // A missing argument gives null and an absent key gives an empty string. loadUrl ignores
        // both.
        url = arguments?.getString("data", "")
    }

    /**
     * Each listener writes to the app bar through mNavigationInstruction, so initAppBar must have
     * built it first.
     */
    override fun initListener() {
        binding.run {
            // Load progress from the page is forwarded to the app bar's progress display.
            mWvContent?.setProgressListener { _, newProgress ->
                mNavigationInstruction?.pageProgress(newProgress)
            }
            // The page title becomes centred text in the app bar.
            mWvContent?.setWebTitleListener { title ->
                getNavigationInstruction()?.changeTitle(CenterMode(text = title))
            }
            // App bar buttons hand their action string to the same protocol processor that the
            // popup menu uses. A null action is sent as an empty string.
            topAppBar.setAppBarBtnCallBack(object : AppBarBtnCallBack {
                override fun btnClick(action: String?, type: Int) {
                    ProcessUtil.getProtocalProcess().analyze(activity, this@DittoWebViewFragment, mWvContent, action?:"")
                }
            })

            // The listener instance is created only once and kept, so onDestroyView can remove the
            // same object from the observer.
            if (softInputGlobalListener == null) {
                softInputGlobalListener = SoftInputListener(this@DittoWebViewFragment)
            }
            // Listens on the activity's decor view, which outlives this fragment's view. That is
            // why it is removed again in onDestroyView.
            requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(softInputGlobalListener)
        }
    }

    /**
     * Runs after registerJsObjects in onCreateView, so the JS objects are in place before the
     * first page load begins.
     */
    private fun initData() {
        loadUrl(url)
        // Bound to the view lifecycle, not the fragment lifecycle.
        LiveEventBus.get(EVENT_SELECT_VEHICLE_BRAND, String::class.java).observe(viewLifecycleOwner) { data ->
            Log.e(TAG, "catchEvent-----------data:$data")
            //获取到数据后，调用complete方法，回调给h5方
            data?.run {
                // The brand handler is removed as it completes, so each registered request gets
                // exactly one answer. Later events with no handler are dropped.
                invokeCompleteHanderCallback(HANDLER_SELECT_VEHICLE_BRAND, data)
            }
        }
        // Any refresh event reloads the page, whatever Boolean value it carries.
        LiveEventBus.get(EVENT_REFRESH, Boolean::class.java).observe(viewLifecycleOwner){
            mWvContent?.reload()
        }
    }

    /**
     * The order matters: build the view and load settings, register the bridge objects, then load
     * the URL.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubsWebviewDittoFragmentBinding.inflate(layoutInflater, container, false)
        initView(binding.root)
        registerJsObjects()
        initData()
        return binding.root
    }

    /**
     * Adds a login observer on top of the base-class observers.
     */
    override fun observe() {
        super.observe()
        //登录成功
        AppLiveData.loginSuccess.observe(viewLifecycleOwner) {
            // A successful login reloads the page so it picks up the new session.
            mWvContent?.reload()
        }
    }

    /**
     * Called by the back callback registered in handleSystemBack.
     */
    override fun onBackPressed() {
        if(interceptBackpress) return
        mWvContent?.let {
            // With web history, back goes to the previous web page. Without it, back pops this
            // destination from navigation.
            if (it.canGoBack()) {
                it.goBack() // if there is history, back to last page
            } else {
                nav().navigateUp() // if there is no history, close current page
            }
        }?:run {
            nav().navigateUp() // if there is no history, close current page
        }
    }

    /**
     * ARouter injection runs before any view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    /**
     * Teardown order: clear the JS bridge and pending handlers while the web view still exists,
     * detach the web view from its parent, and only then destroy it.
     */
    override fun onDestroyView() {
        clearJsObjects()
        clearCompleteHander()
        mWvContent?.run {
            removeAllViews()
            clearHistory()
            removeAllPageCallBack()
            (parent as? ViewGroup)?.removeView(this)
            // The web view has already been taken out of the hierarchy before destroy() is called
            // on it.
            destroy()
        }
        // Clearing the reference turns later bridge, event or keyboard callbacks into no-ops.
        mWvContent = null
        mMenuPop?.dismiss()
        super.onDestroyView()
        // Removes the same listener instance that initListener added to the decor view.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(softInputGlobalListener)
    }

    /**
     * Starts the pending action, if any, before the activity finishes.
     */
    override fun finish() {
        if (pendingAction != null) {
            startPendingActivity(pendingAction!!)
        }
        try {
            // requireActivity throws IllegalStateException when the fragment is detached. That
            // exception is caught and printed rather than passed on.
            requireActivity().finish()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun showMoreAction() {
        // The route's result is used only when it is a MoreBottomDialogFragment. Any other result
        // is ignored.
        ARouter.getInstance().build("/webview/morepanel").navigation().let { panel ->
            if (panel is MoreBottomDialogFragment) {
                panel.setOnItemListener(object : MoreBottomDialogFragment.OnItemClickListener {
                    override fun onShareItemClick(item: ShareItem) {
                        Toast.makeText(activity, item.title, Toast.LENGTH_SHORT).show()
                    }

                    override fun onSettingsItemClick(item: SettingsItem) {
                        // Settings items are matched by id. Ids not listed here do nothing.
                        when(item.id){
                            "copy_link"->{
                                // Copies the web view's first URL, not necessarily the current
                                // one.
                                CommonUtil.copyClipboard(mWvContent?.getFirstUrl(),activity)
                                ToastUtils()
                                    .setMode("dark")
                                    .show("已复制到剪贴板")
                            }
                            "open_in_browser"->{
                                // The "http" prefix check also accepts https URLs. Any other
                                // scheme shows a toast instead of opening a browser.
                                if (mWvContent?.getFirstUrl()!!.startsWith("http")){
                                    val uri = Uri.parse(mWvContent?.getFirstUrl())
                                    var intent = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(intent)
                                } else{
                                    ToastUtils()
                                        .setMode("dark")
                                        .show("请输入合法网址")

                                }

                            }
                            "reload"->{
                                CommonUtil.webReload(mWvContent)
                            }
                        }
                    }
                })
                // The dialog is shown on the activity's fragment manager, tagged with its class
                // name.
                panel.show(activity!!.supportFragmentManager, MoreBottomDialogFragment::class.java.name)
            }
        }
    }

    /**
     * dataJson must be a JSON array of MenuItem objects. Each item's click string goes through the
     * same protocol processor as the app bar buttons.
     */
    override fun showMenuPop(dataJson: String) {
        // An anonymous TypeToken keeps the generic List<MenuItem> type at runtime, so Gson can
        // build MenuItem elements.
        val menuType = object : TypeToken<List<MenuItem>>() {}.type
        val menuDataNullable = GsonUtils.fromJson<List<MenuItem>>(dataJson, menuType)
        // The cast makes the parsed result non-null. It therefore depends on GsonUtils returning a
        // list.
        val menuData = menuDataNullable as List<MenuItem>
        // A new popup is made on every call, replacing the reference to the previous one.
        mMenuPop = MenuPopupWindow(requireActivity(), R.layout.ditto_popup_menu, R.layout.ditto_customer_menu)
        // Width is 136 dp and height wraps the content, on a transparent background. The last
        // argument is passed as true.
        mMenuPop?.initPopupWindow(SizeUtils.dp2px(136f), ViewGroup.LayoutParams.WRAP_CONTENT, ColorDrawable(ResourcesCompat.getColor(resources, android.R.color.transparent, null)), true)
        mMenuPop?.setOnMenuClickListener(object : MenuPopupWindow.OnMenuClickListener {
            override fun onMenuClick(tag: MenuItem) {
                ProcessUtil.getProtocalProcess().analyze(activity, this@DittoWebViewFragment, mWvContent, tag.click ?:"")
            }
        })
        mMenuPop?.setMenuData(menuData)
        // Anchored to the top app bar and shifted 220 dp horizontally.
        mMenuPop?.showAsDropDown(binding?.topAppBar, SizeUtils.dp2px(220f), 0)
    }

    /**
     * 显示车牌号键盘
     */
    fun showPlateNoKeyBoard(selectPos: Int) {
        // Example: selectPos 0 shows the territory keyboard, and selectPos 3 shows the number
        // keyboard with slot 3 highlighted.
        this.selectPos = selectPos
        //在显示键盘时就设置车牌栏的选中位置
        plateNoKeyboardFragment?.setClickPos(this.selectPos.toString())
        // Position 0 means the territory slot, so the number keyboard is dismissed and the
        // territory keyboard is shown. Any other position does the reverse.
        if (selectPos == 0) {
            switchKeyboardFragment(plateNoKeyboardFragment!!, plateTerritoryKeyboardFragment!!)
        } else {
            switchKeyboardFragment(plateTerritoryKeyboardFragment!!, plateNoKeyboardFragment!!)
        }
    }

    /**
     * Stores the headers before loading, so later loadUrl calls without headers also send them.
     */
    fun loadUrl(url: String?, headers: HashMap<String, String>?) {
        mHeaders = headers
        loadUrl(url)
    }

    fun loadUrl(url: String?) {
        // Null or empty URLs do nothing, including the empty default of url.
        if (url.isNullOrEmpty()) {
            return
        }
        // With no stored headers the plain overload is used, otherwise the header overload. In
        // both cases the analytics helper gets the same arguments after the load.
        if (mHeaders.isNullOrEmpty()) {
            val mWebView = mWvContent
            if (mWebView != null) {
                mWebView.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, url)
            }
        } else {
            val mWebView = mWvContent
            if (mWebView != null) {
                val headers = mHeaders!!
                mWebView.loadUrl(url, headers)
                SensorsDataAutoTrackHelper.loadUrl2(mWebView, url, headers)
            }
        }
    }

    /**
     * 销毁js对象
     */
    fun clearJsObjects() {
        // Uses the current mWvContent, so it must run before the web view reference is cleared.
        JsObjectManager.clearJsObject(mWvContent)
    }
    /**
     * 清空completehander
     */
    fun clearCompleteHander() {
        // Drops every pending handler, so later native events find nothing to answer.
        completionHandlerMap.clear()
    }
    /**
     * 注册js对象
     */
    fun registerJsObjects() {
        // Scans this fragment for JS objects and registers them on the web view. It needs
        // mWvContent to exist.
        JsObjectManager.scanAndRegistJsObject(activity, this, mWvContent)
    }
    /**
     * 添加completeHander
     */
    fun addCompleteHander(handler: CompletionHandler<Any>, name: String) {
        // One handler is kept per name. Adding under an existing name replaces the earlier
        // handler.
        completionHandlerMap[name] = handler
    }

    /**
     * Looks up a handler without removing it. The plate keyboards use this to stream progress
     * through setProgressData.
     */
    fun getCompleteHander(name: String): CompletionHandler<Any>? {
        return completionHandlerMap[name]
    }
    /**
     * 回调handler
     */
    fun invokeCompleteHanderCallback(name: String, resJsonStr: String) {
        // Removing the handler before completing it makes the call one-shot. A second call with
        // the same name finds nothing and does nothing.
        val handler = removeCompleteHander(name)
        handler?.complete(resJsonStr)
    }
    /**
     * 移除completeHander
     */
    fun removeCompleteHander(name: String): CompletionHandler<Any>? {
        // Returns the removed handler, or null if none was stored under that name.
        return completionHandlerMap.remove(name)
    }
    /**
     * 设置load headers
     */
    fun setLoadHeaders(headers: HashMap<String, String>) {
        // Replaces the stored headers without loading anything. They are used by the next loadUrl
        // call.
        mHeaders = headers
    }

    /**
     * Returns true only for the menu key, telling the caller that key is consumed. Every other key
     * returns false.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return KeyEvent.KEYCODE_MENU == keyCode
    }


    /**
     * 切换键盘
     */
    private fun switchKeyboardFragment(mPreFragment: BaseBottomDialogFragment, mCurFragment: BaseBottomDialogFragment) {
        // Assumes the fragment's context is a FragmentActivity.
        val fragmentManager = (context as FragmentActivity?)!!.supportFragmentManager
        // The outgoing keyboard is dismissed only if it is added. Both keyboards are shown under
        // the same tag, so one keyboard is on screen at a time.
        if (mPreFragment.isAdded) {
            mPreFragment.dismiss()
        }
        mCurFragment.show(fragmentManager, CURRENT_KEYBOARD_DIALOG)
    }


    /**
     * 车牌号选择地域键盘 - 懒加载
     *
     */
    private val plateTerritoryKeyboardFragment: PlateTerritoryKeyboardFragment?
        get() {
            // Built on first access and reused afterwards. The territory list comes from a string
            // array resource.
            if (territoryDialogFragment == null) {
                //车牌号选择地域键盘 - 懒加载
                territoryDialogFragment = PlateTerritoryKeyboardFragment()
                val plateTerritoryArray = resources.getStringArray(R.array.ui_plate_territory_array)
                val plateTerritoryArrayList = plateTerritoryArray.toList()
                territoryDialogFragment?.initData(plateTerritoryArrayList)
                territoryDialogFragment?.setPlateTerritoryDialogListener(object : PlateTerritoryKeyboardFragment.PlateTerritoryDialogListener {
                    // Sends the picked territory as progress for the current slot, then moves the
                    // cursor to slot 1 and swaps to the number keyboard.
                    override fun onItemClick(pos: Int, territory: String) {
                        //当点击省份事件后跳转到号牌输入
                        //车牌号返回改变位置
                        val mPlateNoKeyboradEvent = PlateNoKeyboradEvent(territory, selectPos, 0, 0)
                        getCompleteHander(HANDLER_EDIT_PLATE_NO)?.setProgressData(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, mPlateNoKeyboradEvent)))
                        // Whatever the previous slot was, the cursor ends up at 1, the first
                        // character slot.
                        selectPos = 0
                        selectPos++
                        plateNoKeyboardFragment?.setClickPos(selectPos.toString())
                        switchKeyboardFragment(plateTerritoryKeyboardFragment!!, plateNoKeyboardFragment!!)
                    }

                    override fun onDismiss() {}
                })
            }
            return territoryDialogFragment
        }

    /**
     * 车牌号输入键盘 - 懒加载
     *
     */
    private val plateNoKeyboardFragment: PlateNoKeyboardFragment?
        get() {
            // Built on first access. Each key press is reported to the page through the
            // HANDLER_EDIT_PLATE_NO handler.
            if (plateNoDialogFragment == null) {
                //车牌号输入键盘 - 懒加载
                plateNoDialogFragment = PlateNoKeyboardFragment()
                plateNoDialogFragment!!.setPlateNoDialogListener(object : PlateNoKeyboardFragment.PlateNoDialogListener {
                    override fun onItemClick(pos: Int, keyBoardData: KeyBoardData) {
                        when (keyBoardData.type) {
                            // Type 3 is the delete key. It reports the removal at the current
                            // slot, steps back one slot without going below 0, and returns to the
                            // territory keyboard when slot 0 is reached.
                            3 -> {
                                val removePlateNoKeyboradEvent = PlateNoKeyboradEvent("", selectPos, 0, 1)
                                getCompleteHander(HANDLER_EDIT_PLATE_NO)?.setProgressData(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, removePlateNoKeyboradEvent)))
                                //点击删除按钮
                                if (selectPos > 0) {
                                    selectPos--
                                }
                                plateNoKeyboardFragment?.setClickPos(selectPos.toString())
                                if (selectPos == 0) {
                                    switchKeyboardFragment(plateNoKeyboardFragment!!, plateTerritoryKeyboardFragment!!)
                                }
                            }
                            else -> {
                                val plateNoKeyboradEvent = PlateNoKeyboradEvent(keyBoardData.keyNum, selectPos, 0, 0)
                                // Keys typed in slots below 7 are sent as progress and the cursor
                                // moves forward. At slot 7 the key is sent through complete and
                                // the keyboard closes. Example: at slot 6 a key goes out as
                                // progress and the cursor moves to 7, and the next key completes
                                // the input.
                                if (selectPos < 7) {
                                    getCompleteHander(HANDLER_EDIT_PLATE_NO)?.setProgressData(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, plateNoKeyboradEvent)))
                                } else {
                                    getCompleteHander(HANDLER_EDIT_PLATE_NO)?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, plateNoKeyboradEvent)))
                                }
                                if (selectPos < 7) {
                                    selectPos++
                                    plateNoKeyboardFragment?.setClickPos(selectPos.toString())
                                } else {
                                    plateNoKeyboardFragment?.dismiss()
                                }
                            }
                        }
                    }

                    override fun onDismiss() {}

                    // The keyboard's own complete action reports the current slot with an empty
                    // key and 1 as the third event argument.
                    override fun onComplete(pos: Int) {
                        val plateNoKeyboradEvent = PlateNoKeyboradEvent("", selectPos, 1, 0)
                        getCompleteHander(HANDLER_EDIT_PLATE_NO)?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, plateNoKeyboradEvent)))
                    }
                })
            }
            return plateNoDialogFragment
        }

    /**
     * 添加软键盘弹出监听
     */
    class SoftInputListener(fragment: DittoWebViewFragment?) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * A weak reference lets the activity-level observer hold this listener without keeping the
         * fragment alive. As a nested class, the listener has no implicit reference to the outer
         * fragment either.
         */
        var fragmentRef: WeakReference<DittoWebViewFragment>? = null

        init {
            if (fragment != null) {
                fragmentRef = WeakReference(fragment)
            }
        }

        override fun onGlobalLayout() {
            // Does nothing when it was built with a null fragment or when the fragment has been
            // collected.
            if (fragmentRef == null) return
            val fragment = fragmentRef!!.get()
            fragment?.updateSoftInputHeight()
        }
    }

    /**
     * 获取软键盘
     */
    private fun updateSoftInputHeight() {
        // If there is no activity, the Rect stays empty, so its height is read as 0.
        val r = Rect()
        val activity = context as Activity?
        if (activity != null && activity.window != null && activity.window.decorView != null) {
            activity.window.decorView.getWindowVisibleDisplayFrame(r)
        }
        mPreRectHeight = mRectHeight
        mRectHeight = r.height()
        // The first pass only records the baseline. Keyboard callbacks start from the second pass.
        if (mWindowHeight == 0) {
            mWindowHeight = mRectHeight
        } else {
            if (mWindowHeight != mRectHeight) {
                //原始高度不等于获取到的高度，说明键盘弹起了
                softKeyboardHeight = mWindowHeight - mRectHeight
                val keyboardHeight = softKeyboardHeight
                // The up callback fires only on the change away from the baseline, not on every
                // pass while the keyboard is open. Example: baseline 2000, previous 2000, now
                // 1200, so the page gets px2dp(800).
                if (mPreRectHeight == mWindowHeight) {
                    val params = arrayOf<Any>(SizeUtils.px2dp(keyboardHeight.toFloat()))
                    mWvContent?.callHandler("keyboardUpCallback", params, OnReturnValue<String?> { })
                }
            } else if (mPreRectHeight < mWindowHeight) {
                //键盘被收起
                val params = arrayOfNulls<Any>(1)
                // Fires when the height is back at the baseline and the previous pass was shorter.
                // It sends a single null argument.
                mWvContent?.callHandler("keyboardDownCallback", params, OnReturnValue<String?> { })
            }
        }
    }

    private fun startPendingActivity(pendingAction: String) {
        // Implicit intent built from the action string, with the default category added so normal
        // activity intent filters can match it.
        val intent = Intent(pendingAction)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
    }


    companion object {
        /**
         * Shared fragment tag for both plate keyboards.
         */
        const val CURRENT_KEYBOARD_DIALOG = "currentKeyBoardDialog"
        const val TAG = "WebViewFragment"
        /**
         * Name under which the page's plate-editing handler is stored and looked up.
         */
        const val HANDLER_EDIT_PLATE_NO = "handlerEditPlateNo"
        /**
         * Event-bus key carrying the selected brand string, which is passed to
         * HANDLER_SELECT_VEHICLE_BRAND.
         */
        const val EVENT_SELECT_VEHICLE_BRAND = "eventSelectVehicleBrand"
        const val EVENT_REFRESH = "eventRefresh"
        /**
         * Handler name completed once when a brand event arrives.
         */
        const val HANDLER_SELECT_VEHICLE_BRAND = "handlerSelectVehicleBrand"

        const val btnProtocolBack = "back"
        const val btnProtocolClose = "close"
        const val btnProtocolMore = "More"


        /**
         * Creates a web view that fills its parent FrameLayout.
         */
        fun createWebView(context: Context?): DWebView {
            val webView = DWebView(context)
            val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            webView.layoutParams = lp
            return webView
        }
    }

}
