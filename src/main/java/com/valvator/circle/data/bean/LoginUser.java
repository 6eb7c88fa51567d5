package com.valvator.circle.data.bean;

import java.io.Serializable;

public class LoginUser implements Serializable {

    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
