package com.lanrotor.gpaysdk.utils

/**
 * The last click that [click] let through: which view (its hashCode) and when.
 */
object ViewClickRecord {
    var id: Int = 0
    var lastClickTime: Long = 0
}
