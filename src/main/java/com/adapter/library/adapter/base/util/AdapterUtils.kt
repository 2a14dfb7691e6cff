package com.adapter.library.adapter.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * get item view
 *
 * @receiver [ViewGroup]
 * @param layoutResId Int
 * @return View
 */
internal fun ViewGroup.getItemView(layoutResId: Int): View {
    // Passing false returns the view unattached while still using the parent's layout params, so
    // the caller adds it.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
