/*
 * Wraps one private SharedPreferences file for login and profile values. Every read and write goes
 * through sp(), and writes use apply(), so they return before the disk write finishes. Getters
 * return defaults when a key was never written: an empty string for text, 0 for identity and
 * coordinates, true for the first-use flag.
 */
package com.valvator.circle.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvator.circle.CircleApplication;
import com.valvator.circle.data.bean.LoginUser;

/**
 * 本地保存的用户信息（用户 id、token、手机号、昵称、身份、定位等）
 */
public class SpUtils {

    private static final String SP_NAME = "circle_sp";

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_IDENTITY_TYPE = "identityType";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LON = "lon";
    private static final String KEY_LOGIN_IM = "loginIM";
    private static final String KEY_FIRST_EVVA_NIX = "firstUsingEvvaNix";

    /**
     * Created eagerly when the class loads; it holds no state of its own besides the constants.
     */
    private static final SpUtils instance = new SpUtils();

    public static SpUtils getInstance() {
        return instance;
    }

    /**
     * Looked up on every call rather than cached; the framework returns the same instance for the
     * same name.
     */
    private SharedPreferences sp() {
        return CircleApplication.getContent().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 登录成功后保存用户
     */
    public void login(LoginUser user) {
        // Only the id and token are written here; mobile and user name are set through their own
        // setters.
        sp().edit()
                .putString(KEY_USER_ID, user.getId())
                .putString(KEY_TOKEN, user.getToken())
                .apply();
    }

    /**
     * 即时通讯登录成功
     */
    public void loginIM() {
        sp().edit().putBoolean(KEY_LOGIN_IM, true).apply();
    }

    public String getUserId() {
        // An empty string means no user has been saved.
        return sp().getString(KEY_USER_ID, "");
    }

    public String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public String getMobile() {
        return sp().getString(KEY_MOBILE, "");
    }

    public void setMobile(String mobile) {
        put(KEY_MOBILE, mobile);
    }

    public String getUserName() {
        return sp().getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        put(KEY_USER_NAME, userName);
    }

    /**
     * 身份：0 个人，1 商家
     */
    public int getIdentityType() {
        return sp().getInt(KEY_IDENTITY_TYPE, 0);
    }

    public void setIdentityType(int identityType) {
        sp().edit().putInt(KEY_IDENTITY_TYPE, identityType).apply();
    }

    public double getLat() {
        // Coordinates are kept as strings, so they must be written with put; a non-numeric stored
        // value makes parseDouble throw NumberFormatException.
        return Double.parseDouble(sp().getString(KEY_LAT, "0"));
    }

    public double getLon() {
        return Double.parseDouble(sp().getString(KEY_LON, "0"));
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /**
     * Generic string writer; the mobile and user name setters use it too.
     */
    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public boolean isFirstUsingEvvaNix() {
        // Reads true until putFirstUsingEvvaNix has stored false, and it never returns to true.
        return sp().getBoolean(KEY_FIRST_EVVA_NIX, true);
    }

    public void putFirstUsingEvvaNix() {
        sp().edit().putBoolean(KEY_FIRST_EVVA_NIX, false).apply();
    }
}
