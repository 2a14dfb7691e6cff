/*
 * Keeps one gyroscope listener that moves the border highlight of every attached RectAnimView
 * whose context has been registered. Views enter through addView with a flag recording whether
 * their context is already in the registered list. register and unregister flip those flags and
 * start or stop the listener. Each gyroscope event turns the time since the previous event and the
 * y-axis rate into a step, which is passed to update on every flagged view. lastTimestamp is reset
 * to 0 on register, so the first event after registering only records its time.
 */
package com.zallezo.lib.ui.widget.rectAnimView

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.view.View

object GyroscopeRectManager : SensorEventListener{
    /**
     * Converts the nanosecond SensorEvent timestamps into seconds.
     */
    private const val NS2S = 1.0f / 1000000000.0f

    private var lastTimestamp: Long = 0
    private var sensorManager: SensorManager? = null
    /**
     * Only views mapped to true receive steps; false means the view's context is not registered
     * yet or has been unregistered.
     */
    private val viewsMap = HashMap<RectAnimView, Boolean>(9)
    /**
     * A context registered twice appears twice here; unregister removes one occurrence per call.
     */
    private val contextList = mutableListOf<Context>()

    private fun getContextFromView(view: View): Context = view.context

    private fun updateValue(
        event: SensorEvent
    ) {
        // With no previous timestamp there is no elapsed time, so the first event after register
        // moves nothing.
        if (lastTimestamp == 0L) {
            return
        }
        viewsMap.forEach { (view, bool) ->
            if (bool) {
                // Step = 3 × seconds elapsed × y-axis rate in rad/s ÷ π; for example 0.02 s at 1
                // rad/s gives about 0.0191, which update multiplies by the view's perimeter.
                view.update(3 * NS2S * (event.timestamp - lastTimestamp) * event.values[1] / Math.PI)
            }
        }
    }

    fun addView(rectAnimView: RectAnimView) {
        // A view added before its context is registered stays inactive until register is called
        // with that context.
        viewsMap[rectAnimView] = contextList.contains(getContextFromView(rectAnimView))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_GYROSCOPE) return

        updateValue(event)

        // Stored after the update so the next event's delta spans exactly one sensor interval.
        lastTimestamp = event.timestamp
    }

    fun register(context: Context) {
        contextList.add(context)
        // Re-scans every known view, because views may have been added before their context was
        // registered.
        viewsMap.keys.forEach { view ->
            contextList.forEach { registeredContext ->
                if (getContextFromView(view) == registeredContext) {
                    viewsMap[view] = true
                }
            }
        }
        // 获取传感器管理器对象
        if (sensorManager == null){
            // Fetched once and reused until unregister clears it when no contexts remain.
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }

        try {
            // 获取陀螺仪传感器对象
            val gyroscopeSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            // 注册监听器，监听陀螺仪传感器的数据变化
            sensorManager?.registerListener(this, gyroscopeSensor, SensorManager.SENSOR_DELAY_GAME)
            // Discards any timestamp left from an earlier registration, so the first new event
            // does not produce one large step.
            lastTimestamp = 0
        } catch (e: Exception) {
            Log.e("GyroscopeRectManager", "sensorManager获取为空")
        }
    }

    fun removeView(rectAnimView: RectAnimView) {
        viewsMap.remove(rectAnimView)
    }

    fun unregister(context: Context) {
        // If the same context was registered more than once, one copy remains and its views stay
        // active.
        contextList.remove(context)
        viewsMap.keys.forEach { view ->
            if (getContextFromView(view) == context && !contextList.contains(context)) {
                // Views of a context that is no longer listed stop receiving steps but stay in the
                // map until removeView.
                viewsMap[view] = false
            }
        }
        // The listener is released only after every registered context is gone; sensorManager is
        // nulled so the next register fetches the service again.
        if (contextList.isEmpty()) {
            sensorManager?.unregisterListener(this)
            sensorManager = null
        }
    }

}
