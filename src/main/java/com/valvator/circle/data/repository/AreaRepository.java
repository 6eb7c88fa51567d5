/*
 * Fetches the paged area list and returns the API's Observable unchanged, so the caller picks
 * threading and subscribes. The service comes from BaseRepository's constructor.
 */
package com.valvator.circle.data.repository;

import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.BaseResponse;

import io.reactivex.Observable;

public class AreaRepository extends BaseRepository {

    public Observable<BaseResponse<PageList<AreaBean>>> areaList(){
        return apiService.getAreaList();
    }
}
