/*
 * Edits a name in a centered 275 dp dialog. initView reads originName once to fill the field, so
 * setOriginName has to be called before the view is built, while the listener is read only when
 * confirm is tapped. Each text change refreshes a character counter. Confirm trims the input,
 * compares it with the original and hands on only a differing name.
 */
package com.jallaza.zallezo.subscription.bizmine.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.databinding.MineDialogEditNameBinding
import com.lanrotor.gpaysdk.utils.click
import com.zallezo.core.widget.BaseVBDialogFragment
import com.zallezo.utils.SizeUtils

/**
 * Edits the nickname. It starts with the current name; confirm hands a changed name (trimmed) to
 * the listener, an unchanged one is not handed on. Either button closes the dialog.
 */
class EditNameDialog : BaseVBDialogFragment<MineDialogEditNameBinding>() {

    private var originName: String? = ""
    private var listener: OnNewNameListener? = null

    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineDialogEditNameBinding = MineDialogEditNameBinding.inflate(inflater, container, false)

    override fun initView() {
        // The watcher is attached before setText, so the counter also shows the starting name's
        // length. For example, "Alex" shows 4.
        binding.etContent.doAfterTextChanged {
            binding.tvWordsCount.text = getString(R.string.mine_settings_name_count, it?.length ?: 0)
        }
        binding.etContent.setText(originName.orEmpty())
        // Puts the cursor after the last character of the starting name.
        binding.etContent.setSelection(binding.etContent.text.length)
        binding.tvAgree.click {
            val newName = binding.etContent.text.toString().trim()
            // The trimmed text is compared with the untrimmed original, so an original " Ann "
            // counts as changed and "Ann" is passed on. If originName is null, any text counts as
            // changed, even "".
            if (newName != originName) listener?.onEditName(newName)
            dismiss()
        }
        binding.tvDisagree.click {
            dismiss()
        }
    }

    fun setOriginName(originName: String?): EditNameDialog {
        this.originName = originName
        return this
    }

    fun setOnNewNameListener(listener: OnNewNameListener?): EditNameDialog {
        this.listener = listener
        return this
    }

    override val width: Int
        get() = SizeUtils.dp2px(275f)

    override val gravity: Int
        get() = Gravity.CENTER

    interface OnNewNameListener {
        fun onEditName(newName: String)
    }
}
