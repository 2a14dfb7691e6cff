/*
 * Shows a row of TextView cells for a vehicle plate, a territory cell followed by plate character
 * cells, and fills them through two bottom keyboard dialogs instead of the system keyboard. Styled
 * attributes set the cell sizes, text colour and text size. The inflated children are then
 * collected into carNumViewList in layout order, and that order is used for positions,
 * highlighting and reading values. selectPos is the shared cursor: cell clicks, key presses and
 * territory picks all move it and restyle the cells through changeCarNumBg. changeFragment swaps
 * the two keyboards and needs the hosting context to be a FragmentActivity.
 */
package com.zallezo.lib.ui.widget.plateno

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zallezo.lib.ui.R
import com.zallezo.lib.ui.databinding.UiLayoutPlatenoBinding
import com.zallezo.lib.ui.widget.bottomDialog.BaseBottomDialogFragment
import com.zallezo.lib.ui.widget.licensePlate.PlateTerritoryKeyboardFragment
import com.zallezo.utils.FastClickUtil
import com.zallezo.utils.SizeUtils

/**
 * The layout itself is the click listener for every collected cell, so all cell clicks arrive at
 * onClick.
 */
class PlateNoEditLayout constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {
    private lateinit var binding: UiLayoutPlatenoBinding
    private var plateNoKayboardFragment: PlateNoKeyboardFragment? = null // 车牌键盘弹窗
    private var territoryKeyboardFragment: PlateTerritoryKeyboardFragment? = null // 车牌地区键盘弹窗
    /**
     * Index into carNumViewList of the cell that receives the next key; changeCarNumBg also sets
     * it to the index of whichever cell it highlights.
     */
    private var selectPos: Int = 0
    private val carNumViewList = ArrayList<TextView>() // 车牌号控件集合

    private var territoryItemWidth: Int = 0 // 车牌地区宽度（默认：32dp）
    private var plateNoItemWidth: Int = 0 // 车牌号宽度（默认：22dp）
    private var itemHeight: Int = 0 // 车牌item高度（默认：40dp）
    private var itemTextColor: Int = 0 // item字体颜色（默认#24292B）
    private var itemTextSize: Float = 0f // item字体大小（默认18dp）

    init {
        run {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ui_plateno_layout)
            territoryItemWidth = typedArray
                .getDimensionPixelOffset(
                    R.styleable.ui_plateno_layout_zallezo_pl_territory_item_width,
                    SizeUtils.dp2px(TERRITORY_ITEM_WIDTH)
                )
            plateNoItemWidth = typedArray
                .getDimensionPixelOffset(
                    R.styleable.ui_plateno_layout_zallezo_pl_plate_item_width,
                    SizeUtils.dp2px(PLATENO_ITEM_WIDTH)
                )
            itemHeight = typedArray
                .getDimensionPixelOffset(
                    R.styleable.ui_plateno_layout_zallezo_pl_item_height,
                    SizeUtils.dp2px(DEFAULT_ITEM_HEIGHT)
                )
            itemTextColor = typedArray.getColor(
                R.styleable.ui_plateno_layout_zallezo_pl_item_textColor,
                Color.parseColor(DEFAULT_ITEM_TEXTCOLOR)
            )
            // The size is read as a whole pixel offset and later applied with COMPLEX_UNIT_PX, so
            // no font scaling is added on top of this pixel value.
            itemTextSize = typedArray
                .getDimensionPixelOffset(
                    R.styleable.ui_plateno_layout_zallezo_pl_item_textSize,
                    SizeUtils.dp2px(DEFAULT_ITEM_TEXTSIZE)
                ).toFloat()
            // Recycled once all five values are read; the typed array must not be used after this.
            typedArray.recycle()
        }
        // Inflation must come first, because initView reads the binding's children and the
        // listeners set in initDialogFragment index carNumViewList.
        binding = UiLayoutPlatenoBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initDialogFragment()
    }

    /**
     * 初始化UI
     */
    fun initView() {
        if (binding != null) {
            // 车牌地区item宽度设置（默认：32dp）
            binding.tvProvince.width = territoryItemWidth
            // 车牌号item宽度（默认：22dp）、高度（默认：40dp）、字体颜色（默认#24292B）、字体大小（默认18dp）设置
            for (index in 0 until binding.root.childCount) {
                val childView = binding.root.getChildAt(index)
                if (childView is TextView) {
                    // Only TextView children join the list, so their order among the root's
                    // children defines positions 0, 1, 2 and so on.
                    carNumViewList.add(childView)
                    childView.height = itemHeight
                    childView.setTextColor(itemTextColor)
                    childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize)
                    // 省份简称不用设置宽度
                    if (index != 0) {
                        // The index here is the child's position in the root, so a non-TextView
                        // child still counts; index 0 keeps the width set from territoryItemWidth
                        // above.
                        childView.width = plateNoItemWidth
                    }
                }
            }
            carNumViewList.forEach {
                it.setOnClickListener(this)
            }
        }
    }

    /**
     * 初始化DialogFragment
     */
    fun initDialogFragment() {
        // 地区弹窗
        if (territoryKeyboardFragment == null) {
            // Each keyboard is built only while its field is null, so a repeated call keeps the
            // existing fragments and listeners.
            territoryKeyboardFragment = PlateTerritoryKeyboardFragment()
            val territories =
                context.resources.getStringArray(R.array.ui_plate_territory_array).toList()
            territoryKeyboardFragment?.initData(territories)
            territoryKeyboardFragment?.setPlateTerritoryDialogListener(object :
                PlateTerritoryKeyboardFragment.PlateTerritoryDialogListener {
                override fun onItemClick(position: Int, territory: String) {
                    binding.tvProvince.text =
                        if (TextUtils.isEmpty(territory)) "" else territory
                    // Picking a territory always moves the cursor to position 1, the first plate
                    // character, whatever cell was selected before. It then highlights that cell
                    // and swaps to the plate keyboard.
                    selectPos = 0
                    selectPos++
                    changeCarNumBg(carNumViewList[selectPos])
                    plateNoKayboardFragment?.setClickPos(selectPos.toString())
                    // Uses plateNoKayboardFragment, which is created later in this same method,
                    // before any item click can arrive.
                    this@PlateNoEditLayout.changeFragment(
                        territoryKeyboardFragment!!,
                        plateNoKayboardFragment!!
                    )
                }

                override fun onDismiss() {
                }
            })
        }
        // 车牌号键盘弹窗
        if (plateNoKayboardFragment == null) {
            plateNoKayboardFragment = PlateNoKeyboardFragment()
            plateNoKayboardFragment?.setPlateNoDialogListener(object :
                PlateNoKeyboardFragment.PlateNoDialogListener {
                override fun onItemClick(position: Int, data: KeyBoardData) {
                    // 类型3为删除，其余为输入
                    if (data.type != 3) {
                        // Any key whose type is not 3 writes keyNum into the current cell and
                        // advances. The cursor stops at 7, so at the last cell further keys
                        // overwrite it. Example: selectPos 6 and key A puts A in cell 6 and moves
                        // selectPos to 7.
                        carNumViewList[selectPos].text = data.keyNum
                        if (selectPos < 7) selectPos++
                        changeCarNumBg(carNumViewList[selectPos])
                        plateNoKayboardFragment?.setClickPos(selectPos.toString())
                    } else {
                        // Delete clears the current cell before stepping back. From position 3 it
                        // empties cell 3 and moves to 2; at 0 it clears that cell and stays there.
                        carNumViewList[selectPos].text = ""
                        if (selectPos > 0) selectPos--
                        changeCarNumBg(carNumViewList[selectPos])
                        plateNoKayboardFragment?.setClickPos(selectPos.toString())
                        // Reaching position 0, whether by stepping back from 1 or by deleting at
                        // 0, hands input back to the territory keyboard.
                        if (selectPos == 0) {
                            this@PlateNoEditLayout.changeFragment(
                                plateNoKayboardFragment!!,
                                territoryKeyboardFragment!!
                            )
                        }
                    }
                }

                override fun onComplete(position: Int) {
                }

                override fun onDismiss() {
                }
            })
        }
    }

    override fun onClick(v: View) {
        // Clicks that FastClickUtil reports as fast are ignored entirely, with no highlight and no
        // keyboard.
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        // Highlighting first also sets selectPos to the clicked cell before the keyboard opens.
        changeCarNumBg(v)
        popCustomerKeyBoard(v)
    }

    /**
     * 车牌号view背景选中逻辑处理
     */
    private fun changeCarNumBg(view: View?) {
        // Cells are matched by the string form of their tag, not by identity. The matching cell is
        // selected and highlighted, the cell tagged 7 gets the dotted unselected background, and
        // every other cell gets the plain one.
        carNumViewList.forEachIndexed { index, unitview ->
            if (view?.tag.toString() == unitview.tag.toString()) {
                selectPos = index
                unitview.background =
                    ContextCompat.getDrawable(context, R.drawable.ui_bg_plateno_selected)
            } else if (unitview.tag.toString() == "7") {
                unitview.background =
                    ContextCompat.getDrawable(context, R.drawable.ui_bg_plateno_unselected_dot)
            } else {
                unitview.background =
                    ContextCompat.getDrawable(context, R.drawable.ui_bg_plateno_unselected)
            }
        }
    }

    /**
     * 判断是否是省份
     */
    private fun checkProvinceClick(view: View?): Boolean {
        // Only the cell tagged 0 counts as the territory cell.
        return if (view?.tag.toString() == "0") {
            true
        } else {
            false
        }
    }

    /**
     * 唤起自定义键盘
     */
    private fun popCustomerKeyBoard(view: View?) {
        // The plate keyboard receives the clicked view's tag, not selectPos.
        plateNoKayboardFragment?.setClickPos(view?.tag.toString())
        if (checkProvinceClick(view)) {
            // The territory cell closes the plate keyboard and opens the territory one; any other
            // cell does the reverse.
            this@PlateNoEditLayout.changeFragment(
                plateNoKayboardFragment!!,
                territoryKeyboardFragment!!
            )
        } else {
            this@PlateNoEditLayout.changeFragment(
                territoryKeyboardFragment!!,
                plateNoKayboardFragment!!
            )
        }
    }

    /**
     * 切换键盘弹窗
     */
    private fun changeFragment(
        backFragment: BaseBottomDialogFragment,
        frontFragment: BaseBottomDialogFragment
    ) {
        // Throws ClassCastException if the view was inflated with a context that is not a
        // FragmentActivity.
        val fm: FragmentManager = (context as FragmentActivity).supportFragmentManager
        // The back dialog is dismissed only if it is attached, so the first show works while
        // neither keyboard is added.
        if (backFragment.isAdded) {
            backFragment.dismiss()
        }
        // Both keyboards are shown under this same tag.
        frontFragment.show(fm, "secondDialogFragment")
    }

    /**
     * 设置车牌带默认值
     */
    fun setPlateNo(plateNo: String) {
        // Fills cells from position 1 on and leaves the territory cell alone. Character index-1
        // goes into cell index, and missing characters clear the cell, so B12345 fills cells 1 to
        // 6 and empties cell 7.
        carNumViewList.forEachIndexed { index, unitview ->
            if (index > 0) unitview.text = plateNo.getOrNull(index - 1)?.toString() ?: ""
        }
    }

    /**
     * 设置完整车牌带默认值
     */
    fun setFullPlateNo(fullPlateNo: String) {
        // Writes characters into every cell, the territory one included. The return leaves the
        // whole function at index 7 when the input is shorter than 8, so the last cell keeps its
        // old text. Other missing positions get Char.MIN_VALUE as text.
        carNumViewList.forEachIndexed { index, unitview ->
            if (index == 7 && fullPlateNo.length < 8) return
            unitview.text = fullPlateNo.getOrElse(index) { Char.MIN_VALUE }.toString()
        }
    }

    /**
     * 设置车牌地区带默认值
     */
    fun setTerritory(province: String) {
        binding.tvProvince.text = province
    }

    /**
     * 获取完整车牌号
     */
    fun getFullPlateNo(): String {
        // Concatenates every cell's text in list order, territory first; empty cells add nothing.
        var fullPlateNo = ""
        carNumViewList.forEach {
            fullPlateNo += it.text.toString()
        }
        return fullPlateNo
    }

    /**
     * 获取普通车牌号
     */
    fun getPlateNo(): String {
        var plateNo = ""
        carNumViewList.forEach {
            // Skips the territory cell by view id, not by position or tag.
            if (it.id != R.id.tvProvince) {
                plateNo += it.text.toString()
            }
        }
        return plateNo
    }

    /**
     * 获取车牌地区
     */
    fun getTerritory(): String {
        val territory = binding.tvProvince.text.toString()
        return if (TextUtils.isEmpty(territory)) "" else territory
    }

    companion object {
        /**
         * Sizes are in dp and are passed through SizeUtils.dp2px; the colour is a hex string. Each
         * value is used only when its attribute is absent.
         */
        const val DEFAULT_ITEM_HEIGHT = 40f
        const val DEFAULT_ITEM_TEXTCOLOR = "#24292B"
        const val DEFAULT_ITEM_TEXTSIZE = 18f
        const val TERRITORY_ITEM_WIDTH = 32f
        const val PLATENO_ITEM_WIDTH = 22f
    }
}
