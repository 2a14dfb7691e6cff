/*
 * Shows a full-width dialog at the bottom of the screen that describes one car configuration. It
 * shows an image, a version and battery line, a range and acceleration line, a list of standard
 * items and, when the group has packages, an optional package group with its price. setData must
 * come first with the details and an OnDestroyListener. initView then binds the views and two
 * RecyclerView adapters from those details. onDestroy calls the listener, so the caller finds out
 * when the dialog is torn down.
 */
package com.jallaza.zallezo.subscription.second.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CarConfigInfoAdapter
import com.jallaza.zallezo.subscription.second.adapter.OptionalPackageAdapter
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigDetails
import com.jallaza.zallezo.subscription.second.databinding.SubsDialogConfigDetailBinding
import com.jallaza.zallezo.subscription.second.utils.StringAmountUtils
import com.zallezo.core.widget.BaseVBDialogFragment
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.utils.ktx.gone

class ConfigDetailDialog : BaseVBDialogFragment<SubsDialogConfigDetailBinding>() {

    /**
     * Set only through setData and called once from onDestroy, if it is not null.
     */
    private var listener: OnDestroyListener? = null
    /**
     * Must be set through setData before initView runs, or the dialog closes itself.
     */
    private lateinit var carConfigDetails: CarConfigDetails
    /**
     * Both adapters are created in initView. The optional package adapter is created only when the
     * group has packages, so it stays uninitialized otherwise.
     */
    private lateinit var carConfigInfoAdapter: CarConfigInfoAdapter
    private lateinit var optionalPackageAdapter: OptionalPackageAdapter

    override val width: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val gravity: Int
        get() = Gravity.BOTTOM

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (!::carConfigDetails.isInitialized) {
            dismiss()
            return
        }
        binding.csClose.click { dismiss() }
        try {
            // Any exception thrown while starting the image load is swallowed, so the text and
            // lists below are still filled.
            Glide.with(requireContext()).load(carConfigDetails.carImageUrl).into(binding.ivConfigImage)
        } catch (e: Exception) {
        }
        // 设置顶部车型配置信息
        binding.tvCarInfo.text = "${carConfigDetails.carVersion?.versionName}${context?.getString(R.string.subs_374)}${carConfigDetails.carVersion?.batteryName}"
        // Each value goes through a safe call, so a missing carVersion shows as "null | null".
        binding.tvCarConfig.text = "${carConfigDetails.carVersion?.nedc} | ${carConfigDetails.carVersion?.speedUp}"
        //设置标准配置
        carConfigInfoAdapter = CarConfigInfoAdapter(R.layout.subs_item_car_config_info)
        binding.rcCarDetail.layoutManager = LinearLayoutManager(context)
        binding.rcCarDetail.adapter = carConfigInfoAdapter
        // toMutableList hands the adapter a new list, separate from carConfigDetails.carConfigs.
        carConfigInfoAdapter.setNewInstance(carConfigDetails.carConfigs?.toMutableList())
        //设置可选配置
        if (!(carConfigDetails.optionalPackageGroup?.optionalPackage?.isNullOrEmpty() != false || carConfigDetails.optionalPackageGroup?.optionalPackage?.size!! <= 0)) {
            binding.tvPersonalConfig.text = carConfigDetails.optionalPackageGroup?.groupName
            // A price equal to zero shows the free-of-charge string subs_013. Any other price,
            // including a null one, since null == 0f is false, shows subs_378 followed by the
            // amount formatted by StringAmountUtils.
            if (carConfigDetails.optionalPackageGroup?.price?.toFloat() == 0f) {
                binding.tvPersonalCost.text = context?.getString(R.string.subs_013)
            } else {
                binding.tvPersonalCost.text = "${context?.getString(R.string.subs_378)}${StringAmountUtils.amountChange(carConfigDetails.optionalPackageGroup?.price)}"
            }
            optionalPackageAdapter = OptionalPackageAdapter(R.layout.subs_optional_package_item)
            binding.rvOptionalackage.layoutManager = LinearLayoutManager(context)
            binding.rvOptionalackage.adapter = optionalPackageAdapter
            optionalPackageAdapter.setNewInstance(carConfigDetails.optionalPackageGroup?.optionalPackage?.toMutableList())
        } else {
            // Hides the whole optional package section, header and list together.
            binding.csPersonalConfig.gone()
        }
    }

    /**
     * The listener runs after the base teardown, each time this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener?.onDestroy()
    }

    /**
     * Returns this so that setting the data and showing the dialog can be chained.
     */
    fun setData(carConfigDetails: CarConfigDetails, listener: OnDestroyListener): ConfigDetailDialog {
        this.carConfigDetails = carConfigDetails
        this.listener = listener
        return this
    }

    interface OnDestroyListener {
        fun onDestroy()
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SubsDialogConfigDetailBinding {
        return SubsDialogConfigDetailBinding.inflate(inflater, container, false)
    }
}
