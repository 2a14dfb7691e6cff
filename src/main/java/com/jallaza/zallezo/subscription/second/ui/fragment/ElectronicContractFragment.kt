/*
 * Shows the electronic contracts of one order in a pull-to-refresh list and opens a generated
 * contract in the browser. loadData queries SubsVM with the order number from the arguments, then
 * either fills both electronicContractsList and the adapter or shows an empty view. Tapping an
 * item with status 1 asks SubsVM for that contract's file path and hands it to startWeb. A
 * separate link opens the contract page for the TK004 key, and the title bar's back icon navigates
 * up.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.ElectronicContractAdapter
import com.jallaza.zallezo.subscription.second.data.bean.ElectorContract
import com.jallaza.zallezo.subscription.second.data.bean.QueryElectronicContracts
import com.jallaza.zallezo.subscription.second.databinding.SubsElectronicContractFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.subscription.common.second.ktx.getContractUrlByTK
import com.zallezo.subscription.common.second.ktx.jumpH5Act
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click
import com.google.gson.Gson as JsonParser

/// 电子合同列表
class ElectronicContractFragment : SubsBaseVmFragment<SubsElectronicContractFragmentBinding>() {

    private var isFromCarMatching: Boolean = false

    /**
     * Set from the OrderNo argument; loadData reads this lateinit field, so the argument must be
     * supplied.
     */
    private lateinit var orderNo: String
    private lateinit var subsVM: SubsVM
    private lateinit var electronicContractAdapter: ElectronicContractAdapter

    /**
     * The click handler indexes this list by item position, so it must always be replaced together
     * with the adapter's data.
     */
    private var electronicContractsList: MutableList<ElectorContract> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.subs_electronic_contract_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        // Falls back to false both when the key is missing and when there are no arguments at all.
        isFromCarMatching = arguments?.getBoolean("FirstEnter", false) ?: false
        arguments?.getString("OrderNo")?.let {
            this.orderNo = it
        }

        binding.titleBar.apply {
            setTitleText(StringUtils.getString(R.string.subs_055))
            setTitleTextSize(18)
            setTitleTextColor(ColorUtil.parseColor(R.color.white))
            setNavIconOnClickListener {
                nav().navigateUp()
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }
    }

    override fun initView() {
        super.initView()
        electronicContractAdapter = ElectronicContractAdapter(R.layout.subs_item_electornic_contract)
        binding.rlvSubFormList.layoutManager = LinearLayoutManager(mContext)
        binding.rlvSubFormList.adapter = electronicContractAdapter
        /// item点击事件
        electronicContractAdapter.setOnItemClickListener { adapter, view, position ->
            //1:已生成
            if (electronicContractsList[position].status == 1) {
                // The contract number falls back to an empty string; a non-null result shows a
                // toast and then opens its filePath.
                subsVM.electronicContractsInfo(electronicContractsList[position].contractNo?:"").observe(this) {
                    it?.let {
                        ToastUtils().setMode("dark").show("请在浏览器下载并查看电子合同")
                        // startWeb skips an empty path, so a missing filePath only shows the
                        // toast.
                        startWeb(it.filePath?:"")
                    }
                }
            }
        }

        binding.tvCheckCo.click {
            // Opens, in an H5 activity, the contract URL returned for the TK004 key.
            val url = getContractUrlByTK("TK004")
            jumpH5Act(activity,url)
        }

        // Only pull-to-refresh is enabled, and each refresh reloads the whole list through
        // loadData, with no paging.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun initViewModel() {
        // loadData and item clicks both go through subsVM, so this assignment has to happen before
        // either of them runs.
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        super.loadData()

        val queryElectronicContracts = QueryElectronicContracts()
        queryElectronicContracts.orderNo = orderNo
        // Each emission stops the refresh spinner; a null or empty result shows the empty view
        // with the subs_712 tip, otherwise the list is shown.
        subsVM.electronicContractsList(queryElectronicContracts).observe(this) {
            binding.refreshLayout.finishRefresh()
            if (it.isNullOrEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.tvTips.setText(R.string.subs_712)
                binding.rlvSubFormList.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.rlvSubFormList.visibility = View.VISIBLE
                // A fresh mutable copy goes to the adapter, so click positions line up with the
                // rows on screen.
                electronicContractsList = it.toMutableList()
                electronicContractAdapter.setNewInstance(electronicContractsList)
            }
        }
    }

    /**
     * Wraps the URL in WebJumpData, serializes it to JSON with Gson and opens it as a deep link.
     */
    private fun generatingLink(url: String) {
        val parser = JsonParser()
        val data = WebJumpData()
        data.jumpUrl = url
        val jsonString = parser.toJson(data)
        jumpAgreementPage(jsonString)
    }

    private fun jumpAgreementPage(data: String) {
        val uri = Uri.parse(
            "subsapp://" + DeepLinkUtils.Builder().setModuleName("bizSubscriptionSecond/")
                .setFragmentName("WebViewFragment?data=").setContent(data).build()
        )
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        nav().navigate(request, DeepLinkUtils.navOption)
    }

    private fun startWeb(url: String) {
        // An empty URL is skipped; otherwise an ACTION_VIEW intent with NEW_TASK hands the link to
        // an app that can view it.
        if (url.isEmpty()) {
            return
        }
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
