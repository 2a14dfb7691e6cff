/*
 * Keeps one shared stack of weak references to activities, plus a map from each activity's
 * hashCode to a string tag. Callers push with addActivity and label the current top with
 * setCurrentActivityTag. killActivityUntilTag then finishes and pops activities until the tagged
 * one is on top. removeTopActivity pops only when the given activity is the top entry. Entries
 * whose activity has been collected are dropped when killActivity or killActivityUntilTag reaches
 * them.
 */
package com.zallezo.sdk.ditto.base.utils

import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference
import java.util.Stack

class ActivityStackManageUtil private constructor() {
    companion object {
        private const val TAG = "ActivityStackManager"
        /**
         * The getter rebuilds the instance whenever the field is null, so getInstance returns a
         * non-null value despite its nullable type.
         */
        private var activityStackManager: ActivityStackManageUtil? = ActivityStackManageUtil()
            get() {
                if (field == null) {
                    field = ActivityStackManageUtil()
                }
                return field
            }

        fun getInstance(): ActivityStackManageUtil? {
            return activityStackManager
        }
    }

    // Simple name of the companion object's class
    private var tagName: String = ActivityStackManageUtil.javaClass.simpleName
    private var stack: Stack<WeakReference<Activity>>? = null

    /**
     * Keys are activity hashCodes captured at tagging time; 0 is stored when no top activity
     * exists.
     */
    private val tagMap = mutableMapOf<Int, String>()

    // Last key mapped to the given value, or 0 if there is none
    private fun getKey(map: Map<Int, String>, value: String): Int? {
        // 0 doubles as "not found", which is why killActivityUntilTag refuses any key not above 0.
        var key = 0
        for ((entryKey, entryValue) in map) {
            if (value == entryValue) {
                key = entryKey
            }
        }
        return key
    }

    fun getStack(): Stack<WeakReference<Activity>>? {
        return stack
    }

    fun setStack(stack: Stack<WeakReference<Activity>>?) {
        this.stack = stack
    }

    private fun stackSize(): Int {
        return stack?.size ?: 0
    }

    fun addActivity(activity: WeakReference<Activity>) {
        if (null == stack) {
            stack = Stack()
        }
        println("tag- ->$activity")
        println("tag hashCode-->${activity.hashCode()}")
        stack?.add(activity)
    }

    fun getTopActivity(): Activity? {
        // Reads the top entry without popping it; gives null for an empty or missing stack, or for
        // a collected referent.
        return if (stack?.lastOrNull()?.get() != null) stack?.lastOrNull()?.get() else null
    }

    fun killActivity(cls: Class<*>) {
        try {
            // The list iterator walks from the bottom of the stack upward, so the oldest instance
            // of cls is finished, and only that one.
            val iterator: MutableListIterator<WeakReference<Activity>>? = stack?.listIterator()
            if(iterator == null) return
            while (iterator.hasNext()) {
                val activity = iterator.next().get()
                if (activity == null) {
                    iterator.remove()
                    continue
                }
                if (activity.javaClass == cls) {
                    iterator.remove()
                    activity.finish()
                    return
                }
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(tagName, it) }
        }
    }

    fun killActivityUntilTag(tag: String): Boolean {
        try {
            if (!tagMap.containsValue(tag)) {
                return false
            }
            val key = getKey(tagMap, tag)
            if (key != null && key > 0) {
                // Example: stack A,B,C with C on top and the tag on A. C is finished and popped,
                // then B, and the call returns true once A is on top. If the tag is never reached,
                // the stack is emptied and false is returned.
                do {
                    val activity = getTopActivity()
                    if (activity != null) {
                        if (activity.hashCode() == key) {
                            return true
                        } else {
                            activity.finish()
                            tagMap.remove(activity.hashCode())
                            stack?.pop()
                        }
                    } else {
                        // A collected entry is popped without any finish call.
                        stack?.pop()
                    }
                } while (stackSize() > 0)
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(tagName, it) }
        }
        return false
    }

    fun removeTopActivity(activity: Activity) {
        try {
            tagMap.remove(activity.hashCode())
            // The tag is removed even when the activity is not on top; the pop happens only on a
            // hashCode match.
            if (getTopActivity()?.hashCode() == activity.hashCode()
            ) {
                if (stack?.isEmpty() == true);
                stack?.pop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCurrentActivityTag(tag: String) {
        // Retagging the same top activity overwrites its earlier tag.
        tagMap[getTopActivity()?.hashCode() ?: 0] = tag
        println("top hashcode-->${getTopActivity()?.hashCode() ?: 0}")
    }
}
