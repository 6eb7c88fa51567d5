// Stand-in for the Tencent IM demo module (host service, nothing serves it): the signed-in IM user, in memory.
package com.tencent.qcloud.tim.demo5.login;

public class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();
    private boolean autoLogin;
    private String userId;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
