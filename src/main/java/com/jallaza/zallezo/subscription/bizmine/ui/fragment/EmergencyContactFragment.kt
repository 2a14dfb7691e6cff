/*
 * Edits an emergency contact passed in the fragment arguments. The name field, the phone field and
 * the relationship label are filled from that contact. The user can pick a new relationship from a
 * dialog built from a list that the view model loads. On submit, the edited fields are written
 * back into the same object and sent for saving. relationType carries the chosen id from the
 * dialog callback to the submit step, and relationShipList carries the loaded list to the dialog.
 * After a save, a refresh flag is posted and the screen navigates back.
 */
package com.jallaza.zallezo.subscription.bizmine.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.jallaza.zallezo.subscription.bizmine.R
import com.jallaza.zallezo.subscription.bizmine.data.bean.RelationShip
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipEmergencyContact
import com.jallaza.zallezo.subscription.bizmine.databinding.MineEmergencyContactFragmentBinding
import com.jallaza.zallezo.subscription.bizmine.livedata.MineLiveData
import com.jallaza.zallezo.subscription.bizmine.utils.IDCardPhoneCheckUtil
import com.jallaza.zallezo.subscription.bizmine.viewmodel.UserCenterVM
import com.jallaza.zallezo.subscription.bizmine.widget.RelationshipDialogFragment
import com.zallezo.core.base.SubsBaseVmFragment
import com.zallezo.core.utils.getColor
import com.zallezo.utils.LogUtils
import com.zallezo.utils.StringUtils
import com.zallezo.utils.blankj.ToastUtils
import com.lanrotor.gpaysdk.utils.click

class EmergencyContactFragment : SubsBaseVmFragment<MineEmergencyContactFragmentBinding>() {

    override fun getLayoutId() = R.layout.mine_emergency_contact_fragment

    var relationShipList: ArrayList<RelationShip> = arrayListOf()//与您关系
    private lateinit var vipEmergencyContact: VipEmergencyContact //紧急联系人数据
    private lateinit var subsVM: UserCenterVM

    private var relationshipDialogFragment: RelationshipDialogFragment? = null

    /**
     * Relationship id sent on submit. It starts at 4, is replaced by the contact's own relation in
     * init, and then by the id picked in the dialog, which falls back to 4 when the picked item is
     * null.
     */
    var relationType = 4

    override fun initViewModel() {
        subsVM = getFragmentViewModel(UserCenterVM::class.java)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun init(savedInstanceState: Bundle?) {
        // The contact and relationType are set only when this argument exists, and the lines below
        // read vipEmergencyContact, so the fragment needs it before init runs.
        arguments?.getParcelable<VipEmergencyContact>("VipEmergencyContact")?.let {
            vipEmergencyContact = it
            relationType = vipEmergencyContact.relation
        }
        //顶部标题
        binding.titleBar.apply {
            setTitleText(StringUtils.getString(R.string.mine_145))
            setTitleTextSize(16)
            setTitleTextColor(R.color.white.getColor())
            setNavIconOnClickListener(NavigateBackListener())
            setNavIcon(R.drawable.ui_svg_arrow_left_white_10x17)
        }

        binding.etEmName.setText(vipEmergencyContact.name)
        binding.etEmPhone.setText(vipEmergencyContact.phone)
        val relation = vipEmergencyContact.relation
        // Ids 0 to 3 map to fixed labels; any other id leaves the view's existing text unchanged.
        relationship(relation, binding.tvRelationship)
        // Spaces are stripped as the user types, so the phone value checked on submit holds none.
        removeSpaces(binding.etByConnect)
        removeSpaces(binding.etEmPhone)

        binding.tvSubscription.click(SubmitClickListener()) // 提交
    }

    override fun loadData() {
        super.loadData()
        subsVM.vipEmergencyContact().observe(this) { result -> // 获取与您关系列表
            relationShipList = result as ArrayList<RelationShip>
            // Clearing the cached dialog makes the next click rebuild it with the new list.
            relationshipDialogFragment = null
        }
        binding.tvRelationship.click(RelationClickListener()) // 与您关系
    }

    private fun relationship(relation: Int, tv: TextView) {
        when (relation) {
            0 -> {
                tv.text = "亲属"
            }

            1 -> {
                tv.text = "朋友"
            }

            2 -> {
                tv.text = "同事"
            }

            3 -> {
                tv.text = "其他"
            }
        }
    }

    private fun removeSpaces(text: EditText) {//清空空格
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The text is rewritten only when it contains a space. For example, "138 0013
                // 8000" becomes "13800138000". setText runs this watcher again, and that second
                // pass finds no space and stops.
                if (s.toString().contains(" ")) {
                    val noSpaces = s.toString().replace(" ", "")
                    text.setText(noSpaces)
                }
            }
        })
    }

    private fun onRelationClick(v: View) {
        val singleList = relationShipList
        // The dialog is built on the first click after each list update, so its arguments hold the
        // list as it was at that click.
        if (relationshipDialogFragment == null) {
            relationshipDialogFragment = RelationshipDialogFragment()
            // The callback only updates the label and relationType; the choice reaches the server
            // only when submit is pressed.
            relationshipDialogFragment!!.setOnReasonSelectedListener(
                object : RelationshipDialogFragment.OnReasonSelectedListener {
                    override fun onSelected(relationShip: RelationShip?) {
                        binding.tvRelationship.text = relationShip?.relationship
                        relationType = relationShip?.id ?: 4
                    }
                },
            )

            val bundle = Bundle()
            // The list reference current at this click is stored. A later load assigns a new list
            // to relationShipList instead of changing this one, which is why loadData drops the
            // dialog.
            bundle.putParcelableArrayList("reasonList", singleList)
            relationshipDialogFragment!!.arguments = bundle
        }
        // The same dialog instance is shown again on each click until a new list arrives.
        relationshipDialogFragment?.show(childFragmentManager, RelationshipDialogFragment::class.java.simpleName)
    }

    private inner class NavigateBackListener : () -> Unit {
        override fun invoke() {
            this@EmergencyContactFragment.nav().navigateUp()
            LogUtils.d("back")
        }
    }

    private inner class RelationClickListener : (View) -> Unit {
        override fun invoke(v: View) {
            onRelationClick(v)
        }
    }

    private inner class SubmitClickListener : (View) -> Unit {
        override fun invoke(v: View) {
            onSubmitClick(v)
        }

        private fun onSubmitClick(v: View) { // 提交
            // Only the phone is validated; the name is saved as typed, including when it is empty.
            if (!IDCardPhoneCheckUtil.isMobile(binding.etEmPhone.text.toString())) {
                ToastUtils().setMode("dark").show("请填写正确手机号")
            } else {
                // The contact from the arguments is changed in place and sent whole, so its id and
                // any other fields go with it.
                vipEmergencyContact.phone = binding.etEmPhone.text.toString()
                vipEmergencyContact.name = binding.etEmName.text.toString()
                vipEmergencyContact.id = vipEmergencyContact.id
                vipEmergencyContact.relation = relationType
                // Each submit adds a new observer. On any emitted result, a toast is shown,
                // refreshIDCard is posted with true, and the screen navigates up.
                subsVM.editEmergency(vipEmergencyContact).observe(this@EmergencyContactFragment) { result ->
                    ToastUtils().setMode("dark").show("修改成功")
                    MineLiveData.refreshIDCard.postValue(true)
                    this@EmergencyContactFragment.nav().navigateUp()
                }
            }
        }
    }

}
