/*
 * Eager singleton for home-screen calls. The instance is built when the class loads, so its
 * apiService is created once and shared. Methods forward to the API, filling in page size 10 and
 * the stored user id or coordinates from SpUtils where the caller does not pass them.
 */
package com.valvator.circle.data.repository;

import com.valvator.circle.data.bean.BannerInfo;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.data.bean.MessageCount;
import com.valvator.circle.data.bean.Near;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.utils.SpUtils;

import io.reactivex.Observable;

public class HomeRepository extends BaseRepository {

    private static final HomeRepository instance = new HomeRepository();

    public static HomeRepository getInstance() {
        return instance;
    }

    public Observable<BaseResponse<PageList<Circle>>> getDynamicList(String lastId, int typeId) {
        // lastId is passed through as the paging cursor with a fixed page size of 10. Coordinates
        // come from SpUtils and go in lat, lon order.
        return apiService.getNearDynamicList(lastId, typeId, 10, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon());
    }

    public Observable<BaseResponse<String>> updateLocation(String userId, int flag, double lng, double lat, String address) {
        return apiService.updateLocation(userId, flag, lng, lat, address);
    }

    public Observable<BaseResponse<PageList<Near>>> getNearUser(String lastId, int flag, double lng, double lat) {
        // Unlike getDynamicList, the coordinates come from the caller and are passed in lng, lat
        // order.
        return apiService.getNearUser(lastId, flag, 10, lng, lat);
    }

    public Observable<BaseResponse<PageList<BannerInfo>>> getBanner() {
        return apiService.getBanner();
    }

    public Observable<BaseResponse<MessageCount>> getMessageCount() {
        return apiService.getMessageCount(SpUtils.getInstance().getUserId());
    }

    public Observable<BaseResponse<String>> thumbUp(String dynamicId, boolean isLike) {
        // isLike maps to 1 for a like and 2 for an unlike. The last argument is always 1.
        return apiService.thumbUp(SpUtils.getInstance().getUserId(), isLike ? 1 : 2, dynamicId, 1);
    }
}
