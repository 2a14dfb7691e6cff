/*
 * Shows the records for one order in a list, titled by log type. init reads the OrderNo and
 * LogType arguments. loadData then checks connectivity and asks SubsVM for page 1 of the records
 * for logType followed by orderNo, and binds them to a BaseRecordAdapter. No network or an empty
 * result shows the empty view instead. After layout, a list taller than the screen is constrained
 * to the parent's bottom.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.BaseRecordAdapter
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordInfo
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordRequest
import com.jallaza.zallezo.subscription.second.databinding.SubsSubscriptionFormFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.utils.LogUtils
import com.zallezo.utils.SizeUtils
import com.zallezo.utils.StringUtils

class SubscriptionFormFragment : SubsBaseVmFragment<SubsSubscriptionFormFragmentBinding>() {

    private var selectedPosition = 0
    private lateinit var subsVM: SubsVM
    /**
     * init overwrites orderNo and logType from the arguments, and loadData joins them. For
     * example, "order_" and "A1" give "order_A1".
     */
    private var orderNo = ""
    private var logType = "order_"
    private var subscriptionList: List<BaseRecordInfo> = ArrayList()
    private var baseRecordAdapter: BaseRecordAdapter? = null
    private fun isNetwork(context: Context): Boolean {
        //得到连接管理器对象
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The result is true only when there is an active network and it reports itself available.
        // No active network gives false.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isAvailable
        }

        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.subs_subscription_form_fragment
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun init(savedInstanceState: Bundle?) {
        // getString with a default returns "" for a missing key. A missing LogType therefore sets
        // logType to "", and the query uses orderNo alone. A null arguments bundle leaves both
        // defaults untouched.
        arguments?.getString("OrderNo", "")?.let { orderNo = it }
        arguments?.getString("LogType", "")?.let { logType = it }
        val titleBar = binding.titleBar
        // The title is subs_096 only when logType is exactly "order_". Any other value, including
        // "", uses subs_097.
        titleBar
            .setTitleText(
                if (logType == "order_") StringUtils.getString(R.string.subs_096)
                else StringUtils.getString(R.string.subs_097)
            ).setTitleTextSize(18)
            .setTitleTextColor(R.color.white.getColor())
            .setNavIcon(R.drawable.common_icon_arrow_back_white)
        titleBar.setNavIconOnClickListener {
            // The trailing Unit makes the listener return Unit whatever navigateUp's Boolean
            // result is.
            nav().navigateUp().apply { LogUtils.d("back") }; Unit
        }
    }

    override fun initView() {
        super.initView()
        binding.rlvSubFormList.layoutManager = LinearLayoutManager(mContext)
    }

    override fun initViewModel() {
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        // Without a network, the empty view is shown and no query is sent.
        if (!isNetwork(mContext)) {
            binding.csEmptyView.visibility = View.VISIBLE
            return
        }
        // Only page 1 is requested; nothing in this class asks for later pages.
        subsVM.queryRecord(
            RequestParam(
                params = BaseRecordRequest().also {
                    it.logType = "$logType$orderNo"
                }
            ).also { it.pageNo = 1 }
        ).observe(this) { baseRecordPageBean ->
            if (baseRecordPageBean.records.isEmpty()) {
                // An empty page shows the empty view and leaves the list without an adapter.
                binding.csEmptyView.visibility = View.VISIBLE
                return@observe
            }
            baseRecordPageBean.records.forEach { record ->
                LogUtils.d(record.toString())
            }

            subscriptionList = baseRecordPageBean.records
            // Each record gets the list size as its position, not its index. With 3 records, every
            // position is 3.
            if (subscriptionList.isNotEmpty()) subscriptionList.forEach {
                it.position = subscriptionList.size
            }
            // Each emission builds a new adapter, so later results replace the list rather than
            // append to it.
            baseRecordAdapter = BaseRecordAdapter(
                R.layout.subs_item_form_and_deposit_layout, subscriptionList
            )

            binding.rlvSubFormList.adapter = baseRecordAdapter
            baseRecordAdapter?.setOnItemClickListener { _, _, position ->
                selectedPosition = position
            }
            // The adapter gets a mutable copy of the list, not subscriptionList itself.
            baseRecordAdapter?.setNewInstance(subscriptionList.toMutableList())
            // Pin the list to the parent's bottom when it is taller than the screen
            binding.rlvSubFormList.post(){
                // post runs after layout, so the list's measured height includes the bound items.
                val screenHeight = context?.resources?.displayMetrics?.heightPixels
                val rlvSubFormSpace: Int = binding.rlvSubFormList.height + binding.titleBar.height +
                        SizeUtils.dp2px(12f)
                // Example: a 1800px list, a 150px title bar and 12dp at density 3 (36px) make
                // 1986px. On a 1920px screen that exceeds the height, so the list gets pinned.
                if (rlvSubFormSpace > screenHeight!!) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.csSubscribe)
                    // ConstraintSet.PARENT_ID is 0, so this ties the list's bottom to the bottom
                    // of csSubscribe.
                    constraintSet.connect(R.id.rlvSubFormList,ConstraintSet.BOTTOM,0,ConstraintSet.BOTTOM)
                    constraintSet.applyTo(binding.csSubscribe)
                }
            }

        }
    }

    override fun observe() {
        super.observe()
        // Each viewState value is passed on to setState.
        subsVM.viewState.observe(this) {
            setState(it)
        }
    }
}
