/*
 * Watches touches passing to its children. When the stored IS_GUEST flag is true, a short and
 * nearly still tap calls the registered callback and is intercepted. Down records the start
 * position and time, each move adds up the distance travelled, and up decides whether the gesture
 * counts as a tap.
 */
package com.jallaza.zallezo.subscription.bizhome.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SpUtil
import kotlin.math.abs

class GuestConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private var downX = 0f
    private var downY = 0f
    private var moveX = 0f
    private var moveY = 0f
    private var currentMs: Long = 0
    private var moveTime: Long = 0
    private var clickCallBack: () -> Unit = {}
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        LogUtils.d("dev--->onInterceptTouchEvent${event?.action}")
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                currentMs = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                // Distance is summed from the last position, so back-and-forth motion counts
                // fully. For example, 8 px right then 8 px left gives moveX 16.
                moveX += abs(event.x - downX)
                moveY += abs(event.y - downY)
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_UP -> {
                // A tap needs under 300 ms and under 20 px of summed travel on each axis. For
                // example, 150 ms with moveX 12 and moveY 5 qualifies.
                moveTime = System.currentTimeMillis() - currentMs
                //处理点击事件
                if (moveTime < 300 && moveX < 20 && moveY < 20) {
                    val isGuest = SpUtil.decodeBoolean("IS_GUEST", false)
                    if (isGuest == true) {
                        moveX = 0f
                        moveY = 0f
                        clickCallBack()
                        // Returning true on the up event makes the children receive a cancel, so
                        // they register no click.
                        return true
                    }
                }
                // The totals are cleared here because ACTION_DOWN leaves them as they are.
                moveX = 0f
                moveY = 0f
            }
        }
        return false
    }

    fun setClickCallBack(block: () -> Unit) {
        clickCallBack = block
    }
}
