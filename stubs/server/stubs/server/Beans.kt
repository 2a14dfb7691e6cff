// Stand-in for the subscription backend, which can't be had: the JSON shapes the stand-in answers
// with. Field names and types follow the app's beans (named beside each class) so Gson fills them.
package stubs.server

/** com.zallezo.subscription.common.second.data.RecordsBean */
class RecordsOut<T>(
    val current: Int,
    val size: Int,
    val total: Int,
    val pages: Int,
    val records: List<T>,
)

/**
 * com.zallezo.subscription.common.second.data.BannerBean (missing from the app; inferred from
 * HomeFragment, MineFragment and DateExpandKt.jumpRules, plus the fields of bizmine BannerInfo).
 */
class BannerOut(
    val id: String,
    val name: String,
    val imageUrl: String,
    /** 1 app page (pageUrl), 2 WeChat mini program, 4 H5 (jumpUrl), 5 contract (clauseCode), 6 news. */
    val jumpType: Int,
    val pageUrl: String,
    val jumpUrl: String,
    val clauseCode: String,
    val clauseId: String,
    val pageId: String,
    val newsId: String,
    val newsTitle: String,
    val newsSubTitle: String,
    val newsContentHeadImage: String,
    val newsCoverUrl: String,
    /** Position: "index" (home) or "my" (mine). */
    val type: String,
    /** 1 shown, 0 hidden. */
    val display: Int,
    val sort: Int,
    val cityCode: Int,
    val channelSource: String,
    val deleted: Int = 0,
    val creatorId: String = "admin",
    val creatorName: String = "运营",
    val modifierId: String = "admin",
    val modifierName: String = "运营",
    val createdTime: String,
    val modifiedTime: String,
)

/** com.jallaza.zallezo.subscription.bizhome.data.bean.CardBean */
class CardOut(
    val composeType: Int,
    val createdTime: String,
    val creatorId: String,
    val deleted: Int,
    val id: String,
    val likeNum: String,
    val modifiedTime: String,
    val modifierId: String,
    val newsContentHeadImage: String,
    val newsCoverUrl: String,
    val newsId: String,
    val newsSubTitle: String,
    val newsTitle: String,
    val sort: Int,
    val viewNum: String,
)

/** com.zallezo.subscription.common.second.data.CityDataBean */
class CityOut(
    val city: String,
    val cityCode: Int,
    val isLocation: Int,
    val isMinDistance: Int,
    val isDefaultCity: Int,
    val latitude: String,
    val longitude: String,
)

/** com.jallaza.zallezo.subscription.bizhome.data.bean.UpdateBean */
class UpdateOut(
    val channelCode: String,
    val channelName: String,
    val forceUpgrade: Int,
    val remark: String,
    val updateDesc: String,
    val version: String,
    val downloadUrl: String,
    val forceJumpBrowser: Int,
)

/** com.zallezo.subscription.common.second.data.UserInfoBean */
class UserInfoOut(
    val id: String,
    val inviteCode: String?,
    val isNew: Int,
    val isRealName: Int,
    val memberId: String,
    val nickName: String,
    val token: String,
    val vipCode: String,
    /** Masked, e.g. 138****0000. */
    val phone: String,
    val headImg: String,
    val realPhone: String,
    val name: String,
)

/** second/data/bean/SubscriptionPackageDetail */
class SubscriptionPackageDetailOut(val introductionImages: List<String>)

/** bizmine/data/bean/Hotline (same shape in second/data/bean) */
class HotlineOut(val hotline: String, val id: String)

/**
 * bizmessage MessageAndNotifyLatestDetails, and MessageOrNotifyByPageDetails (missing; the same
 * fields plus orderType and subscriptionNo, which MessageInfoFragment reads).
 */
class MessageDetailsOut(
    /** 0 unread, 1 read (for the asking user). */
    val readStatus: Int,
    val image: String,
    val modifiedTime: String,
    val creatorId: String,
    val modifierId: String,
    val systemMsgId: String,
    val title: String,
    /** 1 system notification, 2 order message. */
    val type: Int,
    val content: String,
    val sendTime: String,
    val deleted: Int,
    /** 1 when the notification goes to every user. */
    val allVip: Int,
    val tenantId: String,
    val createdTime: String,
    val id: String,
    val vipCode: String,
    /** Order messages only: "3" opens the voucher page, anything else the order page. */
    val orderType: String?,
    val subscriptionNo: String?,
)

/** bizmessage MessageAndNotifyLatestInfo (missing; inferred): one per message type. */
class LatestInfoOut(
    /** 1 system notification, 2 order message. */
    val type: Int,
    /** Unread messages of this type for the asking user. */
    val unReadCount: Int,
    /** The newest message of this type, or null when there is none. */
    val details: MessageDetailsOut?,
)

/** bizmessage MessageOrNotifyByPageResponse: paging counts are strings there. */
class MessagePageOut(
    val current: String,
    val total: String,
    val pages: String,
    val offset: String,
    val size: String,
    val records: List<MessageDetailsOut>,
)
