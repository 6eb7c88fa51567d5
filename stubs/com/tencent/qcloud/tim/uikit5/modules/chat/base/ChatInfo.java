// Stand-in for the Tencent IM UI kit (host service, nothing serves it): whom a chat is with; passed to ChatActivity
// as the Serializable extra "chatInfo".
package com.tencent.qcloud.tim.uikit5.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    private int type;
    private String id;
    private String chatName;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatName() {
        return chatName;
    }
}
