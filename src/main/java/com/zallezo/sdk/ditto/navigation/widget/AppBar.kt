/*
 * Builds a configurable navigation bar with lead buttons, tail buttons, a centred title, a bottom
 * divider and a page-load progress bar, all drawn from a NavigationConfig. Every build creates a
 * new ConstraintLayout container. The init methods add child views to it and record their
 * constraints in one shared ConstraintSet, and setStyle applies that set once at the end. Button
 * clicks pass the button's click string to the registered AppBarBtnCallBack and then to
 * dsBridgeCall. Callers can rebuild the bar through updateConfig or setActionBarMode and can drive
 * the progress bar through setProgress, hideProgress and showProgress.
 */
package com.zallezo.sdk.ditto.navigation.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.zallezo.sdk.ditto.navigation.callback.AppBarBtnCallBack
import com.zallezo.sdk.ditto.navigation.constants.Consts
import com.zallezo.sdk.ditto.navigation.model.CenterMode
import com.zallezo.sdk.ditto.navigation.model.NavigationConfig
import com.zallezo.sdk.ditto.navigation.utils.ConfigReader
import com.zallezo.sdk.ditto.webviewui.R
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.ScreenUtil
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.blankj.BarUtils
import com.lanrotor.gpaysdk.utils.click

/**
 * Vertical LinearLayout holding one ConstraintLayout container sized to the action bar height. The
 * container is replaced on every rebuild, and the bar as a whole is hidden when the config is
 * disabled.
 */
class AppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Current configuration read by every build step. Assigning it directly does not redraw
     * anything; updateConfig assigns it and rebuilds.
     */
    var config: NavigationConfig? = null

    private var extraContext: Any? = null

    private val mContext = context

    /**
     * Recreated by each initViewAndStyle call. Every child lookup and findViewById in the public
     * methods goes through it, so it must be non-null before they run.
     */
    private var mContainer: ConstraintLayout? = null

    /**
     * Shared by all init methods. Each one adds the constraints for its own views, and setStyle
     * applies the accumulated set to the container once they have all run.
     */
    private val mConstraintSet = ConstraintSet()

    /**
     * Refreshed at the start of every setStyle.
     */
    private var mScreenWidth = ScreenUtil.getScreenWidth()

    /**
     * Running pixel width taken by the lead buttons and their margins; setStyle resets it to 0
     * before each build. Example with two icon buttons: first 24dp + 19dp, second 24dp + 7dp,
     * total 74dp in px.
     */
    private var mLeadWidth = 0

    /**
     * Tail counterpart of mLeadWidth, also reset in setStyle. Two icon buttons add 24dp for the
     * first and 24dp + 19dp for the second.
     */
    private var mTailWidth = 0

    private var mCenterWidth = 0

    /**
     * Selects which default config ConfigReader returns in initConfig. setActionBarMode changes
     * it.
     */
    private var actionBarMode = Consts.ACTION_BAR_MODE.MODE_FIRST

    private var appBarBtnCallBack: AppBarBtnCallBack? = null

    /**
     * Set in setStyle from the centre mode: 4 by default, 2 for a visible search or tab centre,
     * and 1 for a visible tab centre with more than two options. setTitle resets it to 4.
     */
    private var mMaxLength = MAX_TAIL_LENGTH

    /**
     * Read only by onlyShowProgress; hideProgress and showProgress toggle it.
     */
    private var mIsShowProgress = true

    /**
     * Loading the default config must come before building the views, because setStyle
     * dereferences config with !! throughout.
     */
    init {
        orientation = VERTICAL
        initConfig()
        initViewAndStyle()
    }

    /**
     * Rebuilds the left-side buttons from leadMode.btn, using at most the first two entries. Null
     * or disabled entries are skipped. An entry with a non-empty imageUrl becomes a 24dp
     * ImageView; otherwise a non-empty text makes it a TextView; otherwise nothing is added.
     */
    private fun initLeadMode() {

        val leadMode = config!!.leadMode
        val container = mContainer!!
        // Any previous lead buttons are removed by their fixed ids first, so a repeated call does
        // not leave duplicate views with the same id.
        val buttonFirst = container.findViewById<View>(R.id.zallezo_webview_navigation_lead_button_first)
        val buttonSecond = container.findViewById<View>(R.id.zallezo_webview_navigation_lead_button_second)
        buttonFirst?.let { container.removeView(it) }
        buttonSecond?.let { container.removeView(it) }
        val leadList = leadMode?.btn
        if (leadList != null) {
            var i = 0
            // Caps the loop at two entries. For a list of five only indexes 0 and 1 are read; for
            // an empty list the loop does not run.
            val end = leadList.size.coerceAtMost(2)
            while (i < end) {
                val btnBean = leadList[i]
                if (btnBean?.enable == true) {
                    val iconStr = btnBean.imageUrl
                    if (!TextUtils.isEmpty(iconStr)) {
                        val iv = ImageView(mContext)
                        if (i == 0) {
                            iv.id = R.id.zallezo_webview_navigation_lead_button_first
                            // For the first slot, a network URL loads through Glide with the back
                            // icon as placeholder and error image. Any other non-empty string
                            // shows the back icon without being inspected.
                            if (URLUtil.isNetworkUrl(iconStr)) {
                                Glide.with(mContext).load(iconStr)
                                    .placeholder(R.drawable.ic_nav_back_white)
                                    .error(R.drawable.ic_nav_back_white).into(iv)
                            } else {
                                iv.setImageResource(R.drawable.ic_nav_back_white)
                            }
                        } else {
                            iv.id = R.id.zallezo_webview_navigation_lead_button_second
                            if (URLUtil.isNetworkUrl(iconStr)) {
                                Glide.with(mContext).load(iconStr)
                                    .placeholder(R.drawable.ic_nav_close)
                                    .error(R.drawable.ic_nav_close).into(iv)
                            } else if (iconStr == null) {
                            } else {
                                when (iconStr) {
                                    "back" -> {
                                        iv.setImageResource(R.drawable.ic_nav_back_white)
                                    }
                                    "more" -> {
                                        iv.setImageResource(R.drawable.ic_nav_more)
                                    }
                                    "close" -> {
                                        iv.setImageResource(R.drawable.ic_nav_close)
                                    }
                                    "share" -> {
                                        iv.setImageResource(R.drawable.ic_nav_share)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        // On click, an empty or null click string does nothing. Otherwise the
                        // callback receives the string and the view id, so a listener can tell the
                        // first button from the second. Any exception thrown by the callback or
                        // the bridge call is logged and swallowed.
                        iv.click {
                            btnBean.let { btnBean ->
                                val callStr = btnBean.click
                                if (!callStr.isNullOrEmpty()) {
                                    try {
                                        appBarBtnCallBack?.btnClick(callStr, iv.id)
                                        dsBridgeCall(callStr)
                                    } catch (e: Exception) {
                                        LogUtils.d(Log.getStackTraceString(e))
                                    }
                                }
                            }
                        }
                        container.addView(iv)
                        // The icon width is fixed at 24dp and the height comes from the
                        // action_bar_height dimen. The view is pinned to both top and bottom of
                        // the parent, which centres it vertically.
                        mLeadWidth += SizeUtils.dp2px(24F)
                        mConstraintSet.constrainWidth(iv.id, SizeUtils.dp2px(24F))
                        mConstraintSet.constrainHeight(
                            iv.id, resources.getDimensionPixelSize(R.dimen.action_bar_height)
                        )
                        mConstraintSet.connect(
                            iv.id, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP
                        )
                        mConstraintSet.connect(
                            iv.id, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM
                        )
                        // The first button sits 19dp from the parent's start. The second sits 7dp
                        // after the first when entry 0 is enabled, and otherwise takes the 19dp
                        // start slot itself.
                        if (i == 0) {
                            mConstraintSet.connect(
                                iv.id,
                                ConstraintSet.START,
                                PARENT_ID,
                                ConstraintSet.START,
                                SizeUtils.dp2px(19F)
                            )
                            mLeadWidth += SizeUtils.dp2px(19F)
                        } else {
                            // Entry 0 is dereferenced with !!, so a list whose first element is
                            // null throws here when the second button is built.
                            val firstBtnBean = leadList[0]!!
                            if (firstBtnBean.enable) {
                                mConstraintSet.connect(
                                    iv.id,
                                    ConstraintSet.START,
                                    R.id.zallezo_webview_navigation_lead_button_first,
                                    ConstraintSet.END,
                                    SizeUtils.dp2px(7F)
                                )
                            } else {
                                mConstraintSet.connect(
                                    iv.id,
                                    ConstraintSet.START,
                                    PARENT_ID,
                                    ConstraintSet.START,
                                    SizeUtils.dp2px(19F)
                                )
                            }
                            mLeadWidth += SizeUtils.dp2px(7F)
                        }
                    } else if (!TextUtils.isEmpty(btnBean.text)) {
                        // textSize is read as dp and converted to px below, so a value of 16
                        // becomes dp2px(16) pixels set with COMPLEX_UNIT_PX.
                        var textSize = btnBean.textSize
                        // An empty textColor falls back to the config's primaryColor, or white
                        // when that is null. Color.parseColor throws IllegalArgumentException for
                        // a string it cannot parse, and this is outside the click try/catch.
                        val color = if (TextUtils.isEmpty(btnBean.textColor)) {
                            getPrimaryColor()
                        } else {
                            Color.parseColor(btnBean.textColor)
                        }
                        val tv = TextView(mContext)
                        if (i == 0) {
                            tv.id = R.id.zallezo_webview_navigation_lead_button_first
                        } else {
                            tv.id = R.id.zallezo_webview_navigation_lead_button_second
                        }
                        tv.text = btnBean.text
                        tv.setTextSize(COMPLEX_UNIT_PX, SizeUtils.dp2px(textSize.toFloat()).toFloat())
                        tv.setTextColor(color)
                        tv.gravity = Gravity.CENTER_VERTICAL
                        tv.setOnClickListener {
                            btnBean.let { btnBean ->
                                val callStr = btnBean.click
                                if (!callStr.isNullOrEmpty()) {
                                    try {
                                        appBarBtnCallBack?.btnClick(btnBean.click, tv.id)
                                        dsBridgeCall(callStr)
                                    } catch (e: Exception) {
                                        LogUtils.d(Log.getStackTraceString(e))
                                    }
                                }
                            }
                        }
                        container.addView(tv)
                        mLeadWidth += tv.measuredWidth
                        // Text buttons wrap their content horizontally and use MATCH_CONSTRAINT
                        // vertically, so they fill the height between the top and bottom parent
                        // connections.
                        mConstraintSet.constrainWidth(tv.id, ConstraintSet.WRAP_CONTENT)
                        mConstraintSet.constrainHeight(
                            tv.id, ConstraintSet.MATCH_CONSTRAINT
                        )
                        mConstraintSet.connect(
                            tv.id, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP
                        )
                        mConstraintSet.connect(
                            tv.id, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM
                        )
                        if (i == 0) {
                            mConstraintSet.connect(
                                tv.id,
                                ConstraintSet.START,
                                PARENT_ID,
                                ConstraintSet.START,
                                SizeUtils.dp2px(19F)
                            )
                            mLeadWidth += SizeUtils.dp2px(19F)
                        } else {
                            val firstBtnBean = leadList[0]!!
                            if (firstBtnBean.enable) {
                                mConstraintSet.connect(
                                    tv.id,
                                    ConstraintSet.START,
                                    R.id.zallezo_webview_navigation_lead_button_first,
                                    ConstraintSet.END,
                                    SizeUtils.dp2px(7F)
                                )
                            } else {
                                mConstraintSet.connect(
                                    tv.id,
                                    ConstraintSet.START,
                                    PARENT_ID,
                                    ConstraintSet.START,
                                    SizeUtils.dp2px(19F)
                                )
                            }
                        }
                    }
                }
                i++
            }
        }
    }

    /**
     * Parses config.primaryColor, defaulting to white. It requires a non-null config.
     */
    private fun getPrimaryColor() = Color.parseColor(config!!.primaryColor ?: "#FFFFFF")


    /**
     * Mirror of initLeadMode for the right side, also limited to the first two entries. Entries
     * are accessed without a null check, so a null element throws. Index 1 is the rightmost button
     * and index 0 sits to its left.
     */
    private fun initTailMode() {
        val registerConfig = config!!
        val tailMode = registerConfig.tailMode
        val container = mContainer!!
        val buttonFirst = container.findViewById<View>(R.id.zallezo_webview_navigation_tail_button_first)
        val buttonSecond = container.findViewById<View>(R.id.zallezo_webview_navigation_tail_button_second)
        if (buttonFirst != null) {
            container.removeView(buttonFirst)
        }
        if (buttonSecond != null) {
            container.removeView(buttonSecond)
        }
        if (tailMode != null) {
            val btnList = tailMode.btn
            if (btnList != null) {
                var i = 0
                val end = btnList.size.coerceAtMost(2)
                while (i < end) {
                    if (btnList[i].enable) {
                        val btnBean = btnList[i]
                        val iconStr = btnBean.imageUrl
                        if (!TextUtils.isEmpty(iconStr)) {
                            val iv = ImageView(mContext)
                            when (i) {
                                0 -> {
                                    iv.id = R.id.zallezo_webview_navigation_tail_button_first
                                    // For the first tail slot, a non-URL string always shows the
                                    // share icon. A network URL loads through Glide with share as
                                    // placeholder and error image.
                                    if (!URLUtil.isNetworkUrl(iconStr)) {
                                        iv.setImageResource(R.drawable.ic_nav_share)
                                    } else {
                                        Glide.with(mContext).load(iconStr)
                                            .placeholder(R.drawable.ic_nav_share)
                                            .error(R.drawable.ic_nav_share).into(iv)
                                    }
                                }
                                1 -> {
                                    iv.id = R.id.zallezo_webview_navigation_tail_button_second
                                    // For the second tail slot, a non-URL string is matched as a
                                    // keyword like the lead side. A URL loads through Glide with
                                    // the more icon as fallback.
                                    if (!URLUtil.isNetworkUrl(iconStr)) {
                                        if (iconStr == null) {
                                        } else {
                                            when (iconStr) {
                                                "back" -> {
                                                    iv.setImageResource(R.drawable.ic_nav_back_white)
                                                }
                                                "more" -> {
                                                    iv.setImageResource(R.drawable.ic_nav_more)
                                                }
                                                "close" -> {
                                                    iv.setImageResource(R.drawable.ic_nav_close)
                                                }
                                                "share" -> {
                                                    iv.setImageResource(R.drawable.ic_nav_share)
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                    } else {
                                        Glide.with(mContext).load(iconStr)
                                            .placeholder(R.drawable.ic_nav_more)
                                            .error(R.drawable.ic_nav_more).into(iv)
                                    }
                                }
                            }
                            // Same click contract as the lead buttons: a non-empty click string
                            // goes to the callback with the view id and then to dsBridgeCall, and
                            // exceptions are only logged.
                            iv.click {
                                btnBean.let { btnBean ->
                                    val callStr = btnBean.click
                                    if (!callStr.isNullOrEmpty()) {
                                        try {
                                            appBarBtnCallBack?.btnClick(btnBean.click, iv.id)
                                            dsBridgeCall(callStr)
                                        } catch (e: Exception) {
                                            LogUtils.d(Log.getStackTraceString(e))
                                        }
                                    }
                                }
                            }
                            container.addView(iv)

                            mTailWidth += SizeUtils.dp2px(24F)
                            mConstraintSet.constrainWidth(iv.id, SizeUtils.dp2px(24F))
                            mConstraintSet.constrainHeight(
                                iv.id, resources.getDimensionPixelSize(R.dimen.action_bar_height)
                            )
                            mConstraintSet.connect(
                                iv.id, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP
                            )
                            mConstraintSet.connect(
                                iv.id, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM
                            )
                            // Index 1 is anchored 19dp from the parent's end. Index 0 is anchored
                            // 7dp before index 1 when entry 1 exists and is enabled, and otherwise
                            // takes the 19dp end slot. Example: a single enabled entry at index 0
                            // ends 19dp from the right edge.
                            when (i) {
                                1 -> {
                                    mConstraintSet.connect(
                                        iv.id,
                                        ConstraintSet.END,
                                        PARENT_ID,
                                        ConstraintSet.END,
                                        SizeUtils.dp2px(19F)
                                    )
                                    mTailWidth += SizeUtils.dp2px(19F)
                                }
                                0 -> {
                                    // getOrNull guards against a one-element list, where index 1
                                    // does not exist.
                                    val tailConfig = btnList.getOrNull(1)
                                    if (tailConfig != null && tailConfig.enable) {
                                        mConstraintSet.connect(
                                            iv.id,
                                            ConstraintSet.END,
                                            R.id.zallezo_webview_navigation_tail_button_second,
                                            ConstraintSet.START,
                                            SizeUtils.dp2px(7F)
                                        )
                                    } else {
                                        mConstraintSet.connect(
                                            iv.id,
                                            ConstraintSet.END,
                                            PARENT_ID,
                                            ConstraintSet.END,
                                            SizeUtils.dp2px(19F)
                                        )
                                    }
                                }
                            }
                        } else if (!TextUtils.isEmpty(btnBean.text)) {
                            // Text tail buttons resolve size and colour exactly as lead text
                            // buttons do: dp converted to px, and an empty textColor falling back
                            // to the primary colour.
                            var textSize = btnBean.textSize
                            val color = if (TextUtils.isEmpty(btnBean.textColor)) {
                                getPrimaryColor()
                            } else {
                                Color.parseColor(btnBean.textColor)
                            }
                            val tv = TextView(mContext)
                            when (i) {
                                0 -> {
                                    tv.id = R.id.zallezo_webview_navigation_tail_button_first
                                }
                                1 -> {
                                    tv.id = R.id.zallezo_webview_navigation_tail_button_second
                                }
                            }
                            tv.text = btnBean.text
                            tv.setTextSize(COMPLEX_UNIT_PX, SizeUtils.dp2px(textSize.toFloat()).toFloat())
                            tv.setTextColor(color)
                            tv.gravity = Gravity.CENTER_VERTICAL
                            tv.click {
                                btnBean.let { btnBean ->
                                    val callStr = btnBean.click
                                    if (!callStr.isNullOrEmpty()) {
                                        try {
                                            appBarBtnCallBack?.btnClick(btnBean.click, tv.id)
                                            dsBridgeCall(callStr)
                                        } catch (e: Exception) {
                                            LogUtils.d(Log.getStackTraceString(e))
                                        }
                                    }
                                }
                            }
                            container.addView(tv)

                            mTailWidth += tv.measuredWidth
                            mConstraintSet.constrainWidth(tv.id, ConstraintSet.WRAP_CONTENT)
                            mConstraintSet.constrainHeight(
                                tv.id, ConstraintSet.MATCH_CONSTRAINT
                            )
                            mConstraintSet.connect(
                                tv.id, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP
                            )
                            mConstraintSet.connect(
                                tv.id, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM
                            )
                            // Same anchoring rule as the icon branch. Only index 1 adds its 19dp
                            // margin to mTailWidth.
                            when (i) {
                                1 -> {
                                    mConstraintSet.connect(
                                        tv.id,
                                        ConstraintSet.END,
                                        PARENT_ID,
                                        ConstraintSet.END,
                                        SizeUtils.dp2px(19F)
                                    )
                                    mTailWidth += SizeUtils.dp2px(19F)
                                }
                                0 -> {
                                    val tailConfig = btnList.getOrNull(1)
                                    if (tailConfig != null && tailConfig.enable) {
                                        mConstraintSet.connect(
                                            tv.id,
                                            ConstraintSet.END,
                                            R.id.zallezo_webview_navigation_tail_button_second,
                                            ConstraintSet.START,
                                            SizeUtils.dp2px(7F)
                                        )
                                    } else {
                                        mConstraintSet.connect(
                                            tv.id,
                                            ConstraintSet.END,
                                            PARENT_ID,
                                            ConstraintSet.END,
                                            SizeUtils.dp2px(19F)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    i++
                }
            }
        }
    }

    /**
     * Requires config.centerMode to be non-null, otherwise !! throws. Only an enabled centre mode
     * adds the title view.
     */
    private fun initTitleMode() {
        val centerMode = config!!.centerMode!!
        if (centerMode.enable == true) {
            setTitle(centerMode)
        }
    }

    /**
     * ConfigReader.instance may be null, in which case config becomes null.
     */
    private fun initConfig() {
        config = ConfigReader.instance?.getDefaultConfig(mContext, actionBarMode)
    }

    /**
     * Replaces the old container with a new one before styling. setStyle runs while the new
     * container is still detached, and the container is then added at the action bar height from
     * BarUtils.
     */
    private fun initViewAndStyle(group: ViewGroup? = null) {
        mContainer?.let {
            removeView(it)
        }
        mContainer = ConstraintLayout(mContext)
        setStyle()
        addView(
            mContainer, LayoutParams(
                LayoutParams.MATCH_PARENT,
                getActionBarHeight()
            )
        )
        // A null config keeps the bar visible; only a non-null config with enable false hides it.
        visibility = if (config != null && !config!!.enable) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Adds and shows a progress bar only when progress mode is enabled and hideProgress has not
     * cleared mIsShowProgress, then applies the shared constraint set to the container.
     */
    private fun onlyShowProgress() {
        val progressMode = config!!.progressMode
        if (progressMode != null && progressMode.enable == true && mIsShowProgress) {
            initProgressMode()
            mConstraintSet.applyTo(mContainer)
            mContainer!!.visibility = VISIBLE
        }
    }

    private fun getActionBarHeight(): Int {
        return BarUtils.getActionBarHeight()
    }

    /**
     * Returns early when progressMode is null. The ClipDrawable reveals its colour from the left
     * in proportion to progress out of 100, so progress 25 fills the left quarter.
     */
    private fun initProgressMode() {
        val progressMode = config!!.progressMode ?: return
        if (progressMode.enable) {
            val progressBar = ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal).apply {
                visibility = View.VISIBLE
                id = R.id.zallezo_webview_navigation_progress
                progress = 0
                max = 100

                val drawable = ClipDrawable(
                    ColorDrawable(
                        Color.parseColor(
                            progressMode.color ?: "#ff4040"
                        )
                    ), Gravity.LEFT, ClipDrawable.HORIZONTAL
                )
                // Uses the same PROGRESS_HEIGHT of 6dp as the bottom divider. Both are pinned to
                // the bottom edge at full width, so the progress bar overlays the divider.
                minimumHeight = SizeUtils.dp2px(PROGRESS_HEIGHT.toFloat())
                progressDrawable = drawable
            }
            mContainer!!.addView(progressBar)

            mConstraintSet.constrainWidth(progressBar.id, ConstraintLayout.LayoutParams.MATCH_PARENT)
            mConstraintSet.constrainHeight(
                progressBar.id, SizeUtils.dp2px(PROGRESS_HEIGHT.toFloat())
            )
            mConstraintSet.connect(
                progressBar.id, ConstraintSet.START, PARENT_ID, ConstraintSet.START
            )
            mConstraintSet.connect(
                progressBar.id, ConstraintSet.END, PARENT_ID, ConstraintSet.END
            )
            mConstraintSet.connect(
                progressBar.id, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM
            )
        }
    }

    /**
     * Requires config, bottomDividerMode and, when enabled, its color to be non-null, otherwise !!
     * throws. setStyle calls it before initProgressMode, so the progress bar is added later and
     * draws above the line.
     */
    private fun initBottomDividerMode() {
        config!!.bottomDividerMode!!.let {
            if (it.enable) {
                val line = View(mContext)
                line.id = R.id.zallezo_webview_navigation_bottom_line
                line.setBackgroundColor(Color.parseColor(it.color!!))
                mContainer!!.addView(line)

                mConstraintSet.constrainWidth(line.id, ConstraintLayout.LayoutParams.MATCH_PARENT)
                mConstraintSet.constrainHeight(line.id, SizeUtils.dp2px(PROGRESS_HEIGHT.toFloat()))
                mConstraintSet.connect(line.id, ConstraintSet.START, PARENT_ID, ConstraintSet.START)
                mConstraintSet.connect(line.id, ConstraintSet.END, PARENT_ID, ConstraintSet.END)
                mConstraintSet.connect(line.id, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM)
            }
        }
    }

    /**
     * Connecting both start and end to the parent centres the view across the full bar width, not
     * between the lead and tail buttons.
     */
    private fun setCenterConstraint(center: View) {
        mConstraintSet
            .connect(center.id, ConstraintSet.START, PARENT_ID, ConstraintSet.START)
        mConstraintSet.connect(center.id, ConstraintSet.END, PARENT_ID, ConstraintSet.END)
    }

    /**
     * Runs one full build. It resets the widths and screen size, then calls clone on the
     * still-empty new container, which starts the shared set without any constraints from the
     * previous build. It adds the divider, progress bar, lead buttons, tail buttons and title in
     * that order, then applies all constraints at once.
     */
    private fun setStyle() {
        mLeadWidth = 0
        mTailWidth = 0
        mScreenWidth = ScreenUtil.getScreenWidth()
        mConstraintSet.clone(mContainer)
        // The background colour is applied to both the AppBar and the container, defaulting to
        // white when config or bgColor is null.
        var color = config?.bgColor ?: "#FFFFFF"
        Color.parseColor(color).let {
            setBackgroundColor(it)
            mContainer!!.setBackgroundColor(it)
        }
        initBottomDividerMode()
        initProgressMode()
        val centerMode = config!!.centerMode!!
        val type = centerMode.type
        val isShowCenter = centerMode.enable
        val isSpecialBar = type.equals(SEARCH_MODE) ||
                type.equals(TAB_MODE)

        // Example: a visible "tab" centre with three options first sets mMaxLength to 2 here and
        // then to 1 below. A hidden centre leaves the value unchanged.
        if (isShowCenter && isSpecialBar) {
            mMaxLength = MAX_LEAD_LENGTH
        }
        if (type.equals(TAB_MODE) && isShowCenter) {
            val tabList = config!!.centerMode!!.option
            if (tabList != null && tabList.size > 2) {
                mMaxLength = 1
            }
        }

        initLeadMode()
        initTailMode()
        initTitleMode()
        mConstraintSet.applyTo(mContainer)
    }

    /**
     * The title is single-line and ellipsized at the end. Its colour comes from textColor with !!,
     * so a null colour throws, and textSize is treated as dp.
     */
    private fun setTitle(mode: CenterMode) {
        mMaxLength = MAX_TAIL_LENGTH
        val titleTv = TextView(mContext)
        titleTv.id = R.id.zallezo_webview_navigation_title
        titleTv.text = mode.text
        titleTv.setTextColor(Color.parseColor(mode.textColor!!))
        titleTv.setTextSize(COMPLEX_UNIT_PX, SizeUtils.dp2px(mode.textSize).toFloat())
        titleTv.gravity = Gravity.CENTER_VERTICAL
        titleTv.isSingleLine = true
        titleTv.setLines(1)
        titleTv.ellipsize = TextUtils.TruncateAt.END
        val actionBarHeight =
            resources.getDimensionPixelSize(R.dimen.action_bar_height).toFloat()
        // When mCenterWidth exceeds the bar height, the view's own maxWidth is reduced by that
        // height. Example: 600px against a 144px bar gives 456px. Otherwise no maxWidth is set on
        // the TextView.
        val max = mCenterWidth.toFloat()
        if (max > actionBarHeight) {
            titleTv.maxWidth = (max - actionBarHeight).toInt()
        }
        mContainer!!.addView(titleTv)

        mConstraintSet.constrainWidth(titleTv.id, ConstraintSet.WRAP_CONTENT)
        mConstraintSet.constrainMaxWidth((titleTv.id), mCenterWidth)
        mConstraintSet.constrainHeight((titleTv.id), ConstraintLayout.LayoutParams.MATCH_PARENT)
        setCenterConstraint(titleTv)
    }

    /**
     * Requires the context to be an Activity, otherwise the cast throws ClassCastException. It
     * first resets the ImmersionBar state for that Activity.
     */
    private fun translucentMode(group: ViewGroup?) {
        ImmersionBar.with(mContext as Activity).reset().init()
        if (config != null && config!!.translucentMode) {
            var color = config?.bgColor ?: "#FFFFFF"
            val immersionBar = ImmersionBar.with(mContext as Activity)
                .transparentStatusBar()
                .fullScreen(true)
                .statusBarColor(color)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true)
            // In translucent mode the status bar is transparent and full screen. titleBar is given
            // this bar when it is enabled, or the passed group otherwise, so ImmersionBar offsets
            // that view below the status bar.
            if (config != null && config!!.enable) {
                immersionBar.titleBar(this)
            } else {
                immersionBar.titleBar(group)
            }
            immersionBar.init()
        } else {
            // Without translucent mode the Activity fits system windows with dark status bar text.
            ImmersionBar.with(mContext as Activity).fitsSystemWindows(true).statusBarDarkFont(true).init()
        }
    }

    /**
     * Does nothing when no progress bar exists, for example when progress mode is disabled.
     * ProgressBar clamps the value to its range, so 150 shows as 100.
     */
    fun setProgress(progress: Int) {
        val progressBar = mContainer!!.findViewById<ProgressBar>(R.id.zallezo_webview_navigation_progress)
        progressBar?.let {
            it.progress = progress
        }
    }

    /**
     * Hides the current progress bar and clears the flag checked by onlyShowProgress. A later
     * rebuild through setStyle still creates a new visible progress bar.
     */
    fun hideProgress() {
        mIsShowProgress = false
        val progressBar = mContainer!!.findViewById<View>(R.id.zallezo_webview_navigation_progress)
        progressBar?.visibility = View.GONE
    }

    fun showProgress() {
        mIsShowProgress = true
        val progressBar = mContainer!!.findViewById<View>(R.id.zallezo_webview_navigation_progress)
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * A null config reaches the config!! dereferences in setStyle and throws.
     */
    fun updateConfig(config: NavigationConfig?, group: ViewGroup? = null) {
        this.config = config
        GsonUtils.toJson(config)
        initViewAndStyle(group)
    }

    /**
     * Reloads the default config for the new mode and rebuilds, replacing any config passed
     * earlier to updateConfig.
     */
    fun setActionBarMode(actionBarMode: Int) {
        this.actionBarMode = actionBarMode
        initConfig()
        initViewAndStyle()
    }

    /**
     * Click lambdas read this field when they fire, so a callback set after the buttons are built
     * still receives their clicks.
     */
    fun setAppBarBtnCallBack(callBack: AppBarBtnCallBack?) {
        this.appBarBtnCallBack = callBack
    }

    /**
     * Every button click with a non-empty click string ends here, after the callback has run.
     */
    internal fun dsBridgeCall(bridgeName: String) {}

    companion object {
        /**
         * TAB_MODE and SEARCH_MODE are the centre types compared in setStyle.
         */
        private const val TAB_MODE = "tab"
        private const val SEARCH_MODE = "search"
        /**
         * MAX_TAIL_LENGTH and MAX_LEAD_LENGTH are the values assigned to mMaxLength.
         */
        private const val MAX_TAIL_LENGTH = 4
        private const val MAX_LEAD_LENGTH = 2
        /**
         * Measured in dp and converted with dp2px. Both the progress bar and the bottom divider
         * use it as their height.
         */
        private const val PROGRESS_HEIGHT = 6
    }
}
