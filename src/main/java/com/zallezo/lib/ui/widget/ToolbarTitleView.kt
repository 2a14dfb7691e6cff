/*
 * Builds a toolbar from an inflated layout with a left navigation icon, a title, an optional
 * centre view and a right text button. Setup reads the title size attribute, inflates the layout
 * into this view, caches the child views and offsets the top bar by the status bar height. Every
 * child view field is nullable and touched through safe calls, so an id missing from the layout
 * turns the matching setter into a no-op.
 */
package com.zallezo.lib.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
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
import androidx.annotation.StringRes

import com.zallezo.lib.ui.R
import com.zallezo.utils.SizeUtils

/**
 * Setters return this for chaining. Every constructor calls init, so the view fields are set up
 * whichever constructor is used.
 */
open class ToolbarTitleView : LinearLayout {
    private var mContext: Context? = null
    private var mTitleTv: TextView? = null
    private var mToolbarRightTv: TextView? = null
    private var mToolbarLeftImgv: ImageView? = null
    private var mToolbarLeftLayout: LinearLayout? = null
    private var mToolbarRightLayout: LinearLayout? = null
    private var mTopBarLayout: RelativeLayout? = null
    /**
     * Null until setCenterView first inflates the stub; after that it caches that view.
     */
    private var mCenterView: View? = null
    /**
     * Title size in pixels; init replaces this initial 17 with the attribute or with 17sp
     * converted to pixels.
     */
    private var mTitleTextSize = 17

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }


    private fun getStatusBarHeight(): Int {
        // 获得状态栏高度
        var result = 0
        // Reads the framework's status_bar_height dimension from system resources, in pixels.
        val resourceId =
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        result = Resources.getSystem().getDimensionPixelSize(resourceId)
        return result
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        val typedArray = context!!.obtainStyledAttributes(
            attrs,
            R.styleable.ui_toolbarTitleView,
            0,
            0
        )
        mTitleTextSize =
            typedArray.getDimensionPixelSize(R.styleable.ui_toolbarTitleView_title_text_size, SizeUtils.sp2px(17f))
        typedArray.recycle()
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls in initView can find them.
        LayoutInflater.from(context).inflate(R.layout.ui_base_toolbar, this)
        mContext = context
        initView()
    }

    private fun initView() {
        mTopBarLayout = findViewById(R.id.top_bar_layout)
        mToolbarLeftLayout = findViewById(R.id.toolbar_left_layout)
        mToolbarRightTv = findViewById(R.id.right_tv)
        mToolbarLeftImgv = findViewById(R.id.toolbar_left_imgv)
        mToolbarRightLayout = findViewById(R.id.toolbar_right_layout)
        mTitleTv = findViewById(R.id.title_tv)
        mTitleTv.let {
            // Uses COMPLEX_UNIT_PX because the attribute value is already in pixels; the sp unit
            // would scale it a second time.
            it?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleTextSize.toFloat())
        }
        // A TextView has to be selected to run marquee scrolling when its ellipsize is set to
        // marquee.
        mTitleTv?.isSelected = true
        setImmersionBarEnable(true)
    }

    fun clearRightTextFocusable(): ToolbarTitleView {
        mToolbarRightTv?.let {
            it.isFocusable = false
            it.isFocusableInTouchMode = false
        }
        return this
    }

    fun getRightText(): TextView? {
        return mToolbarRightTv
    }

    fun getTitleText(): TextView? {
        return mTitleTv
    }

    fun <T : View> setCenterView(@LayoutRes id: Int): T {
        // The stub inflates once and leaves the hierarchy, so a later call gets the first view.
        mCenterView?.let { return it as T }
        // This lookup depends on the early return above, because a second lookup would find no
        // stub.
        val stub = findViewById<View>(R.id.stub_center) as ViewStub
        stub.layoutResource = id
        mCenterView = stub.inflate()
        // The cast to T is unchecked, so the caller must pick a T that matches the layout's root
        // view.
        return mCenterView as T
    }

    fun setImmersionBarEnable(isEnable: Boolean) {
        try {
            // The cast expects the top bar's params to be LinearLayout's. Any exception, including
            // one from a null bar, is printed and the margin stays as it was.
            if (isEnable) {
                (mTopBarLayout?.layoutParams as LayoutParams).topMargin = getStatusBarHeight()
            } else {
                (mTopBarLayout?.layoutParams as LayoutParams).topMargin = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setNavIcon(drawable: Drawable?): ToolbarTitleView {
        mToolbarLeftImgv?.setImageDrawable(drawable)
        return this
    }

    fun setNavIcon(@DrawableRes drawableResId: Int): ToolbarTitleView {
        mToolbarLeftImgv?.setImageResource(drawableResId)
        return this
    }

    //标题栏返回键监听
    fun setNavIconOnClickListener(onClickListener: (() -> Unit?)?): ToolbarTitleView {
        // The listener may be null; the click is still taken but does nothing.
        mToolbarLeftImgv?.setOnClickListener {
            onClickListener?.invoke()
        }
        return this
    }

    fun setNavIconShow(isShow: Boolean) {
        if (isShow) {
            mToolbarLeftImgv?.visibility = View.VISIBLE
        } else {
            mToolbarLeftImgv?.visibility = View.GONE
        }
    }

    //右边按钮显示标题,listener为按钮监听
    @JvmOverloads
    fun setRightText(text: String?, listener: View.OnClickListener? = null): ToolbarTitleView {
        // Also makes the right text visible, and a null listener clears any earlier click handler.
        mToolbarRightTv?.visibility = View.VISIBLE
        mToolbarRightTv?.text = text
        mToolbarRightTv?.setOnClickListener(listener)
        return this
    }

    fun setRightText(@StringRes textId: Int): ToolbarTitleView {
        mToolbarRightTv?.setText(textId)
        return this
    }

    //右边按钮点击监听
    fun setRightTextOnClickListener(onClickListener: () -> Unit): ToolbarTitleView {
        mToolbarRightTv?.setOnClickListener {
            onClickListener()
        }
        return this
    }

    fun setRightTextColor(@ColorInt color: Int): ToolbarTitleView {
        mToolbarRightTv?.setTextColor(color)
        return this
    }

    fun setRightTextSize(textSize: Int): ToolbarTitleView {
        // The textSize property takes sp, while the initial title size was applied in pixels.
        mToolbarRightTv?.textSize = textSize.toFloat()
        return this
    }

    fun setTitleText(text: CharSequence?): ToolbarTitleView {
        mTitleTv?.text = text
        return this
    }

    fun setTitleText(@StringRes textId: Int): ToolbarTitleView {
        mTitleTv?.setText(textId)
        return this
    }

    fun setTitleTextColor(@ColorInt color: Int): ToolbarTitleView {
        mTitleTv?.setTextColor(color)
        return this
    }

    fun setTitleTextSize(textSize: Int): ToolbarTitleView {
        mTitleTv?.textSize = textSize.toFloat()
        return this
    }

    fun setToolBarBackgroundColor(@ColorInt color: Int): ToolbarTitleView {
        // Colours this container, including the area above the top bar left by its status-bar
        // margin.
        this.setBackgroundColor(color)
        return this
    }
}
