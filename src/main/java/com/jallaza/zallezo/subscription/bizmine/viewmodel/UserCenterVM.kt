/*
 * Exposes the subscription module's user-center operations to the UI as LiveData: SMS login and
 * captcha, orders, driving licences, emergency contacts, receipts, ID and licence OCR, ticket
 * cards, banners, repayment, e-contracts and common questions. Every method passes its arguments
 * unchanged to the single MineRepo held by the view model. It then hands the repo's result, with
 * fixed flags, to a helper that turns it into emitted values. The helpers take several shapes:
 * suspend calls inside the builder lambda, objects run through invoke() or fetch() or called with
 * the builder scope, and objects passed straight to liveData as its block argument. In login, and
 * wherever an object is passed as the block (queryByPage, queryLicense, queryCardCount,
 * getBySubscriptionNo, queryJumpEContracts), the repo method runs as soon as the view-model method
 * is called, before any observer exists. In every other method it runs only once the builder's
 * block starts.
 */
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
 * method again on each observe. The block makes the flow repo.x(...) and hands it to the helper
 * of this package that collects it, inside the builder's scope; it starts once the LiveData has
 * an active observer. If observers go away, the builder cancels the block after its timeout. Each
 * call passes its helper the flags isShowLoadingOnStart, isFirstTimeLoad, isShowErrorToast and
 * isShowErrorView; unless a method's arguments say otherwise they are true, true, true and false,
 * the defaults of SubsViewModel.fetchLiveData. The calls that keep all four are login,
 * queryLicense, queryOne, vipEmergencyContact, editUserName, upLoadHeadPic and upFileToOss, and
 * also queryReceiptList apart from its errorBlock. queryVipInfo defaults errorBlock to an empty
 * lambda, so callers may leave it out.
 */
class UserCenterVM : SubsViewModel() {
    /**
     * Created on first access and then reused by every method, so all requests of one view model
     * share this MineRepo. Kotlin's default lazy is synchronized, so concurrent first accesses
     * still produce one instance. First access happens at the call itself for login and for the
     * methods that pass a prebuilt block to liveData, because their repo call is an argument
     * evaluated before the builder exists. For the remaining methods, first access happens when
     * the builder's block first runs under an active observer.
     */
    private val repo: MineRepo by lazy {
        // Built with no arguments. Nothing in this class replaces or releases the instance, so it
        // lasts as long as the view model object.
        MineRepo()
    }

    // 短信验证码登录
    fun login(captchaCode: String, deviceId: String, loginType: String, phone: String) =
        fetchLiveData(repo.login(captchaCode, deviceId, loginType, phone), true, true, this, true, false)

    // 发送验证码请求
    fun getCaptcha(phone: String, subsBlock: (SubsResponseBean<Any>) -> Unit) =
        liveData { captchaLiveDataBlock(repo.getCaptcha(phone), true, true, this@UserCenterVM, true, subsBlock, false) }

    // 分页查询使用中的订单
    fun queryUsingOrderByPage(progressingOrder: ProgressingOrder) =
        liveData { queryUsingOrderByPage(repo.queryUsingOrderByPage(progressingOrder), false, true, this@UserCenterVM, false, false) }

    // 查询进行中的订购订单
    fun getProgressingSubscriptionOrder(progressingSubscriptionOrder: ProgressingSubscriptionOrder, errorBlock: (BaseException) -> Unit) =
        liveData { progressingOrderLiveDataBlock(repo.getProgressingSubscriptionOrder(progressingSubscriptionOrder), true, true, this@UserCenterVM, false, errorBlock, false) }

    // 分页查询订购订单
    fun queryByPage(requestBean: RequestParam<QuerySubParams>, errorBlock: (BaseException) -> Unit) =
        liveData(block = QueryByPageLiveDataBlock(repo.queryByPage(requestBean), true, true, this, false, errorBlock, false))

    // 查询驾照列表
    fun queryLicense(requestBean: RequestParam<VipCode>) =
        liveData(block = LicenseFetchLiveData(repo.queryLicense(requestBean), true, true, this, true, false))

    // 查询联系人列表
    fun queryOne(requestBean: RequestParam<VipCode>) =
        liveData { queryOneLiveData(repo.queryOne(requestBean), true, true, this@UserCenterVM, true, false) }

    // 查询发票数据
    fun queryReceiptList(requestBean: RequestParam<VipInfo>, errorBlock: (BaseException) -> Unit) =
        liveData { queryReceiptList(repo.queryReceiptList(requestBean), true, true, this@UserCenterVM, true, errorBlock, false) }

    // 保存或修改联系人信息
    fun editEmergency(params: VipEmergencyContact) =
        liveData { with(EditEmergencyLiveData(repo.editEmergency(params), true, true, this@UserCenterVM, false, false)) { invoke() } }

    // 查询联系人关系
    fun vipEmergencyContact() =
        liveData { fetchVipEmergencyContact(repo.vipEmergencyContact(), this, true, true, true, false) }

    // 修改用户姓名
    fun editUserName(requestBean: EditNameParams) =
        liveData { editUserNameLiveData(repo.editUserName(requestBean), true, true, this@UserCenterVM, true, false) }

    // 查询客服电话 (no loading, no toast, no error view: a failure is not handled)
    fun customerServiceHotlines() =
        liveData { customerServiceHotlinesLiveData(repo.customerServiceHotlines(), false, true, this@UserCenterVM, false, false) }

    // 修改用户头像
    fun upLoadHeadPic(requestBean: EditHeadImgParams) =
        liveData { upLoadHeadPicFetchLiveData(repo.upLoadHeadPic(requestBean), true, true, this@UserCenterVM, true, false) }

    // 登出
    fun logOut(requestBean: RequestParam<LogoutParams>) =
        liveData { with(LogOutLiveData(repo.logOut(requestBean), true, true, this@UserCenterVM, false, false)) { fetch() } }

    // 上传文件
    fun upFileToOss(file: File) =
        liveData { upFileToOssFetchLiveData(repo.upOssFile(file), true, true, this@UserCenterVM, true, false) }

    // 查询用户信息
    fun queryVipInfo(requestBean: RequestParam<VipInfo>, errorBlock: (BaseException) -> Unit = {}) =
        liveData { queryVipInfoLiveData(repo.queryVipInfo(requestBean), true, true, this@UserCenterVM, false, errorBlock, false, this) }

    // 保存发票数据
    fun createReceipt(requestBean: CreateReceiptParams) =
        liveData { createReceiptLiveData(repo.createReceipt(requestBean), true, true, this@UserCenterVM, true, false) }

    // 修改发票数据
    fun editReceipt(requestBean: EditReceiptParams) =
        liveData { with(EditReceiptLiveData(repo.editReceipt(requestBean), true, true, this@UserCenterVM, true, false)) { invoke() } }

    // 删除发票数据
    fun deleteReceipt(id: String) =
        liveData { deleteReceiptLiveData(repo.deleteReceipt(id), true, true, this@UserCenterVM, true, false) }

    // OCR识别身份证
    fun identityOcrRecognize(filePath: String, type: Int) =
        liveData { with(IdentityOcrRecognizeLiveData(repo.identityOcrRecognize(filePath, type), true, true, this@UserCenterVM, true, false)) { fetch() } }

    // OCR识别驾驶证
    fun driverOcrRecognize(filePath: String, type: Int) =
        liveData { driverOcrRecognizeLiveData(repo.driverOcrRecognize(filePath, type), true, true, this@UserCenterVM, true, false) }

    // OCR身份信息审核
    fun commitAudit(idCardCommitAudit: IdCardCommitAudit) =
        liveData { commitAuditLiveData(repo.commitAudit(idCardCommitAudit), true, true, this@UserCenterVM, true, false) }

    // 修改身份信息审核
    fun modifyAudit(idCardCommitAudit: IdCardCommitAudit) =
        liveData { modifyAuditLiveData(repo.modifyAudit(idCardCommitAudit), true, true, this@UserCenterVM, true, false) }

    // 查询票卡历史
    fun queryCardHistory(requestBean: RequestParam<CardMemberId>) =
        liveData { queryCardHistoryLiveData(repo.queryCardHistory(requestBean), this@UserCenterVM, true, true, true, false) }

    // 查询票卡列表
    fun queryCardList(
        requestBean: RequestParam<CardListParams>,
    ) =
        liveData { QueryCardListFetch(repo.queryCardList(requestBean), true, true, this@UserCenterVM, true, false)(this) }

    // 查询票卡总数
    fun queryCardTotal(requestBean: RequestParam<CardMemberId>) =
        liveData { QueryCardTotalFetch(repo.queryCardTotal(requestBean), true, true, this@UserCenterVM, true, false)(this) }

    // 通过兑换码兑换票卡
    fun exchangeCoupon(requestBean: ExChangeCouponParams) =
        liveData { exchangeCouponLiveData(repo.exchangeCoupon(requestBean), this, true, true, true, false) }

    // 查询票卡数量
    fun queryCardCount(requestBean: RequestParam<CardMemberId>) =
        liveData(block = CardCountLiveDataBlock(repo.queryCardCount(requestBean), true, true, this, true, false))

    // 获取banner列表
    fun getBanner(requestBean: BannerRequestBean) =
        liveData { getBannerLiveData(repo.getBanner(requestBean), this, false, true, false, false) }

    // 重新付款
    fun payAgainSubscription(orderChannel: String, subscriptionNo: String) =
        liveData { payAgainSubscriptionLiveData(repo.payAgainSubscription(orderChannel, subscriptionNo), true, true, this@UserCenterVM, true, false) }

    //  使用订购no 查询orderId
    fun getBySubscriptionNo(subscriptionNo: String) =
        liveData(block = GetBySubscriptionNoFetch(repo.getBySubscriptionNo(subscriptionNo), true, true, this, false, false))

    // 根据EContractsNo查询电子合同跳转信息
    fun queryJumpEContracts(eContractsNo: String) =
        liveData(block = JumpEContractsFetchLiveData(repo.queryJumpEContracts(eContractsNo), true, true, this, true, false))

    // 查询常见问题列表
    fun queryCommonQuestionForH5() =
        liveData { commonQuestionForH5LiveData(repo.queryCommonQuestionForH5(), true, true, this@UserCenterVM, true, false) }
}
