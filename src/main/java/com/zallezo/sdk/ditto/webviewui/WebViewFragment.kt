/*
 * Hosts a DWebView inside a routed fragment whose fields (url, back-press and app bar flags) are
 * filled from its arguments in onCreate; onCreateView then builds the web view, registers JS
 * objects on it and loads the url, with headers if any are set. App bar buttons and popup menu
 * entries pass their key strings to a ProtocolProcess. Pending JS callbacks are parked by name in
 * completionHandlerMap and are later fed or completed by bus events and by the plate-number and
 * territory keyboards, which swap in and out according to selectPos. A layout listener on the
 * activity's decor view compares visible heights to tell JS when the soft keyboard opens or
 * closes. onDestroyView tears down the JS objects, the handlers, the web view and that listener in
 * one place.
 */
package com.zallezo.sdk.ditto.webviewui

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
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
import com.zallezo.sdk.ditto.core.protocol.ProtocolProcess
import com.zallezo.sdk.ditto.core.utils.ProcessUtil
import com.zallezo.sdk.ditto.navigation.callback.AppBarBtnCallBack
import com.zallezo.sdk.ditto.navigation.constants.Consts
import com.zallezo.sdk.ditto.navigation.impl.NavigationInstructionImpl
import com.zallezo.sdk.ditto.webviewui.databinding.FragmentWebviewBinding
import com.zallezo.sdk.ditto.webviewui.model.MenuItem
import com.zallezo.sdk.ditto.webviewui.model.PlateNoKeyboradEvent
import com.zallezo.sdk.ditto.webviewui.model.SettingsItem
import com.zallezo.sdk.ditto.webviewui.model.ShareItem
import com.zallezo.sdk.ditto.webviewui.widget.MenuPopupWindow
import com.zallezo.sdk.ditto.webviewui.widget.MoreBottomDialogFragment
import com.zallezo.toast.AppToast
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.SizeUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

@Route(path = "/webview/fragment")
class WebViewFragment : Fragment() {

    companion object {
        const val TAG = "WebViewFragment"

        /**
         * Both keyboard dialogs are shown under this single tag, so at most one of them is meant
         * to be up at a time.
         */
        const val CURRENT_KEYBOARD_DIALOG = "currentKeyBoardDialog"

        const val btnProtocolClose = "close"
        const val btnProtocolBack = "back"
        const val btnProtocolMore = "More"

        /**
         * Name of the handler completed once by an EVENT_SELECT_VEHICLE_BRAND bus event;
         * invokeCompleteHanderCallback removes it when it completes.
         */
        const val HANDLER_SELECT_VEHICLE_BRAND = "handlerSelectVehicleBrand"

        /**
         * Name of the handler the plate keyboards feed; it gets progress per key and completion at
         * the last position or from onComplete, and these listeners never remove it from the map.
         */
        const val HANDLER_EDIT_PLATE_NO = "handlerEditPlateNo"

        const val EVENT_REFRESH = "eventRefresh"

        const val EVENT_SELECT_VEHICLE_BRAND = "eventSelectVehicleBrand"

        /**
         * Gives the web view MATCH_PARENT FrameLayout params, so it fills fl_webview_container
         * when initView adds it there.
         */
        fun createWebView(context: Context?): DWebView {
            val webView = DWebView(context)
            webView.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            return webView
        }
    }

    /**
     * An injected field keeps its default here when its key is absent from the arguments, because
     * the injector passes the current value as the fallback.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    @Autowired(name = "pending_start_action")
    @JvmField
    var pendingAction: String? = null

    /**
     * MODE_HIDE makes initAppBar set the top app bar to GONE; any other mode is passed on to the
     * bar itself.
     */
    @Autowired(name = "actionbar_mode")
    @JvmField
    var actionBarMode: Int = Consts.ACTION_BAR_MODE.MODE_FIRST

    /**
     * When true, onBackPressed returns at once, so neither web history nor finish() is reached.
     */
    @Autowired(name = "intercept_backpress")
    @JvmField
    var interceptBackpress: Boolean = false

    /**
     * Passed to the static DWebView.setWebContentsDebuggingEnabled, which applies to every web
     * view in the process, not only this one.
     */
    @Autowired(name = "isDebug")
    @JvmField
    var isDebug: Boolean = false

    /**
     * When non-null and non-empty, every later loadUrl sends these headers; setLoadHeaders and the
     * two-argument loadUrl replace it.
     */
    var mHeaders: HashMap<String, String>? = null

    /**
     * Non-null only from onCreateView until onDestroyView; initAppBar and initListener dereference
     * it with !! and assume they run inside that window.
     */
    private var binding: FragmentWebviewBinding? = null

    private var mMenuPop: MenuPopupWindow? = null

    /**
     * Visible-frame height from the latest layout pass, in px; mPreRectHeight holds the value from
     * the pass before it.
     */
    private var mRectHeight: Int = 0
    /**
     * First visible height seen, used as the keyboard-closed baseline; zero means no layout pass
     * has been measured yet.
     */
    private var mWindowHeight: Int = 0
    private var mPreRectHeight: Int = 0
    private var softKeyboardHeight: Int = 0

    /**
     * Created in initView only if still null, and destroyed then nulled in onDestroyView, so each
     * method checks for null before touching it.
     */
    var wvContent: DWebView? = null

    /**
     * Built in initAppBar around the app bar and web view; page load progress is forwarded to it.
     */
    var navigationInstruction: NavigationInstructionImpl? = null
        private set

    /**
     * 车牌键盘显示的位置,0-7
     */
    private var selectPos = 0
    /**
     * 号牌键盘弹窗
     */
    private var plateNoDialogFragment: PlateNoKeyboardFragment? = null
    /**
     * 辖区键盘弹窗
     */
    private var territoryDialogFragment: PlateTerritoryKeyboardFragment? = null

    /**
     * Kept in a field so onDestroyView removes the same instance that initListener added to the
     * decor view observer.
     */
    private var softInputGlobalListener: SoftInputGlobalListener? = null

    /**
     * One handler per name; adding under a name that is already used replaces the old handler
     * without completing it.
     */
    private val completionHandlerMap: MutableMap<String, CompletionHandler<Any>> =
        LinkedHashMap()

    /**
     * inject has to run here, before onCreateView reads url, actionBarMode and isDebug.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 路由注入
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: initView creates wvContent, registerJsObjects needs that web view, and
        // initData loads the page last, once the JS objects are already in place.
        binding = FragmentWebviewBinding.inflate(layoutInflater, container, false)
        val container = binding!!.root
        initView(container)
        registerJsObjects()
        initData()
        return binding!!.root
    }

    private fun initView(container: ConstraintLayout) {
        // A web view set on wvContent before the view is created is reused instead of being
        // replaced.
        if (null == wvContent) {
            wvContent = createWebView(activity)
        }
        val flWebviewContainer = container.findViewById<FrameLayout>(R.id.fl_webview_container)
        // Index 0 puts the web view below any siblings already declared in the container.
        flWebviewContainer.addView(wvContent, 0)
        wvContent?.disableJavascriptDialogBlock(true)
        DWebView.setWebContentsDebuggingEnabled(isDebug)
        initAppBar()
    }

    private fun initAppBar() {
        // Must run after wvContent exists, since NavigationInstructionImpl receives the web view
        // here.
        binding!!.topAppBar.setActionBarMode(actionBarMode)
        navigationInstruction = NavigationInstructionImpl(binding!!.topAppBar, wvContent)
        if (actionBarMode == Consts.ACTION_BAR_MODE.MODE_HIDE) {
            binding!!.topAppBar.visibility = View.GONE
        }
        initListener()
    }

    private fun initData() {
        // Does nothing if url was never injected or is empty.
        loadUrl(url)

        // 接收品牌选择事件，通知h5更新界面
        LiveEventBus.get(EVENT_SELECT_VEHICLE_BRAND, String::class.java)
            .observe(this) { data: String? ->
                Log.e(TAG, "catchEvent-----------data:$data")
                // Null data is dropped; the handler is removed on its first event, so a later
                // event with no new handler registered does nothing.
                if (null != data) {
                    invokeCompleteHanderCallback(HANDLER_SELECT_VEHICLE_BRAND, data)
                }
            }

        // 接收js页面刷新事件, 刷新js界面
        LiveEventBus.get(EVENT_REFRESH, Boolean::class.java)
            .observe(this) { refresh: Boolean? ->
                if (null != wvContent) {
                    // The Boolean value is ignored: any post on EVENT_REFRESH reloads the page.
                    wvContent?.reload()
                }
            }
    }

    private fun initListener() {
        if (null != binding) {
            val webView = wvContent
            if (null != webView) {
                // Each progress value, 0 to 100, goes to navigationInstruction so the app bar can
                // show page loading.
                webView.setProgressListener { _, newProgress ->
                    navigationInstruction?.pageProgress(newProgress)
                }
            }
            binding!!.topAppBar.setAppBarBtnCallBack(object : AppBarBtnCallBack {
                override fun btnClick(key: String?, code: Int) {
                    // A null key becomes "" before being passed to the protocol processor.
                    var key: String = key ?: ""
                    val process: ProtocolProcess = ProcessUtil.getProtocalProcess()
                    process.analyze(activity, this@WebViewFragment, wvContent, key)
                }

            })
        }

        // The listener is created once for each fragment instance and is reused whenever the view
        // is created again.
        if (softInputGlobalListener == null) {
            softInputGlobalListener = SoftInputGlobalListener(this)
        }
        //获取Activity的根布局
        val rootView: View = requireActivity().window.decorView
        //获取ViewTreeObserver
        val observer: ViewTreeObserver = rootView.viewTreeObserver
        //添加GlobalLayout监听
        observer.addOnGlobalLayoutListener(softInputGlobalListener)
    }

    /**
     * 软键盘全局监听类
     */
    class SoftInputGlobalListener(fragment: WebViewFragment?) :
        ViewTreeObserver.OnGlobalLayoutListener {
        //Fragment 弱引用
        var fragmentRef: WeakReference<WebViewFragment>? = null

        /**
         * It holds only a weak reference, so the decor view's observer does not keep the fragment
         * alive; a null fragment leaves fragmentRef null and makes every callback a no-op.
         */
        init {
            if (fragment != null) {
                fragmentRef = WeakReference(fragment)
            }
        }

        override fun onGlobalLayout() {
            //未绑定Fragment不处理
            if (fragmentRef == null) return
            //绑定的Fragment已经被系统回收 不处理
            val fragment = fragmentRef!!.get()
            if (fragment != null) {
                // The listener runs on every global layout pass of the whole window, so
                // updateSoftInputHeight is called far more often than the keyboard changes.
                fragment!!.updateSoftInputHeight()
            }
        }
    }

    /**
     * 此方法可以检测到虚拟键盘的弹出和收起，虚拟键盘的高度 = 窗口高度 - 可视区域高度。
     */
    private fun updateSoftInputHeight() {
        //计算出可见屏幕的高度
        val rect = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(rect)
        // Example in px: first pass 2000 sets the baseline and returns; next pass 1200 after 2000
        // gives softKeyboardHeight 800 and calls keyboardUpCallback; another 1200 after 1200 calls
        // nothing; back to 2000 after 1200 calls keyboardDownCallback.
        mPreRectHeight = mRectHeight
        mRectHeight = rect.height()

        //获得屏幕整体的高度
        if (mWindowHeight == 0) {
            this.mWindowHeight = mRectHeight
            return
        }
        // A resize while the keyboard is already up (1200 to 1100) updates softKeyboardHeight, but
        // sends no new callback because the previous height was not the baseline.
        if (mWindowHeight != mRectHeight) {
            //获得键盘高度
            softKeyboardHeight = mWindowHeight - mRectHeight

            //回调
            if (mPreRectHeight == mWindowHeight) {
                // JS receives the height in dp, not px.
                var heightDp = SizeUtils.px2dp(softKeyboardHeight.toFloat())
                wvContent?.callHandler("keyboardUpCallback", arrayOf<Any?>(heightDp),
                    OnReturnValue<String?> { })
            }
        } else {
            if (mPreRectHeight < mWindowHeight) {
                // One null argument is passed, since the down event carries no height.
                wvContent?.callHandler("keyboardDownCallback", arrayOfNulls(1),
                    OnReturnValue<String?> { })
            }
        }
    }

    private fun initPlateNoKeyboard() {
        plateNoDialogFragment = PlateNoKeyboardFragment()
        // Flags in PlateNoKeyboradEvent: the fourth argument is 1 only for the delete key, and the
        // third is 1 only in onComplete.
        plateNoDialogFragment?.setPlateNoDialogListener(object : PlateNoKeyboardFragment.PlateNoDialogListener {

            override fun onItemClick(position: Int, keyBoardData: KeyBoardData) {
                // 类型 3 为删除键
                if (keyBoardData.type == 3) {
                    // The delete is reported at the current position before selectPos moves back
                    // one.
                    val event = PlateNoKeyboradEvent("", selectPos, 0, 1)
                    getCompleteHander(HANDLER_EDIT_PLATE_NO)?.setProgressData(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, event)))
                    // This guard keeps selectPos from going below 0.
                    if (selectPos > 0) {
                        selectPos--
                    }
                    getPlateNoKeyboardFragment()?.setClickPos(selectPos.toString())
                    /** 如果是第一个位置点击删除，则应该弹出选择车牌辖区的字母 */
                    if (selectPos == 0) {
                        getPlateTerritoryKeyboardFragment()?.let {
                            switchKeyboardFragment(getPlateNoKeyboardFragment()!!, it)
                        }
                    }
                } else {
                    val event = PlateNoKeyboradEvent(keyBoardData.keyNum, selectPos, 0, 0)
                    // Positions 0 to 6 send progress and advance. Example: a key at 6 sends
                    // progress and moves to 7; the next key at 7 completes the handler and
                    // dismisses the keyboard, and selectPos stays 7.
                    if (selectPos < 7) {
                        getCompleteHander(HANDLER_EDIT_PLATE_NO)?.setProgressData(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, event)))
                    } else {
                        getCompleteHander(HANDLER_EDIT_PLATE_NO)?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, event)))
                    }
                    if (selectPos < 7) {
                        selectPos++
                        getPlateNoKeyboardFragment()?.setClickPos(selectPos.toString())
                    } else {
                        getPlateNoKeyboardFragment()?.dismiss()
                    }
                }
            }

            // The pos argument is ignored; the current selectPos is reported, and the handler
            // stays in the map after complete.
            override fun onComplete(pos: Int) {
                val event = PlateNoKeyboradEvent("", selectPos, 1, 0)
                getCompleteHander(HANDLER_EDIT_PLATE_NO)?.complete(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, event)))
            }

            override fun onDismiss() {

            }
        })
    }

    /**
     * 车牌键盘获取
     */
    private fun getPlateNoKeyboardFragment(): PlateNoKeyboardFragment? {
        // Created lazily, so the listener wiring happens on first use.
        if (null == plateNoDialogFragment) {
            initPlateNoKeyboard()
        }
        return plateNoDialogFragment
    }

    private fun initPlateTerritoryKeyboard() {
        territoryDialogFragment = PlateTerritoryKeyboardFragment()
        //辖区列表初始化
        val territoryArray =
            resources.getStringArray(R.array.ui_plate_territory_array)
        val territoryList = territoryArray.toList()
        territoryDialogFragment?.initData(territoryList)
        territoryDialogFragment?.setPlateTerritoryDialogListener(object : PlateTerritoryKeyboardFragment.PlateTerritoryDialogListener {
            override fun onItemClick(position: Int, territory: String) {
                //回传选中的辖区
                val event = PlateNoKeyboradEvent(territory, selectPos, 0, 0)
                getCompleteHander(HANDLER_EDIT_PLATE_NO)?.setProgressData(GsonUtils.toJson(JsResponseBean(DittoConsts.CODE.CODE_SUCCESS, event)))
                // A chosen territory always fills the first slot, so input resumes at position 1
                // on the plate keyboard.
                selectPos = 0
                selectPos++
                getPlateNoKeyboardFragment()?.setClickPos(selectPos.toString())
                getPlateTerritoryKeyboardFragment()?.let {
                    switchKeyboardFragment(it, getPlateNoKeyboardFragment()!!)
                }
            }

            override fun onDismiss() {
                //弹窗关闭回调
            }
        })
    }

    private fun getPlateTerritoryKeyboardFragment(): PlateTerritoryKeyboardFragment? {
        if (null == territoryDialogFragment) {
            initPlateTerritoryKeyboard()
        }
        return territoryDialogFragment
    }

    /**
     * Public entry point: position 0 opens the territory keyboard, and any other position opens
     * the plate keyboard at that position. Both keyboards are created lazily on the way.
     */
    fun showPlateNoKeyBoard(selectPos: Int) {
        this.selectPos = selectPos
        getPlateNoKeyboardFragment()?.setClickPos(this.selectPos.toString())
        if (selectPos == 0) {
            getPlateNoKeyboardFragment()?.let {
                getPlateTerritoryKeyboardFragment()?.let { territoryKeyboard ->
                    switchKeyboardFragment(
                        it,
                        territoryKeyboard
                    )
                }
            }
        } else {
            getPlateTerritoryKeyboardFragment()?.let {
                switchKeyboardFragment(it, getPlateNoKeyboardFragment()!!)
            }
        }
    }

    /**
     * @param currentKeyboard 要隐藏的键盘
     * @param showDialog   要显示的键盘
     */
    private fun switchKeyboardFragment(currentKeyboard: BaseBottomDialogFragment, showDialog: BaseBottomDialogFragment) {
        // Needs context to be a FragmentActivity. The keyboard being replaced is dismissed only if
        // it is currently added.
        val fm = (context as FragmentActivity).supportFragmentManager
        if (currentKeyboard.isAdded) {
            currentKeyboard.dismiss()
        }
        showDialog.show(fm, CURRENT_KEYBOARD_DIALOG)
    }

    private fun startPendingActivity(pendingAction: String) {
        // Implicit intent built from the action string with the default category; if no activity
        // matches, startActivity throws ActivityNotFoundException.
        val intent = Intent(pendingAction)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
    }

    /**
     * The host activity has to forward its back presses here. Web history is consumed first, and
     * finish() runs only once no history is left.
     */
    fun onBackPressed() {
        if (interceptBackpress) {
            return
        }
        val webView = wvContent
        if (null != webView) {
            //WebView 中的历史退退
            if (wvContent!!.canGoBack()) {
                wvContent!!.goBack()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    fun finish() {
        // The pending action is started before the host activity finishes, so the new screen opens
        // as this one closes.
        if (pendingAction != null) {
            startPendingActivity(pendingAction!!)
        }
        try {
            requireActivity().finish()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A return of true tells the host that the menu key was consumed; every other key returns
        // false.
        if (keyCode == KeyEvent.KEYCODE_MENU) { // 屏蔽掉menu键
            return true
        }
        return false
    }

    fun setLoadHeaders(headers: HashMap<String, String>) {
        mHeaders = headers
    }

    /**
     * The headers are stored, not only used once, so later reloads through loadUrl(url) keep
     * sending them.
     */
    fun loadUrl(url: String?, headers: HashMap<String, String>?) {
        mHeaders = headers
        loadUrl(url)
    }


    fun loadUrl(url: String?) {
        // Null or empty urls are ignored; each load that happens is also reported to
        // SensorsDataAutoTrackHelper.
        if (url == null || url.isEmpty()) {
            return
        }
        if (mHeaders == null || mHeaders!!.isEmpty()) {
            val webView = wvContent
            if (null != webView) {
                webView.loadUrl(url)
                /*自动化接入*/
                SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            }
        } else {
            val webView = wvContent
            if (null != webView) {
                webView.loadUrl(url, mHeaders!!)
                /*自动化接入*/
                SensorsDataAutoTrackHelper.loadUrl2(webView, url, mHeaders!!)
            }
        }
    }

    /**
     * 处理控件回调
     */
    fun invokeCompleteHanderCallback(name: String, resJsonStr: String) {
        // Makes a handler one-shot: it is removed before complete, so a second call under the same
        // name does nothing.
        val handler = removeCompleteHander(name)
        if (handler != null) {
            handler.complete(resJsonStr)
        }
    }

    fun addCompleteHander(handler: CompletionHandler<Any>, name: String) {
        completionHandlerMap[name] = handler
    }

    /**
     * Unlike invokeCompleteHanderCallback, this leaves the handler in the map, so it can take
     * several progress updates.
     */
    fun getCompleteHander(name: String): CompletionHandler<Any>? {
        return completionHandlerMap[name]
    }

    fun removeCompleteHander(name: String): CompletionHandler<Any>? {
        return completionHandlerMap.remove(name)
    }

    fun clearCompleteHander() {
        completionHandlerMap.clear()
    }

    fun registerJsObjects() {
        // Needs wvContent already created, so it must come after initView.
        JsObjectManager.scanAndRegistJsObject(activity, this, wvContent)
    }

    fun clearJsObjects() {
        JsObjectManager.clearJsObject(wvContent)
    }

    override fun onDestroyView() {
        // JS objects and pending handlers are dropped before the web view is destroyed; after
        // this, wvContent is null and binding is null.
        clearJsObjects()
        clearCompleteHander()
        wvContent?.let {
            it.removeAllViews()
            it.clearHistory()
            it.removeAllPageCallBack()
            it.destroy()
        }
        wvContent = null
        mMenuPop?.dismiss()
        super.onDestroyView()
        binding = null
        //移除GlobalLayout监听
        val rootView = requireActivity().window.decorView
        val observer = rootView.viewTreeObserver
        // The same listener instance added in initListener is removed here, so the decor view
        // stops calling a fragment whose view is gone.
        observer.removeOnGlobalLayoutListener(softInputGlobalListener)
    }

    fun showMenuPop(dataJson: String) {
        // dataJson must be a JSON array of MenuItem; each call builds a new popup and replaces
        // mMenuPop.
        val menuList: List<MenuItem> =
            GsonUtils.fromJson(dataJson, object : TypeToken<List<MenuItem>?>() {}.getType())
        mMenuPop = MenuPopupWindow(requireActivity(), R.layout.ditto_popup_menu, R.layout.ditto_customer_menu)
        mMenuPop!!.initPopupWindow(
            SizeUtils.dp2px(136F),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ColorDrawable(ResourcesCompat.getColor(resources, android.R.color.transparent, null)),
            true
        )
        mMenuPop!!.setOnMenuClickListener(object : MenuPopupWindow.OnMenuClickListener {
            override fun onMenuClick(menuItem: MenuItem) {
                // Menu clicks go through the same protocol processor as app bar buttons, and a
                // null click becomes "".
                var key = menuItem.click ?: ""
                val process: ProtocolProcess = ProcessUtil.getProtocalProcess()
                process.analyze(activity, this@WebViewFragment, wvContent, key)
            }
        })
        mMenuPop!!.setMenuData(menuList)
        // 菜单列表控件
        mMenuPop!!.showAsDropDown(binding?.topAppBar, SizeUtils.dp2px(220F),0)
    }

    fun showMoreAction() {
        // Listeners are set and the panel is shown only when the route yields a
        // MoreBottomDialogFragment; otherwise nothing happens.
        val moreActionFragment = ARouter.getInstance().build("/webview/morepanel").navigation()
        if (moreActionFragment is MoreBottomDialogFragment) {
            moreActionFragment.setOnItemListener(object : MoreBottomDialogFragment.OnItemClickListener {
                override fun onSettingsItemClick(item: SettingsItem) {
                    val key = item.id
                    if (key != null) {
                        when (key) {
                            "open_in_browser" -> {
                                // Any firstUrl starting with "http", https included, is opened in
                                // an external viewer; firstUrl!! throws if the web view or its
                                // first url is null.
                                var ableToOpen = wvContent?.firstUrl!!.startsWith("http")
                                if (ableToOpen) {
                                    val uri: Uri = Uri.parse(wvContent?.firstUrl)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(intent)
                                } else {
                                    AppToast.show("请输入合法网址")
                                }
                            }
                            "copy_link" -> {
                                CommonUtil.copyClipboard(
                                    wvContent?.firstUrl,
                                    activity,
                                )
                                AppToast.show("已复制到剪贴板")
                            }
                            "reload" -> {
                                CommonUtil.webReload(wvContent)
                            }
                        }
                    }
                }

                // Share items only show their title as a toast.
                override fun onShareItemClick(item: ShareItem) {
                    Toast.makeText(activity, item.title, Toast.LENGTH_SHORT).show()
                }
            })
            moreActionFragment.show((activity as FragmentActivity).supportFragmentManager, MoreBottomDialogFragment::class.java.name)
        }
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each of these overrides calls its super method first and then reports the lifecycle
        // change to FragmentTrackHelper.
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

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
