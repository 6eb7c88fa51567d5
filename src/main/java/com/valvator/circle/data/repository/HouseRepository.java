/*
 * Builds request parameters for the house-listing endpoints and passes them to the inherited
 * apiService, returning the Observable it gives back unchanged. Most methods fall into three
 * groups. Search methods turn a filter object into a string map. Publish methods merge a dto's
 * parameter map with one or three media lists into one RequestBody. Per-user actions (collect,
 * refresh, delete, edit) send a resourceId, a typeId and the current user id. The only shared
 * state is the SpUtils singleton, whose token, user id, mobile number and coordinates are read
 * each time a method builds its request.
 */
package com.valvator.circle.data.repository;

import com.valvator.circle.data.bean.HouseBanner;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.HouseDayRentListBean;
import com.valvator.circle.data.bean.HouseMineBean;
import com.valvator.circle.data.bean.HouseNewListBean;
import com.valvator.circle.data.bean.HouseSearchFilter1;
import com.valvator.circle.data.bean.HouseSearchFilter3;
import com.valvator.circle.data.bean.HouseSearchFilter4;
import com.valvator.circle.data.bean.HouseSearchFilter5;
import com.valvator.circle.data.bean.HouseSearchFilter6;
import com.valvator.circle.data.bean.HouseSearchFilter7;
import com.valvator.circle.data.bean.HouseSearchFilter8;
import com.valvator.circle.data.bean.HouseSecHandListBean;
import com.valvator.circle.data.bean.HouseShopListBean;
import com.valvator.circle.data.bean.HouseWholeRentListBean;
import com.valvator.circle.data.bean.HouseWorkBuidingListBean;
import com.valvator.circle.data.bean.HouseWorkShopListBean;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.bean.PublishHouse1Dto;
import com.valvator.circle.data.bean.PublishHouse3Dto;
import com.valvator.circle.data.bean.PublishHouse4Dto;
import com.valvator.circle.data.bean.PublishHouse5Dto;
import com.valvator.circle.data.bean.PublishHouse6Dto;
import com.valvator.circle.data.bean.PublishHouse7Dto;
import com.valvator.circle.data.bean.PublishHouse8Dto;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
import com.utils.utils.CreateRequestBodyUtil;
import com.utils.utils.ReflectUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Keeps no fields of its own. Every request is assembled at call time, so a token or location
 * change in SpUtils affects only Observables created afterwards.
 */
public class HouseRepository extends BaseRepository{
    public Observable<BaseResponse<PageList<HouseBanner>>> getHouseBanner() {
        return apiService.getHouseBanner();
    }

    /**
     * parentId goes out as text, so 3 becomes "3". The token and user id are read fresh on every
     * call.
     */
    public Observable<BaseResponse<PageList<HouseBaseTypes>>> getHouseBaseTypes(int parentId) {
        Map<String,String> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("userId",SpUtils.getInstance().getUserId());
        map.put("parentId",String.valueOf(parentId));
        return apiService.getHouseBaseType(map);
    }


    /**
     * The dto's parameter map and the media list are combined by CreateRequestBodyUtil into the
     * one body sent to publishHouse.
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse(PublishHouse1Dto dto, List<MediaInfo> mediaList) {
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(ReflectUtils.getObjecParams(dto), mediaList);
        return apiService.publishHouse(requestBody);
    }

    /**
     * Coordinates are added after the filter map is built, so if the filter already produced
     * latitude or longitude keys, these puts replace them with the values stored in SpUtils.
     */
    public Observable<BaseResponse<PageList<HouseWholeRentListBean>>> getHouseDataInfo(HouseSearchFilter1 params) {
        Map<String,String> map = ReflectUtils.getObjecParams(params);
        map.put("latitude",String.valueOf(SpUtils.getInstance().getLat()));
        map.put("longitude",String.valueOf(SpUtils.getInstance().getLon()));
        return apiService.getHouseDataInfo(map);
    }

    /**
     * Builds its body exactly as publishHouse does from the same dto type; only the endpoint
     * differs.
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publicHouse2(PublishHouse1Dto dto, List<MediaInfo> mediaList) {
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(ReflectUtils.getObjecParams(dto), mediaList);
        return apiService.publishHouse2(requestBody);
    }

    /**
     * Unlike getHouseDataInfo, this sends the filter map as it is, with no latitude or longitude
     * added.
     */
    public Observable<BaseResponse<PageList<HouseWholeRentListBean>>> getHouseDataInfo2(HouseSearchFilter1 params) {
        Map<String,String> map = ReflectUtils.getObjecParams(params);
        return apiService.getHouseDataInfo2(map);
    }

    /**
     * Reuses the getHouseDataInfo endpoint with only resourceId and coordinates, so a lookup of
     * one resource still arrives as a PageList.
     */
    public Observable<BaseResponse<PageList<HouseWholeRentListBean>>> getWholeRentInfo(String resourceId) {
        Map<String,String> map = new HashMap<>();
        map.put("resourceId",resourceId);
        map.put("latitude",String.valueOf(SpUtils.getInstance().getLat()));
        map.put("longitude",String.valueOf(SpUtils.getInstance().getLon()));
        return apiService.getHouseDataInfo(map);
    }


    /**
     * The three media lists are passed to createRequestBody by position, so swapping the arguments
     * changes which group each file is sent under.
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse3(PublishHouse3Dto dto, List<MediaInfo> mediaList1, List<MediaInfo> mediaList2, List<MediaInfo> mediaList3) {
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(ReflectUtils.getObjecParams(dto), mediaList1,mediaList2,mediaList3);
        return apiService.publishHouse3(requestBody);
    }


    /**
     * Sends only the fields taken from the filter. No token, user id or location is added here.
     */
    public Observable<BaseResponse<PageList<HouseSecHandListBean>>> getHouseInfo3(HouseSearchFilter3 filter) {
        Map<String,String> map = ReflectUtils.getObjecParams(filter);
        return apiService.getHouseDataInfo3(map);
    }

    /**
     * Same single-media pattern as publishHouse, with PublishHouse4Dto.
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse4(PublishHouse4Dto dto, List<MediaInfo> mediaList1) {
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(ReflectUtils.getObjecParams(dto), mediaList1);
        return apiService.publishHouse4(requestBody);
    }

    /**
     * Builds the filter map inline and adds no extra keys.
     */
    public Observable<BaseResponse<PageList<HouseShopListBean>>> getHouseInfo4(HouseSearchFilter4 filter4) {
        return apiService.getHouseDataInfo4(ReflectUtils.getObjecParams(filter4));
    }


    /**
     * Single media list, like publishHouse, sent to publishHouse5.
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse5(PublishHouse5Dto dto, List<MediaInfo> mediaList) {
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(ReflectUtils.getObjecParams(dto), mediaList);
        return apiService.publishHouse5(requestBody);
    }

    /**
     * Filter fields only, with no location added.
     */
    public Observable<BaseResponse<PageList<HouseWorkBuidingListBean>>> getHouseInfo5(HouseSearchFilter5 filter) {
        return apiService.getHouseDataInfo5(ReflectUtils.getObjecParams(filter));
    }


    /**
     * Three-list variant like publishHouse3; the argument order decides the grouping in the body.
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse6(PublishHouse6Dto dto, List<MediaInfo> mediaList1, List<MediaInfo> mediaList2, List<MediaInfo> mediaList3) {
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(ReflectUtils.getObjecParams(dto), mediaList1,mediaList2,mediaList3);
        return apiService.publishHouse6(requestBody);
    }


    /**
     * Filter fields only.
     */
    public Observable<BaseResponse<PageList<HouseNewListBean>>> getHouseInfo6(HouseSearchFilter6 filter) {
        return apiService.getHouseDataInfo6(ReflectUtils.getObjecParams(filter));
    }


    /**
     * Single media list sent to publishHouse7.
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse7(PublishHouse7Dto dto, List<MediaInfo> mediaList1) {
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(ReflectUtils.getObjecParams(dto), mediaList1);
        return apiService.publishHouse7(requestBody);
    }

    /**
     * Filter fields only, unlike the first search, which adds coordinates.
     */
    public Observable<BaseResponse<PageList<HouseDayRentListBean>>> getHouseDataInfo7(HouseSearchFilter7 params) {
        Map<String,String> map = ReflectUtils.getObjecParams(params);
        return apiService.getHouseDataInfo7(map);
    }


    /**
     * Single media list sent to publishHouse8.
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishHouse8(PublishHouse8Dto dto, List<MediaInfo> mediaList1) {
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(ReflectUtils.getObjecParams(dto), mediaList1);
        return apiService.publishHouse8(requestBody);
    }

    /**
     * Filter fields only.
     */
    public Observable<BaseResponse<PageList<HouseWorkShopListBean>>> getHouseDataInfo8(HouseSearchFilter8 filter) {
        Map<String,String> map = ReflectUtils.getObjecParams(filter);
        return apiService.getHouseDataInfo8(map);
    }

    /**
     * typeId is sent as text, so 2 becomes "2". With the resource id, it names the item whose
     * collection state is changed.
     */
    public Observable<BaseResponse> collectHouse(String id,int typeId,boolean isCollect) {
        Map<String,String> map = new HashMap<>();
        map.put("userId",SpUtils.getInstance().getUserId());
        map.put("resourceId",id);
        map.put("typeId",String.valueOf(typeId));
        // "1" collects, "2" removes the collection
        map.put("status",isCollect?"1":"2");
        return apiService.collectHouse(map);
    }

    /**
     * Sends the same three identity keys as collectHouse, without status, so a query made after a
     * toggle refers to the same item.
     */
    public Observable<BaseResponse> isCollect(String id,int typeId) {
        Map<String,String> map = new HashMap<>();
        map.put("userId",SpUtils.getInstance().getUserId());
        map.put("resourceId",id);
        map.put("typeId",String.valueOf(typeId));
        return apiService.isCollect(map);
    }

    /**
     * The user id is the only argument, passed directly rather than in a map.
     */
    public Observable<BaseResponse<PageList<HouseMineBean>>> getMyHouse() {
        return apiService.getMyHouseData(SpUtils.getInstance().getUserId());
    }

    /**
     * typeId is put in the map as given, with no conversion.
     */
    public Observable<BaseResponse> refreshHouse(String id, String typeId) {
        Map<String,String> map = new HashMap<>();
        map.put("userId",SpUtils.getInstance().getUserId());
        map.put("resourceId",id);
        map.put("typeId",typeId);
        return apiService.houseRefresh(map);
    }

    /**
     * The typeId string picks one of eight delete endpoints. For example, "3" goes to HouseDel3.
     * Any other value, such as "0" or "9", falls to HouseDel, the same endpoint as "1". A null
     * typeId is put in the map as "null" by String.valueOf, and then the switch on the null string
     * throws a NullPointerException before any request is made.
     */
    public Observable<BaseResponse> delHouse(String id, String typeId) {
        Map<String,String> map = new HashMap<>();
        map.put("userId",SpUtils.getInstance().getUserId());
        map.put("resourceId",id);
        map.put("typeId",String.valueOf(typeId));
        switch (typeId){
            case "1":
                return apiService.HouseDel(map);
            case "2":
                return apiService.HouseDel2(map);
            case "3":
                return apiService.HouseDel3(map);
            case "4":
                return apiService.HouseDel4(map);
            case "5":
                return apiService.HouseDel5(map);
            case "6":
                return apiService.HouseDel6(map);
            case "7":
                return apiService.HouseDel7(map);
            case "8":
                return apiService.HouseDel8(map);
            default:
                return apiService.HouseDel(map);
        }
    }

    /**
     * Sends the same user, resource and type keys as delHouse, but always to the one
     * getHouseEditInfo endpoint.
     */
    public Observable<BaseResponse> getHouseEditInfo(String id, String typeId) {
        Map<String,String> map = new HashMap<>();
        map.put("userId",SpUtils.getInstance().getUserId());
        map.put("resourceId",id);
        map.put("typeId",String.valueOf(typeId));
        return apiService.getHouseEditInfo(map);
    }

    /**
     * Sends no user id or token. type goes under the key resourceType, not typeId as in the other
     * resource calls.
     */
    public Observable<BaseResponse> updateViewCount(String id,String type) {
        Map<String,String> map = new HashMap<>();
        map.put("resourceId",id);
        map.put("resourceType",type);
        return apiService.updateViews(map);
    }

    /**
     * Sends only the token and the user id, with no resource or filter parameters.
     */
    public Observable<BaseResponse> getHouseProperInfo() {
        Map<String,String> map = new HashMap<>();
        map.put("token",SpUtils.getInstance().getToken());
        map.put("userId",SpUtils.getInstance().getUserId());
        return apiService.getHouseProperInfo(map);
    }

    /**
     * The stored mobile number is the only value sent; it is read from SpUtils when this method is
     * called.
     */
    public Observable<BaseResponse> canAddInfo() {
        return apiService.canAddInf(SpUtils.getInstance().getMobile());
    }
}
