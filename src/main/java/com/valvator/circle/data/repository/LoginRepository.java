package com.valvator.circle.data.repository;

import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.http.BaseResponse;

import io.reactivex.Observable;

/**
 * 登录、注册、找回密码、验证码
 */
public class LoginRepository extends BaseRepository {

    public Observable<BaseResponse<LoginUser>> loginByPwd(String mobile, String pwd) {
        return apiService.loginByPwd(mobile, pwd);
    }

    public Observable<BaseResponse<LoginUser>> loginByCode(String mobile, String code) {
        return apiService.loginByCode(mobile, code);
    }

    /**
     * 成功表示手机号未注册，失败表示已注册
     */
    public Observable<BaseResponse<Object>> isRegisted(String mobile) {
        return apiService.isRegisted(mobile);
    }

    public Observable<BaseResponse<LoginUser>> register(String mobile, String code, String pwd, String inviteCode) {
        return apiService.register(mobile, code, pwd, inviteCode);
    }

    public Observable<BaseResponse<String>> reFoundPwd(String mobile, String code, String pwd) {
        return apiService.reFoundPwd(mobile, code, pwd);
    }

    /**
     * isLogin 为 true 时是登录验证码
     */
    public Observable<BaseResponse<String>> sendMobileCode(String mobile, int codeType, boolean isLogin) {
        return apiService.sendMobileCode(mobile, codeType, isLogin ? 1 : 0);
    }

    /**
     * 成功表示资料已完善
     */
    public Observable<BaseResponse<Object>> isFullInfo(String mobile) {
        return apiService.isFullInfo(mobile);
    }

    /**
     * 活动报名，整个返回作为 data 交给调用方
     */
    public Observable<BaseResponse<BaseResponse>> blindOrder(String userId, int sexId, String relName, String mobile, String mcode, int activeId) {
        return apiService.blindOrder(userId, sexId, relName, mobile, mcode, activeId).map(blindResponse -> {
            BaseResponse<BaseResponse> response = new BaseResponse<>();
            response.setStatus(blindResponse.getStatus());
            response.setMsg(blindResponse.getMsg());
            response.setData(response);
            return response;
        });
    }
}
