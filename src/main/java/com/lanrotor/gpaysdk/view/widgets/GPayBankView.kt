/*
 * A compound view for choosing a bank pay channel. It starts in an add-bank state with a next
 * arrow, opens BankChooseDialog when tapped, and after a pick shows the chosen bank with a checked
 * box and a change-bank link. setup must be called first, because the dialog needs both the host
 * fragment's child fragment manager and the channel list. Each pick, and each later tap on a
 * picked bank, is reported through the listener set by setChannelListener.
 */
package com.lanrotor.gpaysdk.view.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanrotor.gpaysdk.R
import com.lanrotor.gpaysdk.common.PayStyle
import com.lanrotor.gpaysdk.databinding.ItemChannelPayBankBinding
import com.lanrotor.gpaysdk.service.models.PayChannel
import com.lanrotor.gpaysdk.utils.click

class GPayBankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var hostFragment: Fragment? = null
    private var infoList: List<PayChannel>? = null
    private var selectedIndex = 0

    /**
     * Inflates the layout and attaches it to this view on first access, which happens in init.
     */
    val binding: ItemChannelPayBankBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate<ItemChannelPayBankBinding>(
            inflater, R.layout.item_channel_pay_bank, this, true
        )
    }

    /**
     * This is a no-op until a listener is set, so picks made before then are not reported.
     */
    private var channelListener: (PayChannel) -> Unit = {}
    private var payStyle: PayStyle = PayStyle.LIGHT

    init {
        showAddBankState()
        bindClickListeners()
    }

    fun setChannelListener(mChannelListener: (PayChannel) -> Unit) {
        channelListener = mChannelListener
    }

    private fun showAddBankState() {
        binding.channelCheckBox.visibility = View.GONE
        binding.ivNext.visibility = View.VISIBLE
        binding.payStyle = payStyle
    }

    private fun bindClickListeners() {
        binding.gpayItemRoot.click {
            // The arrow marks the state. Visible means nothing has been picked yet, and hidden
            // means a bank chosen in the dialog is shown.
            if (binding.ivNext.visibility == View.VISIBLE) {
                showBankListDialog()
            } else {
                // Confirms the last pick again. After index 2 is chosen in the dialog, tapping the
                // row marks infoList[2] checked and reports it once more.
                infoList?.get(selectedIndex)?.let {
                    it.isChecked = true
                    binding.channelCheckBox.isChecked = true
                    binding.tvChangeBank.visibility = View.VISIBLE
                    channelListener(it)
                }
            }
        }
        binding.tvChangeBank.click {
            showBankListDialog()
        }
    }

    fun setup(
        fragment: Fragment,
        infoList: List<PayChannel>?,
        payStyle: PayStyle?
    ) {
        this.hostFragment = fragment
        this.infoList = infoList
        // A null style keeps the current style, which is LIGHT by default.
        this.payStyle = payStyle ?: this.payStyle
        binding.payStyle = this.payStyle
    }

    private fun showBankListDialog() {
        val dialog = infoList?.let {
            BankChooseDialog(
                context, -1, payStyle, it
            ) { index ->
                selectedIndex = index
                infoList?.get(index)?.let { channel ->
                    binding.mainText.text = channel.name
                    binding.gpayItemChanelIc.setImageResource(channel.iconRes)
                    binding.channelCheckBox.visibility = View.VISIBLE
                    binding.ivNext.visibility = View.GONE
                    binding.channelCheckBox.isChecked = true
                    binding.tvChangeBank.visibility = View.VISIBLE

                    // The ticket row is hidden when the link is missing or empty, and shown only
                    // when the link is a valid URL. A non-empty link that is not a valid URL
                    // leaves the row's visibility as it was.
                    if (channel.linkUrl == null || channel.linkUrl!!.isEmpty()) {
                        binding.csRedTicket.visibility = View.GONE
                    } else {
                        if (URLUtil.isValidUrl(channel.linkUrl)) {
                            binding.csRedTicket.visibility = View.VISIBLE
                            binding.tvRedTicketName.text = channel.ticketName
                            binding.tvMore.setOnClickListener {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(channel.linkUrl)))
                            }
                        }
                    }

                    this.channelListener(channel)
                }
            }
        }
        val fragment = hostFragment
        // If setup has not supplied both a fragment and a list, the tap opens nothing.
        if (fragment != null && dialog != null) {
            dialog.show(fragment.childFragmentManager, "bankListDialog")
        }
    }

}
