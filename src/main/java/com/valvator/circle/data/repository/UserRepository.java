/*
 * Builds the profile-completion request: editUserInfo copies five User fields into a string map
 * and hands it, together with the picture list, to CreateRequestBodyUtil. The single body it
 * returns goes to apiService.
 */
package com.valvator.circle.data.repository;

import com.utils.utils.CreateRequestBodyUtil;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.data.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 用户资料
 */
public class UserRepository extends BaseRepository {

    /**
     * 完善资料：姓名、身份证号、是否主营品牌、微博，图片依次为 img1url …
     */
    public Observable<BaseResponse<String>> editUserInfo(User user, List<MediaInfo> pics) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns the id into text, so an id of 42 becomes "42". The other fields go
        // in as their getters return them, and a HashMap stores a null value rather than rejecting
        // it.
        params.put("userId", String.valueOf(user.getId()));
        params.put("relName", user.getRelName());
        params.put("bodyCode", user.getBodyCode());
        params.put("mainBrand", user.getMainBrand());
        params.put("weibo", user.getWeibo());
        return apiService.editUserInfo(CreateRequestBodyUtil.createRequestBody(params, pics));
    }
}
