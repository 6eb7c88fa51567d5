/*
 * Provides one shared, eagerly created repository whose version check forwards the app type and
 * version to the inherited API service. It always passes an empty string as the third argument and
 * returns the response observable untouched.
 */
package com.valvator.circle.bridge.state;

import com.valvator.circle.data.bean.VersionInfoBean;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.data.repository.BaseRepository;

import io.reactivex.Observable;

class SplashActivityRepository extends BaseRepository {

    private static final SplashActivityRepository instance = new SplashActivityRepository();

    public static SplashActivityRepository getInstance() {
        return instance;
    }

    public Observable<BaseResponse<VersionInfoBean>> checkVersion(int appType, String version) {

        return apiService.checkVersion(appType, version, "");
    }
}
