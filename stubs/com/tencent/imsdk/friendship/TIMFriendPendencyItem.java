// Stand-in for Tencent IM SDK (host service): a friend request. No IM server here, so no request ever arrives.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyItem {

    private String nickname;
    private String addWording;
    private int type;

    public String getNickname() {
        return nickname;
    }

    public String getAddWording() {
        return addWording;
    }

    public int getType() {
        return type;
    }
}
