/*
 * Feeds a RecyclerView with placeholder rows. Each row is a SkeletonLayout whose inner layout
 * cycles through the vararg layout ids, and whose look comes from the SkeletonParams at the same
 * position. refreshData replaces the whole params list, so the row count always equals its size.
 * Binding configures the row's SkeletonLayout and then shows its skeleton. Clicks report the row's
 * adapter position to the optional listener.
 */
package com.zallezo.lib.ui.widget.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.zallezo.lib.ui.databinding.UiRvItemDefaultSkeletonBinding

class SkeletonAdapter(
    private val onItemClickListener: SkeletonItemOnClickListener? = null,
    @LayoutRes vararg userLayouts: Int,
) : RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {

    private val skeletonParamList: MutableList<SkeletonParams> = mutableListOf()
    private val layouts = userLayouts

    override fun getItemCount(): Int {
        return skeletonParamList.size
    }

    fun refreshData(params: List<SkeletonParams>) {
        skeletonParamList.clear()
        skeletonParamList.addAll(params)
        // Every row is rebound, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    private fun getSekeltonParams(position: Int): SkeletonParams {
        return skeletonParamList.get(position)
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        val sekeltonParams = getSekeltonParams(position)
        val skeletonLayout = holder.binding.itemSkeletonRv
        // A layout of -1 means this holder's SkeletonLayout was never set up. Every bind applies
        // the layout and params for its position, and a recycled holder also restarts its shimmer.
        val wasSetUp = skeletonLayout.layout != -1
        run {
            // Assigning layout inflates it and rebuilds the mask blocks. With three ids, position
            // 4 uses layouts[1]. At least one id must be given.
            skeletonLayout.layout = layouts[position % layouts.size]
            val shimmer = sekeltonParams.shimmer
            if (shimmer != null) {
                skeletonLayout.shimmer = shimmer
            } else {
                skeletonLayout.shimmer = Shimmer.ColorHighlightBuilder().apply {
                    setBaseColor(sekeltonParams.baseColor)
                    setBaseAlpha(sekeltonParams.baseAlpha)
                    setHighlightColor(
                        sekeltonParams.highlightColor
                    )
                    setHighlightAlpha(sekeltonParams.highlightAlpha)
                    setDropoff(sekeltonParams.dropOff)
                }.build()
            }
            skeletonLayout.radius = sekeltonParams.radius
            skeletonLayout.drawable = sekeltonParams.drawable
            // This is set after shimmer because its setter pushes either that shimmer or a flat
            // one into the container. The reverse order would leave the custom shimmer installed
            // while disabled.
            skeletonLayout.shimmerEnable = sekeltonParams.shimmerEnable
            skeletonLayout.defaultChildVisible = sekeltonParams.defaultChildVisible
        }
        // A recycled holder is already enabled, so showSkeleton below does nothing for it. Without
        // this explicit start, the newly assigned shimmer would not run.
        if (wasSetUp) {
            skeletonLayout.startShimmer()
        }
        skeletonLayout.showSkeleton()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val binding = UiRvItemDefaultSkeletonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val skeletonViewHolder = SkeletonViewHolder(binding)
        binding.root.setOnClickListener {
            // NO_POSITION means the holder is no longer bound to an item, so the click is dropped.
            skeletonViewHolder.bindingAdapterPosition.takeUnless { it == RecyclerView.NO_POSITION }
                ?.let {
                    onItemClickListener?.onItemClicked(it)
                }
        }
        return skeletonViewHolder
    }

    inner class SkeletonViewHolder(val binding: UiRvItemDefaultSkeletonBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SkeletonItemOnClickListener {
        fun onItemClicked(position: Int)
    }
}
