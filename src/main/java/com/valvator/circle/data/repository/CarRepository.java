/*
 * Wraps the car-related API calls. Each method builds a parameter map or request body and returns
 * the service's Observable without subscribing, which leaves threading and error handling to the
 * caller. Simple calls put the user id, and sometimes the token, from SpUtils into a HashMap, with
 * numeric ids turned into strings. Publish methods flatten a DTO through ReflectUtils and hand it
 * with media lists to CreateRequestBodyUtil. List queries flatten a filter bean into query
 * parameters. Collection calls reuse the collectHouse and isCollect endpoints, sending typeId
 * alongside resourceId.
 */
package com.valvator.circle.data.repository;

import com.lorvetra.entity.CarMainEntity;
import com.lorvetra.entity.CarMineBean;
import com.lorvetra.entity.DaiBanBean;
import com.lorvetra.entity.DaiBanFilterBean;
import com.lorvetra.entity.NewCarEntity;
import com.lorvetra.entity.NewCarFilterBean;
import com.lorvetra.entity.PublishDaiBanDto;
import com.lorvetra.entity.PublishNewCarDto;
import com.lorvetra.entity.PublishSecCarDto;
import com.lorvetra.entity.SecCarFilterBean;
import com.valvator.circle.data.bean.CollectEntity;
import com.valvator.circle.data.bean.HouseBanner;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PageList;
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

public class CarRepository extends BaseRepository {

    /**
     * SpUtils values are read when this method runs, not when the Observable is subscribed, so a
     * login change after the call is not reflected. parentId 5 is sent as "5".
     */
    public Observable<BaseResponse<PageList<HouseBaseTypes>>> getCarBaseTypes(int parentId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getInstance().getToken());
        params.put("userId", SpUtils.getInstance().getUserId());
        params.put("parentId", String.valueOf(parentId));
        return apiService.getCarBaseTypes(params);
    }

    /**
     * Builds the same three keys as getCarBaseTypes but calls a different endpoint.
     */
    public Observable<BaseResponse<PageList<HouseBaseTypes>>> getCarSonBaseTypes(int parentId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getInstance().getToken());
        params.put("userId", SpUtils.getInstance().getUserId());
        params.put("parentId", String.valueOf(parentId));
        return apiService.getCarSonTypes(params);
    }


    /**
     * 发布二手车，参数对象转成字段后与三个媒体列表一起上传
     * 第二、第三个列表传给上传工具时顺序互换
     * @param secCarDto 转成字符串传参
     * @param mediaList 第一个媒体列表
     * @param secondMediaList 第二个媒体列表
     * @param thirdMediaList 第三个媒体列表
     * @return responseBody
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishSecCar(PublishSecCarDto secCarDto,
                                                                         List<MediaInfo> mediaList,
                                                                         List<MediaInfo> secondMediaList,
                                                                         List<MediaInfo> thirdMediaList) {
        Map<String, String> stringMap = ReflectUtils.getObjecParams(secCarDto);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(stringMap,mediaList,thirdMediaList,secondMediaList);
        return apiService.publishSecCar(requestBody);
    }

    /**
     * Only the filter bean's own fields are sent. No token or userId is added here, unlike
     * getCarBaseTypes.
     */
    public Observable<BaseResponse<PageList<CarMainEntity>>> getSecCars(SecCarFilterBean secCarFilterBean){;
        Map<String, String> stringMap = ReflectUtils.getObjecParams(secCarFilterBean);
        return apiService.getSecCarList(stringMap);
    }

    /**
     * 发布新车，参数对象转成字段后与媒体列表一起上传
     * @param publishNewCarDto 发布新车参数
     * @param imageList 第一个媒体列表
     * @param videoList 第二个媒体列表
     * @return ResponseBody
     */
    public Observable<BaseResponse<PayOrderBean.DataBean>> publishNewCar(PublishNewCarDto publishNewCarDto,
                                                                         List<MediaInfo> imageList,
                                                                         List<MediaInfo> videoList){
        Map<String, String> stringMap = ReflectUtils.getObjecParams(publishNewCarDto);
        // The lists go in by position: fields, imageList, null, videoList. videoList therefore
        // takes the same last slot that secondMediaList takes in publishSecCar, and the middle
        // slot is left null.
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(stringMap,imageList,null,videoList);
        return apiService.publishNewCar(requestBody);
    }

    public Observable<BaseResponse<PageList<NewCarEntity>>> getNewCarList(NewCarFilterBean newCarFilterBean){;
        Map<String, String> stringMap = ReflectUtils.getObjecParams(newCarFilterBean);
        return apiService.getNewCarList(stringMap);
    }


    public Observable<BaseResponse<PayOrderBean.DataBean>> publishTransfer(PublishDaiBanDto publishDaiBanDto,
                                                                           List<MediaInfo> videoList){
        Map<String, String> stringMap = ReflectUtils.getObjecParams(publishDaiBanDto);
        // Uses the two-argument overload, so only one media list is attached.
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(stringMap,videoList);
        return apiService.publishTransferAgent(requestBody);
    }

    public Observable<BaseResponse<PageList<DaiBanBean>>> getTransfer(DaiBanFilterBean daiBanFilterBean){;
        Map<String, String> stringMap = ReflectUtils.getObjecParams(daiBanFilterBean);
        return apiService.getTransferList(stringMap);
    }

    public Observable<BaseResponse<PageList<CarMineBean>>> getMyCar() {
        // The user id is passed as a single argument rather than inside a map.
        return apiService.getMyCarData(SpUtils.getInstance().getUserId());
    }

    /**
     * typeId is taken as a String and sent unchanged. The sibling collectCar takes an int and
     * converts it instead.
     */
    public Observable<BaseResponse> refreshCar(String resourceId, String typeId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getInstance().getUserId());
        params.put("resourceId", resourceId);
        params.put("typeId", typeId);
        return apiService.carRefresh(params);
    }

    /**
     * isCollect selects the status value: true sends "1", false sends "2". For example,
     * collectCar("42", 86, false) sends userId, resourceId "42", typeId "86" and status "2"
     * through the collectHouse endpoint.
     */
    public Observable<BaseResponse> collectCar(String resourceId, int typeId, boolean isCollect) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getInstance().getUserId());
        params.put("resourceId", resourceId);
        params.put("typeId", String.valueOf(typeId));
        params.put("status", isCollect ? "1" : "2");
        return apiService.collectHouse(params);
    }

    /**
     * Builds the same keys as collectCar but without status. The answer comes back untyped in
     * BaseResponse.
     */
    public Observable<BaseResponse> isCollect(String resourceId, int typeId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getInstance().getUserId());
        params.put("resourceId", resourceId);
        params.put("typeId", String.valueOf(typeId));
        return apiService.isCollect(params);
    }

    public Observable<BaseResponse<PageList<HouseBanner>>> getCarBanner() {
        return apiService.getCarBanner();
    }

    /**
     * Same return type as getCarBanner but a different endpoint. Neither call takes parameters.
     */
    public Observable<BaseResponse<PageList<HouseBanner>>> getCarBanner2() {
        return apiService.getCarBanner2();
    }

    public Observable<BaseResponse> delCar(String resourceId, String resourceType) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getInstance().getUserId());
        params.put("resourceId", resourceId);
        // resourceType is already a String, so String.valueOf resolves to the Object overload. A
        // null resourceType becomes the text "null", while a null resourceId is stored as null.
        params.put("resourceType", String.valueOf(resourceType));
        return apiService.carDel(params);
    }

    public Observable<BaseResponse> getCarEditInfo(String resourceId, String typeId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getInstance().getUserId());
        params.put("resourceId", resourceId);
        // As in delCar, String.valueOf turns a null typeId into the text "null".
        params.put("typeId", String.valueOf(typeId));
        return apiService.getCarEditInfo(params);
    }

    public Observable<BaseResponse<PageList<CollectEntity>>> getMyCollect() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getInstance().getUserId());
        // Only the user id is sent, so every page and filter choice is left to the server.
        return apiService.getCollects(params);
    }

    public Observable<BaseResponse> delUserCollect(String collectId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.getInstance().getUserId());
        // The given string is sent unchanged under the plural key collectIds. No splitting or
        // joining happens here.
        params.put("collectIds", collectId);
        return apiService.delUserCollect(params);
    }
}
