// Stand-in for the Tencent IM UI kit (host service, nothing serves it): a contact or group. No IM server here, so
// the contact lists stay empty.
package com.tencent.qcloud.tim.uikit5.modules.contact;

public class ContactItemBean {

    private String id;
    private String remark;
    private String nickname;
    private String avatarurl;
    private boolean enable;

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public boolean isEnable() {
        return enable;
    }
}
