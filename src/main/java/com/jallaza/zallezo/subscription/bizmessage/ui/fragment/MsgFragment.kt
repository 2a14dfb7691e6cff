package com.jallaza.zallezo.subscription.bizmessage.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import com.jallaza.zallezo.subscription.bizmessage.R
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MarkAsAllReadRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfo
import com.jallaza.zallezo.subscription.bizmessage.data.bean.request.MessageAndNotifyLatestInfoRequest
import com.jallaza.zallezo.subscription.bizmessage.databinding.MsgFragmentBinding
import com.jallaza.zallezo.subscription.bizmessage.livedata.MsgsLiveData
import com.jallaza.zallezo.subscription.bizmessage.viewmodel.MsgsVM
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.navigator.utils.NavigatorCompatUtils
import com.zallezo.subscription.common.second.ktx.isLogin
import com.zallezo.subscription.common.second.ktx.navigateFixed
import com.zallezo.subscription.common.second.livedata.AppLiveData
import com.zallezo.subscription.common.second.utils.UserUtil
import com.zallezo.utils.blankj.BarUtils
import com.zallezo.utils.ktx.gone
import com.zallezo.utils.ktx.visible

/**
 * @description 消息页（首页第 3 个 tab）
 *
 * Two rows, system notifications and order messages, each with its unread count and the title of
 * its newest message; the title bar's button marks every message read. Tapping a row opens its
 * list (NotifyInfoFragment / MessageInfoFragment). The server is asked only while logged in, so a
 * logged-out page shows empty rows instead of answering a 401 with a forced login.
 */
class MsgFragment : SubsBaseVmFragment<MsgFragmentBinding>() {

    private lateinit var msgsVM: MsgsVM

    companion object {
        /**
         * MessageAndNotifyLatestInfo.type of system notifications.
         */
        const val TYPE_NOTIFY = 1

        /**
         * MessageAndNotifyLatestInfo.type of order messages.
         */
        const val TYPE_MESSAGE = 2

        /**
         * Counts above this show as "99+".
         */
        const val MAX_COUNT = 99
    }

    override fun getLayoutId(): Int = R.layout.msg_fragment

    override fun init(savedInstanceState: Bundle?) {
        // The activity draws under a translucent status bar, so the placeholder takes its height.
        binding.viewPlaceHolder.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.titleBar.text = getString(R.string.msgs_title)
    }

    override fun initView() {
        // Only the two rows are shown: pull to refresh, nothing to load more.
        binding.refreshLayout.setEnableLoadMore(false)
        showLatestInfo(emptyList())

        binding.clNotify.click {
            isLogin {
                navigateFixed(NavigatorCompatUtils.toNavIdRes("NotifyInfoFragment"))
            }
        }
        binding.clMessage.click {
            isLogin {
                navigateFixed(NavigatorCompatUtils.toNavIdRes("MessageInfoFragment"))
            }
        }
        //全部标记为已读
        binding.ivDelNotify.click {
            isLogin {
                msgsVM.markAsAllReadRequest(MarkAsAllReadRequest(UserUtil.user.vipCode)).observe(this) {
                    // The next query shows what the server now counts as unread.
                    getLatestInfo()
                }
            }
        }
    }

    override fun initViewModel() {
        msgsVM = getFragmentViewModel(MsgsVM::class.java)
    }

    override fun loadData() {
        super.loadData()
        getLatestInfo()
    }

    /**
     * 查询最新的通知和消息. Logged out, the rows go back to empty and nothing is sent.
     */
    private fun getLatestInfo() {
        if (!UserUtil.isLogin()) {
            showLatestInfo(emptyList())
            binding.refreshLayout.finishRefresh()
            return
        }
        msgsVM.queryMessageAndNotifyLatestInfo(MessageAndNotifyLatestInfoRequest(UserUtil.user.vipCode))
            .observe(this) {
                binding.refreshLayout.finishRefresh()
                showLatestInfo(it)
            }
    }

    /**
     * A type missing from list shows as no unread and no message.
     */
    private fun showLatestInfo(list: List<MessageAndNotifyLatestInfo>) {
        showLatest(
            list.firstOrNull { it.type == TYPE_NOTIFY },
            binding.tvNotifyCount,
            binding.tvNotifyTips,
            R.string.msgs_notify_empty
        )
        showLatest(
            list.firstOrNull { it.type == TYPE_MESSAGE },
            binding.tvMessageCount,
            binding.tvMessageTips,
            R.string.msgs_message_empty
        )
    }

    private fun showLatest(
        info: MessageAndNotifyLatestInfo?,
        tvCount: TextView,
        tvTips: TextView,
        @StringRes emptyTips: Int
    ) {
        val count = info?.unReadCount ?: 0
        if (count > 0) {
            tvCount.text = if (count > MAX_COUNT) "$MAX_COUNT+" else count.toString()
            tvCount.visible()
        } else {
            tvCount.gone()
        }
        // The newest message's title, else its content; without a message, the empty tips.
        val details = info?.details
        tvTips.text = when {
            details == null -> getString(emptyTips)
            !details.title.isNullOrEmpty() -> details.title
            else -> details.content
        }
    }

    override fun observe() {
        super.observe()
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            getLatestInfo()
            // Ends the refresh even when no answer comes.
            binding.refreshLayout.finishRefresh(3000)
        }
        AppLiveData.apply {
            // Posted by MainFragment when this tab is chosen.
            refreshMsg.observe(this@MsgFragment) {
                getLatestInfo()
            }
            // Posted on login and on logout.
            notifyImChangeStatus.observe(this@MsgFragment) {
                getLatestInfo()
            }
        }
        // A message read in one of the lists changes the counts here.
        MsgsLiveData.refreshMessagePage.observe(this) {
            getLatestInfo()
        }
        msgsVM.viewState.observe(this) {
            setState(it)
        }
    }
}
