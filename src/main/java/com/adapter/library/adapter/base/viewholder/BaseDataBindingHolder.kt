package com.adapter.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * 以 DataBinding 类型为泛型参数的 ViewHolder
 */
open class BaseDataBindingHolder<BD : ViewDataBinding?> protected constructor(view: View) : BaseViewHolder(view)
