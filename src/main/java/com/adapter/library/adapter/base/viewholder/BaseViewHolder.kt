/*
 * Wraps a row's item view with a cache of its child views by id, so each id is searched with
 * findViewById only once per holder. Every setter fetches its view through getView, sets one
 * property and returns the holder, so calls can be chained.
 */
package com.adapter.library.adapter.base.viewholder

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A row's views, found once by id and kept; the setters return the holder for chaining.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Maps a view id to its view for this holder's own itemView, which stays the same across
     * rebinds.
     */
    private val views = SparseArray<View>()

    /**
     * Looks in the cache first, then searches itemView and caches any hit. An id with no view
     * throws. The cast to T is unchecked, so asking for the wrong type, e.g. getView<TextView> on
     * an ImageView id, fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes viewId: Int): T =
        (views.get(viewId) ?: itemView.findViewById<T>(viewId)?.also { views.put(viewId, it) }
            ?: error("No view found with id $viewId")) as T

    fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    /**
     * An Int argument picks this overload and is read as a string resource id, not shown as a
     * number.
     */
    fun setText(@IdRes viewId: Int, @StringRes strId: Int): BaseViewHolder {
        getView<TextView>(viewId).setText(strId)
        return this
    }

    fun setTextColor(@IdRes viewId: Int, @ColorInt color: Int): BaseViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }

    fun setImageDrawable(@IdRes viewId: Int, drawable: Drawable?): BaseViewHolder {
        getView<ImageView>(viewId).setImageDrawable(drawable)
        return this
    }

    fun setBackgroundResource(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): BaseViewHolder {
        getView<View>(viewId).setBackgroundResource(backgroundRes)
        return this
    }

    /** Visible when [isVisible], otherwise INVISIBLE (the view keeps its space). */
    fun setVisible(@IdRes viewId: Int, isVisible: Boolean): BaseViewHolder {
        getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        return this
    }

    /** GONE when [isGone], otherwise VISIBLE. */
    fun setGone(@IdRes viewId: Int, isGone: Boolean): BaseViewHolder {
        getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE
        return this
    }
}
