/*
 * Base fragment that inflates a data-binding layout, ties it to the view lifecycle and runs
 * subclass hooks in a fixed order. onAttach stores the context and host activity and calls
 * initViewModel, so view models exist before any view is created; onViewCreated then calls init,
 * initView, loadData and onClick. getActivityViewModel returns view models scoped to the host
 * activity, so several fragments of that activity get the same instance.
 */
package com.lanrotor.gpaysdk.view.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmFragment<BD : ViewDataBinding> : Fragment() {

    lateinit var binding: BD

    lateinit var mContext: Context

    lateinit var mActivity: AppCompatActivity

    private var viewModelProvider: ViewModelProvider? = null

    @LayoutRes
    abstract fun getLayoutId(): Int?

    abstract fun init(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws unless the host is an AppCompatActivity.
        mActivity = context as AppCompatActivity
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When getLayoutId returns null no binding is made and binding stays uninitialized, so
        // such subclasses must not read it.
        return getLayoutId()?.let {
            binding = DataBindingUtil.inflate(inflater, it, container, false)
            // Using viewLifecycleOwner makes LiveData bound in the layout follow the view's
            // lifetime rather than the fragment's.
            binding.lifecycleOwner = viewLifecycleOwner
            return@let binding.root
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
        initView()
        loadData()
        onClick()
    }

    open fun initViewModel() {}

    open fun initView() {}

    open fun loadData() {}

    open fun onClick() {}

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is created on first use and then reused; it needs mActivity, so this only
        // works after onAttach.
        if (viewModelProvider == null)
            viewModelProvider = ViewModelProvider(mActivity)
        return viewModelProvider!!.get(modelClass)
    }
}
