package com.jallaza.zallezo.subscription.bizmine.data.repository

import b8.Dispatchers
import com.jallaza.zallezo.subscription.bizmine.data.api.LoginService
import com.jallaza.zallezo.subscription.bizmine.data.bean.BannerRequestBean
import com.jallaza.zallezo.subscription.bizmine.data.bean.CardCount
import com.jallaza.zallezo.subscription.bizmine.data.bean.CheckCarOrders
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
import com.jallaza.zallezo.subscription.bizmine.data.bean.UserData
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
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.QueryCheckCarNo
import com.jallaza.zallezo.subscription.bizmine.data.bean.request.QuerySubParams
import com.zallezo.sdk.network.BizRetrofitManager
import com.zallezo.subscription.common.second.data.BannerBean
import com.zallezo.subscription.common.second.data.H5PayInfo
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RecordsBean
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.net.subsCall
import com.zallezo.subscription.common.second.utils.UserUtil
import e8.Flow
import e8.flow
import e8.flowOn
import k8.MediaType
import k8.MediaType.Companion.toMediaTypeOrNull
import k8.MultipartBody
import k8.RequestBody
import java.io.File
import java.util.HashMap

/**
 * Repository for the account, order, card, receipt and certificate endpoints. Each call returns a
 * flow whose block holds the request, so nothing is sent until the flow is collected, and each
 * collection sends it again. Results come back as the SubsResponseBean that subsCall produces.
 */
class MineRepo {

    private val apiService: LoginService

    init {
        // This lookup and the options lookup below must use the same "Subscription" key, or the
        // service is built on one manager with another's base URL.
        val bizRetrofitManager =
            BizRetrofitManager.findBizRetrofitManager("Subscription")

        // fall back to the default host when no HTTP options are registered
        val baseUrl =
            BizRetrofitManager.findBizHttpOptions("Subscription")?.baseUrl ?: "https://api.subscription.example/"

        // One LoginService per MineRepo; every method below shares it.
        apiService = bizRetrofitManager.createService(baseUrl, LoginService::class.java)
    }

    fun getCaptcha(phone: String): Flow<SubsResponseBean<Any>> = flow{
       emit(subsCall {
            apiService.getCaptcha(phone)
        })
    }.flowOn(Dispatchers.b())

    fun login(captchaCode: String, deviceId: String, loginType: String, phone: String): Flow<SubsResponseBean<UserInfoBean>> = flow{
       // The keys must match the request's field names exactly. Empty strings are sent unchanged,
       // with no check here.
       emit(subsCall { apiService.login(mapOf(
            "captchaCode" to captchaCode,
            "deviceId" to deviceId,
            "loginType" to loginType,
            "phone" to phone,
        )) })
    }.flowOn(Dispatchers.b())

    fun loginBody(userData: UserData): Flow<SubsResponseBean<Any>> = flow{
       emit(subsCall { apiService.loginBody(userData) })
    }.flowOn(Dispatchers.b())

    fun loginMap(userData: HashMap<String, Any>): Flow<SubsResponseBean<Any>> = flow{
        // Hits the same loginBody endpoint as the UserData overload, but the keys are untyped, so
        // a misspelt key still compiles.
        emit(subsCall { apiService.loginBody(userData) })
    }.flowOn(Dispatchers.b())

    fun upLoadHeadPic(requestBean: EditHeadImgParams): Flow<SubsResponseBean<UserInfoBean>> = flow{
       // Wrapped here, so callers pass the bare params. Compare logOut and queryVipInfo, which
       // take an already-wrapped RequestParam.
       emit(subsCall { apiService.upLoadHeadPic(RequestParam(requestBean)) })
    }.flowOn(Dispatchers.b())

    fun logOut(requestBean: RequestParam<LogoutParams>): Flow<SubsResponseBean<Any>> = flow{
        emit(subsCall {apiService.logOut(requestBean) })
    }.flowOn(Dispatchers.b())

    fun editUserName(requestBean: EditNameParams): Flow<SubsResponseBean<Any>> = flow{
        emit(subsCall { apiService.editUserName(RequestParam(requestBean)) })
    }.flowOn(Dispatchers.b())

    fun queryVipInfo(requestBean: RequestParam<VipInfo>): Flow<SubsResponseBean<UserInfoBean>> = flow {
        emit(subsCall{apiService.queryVipInfo(requestBean)})
    }.flowOn(Dispatchers.b())

    fun queryUsingOrderByPage(progressingOrder: ProgressingOrder): Flow<SubsResponseBean<UsingOrderRecords>> = flow {
        // Callers pass the bare ProgressingOrder; this method wraps it in RequestParam.
        emit(subsCall { apiService.queryUsingOrderByPage(RequestParam(progressingOrder)) }) }.flowOn(Dispatchers.b())

    fun getProgressingSubscriptionOrder(progressingSubscriptionOrder: ProgressingSubscriptionOrder): Flow<SubsResponseBean<List<OrderDetail>>> = flow{
        emit(subsCall { apiService.getProgressingSubscriptionOrder(RequestParam(progressingSubscriptionOrder)) })
    }.flowOn(Dispatchers.b())

    fun getBySubscriptionNo(subscriptionNo:String): Flow<SubsResponseBean<ResponseOrderId>> = flow{
        emit(subsCall { apiService.getBySubscriptionNo(subscriptionNo,"4") })
    }.flowOn(Dispatchers.b())

    fun exchangeCoupon(requestBean: ExChangeCouponParams): Flow<SubsResponseBean<List<MineCardInfo>>> = flow{
        emit(subsCall { apiService.exchangeCoupon(requestBean) })
    }.flowOn(Dispatchers.b())

    fun queryCardList(requestBean: RequestParam<CardListParams>): Flow<SubsResponseBean<RecordsBean<MineCardInfo>>> = flow{
        emit(subsCall { apiService.queryCardList(requestBean) })
    }.flowOn(Dispatchers.b())

    fun queryCardHistory(requestBean: RequestParam<CardMemberId>): Flow<SubsResponseBean<RecordsBean<MineCardInfo>>> = flow{
        emit(subsCall { apiService.queryCardHistory(requestBean) })
    }.flowOn(Dispatchers.b())

    fun queryCardCount(requestBean: RequestParam<CardMemberId>): Flow<SubsResponseBean<CardCount>> = flow{
        emit(subsCall { apiService.queryCardCount(requestBean) })
    }.flowOn(Dispatchers.b())

    fun getBanner(requestBean: BannerRequestBean): Flow<SubsResponseBean<List<BannerBean>>> = flow {
        emit(subsCall {
            apiService.getBanner(requestBean)
        })
    }.flowOn(Dispatchers.b())

    fun payAgainSubscription(orderChannel: String, subscriptionNo: String): Flow<SubsResponseBean<H5PayInfo>> = flow {
        emit(subsCall {
            // orderChannel is sent as appType and subscriptionNo as orderNo, so the parameter
            // names don't match the fields.
            apiService.payAgainSubscription(RequestParam(QuerySubParams().apply {
                this.appType = orderChannel
                this.orderNo = subscriptionNo
            }))
        })
    }.flowOn(Dispatchers.b())

    fun queryByPage(requestBean: RequestParam<QuerySubParams>): Flow<SubsResponseBean<SubOrderInfo>> = flow {
        emit(subsCall {
            apiService.queryByPage(requestBean)
        })
    }.flowOn(Dispatchers.b())

    fun queryCardTotal(requestBean: RequestParam<CardMemberId>): Flow<SubsResponseBean<RecordsBean<MineCardInfo>>> = flow {
        emit(subsCall { apiService.queryCardTotal(requestBean) })
    }.flowOn(Dispatchers.b())

    fun queryOne(requestBean: RequestParam<VipCode>): Flow<SubsResponseBean<VipEmergencyContact>> = flow {
        emit(subsCall { apiService.queryOne(requestBean) })
    }.flowOn(Dispatchers.b())

    fun queryLicense(requestBean: RequestParam<VipCode>): Flow<SubsResponseBean<List<VipLicencesBack>>> = flow {
        emit(subsCall { apiService.queryLicense(requestBean) })
    }.flowOn(Dispatchers.b())

    fun commitAudit(idCardCommitAudit: IdCardCommitAudit): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.commitAudit(idCardCommitAudit) })
    }.flowOn(Dispatchers.b())

    fun modifyAudit(idCardCommitAudit: IdCardCommitAudit): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.modifyAudit(idCardCommitAudit) })
    }.flowOn(Dispatchers.b())

    fun createReceipt(requestBean: CreateReceiptParams): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.createReceipt(requestBean) })
    }.flowOn(Dispatchers.b())

    fun editReceipt(requestBean: EditReceiptParams): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.editReceipt(requestBean) })
    }.flowOn(Dispatchers.b())

    fun deleteReceipt(id: String): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.deleteReceipt(id) })
    }.flowOn(Dispatchers.b())

    fun queryReceiptList(requestBean: RequestParam<VipInfo>): Flow<SubsResponseBean<List<EditReceiptParams>>> = flow {
        emit(subsCall { apiService.queryReceiptList(requestBean) })
    }.flowOn(Dispatchers.b())

    fun identityOcrRecognize(filePath: String, identityType: Int): Flow<SubsResponseBean<OCRIdCard>> = flow {
        emit(subsCall {
            // The file part is built inside subsCall, so it is built on each collection and under
            // the context set by flowOn, not on the caller's thread.
            val file = File(filePath)
            val uploadRequest =
                RequestBody.create(
                    "image/jpeg".toMediaTypeOrNull(),
                    file
                )
            // The server reads the upload under the part name "file" and the type under
            // "identityType". The type is sent as its decimal string, e.g. 2 becomes "2".
            val body = MultipartBody.Part.createFormData("file", file.name, uploadRequest)
            val type = MultipartBody.Part.createFormData("identityType", identityType.toString())

            apiService.identityOcrRecognize(body, type)
        })
    }.flowOn(Dispatchers.b())

    /**
     * Sends the same two-part form as identityOcrRecognize, but to the driver endpoint, and it
     * parses a DriverOcrResponse.
     */
    fun driverOcrRecognize(filePath: String, identityType: Int): Flow<SubsResponseBean<DriverOcrResponse>> = flow {
        emit(subsCall {
            val file = File(filePath)
            val uploadRequest =
                RequestBody.create(
                    "image/jpeg".toMediaTypeOrNull(),
                    file
                )
            val body = MultipartBody.Part.createFormData("file", file.name, uploadRequest)
            val type = MultipartBody.Part.createFormData("identityType", identityType.toString())

            apiService.driverOcrRecognize(body, type)
        })
    }.flowOn(Dispatchers.b())

    fun upOssFile(file: File): Flow<SubsResponseBean<UploadPicBean>> {
        // Unlike the other calls, the form is built as soon as upOssFile is called, not when the
        // flow is collected. The timestamp names and the token from UserUtil.getToken() are fixed
        // at that moment, and collecting the returned flow again resends the same builder.
        val builder= MultipartBody.Builder()
        // The file name is the epoch millis plus ".jpg", e.g. 1700000000000 gives
        // "1700000000000.jpg". Two calls in the same millisecond get the same name.
        builder.addFormDataPart("fileName", "${System.currentTimeMillis()}.jpg")
                .addFormDataPart("vipCode", UserUtil.getToken())
                .addFormDataPart("dirPath", "zeekrgo/userCert/")
                .addFormDataPart("fileName", "${System.currentTimeMillis()}.jpg")
                .addFormDataPart(
                        "file", file.name,
                        RequestBody.create(
                                MediaType.b("image/png"),
                                file
                        )
                )
        return flow {
            emit(subsCall { apiService.upOssFile(builder) })
        }.flowOn(Dispatchers.b())
    }

    fun customerServiceHotlines(): Flow<SubsResponseBean<Hotline>> = flow {
        emit(subsCall { apiService.customerServiceHotlines() })
    }.flowOn(Dispatchers.b())

    fun checkCarOrders(orderNumber: String): Flow<SubsResponseBean<CheckCarOrders>> = flow {
        // The orderNumber argument is sent under the key "orderCode".
        emit(subsCall { apiService.checkCarOrders(mapOf("orderCode" to orderNumber)) })
    }.flowOn(Dispatchers.b())

    fun checkCarOrdersList(requestBean: RequestParam<QueryCheckCarNo>): Flow<SubsResponseBean<List<CheckCarOrders>>> = flow {
        // Takes an already-wrapped RequestParam, unlike checkCarOrders, which builds its own
        // single-key map.
        emit(subsCall { apiService.checkCarOrdersList(requestBean) })
    }.flowOn(Dispatchers.b())

    fun queryCommonQuestionForH5(): Flow<SubsResponseBean<QueryCommonQuestionForH5Data>> = flow {
        emit(subsCall { apiService.queryCommonQuestionForH5() })
    }.flowOn(Dispatchers.b())

    fun queryJumpEContracts(eContractsNo: String): Flow<SubsResponseBean<JumpEContractsList>> = flow {
        emit(subsCall { apiService.queryJumpEContracts(eContractsNo, "4") })
    }.flowOn(Dispatchers.b())

    fun vipEmergencyContact(): Flow<SubsResponseBean<List<RelationShip>>> = flow {
        emit(subsCall { apiService.vipEmergencyContact() })
    }.flowOn(Dispatchers.b())

    fun editEmergency(params: VipEmergencyContact): Flow<SubsResponseBean<Any>> = flow {
        emit(subsCall { apiService.editEmergency(params) })
    }.flowOn(Dispatchers.b())
}
