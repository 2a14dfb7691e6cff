/*
 * Base class for UI components tied to a host passed in as context. The host may be an activity, a
 * framework or AndroidX fragment, a view or a dialog. Construction runs findViews, initListeners
 * and bindData in that order. The lookup helpers branch on the host type to find views, the owning
 * activity or a context, and they throw for any other type. The ILifecycleCallback methods are
 * empty by default, so subclasses override only the ones they need.
 */
package com.zallezo.core.base

import android.app.Activity
import android.app.Dialog
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.view.View
import com.zallezo.core.lifecycle.ILifecycleCallback

/**
 * 基础组件
 */
abstract class BaseComponent<T>(var context: T) : ILifecycleCallback {

    /**
     * This runs inside the base constructor, before subclass property initializers. The three
     * abstract methods must not rely on subclass properties that are set in their declarations.
     */
    init {
        findViews()
        initListeners()
        bindData()
    }

    companion object {
        /**
         * Same values as Activity.RESULT_OK (-1) and Activity.RESULT_CANCELED (0).
         */
        const val RESULT_OK = -1
        const val REULT_CANCEL = 0
    }

    /**
     * 查找控件
     */
    abstract fun findViews()

    /**
     * 初始化监听器
     */
    abstract fun initListeners()

    /**
     * 数据绑定
     */
    abstract fun bindData()

    /**
     * Host types are checked in this order: activity, framework fragment, AndroidX fragment, view,
     * dialog. A fragment must already have its view and a dialog must have a window, or the
     * non-null assertions throw. V is inferred from the call site.
     */
    final fun <V : View> findViewById(id:Int):V{
        if(context is Activity){
            return (context as Activity).findViewById(id)
        }else if(context is Fragment){
            return (context as Fragment).view!!.findViewById(id)
        }else if(context is androidx.fragment.app.Fragment){
            return (context as androidx.fragment.app.Fragment).requireView().findViewById(id)
        }else if(context is View){
            return (context as View).findViewById(id)
        }else if(context is Dialog){
            return (context as Dialog).window!!.decorView.findViewById(id)
        }else{
            throw RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!")
        }
    }

    /**
     * For a view, returns its context cast to Activity. A detached fragment, or a dialog with no
     * owner activity set, yields null.
     */
    final fun getActivity(): Activity? {
        if(context is Activity){
            return context as Activity
        }else if(context is Fragment){
            return (context as Fragment).activity
        }else if(context is androidx.fragment.app.Fragment){
            return (context as androidx.fragment.app.Fragment).activity
        }else if(context is View){
            return (context as View).context as Activity
        }else if(context is Dialog){
            return (context as Dialog).ownerActivity
        }else{
            throw RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!")
        }
    }

    /**
     * Unlike getActivity, a view or dialog returns its own context without a cast, while fragments
     * still return their activity.
     */
    final fun getOwnerContext(): Context? {
        if(context is Activity){
            return context as Context
        }else if(context is Fragment){
            return (context as Fragment).activity
        }else if(context is androidx.fragment.app.Fragment){
            return (context as androidx.fragment.app.Fragment).activity
        }else if(context is View){
            return (context as View).context
        }else if(context is Dialog){
            return (context as Dialog).context
        }else{
            throw RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!")
        }
    }

    override fun onCreate() {

    }


    override fun onLifecycleChanged() {

    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
