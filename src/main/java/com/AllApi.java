/*
 * Declares the app's HTTP calls as a Retrofit service. Each method names a relative path from the
 * ApiAddress constants, and Retrofit builds the request from the parameter annotations. It hands
 * back an RxJava Observable of the parsed reply, which runs the request when subscribed. Most
 * calls are form-encoded POSTs whose fields, including the token, travel in the body; a few post a
 * prebuilt RequestBody or use GET. Some paths are shared: the worktype path serves getWorkType,
 * sendPostOne and sendPostTwo, which differ only in the type the reply is parsed into, and
 * resume_jl serves both the resume list and resume detail.
 */
package com;

import com.lorritor.bean.ActivityGo;
import com.lorritor.bean.Address;
import com.lorritor.bean.AdmissionInfor;
import com.lorritor.bean.AdmissionSend;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.IsCollectEntry;
import com.lorritor.bean.JZSend;
import com.lorritor.bean.MineRCZPEntry;
import com.lorritor.bean.MyResumeStudy;
import com.lorritor.bean.MyResumeWork;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.PostOne;
import com.lorritor.bean.PostTwo;
import com.lorritor.bean.QZSend;
import com.lorritor.bean.ResumeChangeOne;
import com.lorritor.bean.ResumeExist;
import com.lorritor.bean.ResumeItem;
import com.lorritor.bean.ResumeSendOne;
import com.lorritor.bean.ResumeSendThere;
import com.lorritor.bean.ResumeSendTwo;
import com.lorritor.bean.ResumesDetailEntry;
import com.lorritor.bean.UpdateViewEntry;
import com.lorritor.bean.WorkType;
import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.bean.CityCarTypeEntry;
import com.talredor.bean.BannerEntry;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.bean.CommonEntry;
import com.talredor.bean.CommonEntry1;
import com.talredor.bean.MyBusiTransferDataInfoEntry;
import com.talredor.bean.PayOrderBean;
import com.talredor.bean.VIPPriceEntry;
import com.test.bean.Login;
import com.valvator.circle.ui.page.center.CenterHouseBean;
import com.valvator.circle.ui.page.center.CenterHouseBean2;
import com.valvator.circle.ui.page.center.CenterHouseBean3;
import com.valvator.circle.ui.page.center.CenterHouseBean4;
import com.valvator.circle.ui.page.center.CenterHouseBean5;
import com.valvator.circle.ui.page.center.CenterHouseBean6;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AllApi {
    //  登录接口
    @FormUrlEncoded
    @POST(ApiAddress.login)
    Observable<Login> getLogin(@Field("appLoginName") String name, @Field("appPassword") String password, @Field("type") String type);

    //   附件简历审核状态
    @FormUrlEncoded
    @POST(ApiAddress.resumeexist)
    Observable<ResumeExist> sendResymeExist(@Field("userId") String id, @Field("token") String token);

    //                      区域接口
    @GET(ApiAddress.address)
    Observable<Address> getAddress();

    //   完善信息弹窗
    @FormUrlEncoded
    @POST(ApiAddress.is_canAddInf)
    Observable<CommonEntry1> IsCanAddInf(@Field("mobile") String mobile);

    //   商业转让数据列表
    @POST(ApiAddress.busiTransferDataInfo)
    Observable<BusiTransferDataInfoEntry> busiTransferDataInfo(@Body RequestBody body);

    //   岗位类型
    @FormUrlEncoded
    @POST(ApiAddress.worktype)
    Observable<WorkType> getWorkType(@Field("typeId") String ids, @Field("token") String token, @Field("parentId") String parentId);

    //   招聘大分类 薪资 工龄 福利
    @FormUrlEncoded
    @POST(ApiAddress.allInfo)
    Observable<AllInfoEntry> allInfo(@Field("token") String token);

    //   岗位分类
    @FormUrlEncoded
    @POST(ApiAddress.position)
    Observable<Position> sendPosition(@Field("userId") String ids, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("salaryId") String salaryId, @Field("eduId") String eduId, @Field("cid") String cid, @Field("yearId") String yearId, @Field("keyword") String keyword, @Field("token") String token, @Field("industryId") String industryId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    //   岗位分类
    @FormUrlEncoded
    @POST(ApiAddress.position)
    Observable<Position> sendPosition(@Field("token") String token, @Field("userId") String userId, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("resourceId") String resourceId);

    //   兼职岗位分类
    @FormUrlEncoded
    @POST(ApiAddress.positionjz)
    Observable<PositionJz> sendPositionJz(@Field("token") String token, @Field("userId") String userId, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("resourceId") String resourceId);

    //   兼职岗位分类
    @FormUrlEncoded
    @POST(ApiAddress.positionjz)
    Observable<PositionJz> sendPositionJz(@Field("userId") String ids, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("timeId") String timeId, @Field("eduId") String eduId, @Field("cid") String cid, @Field("yearId") String yearId, @Field("keyword") String keyword, @Field("token") String token, @Field("industryId") String industryId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);


    //   职位类型一级列表
    @FormUrlEncoded
    @POST(ApiAddress.worktype)
    Observable<PostOne> sendPostOne(@Field("typeId") String ids, @Field("token") String token, @Field("parentId") String parentId);

    //    职位二级列表
    @FormUrlEncoded
    @POST(ApiAddress.worktype)
    Observable<PostTwo> sendPostTwo(@Field("typeId") String ids, @Field("token") String token, @Field("parentId") String parentId);

    //   发布全职
    @FormUrlEncoded
    @POST(ApiAddress.qzsend)
    Observable<QZSend> sendQZSend(@FieldMap Map<String, Object> mapString);

    //   发布兼职
    @FormUrlEncoded
    @POST(ApiAddress.jzsend)
    Observable<JZSend> sendJZSend(@FieldMap Map<String, Object> mapString);


    //   招聘发布简历1
    @POST(ApiAddress.resumesend)
    Observable<ResumeSendOne> sendResumeOne(@Body RequestBody body);

    //   招聘发布简历2
    @FormUrlEncoded
    @POST(ApiAddress.resumesendtwo)
    Observable<ResumeSendTwo> sendResumeTwo(@FieldMap Map<String, Object> mapString);

    //   招聘发布简历3
    @FormUrlEncoded
    @POST(ApiAddress.resumesendthere)
    Observable<ResumeSendThere> sendResumeThere(@FieldMap Map<String, Object> mapString);

    //    我的工作经验
    @FormUrlEncoded
    @POST(ApiAddress.myresumework)
    Observable<MyResumeWork> sendMyResumeWork(@Field("userId") String ids, @Field("token") String token);

    //    我的学习经历
    @FormUrlEncoded
    @POST(ApiAddress.myresumestudy)
    Observable<MyResumeStudy> sendMyResumeStudy(@Field("userId") String ids, @Field("token") String token);

    //   我的招聘自荐
    @FormUrlEncoded
    @POST(ApiAddress.send_js)
    Observable<ResumeSendThere> sendJL_JS(@Field("userId") String userId, @Field("token") String token, @Field("resumeId") String resumeId, @Field("selfContent") String selfContent);

    //  自荐简历
    @FormUrlEncoded
    @POST(ApiAddress.resume_jl)
    Observable<ResumeItem> sendResumeList1(@Field("token") String token, @Field("keyword") String keyword, @Field("userId") String userId, @Field("sexId") String sexId, @Field("areaId") String areaId, @Field("eduId") String eduId, @Field("yearId") String yearId, @Field("jobId") String jobId, @Field("salaryId") String salaryId, @Field("ageId") String ageId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //   简历审核状态
    @FormUrlEncoded
    @POST(ApiAddress.resumechangeone)
    Observable<ResumeChangeOne> sendResumeChange(@Field("userId") String userId, @Field("token") String token);

    //   添加企业信息
    @POST(ApiAddress.admissionsend)
    Observable<AdmissionSend> sendAdmissionSend(@Body RequestBody body);

    //   获取企业信息
    @FormUrlEncoded
    @POST(ApiAddress.admissioninfor)
    Observable<AdmissionInfor> getAdmissionInfor(@Field("userId") String ids, @Field("token") String token);




    //   我的招聘的岗位数据
    @FormUrlEncoded
    @POST(ApiAddress.mine_rczp)
    Observable<MineRCZPEntry> mineRCZP(@Field("token") String token, @Field("userId") String userId);


    //   删除招聘的岗位
    @FormUrlEncoded
    @POST(ApiAddress.delete_zw)
    Observable<ResumeSendThere> deleteZW(@Field("token") String token, @Field("userId") String userId, @Field("inviteType") String inviteType, @Field("inviteId") String inviteId);

    //   刷新招聘的岗位
    @FormUrlEncoded
    @POST(ApiAddress.refresh_zw)
    Observable<ResumeSendThere> refreshZW(@Field("token") String token, @Field("userId") String userId, @Field("resourceId") String resourceId, @Field("typeId") String typeId);

    //   发布全职招聘信息
    @FormUrlEncoded
    @POST(ApiAddress.releas_qz)
    Observable<PayOrderBean> releasQZ(@Field("token") String token, @Field("userId") String userId, @Field("industryId") String industryId,
                                      @Field("inviteId") String inviteId,
                                      @Field("inviteName") String inviteName,
                                      @Field("workYearsId") String workYearsId,
                                      @Field("cid") String cid,
                                      @Field("eduId") String eduId,
                                      @Field("salaryId") String salaryId,
                                      @Field("welfareIds") String welfareIds,
                                      @Field("inviteDesc") String inviteDesc,
                                      @Field("relName") String relName,
                                      @Field("mobile") String mobile,
                                      @Field("address") String address,
                                      @Field("longitude") String longitude,
                                      @Field("latitude") String latitude,
                                      @Field("moneyId") int moneyId);

    //   发布兼职招聘信息
    @FormUrlEncoded
    @POST(ApiAddress.releas_jz)
    Observable<PayOrderBean> releasJZ(@Field("token") String token,
                                      @Field("address") String address,
                                      @Field("moneyvalue") String moneyvalue,
                                      @Field("inviteName") String inviteName,
                                      @Field("peopleCount") String peopleCount,
                                      @Field("inviteDesc") String inviteDesc,
                                      @Field("userId") String userId,
                                      @Field("inviteId") String inviteId,
                                      @Field("inviteType") String inviteType,
                                      @Field("validType") String validType,
                                      @Field("workTimeId") String workTimeId,
                                      @Field("salaryId") String salaryId,
                                      @Field("balanceType") String balanceType,
                                      @Field("yard") String yard,
                                      @Field("relName") String relName,
                                      @Field("mobile") String mobile,
                                      @Field("longitude") String longitude,
                                      @Field("latitude") String latitude,
                                      @Field("moneyId") int moneyId);


    //   查看简历详情
    @FormUrlEncoded
    @POST(ApiAddress.resume_jl)
    Observable<ResumesDetailEntry> resumeDetail(@Field("token") String token, @Field("resumeId") String resumeId, @Field("userId") String userId);

    //   招聘简历接收
    @FormUrlEncoded
    @POST(ApiAddress.com_resume_data)
    Observable<ResumeItem> comResumeData(@Field("token") String token, @Field("inviteId") String inviteId, @Field("typeId") String typeId, @Field("currentPage") String currentPage, @Field("pageSize") String pageSize);

    //   企业招聘活动跳转
    @FormUrlEncoded
    @POST(ApiAddress.activitygo)
    Observable<ActivityGo> getActivityGo(@Field("userId") String ids, @Field("token") String token);

    //   招聘 职位收取
    @FormUrlEncoded
    @POST(ApiAddress.job_sq)
    Observable<ResumeSendThere> jobSQ(@Field("token") String token, @Field("userId") String userId, @Field("inviteId") String inviteId, @Field("inviteType") String inviteType, @Field("resumeId") String resumeId);

    //   查看全部类型的是否收藏
    @FormUrlEncoded
    @POST(ApiAddress.iscollect)
    Observable<IsCollectEntry> isCollect(@Field("token") String token, @Field("resourceId") String resourceId, @Field("userId") String userId, @Field("typeId") String typeId, @Field("status") String status);

    //   更新招聘品发布 浏览次数
    @FormUrlEncoded
    @POST(ApiAddress.update_view)
    Observable<UpdateViewEntry> updateView(@Field("token") String token, @Field("resourceId") String resourceId, @Field("resourceType") String resourceType);





    //   商业转让 轮播图
    @GET(ApiAddress.syzr_banner)
    Observable<BannerEntry> syzrBanner();

    //    商业转让  基本分类
    @FormUrlEncoded
    @POST(ApiAddress.basic_type)
    Observable<BasicTypeEntry> basicType(@Field("token") String token, @Field("userId") String userId, @Field("parentId") String parentId);

    //    商业转让收藏
    @FormUrlEncoded
    @POST(ApiAddress.isCellect)
    Observable<CommonEntry> isCellect(@Field("token") String token, @Field("userId") String userId, @Field("typeId") String typeId, @Field("resourceId") String resourceId);

    //    收藏
    @FormUrlEncoded
    @POST(ApiAddress.userCollect)
    Observable<CommonEntry> userCollect(@Field("token") String token, @Field("userId") String userId, @Field("typeId") String typeId, @Field("resourceId") String resourceId, @Field("status") String status);

    //    商业转让——删除
    @FormUrlEncoded
    @POST(ApiAddress.busiTransfer_del)
    Observable<CommonEntry> busiTransferDel(@Field("token") String token, @Field("userId") String userId, @Field("resourceId") String resourceId);

    //    商业转让——刷新
    @FormUrlEncoded
    @POST(ApiAddress.busiTransfer_refresh)
    Observable<CommonEntry> busiTransferRefresh(@Field("token") String token, @Field("userId") String userId, @Field("resourceId") String resourceId);

    //    我的商业转让列表
    @FormUrlEncoded
    @POST(ApiAddress.my_busiTransfer_dataInfo)
    Observable<MyBusiTransferDataInfoEntry> myBusiTransferDataInfo(@Field("token") String token, @Field("userId") String userId);

    //    商业转让行业分类
    @FormUrlEncoded
    @POST(ApiAddress.busiTransferIndustry_type)
    Observable<BusiTransferIndustryTypeEntry> busiTransferIndustryType(@Field("token") String token, @Field("userId") String userId, @Field("parentId") String parentId);

    //    商业转让编辑
    @POST(ApiAddress.busiTransfer_edit)
    Observable<PayOrderBean> busiTransferEdit(@Body RequestBody body);

    //    发布同城用车
    @FormUrlEncoded
    @POST(ApiAddress.CityCarEdit)
    Observable<CommonEntry> sendCityCarEdit(@FieldMap Map<String, Object> mapString);

    //    同城用车列表
    @FormUrlEncoded
    @POST(ApiAddress.CityCarInfo)
    Observable<CityCarInfoEntry> CityCarInfo(@FieldMap Map<String, Object> mapString);

    //    同城用车分类
    @FormUrlEncoded
    @POST(ApiAddress.CityCarType)
    Observable<CityCarTypeEntry> GetCityCarType(@Field("token") String token, @Field("parentId") String id);

    //    同城用车删除
    @FormUrlEncoded
    @POST(ApiAddress.CityCarDel)
    Observable<CommonEntry> CityCarDel(@Field("token") String token, @Field("userId") String userId, @Field("id") String id);

    //    续费vip 会员等级和金额
    @FormUrlEncoded
    @POST(ApiAddress.GetVIPPrice)
    Observable<VIPPriceEntry> GetVIPPrice(@Field("token") String token);

    //    续费  升级会员
    @FormUrlEncoded
    @POST(ApiAddress.UpgradeMemOrder)
    Observable<PayOrderBean> UpgradeMemOrder(@Field("token") String token, @Field("userId") String userId);

    //    招聘  置顶
    @FormUrlEncoded
    @POST(ApiAddress.top_order)
    Observable<PayOrderBean> topOrder(@Field("token") String token, @Field("userId") String userId, @Field("recoderId") String recoderId, @Field("resourceId") String resourceId, @Field("newResourcetype") String newResourcetype, @Field("priceId") String priceId);


    //    续费  完善信息
    @FormUrlEncoded
    @POST("/IsCanAddInfoNew.aspx")
    Observable<CommonEntry1> IsCanAddInfoNew(@Field("userId") String userId, @Field("moduleId") String moduleId);

    //    店铺中心  发布的全职招聘
    @FormUrlEncoded
    @POST(ApiAddress.ShoperRelease)
    Observable<Position> GetShoperRelease(@Field("uid") String uid, @Field("moduleId") String moduleId, @Field("uName") String uName, @Field("currentPage") int currentPage, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("token") String token);

    //    店铺中心  发布的兼职招聘
    @FormUrlEncoded
    @POST(ApiAddress.JZShoperRelease)
    Observable<PositionJz> GetJZShoperRelease(@Field("uid") String uid, @Field("moduleId") String moduleId, @Field("uName") String uName, @Field("currentPage") int currentPage, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("token") String token);

    //    店铺中心  发布的房屋
    @FormUrlEncoded
    @POST(ApiAddress.ShoperReleaseHouses)
    Observable<CenterHouseBean> GetShoperReleaseHouses(@Field("uid") String uid, @Field("moduleId") String moduleId, @Field("uName") String uName, @Field("currentPage") int currentPage, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("token") String token);

    //    店铺中心  发布的房屋（第2类）
    @FormUrlEncoded
    @POST(ApiAddress.ShoperReleaseHouses2)
    Observable<CenterHouseBean2> GetShoperReleaseHouses2(@Field("uid") String uid, @Field("moduleId") String moduleId, @Field("uName") String uName, @Field("currentPage") int currentPage, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("token") String token);

    //    店铺中心  发布的房屋（第3类）
    @FormUrlEncoded
    @POST(ApiAddress.ShoperReleaseHouses3)
    Observable<CenterHouseBean3> GetShoperReleaseHouses3(@Field("uid") String uid, @Field("moduleId") String moduleId, @Field("uName") String uName, @Field("currentPage") int currentPage, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("token") String token);

    //    店铺中心  发布的房屋（第4类）
    @FormUrlEncoded
    @POST(ApiAddress.ShoperReleaseHouses4)
    Observable<CenterHouseBean4> GetShoperReleaseHouses4(@Field("uid") String uid, @Field("moduleId") String moduleId, @Field("uName") String uName, @Field("currentPage") int currentPage, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("token") String token);

    //    店铺中心  发布的房屋（第5类）
    @FormUrlEncoded
    @POST(ApiAddress.ShoperReleaseHouses5)
    Observable<CenterHouseBean5> GetShoperReleaseHouses5(@Field("uid") String uid, @Field("moduleId") String moduleId, @Field("uName") String uName, @Field("currentPage") int currentPage, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("token") String token);

    //    店铺中心  发布的房屋（第6类）
    @FormUrlEncoded
    @POST(ApiAddress.ShoperReleaseHouses6)
    Observable<CenterHouseBean6> GetShoperReleaseHouses6(@Field("uid") String uid, @Field("moduleId") String moduleId, @Field("uName") String uName, @Field("currentPage") int currentPage, @Field("latitude") double latitude, @Field("longitude") double longitude, @Field("token") String token);

}
