/*
 * Declares, as Retrofit annotations, the HTTP requests the app sends to its backend, grouped by
 * feature: shared actions, login and registration, user profile, housing, cars, circle posts, news
 * flashes, second-hand goods, local services, dining and entertainment, courier and recycling
 * points, matchmaking and recruitment. Each method ties one ApiPath constant to an HTTP verb and a
 * body encoding. Scalar arguments become form fields, open-ended filters go in a form map, publish
 * and edit calls take a caller-built RequestBody, and one call sends multipart parts. Every method
 * returns an RxJava Observable whose type argument is the shape the response JSON is parsed into:
 * either the BaseResponse envelope or a bean that is the whole body. The interface holds no state.
 */
package com.valvator.circle.data.http.api;

import com.bridazo.bean.SecondHandGoodBean;
import com.common.dashang.DaShangBean;
import com.evvanix.bean.ActiveBean;
import com.evvanix.bean.BeanInfoBean;
import com.evvanix.bean.ConditionsBean;
import com.evvanix.bean.EducationTypeBean;
import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.evvanix.bean.PartyPicsBean;
import com.evvanix.bean.TypeBean;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.ResumeExist;
import com.lorvetra.entity.CarMainEntity;
import com.lorvetra.entity.CarMineBean;
import com.lorvetra.entity.DaiBanBean;
import com.lorvetra.entity.NewCarEntity;
import com.talredor.bean.PayOrderBean;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.BannerInfo;
import com.valvator.circle.data.bean.BlindResponse;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.data.bean.ClientServerBean;
import com.valvator.circle.data.bean.CollectEntity;
import com.valvator.circle.data.bean.CommentDetailBean;
import com.valvator.circle.data.bean.HouseBanner;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.HouseDayRentListBean;
import com.valvator.circle.data.bean.HouseMineBean;
import com.valvator.circle.data.bean.HouseNewListBean;
import com.valvator.circle.data.bean.HouseSecHandListBean;
import com.valvator.circle.data.bean.HouseShopListBean;
import com.valvator.circle.data.bean.HouseWholeRentListBean;
import com.valvator.circle.data.bean.HouseWorkBuidingListBean;
import com.valvator.circle.data.bean.HouseWorkShopListBean;
import com.valvator.circle.data.bean.IsCanAddInfoNewBean;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MessageCount;
import com.valvator.circle.data.bean.Near;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.bean.ShopInforBean;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.data.bean.VersionInfoBean;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.ui.page.home.bean.ExpressBean;
import com.valvator.circle.ui.page.home.bean.JNNewsBean;
import com.valvator.circle.ui.page.home.bean.JNNewsDetailBean;
import com.valvator.circle.ui.page.home.bean.RecommentBean;
import com.valvator.circle.ui.page.home.bean.WasteRecoveryBean;
import com.valvator.circle.ui.page.mine.bean.CommentsNumBean;
import com.valvator.circle.ui.page.mine.bean.CompanyDetailBean;
import com.valvator.circle.ui.page.mine.bean.DeliverManageBean;
import com.valvator.circle.ui.page.mine.bean.LookMeBean;
import com.valvator.circle.ui.page.mine.bean.MyBillBean;
import com.valvator.circle.ui.page.mine.bean.MyCVVisitorsBean;
import com.valvator.circle.ui.page.mine.bean.MyCommentsBean;
import com.valvator.circle.ui.page.mine.bean.MyNewsBean;
import com.valvator.circle.ui.page.mine.bean.OpenMembershipBean;
import com.valvator.circle.ui.page.mine.bean.PersonRecomentdationBean;
import com.valvator.circle.ui.page.mine.bean.PraiseMeBean;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.velvirix.bean.CommentsBean;
import com.velvirix.bean.DailySpecialBean;
import com.velvirix.bean.OrderDetailBean;
import com.velvirix.bean.TypeInfoBean;
import com.zentefen.bean.BannerBean;
import com.zentefen.bean.LocalServicesBean;
import com.zentefen.bean.MyLocalServicesBean;
import com.zentefen.bean.ServicesTypeBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 圈子主应用的接口（房产、车辆、二手、本地服务、吃喝玩乐、快递、回收、相亲、快讯、用户等）
 * 路径见 ApiPath；返回 BaseResponse 的由 RetrofitUtil.execute/execute2 解包 data，其余由 execute3 整体返回
 */
public interface API {

    // ---------------- 通用 ----------------

    @GET(ApiPath.GET_AREA_LIST)
    Observable<BaseResponse<PageList<AreaBean>>> getAreaList();

    /**
     * A GET with no parameters. The banner list arrives as a PageList inside the envelope, the
     * same nesting getAreaList uses.
     */
    @GET(ApiPath.GET_BANNER)
    Observable<BaseResponse<PageList<BannerInfo>>> getBanner();

    @FormUrlEncoded
    @POST(ApiPath.CHECK_VERSION)
    Observable<BaseResponse<VersionInfoBean>> checkVersion(@Field("appType") int appType, @Field("version") String version, @Field("channel") String channel);

    /**
     * The return type is the bean itself rather than a BaseResponse, so the whole JSON body is
     * parsed into ClientServerBean and there is no envelope to unwrap.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_CLIENT_SERVER)
    Observable<ClientServerBean> GetClientServer(@Field("typeId") String typeId);

    /**
     * Two overloads post to the same path with the same three field names. Java picks this one
     * when resourceId is an int, and Retrofit converts it to text. An id of 42 therefore goes out
     * as "42", exactly what the String overload would send.
     */
    @FormUrlEncoded
    @POST(ApiPath.SHARE_RESOURCE)
    Observable<BaseResponse<String>> shareResource(@Field("userId") String userId, @Field("resourceId") int resourceId, @Field("typeId") int typeId);

    /**
     * String variant of the share call, for callers whose resource id is already text. A null
     * resourceId drops that field from the form instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST(ApiPath.SHARE_RESOURCE)
    Observable<BaseResponse<String>> shareResource(@Field("userId") String userId, @Field("resourceId") String resourceId, @Field("typeId") int typeId);

    /**
     * Identifies the target with the same userId, resourceId and typeId trio as the share call,
     * plus a status integer whose values the server defines.
     */
    @FormUrlEncoded
    @POST(ApiPath.USER_COLLECT)
    Observable<BaseResponse<String>> userCollect(@Field("userId") String userId, @Field("resourceId") int resourceId, @Field("typeId") int typeId, @Field("status") int status);

    /**
     * Unlike userCollect, resourceId is a String here. An extra type field is sent alongside
     * typeId, so the caller must supply both integers.
     */
    @FormUrlEncoded
    @POST(ApiPath.THUMB_UP)
    Observable<BaseResponse<String>> thumbUp(@Field("userId") String userId, @Field("type") int type, @Field("resourceId") String resourceId, @Field("typeId") int typeId);

    /**
     * Paged by currentPage and pageSize, both sent as integers. Page 1 with size 20 posts
     * currentPage=1 and pageSize=20.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_SHARE_USER_INFO)
    Observable<BaseResponse<DaShangBean>> getShareUserInfo(@Field("userId") String userId, @Field("resourceId") int resourceId, @Field("typeId") int typeId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @POST(ApiPath.FEED_BACK_ADD)
    Observable<BaseResponse<Object>> feedBackAdd(@Body RequestBody body);

    /**
     * Parsed straight into IsCanAddInfoNewBean with no envelope. moduleId travels as a plain
     * integer field.
     */
    @FormUrlEncoded
    @POST(ApiPath.IS_CAN_ADD_INFO_NEW)
    Observable<IsCanAddInfoNewBean> IsCanAddInfoNew(@Field("userId") String userId, @Field("moduleId") int moduleId);

    /**
     * The response is the full PayOrderBean, not the PayOrderBean.DataBean that the publish calls
     * below return inside an envelope.
     */
    @FormUrlEncoded
    @POST(ApiPath.MODULE_V_I_P_ORDER)
    Observable<PayOrderBean> ModuleVIPOrder(@Field("userId") String userId, @Field("moduleId") double moduleId);

    /**
     * Two overloads share this path. This one has no isLogin argument, so the server receives only
     * mobile and codeType.
     */
    @FormUrlEncoded
    @POST(ApiPath.SEND_MOBILE_CODE)
    Observable<BaseResponse<String>> sendMobileCode(@Field("mobile") String mobile, @Field("codeType") int codeType);

    /**
     * Sends the same request plus an isLogin field. With the shorter overload, that field is
     * absent from the form rather than sent as zero.
     */
    @FormUrlEncoded
    @POST(ApiPath.SEND_MOBILE_CODE)
    Observable<BaseResponse<String>> sendMobileCode(@Field("mobile") String mobile, @Field("codeType") int codeType, @Field("isLogin") int isLogin);

    // ---------------- 登录注册 ----------------

    @FormUrlEncoded
    @POST(ApiPath.LOGIN_BY_PWD)
    Observable<BaseResponse<LoginUser>> loginByPwd(@Field("mobile") String mobile, @Field("passWord") String passWord);

    /**
     * Returns the same LoginUser type as loginByPwd but sends a code field in place of passWord.
     */
    @FormUrlEncoded
    @POST(ApiPath.LOGIN_BY_CODE)
    Observable<BaseResponse<LoginUser>> loginByCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * data is declared Object, so whatever JSON the server puts there is not bound to a specific
     * bean.
     */
    @FormUrlEncoded
    @POST(ApiPath.IS_REGISTED)
    Observable<BaseResponse<Object>> isRegisted(@Field("mobile") String mobile);

    /**
     * A null inviteCode is omitted from the form, but an empty string is still sent as an empty
     * inviteCode field. Callers choose between the two deliberately.
     */
    @FormUrlEncoded
    @POST(ApiPath.REGISTER)
    Observable<BaseResponse<LoginUser>> register(@Field("mobile") String mobile, @Field("code") String code, @Field("passWord") String passWord, @Field("inviteCode") String inviteCode);

    /**
     * Takes the same mobile, code and passWord fields as register, minus inviteCode, and returns
     * only a string payload.
     */
    @FormUrlEncoded
    @POST(ApiPath.RE_FOUND_PWD)
    Observable<BaseResponse<String>> reFoundPwd(@Field("mobile") String mobile, @Field("code") String code, @Field("passWord") String passWord);

    /**
     * Like isRegisted, the call is keyed by mobile alone and the payload is untyped.
     */
    @FormUrlEncoded
    @POST(ApiPath.IS_FULL_INFO)
    Observable<BaseResponse<Object>> isFullInfo(@Field("mobile") String mobile);

    // ---------------- 用户 ----------------

    @POST(ApiPath.EDIT_USER_INFO)
    Observable<BaseResponse<String>> editUserInfo(@Body RequestBody body);

    /**
     * Coordinates go out as decimal text, so 31.23 becomes "31.23". Here latitude comes before
     * longitude in the argument list.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_USER_INFO)
    Observable<BaseResponse<User>> getUserInfo(@Field("userId") String userId, @Field("typeId") int typeId, @Field("resourceUserId") String resourceUserId, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * Longitude precedes latitude in this signature, the reverse of getUserInfo. Callers must pass
     * arguments in this order. The field names keep values labelled correctly on the wire, but a
     * swapped call still compiles because both are double.
     */
    @FormUrlEncoded
    @POST(ApiPath.UPDATE_LOCATION)
    Observable<BaseResponse<String>> updateLocation(@Field("userId") String userId, @Field("flag") int flag, @Field("longitude") double longitude, @Field("latitude") double latitude, @Field("address") String address);

    /**
     * Only userId is sent. The counts come back as a MessageCount bean in the envelope.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_MESSAGE_COUNT)
    Observable<BaseResponse<MessageCount>> getMessageCount(@Field("userId") String userId);

    /**
     * Each map entry becomes one form field. Retrofit rejects a null key or a null value with an
     * IllegalArgumentException when the request is built, so absent filters must be left out of
     * the map rather than set to null.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_COLLECTS)
    Observable<BaseResponse<PageList<CollectEntity>>> getCollects(@FieldMap Map<String, String> params);

    /**
     * Declared with a raw BaseResponse, so the data part is not bound to any specific type. The
     * same null-entry rule applies to the map.
     */
    @FormUrlEncoded
    @POST(ApiPath.DEL_USER_COLLECT)
    Observable<BaseResponse> delUserCollect(@FieldMap Map<String, String> params);

    /**
     * time is sent as caller-formatted text. accountType and orderType are integer filters whose
     * codes the server defines, and paging follows.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_USER_ACCOUNT_INFO)
    Observable<BaseResponse<MyBillBean>> getUserAccountInfo(@Field("userId") String userId, @Field("accountType") int accountType, @Field("orderType") int orderType, @Field("time") String time, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * A GET with no arguments, parsed as a whole into OpenMembershipBean. No user id is among its
     * parameters.
     */
    @GET(ApiPath.GET_USER_V_I_P_INFO)
    Observable<OpenMembershipBean> getUserVIPInfo();

    /**
     * Only paging fields are sent. Unlike most user calls here, there is no userId argument.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_LIKE_ME_USER_DATA_INFO)
    Observable<BaseResponse<PraiseMeBean>> getLikeMeUserDataInfo(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Same paging-only shape as getLikeMeUserDataInfo, but the body is parsed directly into
     * LookMeBean without the envelope.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_VIEW_ME_EVVA_NIX_DATA_INFO)
    Observable<LookMeBean> getViewMeEvvaNixDataInfo(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * A single integer field is the whole request. The payload is untyped.
     */
    @FormUrlEncoded
    @POST(ApiPath.RESUME_LEVEL_SET)
    Observable<BaseResponse<Object>> resumeLevelSet(@Field("level") int level);

    /**
     * typeId selects the banner set. The result reuses the BannerBean type returned by the local
     * services and recruitment banner calls.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_CENTER_BANNER_INFO)
    Observable<BaseResponse<BannerBean>> getCenterBannerInfo(@Field("typeId") int typeId);

    /**
     * Sends two user ids, userId and shopUserId, followed by coordinates in latitude, longitude
     * order. The full JSON is parsed into ShopInforBean.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_SHOP_INFO)
    Observable<ShopInforBean> GetShopInfo(@Field("userId") String userId, @Field("shopUserId") String shopUserId, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * A GET with no parameters that returns comment counts inside the envelope.
     */
    @GET(ApiPath.GET_COMMENT_COUNT)
    Observable<BaseResponse<CommentsNumBean>> getCommentCount();

    // ---------------- 房产 ----------------

    @GET(ApiPath.GET_HOUSE_BANNER)
    Observable<BaseResponse<PageList<HouseBanner>>> getHouseBanner();

    /**
     * Two overloads hit this path. This map form lets callers send any set of filters, while the
     * int overload below sends only parentId.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_BASE_TYPE)
    Observable<BaseResponse<PageList<HouseBaseTypes>>> getHouseBaseType(@FieldMap Map<String, String> params);

    /**
     * Equivalent to the map overload with a single parentId entry. A parentId of 0 is still sent
     * as "0", because an int can never be null and so is never skipped.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_BASE_TYPE)
    Observable<BaseResponse<PageList<HouseBaseTypes>>> getHouseBaseType(@Field("parentId") int parentId);

    /**
     * Listing queries 1 to 8 each have their own path. This one and getHouseDataInfo2 both parse
     * into HouseWholeRentListBean, while 3 to 8 each use a separate bean.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_DATA_INFO)
    Observable<BaseResponse<PageList<HouseWholeRentListBean>>> getHouseDataInfo(@FieldMap Map<String, String> params);

    /**
     * Shares the result bean with getHouseDataInfo, so changing HouseWholeRentListBean affects
     * both listings.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_DATA_INFO2)
    Observable<BaseResponse<PageList<HouseWholeRentListBean>>> getHouseDataInfo2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_DATA_INFO3)
    Observable<BaseResponse<PageList<HouseSecHandListBean>>> getHouseDataInfo3(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_DATA_INFO4)
    Observable<BaseResponse<PageList<HouseShopListBean>>> getHouseDataInfo4(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_DATA_INFO5)
    Observable<BaseResponse<PageList<HouseWorkBuidingListBean>>> getHouseDataInfo5(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_DATA_INFO6)
    Observable<BaseResponse<PageList<HouseNewListBean>>> getHouseDataInfo6(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_DATA_INFO7)
    Observable<BaseResponse<PageList<HouseDayRentListBean>>> getHouseDataInfo7(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_DATA_INFO8)
    Observable<BaseResponse<PageList<HouseWorkShopListBean>>> getHouseDataInfo8(@FieldMap Map<String, String> params);

    /**
     * Publish calls 1 to 8 mirror the eight listing paths. All take a caller-built body and all
     * return PayOrderBean.DataBean inside the envelope.
     */
    @POST(ApiPath.PUBLISH_HOUSE)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_HOUSE2)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse2(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_HOUSE3)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse3(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_HOUSE4)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse4(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_HOUSE5)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse5(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_HOUSE6)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse6(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_HOUSE7)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse7(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_HOUSE8)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse8(@Body RequestBody body);

    /**
     * Delete calls 1 to 8 each post a caller-built field map to their own path and return a raw
     * BaseResponse, so only the envelope is typed.
     */
    @FormUrlEncoded
    @POST(ApiPath.HOUSE_DEL)
    Observable<BaseResponse> HouseDel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.HOUSE_DEL2)
    Observable<BaseResponse> HouseDel2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.HOUSE_DEL3)
    Observable<BaseResponse> HouseDel3(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.HOUSE_DEL4)
    Observable<BaseResponse> HouseDel4(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.HOUSE_DEL5)
    Observable<BaseResponse> HouseDel5(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.HOUSE_DEL6)
    Observable<BaseResponse> HouseDel6(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.HOUSE_DEL7)
    Observable<BaseResponse> HouseDel7(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.HOUSE_DEL8)
    Observable<BaseResponse> HouseDel8(@FieldMap Map<String, String> params);

    /**
     * A single refresh path, not one per house type as with delete. The caller's map is the whole
     * request content.
     */
    @FormUrlEncoded
    @POST(ApiPath.HOUSE_REFRESH)
    Observable<BaseResponse> houseRefresh(@FieldMap Map<String, String> params);

    /**
     * Returns a raw BaseResponse, so the caller must read the edit data out of an untyped payload.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_EDIT_INFO)
    Observable<BaseResponse> getHouseEditInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_HOUSE_PROPER_INFO)
    Observable<BaseResponse> getHouseProperInfo(@FieldMap Map<String, String> params);

    /**
     * Only userId is sent and there is no paging field, so the server decides how many entries the
     * PageList holds.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_MY_HOUSE_DATA)
    Observable<BaseResponse<PageList<HouseMineBean>>> getMyHouseData(@Field("userId") String userId);

    @FormUrlEncoded
    @POST(ApiPath.COLLECT_HOUSE)
    Observable<BaseResponse> collectHouse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.IS_COLLECT)
    Observable<BaseResponse> isCollect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.UPDATE_VIEWS)
    Observable<BaseResponse> updateViews(@FieldMap Map<String, String> params);

    /**
     * Keyed by mobile number rather than userId, unlike IsCanAddInfoNew, and returns a raw
     * envelope.
     */
    @FormUrlEncoded
    @POST(ApiPath.CAN_ADD_INF)
    Observable<BaseResponse> canAddInf(@Field("mobile") String mobile);

    // ---------------- 车辆 ----------------

    @GET(ApiPath.GET_CAR_BANNER)
    Observable<BaseResponse<PageList<HouseBanner>>> getCarBanner();

    /**
     * A second car banner path. Both car banner calls reuse the HouseBanner type from the housing
     * section.
     */
    @GET(ApiPath.GET_CAR_BANNER2)
    Observable<BaseResponse<PageList<HouseBanner>>> getCarBanner2();

    /**
     * Two overloads hit this path, as with getHouseBaseType. This map form sends any filter set
     * the caller builds.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_CAR_BASE_TYPES)
    Observable<BaseResponse<PageList<HouseBaseTypes>>> getCarBaseTypes(@FieldMap Map<String, String> params);

    /**
     * Sends only parentId. Because it is an int, a value of 0 is posted rather than omitted.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_CAR_BASE_TYPES)
    Observable<BaseResponse<PageList<HouseBaseTypes>>> getCarBaseTypes(@Field("parentId") int parentId);

    /**
     * Returns the same HouseBaseTypes shape as getCarBaseTypes, so both type levels parse into one
     * bean.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_CAR_SON_TYPES)
    Observable<BaseResponse<PageList<HouseBaseTypes>>> getCarSonTypes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_SEC_CAR_LIST)
    Observable<BaseResponse<PageList<CarMainEntity>>> getSecCarList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_NEW_CAR_LIST)
    Observable<BaseResponse<PageList<NewCarEntity>>> getNewCarList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_TRANSFER_LIST)
    Observable<BaseResponse<PageList<DaiBanBean>>> getTransferList(@FieldMap Map<String, String> params);

    /**
     * The three car publish calls follow the housing pattern: a caller-built body in,
     * PayOrderBean.DataBean inside the envelope out.
     */
    @POST(ApiPath.PUBLISH_SEC_CAR)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishSecCar(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_NEW_CAR)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishNewCar(@Body RequestBody body);

    @POST(ApiPath.PUBLISH_TRANSFER_AGENT)
    Observable<BaseResponse<PayOrderBean.DataBean>> publishTransferAgent(@Body RequestBody body);

    /**
     * Like getMyHouseData, there is no paging, only userId.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_MY_CAR_DATA)
    Observable<BaseResponse<PageList<CarMineBean>>> getMyCarData(@Field("userId") String userId);

    @FormUrlEncoded
    @POST(ApiPath.CAR_REFRESH)
    Observable<BaseResponse> carRefresh(@FieldMap Map<String, String> params);

    /**
     * Car refresh and delete each take a field map and return a raw envelope, one path per action
     * rather than one per type.
     */
    @FormUrlEncoded
    @POST(ApiPath.CAR_DEL)
    Observable<BaseResponse> carDel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(ApiPath.GET_CAR_EDIT_INFO)
    Observable<BaseResponse> getCarEditInfo(@FieldMap Map<String, String> params);

    // ---------------- 圈子动态 ----------------

    @FormUrlEncoded
    @POST(ApiPath.GET_NEAR_DYNAMIC_LIST)
    Observable<BaseResponse<PageList<Circle>>> getNearDynamicList(@Field("lastId") String lastId, @Field("typeId") int typeId, @Field("pageSize") int pageSize, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * Pages by lastId instead of currentPage. Coordinates are declared longitude before latitude,
     * the reverse of getNearDynamicList, so positional arguments must follow this order.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_NEAR_USER)
    Observable<BaseResponse<PageList<Near>>> getNearUser(@Field("lastId") String lastId, @Field("flag") int flag, @Field("pageSize") int pageSize, @Field("longitude") double longitude, @Field("latitude") double latitude);

    /**
     * Page-numbered rather than lastId-based. isMine is sent as an integer flag, and coordinates
     * are in latitude, longitude order.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_DYNAMIC_LIST)
    Observable<BaseResponse<PageList<Circle>>> getDynamicList(@Field("userId") String userId, @Field("typeId") int typeId, @Field("isMine") int isMine, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * Drops typeId and isMine from getDynamicList's fields and keeps the rest in the same order.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_DYNAMIC_LIST2)
    Observable<BaseResponse<PageList<Circle>>> getDynamicList2(@Field("userId") String userId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * typeId is a String here, although most other calls send it as an int. On the wire both are
     * plain text, so 3 and "3" post identically.
     */
    @FormUrlEncoded
    @POST(ApiPath.DELETE_CIRCLE)
    Observable<BaseResponse<String>> deleteCircle(@Field("typeId") String typeId, @Field("resourceId") int resourceId);

    // ---------------- 快讯 ----------------

    @FormUrlEncoded
    @POST(ApiPath.GET_K_X_DATA_INFO)
    Observable<BaseResponse<JNNewsBean>> getKXDataInfo(@Field("userId") String userId, @Field("addUserId") int addUserId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Detail lookup by an int resourceId, returned inside the envelope.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_K_X_DETAIL)
    Observable<BaseResponse<JNNewsDetailBean>> getKXDetail(@Field("userId") String userId, @Field("resourceId") int resourceId);

    /**
     * resourceId is a String here, while getKXDetail takes an int. Both post as text, so the
     * caller converts as needed.
     */
    @FormUrlEncoded
    @POST(ApiPath.KX_COMMENT_EDIT)
    Observable<BaseResponse<Object>> kxCommentEdit(@Field("userId") String userId, @Field("resourceId") String resourceId, @Field("commentDesc") String commentDesc);

    /**
     * Paged with currentPage and pageSize for the given userId.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_MY_K_X_COMMENT)
    Observable<BaseResponse<MyCommentsBean>> getMyKXComment(@Field("userId") String userId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @POST(ApiPath.USER_CONTRIBUTIONS_EDIT)
    Observable<BaseResponse<Object>> userContributionsEdit(@Body RequestBody body);

    // 发布动态（SendCircleActivity）：文字、位置和图片/视频文件
    @POST(ApiPath.SEND_CIRCLE)
    Observable<BaseResponse<Object>> sendCircle(@Body RequestBody body);

    /**
     * Each map key becomes a part name, and its RequestBody supplies the part content and media
     * type. Retrofit rejects a null key or null value when the request is built.
     */
    @Multipart
    @POST(ApiPath.USER_CONTRIBUTIONS_EDIT)
    Observable<BaseResponse<Object>> userContributionsEdit(@PartMap Map<String, RequestBody> params);

    // ---------------- 二手物品 ----------------

    @FormUrlEncoded
    @POST(ApiPath.GET_OLD_OBJECT_DATA_INFO)
    Observable<BaseResponse<SecondHandGoodBean>> getOldObjectDataInfo(@Field("userId") String userId, @Field("resourceId") int resourceId, @Field("isSelf") int isSelf, @Field("typeId") int typeId, @Field("keyword") String keyword, @Field("areaId") int areaId, @Field("priceStart") int priceStart, @Field("priceEnd") int priceEnd, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Returns the same SecondHandGoodBean as the full search but sends only userId, with no paging
     * or filters.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_MY_OLD_OBJECT_DATA_INFO)
    Observable<BaseResponse<SecondHandGoodBean>> getMyOldObjectDataInfo(@Field("userId") String userId);

    /**
     * Caller-built body in, PayOrderBean.DataBean inside the envelope out, like the house and car
     * publish calls.
     */
    @POST(ApiPath.OLD_INFO_EDIT)
    Observable<BaseResponse<PayOrderBean.DataBean>> oldInfoEdit(@Body RequestBody body);

    /**
     * Unlike the house and car deletes, this takes explicit userId and resourceId fields instead
     * of a map.
     */
    @FormUrlEncoded
    @POST(ApiPath.OLD_OBJECT_DEL)
    Observable<BaseResponse> oldObjectDel(@Field("userId") String userId, @Field("resourceId") int resourceId);

    /**
     * Same two fields as oldObjectDel, posted to the refresh path.
     */
    @FormUrlEncoded
    @POST(ApiPath.OLD_OBJECT_REFRESH)
    Observable<BaseResponse> oldObjectRefresh(@Field("userId") String userId, @Field("resourceId") int resourceId);

    // ---------------- 本地服务 ----------------

    @GET(ApiPath.GET_BANNER_INFO)
    Observable<BaseResponse<BannerBean>> getBannerInfo();

    /**
     * Eleven form fields in a fixed order. Several share the int or double type, so arguments such
     * as areaId and isSelf can be swapped without a compile error. The order also differs from
     * getOldObjectDataInfo, where isSelf follows resourceId and keyword precedes areaId.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_LOCAL_SERVER_DATA_INFO)
    Observable<BaseResponse<LocalServicesBean>> getLocalServerDataInfo(@Field("userId") String userId, @Field("resourceId") int resourceId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("areaId") int areaId, @Field("keyword") String keyword, @Field("isSelf") int isSelf, @Field("parentServerType") int parentServerType, @Field("serverType") int serverType, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Only userId is sent. The result uses MyLocalServicesBean rather than the LocalServicesBean
     * returned by the search.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_MY_LOCAL_SERVER_DATA_INFO)
    Observable<BaseResponse<MyLocalServicesBean>> getMyLocalServerDataInfo(@Field("userId") String userId);

    @POST(ApiPath.LOCAL_SERVER_EDIT)
    Observable<BaseResponse<PayOrderBean.DataBean>> localServerEdit(@Body RequestBody body);

    /**
     * Takes explicit userId and resourceId fields and returns a raw envelope. localServerRefresh
     * has the same shape.
     */
    @FormUrlEncoded
    @POST(ApiPath.LOCAL_SERVER_DEL)
    Observable<BaseResponse> localServerDel(@Field("userId") String userId, @Field("resourceId") int resourceId);

    @FormUrlEncoded
    @POST(ApiPath.LOCAL_SERVER_REFRESH)
    Observable<BaseResponse> localServerRefresh(@Field("userId") String userId, @Field("resourceId") int resourceId);

    // ---------------- 吃喝玩乐 ----------------

    @GET(ApiPath.GET_BANNER_INFO2)
    Observable<BaseResponse<BannerBean>> getBannerInfo2();

    /**
     * Parsed into RecommentBean with no envelope. Sends the user and coordinates only, with no
     * paging.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_INDEX_MULTIPLE_INFO)
    Observable<RecommentBean> getIndexMultipleInfo(@Field("userId") String userId, @Field("latitude") double latitude, @Field("longitude") double longitude);

    /**
     * This type call takes userId and parentId and yields ServicesTypeBean. The New variant below
     * sends only parentId and yields TypeInfoBean.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_EAT_DRINK_BASE_TYPE)
    Observable<BaseResponse<ServicesTypeBean>> getEatDrinkBaseType(@Field("userId") String userId, @Field("parentId") int parentId);

    @FormUrlEncoded
    @POST(ApiPath.GET_EAT_DRINK_BASE_TYPE_NEW)
    Observable<BaseResponse<TypeInfoBean>> getEatDrinkBaseTypeNew(@Field("parentId") int parentId);

    /**
     * The search field is named keyWords, with a capital W, unlike keyword in the second-hand and
     * local service searches. The server receives exactly this name.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_EAT_DRINK_DATA_INFO)
    Observable<BaseResponse<AmusementInfoDetailsBean>> getEatDrinkDataInfo(@Field("userId") String userId, @Field("resourceId") int resourceId, @Field("isSelf") int isSelf, @Field("keyWords") String keyWords, @Field("areaId") int areaId, @Field("parentType") int parentType, @Field("shopType") int shopType, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * The payload is typed Integer, unlike the PayOrderBean.DataBean returned by other publish
     * calls. The express and recycle edits share this Integer shape.
     */
    @POST(ApiPath.EAT_DRINK_EDIT)
    Observable<BaseResponse<Integer>> eatDrinkEdit(@Body RequestBody body);

    @FormUrlEncoded
    @POST(ApiPath.EAT_DRINK_DEL)
    Observable<BaseResponse<Object>> eatDrinkDel(@Field("userId") String userId, @Field("resourceId") int resourceId);

    /**
     * Same fields as eatDrinkDel but a separate path, so the two deletions are not
     * interchangeable.
     */
    @FormUrlEncoded
    @POST(ApiPath.EAT_DRINK_TJ_DEL)
    Observable<BaseResponse<Object>> eatDrinkTjDel(@Field("userId") String userId, @Field("resourceId") int resourceId);

    /**
     * Sends the same four fields as userCollect, including status, but to a different path and
     * with an Object payload.
     */
    @FormUrlEncoded
    @POST(ApiPath.IS_COLLECT2)
    Observable<BaseResponse<Object>> isCollect2(@Field("userId") String userId, @Field("resourceId") int resourceId, @Field("typeId") int typeId, @Field("status") int status);

    /**
     * Two overloads share this path. This one filters by commentUserId, resourceId and type.
     * Fields that belong only to the other overload are absent from the form, not sent as zero.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_COMMENT_DATA_INFO)
    Observable<BaseResponse<CommentsBean>> getCommentDataInfo(@Field("userId") String userId, @Field("commentUserId") String commentUserId, @Field("resourceId") int resourceId, @Field("type") int type, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Search-style overload. A call with the argument types String, int, int, int, String, int,
     * int resolves here, sending isHot, parentType, type and keyWords.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_COMMENT_DATA_INFO)
    Observable<BaseResponse<CommentsBean>> getCommentDataInfo(@Field("userId") String userId, @Field("isHot") int isHot, @Field("parentType") int parentType, @Field("type") int type, @Field("keyWords") String keyWords, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @POST(ApiPath.COMMENT_EDIT)
    Observable<BaseResponse<Object>> commentEdit(@Body RequestBody body);

    /**
     * Parsed as a whole into CommentDetailBean. commentId is an int here, while CommentReplyEdit
     * takes it as a String.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_COMMENT_DETA)
    Observable<CommentDetailBean> GetCommentDeta(@Field("userId") String userId, @Field("commentId") int commentId);

    @FormUrlEncoded
    @POST(ApiPath.COMMENT_REPLY_EDIT)
    Observable<BaseResponse<String>> CommentReplyEdit(@Field("userId") String userId, @Field("commentId") String commentId, @Field("replyContent") String replyContent);

    /**
     * No userId is sent. Filtering uses parentType, type and the keyWords field, then paging.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_SPECIAL_PROJECT_DATA_INFO)
    Observable<BaseResponse<DailySpecialBean>> getSpecialProjectDataInfo(@Field("parentType") int parentType, @Field("type") int type, @Field("keyWords") String keyWords, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(ApiPath.GET_SPECIAL_PROJECT_DETAIL)
    Observable<BaseResponse<DailySpecialBean>> getSpecialProjectDetail(@Field("resourceId") int resourceId);

    /**
     * A GET with no arguments that returns the caller's own items. No user id is among its
     * parameters.
     */
    @GET(ApiPath.GET_MY_SPECIAL_PROJECT_DATA_INFO)
    Observable<BaseResponse<DailySpecialBean>> getMySpecialProjectDataInfo();

    @POST(ApiPath.SPECIAL_PROJECT_EDIT)
    Observable<BaseResponse<PayOrderBean.DataBean>> specialProjectEdit(@Body RequestBody body);

    @FormUrlEncoded
    @POST(ApiPath.SPECIAL_PROJECT_DEL)
    Observable<BaseResponse<Object>> specialProjectDel(@Field("userId") String userId, @Field("resourceId") int resourceId);

    /**
     * Returns the full PayOrderBean, while specialProjectEdit returns only PayOrderBean.DataBean
     * inside the envelope.
     */
    @FormUrlEncoded
    @POST(ApiPath.SPECIAL_PROJECT_ORDER_PAY)
    Observable<PayOrderBean> SpecialProjectOrderPay(@Field("userId") String userId, @Field("resourceId") int resourceId);

    /**
     * Only resourceId is sent. Unlike specialProjectDel, there is no userId field.
     */
    @FormUrlEncoded
    @POST(ApiPath.SPECIAL_PROJECT_ORDER_CANCEL)
    Observable<BaseResponse<Object>> specialProjectOrderCancel(@Field("resourceId") int resourceId);

    @FormUrlEncoded
    @POST(ApiPath.GET_EAT_DRINK_ORDER_INFO)
    Observable<BaseResponse<OrderDetailBean>> getEatDrinkOrderInfo(@Field("userId") String userId, @Field("type") int type, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Same paging and type fields as getEatDrinkOrderInfo but without userId, posted to a separate
     * path.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_EAT_DRINK_ORDER_INFO__SHOPER)
    Observable<BaseResponse<OrderDetailBean>> getEatDrinkOrderInfo_Shoper(@Field("type") int type, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Detail for one order, returned as OrderDetailBean inside the envelope, the same type the
     * list calls use.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_EAT_DRINK_ORDER_DETAIL)
    Observable<BaseResponse<OrderDetailBean>> getEatDrinkOrderDetail(@Field("userId") String userId, @Field("resourceId") int resourceId);

    // ---------------- 快递点 ----------------

    @FormUrlEncoded
    @POST(ApiPath.GET_EXPRESS_DATA_INFO)
    Observable<BaseResponse<ExpressBean>> getExpressDataInfo(@Field("userId") String userId, @Field("resourceId") String resourceId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Caller-built body; the payload is an Integer, as with eatDrinkEdit.
     */
    @POST(ApiPath.EXPRESS_EDIT)
    Observable<BaseResponse<Integer>> expressEdit(@Body RequestBody body);

    /**
     * Deletion sends only resourceId, with no userId field.
     */
    @FormUrlEncoded
    @POST(ApiPath.EXPRESS_DEL)
    Observable<BaseResponse<Object>> expressDel(@Field("resourceId") int resourceId);

    // ---------------- 回收点 ----------------

    @FormUrlEncoded
    @POST(ApiPath.GET_RECYCLE_DOT_DATA_INFO)
    Observable<BaseResponse<WasteRecoveryBean>> getRecycleDotDataInfo(@Field("userId") String userId, @Field("resourceId") String resourceId, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Same Integer-payload shape as expressEdit.
     */
    @POST(ApiPath.RECYCLE_DOT_EDIT)
    Observable<BaseResponse<Integer>> recycleDotEdit(@Body RequestBody body);

    /**
     * Like expressDel, only resourceId is posted.
     */
    @FormUrlEncoded
    @POST(ApiPath.RECYCLE_DOT_DEL)
    Observable<BaseResponse<Object>> recycleDotDel(@Field("resourceId") int resourceId);

    // ---------------- 相亲 ----------------

    @GET(ApiPath.GET_EVVA_NIX_BANNER_INFO)
    Observable<BaseResponse<BeanInfoBean>> getEvvaNixBannerInfo();

    @FormUrlEncoded
    @POST(ApiPath.GET_EVVA_NIX_BASE_TYPE)
    Observable<BaseResponse<TypeBean>> getEvvaNixBaseType(@Field("userId") String userId, @Field("typeId") int typeId);

    /**
     * Only userId is sent. The result is ConditionsBean rather than the TypeBean from the per-type
     * call.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_EVVA_NIX_BASE_TYPE_ALL)
    Observable<BaseResponse<ConditionsBean>> getEvvaNixBaseTypeAll(@Field("userId") String userId);

    @FormUrlEncoded
    @POST(ApiPath.GET_EDUCATION)
    Observable<BaseResponse<EducationTypeBean>> getEducation(@Field("userId") String userId, @Field("parentId") int parentId, @Field("typeId") int typeId);

    /**
     * Thirteen fields. Every filter is a String, so a null filter is dropped from the form, while
     * an empty string is sent as an empty value. The two can produce different server results.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_EVVA_NIX_DATA_INFO)
    Observable<BaseResponse<EvvaNixPersonInfoBean>> getEvvaNixDataInfo(@Field("userId") String userId, @Field("resourceUserId") String resourceUserId, @Field("keyword") String keyword, @Field("sexId") String sexId, @Field("ageAreaId") String ageAreaId, @Field("salaryAreaId") String salaryAreaId, @Field("bodyHeightAreaId") String bodyHeightAreaId, @Field("eduId") String eduId, @Field("marrayStatus") String marrayStatus, @Field("houseStatus") String houseStatus, @Field("carStatus") String carStatus, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(ApiPath.GET_EVVA_NIX_DETAIL)
    Observable<BaseResponse<EvvaNixPersonInfoBean>> getEvvaNixDetail(@Field("resourceId") int resourceId);

    /**
     * isReset is an integer field sent with paging. Its values are defined by the server.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_EVVA_NIX_INDEX)
    Observable<BaseResponse<EvvaNixPersonInfoBean>> getEvvaNixIndex(@Field("userId") String userId, @Field("isReset") int isReset, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(ApiPath.PASS_USER)
    Observable<BaseResponse<Object>> passUser(@Field("userId") String userId, @Field("resourceId") int resourceId);

    @FormUrlEncoded
    @POST(ApiPath.GET_NEW_ACTIVE)
    Observable<BaseResponse<ActiveBean>> getNewActive(@Field("userId") String userId);

    /**
     * areaId is a String here, while the second-hand and local service searches send it as an int.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_EVVA_NIX_PHOTOS)
    Observable<BaseResponse<ActiveBean>> getEvvaNixPhotos(@Field("userId") String userId, @Field("areaId") String areaId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(ApiPath.GET_PHOTOS_DETAIL)
    Observable<BaseResponse<PartyPicsBean>> getPhotosDetail(@Field("userId") String userId, @Field("resourceId") int resourceId);

    /**
     * Parsed as a whole into BlindResponse. sexId is an int here, while getEvvaNixDataInfo sends
     * sexId as a String.
     */
    @FormUrlEncoded
    @POST(ApiPath.BLIND_ORDER)
    Observable<BlindResponse> blindOrder(@Field("userId") String userId, @Field("sexId") int sexId, @Field("relName") String relName, @Field("mobile") String mobile, @Field("mcode") String mcode, @Field("activeId") int activeId);

    /**
     * Ten fields. The height filter is named heightAreaId here but bodyHeightAreaId in
     * getEvvaNixDataInfo, so the two calls are not field-compatible.
     */
    @FormUrlEncoded
    @POST(ApiPath.CHOOSE_EDIT)
    Observable<BaseResponse<Object>> chooseEdit(@Field("userId") String userId, @Field("type") int type, @Field("ageAreaId") String ageAreaId, @Field("heightAreaId") String heightAreaId, @Field("eduAreaId") String eduAreaId, @Field("workAreaId") String workAreaId, @Field("salaryAreaId") String salaryAreaId, @Field("marrayStatus") String marrayStatus, @Field("houseStatus") String houseStatus, @Field("carStatus") String carStatus);

    /**
     * sexType is an int field, and areaId is sent as text.
     */
    @FormUrlEncoded
    @POST(ApiPath.MATCH_MAKER_EDIT)
    Observable<BaseResponse<Object>> matchMakerEdit(@Field("userId") String userId, @Field("relName") String relName, @Field("sexType") int sexType, @Field("areaId") String areaId, @Field("mobile") String mobile);

    /**
     * Caller-built body with an untyped payload. userCreditEdit below has the same shape.
     */
    @POST(ApiPath.USER_INFO_EDIT)
    Observable<BaseResponse<Object>> userInfoEdit(@Body RequestBody body);

    @POST(ApiPath.USER_CREDIT_EDIT)
    Observable<BaseResponse<Object>> userCreditEdit(@Body RequestBody body);

    // ---------------- 招聘 ----------------

    @GET(ApiPath.GET_RECRUITMENT_BANNER_INFO)
    Observable<BaseResponse<BannerBean>> getRecruitmentBannerInfo();

    /**
     * The only method here that takes a token as an explicit form field. The response is parsed as
     * a whole into ResumeExist.
     */
    @FormUrlEncoded
    @POST(ApiPath.SEND_RESYME_EXIST)
    Observable<ResumeExist> sendResymeExist(@Field("userId") String userId, @Field("token") String token);

    /**
     * Only paging fields are sent. getComViewsResumeDataInfo has the same shape with a different
     * result bean.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_COM_TJ_RESUME_DATA_INFO)
    Observable<BaseResponse<PersonRecomentdationBean>> getComTjResumeDataInfo(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(ApiPath.GET_COM_VIEWS_RESUME_DATA_INFO)
    Observable<BaseResponse<MyCVVisitorsBean>> getComViewsResumeDataInfo(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Returns PositionJz.DataBean inside the envelope and sends no userId. getMyInvited below uses
     * Position.DataBean and does send userId.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_MY_PART_INVITED)
    Observable<BaseResponse<PositionJz.DataBean>> getMyPartInvited(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(ApiPath.GET_SEARCH_COM_INFO)
    Observable<BaseResponse<CompanyDetailBean>> getSearchComInfo(@Field("typeId") int typeId, @Field("keyword") String keyword, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * comId and status are both integer fields. The meaning of the status values is set by the
     * server.
     */
    @FormUrlEncoded
    @POST(ApiPath.COM_FORBID_BY_USER)
    Observable<BaseResponse<Object>> comForbidByUser(@Field("comId") int comId, @Field("status") int status);

    @FormUrlEncoded
    @POST(ApiPath.GET_MY_INVITED)
    Observable<BaseResponse<Position.DataBean>> getMyInvited(@Field("userId") String userId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST(ApiPath.GET_COM_HAND_IN_RESUME_INFO)
    Observable<BaseResponse<DeliverManageBean>> getComHandInResumeInfo(@Field("userId") String userId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * status is an integer filter sent with userId and paging. The results parse into MyNewsBean.
     */
    @FormUrlEncoded
    @POST(ApiPath.GET_MY_CONTRIBUTIONS)
    Observable<BaseResponse<MyNewsBean>> getMyContributions(@Field("userId") String userId, @Field("status") int status, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);
}
