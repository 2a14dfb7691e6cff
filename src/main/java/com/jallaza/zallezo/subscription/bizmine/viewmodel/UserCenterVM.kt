package com.jallaza.zallezo.subscription.bizmine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jallaza.zallezo.subscription.bizmine.data.bean.BannerRequestBean
import com.jallaza.zallezo.subscription.bizmine.data.bean.CardCount
import com.jallaza.zallezo.subscription.bizmine.data.bean.CreateReceiptParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.DriverOcrResponse
import com.jallaza.zallezo.subscription.bizmine.data.bean.EditReceiptParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.ExChangeCouponParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.Hotline
import com.jallaza.zallezo.subscription.bizmine.data.bean.IdCardCommitAudit
import com.jallaza.zallezo.subscription.bizmine.data.bean.JumpEContractsList
import com.jallaza.zallezo.subscription.bizmine.data.bean.OCRIdCard
import com.jallaza.zallezo.subscription.bizmine.data.bean.OrderDetail
import com.jallaza.zallezo.subscription.bizmine.data.bean.QueryCommonQuestionForH5Data
import com.jallaza.zallezo.subscription.bizmine.data.bean.RelationShip
import com.jallaza.zallezo.subscription.bizmine.data.bean.ResponseOrderId
import com.jallaza.zallezo.subscription.bizmine.data.bean.SubOrderInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.UploadPicBean
import com.jallaza.zallezo.subscription.bizmine.data.bean.UsingOrderRecords
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipEmergencyContact
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipLicencesBack
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardListParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.CardMemberId
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.EditHeadImgParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.EditNameParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.LogoutParams
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.ProgressingOrder
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.ProgressingSubscriptionOrder
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.QuerySubParams
import com.jallaza.zallezo.subscription.bizmine.data.repository.MineRepo
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel
import java.io.File

/**
 * Each method returns a new LiveData from the androidx liveData builder, so every call starts a
 * separate request. Callers should keep and observe the returned LiveData rather than call the
 * method again on each observe. The expression repo.x(...).fetchLiveData(...) is evaluated as soon
 * as the method is called. Only the block it returns runs inside the builder's scope, and it
 * starts once the LiveData has an active observer. If observers go away, the builder cancels the
 * block after its timeout. Calls that pass no options to fetchLiveData rely on its default values,
 * so changing a default changes their loading and error behaviour. Those calls are login,
 * queryLicense, queryOne, vipEmergencyContact, editUserName, upLoadHeadPic and upFileToOss, and
 * also queryReceiptList apart from its errorBlock. queryVipInfo defaults errorBlock to an empty
 * lambda, so callers may leave it out.
 */
class UserCenterVM : SubsViewModel() {
    /**
     * Kotlin's lazy builds MineRepo only on the first call of any method here and uses
     * synchronized initialisation by default. All requests from one view model therefore share a
     * single repository instance, even when called from different threads.
     */
    private val repo: MineRepo by lazy {
        MineRepo()
    }

    // 短信验证码登录
    fun login(captchaCode: String, deviceId: String, loginType: String, phone: String) =
        liveData(block = repo.login(captchaCode, deviceId, loginType, phone).fetchLiveData())

    // 发送验证码请求
    fun getCaptcha(phone: String, subsBlock: (SubsResponseBean<Any>) -> Unit) =
        liveData(block = repo.getCaptcha(phone).fetchLiveData(subsBlock = subsBlock))

    // 分页查询使用中的订单
    fun queryUsingOrderByPage(progressingOrder: ProgressingOrder) =
        liveData(block = repo.queryUsingOrderByPage(progressingOrder).fetchLiveData(isShowLoading = false, isShowErrorToast = false))

    // 查询进行中的订购订单
    fun getProgressingSubscriptionOrder(progressingSubscriptionOrder: ProgressingSubscriptionOrder, errorBlock: (BaseException) -> Unit) =
        liveData(block = repo.getProgressingSubscriptionOrder(progressingSubscriptionOrder).fetchLiveData(isShowErrorToast = false, errorBlock = errorBlock))

    // 分页查询订购订单
    fun queryByPage(requestBean: RequestParam<QuerySubParams>, errorBlock: (BaseException) -> Unit) =
        liveData(block = repo.queryByPage(requestBean).fetchLiveData(isShowErrorToast = false, errorBlock = errorBlock))

    // 查询驾照列表
    fun queryLicense(requestBean: RequestParam<VipCode>) =
        liveData(block = repo.queryLicense(requestBean).fetchLiveData())

    // 查询联系人列表
    fun queryOne(requestBean: RequestParam<VipCode>) =
        liveData(block = repo.queryOne(requestBean).fetchLiveData())

    // 查询发票数据
    fun queryReceiptList(requestBean: RequestParam<VipInfo>, errorBlock: (BaseException) -> Unit) =
        liveData(block = repo.queryReceiptList(requestBean).fetchLiveData(errorBlock = errorBlock))

    // 保存或修改联系人信息
    fun editEmergency(params: VipEmergencyContact) =
        liveData(block = repo.editEmergency(params).fetchLiveData(isShowErrorToast = false))

    // 查询联系人关系
    fun vipEmergencyContact() =
        liveData(block = repo.vipEmergencyContact().fetchLiveData())

    // 修改用户姓名
    fun editUserName(requestBean: EditNameParams) =
        liveData(block = repo.editUserName(requestBean).fetchLiveData())

    // 查询客服电话
    fun customerServiceHotlines() =
        liveData(block = repo.customerServiceHotlines().fetchLiveData(isShowLoading = false, isHandleError = false, isShowErrorToast = false))

    // 修改用户头像
    fun upLoadHeadPic(requestBean: EditHeadImgParams) =
        liveData(block = repo.upLoadHeadPic(requestBean).fetchLiveData())

    // 登出
    fun logOut(requestBean: RequestParam<LogoutParams>) =
        liveData(block = repo.logOut(requestBean).fetchLiveData(isShowErrorToast = false))

    // 上传文件
    fun upFileToOss(file: File) =
        liveData(block = repo.upOssFile(file).fetchLiveData())

    // 查询用户信息
    fun queryVipInfo(requestBean: RequestParam<VipInfo>, errorBlock: (BaseException) -> Unit = {}) =
        liveData(block = repo.queryVipInfo(requestBean).fetchLiveData(isShowErrorToast = false, errorBlock = errorBlock)
        )

    // 保存发票数据
    fun createReceipt(requestBean: CreateReceiptParams) =
        liveData(block = repo.createReceipt(requestBean).fetchLiveData(isShowErrorToast = true)
        )

    // 修改发票数据
    fun editReceipt(requestBean: EditReceiptParams) =
        liveData(block = repo.editReceipt(requestBean).fetchLiveData(isShowErrorToast = true)
        )

    // 删除发票数据
    fun deleteReceipt(id: String) =
        liveData(block = repo.deleteReceipt(id).fetchLiveData(isShowErrorToast = true)
        )

    // OCR识别身份证
    fun identityOcrRecognize(filePath: String, type: Int) =
        liveData(block = repo.identityOcrRecognize(filePath, type).fetchLiveData(isShowErrorToast = true)
        )

    // OCR识别驾驶证
    fun driverOcrRecognize(filePath: String, type: Int) =
        liveData(block = repo.driverOcrRecognize(filePath, type).fetchLiveData(isShowErrorToast = true)
        )

    // OCR身份信息审核
    fun commitAudit(idCardCommitAudit: IdCardCommitAudit) =
        liveData(block = repo.commitAudit(idCardCommitAudit).fetchLiveData(isShowErrorToast = true)
        )

    // 修改身份信息审核
    fun modifyAudit(idCardCommitAudit: IdCardCommitAudit) =
        liveData(block = repo.modifyAudit(idCardCommitAudit).fetchLiveData(isShowErrorToast = true))

    // 查询票卡历史
    fun queryCardHistory(requestBean: RequestParam<CardMemberId>) =
        liveData(block = repo.queryCardHistory(requestBean).fetchLiveData(isShowErrorToast = true)
        )

    // 查询票卡列表
    fun queryCardList(
        requestBean: RequestParam<CardListParams>,
    ) =
        liveData(block = repo.queryCardList(requestBean).fetchLiveData(isShowErrorToast = true))

    // 查询票卡总数
    fun queryCardTotal(requestBean: RequestParam<CardMemberId>) =
        liveData(block = repo.queryCardTotal(requestBean).fetchLiveData(isShowErrorToast = true)
        )

    // 通过兑换码兑换票卡
    fun exchangeCoupon(requestBean: ExChangeCouponParams) =
        liveData(block = repo.exchangeCoupon(requestBean).fetchLiveData(isShowErrorToast = true))

    // 查询票卡数量
    fun queryCardCount(requestBean: RequestParam<CardMemberId>) =
        liveData(block = repo.queryCardCount(requestBean).fetchLiveData(isShowErrorToast = true))

    // 获取banner列表
    fun getBanner(requestBean: BannerRequestBean) =
        liveData(block = repo.getBanner(requestBean).fetchLiveData(isShowLoading = false, isShowErrorToast = false))

    // 重新付款
    fun payAgainSubscription(orderChannel: String, subscriptionNo: String) =
        liveData(block = repo.payAgainSubscription(orderChannel, subscriptionNo).fetchLiveData(isShowErrorToast = true))

    //  使用订购no 查询orderId
    fun getBySubscriptionNo(subscriptionNo: String) =
        liveData(block = repo.getBySubscriptionNo(subscriptionNo).fetchLiveData(isShowErrorToast = false))

    // 根据EContractsNo查询电子合同跳转信息
    fun queryJumpEContracts(eContractsNo: String) =
        liveData(block = repo.queryJumpEContracts(eContractsNo).fetchLiveData(isShowErrorToast = true))

    // 查询常见问题列表
    fun queryCommonQuestionForH5() =
        liveData(block = repo.queryCommonQuestionForH5().fetchLiveData(isShowErrorToast = true)
        )
}
