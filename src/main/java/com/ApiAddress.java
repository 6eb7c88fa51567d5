/*
 * Keeps the server's base URL and the relative endpoint paths that AllApi's request annotations
 * point at. Every member is a static final String constant, which lets it appear inside an
 * annotation value. Several names hold the same path: resume_jl, resumechangeone and resumelist
 * share one resume endpoint, qzsend equals releas_qz, jzsend equals releas_jz, and iscollect
 * equals userCollect. Editing one of these leaves its twins on the old path.
 */
package com;

/**
 * Holds constants only. Retrofit resolves each path against BASE_URL, so the relative entries
 * carry no leading slash.
 */
public class ApiAddress {

    /**
     * Ends with a slash, which Retrofit requires of a base URL. A relative path such as the login
     * entry app_login then resolves to this URL followed by app_login. A path that starts with a
     * slash would instead drop any path part of this URL and keep only its host.
     */
    public static final String BASE_URL = "http://www.service.example/";


    // 登录
    public static final String login = "app_login";
    // 注册
    public static final String register = "mobile_phone/save";
    // 区域
    public static final String address = "GetAreaInfo.aspx";
    // 检测完善简历
    public static final String is_canAddInf = "IsCanAddInf.aspx";
    //    简历发布步骤一
    public static final String resumesend = "Recruitment/ResumeEdit.aspx";
    //    简历发布接口2
    public static final String resumesendtwo = "Recruitment/ResumeWorkYearsEdit.aspx";
    //    简历发布接口3
    public static final String resumesendthere = "Recruitment/ResumeEduEdit.aspx";
    //    我的工作经验
    public static final String myresumework = "Recruitment/GetResumeWorkInfo.aspx";
    //    我的学习经历
    public static final String myresumestudy = "Recruitment/GetResumeEduInfo.aspx";
    //    自荐推荐意向岗位简历
    public static final String resume_jl = "Recruitment/GetResumeDataInfo.aspx";
    //   简历的审核状态
    public static final String resumechangeone = "Recruitment/GetResumeDataInfo.aspx";
    //    岗位分类接口  供 获取岗位大分类使用
    public static final String worktype = "Recruitment/GetBaseDataInfo.aspx";
    //  招聘大分类 薪资 工龄 福利
    public static final String allInfo = "Recruitment/GetBaseDataInfoAll.aspx";

    //    岗位分类接口
    public static final String position = "Recruitment/GetInviteDataInfo.aspx";

    //    兼职岗位分类接口
    public static final String positionjz = "Recruitment/GetPartInviteDataInfo.aspx";


    //    自荐岗位  列表
    public static final String resumelist = "Recruitment/GetResumeDataInfo.aspx";
    //    发布全职招聘
    public static final String qzsend = "Recruitment/InviteEdit.aspx";
    //    发布兼职招聘
    public static final String jzsend = "Recruitment/PartInviteEdit.aspx";
    //    添加自荐
    public static final String send_js = "Recruitment/ResumeIntroductionEdit.aspx";
    //   添加企业信息
    public static final String admissionsend = "Recruitment/ComInfoEdit.aspx";
    //   获取企业信息
    public static final String admissioninfor = "Recruitment/GetComInfo.aspx";


    //   我的招聘数据
    public static final String mine_rczp = "Recruitment/GetMyInviteDataInfo.aspx";

    //   删除招聘的岗位
    public static final String delete_zw = "Recruitment/InviteDel.aspx";


    //   刷新招聘的岗位
    public static final String refresh_zw = "Recruitment/InviteRefresh.aspx";
    //   发布全职招聘信息
    public static final String releas_qz = "Recruitment/InviteEdit.aspx";
    //   发布兼职招聘信息
    public static final String releas_jz = "Recruitment/PartInviteEdit.aspx";
    //附件简历的审核状态
    public static final String resumeexist = "Recruitment/IsFullResume.aspx";
    //  招聘简历接收
    public static final String com_resume_data = "Recruitment/GetComResumeDataInfo.aspx";

    //企业招聘活动跳转
    public static final String activitygo = "Recruitment/IsFullComInfo.aspx";


    //    招聘 职位收取
    public static final String job_sq = "Recruitment/HandInResumeInfo.aspx";

    //    收藏 查看全部类型的是否收藏
    public static final String iscollect = "UserCollect.aspx";


    //    更新招聘品发布 浏览次数
    public static final String update_view = "UpdateViews.aspx";


    //    商业转让 轮播图
    public static final String syzr_banner = "BusiTransfer/GetBannerInfo.aspx";
    //    商业转让 基本分类
    public static final String basic_type = "BusiTransfer/GetBusiTransferBaseType.aspx";
    //    商业转让数据列表 返回
    public static final String busiTransferDataInfo = "BusiTransfer/GetBusiTransferDataInfo.aspx";
    //    商业转让收藏
    public static final String isCellect = "BusiTransfer/IsCellect.aspx";
    //    收藏功能 返回
    public static final String userCollect = "UserCollect.aspx";
    //    商业转让——删除
    public static final String busiTransfer_del = "BusiTransfer/BusiTransferDel.aspx";
    //    商业转让——刷新
    public static final String busiTransfer_refresh = "BusiTransfer/BusiTransferRefresh.aspx";
    //    我的商业转让列表
    public static final String my_busiTransfer_dataInfo = "BusiTransfer/GetMyBusiTransferDataInfo.aspx";
    //    商业转让 行业分类
    public static final String busiTransferIndustry_type = "BusiTransfer/GetBusiTransferIndustryType.aspx";
    //    商业转让——编辑
    public static final String busiTransfer_edit = "BusiTransfer/BusiTransferEdit.aspx";

    //    发布 同城用车
    public static final String CityCarEdit = "CityCar/CityCarEdit.aspx";

    //    同城用车列表
    public static final String CityCarInfo = "CityCar/GetCityCarInfo.aspx";

    //    同城用车分类
    public static final String CityCarType = "CityCar/GetCityCarType.aspx";

    //    同城用车删除
    public static final String CityCarDel = "CityCar/CityCarDel.aspx";

    //    获取VIP弹窗的价格
    public static final String GetVIPPrice = "GetVIPPrice.aspx";

    //    续费 升级会员
    public static final String UpgradeMemOrder = "UpgradeMemOrder.aspx";

    //    招聘  置顶
    public static final String top_order = "TopOrder.aspx";


    //    店铺中心  发布的全职招聘
    public static final String ShoperRelease = "Shoper/GetShoperRelease.aspx";
    //    店铺中心  发布的兼职招聘
    public static final String JZShoperRelease = "Shoper/GetJZShoperRelease.aspx";
    //    店铺中心  发布的房屋（各房屋分类，后面的 2~6 对应 CenterHouseBean2~6）
    public static final String ShoperReleaseHouses = "Shoper/GetShoperReleaseHouses.aspx";
    /**
     * Paths 2 through 6 repeat the base houses path with a numeric suffix. Each one is used by the
     * AllApi method with the same number, whose reply is parsed into the CenterHouseBean class
     * with that number.
     */
    public static final String ShoperReleaseHouses2 = "Shoper/GetShoperReleaseHouses2.aspx";
    /**
     * Read by GetShoperReleaseHouses3, which parses the reply as CenterHouseBean3.
     */
    public static final String ShoperReleaseHouses3 = "Shoper/GetShoperReleaseHouses3.aspx";
    /**
     * Read by GetShoperReleaseHouses4, which parses the reply as CenterHouseBean4.
     */
    public static final String ShoperReleaseHouses4 = "Shoper/GetShoperReleaseHouses4.aspx";
    /**
     * Read by GetShoperReleaseHouses5, which parses the reply as CenterHouseBean5.
     */
    public static final String ShoperReleaseHouses5 = "Shoper/GetShoperReleaseHouses5.aspx";
    /**
     * Read by GetShoperReleaseHouses6, which parses the reply as CenterHouseBean6.
     */
    public static final String ShoperReleaseHouses6 = "Shoper/GetShoperReleaseHouses6.aspx";

}
