/*
 * Subscription landing screen. loadData asks SubsVM for the detail of package "1" and shows its
 * introduction images. Tapping the short or long subscription card builds the matching navigator
 * and hands it to isLogin. The navigator opens the entry screen with "data" = "2" or "1".
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.EntryPicAdapter
import com.jallaza.zallezo.subscription.second.databinding.SubsSecondFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.subscription.common.second.ktx.isLogin
import com.lanrotor.gpaysdk.utils.click

class SubscriptionSecondFragment : SubsBaseVmFragment<SubsSecondFragmentBinding>() {
    private var totalScrollY: Int = 0
    private lateinit var subsVM: SubsVM
    private lateinit var entryPicAdapter: EntryPicAdapter

    override fun getLayoutId(): Int {
        return R.layout.subs_second_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        // entryPicAdapter is lateinit. It must be created here before loadData's observer calls
        // setNewInstance on it.
        entryPicAdapter = EntryPicAdapter(R.layout.subs_item_entry_pic)
        val manager = LinearLayoutManager(mContext)
        binding.recPicList.layoutManager = manager
        binding.recPicList.adapter = entryPicAdapter
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        super.initView()
        val binding = binding
        // 配制 短期订阅储值  订阅详情
        binding.conShortSubs.click {
            // A new navigator object is built on each tap, with this fragment as its navigation
            // source.
            isLogin(ShortSubsEntryNavigator(this))
        }
        //配制 长期订阅储值  订阅详情
        binding.conNormalSubs.click {
            isLogin(NormalSubsEntryNavigator(this))
        }
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        super.loadData()

        // Each emission replaces the whole image list with the latest introductionImages.
        subsVM.querySubscriptionPackageDetail("1")
            .observe(this) { resource ->
                entryPicAdapter.setNewInstance(resource.introductionImages)
            }
    }
}
