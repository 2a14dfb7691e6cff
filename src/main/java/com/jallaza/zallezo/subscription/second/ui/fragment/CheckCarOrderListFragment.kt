/*
 * Lists the car-check orders for one subscription number and opens a detail screen when an order
 * is tapped. init reads the arguments and sets up the title bar. initView attaches the adapter and
 * a footer to the RecyclerView. initViewModel obtains SubsVM, which loadData needs in order to
 * observe view state and request the list. The fetched list is kept in checkCarList, so click
 * positions index the same data the adapter shows.
 */
package com.jallaza.zallezo.subscription.second.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallaza.zallezo.subscription.second.R
import com.jallaza.zallezo.subscription.second.adapter.CheckCarListAdapter
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.second.data.bean.QueryCheckCarNo
import com.jallaza.zallezo.subscription.second.databinding.SubsCheckCarOrderlistFragmentBinding
import com.jallaza.zallezo.subscription.second.viewmodel.SubsVM
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.utils.StringUtils
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible

class CheckCarOrderListFragment : SubsBaseVmFragment<SubsCheckCarOrderlistFragmentBinding>() {
    private var isFromCarMatching: Boolean = false
    
    private var orderNo: String = ""
    
    /**
     * Holds the last non-empty result. The item click handler indexes it by adapter position, so
     * it must always be the list handed to the adapter.
     */
    private var checkCarList = mutableListOf<CheckCarOrders>()
    
    private lateinit var checkCarListAdapter: CheckCarListAdapter
    
    private lateinit var subsVM: SubsVM
    
    override fun getLayoutId(): Int? {
        return R.layout.subs_check_car_orderlist_fragment
    }
    
    override fun init(savedInstanceState: Bundle?) {
        isFromCarMatching =
                arguments?.getBoolean("FirstEnter", false) ?: false
        arguments?.getString("OrderNo")?.let {
            orderNo = it
        }
        binding.titleBar.apply {
            setTitleText(StringUtils.getString(R.string.subs_017))
            setTitleTextSize(18)
            setTitleTextColor(R.color.white.getColor())
            setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
            // The trailing Unit makes the lambda return Unit instead of navigateUp's Boolean.
            setNavIconOnClickListener {
                nav().navigateUp(); Unit
            }
        }
        binding
    }
    
    @SuppressLint("InflateParams")
    override fun initView() {
        super.initView()
        checkCarListAdapter =
            CheckCarListAdapter(R.layout.subs_item_checkcarlist)
        binding.rlvSubFormList.layoutManager = LinearLayoutManager(mContext)
        binding.rlvSubFormList.adapter = checkCarListAdapter
        // The view is inflated with no parent, which is why InflateParams is suppressed on
        // initView.
        val footView = layoutInflater.inflate(R.layout.subs_item_no_list, null, false)
        checkCarListAdapter.addFooterView(footView)
        
        checkCarListAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // A null id is sent as "0", and id 57 is sent as "57". The detail screen receives it
            // under the same "OrderNo" key this fragment reads.
            bundle.putString("OrderNo", (checkCarList[position].id ?: 0).toString())
            navigateFixed(NavigatorCompatUtils.toNavIdRes("CheckCarOrderFragment"), bundle)
        }
        
    }
    
    override fun initViewModel() {
        //获取ViewModel
        subsVM = getFragmentViewModel(SubsVM::class.java)
    }
    
    override fun loadData() {
        super.loadData()
        // The view state is observed with this fragment as the lifecycle owner and passed to
        // setState.
        subsVM.viewState.observe(this) { viewState ->
            setState(viewState)
        }
        // orderNo stays empty if no "OrderNo" argument was given, and that value is sent as-is.
        val queryParam = QueryCheckCarNo()
        queryParam.subscriptionNo = orderNo
        // A null result and an empty result both show the empty view with the same message.
        // Neither one clears rows the adapter already holds.
        subsVM.checkCarOrdersList(RequestParam(queryParam)).observe(this) {
            if (it == null) {
                binding.icEmpty.root.visible()
                binding.icEmpty.tvInfoDesc.text = context?.getString(R.string.subs_713)
            } else {
                if (it.isEmpty()) {
                    binding.icEmpty.root.visible()
                    binding.icEmpty.tvInfoDesc.text = context?.getString(R.string.subs_713)
                } else {
                    binding.icEmpty.root.gone()
                    // The field is assigned before the adapter gets the list, so a tap right after
                    // the update indexes the new data.
                    checkCarList = it.toMutableList()
                    checkCarListAdapter.setNewInstance(checkCarList)
                }
            }
        }
    }
    
}
