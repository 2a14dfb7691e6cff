/*
 * A view inflated from home_location_view whose close icon hides the whole view. Only the
 * constructor that takes attributes inflates the layout and wires clicks. The other two
 * constructors leave the view empty.
 */
package com.jallaza.zallezo.subscription.bizhome.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jallaza.zallezo.subscription.bizhome.R
import com.jallaza.zallezo.subscription.bizhome.databinding.HomeLocationViewBinding
import com.lanrotor.gpaysdk.utils.click

class HomeLocationView : LinearLayout {

    /**
     * Lazy, so bind first runs in initView, after inflate has added the children to this view.
     */
    private val binding: HomeLocationViewBinding by lazy {
        HomeLocationViewBinding.bind(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init(context: Context) {
        inflate(context, R.layout.home_location_view, this)
        initView()
    }

    private fun initView() {
        binding.run {
            root.click {
            }
            ivClose.click {
                // visibility belongs to HomeLocationView itself, so the whole view is hidden, not
                // just the icon.
                visibility = GONE
            }
        }
    }
}
