/*
 * Fetches the current user's profile each time init is called and posts the resulting User to
 * userLive for the page to observe.
 */
package com.valvator.circle.bridge;

import androidx.lifecycle.MutableLiveData;

import com.valvator.circle.data.bean.User;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.utils.SpUtils;

/**
 * 当前用户的资料（“我的”页面）：init 取资料，结果发到 userLive。
 */
public class UserViewModel extends BaseViewModel {
    private final MutableLiveData<User> userLive = new MutableLiveData<>();

    public MutableLiveData<User> getUserLive() {
        return userLive;
    }

    /** 取 userId 这个用户自己的资料 */
    public void init(String userId) {
        // userId is passed twice, as the requester and as the profile being asked for. Latitude
        // comes before longitude here, the reverse of the order in HomeViewModel.refresh.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getUserInfo(userId, 1, userId,
                SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<User>() {
            @Override
            public void onSuccess(User user) {
                userLive.setValue(user);
            }
        });
    }
}
