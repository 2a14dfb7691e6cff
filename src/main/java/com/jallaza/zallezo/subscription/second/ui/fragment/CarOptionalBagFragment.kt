/*
 * Shows an optional package's image and name, and opens a dialog with the package's core
 * descriptions when the image is tapped. The package comes in as a parcelable argument that init
 * reads, and initView then uses it. The tap handler builds a RightsInfo from that same data. The
 * dialog is kept in a field until its listener clears it.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.data.bean.OptionalPackageDetail
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.databinding.SubsCarOptionalBagFragmentBinding
import com.jallaza.zallezo.subscription.second.widget.SubsOptionBagDialog
import com.zallezo.core.base.SubsBaseVmFragment
import com.lanrotor.gpaysdk.utils.click

class CarOptionalBagFragment : SubsBaseVmFragment<SubsCarOptionalBagFragmentBinding>() {
    /**
     * Stays null when there are no arguments or no entry under the key. Then the image and name
     * are not set, and the dialog gets null fields.
     */
    private var data: OptionalPackageDetail? = null
    
    private var dialog: SubsOptionBagDialog? = null
    
    override fun getLayoutId(): Int? {
        return R.layout.subs_car_optional_bag_fragment
    }
    
    override fun init(savedInstanceState: Bundle?) {
        // The key must match the one the caller uses when it puts the package into the bundle.
        data = arguments?.getParcelable("OptionalPackageDetail")
    }
    
    override fun initView() {
        super.initView()
        // Corner radius 4 is passed to RoundedCorners, which measures it in pixels.
        data?.let { data ->
            Glide.with(this).load(data.imageUrl).apply(RequestOptions.bitmapTransform(RoundedCorners(4))).into(binding.imgBag)
            binding.tvDesc.text = data.name
        }
        binding.imgBag.click {
            // One description per line, no trailing line break after the last one
            val stringBuffer = StringBuffer()
            // If data or its coreShow is null when the image is tapped, the description stays
            // empty.
            data?.coreShow?.forEachIndexed { index, coreShowData ->
                if (index == (data?.coreShow?.size ?: 0) - 1) {
                    // Example: descriptions "a", "b" and "c" produce "a\nb\nc".
                    stringBuffer.append(coreShowData.description)
                } else {
                    stringBuffer.append(coreShowData.description + "\n")
                }
            }
            val rightsInfo = RightsInfo()
            rightsInfo.introduceImage = data?.imageUrl
            rightsInfo.name = data?.name
            rightsInfo.detailIntroduce = stringBuffer.toString()
            
            // A new dialog replaces the field on every tap. The listener's onClick sets the field
            // back to null.
            dialog = SubsOptionBagDialog().setData(rightsInfo, object : SubsOptionBagDialog.OnListener {
                override fun onClick() {
                    dialog = null
                }
            })
            // The tag is the dialog class's simple name. The dialog is shown on the child fragment
            // manager, so its lifecycle follows this fragment.
            dialog?.show(childFragmentManager, SubsOptionBagDialog::class.java.simpleName)
        }
        
    }
    
}
