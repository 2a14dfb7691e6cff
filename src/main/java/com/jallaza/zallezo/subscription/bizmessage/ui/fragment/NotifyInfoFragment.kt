/*
 * Shows the current user's notifications (request type 1) as a paged list, fetching through MsgsVM
 * and rendering with NotifyAdapter inside a refresh layout. loadData asks for the first page, and
 * the refresh and load-more listeners set pageNum before asking again. Each response is observed:
 * page 1 replaces the list, later pages are appended, and a page shorter than PAGE_SIZE ends
 * paging and shows the end-of-list footer. Tapping a row marks it read, then opens a web view by
 * deep link with the row's details as JSON. msgsVM must be set by initViewModel before loadData,
 * the listeners or a row tap use it.
 */
package com.jallaza.zallezo.subscription.bizmessage.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.zallezo.subscription.bizmessage.R
import com.jallaza.zallezo.subscription.bizmessage.adapter.NotifyAdapter
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageDetails
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyByPageRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageOrNotifyRequestParams
import com.jallaza.zallezo.subscription.bizmessage.databinding.MsgNotifyInfoFragmentBinding
import com.jallaza.zallezo.subscription.bizmessage.livedata.MsgsLiveData
import com.jallaza.zallezo.subscription.bizmessage.viewmodel.MsgsVM
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.subscription.common.second.data.WebJumpData
import com.zallezo.subscription.common.second.utils.DeepLinkUtils
import com.zallezo.subscription.common.second.utils.EnvUtil
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.ColorUtil
import com.zallezo.utils.GsonUtils
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.ktx.gone

class NotifyInfoFragment : SubsBaseVmFragment<MsgNotifyInfoFragmentBinding>() {

    private lateinit var msgsVM: MsgsVM

    private lateinit var notifyAdapter: NotifyAdapter

    /**
     * Handed to the adapter on page 1; the click handler indexes it by adapter position.
     */
    private val notifyInfoList: MutableList<MessageOrNotifyByPageDetails> = mutableListOf()

    /**
     * 1-based page index: load-more increments it, refresh resets it, and an empty later page
     * steps it back.
     */
    private var pageNum = 1

    /**
     * Only ever set to false here, so each fragment instance adds the footer at most once.
     */
    private var isAddFootView = true

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Adds the empty-tips layout as a footer marking the end of data, unless isAddFootView is
     * already false.
     */
    private fun addFooterView() {
        if (isAddFootView) {
            val footView: View =
                layoutInflater.inflate(R.layout.msg_empty_tips, null, false)
            notifyAdapter.addFooterView(footView)
        }
    }

    /**
     * Sends the request for the current pageNum and observes the result with the fragment as
     * owner, so every call registers another observer.
     */
    private fun getNotifyInfoData() {
        val request = MessageOrNotifyRequestParams(
            vipCode = UserUtil.user.vipCode,
            type = 1
        )
        msgsVM.queryMessageOrNotifyByPage(
            MessageOrNotifyByPageRequest(
                pageNum = pageNum,
                params = request
            )
        ).observe(this) {
            // A null or empty first page clears the list and shows the empty tips; a null or empty
            // later page steps pageNum back and ends the pending load.
            if (!it.records.isNullOrEmpty()) {
                binding.icEmpty.root.gone()
                binding.refreshLayout.finishRefresh()
                // Page 1 comes from startup or a refresh, so the whole list is replaced, not
                // appended.
                if (pageNum == 1) {
                    notifyInfoList.clear()
                    notifyInfoList.addAll(it.records!!)
                    notifyAdapter.setNewInstance(notifyInfoList)
                    // A page shorter than PAGE_SIZE means there is no more data
                    if (it.records!!.size < PAGE_SIZE) {
                        addFooterView()
                        isAddFootView = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    notifyAdapter.addData(it.records!!)
                    // With 45 records, pages 1 and 2 each bring 20 and page 3 brings 5; 5 < 20, so
                    // load-more stops and the footer is added.
                    if (it.records!!.size < PAGE_SIZE) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        addFooterView()
                        isAddFootView = false
                    } else binding.refreshLayout.finishLoadMore()
                }
            } else if (pageNum > 1) {
                // Undoes the increment from the load-more listener, so the next load-more asks for
                // the same page again: 3 comes back empty, pageNum goes to 2 and the next
                // load-more asks for 3.
                pageNum--
                binding.refreshLayout.finishLoadMore()
            } else {
                // An empty first page leaves the adapter with an empty list and shows the
                // empty-state view.
                notifyInfoList.clear()
                notifyAdapter.setNewInstance(notifyInfoList)
                showEmptyView()
            }
        }
    }


    /**
     * Fills the empty-state include with the notification icon and text; the first non-empty page
     * hides it again.
     */
    private fun showEmptyView() {
        binding.icEmpty.apply {
            root.visibility = View.VISIBLE
            imgHeadr.setImageDrawable(context?.getDrawable(R.drawable.msgs_icon_notify_empty))
            tvInfoDesc.text = getString(R.string.msgs_notify_empty)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.msg_notify_info_fragment
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            setTitleText(StringUtils.getString(R.string.msgs_notify))
            setTitleTextSize(17)
            setTitleTextColor(ColorUtil.parseColor(R.color.white))
            setNavIconOnClickListener {
                this@NotifyInfoFragment.nav().navigateUp()
                LogUtils.d("back")
            }
            setNavIcon(R.drawable.common_icon_arrow_back_white)
        }
    }

    override fun initView() {
        notifyAdapter = NotifyAdapter(R.layout.msg_item_notify)
        binding.recNotify.layoutManager = LinearLayoutManager(mContext)
        binding.recNotify.adapter = notifyAdapter
        // The position indexes both notifyInfoList and adapter.data, so both must hold the same
        // rows in the same order.
        notifyAdapter.setOnItemClickListener { adapter, _, position ->
            val readRequest = MarkAsReadRequest(
                UserUtil.getUserInfo()?.vipCode,
                notifyInfoList[position].id
            )
            msgsVM.markAsReadRequest(readRequest).observe(
                this
            ) {
                // Runs only once the mark-as-read call returns, and tells observers of
                // refreshMessagePage that read counts changed.
                MsgsLiveData.refreshMessagePage.postValue(true)
                // Updates the row locally and redraws just that item, without reloading the page.
                notifyInfoList[position].readStatus = 1
                notifyAdapter.notifyItemRangeChanged(position, 1)
                val data = WebJumpData()
                data.canShare = false
                // The target URL is the environment base followed by systemMsgId and "&mode=dark".
                data.jumpUrl =
                    EnvUtil.getMessageInfoEnv() + notifyInfoList[position].systemMsgId + "&mode=dark"
                data.newsTitle = (adapter.data[position] as MessageOrNotifyByPageDetails).title
                data.newsSubTitle = (adapter.data[position] as MessageOrNotifyByPageDetails).content
                data.newsCoverUrl = (adapter.data[position] as MessageOrNotifyByPageDetails).image
                data.newsId = (adapter.data[position] as MessageOrNotifyByPageDetails).systemMsgId

                val deepLinkBuilder = (DeepLinkUtils.Builder()
                    .setModuleName("bizSubscriptionSecond/")
                    .setFragmentName("WebViewFragment?data=")
                    .setContent(GsonUtils.toJson(data)))
                val uri: Uri =
                    Uri.parse("zallezo://" + (deepLinkBuilder.build()))
                val request: NavDeepLinkRequest =
                    NavDeepLinkRequest.Builder
                        .fromUri(uri).build()
                this@NotifyInfoFragment.nav().navigate(
                    request, DeepLinkUtils.navOption
                )
            }
        }
        // Load-more footer with 12f title text.
        val classicsFooter = ClassicsFooter(context)
        classicsFooter.setTextSizeTitle(12f)
        binding.refreshLayout.setRefreshFooter(classicsFooter)

        // Visible from the start until a non-empty page hides it.
        showEmptyView()
    }

    override fun initViewModel() {
        msgsVM = getFragmentViewModel(MsgsVM::class.java)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun loadData() {
        super.loadData()
        getNotifyInfoData()
    }

    override fun observe() {
        super.observe()
        binding.refreshLayout.setEnableLoadMore(true)
        // Load more
        binding.refreshLayout.setOnLoadMoreListener {
            // Increments before the request; an empty reply steps it back.
            pageNum++
            getNotifyInfoData()
        }
        // Refresh
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            getNotifyInfoData()
            // Ends the refresh animation after 3000 ms even if no page arrives; a non-empty reply
            // ends it sooner.
            binding.refreshLayout.finishRefresh(3000)
        }
        // Passes each view state from the view model on to the base fragment.
        msgsVM.viewState.observe(this) {
            setState(it)
        }
    }
}
