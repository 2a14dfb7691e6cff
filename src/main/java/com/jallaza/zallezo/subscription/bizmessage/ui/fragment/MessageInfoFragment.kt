/*
 * Shows a paged list of notifications for the current user in a RecyclerView inside a
 * SmartRefreshLayout, fetched through MsgsVM. Pull-to-refresh resets pageNum to 1 and load-more
 * increments it, and both call getMessageInfoData. Its observer replaces the list on page 1,
 * appends on later pages, and ends the refresh or load-more state. Tapping a row marks it read,
 * posts MsgsLiveData.refreshMessagePage, redraws the row, then deep-links either to a voucher page
 * or, after looking up the order by subscription number, to an order info page. msgsVM is lateinit
 * and must be assigned in initViewModel before any load or click uses it.
 */
package com.jallaza.zallezo.subscription.bizmessage.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.bizmessage.R
import com.jallaza.zallezo.subscription.bizmessage.adapter.MessageAdapter
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageDetails
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyRequestParams
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.ResponseOrderId
import com.jallaza.zallezo.subscription.bizmessage.databinding.MsgMessageInfoFragmentBinding
import com.jallaza.zallezo.subscription.bizmessage.livedata.MsgsLiveData
import com.jallaza.zallezo.subscription.bizmessage.viewmodel.MsgsVM
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.subscription.common.second.data.JumpOrderInfoFragment
import com.zallezo.subscription.common.second.data.JumpVoucherFragment
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.ktx.gone
import com.google.gson.Gson

/**
 * @description 通知页面
 */
class MessageInfoFragment : SubsBaseVmFragment<MsgMessageInfoFragmentBinding>() {
    /**
     * Holds the latest order lookup result; it is only read to build the order info jump.
     */
    private var responseOrderId: ResponseOrderId? = null

    private lateinit var msgsVM: MsgsVM

    /**
     * Page-1 results are handed to the adapter through setNewInstance; the click handler indexes
     * this list by adapter position.
     */
    private val messageList = arrayListOf<MessageOrNotifyByPageDetails>()

    /**
     * 消息 adapter
     */
    private lateinit var messageAdapter: MessageAdapter

    /**
     * Page number starting at 1: refresh sets it to 1 and load-more increments it before fetching,
     * so two load-mores after a refresh request page 3.
     */
    private var pageNum = 1

    /**
     * 防止多次添加底部 view
     */
    private var isAddFootView = true

    //添加底部提示view
    private fun addFooterView() {
        if (isAddFootView) {
            val footView =
                layoutInflater.inflate(R.layout.msg_empty_tips, null, false)
            messageAdapter.addFooterView(footView)
        }
    }

    /**
     * 查询列表
     */
    private fun getMessageInfoData() {
        // The request carries the user's vipCode and type = 2 as filters.
        val msgRequest = MessageOrNotifyRequestParams(
            UserUtil.user.vipCode,
            type = 2,
        )
        // Each call observes a fresh LiveData with the fragment as owner, so every refresh or
        // load-more registers another observer.
        msgsVM.queryMessageOrNotifyByPage(
            MessageOrNotifyByPageRequest(
                pageNum = pageNum,
                params = msgRequest
            )
        ).observe(this) {
            // Null or empty records end the pending load; on page 1 they clear the list and show
            // the empty view.
            if (!it.records.isNullOrEmpty()) {
                binding.icEmpty.root.gone()
                binding.refreshLayout.finishRefresh()
                // Page 1 clears messageList before refilling it, so a refresh does not duplicate
                // rows.
                if (pageNum == 1) {
                    messageList.clear()
                    messageList.addAll(it.records!!)
                    messageAdapter.setNewInstance(messageList)
                    // Fewer than 20 records is taken as the last page; for example, 7 records on
                    // page 1 add the tip footer and disable further load-more.
                    if (it.records!!.size < 20) {
                        addFooterView()
                        isAddFootView = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // A short later page appends and ends paging; a full page of 20 appends and
                    // leaves load-more enabled.
                    if (it.records!!.size < 20) {
                        messageAdapter.addData(it.records!!)
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        addFooterView()
                        isAddFootView = false
                    } else {
                        messageAdapter.addData(it.records!!)
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                binding.refreshLayout.finishRefresh()
                // An empty first page clears the list and shows the empty view; an empty later
                // page just stops load-more.
                if (pageNum == 1) {
                    messageList.clear()
                    messageAdapter.setNewInstance(messageList)
                    showEmptyView()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * 显示空视图
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showEmptyView() {
        // Also called from initView, so the empty view is visible until a non-empty response hides
        // it.
        binding.icEmpty.root.visibility = View.VISIBLE
        val ivEmpty = binding.icEmpty.imgHeadr
        // With no context attached, the image is set to null.
        ivEmpty.setImageDrawable(context?.getDrawable(R.drawable.msgs_icon_message_empty))
        binding.icEmpty.tvInfoDesc.text = getString(R.string.msgs_message_empty)
    }

    override fun getLayoutId(): Int = R.layout.msg_message_info_fragment

    override fun init(savedInstanceState: Bundle?) {
        val title = binding.titleBar
        title.setTitleText(StringUtils.getString(R.string.msgs_message))
        title.setTitleTextSize(17)
        title.setTitleTextColor(ColorUtil.parseColor(R.color.white))
        // The back icon pops this destination off the navigation stack.
        title.setNavIconOnClickListener {
            nav().navigateUp()
            LogUtils.d("back")
        }
        title.setNavIcon(R.drawable.common_icon_arrow_back_white)
    }

    override fun initView() {
        messageAdapter = MessageAdapter(R.layout.msg_item_message)
        binding.recMessage.layoutManager = LinearLayoutManager(mContext)
        binding.recMessage.adapter = messageAdapter

        // Marking as read happens first, and navigation only runs once the mark-as-read response
        // arrives.
        messageAdapter.setOnItemClickListener { _, _, position ->
            val request = MarkAsReadRequest(UserUtil.getUserInfo()?.vipCode, messageList[position].id)
            //点击跳转之后调用接口，标记为已读
            msgsVM.markAsReadRequest(request).observe(this) {
                // postValue delivers asynchronously on the main thread, telling the message page
                // to reload its counts or list.
                MsgsLiveData.refreshMessagePage.postValue(true)
                // Updates the local item to read (1) and rebinds only that one row instead of
                // reloading the page.
                messageList[position].readStatus = 1
                messageAdapter.notifyItemRangeChanged(position, 1)
                // A null orderType falls through to the order lookup branch.
                when (messageList[position].orderType?.toInt()) {
                    3 -> {
                        // The jump data is serialized to JSON and passed as the content after a
                        // fragment name ending in "data=", under the zallezo scheme.
                        val jumpFragment = JumpVoucherFragment(messageList[position].subscriptionNo)
                        val strJumpFragment = Gson().toJson(jumpFragment)
                        val uri = DeepLinkUtils.Builder()
                            .setModuleName("bizSubscriptionSecond/")
                            .setFragmentName("VoucherFragment?data=")
                            .setContent(strJumpFragment)
                            .build()
                        val navDeepLinkRequest = NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse("zallezo://$uri"))
                            .build()

                        nav().navigate(navDeepLinkRequest, DeepLinkUtils.navOption)
                    }
                    else -> {
                        //这里需要根据 订阅 id 查询订单
                        val subscriptionNo =
                            messageAdapter.getItem(position).subscriptionNo
                        // A null subscription number is sent as an empty string rather than
                        // skipping the lookup.
                        msgsVM.getBySubscriptionNo(subscriptionNo ?: "")
                            .observe(this@MessageInfoFragment) {
                                responseOrderId = it
                                val jumpFragment =
                                    JumpOrderInfoFragment(responseOrderId?.id, false)
                                val strJumpFragment = Gson().toJson(jumpFragment)
                                val uri = DeepLinkUtils.Builder()
                                    .setModuleName("bizSubscriptionSecond/")
                                    .setFragmentName("OrderInfoFragment?data=")
                                    .setContent(strJumpFragment)
                                    .build()
                                val navDeepLinkRequest = NavDeepLinkRequest.Builder
                                    .fromUri(Uri.parse("zallezo://$uri"))
                                    .build()

                                // The qualified receiver is needed because this lambda is nested
                                // inside the click listener and the observer.
                                this@MessageInfoFragment.nav().navigate(navDeepLinkRequest, DeepLinkUtils.navOption)
                            }
                    }
                }
            }
        }

        // Footer text size is set to 12 before it is attached to the refresh layout.
        val footer = ClassicsFooter(context)
        footer.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(footer)
        showEmptyView()
    }

    override fun initViewModel() {
        // The view model is scoped to this fragment.
        msgsVM = getFragmentViewModel(MsgsVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        // Loads whatever pageNum currently holds, which is 1 on first load.
        getMessageInfoData()
    }

    override fun observe() {
        super.observe()
        binding.refreshLayout.setEnableLoadMore(true)
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            getMessageInfoData()
            // The delayed finish caps the spinner at about 3000 ms when no response arrives; an
            // earlier response ends it through its own finishRefresh.
            binding.refreshLayout.finishRefresh(3000)
        }
        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // The increment happens before the request, so the first load-more fetches page 2.
            pageNum++
            getMessageInfoData()
        }

        msgsVM.viewState.observe(this) {
            // Forwards the view model's loading and error state to the base fragment's state
            // handling.
            setState(it)
        }
    }
}
