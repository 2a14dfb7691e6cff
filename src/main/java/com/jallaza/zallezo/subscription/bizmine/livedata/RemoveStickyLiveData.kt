/*
 * A MutableLiveData that keeps a newly registered observer from receiving the value set before it
 * subscribed. `observe` registers through the superclass, then `hook` uses reflection to copy
 * LiveData's private `mVersion` into the new wrapper's `mLastVersion`. LiveData dispatches only to
 * wrappers whose last version is below `mVersion`, so only later sets reach the observer. Any
 * reflection failure is printed and swallowed, which leaves ordinary sticky delivery.
 */
package com.jallaza.zallezo.subscription.bizmine.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class RemoveStickyLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This has to come first, because `super.observe` creates the wrapper and stores it in
        // `mObservers`, and `hook` reads it from there.
        super.observe(owner, observer)
        hook(observer)
    }

    private fun hook(observer: Observer<in T>) {
        val classLiveData = LiveData::class.java
        try {
            // get wrapper's version
            val fieldObservers = classLiveData.getDeclaredField("mObservers")
            fieldObservers.isAccessible = true
            val objectObservers = fieldObservers[this]
            val classObservers: Class<*> = objectObservers.javaClass
            val methodGet =
                classObservers.getDeclaredMethod("get", Any::class.java)
            methodGet.isAccessible = true
            // For a registered observer the map returns a `Map.Entry` whose value is the wrapper.
            val objectWrapperEntry = methodGet.invoke(objectObservers, observer)
            var objectWrapper: Any? = null
            if (objectWrapperEntry is Map.Entry<*, *>) {
                objectWrapper = objectWrapperEntry.value
            }
            if (objectWrapper == null) {
                throw NullPointerException("observerWraper is null")
            }
            // `mLastVersion` is declared on the wrapper's superclass, not on the concrete wrapper
            // class.
            val classObserverWrapper = objectWrapper.javaClass.superclass as Class<*>
            val fieldLastVersion = classObserverWrapper.getDeclaredField("mLastVersion")
            fieldLastVersion.isAccessible = true

            // get livedata's version
            val fieldVersion = classLiveData.getDeclaredField("mVersion")
            fieldVersion.isAccessible = true
            val objectVersion = fieldVersion[this]

            // set wrapper's version
            fieldLastVersion[objectWrapper] = objectVersion
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
