/*
 * Runs the version check by passing the shared repository's request observable, together with the
 * caller's observer, to RetrofitUtil.execute. The observer is typed for the VersionInfoBean
 * payload, so the result reaches the caller through that helper rather than as a return value.
 */
package com.valvator.circle.bridge.state;

import com.valvator.circle.bridge.BaseViewModel;
import com.valvator.circle.data.bean.VersionInfoBean;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;

public class SplashActivityViewModel<T> extends BaseViewModel {
    SplashActivityRepository mSplashActivityRepository = SplashActivityRepository.getInstance();

    public void checkVersion(int appType, String version, SObserver<VersionInfoBean> observer) {
        RetrofitUtil.execute(mSplashActivityRepository.checkVersion(appType, version), observer);
    }

}
