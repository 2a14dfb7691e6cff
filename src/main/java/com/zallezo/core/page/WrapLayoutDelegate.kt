/*
 * Wraps a page's own content view in a shared base layout that also holds stubs for a title bar
 * and for error, empty and custom panels, and shows a loading dialog on request. setupRootView
 * must run first: it builds mView and moves childView into the content_wrap container, and every
 * later stub lookup searches inside mView. Each panel is inflated from its ViewStub on first need,
 * using the layout ID held in mLayoutConfig at that moment, and then gets its icon, text and
 * colours from that config. showState is the single switch that flips these panels, and
 * OnViewStateListener receives the retry, empty-button and custom-layout callbacks.
 */
package com.zallezo.core.page

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewStub
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zallezo.core.R
import com.zallezo.core.page.ViewState.STATE_COMPLETED
import com.zallezo.core.page.ViewState.STATE_CUSTOM
import com.zallezo.core.page.ViewState.STATE_EMPTY
import com.zallezo.core.page.ViewState.STATE_ERROR
import com.zallezo.core.page.ViewState.STATE_LOADING
import com.zallezo.core.page.ViewState.STATE_NETWORK_ERROR
import com.zallezo.core.page.ViewState.STATE_SHOW_LOADING_DIALOG
import com.zallezo.core.page.iface.OnViewStateListener
import com.zallezo.core.widget.LoadingDialog
import com.lanrotor.gpaysdk.utils.click

/**
 * View wrapper.
 */
class WrapLayoutDelegate(
    val mActivity: AppCompatActivity? = null,
    val mFragment: Fragment? = null,
    val childView: View? = null,
    var mOnViewStateListener: OnViewStateListener? = null,
    var layoutConfig: LayoutConfig? = null
) {
    /**
     * Either mActivity or mFragment must be given; with neither, the !! throws during
     * construction. A fragment must already be attached, since requireContext throws otherwise.
     */
    private var mContext: Context = (mActivity ?: mFragment?.requireContext())!!
    private var mLayoutInflater: LayoutInflater?= null
    private var mLayoutConfig: LayoutConfig?= null
    private var mView: View? = null
    private var mContentView: View? = null
    private var mTitleView: View? = null
    private var mLoadingView: View? = null
    private var mErrorView: View? = null
    private var mEmptyView: View? = null
    private var mCustomView: View? = null

    private var mEmptyImg: ImageView? = null
    private var mEmptyTv: TextView? = null
    private var mIllustrateTv: TextView? = null
    private var mReloadTv: TextView? = null
    private var mErrorImg: ImageView? = null
    private var mErrorTv: TextView? = null
    private var mRetryTv: TextView? = null
    private var mContentWrapView: View? = null

    private var mLoadingDlg: LoadingDialog? = null

    init {
        mLayoutInflater = LayoutInflater.from(mContext)
        // A fresh LayoutConfig stands in when none is passed, so the setters below can always
        // store their values for panels that are not yet inflated.
        mLayoutConfig = layoutConfig ?: LayoutConfig()
    }

    /**
     * Get view state layout resource ID
     */
    val contentLayoutResId: Int
        get() = R.layout.core_base_layout


    /**
     * set content view visible state
     */
    fun setContentViewVisible(visible: Boolean) {
        childView?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Builds the root only once; later calls return the same mView. With an activity, the base
     * layout becomes the activity's content and root_main is the root. With a fragment, it is
     * inflated with no parent, so the caller must attach the returned view itself.
     */
    fun setupRootView(): View? {
        if (mView == null) {
            mView = when {
                mActivity != null -> {
                    mActivity.setContentView(contentLayoutResId)
                    mActivity.findViewById(R.id.root_main)
                }
                mFragment != null -> {
                    mLayoutInflater?.inflate(contentLayoutResId, null)
                }
                else -> {
                    null
                }
            }
            // Runs after mView is assigned because setupContentView looks up a stub inside it.
            setupContentView()
            mContentWrapView = mView?.findViewById(R.id.content_wrap)
            if (childView != null && mContentWrapView != null) {
                addChildViewToBaseRootView(mContentWrapView as ViewGroup)
            }
        }
        return mView
    }

    /**
     * show view state
     */
    fun showState(viewState: ViewState, visible: Boolean, reset: Boolean, vararg args: Any?) {
        if (reset) {
            setContentViewVisible(visible and (viewState == STATE_COMPLETED))
            setLoadingViewVisible(visible and (viewState == STATE_LOADING || viewState == STATE_SHOW_LOADING_DIALOG))
            setErrorViewVisible(visible and (viewState === STATE_ERROR || viewState === STATE_NETWORK_ERROR), true, *args)
            setEmptyViewVisible(visible and (viewState == STATE_EMPTY), *args)
            // The custom panel follows only the state and ignores the visible flag.
            setCustomViewVisible(viewState == STATE_CUSTOM)
        } else {
            when (viewState) {
                STATE_COMPLETED -> setContentViewVisible(visible) //content
                STATE_LOADING, STATE_SHOW_LOADING_DIALOG -> setLoadingViewVisible(visible) //loading
                STATE_EMPTY -> setEmptyViewVisible(visible, *args) //empty
                STATE_ERROR, STATE_NETWORK_ERROR -> setErrorViewVisible(visible, true, *args) //error
                else ->
                    throw IllegalArgumentException("Invalid state!")
            }
        }
    }

    /**
     * The layout setters only store the ID. It takes effect only if stored before the matching
     * panel is first inflated, because the stub's layout is set at inflation time.
     */
    fun setTitleLayout(@LayoutRes layout : Int) {
        mLayoutConfig?.titleLayoutId = layout
    }

    /**
     * 设置自定义布局
     */
    fun setCustomLayout(@LayoutRes layout : Int) {
        mLayoutConfig?.customLayoutId = layout
    }

    /**
     * 设置Loading布局
     */
    fun setLoadingLayout(@LayoutRes layout : Int) {
        mLayoutConfig?.loadingLayoutId = layout
    }

    /**
     * 设置错误布局
     */
    fun setErrorLayout(@LayoutRes layout : Int) {
        mLayoutConfig?.errorLayoutId = layout
    }

    /**
     * 设置错误显示图标
     */
    fun setErrorIcon(@DrawableRes resId: Int) {
        mLayoutConfig?.errorDrawableId = resId
        mErrorImg?.setImageResource(resId)
    }

    /**
     * 设置错误显示文字颜色
     */
    fun setErrorTextColor(@ColorRes resId: Int) {
        mLayoutConfig?.errorTxtColor = resId
        mErrorTv?.setTextColor(ContextCompat.getColor(mContext, resId))
    }

    /**
     * 设置错误显示的文字
     */
    fun setRetryText(text: String?) {
        mLayoutConfig?.retryBtnTxt = text
        mRetryTv?.text = text
    }

    /**
     * 设置错误显示的文字
     */
    fun setRetryText(@StringRes resId: Int) {
        mLayoutConfig?.retryBtnTxt = mContext.getString(resId)
        mRetryTv?.setText(resId)
    }

    /**
     * 设置空布局
     */
    fun setEmptyLayout(@LayoutRes layout : Int) {
        mLayoutConfig?.emptyLayoutId = layout
    }

    /**
     * 设置空布局图标
     */
    fun setEmptyIcon(@DrawableRes resId: Int) {
        mLayoutConfig?.emptyDrawableId = resId
        mEmptyImg?.setImageResource(resId)
    }

    /**
     * 设置空显示文字颜色
     */
    fun setEmptyTextColor(@ColorRes resId: Int) {
        mLayoutConfig?.emptyTxtColor = resId
        mEmptyTv?.setTextColor(ContextCompat.getColor(mContext, resId))
    }

    /**
     * 设置空布局文字
     */
    fun setEmptyText(text: String?) {
        mLayoutConfig?.emptyTxt = text
        mEmptyTv?.text = text
    }

    /**
     * 设置空布局文字
     */
    fun setEmptyText(@StringRes resId: Int) {
        mLayoutConfig?.emptyTxt = mContext.getString(resId)
        mEmptyTv?.setText(resId)
    }

    /**
     * 设置空布局重加载按钮
     */
    fun setEmptyRealodTxt(@StringRes resId: Int) {
        // Setting button text also makes the reload button visible. The layout's own default
        // visibility for it is otherwise kept.
        mLayoutConfig?.emptyBtnTxt = mContext.getString(resId)
        mReloadTv?.setText(resId)
        mReloadTv?.visibility = VISIBLE
    }

    /**
     * 设置空布局重加载按钮
     */
    fun setEmptyReloadTxt(text: String?) {
        mLayoutConfig?.emptyBtnTxt = text
        mReloadTv?.text = text
        mReloadTv?.visibility = VISIBLE
    }

    /**
     * 设置提示性文字
     */
    fun setIllustrateText(@StringRes resId: Int) {
        mLayoutConfig?.illustrateTxt = mContext.getString(resId)
        mIllustrateTv?.setText(resId)
    }

    /**
     * 设置提示性文字
     */
    fun setIllustrateText(text: String?) {
        mLayoutConfig?.illustrateTxt = text
        mIllustrateTv?.text = text
    }

    /**
     * 获取整个Rootview
     */
    val rootView: View?
        get() = mView

    /**
     * 获取原来的内容
     */
    val contentView: View?
        get() = mContentView

    /**
     * set content view
     */
    private fun setupContentView()  {
        val vb = mView?.findViewById<View>(R.id.stub_content) as ViewStub
        mContentView = childView
        val background = childView?.background
        if (background != null) {
            mContentView?.background = null
            mView?.background = background
        }
    }

    /**
     * Load loading layout
     * if yes, will be return the layout view .
     */
    val loadingView: View?
        get() {
            ensureLoadingView()
            return mLoadingView
        }

    /**
     * Load titlebar layout
     * If yes, will be return the layout view .
     */
    fun ensureTitleLayout(containsTitle: Boolean): View? {
        // Returns the existing title bar on repeat calls, so the stub is inflated at most once.
        if (titleView != null) {
            return mTitleView
        }
        mLayoutConfig?.apply {
            titleLayoutId?.let {
                setViewStubLayoutRes(R.id.stub_titlebar, it)
            }
        }
        mTitleView = inflateViewStub(R.id.stub_titlebar)
        // skipLayoutRequest is true here, so only the margin is set and no new layout pass is
        // requested.
        layoutTitleView(containsTitle, true)
        return mTitleView
    }

    val titleView: View?
        get() = mTitleView

    /**
     * Load Empty layout
     * If yes,will be return the layout view .
     */
    val emptyView: View?
        get() {
            ensureEmptyView()
            return mEmptyView
        }

    /**
     * Load custom layout
     */
    private fun ensureCustomView() {
        if (mCustomView == null) {
            mLayoutConfig?.apply {
                customLayoutId?.let {
                    setViewStubLayoutRes(R.id.stub_custom, it)
                }
            }
            mCustomView = inflateViewStub(R.id.stub_custom)
            mCustomView?.let { mOnViewStateListener?.onLoadCustomLayout(it) }
        }
    }

    /**
     * layout the Titlebar
     */
    fun layoutTitleView(containsTitle: Boolean = false, skipLayoutRequest: Boolean) {
        // Does nothing until setupRootView has found content_wrap.
        mContentWrapView ?: return
        val lp = mContentWrapView?.layoutParams as MarginLayoutParams
        // When containsTitle is true the top margin is 0. Otherwise content_wrap is pushed down by
        // ui_action_bar_height.
        if (containsTitle) {
            lp.topMargin = 0
        } else {
            val px = mContext.resources.getDimensionPixelOffset(R.dimen.ui_action_bar_height)
            lp.topMargin = px
        }
        if (!skipLayoutRequest) {
            mContentWrapView?.parent?.requestLayout()
        }
    }

    /**
     * Load error layout
     * If yes,will be return the layout view.
     */
    val errorView: View?
        get() {
            ensureErrorView()
            return mErrorView
        }

    /**
     * lazy load the view
     */
    private fun inflateViewStub(@IdRes viewStubId: Int): View? {
        val viewStub = mView?.findViewById<View>(viewStubId) as? ViewStub
        return if (viewStub != null && viewStub.layoutResource > 0) {
            viewStub.inflate()
        } else {
            null
        }
    }

    /**
     * set loading view visibility
     */
    private fun setLoadingViewVisible(visible: Boolean) {
        if (mLoadingDlg == null) {
            mLoadingDlg = LoadingDialog()
        }
        mLoadingDlg?.let {
            try {
                if (!it.isAdded && visible) {
                    val fm = mFragment!!.childFragmentManager
                    it.show(fm, "loading")
                } else if (!visible) {
                    if (null != mFragment?.fragmentManager) {
                        it.dismiss()
                        mLoadingDlg = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * ensure loading view
     */
    private fun ensureLoadingView() {
        if (mLoadingView == null) {
            mLayoutConfig?.apply {
                loadingLayoutId?.let {
                    setViewStubLayoutRes(R.id.stub_loading, it)
                }
            }
            mLoadingView = inflateViewStub(R.id.stub_loading)
        }
    }

    /**
     * set error view visibility
     */
    private fun setErrorViewVisible(visible: Boolean, retryVisible: Boolean, vararg args: Any?) {
        if (visible && mErrorView == null) {
            ensureErrorView()
        }
        if (mErrorView != null) {
            // An Int arg greater than 0 that names a string resource goes to the illustrate text.
            // A CharSequence arg replaces the error text. A non-positive Int returns from the
            // whole method through the inline forEach, so the visibility below is then left
            // unchanged.
            if (args.isNotEmpty()) {
                args.forEach {
                    if (it is Int) {
                        if (it <= 0) {
                            return
                        }
                        if ("string" == mContext.resources.getResourceTypeName(it)) {
                            mIllustrateTv?.setText(it)
                        }
                    } else if (it is CharSequence) {
                        mErrorTv?.text = it
                    }
                }
            }
            mErrorView?.visibility = if (visible) VISIBLE else GONE
        }
        // The retry button's visibility is set even when no error panel exists, using whichever
        // mRetryTv was last found.
        mRetryTv?.visibility = if (retryVisible) VISIBLE else GONE
    }

    /**
     * ensure error view
     */
    private fun ensureErrorView() {
        if (mErrorView == null) {
            mLayoutConfig?.apply {
                errorLayoutId?.let { setViewStubLayoutRes(R.id.stub_error, it) }
            }
            mErrorView = inflateViewStub(R.id.stub_error)
            // Each child lookup uses a safe cast, so a custom error layout without these IDs
            // leaves the matching field null and its styling is skipped.
            mErrorImg = mErrorView?.findViewById<View>(R.id.imgError) as? ImageView
            mErrorImg?.apply {
                // A value of -1 for errorDrawableId or btnBackgroundRes means keep the layout's
                // own drawable. An errorTxtColor of 0 means keep the layout's own colour.
                if (mLayoutConfig?.errorDrawableId != -1) {
                    setImageResource(mLayoutConfig?.errorDrawableId!!)
                }
            }
            mErrorTv = mErrorView?.findViewById<View>(R.id.tvError) as? TextView
            if (mLayoutConfig?.errorTxtColor != 0) {
                mErrorTv?.setTextColor(ContextCompat.getColor(mContext, mLayoutConfig?.errorTxtColor!!))
            }
            mRetryTv = mErrorView?.findViewById<View>(R.id.tvRetry) as? TextView
            mRetryTv?.apply {
                if (mLayoutConfig?.btnBackgroundRes != -1) {
                    setBackgroundResource(mLayoutConfig?.btnBackgroundRes!!)
                }
                if (!TextUtils.isEmpty(mLayoutConfig?.retryBtnTxt)) {
                    text = mLayoutConfig?.retryBtnTxt
                }
                // The retry click is routed to the listener's onReload with the clicked view.
                click {
                    mOnViewStateListener?.onReload(it)
                }
            }
            // mIllustrateTv is shared with the empty panel. Whichever of the two panels was
            // inflated last owns it, and Int string args from either setter go to that view.
            mIllustrateTv = mErrorView?.findViewById<View>(R.id.tvIllustrate) as? TextView
            mIllustrateTv?.apply {
                if (!TextUtils.isEmpty(mLayoutConfig?.illustrateTxt)) {
                    text = mLayoutConfig?.illustrateTxt
                }
            }
        }
    }

    /**
     * set custom view visibility
     */
    private fun setCustomViewVisible(visible: Boolean) {
        if (visible && mCustomView == null) {
            ensureCustomView()
        }
        // A custom panel that was never inflated is simply left alone on hide.
        if (mCustomView != null) {
            mCustomView?.visibility =
                if (visible) VISIBLE else GONE
        }
    }

    /**
     * set empty view visibility
     */
    private fun setEmptyViewVisible(visible: Boolean, vararg args: Any?) {
        if (visible && mEmptyView == null) {
            ensureEmptyView()
        }
        if (mEmptyView != null) {
            // Follows the same argument rules as the error panel, except that a CharSequence
            // replaces the empty text.
            if (args.isNotEmpty()) {
                args.forEach {
                    if (it is Int) {
                        if (it <= 0) {
                            return
                        }
                        if ("string" == mContext.resources.getResourceTypeName(it)) {
                            mIllustrateTv?.setText(it)
                        }
                    } else if (it is CharSequence) {
                        mEmptyTv?.text = it
                    }
                }
            }
            mEmptyView?.visibility = if (visible) VISIBLE else GONE
        }
    }

    /**
     * ensure empty view
     */
    private fun ensureEmptyView() {
        if (mEmptyView == null) {
            mLayoutConfig?.apply {
                emptyLayoutId?.let { setViewStubLayoutRes(R.id.stub_empty, it) }
            }
            mEmptyView = inflateViewStub(R.id.stub_empty)
            mEmptyImg = mEmptyView?.findViewById<View>(R.id.imgNoData) as? ImageView
            mEmptyTv = mEmptyView?.findViewById<View>(R.id.tvNoData) as? TextView
            mReloadTv = mEmptyView?.findViewById<View>(R.id.tvReload) as? TextView
            mEmptyImg?.apply {
                if (mLayoutConfig?.emptyDrawableId != -1) {
                    setImageResource(mLayoutConfig?.emptyDrawableId!!)
                }
            }
            mEmptyTv?.apply {
                if (!TextUtils.isEmpty(mLayoutConfig?.emptyTxt)) {
                    text = mLayoutConfig?.emptyTxt
                }
                if (mLayoutConfig?.emptyTxtColor != 0) {
                    setTextColor(ContextCompat.getColor(mContext, mLayoutConfig?.emptyTxtColor!!))
                }
            }
            mReloadTv?.apply {
                if (mLayoutConfig?.btnBackgroundRes != -1) {
                    setBackgroundResource(mLayoutConfig?.btnBackgroundRes!!)
                }
                // The reload button is made visible here only when configured text exists. Its
                // click goes to onNoDataBtnClick.
                if (!TextUtils.isEmpty(mLayoutConfig?.emptyBtnTxt)) {
                    text = mLayoutConfig?.emptyBtnTxt
                    this.visibility = VISIBLE
                }
                click {
                    mOnViewStateListener?.onNoDataBtnClick(it)
                }
            }
            // This reassigns the shared mIllustrateTv to the empty panel's view, replacing any
            // reference taken from the error panel.
            mIllustrateTv = mEmptyView?.findViewById<View>(R.id.tvIllustrate) as? TextView
            if (!TextUtils.isEmpty(mLayoutConfig?.illustrateTxt)) {
                mIllustrateTv?.apply {
                    text = mLayoutConfig?.illustrateTxt
                }
            }
        }
    }

    /**
     * A view can have only one parent, so childView is detached from any current parent before it
     * is added to content_wrap.
     */
    private fun addChildViewToBaseRootView(contentLayout: ViewGroup) {
        (childView?.parent as? ViewGroup)?.removeView(childView)
        contentLayout.addView(childView)
    }

    /**
     * set view stub layout resource
     */
    private fun setViewStubLayoutRes(@IdRes id: Int, @LayoutRes layoutRes: Int) {
        (mView?.findViewById<View>(id) as? ViewStub)?.layoutResource = layoutRes
    }

}
