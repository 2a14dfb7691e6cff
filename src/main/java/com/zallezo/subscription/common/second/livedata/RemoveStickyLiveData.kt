/*
 * Provides a MutableLiveData whose lifecycle-bound observers skip the value already held when they
 * register but still get values set later. observe lets LiveData register the observer first, then
 * hook uses reflection to mark it as up to date.
 */
package com.zallezo.subscription.common.second.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class RemoveStickyLiveData<T> : MutableLiveData<T>() {
    /**
     * Only this overload is changed, so observers added with observeForever still get the held
     * value.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // This must follow super.observe, because the wrapper it edits exists only after LiveData
        // has stored it.
        hook(observer)
    }

    // Aligns the new observer's last version with the current data version so it does not receive the sticky value
    private fun hook(observer: Observer<in T>) {
        try {
            val liveDataClass = LiveData::class.java
            val mObservers = liveDataClass.getDeclaredField("mObservers")
            mObservers.isAccessible = true
            val existingObservers = mObservers.get(this)
            val existingEntry = existingObservers.javaClass.getDeclaredMethod("get", Any::class.java)
            existingEntry.isAccessible = true
            val objectWrapper = existingEntry.invoke(existingObservers, observer)
            val observerWraper = if (objectWrapper != null && objectWrapper is MutableMap.MutableEntry<*, *>) {
                objectWrapper.value
            } else {
                null
            }
            if (observerWraper == null) {
                throw NullPointerException("observerWraper is null")
            }

            // mLastVersion is declared on the wrapper's parent class, hence the superclass lookup.
            val observerWraperClass = observerWraper.javaClass.superclass
            val mLastVersion = observerWraperClass.getDeclaredField("mLastVersion")
            mLastVersion.isAccessible = true
            val mVersion = liveDataClass.getDeclaredField("mVersion")
            mVersion.isAccessible = true
            val version = mVersion[this]
            // LiveData delivers only when the wrapper's last version is below its own version.
            // With version 3, the wrapper is set to 3 and skips the held value; the next set
            // raises the version to 4, which is delivered.
            mLastVersion[observerWraper] = version
        } catch (e: Exception) {
            // Failures are only printed, and the observer then behaves like a plain LiveData
            // observer.
            e.printStackTrace()
        }
    }
}
