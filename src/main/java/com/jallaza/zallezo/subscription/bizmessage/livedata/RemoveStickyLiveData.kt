/*
 * Extends MutableLiveData so that an observer registered through observe(owner, observer) is not
 * handed a value set before it subscribed. After the normal registration, hook uses reflection on
 * LiveData's private fields. It finds the observer's wrapper in mObservers and copies
 * LiveData.mVersion into that wrapper's mLastVersion. LiveData only dispatches to a wrapper whose
 * mLastVersion is below mVersion, so later dispatches skip the older value. Any reflection failure
 * is caught and printed, and the observer then keeps the normal sticky behavior.
 */
package com.jallaza.zallezo.subscription.bizmessage.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field
import java.lang.reflect.Method

class RemoveStickyLiveData<T> : MutableLiveData<T>() {
    //livedata中每个观察者是封装后的Wrapper,需要hook对每一个观察者中的version值进行重置
    private fun hook(observer: Observer<in T>) {
        try {
            //得到mObservers对象
            val liveDataClass = LiveData::class.java
            // These are private androidx.lifecycle field names, so a library that renamed them
            // would throw here; the catch below absorbs that.
            val mObserversField: Field = liveDataClass.getDeclaredField("mObservers")
            mObserversField.isAccessible = true
            val mObserversObject = mObserversField.get(this)

            //得到map对应的class对象
            val mObserversClass: Class<*> = mObserversObject.javaClass
            //获得mObservers的get方法，因为mObservers是一个Map，我们可以通过Map的get(Object)方法得到value（observerWrapper）
            val get: Method = mObserversClass.getDeclaredMethod("get", Object::class.java)
            get.isAccessible = true
            //执行get得到entry对象（存储着我们的wrapper对象）
            val invokeEntry: Any? = get.invoke(mObserversObject, observer)

            //判空，不然后面entry.getValue()会报空指针
            var observerWraper: Any? = null
            // The entry is null when super.observe did not register the observer, for example when
            // the owner is already destroyed.
            if (invokeEntry != null && invokeEntry is Map.Entry<*, *>) {
                observerWraper = invokeEntry.value
            }
            if (observerWraper == null) {
                throw NullPointerException("observerWraper is null")
            }

            //得到ObserverWrapper的类对象
            val mLastVersionField: Field =
                observerWraper.javaClass.superclass.getDeclaredField("mLastVersion")
            // mLastVersion is declared on ObserverWrapper, the superclass of the wrapper class
            // that observe creates, hence the superclass lookup.
            mLastVersionField.isAccessible = true
            //得到LiveData中mVersion的对象
            val mVersionField: Field = LiveData::class.java.getDeclaredField("mVersion")
            mVersionField.isAccessible = true
            //mVersion的属性值
            val mVersionVlue: Any? = mVersionField.get(this@RemoveStickyLiveData)
            //将LiveData中的mVersion赋值给ObserverWrapper的mLastVersion
            //这样该observerWapper的mLastVersion>=mVersion
            mLastVersionField.set(observerWraper, mVersionVlue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        //在订阅时对observer进行数据重置，去除sticky性质
        hook(observer)
    }
}
