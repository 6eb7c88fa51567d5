/*
 * Holds the server page paths that the HTTP layer requests, grouped by module. Each path is a
 * folder, a method name and the .aspx suffix, for example House/houseRefresh.aspx. The class has
 * only public static final String constants set from literals, so each one is a compile-time
 * constant that javac copies into every class that references it, and those classes must be
 * recompiled after a value changes. The values have no leading slash, so they resolve as relative
 * references against the base URL, and that URL has to end with a slash for the folder to be
 * appended instead of replacing its last segment.
 */
package com.valvator.circle.data.http.api;

/**
 * API 的接口路径（相对 RetrofitUtil 的 baseUrl），写法同 com.ApiAddress：模块/方法名.aspx
 */
public class ApiPath {

    // 通用
    public static final String GET_AREA_LIST = "Common/getAreaList.aspx";
    /**
     * GET_BANNER is the Common banner. GET_BANNER_INFO, GET_BANNER_INFO2, GET_HOUSE_BANNER and
     * GET_CAR_BANNER live in other folders and are separate pages, so using one in place of
     * another changes the server page, not just the name.
     */
    public static final String GET_BANNER = "Common/getBanner.aspx";
    public static final String CHECK_VERSION = "Common/checkVersion.aspx";
    /**
     * The string keeps the capital G of GetClientServer. Nothing in this class normalises case, so
     * the request goes out with the path exactly as written.
     */
    public static final String GET_CLIENT_SERVER = "Common/GetClientServer.aspx";
    public static final String SHARE_RESOURCE = "Common/shareResource.aspx";
    public static final String USER_COLLECT = "Common/userCollect.aspx";
    public static final String THUMB_UP = "Common/thumbUp.aspx";
    public static final String GET_SHARE_USER_INFO = "Common/getShareUserInfo.aspx";
    public static final String FEED_BACK_ADD = "Common/feedBackAdd.aspx";
    public static final String IS_CAN_ADD_INFO_NEW = "Common/IsCanAddInfoNew.aspx";
    /**
     * Each constant name is the method part split before every capital and upper-cased:
     * ModuleVIPOrder gives MODULE_V_I_P_ORDER and getShareUserInfo gives GET_SHARE_USER_INFO. Name
     * a new path the same way.
     */
    public static final String MODULE_V_I_P_ORDER = "Common/ModuleVIPOrder.aspx";
    /**
     * SEND_MOBILE_CODE lives in the Common folder, while the sign-in and registration paths below
     * live under Login/.
     */
    public static final String SEND_MOBILE_CODE = "Common/sendMobileCode.aspx";

    // 登录注册
    public static final String LOGIN_BY_PWD = "Login/loginByPwd.aspx";
    public static final String LOGIN_BY_CODE = "Login/loginByCode.aspx";
    public static final String IS_REGISTED = "Login/isRegisted.aspx";
    public static final String REGISTER = "Login/register.aspx";
    public static final String RE_FOUND_PWD = "Login/reFoundPwd.aspx";
    public static final String IS_FULL_INFO = "Login/isFullInfo.aspx";

    // 用户
    public static final String EDIT_USER_INFO = "User/editUserInfo.aspx";
    /**
     * These are the User/ paths. GET_SHOP_INFO keeps the capital G of GetShopInfo.
     * GET_LIKE_ME_USER_DATA_INFO and GET_VIEW_ME_EVVA_NIX_DATA_INFO are filed here, not under the
     * EvvaNix folder used further down.
     */
    public static final String GET_USER_INFO = "User/getUserInfo.aspx";
    public static final String UPDATE_LOCATION = "User/updateLocation.aspx";
    public static final String GET_MESSAGE_COUNT = "User/getMessageCount.aspx";
    public static final String GET_COLLECTS = "User/getCollects.aspx";
    public static final String DEL_USER_COLLECT = "User/delUserCollect.aspx";
    public static final String GET_USER_ACCOUNT_INFO = "User/getUserAccountInfo.aspx";
    public static final String GET_USER_V_I_P_INFO = "User/getUserVIPInfo.aspx";
    public static final String GET_LIKE_ME_USER_DATA_INFO = "User/getLikeMeUserDataInfo.aspx";
    public static final String GET_VIEW_ME_EVVA_NIX_DATA_INFO = "User/getViewMeEvvaNixDataInfo.aspx";
    public static final String RESUME_LEVEL_SET = "User/resumeLevelSet.aspx";
    public static final String GET_CENTER_BANNER_INFO = "User/getCenterBannerInfo.aspx";
    public static final String GET_SHOP_INFO = "User/GetShopInfo.aspx";
    public static final String GET_COMMENT_COUNT = "User/getCommentCount.aspx";

    // 房产
    public static final String GET_HOUSE_BANNER = "House/getHouseBanner.aspx";
    public static final String GET_HOUSE_BASE_TYPE = "House/getHouseBaseType.aspx";
    /**
     * GET_HOUSE_DATA_INFO and its suffixes 2 to 8 are eight separate pages. The digit sits inside
     * the method name, before .aspx, so it is not a query parameter and cannot be produced by
     * appending to the end of the unsuffixed string.
     */
    public static final String GET_HOUSE_DATA_INFO = "House/getHouseDataInfo.aspx";
    public static final String GET_HOUSE_DATA_INFO2 = "House/getHouseDataInfo2.aspx";
    public static final String GET_HOUSE_DATA_INFO3 = "House/getHouseDataInfo3.aspx";
    public static final String GET_HOUSE_DATA_INFO4 = "House/getHouseDataInfo4.aspx";
    public static final String GET_HOUSE_DATA_INFO5 = "House/getHouseDataInfo5.aspx";
    public static final String GET_HOUSE_DATA_INFO6 = "House/getHouseDataInfo6.aspx";
    public static final String GET_HOUSE_DATA_INFO7 = "House/getHouseDataInfo7.aspx";
    public static final String GET_HOUSE_DATA_INFO8 = "House/getHouseDataInfo8.aspx";
    /**
     * PUBLISH_HOUSE through PUBLISH_HOUSE8 use the same numbering as the data-info paths above.
     * The unsuffixed name stands where a 1 would be.
     */
    public static final String PUBLISH_HOUSE = "House/publishHouse.aspx";
    public static final String PUBLISH_HOUSE2 = "House/publishHouse2.aspx";
    public static final String PUBLISH_HOUSE3 = "House/publishHouse3.aspx";
    public static final String PUBLISH_HOUSE4 = "House/publishHouse4.aspx";
    public static final String PUBLISH_HOUSE5 = "House/publishHouse5.aspx";
    public static final String PUBLISH_HOUSE6 = "House/publishHouse6.aspx";
    public static final String PUBLISH_HOUSE7 = "House/publishHouse7.aspx";
    public static final String PUBLISH_HOUSE8 = "House/publishHouse8.aspx";
    /**
     * HOUSE_DEL to HOUSE_DEL8 repeat that numbering, but their method part starts with a capital H
     * (HouseDel). HOUSE_REFRESH below uses lower-case houseRefresh.
     */
    public static final String HOUSE_DEL = "House/HouseDel.aspx";
    public static final String HOUSE_DEL2 = "House/HouseDel2.aspx";
    public static final String HOUSE_DEL3 = "House/HouseDel3.aspx";
    public static final String HOUSE_DEL4 = "House/HouseDel4.aspx";
    public static final String HOUSE_DEL5 = "House/HouseDel5.aspx";
    public static final String HOUSE_DEL6 = "House/HouseDel6.aspx";
    public static final String HOUSE_DEL7 = "House/HouseDel7.aspx";
    public static final String HOUSE_DEL8 = "House/HouseDel8.aspx";
    public static final String HOUSE_REFRESH = "House/houseRefresh.aspx";
    public static final String GET_HOUSE_EDIT_INFO = "House/getHouseEditInfo.aspx";
    public static final String GET_HOUSE_PROPER_INFO = "House/getHouseProperInfo.aspx";
    public static final String GET_MY_HOUSE_DATA = "House/getMyHouseData.aspx";
    public static final String COLLECT_HOUSE = "House/collectHouse.aspx";
    /**
     * IS_COLLECT is House/isCollect. IS_COLLECT2 further down is EatDrink/isCollect2, so its 2
     * marks a page in another folder, not a second House variant.
     */
    public static final String IS_COLLECT = "House/isCollect.aspx";
    public static final String UPDATE_VIEWS = "House/updateViews.aspx";
    /**
     * CAN_ADD_INF is filed under House and IS_CAN_ADD_INFO_NEW under Common; they are different
     * pages with different method names.
     */
    public static final String CAN_ADD_INF = "House/canAddInf.aspx";

    // 车辆
    public static final String GET_CAR_BANNER = "Car/getCarBanner.aspx";
    /**
     * GET_CAR_BANNER2 stays in the Car folder. By contrast, GET_BANNER_INFO2's unsuffixed
     * counterpart lives in a different folder.
     */
    public static final String GET_CAR_BANNER2 = "Car/getCarBanner2.aspx";
    public static final String GET_CAR_BASE_TYPES = "Car/getCarBaseTypes.aspx";
    public static final String GET_CAR_SON_TYPES = "Car/getCarSonTypes.aspx";
    /**
     * The SEC_CAR, NEW_CAR and TRANSFER lists each have their own list path and publish path
     * (TRANSFER publishes through PUBLISH_TRANSFER_AGENT). Refresh, delete and edit-info each have
     * a single path.
     */
    public static final String GET_SEC_CAR_LIST = "Car/getSecCarList.aspx";
    public static final String GET_NEW_CAR_LIST = "Car/getNewCarList.aspx";
    public static final String GET_TRANSFER_LIST = "Car/getTransferList.aspx";
    public static final String PUBLISH_SEC_CAR = "Car/publishSecCar.aspx";
    public static final String PUBLISH_NEW_CAR = "Car/publishNewCar.aspx";
    public static final String PUBLISH_TRANSFER_AGENT = "Car/publishTransferAgent.aspx";
    public static final String GET_MY_CAR_DATA = "Car/getMyCarData.aspx";
    public static final String CAR_REFRESH = "Car/carRefresh.aspx";
    public static final String CAR_DEL = "Car/carDel.aspx";
    public static final String GET_CAR_EDIT_INFO = "Car/getCarEditInfo.aspx";

    // 圈子动态
    public static final String GET_NEAR_DYNAMIC_LIST = "Circle/getNearDynamicList.aspx";
    public static final String GET_NEAR_USER = "Circle/getNearUser.aspx";
    public static final String GET_DYNAMIC_LIST = "Circle/getDynamicList.aspx";
    /**
     * GET_DYNAMIC_LIST2 is a separate page from GET_DYNAMIC_LIST. The digit is part of the method
     * name, as in the House variants.
     */
    public static final String GET_DYNAMIC_LIST2 = "Circle/getDynamicList2.aspx";
    public static final String DELETE_CIRCLE = "Circle/deleteCircle.aspx";
    public static final String SEND_CIRCLE = "Circle/sendCircle.aspx";

    // 快讯
    public static final String GET_K_X_DATA_INFO = "News/getKXDataInfo.aspx";
    /**
     * In News/, KX_COMMENT_EDIT comes from the lower-case kxCommentEdit, so no underscore splits
     * KX. getKXDataInfo, by contrast, yields GET_K_X_DATA_INFO.
     */
    public static final String GET_K_X_DETAIL = "News/getKXDetail.aspx";
    public static final String KX_COMMENT_EDIT = "News/kxCommentEdit.aspx";
    public static final String GET_MY_K_X_COMMENT = "News/getMyKXComment.aspx";
    /**
     * GET_MY_CONTRIBUTIONS at the end of the class also points into News/, so contribution editing
     * and listing share one folder even though they sit under separate headings.
     */
    public static final String USER_CONTRIBUTIONS_EDIT = "News/userContributionsEdit.aspx";

    // 二手物品
    public static final String GET_OLD_OBJECT_DATA_INFO = "OldObject/getOldObjectDataInfo.aspx";
    /**
     * OldObject/ has a list, my-list, edit, delete and refresh path. LocalServer below repeats
     * that same set of five with its own folder and method names.
     */
    public static final String GET_MY_OLD_OBJECT_DATA_INFO = "OldObject/getMyOldObjectDataInfo.aspx";
    public static final String OLD_INFO_EDIT = "OldObject/oldInfoEdit.aspx";
    public static final String OLD_OBJECT_DEL = "OldObject/oldObjectDel.aspx";
    public static final String OLD_OBJECT_REFRESH = "OldObject/oldObjectRefresh.aspx";

    // 本地服务
    public static final String GET_BANNER_INFO = "LocalServer/getBannerInfo.aspx";
    public static final String GET_LOCAL_SERVER_DATA_INFO = "LocalServer/getLocalServerDataInfo.aspx";
    public static final String GET_MY_LOCAL_SERVER_DATA_INFO = "LocalServer/getMyLocalServerDataInfo.aspx";
    public static final String LOCAL_SERVER_EDIT = "LocalServer/localServerEdit.aspx";
    public static final String LOCAL_SERVER_DEL = "LocalServer/localServerDel.aspx";
    public static final String LOCAL_SERVER_REFRESH = "LocalServer/localServerRefresh.aspx";

    // 吃喝玩乐
    public static final String GET_BANNER_INFO2 = "EatDrink/getBannerInfo2.aspx";
    public static final String GET_INDEX_MULTIPLE_INFO = "EatDrink/getIndexMultipleInfo.aspx";
    public static final String GET_EAT_DRINK_BASE_TYPE = "EatDrink/getEatDrinkBaseType.aspx";
    /**
     * GET_EAT_DRINK_BASE_TYPE_NEW is its own page (getEatDrinkBaseTypeNew), not an option of
     * GET_EAT_DRINK_BASE_TYPE, and either can be requested.
     */
    public static final String GET_EAT_DRINK_BASE_TYPE_NEW = "EatDrink/getEatDrinkBaseTypeNew.aspx";
    public static final String GET_EAT_DRINK_DATA_INFO = "EatDrink/getEatDrinkDataInfo.aspx";
    public static final String EAT_DRINK_EDIT = "EatDrink/eatDrinkEdit.aspx";
    public static final String EAT_DRINK_DEL = "EatDrink/eatDrinkDel.aspx";
    public static final String EAT_DRINK_TJ_DEL = "EatDrink/eatDrinkTjDel.aspx";
    public static final String IS_COLLECT2 = "EatDrink/isCollect2.aspx";
    public static final String GET_COMMENT_DATA_INFO = "EatDrink/getCommentDataInfo.aspx";
    public static final String COMMENT_EDIT = "EatDrink/commentEdit.aspx";
    /**
     * GetCommentDeta, CommentReplyEdit and SpecialProjectOrderPay start with capitals, unlike most
     * of the EatDrink folder, and the strings keep that spelling exactly.
     */
    public static final String GET_COMMENT_DETA = "EatDrink/GetCommentDeta.aspx";
    public static final String COMMENT_REPLY_EDIT = "EatDrink/CommentReplyEdit.aspx";
    public static final String GET_SPECIAL_PROJECT_DATA_INFO = "EatDrink/getSpecialProjectDataInfo.aspx";
    public static final String GET_SPECIAL_PROJECT_DETAIL = "EatDrink/getSpecialProjectDetail.aspx";
    public static final String GET_MY_SPECIAL_PROJECT_DATA_INFO = "EatDrink/getMySpecialProjectDataInfo.aspx";
    public static final String SPECIAL_PROJECT_EDIT = "EatDrink/specialProjectEdit.aspx";
    public static final String SPECIAL_PROJECT_DEL = "EatDrink/specialProjectDel.aspx";
    public static final String SPECIAL_PROJECT_ORDER_PAY = "EatDrink/SpecialProjectOrderPay.aspx";
    public static final String SPECIAL_PROJECT_ORDER_CANCEL = "EatDrink/specialProjectOrderCancel.aspx";
    public static final String GET_EAT_DRINK_ORDER_INFO = "EatDrink/getEatDrinkOrderInfo.aspx";
    /**
     * The double underscore comes from the underscore already in getEatDrinkOrderInfo_Shoper.
     * Splitting before the capital S adds a second one, giving INFO__SHOPER.
     */
    public static final String GET_EAT_DRINK_ORDER_INFO__SHOPER = "EatDrink/getEatDrinkOrderInfo_Shoper.aspx";
    public static final String GET_EAT_DRINK_ORDER_DETAIL = "EatDrink/getEatDrinkOrderDetail.aspx";

    // 快递点
    public static final String GET_EXPRESS_DATA_INFO = "Express/getExpressDataInfo.aspx";
    /**
     * Express/ and RecycleDot/ each have only list, edit and delete paths in this class, with no
     * refresh or my-list counterpart.
     */
    public static final String EXPRESS_EDIT = "Express/expressEdit.aspx";
    public static final String EXPRESS_DEL = "Express/expressDel.aspx";

    // 回收点
    public static final String GET_RECYCLE_DOT_DATA_INFO = "RecycleDot/getRecycleDotDataInfo.aspx";
    public static final String RECYCLE_DOT_EDIT = "RecycleDot/recycleDotEdit.aspx";
    public static final String RECYCLE_DOT_DEL = "RecycleDot/recycleDotDel.aspx";

    // 相亲
    public static final String GET_EVVA_NIX_BANNER_INFO = "EvvaNix/getEvvaNixBannerInfo.aspx";
    /**
     * GET_EVVA_NIX_BASE_TYPE and GET_EVVA_NIX_BASE_TYPE_ALL are two pages; the second has All in
     * its method name.
     */
    public static final String GET_EVVA_NIX_BASE_TYPE = "EvvaNix/getEvvaNixBaseType.aspx";
    public static final String GET_EVVA_NIX_BASE_TYPE_ALL = "EvvaNix/getEvvaNixBaseTypeAll.aspx";
    public static final String GET_EDUCATION = "EvvaNix/getEducation.aspx";
    public static final String GET_EVVA_NIX_DATA_INFO = "EvvaNix/getEvvaNixDataInfo.aspx";
    public static final String GET_EVVA_NIX_DETAIL = "EvvaNix/getEvvaNixDetail.aspx";
    public static final String GET_EVVA_NIX_INDEX = "EvvaNix/getEvvaNixIndex.aspx";
    public static final String PASS_USER = "EvvaNix/passUser.aspx";
    public static final String GET_NEW_ACTIVE = "EvvaNix/getNewActive.aspx";
    public static final String GET_EVVA_NIX_PHOTOS = "EvvaNix/getEvvaNixPhotos.aspx";
    public static final String GET_PHOTOS_DETAIL = "EvvaNix/getPhotosDetail.aspx";
    public static final String BLIND_ORDER = "EvvaNix/blindOrder.aspx";
    public static final String CHOOSE_EDIT = "EvvaNix/chooseEdit.aspx";
    public static final String MATCH_MAKER_EDIT = "EvvaNix/matchMakerEdit.aspx";
    public static final String USER_INFO_EDIT = "EvvaNix/userInfoEdit.aspx";
    public static final String USER_CREDIT_EDIT = "EvvaNix/userCreditEdit.aspx";

    // 招聘
    public static final String GET_RECRUITMENT_BANNER_INFO = "Recruitment/getRecruitmentBannerInfo.aspx";
    public static final String SEND_RESYME_EXIST = "Recruitment/sendResymeExist.aspx";
    public static final String GET_COM_TJ_RESUME_DATA_INFO = "Recruitment/getComTjResumeDataInfo.aspx";
    public static final String GET_COM_VIEWS_RESUME_DATA_INFO = "Recruitment/getComViewsResumeDataInfo.aspx";
    public static final String GET_MY_PART_INVITED = "Recruitment/getMyPartInvited.aspx";
    public static final String GET_SEARCH_COM_INFO = "Recruitment/getSearchComInfo.aspx";
    public static final String COM_FORBID_BY_USER = "Recruitment/comForbidByUser.aspx";
    public static final String GET_MY_INVITED = "Recruitment/getMyInvited.aspx";
    public static final String GET_COM_HAND_IN_RESUME_INFO = "Recruitment/getComHandInResumeInfo.aspx";

    // 我的投稿
    public static final String GET_MY_CONTRIBUTIONS = "News/getMyContributions.aspx";
}
