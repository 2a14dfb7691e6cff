/*
 * Turns the subscription feature's backend requests into LiveData for the screens that use this
 * view model. All but one public method follow one path: take a request bean or plain values, get
 * the matching call from the lazily built SubsRepo, and pass it to fetchLiveData with named flags
 * and, on some methods, an errorBlock or subsBlock callback. The exception is
 * flatMapConcatVersion, which collects a repository flow in viewModelScope and republishes the
 * shared carConfigInfoList through carVersionInfoLiveData; those two fields are the only mutable
 * state the class declares. Of the 57 fetchLiveData calls, every one passes syncRequest = true and
 * mContext = this, 11 set needLoadView = false, 14 set showErrorToast = false, and only
 * queryCanUseCouponForOrder sets isTranslated = true. No method here depends on another having run
 * first.
 */
package com.jallaza.zallezo.subscription.second.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallaza.zallezo.subscription.second.data.bean.AddValueServiceData
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordBean
import com.jallaza.zallezo.subscription.second.data.bean.BaseRecordRequest
import com.jallaza.zallezo.subscription.second.data.bean.CanUseCouponParams
import com.jallaza.zallezo.subscription.second.data.bean.CancelOrder
import com.jallaza.zallezo.subscription.second.data.bean.CarColorInfo
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigData
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigDetails
import com.jallaza.zallezo.subscription.second.data.bean.CarConfigInfo
import com.jallaza.zallezo.subscription.second.data.bean.CarImageData
import com.jallaza.zallezo.subscription.second.data.bean.CarPic
import com.jallaza.zallezo.subscription.second.data.bean.CarPicBean
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListReponse
import com.jallaza.zallezo.subscription.second.data.bean.CarRefundListRequest
import com.jallaza.zallezo.subscription.bizmessage.data.bean.CarVersionInfo
import com.jallaza.zallezo.subscription.second.data.bean.CheckCarOrders
import com.jallaza.zallezo.subscription.second.data.bean.ClauseParam
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfo
import com.jallaza.zallezo.subscription.second.data.bean.CouponInfoRequest
import com.jallaza.zallezo.subscription.second.data.bean.DriverOcrResponse
import com.jallaza.zallezo.subscription.second.data.bean.ElectorContract
import com.jallaza.zallezo.subscription.second.data.bean.GenerateOrder
import com.jallaza.zallezo.subscription.second.data.bean.H5Content
import com.jallaza.zallezo.subscription.second.data.bean.Hotline
import com.jallaza.zallezo.subscription.second.data.bean.IdCardCommitAudit
import com.jallaza.zallezo.subscription.second.data.bean.LikeCount
import com.jallaza.zallezo.subscription.second.data.bean.MapQualification
import com.jallaza.zallezo.subscription.second.data.bean.OCRIdCard
import com.jallaza.zallezo.subscription.second.data.bean.OptionBagData
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetail
import com.jallaza.zallezo.subscription.second.data.bean.OrderDetailTotalElectronicContractsModel
import com.jallaza.zallezo.subscription.second.data.bean.OrderListResponse
import com.jallaza.zallezo.subscription.second.data.bean.PayInfo
import com.jallaza.zallezo.subscription.second.data.bean.PdfInfo
import com.jallaza.zallezo.subscription.second.data.bean.PriceHandler
import com.jallaza.zallezo.subscription.second.data.bean.PriceInfo
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarBean
import com.jallaza.zallezo.subscription.second.data.bean.QueryCarDetailRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryCheckCarNo
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigList
import com.jallaza.zallezo.subscription.second.data.bean.QueryConfigsParams
import com.jallaza.zallezo.subscription.second.data.bean.QueryElectronicContracts
import com.jallaza.zallezo.subscription.second.data.bean.QueryLike
import com.jallaza.zallezo.subscription.second.data.bean.QueryMixStoreList
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderList
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayRequest
import com.jallaza.zallezo.subscription.second.data.bean.QueryOrderPayResponse
import com.jallaza.zallezo.subscription.second.data.bean.QueryRefundDetailResponse
import com.jallaza.zallezo.subscription.second.data.bean.QueryShowImageRequest
import com.jallaza.zallezo.subscription.second.data.bean.QuerySubscriptionPackage
import com.jallaza.zallezo.subscription.second.data.bean.QueryVersionsParams
import com.jallaza.zallezo.subscription.second.data.bean.QueryVoucherDetailResponse
import com.jallaza.zallezo.subscription.second.data.bean.RelationShip
import com.jallaza.zallezo.subscription.second.data.bean.RightsInfo
import com.jallaza.zallezo.subscription.second.data.bean.StewardInfoRequest
import com.jallaza.zallezo.subscription.second.data.bean.SubcriptionNo
import com.jallaza.zallezo.subscription.second.data.bean.SubsAmountDetail
import com.jallaza.zallezo.subscription.second.data.bean.SubsRightsBean
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageBean
import com.jallaza.zallezo.subscription.second.data.bean.SubscriptionPackageDetail
import com.jallaza.zallezo.subscription.second.data.bean.UploadPicBean
import com.jallaza.zallezo.subscription.second.data.bean.ValueAddInfo
import com.jallaza.zallezo.subscription.second.data.bean.ValueNearAddressInfo
import com.jallaza.zallezo.subscription.second.data.bean.VersionData
import com.jallaza.zallezo.subscription.second.data.bean.ViolationDetail
import com.jallaza.zallezo.subscription.second.data.bean.ViolationInfo
import com.jallaza.zallezo.subscription.bizmine.data.bean.VipCode
import com.jallaza.zallezo.subscription.second.data.bean.VipConfigInfo
import com.jallaza.zallezo.subscription.second.data.bean.VipEmergencyContact
import com.jallaza.zallezo.subscription.second.data.bean.VipLicencesBack
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListRequest
import com.jallaza.zallezo.subscription.second.data.bean.VoucherListResponse
import com.jallaza.zallezo.subscription.second.data.repository.SubsRepo
import com.zallezo.sdk.network.exception.BaseException
import com.zallezo.subscription.common.second.data.MineCardInfo
import com.zallezo.subscription.common.second.data.RequestParam
import com.zallezo.subscription.common.second.data.SubsResponseBean
import com.zallezo.subscription.common.second.data.UserInfoBean
import com.zallezo.subscription.common.second.viewmodel.SubsViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import java.io.File

/**
 * Each method hands one repository request to fetchLiveData (FetchLiveData.kt, which runs it
 * through the inherited one) and returns the LiveData it yields. The flags differ from call to call, so when editing a method, keep that method's own
 * flags instead of copying a neighbour's.
 */
class SubsVM : SubsViewModel() {
    /**
     * Kotlin's lazy synchronizes initialization by default, so the first method to touch repo
     * creates the single SubsRepo instance, and every later call in this view model reuses it.
     */
    val repo by lazy { SubsRepo() }

    //保存用户选中的车系相关配置包,车系相关图片集合
    val carConfigInfoList = mutableListOf<CarConfigInfo>()

    /**
     * 获取车系的集合
     */
    val carVersionInfoLiveData = MutableLiveData<List<CarConfigInfo>>()

    /**
     * 获取车系ID获取订阅管理相关信息
     */
    fun queryVersionList(
        requestBean: QueryConfigList,
        errorBlock: (BaseException) -> Unit = {}
    ): LiveData<List<CarVersionInfo>> {
        // Takes the same QueryConfigList type as queryColorList and queryOthers, but yields
        // CarVersionInfo items, whose bean comes from the bizmessage package rather than second.
        // errorBlock defaults to an empty lambda, so a caller that omits it adds no handling of
        // its own beyond the showErrorToast = true flag.
        return fetchLiveData(
            repo.queryVersionList(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
            errorBlock = errorBlock
        )
    }

    /**
     * 查询车型版本列表
     */
    fun queryVersions(
        queryVersionsParams: QueryVersionsParams,
        errorBlock: (BaseException) -> Unit = {}
    ): LiveData<List<VersionData>> {
        // Uses the same flags and the same empty default errorBlock as queryVersionList. Only the
        // request type, QueryVersionsParams, and the VersionData result differ, so the two stay
        // interchangeable in how they report loading and errors.
        return fetchLiveData(
            repo.queryVersions(queryVersionsParams),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
            errorBlock = errorBlock
        )
    }


    /**
     * 车型参数
     */
    fun flatMapConcatVersion(requestInfoBean: RequestParam<QueryCarBean>) {
        // Returns nothing, so results reach the UI only through carVersionInfoLiveData. The
        // coroutine belongs to viewModelScope, so it is cancelled when the view model is cleared,
        // and a collection still running at that point stops without posting again.
        viewModelScope.launch {
            // The flow from repo.queryCarVersion starts running only when collect is called here,
            // and the lambda runs once for each value it emits. A flow that emits three times
            // therefore produces three posts.
            repo.queryCarVersion(requestInfoBean).collect {
                // The emitted value is never read. Each emission posts the carConfigInfoList
                // object itself, so observers see whatever that list holds at that moment.
                // postValue may be called from any thread, and if several posts arrive before the
                // main thread runs, only the latest one is delivered.
                carVersionInfoLiveData.postValue(carConfigInfoList)
            }

        }
    }

    /**
     * 校验有没有订单——非权益包
     */
    fun checkCarOrdersList(
        requestBean: RequestParam<QueryCheckCarNo>,
    ): LiveData<List<CheckCarOrders>> {
        // Wraps QueryCheckCarNo in RequestParam and returns a list of CheckCarOrders, whereas
        // checkCarOrders at the end of the class takes a bare order number and returns a single
        // CheckCarOrders. It accepts no errorBlock, so the only failure handling it requests is
        // the error toast flag.
        return fetchLiveData(
            repo.checkCarOrdersList(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询车型信息
     */
    fun queryCarConfigDetails(queryCarDetailRequest: QueryCarDetailRequest): LiveData<CarConfigDetails> {
        // Sets needLoadView = false but keeps showErrorToast = true. The QueryCarDetailRequest
        // goes to the repository as is, without a RequestParam wrapper.
        return fetchLiveData(
            repo.queryCarConfigDetails(queryCarDetailRequest),
            needLoadView = false,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 车系相关车图  （车型右上角图片集合）
     */
    fun queryShowImageForZallezo(carPicBean: CarPicBean): LiveData<CarPic> {
        // Because showErrorToast is false and neither errorBlock nor subsBlock is passed, this
        // method hands fetchLiveData no failure handling of its own. Only needLoadView is on.
        return fetchLiveData(
            repo.queryShowImageForZallezo(carPicBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 车系相关车图  （车型右上角图片集合）
     */
    fun queryShowImage(queryShowImageRequest: QueryShowImageRequest): LiveData<CarImageData> {
        // Differs from queryShowImageForZallezo in its request type and in needLoadView = false. The
        // error flags are the same.
        return fetchLiveData(
            repo.queryShowImage(queryShowImageRequest),
            needLoadView = false,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询车零售相关配置项。——增值服务
     */
    fun queryValueAdd(versionId: String): LiveData<MutableList<ValueAddInfo>> {
        // versionId is forwarded unchanged, and an empty string is not rejected here. The declared
        // result is a MutableList<ValueAddInfo>, not a read-only List, so observers may add to or
        // remove from what they receive.
        return fetchLiveData(
            repo.queryValueAdd(versionId),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询车型颜色接口
     */
    fun queryColorList(requestBean: QueryConfigList): LiveData<List<CarColorInfo>> {
        // Same QueryConfigList request type as queryVersionList, but showErrorToast is false and
        // there is no errorBlock parameter, so this call asks for no error reporting at all.
        return fetchLiveData(
            repo.queryColorList(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 获取车系详细参数
     */
    fun queryConfigs(
        queryConfigsParams: QueryConfigsParams,
    ): LiveData<List<CarConfigData>> {
        // Shares QueryConfigsParams with queryOptionalPackageGroup. The two differ in repository
        // call, result type and needLoadView, which is false here and true there.
        return fetchLiveData(
            repo.queryConfigs(queryConfigsParams),
            needLoadView = false,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 获取车型的大套餐包价格列表
     *        可选包 =选装包 +精选包
     *          精选包 =配置包
     *      获取车系详细参数
     */
    fun queryOptionalPackageGroup(
        queryConfigsParams: QueryConfigsParams,
    ): LiveData<List<OptionBagData>> {
        // The repository method is named optionalPackageGroupConfigs, not after this method, so
        // search for that name when tracing the call. Results come back as OptionBagData rather
        // than the CarConfigData that queryConfigs returns for the same parameters.
        return fetchLiveData(
            repo.optionalPackageGroupConfigs(queryConfigsParams),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 获取可用优惠券列表
     */
    fun queryCoupons(requestBean: RequestParam<CouponInfoRequest>): LiveData<List<CouponInfo>> {
        // The CouponInfoRequest travels inside RequestParam. Compare queryCanUseCouponForOrder,
        // which also fetches coupons but returns MineCardInfo and uses different flags.
        return fetchLiveData(
            repo.queryCoupons(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 移动app 生成订单信息接口
     */
    fun generateOrder(
        generateOrder: GenerateOrder,
        subsBlock: SubsResponseBean<PayInfo>.() -> Unit
    ): LiveData<PayInfo> {
        // subsBlock has a receiver type, SubsResponseBean<PayInfo>.() -> Unit, so inside the
        // lambda the response is this rather than it. It has no default, so every caller must
        // supply one. payDeposit and payAgainSubscription return the same PayInfo type without any
        // subsBlock.
        return fetchLiveData(
            repo.generateOrder(generateOrder),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
            subsBlock = subsBlock
        )
    }

    /**
     * 查询VIP码状态信息
     */
    fun queryOne(requestBean: RequestParam<VipCode>): LiveData<VipEmergencyContact> {
        // The VipCode inside RequestParam comes from the bizmine bean package, and queryLicense
        // takes the same parameter type. The result is one VipEmergencyContact, the type that
        // editEmergency accepts back.
        return fetchLiveData(
            repo.queryOne(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询证照信息
     */
    fun queryLicense(requestBean: RequestParam<VipCode>): LiveData<List<VipLicencesBack>> {
        // Takes the same RequestParam<VipCode> as queryOne but sets needLoadView = false and
        // returns a list of VipLicencesBack. A caller that runs both with one request object gets
        // two separate LiveData results.
        return fetchLiveData(
            repo.queryLicense(requestBean),
            needLoadView = false,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 获取订单列表
     */
    fun getOrderList(
        requestBean: QueryOrderList,
        errorBlock: (BaseException) -> Unit
    ): LiveData<OrderListResponse> {
        // errorBlock has no default here, unlike in queryVersionList, so every caller must pass a
        // handler. It is sent to fetchLiveData together with showErrorToast = true.
        return fetchLiveData(
            repo.getOrderList(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
            errorBlock = errorBlock
        )
    }

    /**
     * 线上策略优惠券查询
     */
    fun queryCanUseCouponForOrder(requestBean: RequestParam<CanUseCouponParams>): LiveData<List<MineCardInfo>> {
        // The only call in the class with isTranslated = true, and it also sets needLoadView =
        // false. isTranslated is written before mContext, which makes no difference because every
        // flag is a named argument.
        return fetchLiveData(
            repo.queryCanUseCouponForOrder(requestBean),
            needLoadView = false,
            syncRequest = true,
            showErrorToast = true,
            isTranslated = true,
            mContext = this,
        )
    }

    /**
     * 获取订单详情
     */
    fun queryOrderInfo(
        orderNo: String
    ): LiveData<OrderDetail> {
        // orderNo is forwarded as a bare string. The flags are the common set, with needLoadView,
        // syncRequest and showErrorToast on and isTranslated off, written on a single line.
        return fetchLiveData(
            repo.queryOrderInfo(orderNo),
            needLoadView = true, syncRequest = true, showErrorToast = true, mContext = this, isTranslated = false
        )
    }

    /**
     * 取消订单
     */
    fun cancelOrder(requestParam: RequestParam<CancelOrder>): LiveData<Any> {
        // The result is declared as LiveData<Any>, so it has no typed payload, the same as
        // editEmergency, commitAudit, modifyAudit and the like calls. Reading any field needs a
        // cast.
        return fetchLiveData(
            repo.cancelOrder(requestParam), needLoadView = true, syncRequest = true,
            showErrorToast = true, mContext = this, isTranslated = false
        )
    }

    /**
     * 权益忽略点资格校验
     */
    fun rightsPackage(id: String, errorBlock: (BaseException) -> Unit): LiveData<SubsRightsBean> {
        // Like getOrderList, it requires an errorBlock. The id string is forwarded unchanged, and
        // one SubsRightsBean comes back.
        return fetchLiveData(
            repo.rightsPackage(id),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
            errorBlock = errorBlock
        )
    }

    /**
     * 车主权益查询
     */
    fun queryOrderInfoRights(chooseCarVersion: String): LiveData<List<RightsInfo>> {
        // The only input is chooseCarVersion, a bare string, and the result is a list of
        // RightsInfo. Unlike rightsPackage just above, this method takes no errorBlock.
        return fetchLiveData(
            repo.queryOrderInfoRights(
                chooseCarVersion
            ),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 点赞/取消点赞
     */
    fun queryLike(requestParam: RequestParam<QueryLike>, subsBlock: (SubsResponseBean<Any>) -> Unit): LiveData<Any> {
        // Here subsBlock is an ordinary function that takes SubsResponseBean<Any> as its argument,
        // not a receiver lambda as in generateOrder. needLoadView and showErrorToast are both
        // false. queryShowImage, queryLikeCount, newsLikeRecord and newsLikeCancel share this
        // combination, making five methods in all.
        return fetchLiveData(
            repo.queryLike(requestParam),
            needLoadView = false, syncRequest = true, showErrorToast = false, mContext = this, isTranslated = false,
            subsBlock = subsBlock

        )
    }

    /**
     * 查询点赞数
     */
    fun queryLikeCount(requestParam: RequestParam<QueryLike>): LiveData<LikeCount> {
        // Takes the same RequestParam<QueryLike> as queryLike but no subsBlock, and returns a
        // typed LikeCount instead of Any. The trailing comma after the last argument is valid
        // Kotlin and has no effect.
        return fetchLiveData(
            repo.queryLikeCount(requestParam),
            needLoadView = false, syncRequest = true, showErrorToast = false, mContext = this, isTranslated = false,

        )
    }

    /**
     * 点赞
     */
    fun newsLikeRecord(requestBean: QueryLike, subsBlock: (SubsResponseBean<Any>) -> Unit): LiveData<Any> {
        // Unlike queryLike, this method passes the QueryLike bean bare, not wrapped in
        // RequestParam, so the two cannot share a single request object without unwrapping it.
        return fetchLiveData(
            repo.newsLikeRecord(requestBean),
            needLoadView = false, syncRequest = true, showErrorToast = false, mContext = this, isTranslated = false,
            subsBlock = subsBlock

        )
    }

    /**
     * 取消点赞
     */
    fun newsLikeCancel(requestBean: QueryLike, subsBlock: (SubsResponseBean<Any>) -> Unit): LiveData<Any> {
        // Matches newsLikeRecord in its bare QueryLike, its flags and its plain-function
        // subsBlock. Only the repository method differs, so a change to one method's flags leaves
        // the pair out of step unless both are edited.
        return fetchLiveData(
            repo.newsLikeCancel(requestBean),
            needLoadView = false, syncRequest = true, showErrorToast = false, mContext = this, isTranslated = false,
            subsBlock = subsBlock

        )
    }

    /**
     * 订单金额明细接口
     */
    fun queryListBySubscriptionNo(subscriptionNo: String): LiveData<List<SubsAmountDetail>> {
        // subscriptionNo is a bare string, the same kind of key that payDeposit and
        // payAgainSubscription take. The result is a list of SubsAmountDetail.
        return fetchLiveData(
            repo.queryListBySubscriptionNo(subscriptionNo),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 车主协议详情接口
     */
    fun queryClause(requestBean: RequestParam<ClauseParam>): LiveData<H5Content> {
        // ClauseParam travels in RequestParam, and the response is an H5Content. All three display
        // flags use the common settings.
        return fetchLiveData(
            repo.queryClause(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 手车分销订单支付成功后获取电子协议pdf地址
     */
    fun queryElectronicContracts(contractNo: String): LiveData<OrderDetailTotalElectronicContractsModel> {
        // Looks up a contract by a contractNo string and returns one
        // OrderDetailTotalElectronicContractsModel. electronicContractsList and
        // electronicContractsInfo further down use a QueryElectronicContracts bean and a
        // contractId instead.
        return fetchLiveData(
            repo.queryElectronicContracts(contractNo),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 根据选中套餐配置，生成相关价格信息
     */
    fun appSubPriceHandlerBean(
        priceHandler: PriceHandler,
    ): LiveData<PriceInfo> {
        // PriceHandler is forwarded as is, and a PriceInfo comes back. showErrorToast is false and
        // there is no callback parameter, so this method requests no failure handling of its own.
        return fetchLiveData(
            repo.appSubPriceHandlerBean(priceHandler),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false
        )

    }

    /**
     * 引流APP获取用户信息授权
     */
    fun thirdAppLogin(
        userId: String, phone: String, deviceId: String,
    ): LiveData<UserInfoBean> {
        // userId, phone and deviceId are all Strings passed in that order. Swapping two of them
        // would still compile, so the order must match repo.thirdAppLogin. The error toast is off.
        return fetchLiveData(
            repo.thirdAppLogin(userId, phone, deviceId),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 查询地图资质
     */
    fun qualification(
        mapProvider: String,
    ): LiveData<List<MapQualification>> {
        // mapProvider is forwarded unchanged. needLoadView is false while showErrorToast stays
        // true, and the result is a list of MapQualification.
        return fetchLiveData(
            repo.qualification(mapProvider),
            needLoadView = false,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 支付定金
     */
    fun payDeposit(type: Int, subscriptionNo: String): LiveData<PayInfo> {
        // type is an Int passed before subscriptionNo, and nothing here checks its range. The
        // result has the same PayInfo type as generateOrder, but no subsBlock is involved.
        return fetchLiveData(
            repo.payDeposit(type, subscriptionNo),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 再次支付订单
     */
    fun payAgainSubscription(orderChannel: String, subscriptionNo: String): LiveData<PayInfo> {
        // orderChannel comes first and subscriptionNo second. Both are Strings, so a call with the
        // two swapped compiles, and only the repository or server would see the mix-up.
        return fetchLiveData(
            repo.payAgainSubscription(orderChannel, subscriptionNo),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询退款列表
     */
    fun queryRefundList(requestParam: RequestParam<CarRefundListRequest>): LiveData<List<CarRefundListReponse>> {
        // Takes a RequestParam<CarRefundListRequest> and returns a list of CarRefundListReponse.
        // getRefundDetail fetches a single entry by id.
        return fetchLiveData(
            repo.queryRefundList(requestParam),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 身份证识别OCR
     */
    fun identityOcrRecognize(filePath: String, ocrType: Int): LiveData<OCRIdCard> {
        // Receives a path string rather than a File, while upFileToOss takes a File. ocrType is
        // forwarded exactly as given.
        return fetchLiveData(
            repo.identityOcrRecognize(filePath, ocrType),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 驾驶证识别OCR
     */
    fun driverOcrRecognize(filePath: String, type: Int): LiveData<DriverOcrResponse> {
        // Has the same path-plus-Int shape and the same flags as identityOcrRecognize. The result
        // type is DriverOcrResponse.
        return fetchLiveData(
            repo.driverOcrRecognize(filePath, type),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 编辑紧急联系人
     */
    fun editEmergency(params: VipEmergencyContact): LiveData<Any> {
        // Accepts the VipEmergencyContact type that queryOne returns, so a fetched contact can be
        // changed and sent back. showErrorToast is false, and isTranslated is written before
        // mContext, as in queryCanUseCouponForOrder.
        return fetchLiveData(
            repo.editEmergency(params),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            isTranslated = false,
            mContext = this,
        )
    }

    /**
     * 提交审核
     */
    fun commitAudit(idCardCommitAudit: IdCardCommitAudit): LiveData<Any> {
        // Uses the same IdCardCommitAudit bean and the same flags as modifyAudit. Only the
        // repository method differs.
        return fetchLiveData(
            repo.commitAudit(idCardCommitAudit),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 查询紧急联系人（亲属关系列表）
     */
    fun vipEmergencyContact(): LiveData<List<RelationShip>> {
        // Takes no arguments, so every call sends an identical request from this side. The result
        // is a list of RelationShip.
        return fetchLiveData(
            repo.vipEmergencyContact(),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询其他配置
     */
    fun queryOthers(
        requestBean: QueryConfigList,
    ): LiveData<List<VipConfigInfo>> {
        // The third method that takes a QueryConfigList. Its error toast is off, and it returns a
        // list of VipConfigInfo.
        return fetchLiveData(
            repo.queryOthers(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询增值服务相关按钮
     */
    fun queryAddValueServices(
        versionId: String, subscriptionType: Int, period: Int
    ): LiveData<MutableList<AddValueServiceData>> {
        // subscriptionType and period are forwarded unchanged. Nothing here rejects zero or negative
        // values.
        return fetchLiveData(
            repo.queryAddValueServices(
                versionId,
                subscriptionType, period
            ),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 上传图片/获取oss地方
     */
    fun upFileToOss(file: File): LiveData<UploadPicBean> {
        // The repository method is upOssFile, which is not this method's name. The File is handed
        // over as given, with no check here that it exists or can be read.
        return fetchLiveData(
            repo.upOssFile(file),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 修改审核
     */
    fun modifyAudit(idCardCommitAudit: IdCardCommitAudit): LiveData<Any> {
        // Identical to commitAudit apart from calling repo.modifyAudit. If the flags of either one
        // change, the other must be edited separately to stay in step.
        return fetchLiveData(
            repo.modifyAudit(idCardCommitAudit), needLoadView = true, syncRequest = true,
            showErrorToast = true, mContext = this, isTranslated = false
        )
    }

    /**
     * 查询记录
     */
    fun queryRecord(
        requestBean: RequestParam<BaseRecordRequest>,
    ): LiveData<BaseRecordBean> {
        // BaseRecordRequest goes inside RequestParam, and a single BaseRecordBean comes back. The
        // flags are the common set.
        return fetchLiveData(
            repo.queryRecord(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 电子合同列表
     */
    fun electronicContractsList(
        requestBean: QueryElectronicContracts,
    ): LiveData<List<ElectorContract>> {
        // Takes a bare QueryElectronicContracts bean and returns a list of ElectorContract.
        // electronicContractsInfo opens one contract by its id.
        return fetchLiveData(
            repo.electronicContractsList(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询门店列表
     */
    fun queryMixStoreList(
        requestBean: QueryMixStoreList,
    ): LiveData<MutableList<ValueNearAddressInfo>> {
        // The bare QueryMixStoreList bean returns a MutableList of ValueNearAddressInfo. The error
        // toast is off.
        return fetchLiveData(
            repo.queryMixStoreList(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 合同信息查看
     */
    fun electronicContractsInfo(
        contractId: String,
    ): LiveData<PdfInfo> {
        // A contractId string goes in and a PdfInfo comes out. The error toast is off here, while
        // electronicContractsList above keeps it on.
        return fetchLiveData(
            repo.electronicContractsInfo(contractId),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 客服热线
     */
    fun customerServiceHotlines(): LiveData<Hotline> {
        // Takes no arguments and returns a single Hotline. All three display flags use the common
        // settings.
        return fetchLiveData(
            repo.customerServiceHotlines(),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 获取管家信息
     */
    fun getStewardInfo(requestParam: RequestParam<StewardInfoRequest>): LiveData<Any> {
        // The result is untyped Any?.
        return fetchLiveData(
            repo.getStewardInfo(requestParam),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }


    /**
     * 查询订单支付信息
     */
    fun queryOrderPay(
        requestParam: RequestParam<QueryOrderPayRequest>,
    ): LiveData<QueryOrderPayResponse> {
        // QueryOrderPayRequest goes inside RequestParam, and one QueryOrderPayResponse comes back.
        // The flags are the common set.
        return fetchLiveData(
            repo.queryOrderPay(requestParam),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询退款详情信息
     */
    fun getRefundDetail(
        id: String,
    ): LiveData<QueryRefundDetailResponse> {
        // The id string is forwarded unchanged to fetch one QueryRefundDetailResponse, the
        // single-entry counterpart of queryRefundList.
        return fetchLiveData(
            repo.getRefundDetail(id),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询订阅套餐
     */
    fun querySubscriptionPackage(
        requestBean: QuerySubscriptionPackage,
    ): LiveData<MutableList<SubscriptionPackageBean>> {
        // One of the 11 calls with needLoadView = false, and the error toast stays on. The result
        // is a MutableList of SubscriptionPackageBean.
        return fetchLiveData(
            repo.querySubscriptionPackage(requestBean),
            needLoadView = false,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询订阅套餐详情
     */
    fun querySubscriptionPackageDetail(
        channelSource: String,
    ): LiveData<SubscriptionPackageDetail> {
        // channelSource is the only input. Unlike querySubscriptionPackage, this method keeps
        // needLoadView on and turns the error toast off.
        return fetchLiveData(
            repo.querySubscriptionPackageDetail(channelSource),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = false,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询凭证详情
     */
    fun getVoucherDetail(
        id: String,
    ): LiveData<QueryVoucherDetailResponse> {
        // The id string is forwarded unchanged to fetch one QueryVoucherDetailResponse, the detail
        // view for an entry from queryVoucherList.
        return fetchLiveData(
            repo.getVoucherDetail(id),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 凭证
     */
    fun queryVoucherList(
        requestParam: RequestParam<VoucherListRequest>,
    ): LiveData<MutableList<VoucherListResponse>> {
        // requestParam is the RequestParam<VoucherListRequest> wrapper and is passed through as
        // is.
        return fetchLiveData(
            repo.queryVoucherList(requestParam),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false,
        )
    }

    /**
     * 查询违章信息
     */
    fun queryViolation(
        requestBean: RequestParam<SubcriptionNo>,
    ): LiveData<MutableList<ViolationInfo>> {
        // The SubcriptionNo bean, spelled that way in its type name, travels in RequestParam, and
        // the result is a MutableList of ViolationInfo. queryViolationDetail takes one id.
        return fetchLiveData(
            repo.queryViolation(requestBean),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 查询违章详情
     */
    fun queryViolationDetail(
        id: String,
    ): LiveData<ViolationDetail> {
        // The id string is forwarded unchanged, and one ViolationDetail comes back. The flags are
        // the common set.
        return fetchLiveData(
            repo.queryViolationDetail(id),
            needLoadView = true,
            syncRequest = true,
            showErrorToast = true,
            mContext = this,
            isTranslated = false
        )
    }

    /**
     * 校验车辆订单
     */
    fun checkCarOrders(
        orderNumber: String,
    ): LiveData<CheckCarOrders> {
        // Takes a bare orderNumber and returns one CheckCarOrders, while checkCarOrdersList takes
        // a wrapped QueryCheckCarNo and returns a list.
        return fetchLiveData(
            repo.checkCarOrders(
                orderNumber
            ), needLoadView = true, syncRequest = true,
            showErrorToast = true, mContext = this, isTranslated = false
        )
    }

}
