/*
 * Draws a gradient line segment that travels around the border of a text view, moved by steps from
 * the gyroscope. onSizeChanged builds a clockwise and a counter-clockwise rectangle path, measures
 * both, and sets the segment to 0.8 of half the perimeter. update shifts the segment's start along
 * the active path, wraps it past the perimeter, and flips direction after a large enough backward
 * move. onDraw cuts the visible piece out of the measured paths, joining across the path's origin
 * when needed. When turnSensor is true the view adds itself to GyroscopeRectManager on attach and
 * removes itself on detach.
 */
package com.zallezo.lib.ui.widget.rectAnimView

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.zallezo.lib.ui.R
import kotlin.math.abs

class RectAnimView : AppCompatTextView{


    /**
     * Converted with the system display metrics rather than this view's resources.
     */
    private val DEFAULT_LINE_WIDTH = getDp(1.5f)
    private val DEFAULT_RECT_LINE_WIDTH = getDp(1f)
    /**
     * When true, onDraw still draws the text but skips the moving segment.
     */
    var forceDisableDraw = false
    /**
     * Read from attributes in the constructor and copied into the paint's stroke width only there.
     */
    var lineWidth:Float = 0f
    var rectLineWidth:Float = 0f

    // 要绘制的线段
    private val dst = Path()

    // 线段的角度，描边角度效果
    private lateinit var linearGradient: LinearGradient

    // 画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Both measures are filled only in onSizeChanged; onDraw relies on them holding the current
     * rectangle.
     */
    private val pathMeasureCW = PathMeasure()
    private val pathMeasureCCW = PathMeasure()
    /**
     * Offset along the active path where the segment starts; after update it lies between
     * -segmentLength and the perimeter, 2 × (width + height).
     */
    private var startLength: Float = 0f
    private var segmentLength: Float = 0f
    /**
     * Chooses which measured path carries the segment; update flips it when the offset runs far
     * enough backwards.
     */
    var clockwise = true

    /**
     * Placeholder sizes that onSizeChanged replaces with the view's real width and height.
     */
    private var rectWidth: Float = getDp(30)
    private var rectHeight: Float = getDp(10)

    var turnSensor = true

    /**
     * The first and last colours are fully transparent, so both ends of the segment fade out.
     */
    private val colors: IntArray = intArrayOf(
        Color.parseColor("#00f2f2f2"),
        Color.parseColor("#f2f2f2"),
        Color.parseColor("#A4A4A4"),
        Color.parseColor("#f2f2f2"),
        Color.parseColor("#00f2f2f2")
    )
    /**
     * Gradient stops, one for each entry in colors.
     */
    private val position: FloatArray = floatArrayOf(0f, 0.04f, 0.5f, 0.96f, 1f)


    /**
     * This is the only constructor, so the view can only be created with an AttributeSet, as
     * during XML inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ui_rectAnimView)
        lineWidth = obtainStyledAttributes.getDimension(R.styleable.ui_rectAnimView_lineWidth, DEFAULT_LINE_WIDTH)
        rectLineWidth = obtainStyledAttributes.getDimension(R.styleable.ui_rectAnimView_rectLineWidth, DEFAULT_RECT_LINE_WIDTH)
        turnSensor = obtainStyledAttributes.getBoolean(R.styleable.ui_rectAnimView_turn_sensor,true)
        obtainStyledAttributes.recycle()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        // The outline paint is transparent, so the rectangle drawn in onDraw is not visible; only
        // the moving segment shows.
        rectPaint.color = Color.TRANSPARENT
        rectPaint.style = Paint.Style.STROKE
        rectPaint.strokeWidth = rectLineWidth
    }

    private fun getDp(dp: Int) = getDp(dp.toFloat())
    private fun getDp(dp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // turnSensor is checked at attach time, so changing it while attached also skips the
        // matching removal on detach.
        if (!turnSensor) return

        GyroscopeRectManager.addView(this)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!turnSensor) return

        GyroscopeRectManager.removeView(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A disabled view shows its text without the segment.
        if(!isEnabled || forceDisableDraw){
            return
        }

        canvas.drawPath(path, rectPaint)

        dst.reset()
        // 虚线路径

        // 如果初始绘制起点偏移为负数，计算从上一个周长的哪个偏移开始回到的开始计算
        if (startLength < 0) {
            // With a negative offset, the part behind the origin is taken from the
            // opposite-direction path, from 0 to |offset|.
            if (clockwise) {
                pathMeasureCCW.getSegment(0f, abs(startLength), dst, true)
            } else {
                pathMeasureCW.getSegment(0f, abs(startLength), dst, true)
            }
        }
        // 开始绘制线段
        val dstStart = if (startLength < 0) 0f else startLength
        // A negative start is clamped to 0 here; the end, startLength + segmentLength, may exceed
        // the path length and is covered by the wrap below.
        if (clockwise) {
            pathMeasureCW.getSegment(dstStart, startLength + segmentLength, dst, true)
        } else {
            pathMeasureCCW.getSegment(dstStart, startLength + segmentLength, dst, true)
        }

        // 计算超出的绘制长度，超出的表示转到下一条边，表示线段铺满一整条边时铺下一条边
        val excess = (startLength + segmentLength) - (2 * (rectHeight + rectWidth))
        if (excess > 0) {
            if (clockwise) {
                pathMeasureCW.getSegment(0f, excess, dst, true)
            } else {
                pathMeasureCCW.getSegment(0f, excess, dst, true)
            }
        }
        // 绘制虚线部分，虚线的渐变角度效果
        linearGradient = LinearGradient(
            0f, 0f, rectWidth, 0f,
            colors,
            position,
            Shader.TileMode.CLAMP
        )
        // The gradient runs horizontally across the view's width and is rebuilt on every draw.
        paint.shader = linearGradient
        canvas.drawPath(dst, paint)
    }

    // 生成边框的虚线
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.rectWidth = w.toFloat()
        this.rectHeight = h.toFloat()
        // The segment is 40% of the perimeter; for 100 × 50 it is 0.8 × 150 = 120.
        this.segmentLength = 0.8f * (rectWidth + rectHeight)
        // 初始化起点偏移
        this.startLength = ((rectWidth + rectHeight) * 2 - segmentLength - rectHeight) / 2
        // The shared path is left holding the clockwise rectangle, which onDraw strokes with
        // rectPaint.
        path.reset()
        // 设置逆时针长度
        path.addRect(0f, 0f, rectWidth, rectHeight, Path.Direction.CCW)
        pathMeasureCCW.setPath(path, true)

        // 设置顺时针要绘制的长度
        path.reset()
        path.addRect(0f, 0f, rectWidth, rectHeight, Path.Direction.CW)
        pathMeasureCW.setPath(path, true)
    }

    fun update(stepSize: Double) {
        // stepSize is a fraction of the full perimeter; 0.0191 on a 300-pixel perimeter moves the
        // start about 5.7 pixels.
        startLength += (stepSize * 2 * (rectWidth + rectHeight)).toFloat()
        // Wrapping keeps the start within one lap of the path.
        if (startLength > 2 * (rectWidth + rectHeight)) {
            // 超出回到路段起点
            startLength -= 2 * (rectWidth + rectHeight)
        } else if (startLength < 0 && abs(startLength) >= segmentLength) {
            // 负向偏移超出一段线段长度时切换方向
            clockwise = !clockwise
            // Example: a start of −130 with a segment of 120 flips the direction and sets the
            // start to 10 on the other path.
            startLength = abs(startLength) - segmentLength
        }
        // A redraw is requested after every step, even when the offset did not change.
        invalidate()
    }
}
