/*
 * A MutableLiveData whose new observers treat the value already stored as seen, so they only react
 * to values set later. After the normal observe registration, hook uses reflection on LiveData's
 * private observer map to find the wrapper for that observer. It then copies the LiveData's
 * current version into the wrapper's last-seen version.
 */
package com.zallezo.lib.share.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class RemoveStickyLiveData<T> : MutableLiveData<T>() {
    /**
     * Any reflection failure is only printed, which leaves the observer with ordinary sticky
     * delivery.
     */
    private fun hook(observer: Observer<in T>) {
        try {
            val liveDataClass = LiveData::class.java
            val mObserversField = liveDataClass.getDeclaredField("mObservers")
            mObserversField.isAccessible = true
            //获取到这个成员变量的对象
            val mObserversObject = mObserversField.get(this)
            //得到map对象的class
            val mObserversClass: Class<Any> = mObserversObject.javaClass
            //获得map的get方法
            val mObserversClassMethod =
                mObserversClass.getDeclaredMethod("get", Any::class.java)
            mObserversClassMethod.isAccessible = true
            //执行get方法
            val invokeEntry =
                mObserversClassMethod.invoke(mObserversObject, observer)
            var observerWraper: Any? = null
            if (invokeEntry != null && invokeEntry is Map.Entry<*, *>) {
                observerWraper = invokeEntry.value
            }
            if (observerWraper == null) {
                throw NullPointerException("observerWraper is null")
            }
            // The map value is a subclass, and mLastVersion is declared on its parent wrapper
            // class; getDeclaredField only sees fields of the exact class, hence superclass.
            val observerWraperClass: Class<*> = observerWraper.javaClass.superclass!!
            val mLastVersionFiled = observerWraperClass.getDeclaredField("mLastVersion")
            mLastVersionFiled.isAccessible = true
            val mVersionField =liveDataClass.getDeclaredField("mVersion")
            mVersionField.isAccessible = true
            val mVersionValue = mVersionField[this]
            mLastVersionFiled[observerWraper] = mVersionValue //把ObserverWraper(相当于目标Observer)的mLastVersion设置成LiveData里面的mVersion

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Runs after super.observe because the wrapper only enters the map during registration.
        hook(observer)
    }
}
