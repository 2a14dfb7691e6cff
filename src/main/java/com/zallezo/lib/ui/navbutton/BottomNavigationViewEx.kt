package com.zallezo.lib.ui.navbutton

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * A bottom navigation bar with switches for its shifting behaviour and label size, and selection
 * by position.
 */
class BottomNavigationViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {

    private var animationEnabled = true
    private var textSizeSp = 0f

    /**
     * Off: the selected item's label keeps the size of the others instead of growing.
     */
    fun enableAnimation(enable: Boolean): BottomNavigationViewEx {
        animationEnabled = enable
        applyLabelSizes()
        return this
    }

    /**
     * On: only the selected item shows its label. Off: every item shows it.
     */
    fun enableShiftingMode(enable: Boolean): BottomNavigationViewEx {
        labelVisibilityMode =
            if (enable) NavigationBarView.LABEL_VISIBILITY_SELECTED else NavigationBarView.LABEL_VISIBILITY_LABELED
        return this
    }

    /**
     * On: the items move sideways as the selection changes.
     */
    fun enableItemShiftingMode(enable: Boolean): BottomNavigationViewEx {
        isItemHorizontalTranslationEnabled = enable
        return this
    }

    /** Label size in sp. */
    fun setTextSize(sp: Float): BottomNavigationViewEx {
        textSizeSp = sp
        applyLabelSizes()
        return this
    }

    fun setCurrentItem(index: Int) {
        selectedItemId = menu.getItem(index).itemId
    }

    /** The labels take [textSizeSp]; without animation the selected one does not grow. */
    private fun applyLabelSizes() {
        val menuView = menuView as? ViewGroup ?: return
        for (i in 0 until menuView.childCount) {
            val item: View = menuView.getChildAt(i)
            val small = item.findViewById<TextView>(com.google.android.material.R.id.navigation_bar_item_small_label_view)
            val large = item.findViewById<TextView>(com.google.android.material.R.id.navigation_bar_item_large_label_view)
            if (textSizeSp > 0f) small?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            if (!animationEnabled && small != null) large?.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.textSize)
        }
    }
}
