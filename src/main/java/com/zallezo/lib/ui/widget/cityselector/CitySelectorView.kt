/*
 * Builds a tabbed, cascading region picker out of four stacked parts: a row of equally weighted
 * tabs, a sliding indicator, a gray divider and a list of CityInterface items. Picking a list item
 * stores its position for the current level and reports it through OnCityItemClickListener. It
 * then writes the item's name into the current tab and advances to the next tab, which shows the
 * please-select text. Clicking the current tab or an earlier one moves back to that level, blanks
 * the later tabs and reports through OnTabSelectedListener. tabIndex is the shared state read by
 * the tabs, the indicator and the adapter's highlighting, while the caller supplies each level's
 * list through setCities.
 */
package com.zallezo.lib.ui.widget.cityselector

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.lib.ui.R

/**
 * Implements OnClickListener itself, so every tab created by newTab shares the single onClick
 * handler.
 */
class CitySelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // 默认默认选中的
    private var DEFAULT_TAB_INDEX = 0

    // 默认tab数量
    private val DEFAULT_TAB_AMOUNT = 2

    // recyclerView字体大小
    private val DEFAULT_LIST_TEXTSIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt()

    // TAB选中的文字颜色
    private val DEFAULT_TAB_SELECTED_TEXTCOLOR = ResourcesCompat.getColor(resources, R.color.color_05c29c, null)

    // TAB未选中的文字颜色
    private val DEFAULT_TAB_NOMAL_TEXTCOLOR = ResourcesCompat.getColor(resources, R.color.color_262626, null)

    // recyclerView选中的文字颜色
    private val DEFAULT_LIST_SELECTED_TEXTCOLOR = ResourcesCompat.getColor(resources, R.color.color_05c29c, null)

    // recyclerView未选中的文字颜色
    private val DEFAULT_LIST_NORMAL_TEXTCOLOR = ResourcesCompat.getColor(resources, R.color.color_262626, null)

    // TAB选中的文字颜色
    private var tabSelectedTextColor = DEFAULT_TAB_SELECTED_TEXTCOLOR

    // TAB未选中的文字颜色
    private var tabNormalTextColor = DEFAULT_TAB_NOMAL_TEXTCOLOR

    // TAB总数
    private var tabAmount = DEFAULT_TAB_AMOUNT

    // 默认选中的位置
    private var tabIndex = DEFAULT_TAB_INDEX

    // 第一级被选中的位置
    var firstPosition = -1

    // 第二级被选中的位置
    var secondPosition = -1

    // 第三级被选中的位置
    var thirdPosition = -1

    // recyclerView字体大小
    private var listTextSize = DEFAULT_LIST_TEXTSIZE

    // recyclerView选中的文字颜色
    private var listTextSelectedColor = DEFAULT_LIST_SELECTED_TEXTCOLOR

    // recyclerView未选中的文字颜色
    private var listTextNormalColor = DEFAULT_LIST_NORMAL_TEXTCOLOR

    // Tab容器
    private lateinit var tabsLayout: LinearLayout

    // 所有的tabs
    private lateinit var tabs: ArrayList<Tab>

    // 底部滑动条
    private lateinit var line: Line

    // 下面灰色横线
    private lateinit var grayLine: View

    // recyclerview 装地址
    private lateinit var recyclerView: RecyclerView

    // 城市list
    private var cities: List<CityInterface>? = null

    // 三级联动adapter
    private var addressAdapter: AddressAdapter? = null

    // 事件接口
    private var onCityItemClickListener: OnCityItemClickListener? = null

    /**
     * initAttrs runs before initView because newTab reads tabNormalTextColor and
     * tabSelectedTextColor while building the tabs; the property initializers above have already
     * run by this point.
     */
    init {
        initAttrs(context, attrs)
        initView()
    }

    /**
     * Without attrs (view created in code) the property defaults stay in place, and each attribute
     * missing from the XML also falls back to its default.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ui_citySelectorView)
            tabSelectedTextColor = typedArray.getColor(R.styleable.ui_citySelectorView_cs_selected_textColor, DEFAULT_TAB_SELECTED_TEXTCOLOR)
            tabNormalTextColor = typedArray.getColor(R.styleable.ui_citySelectorView_cs_normal_textColor, DEFAULT_TAB_NOMAL_TEXTCOLOR)
            listTextSize = typedArray.getDimensionPixelSize(R.styleable.ui_citySelectorView_cs_list_textSize, DEFAULT_LIST_TEXTSIZE)
            listTextSelectedColor = typedArray.getColor(R.styleable.ui_citySelectorView_cs_list_selected_textColor, DEFAULT_LIST_SELECTED_TEXTCOLOR)
            listTextNormalColor = typedArray.getColor(R.styleable.ui_citySelectorView_cs_list_normal_textColor, DEFAULT_LIST_NORMAL_TEXTCOLOR)
            // The TypedArray is recycled after all five values are read, so no read may follow
            // this line.
            typedArray.recycle()
        }
    }

    /**
     * Child order is fixed and stacked vertically: tabs row, indicator Line, 2px gray divider,
     * then the list.
     */
    private fun initView() {
        removeAllViews()
        orientation = VERTICAL
        tabsLayout = LinearLayout(context)
        // weightSum equals tabAmount and each tab has weight 1 with zero width, so with the
        // default of 2 tabs each tab takes half the row.
        tabsLayout.weightSum = tabAmount.toFloat()
        tabsLayout.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tabsLayout.orientation = HORIZONTAL
        addView(tabsLayout)
        tabs = ArrayList()
        // Only the first tab starts selected with the please-select title; its index keeps the Tab
        // default of 0.
        tabs.add(newTab(context.getString(R.string.ui_please_select), true).also { tabsLayout.addView(it) })
        // Later tabs start blank and unselected, and index records each one's position so onClick
        // can compare it with tabIndex.
        for (i in 1 until tabAmount) {
            tabs.add(newTab("", false).apply {
                index = i
                tabsLayout.addView(this)
            })
        }
        line = Line(context)
        // Line needs the same count as the tabs so that its step width matches one tab.
        line.setTabCount(tabAmount)
        addView(line)
        grayLine = View(context)
        grayLine.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        grayLine.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.color_f0f0f0, null))
        addView(grayLine)
        recyclerView = RecyclerView(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // getDp(16) converts with the system density, giving for example 48px at density 3.
        layoutParams.marginStart = getDp(16)
        layoutParams.marginEnd = getDp(16)
        recyclerView.layoutParams = layoutParams
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView)
    }

    /**
     * The colors are stored on the tab and read by Tab.setText, so they take effect the next time
     * the tab's text or selection changes.
     */
    private fun newTab(title: CharSequence, selected: Boolean): Tab {
        val tab = Tab(context)
        tab.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        tab.gravity = Gravity.CENTER
        tab.setPadding(0, getDp(10), 0, getDp(10))
        tab.isSelected = selected
        tab.text = title
        tab.setTextEmptyColor(tabNormalTextColor)
        tab.setTextSelectedColor(tabSelectedTextColor)
        tab.setOnClickListener(this)
        return tab
    }

    /**
     * Clears the selected state of every tab and blanks the titles after index, keeping the titles
     * up to and including it. For example, with index 0 and two tabs, tab 0 keeps its name and tab
     * 1 becomes empty.
     */
    private fun resetAllTabs(index: Int) {
        for (i in 0 until tabs.size) {
            tabs[i].resetState()
            if (i > index) {
                tabs[i].text = ""
            }
        }
    }

    /**
     * Uses Resources.getSystem() metrics rather than this view's resources, so the result follows
     * the device density.
     */
    fun getDp(dps: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dps,
            Resources.getSystem().displayMetrics)
    }

    fun getDp(dps: Int): Int {
        return getDp(dps.toFloat()).toInt()
    }

    /**
     * The listener fires before resetAllTabs, so it still sees the later tabs' titles. The clicked
     * tab is re-selected only after the reset has cleared it.
     */
    override fun onClick(v: View) {
        val tab = v as Tab
        if (tab.index > tabIndex) {
            // 被点击的tab索引大于当前选中的索引时，不响应
            return
        }
        tabIndex = tab.index
        // An already selected tab is the current level, so this reports a reselect; otherwise the
        // listener receives the stored first and second positions.
        if (tab.isSelected) {
            onTabSelectedListener?.onTabReselected(this, tab)
        } else {
            onTabSelectedListener?.onTabSelected(this, tab, intArrayOf(firstPosition, secondPosition))
        }
        // 重置子孩子的标题和颜色
        resetAllTabs(tabIndex)
        // 移动底部滑动条
        line.moveIndicator(tabIndex)
        // Must follow resetAllTabs, which clears every tab's selection, including this one.
        tab.isSelected = true
    }

    private var onTabSelectedListener: OnTabSelectedListener? = null

    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener?) {
        this.onTabSelectedListener = onTabSelectedListener
    }

    /**
     * A null or empty list is ignored and the previous list stays shown. The adapter is created
     * and attached on the first non-empty list, and later calls rebind the whole list.
     */
    fun setCities(cities: List<CityInterface>?) {
        if (cities.isNullOrEmpty()) return
        this.cities = cities
        if (addressAdapter == null) {
            addressAdapter = AddressAdapter()
            recyclerView.adapter = addressAdapter
        }
        addressAdapter!!.notifyDataSetChanged()
    }

    fun setOnCityItemClickListener(onItemClickListener: OnCityItemClickListener) {
        onCityItemClickListener = onItemClickListener
    }

    inner class AddressAdapter : RecyclerView.Adapter<AddressAdapter.MyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.ui_rv_item_address, parent, false))
        }

        /**
         * listTextSize is held in pixels, hence COMPLEX_UNIT_PX below.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            if (listTextSize != -1) {
                holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, listTextSize.toFloat())
            }
            // An item gets the selected color when its name equals the current tab's title, so the
            // entry already chosen at this level is highlighted if it is in the list.
            val title = tabs[tabIndex].text
            if (TextUtils.equals(title, cities!![position].cityName)) {
                holder.tv.setTextColor(listTextSelectedColor)
            } else {
                holder.tv.setTextColor(listTextNormalColor)
            }
            holder.tv.text = cities!![position].cityName
            // The bound item is kept as the view tag, and the click handler reads it back from
            // there.
            holder.itemView.tag = cities!![position]
            // All of the click handling below runs only when an OnCityItemClickListener is set.
            holder.itemView.setOnClickListener {
                // 声明一个接口，由使用者实现，
                // 告诉他点击了哪个省/市/县?
                // 记录下选择的数据
                if (onCityItemClickListener != null) {
                    // Only levels 0 and 1 record a position; any other level leaves both stored
                    // positions unchanged.
                    when (tabIndex) {
                        0 -> firstPosition = position

                        1 -> secondPosition = position

                    }
                    // The listener is called before tabIndex advances, so it receives the level
                    // that was picked. The list itself is not rebound here.
                    onCityItemClickListener!!.itemClick(this@CitySelectorView,
                        it.tag as CityInterface,
                        tabIndex,
                        intArrayOf(firstPosition, secondPosition))
                    // 给对应的tab设置text
                    tabs[tabIndex].text = (it.tag as CityInterface).cityName
                    tabs[tabIndex].tag = it.tag
                    // 切换到下一个tab
                    if (tabIndex + 1 < tabs.size) {
                        // With the default two tabs, picking on tab 0 moves to tab 1, while
                        // picking on tab 1 leaves tabIndex at 1 and only updates its title.
                        tabIndex++
                        resetAllTabs(tabIndex)
                        line.moveIndicator(tabIndex)
                        // The new tab's text is set while it is still unselected (resetAllTabs
                        // cleared it), and the next line's setSelected then repaints it in the
                        // selected color.
                        tabs[tabIndex].text = context.getString(R.string.ui_please_select)
                        tabs[tabIndex].isSelected = true
                    }
                }
            }
        }

        /**
         * Runs only after setCities has stored a non-empty list, because the adapter is attached
         * there.
         */
        override fun getItemCount(): Int {
            return cities!!.size
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tv: TextView = itemView.findViewById(R.id.item_address_tv)

        }
    }

    /**
     * Keeps its own selected flag because setText picks the text color from it. setSelected and
     * resetState re-set the current text only to repaint it in the matching color.
     */
    inner class Tab(context: Context) : AppCompatTextView(context) {
        private var selected = false
        private var tabSelectedTextColor = ResourcesCompat.getColor(resources, R.color.color_05c29c, null)
        private var tabNormalTextColor = ResourcesCompat.getColor(resources, R.color.color_262626, null)
        var index = 0  // 索引, Tab 加入 LinearLayout就能知道谁在LinearLayout的那个位置上

        init {
            textSize = 14f
        }

        fun resetState() {
            selected = false
            super.setSelected(false)
            text = getText()
        }

        override fun setSelected(selected: Boolean) {
            this.selected = selected
            super.setSelected(selected)
            text = getText()
        }

        /**
         * Every text change, including the repaint calls above, recolors from the flag before
         * delegating to TextView.
         */
        override fun setText(text: CharSequence, type: BufferType) {
            val selectedColor: Int = if (selected) {
                tabSelectedTextColor
            } else {
                tabNormalTextColor
            }
            // 设置用户选择城市的颜色
            setTextColor(selectedColor)
            super.setText(text, type)
        }

        fun setTextEmptyColor(@ColorInt tabNormalTextColor: Int) {
            this.tabNormalTextColor = tabNormalTextColor
        }

        fun setTextSelectedColor(@ColorInt tabSelectedTextColor: Int) {
            this.tabSelectedTextColor = tabSelectedTextColor
        }

    }

    /**
     * indicatorLayout takes one weight unit out of tabAmount, which is one tab's width, with a
     * 30dp bar centered in it. The whole layout is moved by translation rather than relaid out.
     */
    inner class Line(context: Context) : LinearLayout(context) {
        private var startIndex = 0
        private var currentIndex = 0
        /**
         * initView replaces this with tabAmount through setTabCount before any move.
         */
        private var tabCount = 3
        private var indicatorColor: Int = ResourcesCompat.getColor(resources, R.color.color_05c29c, null)
        private var indicatorLayout: LinearLayout
        fun moveIndicator(index: Int) {
            // Integer division gives one tab's width. For example, width 1080 with 2 tabs gives
            // 540, so index 1 animates translationX from its current value to 540 over 300 ms.
            val eachWidth = width / tabCount
            currentIndex = index
            // 平移动画，改变indicatorLayout的平移位置，startIndex固定始终为0
            val translationX = ObjectAnimator.ofFloat(indicatorLayout,
                LinearLayout.TRANSLATION_X,
                indicatorLayout.translationX,
                (currentIndex - startIndex) * eachWidth.toFloat())
            translationX.setDuration(300).start()
        }

        fun setTabCount(tabCount: Int) {
            this.tabCount = tabCount
        }

        init {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(2))
            val indicator = View(context)
            indicator.layoutParams =
                LayoutParams(getDp(30), LayoutParams.MATCH_PARENT)
            indicator.setBackgroundColor(indicatorColor)
            // Uses the outer view's tabAmount, so the indicator's share of the width matches one
            // tab in the tab row.
            weightSum = tabAmount.toFloat()
            indicatorLayout = LinearLayout(context)
            indicatorLayout.gravity = Gravity.CENTER
            indicatorLayout.layoutParams =
                LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            indicatorLayout.setBackgroundColor(Color.TRANSPARENT)
            indicatorLayout.addView(indicator)
            addView(indicatorLayout)
        }
    }

    /**
     * onTabSelected receives intArrayOf(firstPosition, secondPosition), and onTabReselected fires
     * when the clicked tab is already the current one.
     */
    interface OnTabSelectedListener {
        /**
         * Called when the tab selected.
         */
        fun onTabSelected(parent: CitySelectorView?, tab: Tab?, position: IntArray?)

        /**
         * Called when the tab reselected.
         */
        fun onTabReselected(parent: CitySelectorView?, tab: Tab?)
    }

}
