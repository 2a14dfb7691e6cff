/*
 * Implements a toolbar bar as a LinearLayout whose child views come from XML and are looked up
 * once in onFinishInflate. Chainable setters that return IToolbarTitleView then style the left
 * icon, left text, title and right menu area. Most setters go through nullable references, so
 * calling them before inflation finishes, or on a layout without those ids, does nothing. Two
 * ViewStubs let callers replace the whole bar content or only the center area, each once; the
 * inflated views are cached so later calls get the same view back.
 */
package com.zallezo.lib.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zallezo.lib.ui.R
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.blankj.BarUtils

import kotlin.Unit

class ToolbarTitleView2 : LinearLayout, IToolbarTitleView {
    private var mRlTopBar: RelativeLayout? = null
    private var mLlToolbarLeft: LinearLayout? = null
    private var mImgToolbarLeft: ImageView? = null
    private var mTvToolbarLeft: TextView? = null
    private var mLlToolbarRight: LinearLayout? = null
    private var mTvTitle: TextView? = null
    /**
     * Holds the view inflated from stubCenter; once it is non-null the center stub counts as used
     * and is never inflated again.
     */
    private var stubCenterView : View? = null
    /**
     * Holds the view inflated from stubLayout, with the same one-time rule as stubCenterView.
     */
    private var stubLayoutView : View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, @Nullable attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, @Nullable attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        mRlTopBar = findViewById(R.id.rlTopBar)
        mLlToolbarLeft = findViewById(R.id.llToolbarLeft)
        mImgToolbarLeft = findViewById(R.id.imgToolbarLeft)
        mTvToolbarLeft = findViewById(R.id.tvToolbarLeft)
        mLlToolbarRight = findViewById(R.id.llToolbarRight)
        mTvTitle = findViewById(R.id.tvTitle)
        // Marking the title selected lets a marquee ellipsize, if the layout sets one, scroll
        // without the view having focus.
        mTvTitle?.isSelected = true
    }

    override fun setNavIcon(@DrawableRes iconResId: Int): IToolbarTitleView {
        mImgToolbarLeft?.visibility = View.VISIBLE
        mImgToolbarLeft?.setImageResource(iconResId)
        return this
    }

    override fun setNavWhiteIcon(): IToolbarTitleView {
        mImgToolbarLeft?.visibility = View.VISIBLE
        mImgToolbarLeft?.setImageResource(R.drawable.ui_svg_nav_left_20_white)
        return this
    }

    override fun setNavIcon(@Nullable drawable: Drawable?): IToolbarTitleView {
        mImgToolbarLeft?.visibility = View.VISIBLE
        mImgToolbarLeft?.setImageDrawable(drawable)
        return this
    }

    override fun setLeftText(text: String?, listener: OnClickListener?): IToolbarTitleView {
        mTvToolbarLeft?.visibility = View.VISIBLE
        mTvToolbarLeft?.text = text
        mTvToolbarLeft?.setOnClickListener(listener)
        return this
    }

    override fun setLeftTextColor(@ColorInt color: Int): IToolbarTitleView {
        mTvToolbarLeft?.setTextColor(color)
        return this
    }

    override fun setLeftTextSize(textSizeSp: Int): IToolbarTitleView {
        // TextView.textSize takes sp, so an argument of 16 gives 16sp.
        mTvToolbarLeft?.textSize = textSizeSp.toFloat()
        return this
    }

    override fun setLeftText(text: String?): IToolbarTitleView {
        // Passing null clears any click listener set by an earlier two-argument call.
        return setLeftText(text, null)
    }

    override fun setTitleText(text: CharSequence?): IToolbarTitleView {
        mTvTitle?.text = text
        return this
    }

    override fun setTitleText(@StringRes resId: Int): IToolbarTitleView {
        mTvTitle?.setText(resId)
        return this
    }

    override fun setTitleTextColor(@ColorInt color: Int): IToolbarTitleView {
        mTvTitle?.setTextColor(color)
        return this
    }

    override fun setTitleTextSize(spValue: Int): IToolbarTitleView {
        mTvTitle?.textSize = spValue.toFloat()
        return this
    }

    override fun setTitleGravityLeft(): IToolbarTitleView {
        // The cast needs tvTitle to exist and to be a RelativeLayout child, or it throws; the
        // rules then keep the title between the left and right areas instead of centered.
        val layoutParams = mTvTitle?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.llToolbarLeft)
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.llToolbarRight)
        return this
    }

    override fun addMenuItem(text: String?, listener: OnClickListener?): TextView {
        // Inflating with a null root drops the layout params of the XML root; addMenuItem(view,
        // listener) supplies its own.
        val menuView = LayoutInflater.from(context).inflate(R.layout.ui_layout_menu_item, null)
        val textView = menuView.findViewById<TextView>(R.id.text)
        textView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_262626, null))
        textView.text = text
        // The TextView is returned instead of this, so callers can restyle or relabel the item
        // later.
        addMenuItem(menuView, listener)
        return textView
    }

    /**
     * Unlike the overload with a listener, this one adds no right margin and sets no click
     * listener.
     */
    override fun addMenuItem(view: View?): IToolbarTitleView {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        mLlToolbarRight?.addView(view, layoutParams)
        return this
    }

    override fun addMenuItem(view: View?, listener: OnClickListener?): IToolbarTitleView {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        // Each item added through this overload gets a 12dp gap on its right, converted to pixels
        // for the current density.
        layoutParams.rightMargin = SizeUtils.dp2px(12f)
        view?.setOnClickListener(listener)
        mLlToolbarRight?.addView(view, layoutParams)
        return this
    }

    override fun clearMenuItems() {
        // Removes every right-side item, including views added through any addMenuItem overload.
        mLlToolbarRight?.removeAllViews()
    }

    override fun getRightLayout(): View? {
        return mLlToolbarRight
    }

    override fun getToolbar(): Toolbar? {
        // This bar wraps no Toolbar, so callers always get null here.
        return null
    }

    override fun setNavIconOnClickListener(onClickListener: () -> Unit): IToolbarTitleView {
        // Replaces any earlier listener on the icon; it does not change the icon's visibility.
        mImgToolbarLeft?.setOnClickListener {
            onClickListener.invoke()
            // The lambda runs first, then the click is reported to Sensors Data by hand, because
            // clicks set through this wrapper are reported explicitly.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this
    }

    override fun setNavIconVisibility(visible: Boolean): IToolbarTitleView {
        mImgToolbarLeft?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    override fun getTitleText(): TextView? {
        return mTvTitle
    }

    override fun getLeftText(): TextView? {
        return mTvToolbarLeft
    }

    /**
     * Lets callers that only hold the interface add or measure the bar as a View.
     */
    override fun getView(): View {
        return this
    }

    override fun setImmersionBarEnable(enable: Boolean) {
        try {
            // The top bar's params are cast to LinearLayout params, and any failure is caught and
            // printed. With enable on API 19+, a status bar 24dp tall pushes the bar 24dp down;
            // otherwise the margin is reset to 0.
            if (enable && Build.VERSION.SDK_INT >= 19) {
                (mRlTopBar?.layoutParams as LayoutParams).topMargin = BarUtils.getStatusBarHeight()
            } else {
                (mRlTopBar?.layoutParams as LayoutParams).topMargin = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflate the given layout into the layout stub, hiding the original left area
     * and title. If there is already a layout view, it cannot be reset.
     *
     * @param layoutId layout id
     * @return [View] instance
     */
    override fun <T: View> setLayoutView(layoutId: Int): T? {
        // After inflation the ViewStub leaves the hierarchy, so this cache is the only way to
        // return the view on later calls; a new layoutId is ignored.
        if (stubLayoutView != null) {
            Log.e("ToolbarTitleView2", "setLayoutView---------stubLayoutView is not null00000000")
            // The unchecked cast to T fails only where the caller uses the result, if T does not
            // match the inflated root.
            return stubLayoutView as T
        }

        Log.e("ToolbarTitleView2", "setLayoutView---------stubLayoutView is null11111111")
        val vs: ViewStub? = findViewById<View>(R.id.stubLayout) as? ViewStub
        if (vs != null) {
            Log.e("ToolbarTitleView2", "setLayoutView---------stubLayoutView is null2222222222")
            vs.layoutResource = layoutId
            // The left area and title are hidden before the new content appears, while the right
            // menu area stays visible.
            handleOriginLayout(true)
            stubLayoutView = vs.inflate()
            return stubLayoutView as T
        } else {
            Log.e("ToolbarTitleView2", "setLayoutView---------stubLayoutView is null333333333")
        }

        // Null means no ViewStub with the stubLayout id was found.
        return null

    }

    /**
     * Set the center area layout view. If there is already a center view,
     * it cannot be reset.
     *
     * @param layoutId layout id
     * @return [View] instance
     */
    override fun <T: View> setCenterView(@LayoutRes layoutId: Int): T? {
        if (stubCenterView != null) {
            Log.e("ToolbarTitleView2", "setLayoutView---------setCenterView is not null00000000")
            return stubCenterView as T
        }

        Log.e("ToolbarTitleView2", "setLayoutView---------setCenterView is null11111111")
        // The stub is looked up at call time; after one inflation the field above short-circuits
        // before this line.
        val vs: ViewStub? = findViewById<View>(R.id.stubCenter) as? ViewStub
        if (vs != null) {
            Log.e("ToolbarTitleView2", "setLayoutView---------setCenterView is null2222222222")
            vs.layoutResource = layoutId
            // Unlike setLayoutView, the title and left area stay visible, so the center view is
            // shown alongside them.
            stubCenterView = vs.inflate()
            return stubCenterView as T
        } else {
            Log.e("ToolbarTitleView2", "setLayoutView---------setCenterView is null333333333")
        }

        return null
    }

    /**
     * Hide the original left area and title when [show] is true, show them otherwise.
     */
    private fun handleOriginLayout(show: Boolean) {
        // The flag means "hide the original views": true gives GONE, so they take no space.
        mLlToolbarLeft?.visibility = if (show) View.GONE else View.VISIBLE
        mTvTitle?.visibility = if (show) View.GONE else View.VISIBLE
    }
}
