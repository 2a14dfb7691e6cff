// Stand-in for the subscription backend, which can't be had: the one table of the stand-in's
// endpoints. A new endpoint is one handler function (in the file of its module) and one row here.
package stubs.server

/**
 * Method, path (leading/trailing slash ignored, `{x}` = one path segment), whether a live token is
 * required (else HTTP 401), and the handler. Rows are tried in order.
 */
val ROUTES: List<Route> = listOf(
    // placeholder images that the seed data points at
    Route("GET", "img/{name}", auth = false, ::image),

    // home (bizhome HomeService; banners also bizmine LoginService.getBanner)
    Route("POST", "phone/bannerDeploy/action/queryList", auth = false, ::bannerQueryList),
    Route("POST", "phone/newsDeploy/action/queryByPage", auth = false, ::newsQueryByPage),
    // home: cities with stores, new members' gifts, app update and its download (HomeEndpoints.kt)
    Route("POST", "phone/storeCity/action/queryList", auth = false, ::storeCityQueryList),
    Route("GET", "phone/coupons/getNewGifts/{vipId}", auth = true, ::newGifts),
    Route("POST", "phone/appVersions/action/getVersionUploadInfo", auth = false, ::versionUploadInfo),
    Route("GET", "download/{name}", auth = false, ::download),

    // subscription (second SubsService)
    Route("POST", "phone/subscriptionIntroduction/action/querySubscriptionIntroduction", auth = false, ::subscriptionIntroduction),
    // news page: detail and likes (second WebViewFragment)
    Route("GET", "phone/news/{newsId}", auth = false, ::newsInfo),
    Route("POST", "phone/newsLikeRecord", auth = true, ::newsLikeRecord),
    Route("POST", "phone/newsLikeRecord/cancel", auth = true, ::newsLikeCancel),
    Route("POST", "phone/newsLikeRecord/action/queryOne", auth = false, ::newsLikeQueryOne),
    Route("POST", "phone/newsLikeRecord/action/queryCount", auth = false, ::newsLikeQueryCount),
    // subscribing: packages, rights, rental calendar, car versions and configuration (SubsEndpoints.kt)
    Route("POST", "phone/subscriptionPackage/queryList", auth = true, ::subscriptionPackageQueryList),
    Route("GET", "phone/rightsPackage/{id}", auth = true, ::rightsPackage),
    Route("POST", "phone/v2/subscription/action/getChooseTime", auth = true, ::getChooseTime),
    Route("POST", "phone/calendar/getCalendar", auth = true, ::getCalendar),
    Route("POST", "phone/car/v2/action/queryVersions", auth = true, ::queryVersions),
    Route("POST", "phone/car/v2/action/queryConfigs", auth = true, ::queryConfigs),
    Route("POST", "phone/carImage/action/queryShowImage", auth = true, ::queryShowImage),
    Route("POST", "phone/cars/v2/optionalPackageGroupConfigs", auth = true, ::optionalPackageGroupConfigs),
    Route("POST", "phone/v2/subscription/action/queryAppreciationServices", auth = true, ::queryAppreciationServices),
    // confirming the order: the car's details, coupons that fit, the price, placing the order (ConfirmEndpoints.kt)
    Route("POST", "phone/cars/v2/queryCarDetail", auth = true, ::queryCarDetail),
    Route("POST", "phone/coupons/action/queryCanUseCouponForOrder", auth = true, ::queryCanUseCouponForOrder),
    Route("POST", "phone/subscriptionPrice/action/priceHandler", auth = true, ::priceHandler),
    Route("POST", "phone/v2/subscription/action/paySubscription", auth = true, ::paySubscription),
    // address: pick-up/return stores, the map provider's certification; the map SDK stand-in's place
    // search and reverse geocoding, answered from the same stores and places (AddressEndpoints.kt)
    Route("POST", "phone/netWork/queryList", auth = true, ::netWorkQueryList),
    Route("POST", "phone/map/action/qualification", auth = true, ::mapQualification),
    Route("GET", "place/v2/search", auth = false, ::placeSearch),
    Route("GET", "reverse_geocoding/v3", auth = false, ::reverseGeocoding),
    // after the order: contracts (and their PDFs), vouchers, refunds, check reports, violations, unsubscribing (AfterOrderEndpoints.kt)
    Route("POST", "phone/electronicContracts/v2/action/queryList", auth = true, ::contractsQueryList),
    Route("GET", "phone/electronicContracts/v2/action/queryDetail/{id}", auth = true, ::contractDetail),
    Route("GET", "contracts/{name}", auth = false, ::contractPdf),
    Route("POST", "phone/receiptOrders/action/queryList", auth = true, ::vouchersQueryList),
    Route("GET", "phone/receiptOrders/{id}", auth = true, ::voucherDetail),
    Route("POST", "phone/subscriber/action/queryOrderPay", auth = true, ::voucherOrderPay),
    Route("POST", "phone/refundOrders/action/queryList", auth = true, ::refundsQueryList),
    Route("GET", "phone/refundOrders/app/{id}", auth = true, ::refundDetail),
    Route("POST", "phone/checkCarOrders/v2/action/queryList", auth = true, ::checkCarsQueryList),
    Route("GET", "phone/checkCarOrders/v2/{orderNumber}", auth = true, ::checkCarDetail),
    Route("POST", "phone/carBreakRulesLogs/action/queryList", auth = true, ::violationsQueryList),
    Route("GET", "phone/carBreakRulesLogs/{id}", auth = true, ::violationDetail),
    Route("GET", "phone/subscribeOrderPriceDetails/queryListBySubscriptionNo/{subscriptionNo}", auth = true, ::priceDetailsBySubscriptionNo),
    Route("POST", "phone/applyReasons/v2/action/queryList", auth = true, ::applyReasonsQueryList),
    Route("POST", "phone/refundOrder/v2/queryRefundAmount", auth = true, ::queryRefundAmount),
    Route("POST", "phone/refundOrders/v2/action/queryRefundAmount", auth = true, ::queryRefundCost),
    Route("POST", "phone/refundOrders/v2", auth = true, ::submitRefund),
    // orders: the member's order list and each order's operation log (OrderListEndpoints.kt)
    Route("POST", "phone/v2/subscription/queryPage", auth = true, ::subscriptionQueryPage),
    Route("POST", "phone/operationLog/action/queryByPage", auth = true, ::operationLogQueryByPage),
    // order detail: the order, its rights and contract signers, cancelling, paying the deposit (OrderDetailEndpoints.kt)
    Route("GET", "phone/v2/subscription/{orderNo}", auth = true, ::orderInfo),
    Route("POST", "phone/rightsItem/v2/action/queryList", auth = true, ::rightsItemQueryList),
    Route("POST", "phone/subscriber/v2/action/cancelOrder", auth = true, ::cancelOrder),
    Route("POST", "phone/v2/subscription/action/payDeposit", auth = true, ::payDeposit),
    Route("GET", "phone/electronicContracts/action/queryDetail/{orderNo}", auth = true, ::electronicContractSigners),

    // messages (bizmessage MsgsService)
    Route("POST", "phone/messages/action/queryLatest", auth = true, ::messagesQueryLatest),
    Route("POST", "phone/messages/action/markAsRead", auth = true, ::messagesMarkAsRead),
    Route("POST", "phone/messages/action/queryByPage", auth = true, ::messagesQueryByPage),
    // messages: an order message's order (bizmessage MsgsService.getBySubscriptionNo); no number: refused
    Route("GET", "phone/v2/subscription/getBySubscriptionNo/{subscriptionNo}", auth = true, ::subscriptionByNo),
    Route("GET", "phone/v2/subscription/getBySubscriptionNo", auth = true, ::subscriptionByNo),

    // vip (bizmine LoginService)
    Route("POST", "phone/vip/getCaptcha", auth = false, ::vipGetCaptcha),
    Route("POST", "phone/vip/login", auth = false, ::vipLogin),
    Route("POST", "phone/vip/action/queryVipInfo", auth = true, ::vipQueryVipInfo),
    Route("POST", "phone/v2/subscription/getProgressingSubscriptionOrder", auth = true, ::progressingSubscriptionOrders),
    Route("GET", "phone/customerServiceHotlines/{id}", auth = false, ::customerServiceHotline),
    // H5 pages (bizmine LoginService)
    Route("POST", "phone/commonQuestion/queryCommonQuestionForH5", auth = false, ::commonQuestionForH5),
    // mine settings: name and head image, uploads, logout (MineSettingsEndpoints.kt)
    Route("PUT", "phone/vip", auth = true, ::vipEdit),
    Route("POST", "phone/oss/inputFile", auth = true, ::ossInputFile),
    Route("GET", "oss/{name}", auth = false, ::ossFile),
    Route("POST", "phone/vip/logout", auth = true, ::vipLogout),

    // paying: the order handed to the gpay cashier, and the cashier's own endpoints (CashierEndpoints.kt;
    // the cashier token of the PayInfo is checked by each handler, not here)
    Route("POST", "phone/v2/subscription/action/payAgainSubscription", auth = true, ::payAgainSubscription),
    Route("GET", "api/v2/mobile/cashier/v3/order/query/{payId}", auth = false, ::cashierOrderQuery),
    Route("GET", "api/v2/mobile/cashier/v3/order/query/amount/{payId}", auth = false, ::cashierAmountQuery),
    Route("GET", "api/v2/mobile/cashier/v2/query/{payTransactionNo}", auth = false, ::cashierTransactionQuery),
    Route("GET", "api/v2/mobile/cashier/v3/pay", auth = false, ::cashierPay),
    Route("POST", "api/v2/mobile/cashier/v4/pay", auth = false, ::cashierPay),
    Route("POST", "api/v2/mobile/cashier/preAuth/freeze", auth = false, ::cashierPreAuthFreeze),
    Route("POST", "api/v2/mobile/cashier/preAuth/query", auth = false, ::cashierPreAuthQuery),
    Route("GET", "api/v2/mobile/cashier/v3/remit", auth = false, ::cashierRemit),
    Route("POST", "api/v2/mobile/cashier/v4/remit", auth = false, ::cashierRemit),
    // mine: card pack, certificates, emergency contact, invoice titles (bizmine LoginService; MineCardsEndpoints.kt)
    Route("POST", "phone/coupons/action/countByDiscountKind", auth = true, ::couponsCountByKind),
    Route("POST", "phone/coupons/action/queryNotUsedByPage", auth = true, ::couponsNotUsedByPage),
    Route("POST", "phone/coupons/action/queryExpiredAndUsedCouponByPage", auth = true, ::couponsExpiredAndUsedByPage),
    Route("POST", "phone/exchangeCode/action/receive", auth = true, ::exchangeCodeReceive),
    Route("POST", "phone/chinaDataPay/v2/action/identityOcrRecognize", auth = true, ::identityOcrRecognize),
    Route("POST", "phone/chinaDataPay/v2/action/driverOcrRecognize", auth = true, ::driverOcrRecognize),
    Route("POST", "phone/vipLicence/commitAudit", auth = true, ::licenceCommitAudit),
    Route("POST", "phone/vipLicence/v2/modifyAudit", auth = true, ::licenceModifyAudit),
    Route("POST", "phone/vipLicence/v2/action/queryLicense", auth = true, ::licenceQuery),
    Route("POST", "phone/vipEmergencyContact/action/queryOne", auth = true, ::emergencyContactQueryOne),
    Route("POST", "phone/vipEmergencyContact/v2", auth = true, ::emergencyContactSave),
    Route("GET", "phone/vipEmergencyContact/v2/action/queryList", auth = true, ::emergencyContactRelations),
    Route("POST", "phone/vipInvoice", auth = true, ::invoiceCreate),
    Route("PUT", "phone/vipInvoice", auth = true, ::invoiceEdit),
    Route("DELETE", "phone/vipInvoice/{id}", auth = true, ::invoiceDelete),
    Route("POST", "phone/vipInvoice/action/queryList", auth = true, ::invoiceQueryList),
)

/** GET img/<name>.png: a placeholder PNG shipped in stubs/server/img/. */
fun image(c: Call): Reply {
    val name = c.pathParams["name"].orEmpty()
    if (!Regex("[A-Za-z0-9_-]+\\.png").matches(name)) return Reply.Status(404, "404", "图片不存在")
    val bytes = c.server.image(name) ?: return Reply.Status(404, "404", "图片不存在")
    return Reply.Raw(200, "image/png", bytes)
}
