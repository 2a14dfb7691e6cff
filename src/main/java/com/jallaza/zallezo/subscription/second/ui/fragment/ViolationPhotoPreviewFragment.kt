/*
 * Shows violation photos from the arguments in a full-screen pager that opens at a given position.
 * init reads the URL list and the index. initView configures the banner for manual, non-looping
 * paging with two indicator colours and feeds it the URLs. Tapping any page returns to the
 * previous screen.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.PicturePreviewAdapter
import com.jallaza.zallezo.subscription.second.databinding.SubsViolationPhotoPreviewBinding
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor

class ViolationPhotoPreviewFragment : SubsBaseVmFragment<SubsViolationPhotoPreviewBinding>(){
    private var url: String? = null
    private var pictureUrlList: List<String>? = null
    /**
     * getInt yields 0 when the "position" key is missing, so this becomes null only when there are
     * no arguments.
     */
    private var selectedPosition: Int? = 0
    private lateinit var picturePreviewAdapter: PicturePreviewAdapter

    override fun getLayoutId(): Int? {
        return R.layout.subs_violation_photo_preview
    }

    override fun init(bundle: Bundle?) {
        pictureUrlList = arguments?.getStringArrayList("violationImg")
       selectedPosition = arguments?.getInt("position")
    }

    override fun initView() {
        // The banner is configured and filled only when at least one URL was passed.
        if (!pictureUrlList.isNullOrEmpty()) {
            binding.bannerView.apply {
                picturePreviewAdapter = PicturePreviewAdapter()
                // Ties the banner to this fragment's lifecycle.
                setLifecycleRegistry(lifecycle)
                setCanLoop(false)
                setAutoPlay(false)
                setIndicatorSliderColor(R.color.subs_color_8C6C6D72.getColor(),R.color.subs_color_FFFFFF.getColor())
                setAdapter(picturePreviewAdapter)
                setOnPageClickListener { clickedView, position ->
                    nav().navigateUp()
                }
                create(pictureUrlList)
            }
        }
        selectedPosition?.let {
            // Jumps straight to the tapped photo without a page animation.
            binding.bannerView.setCurrentItem(it, false)
        }
    }
}
