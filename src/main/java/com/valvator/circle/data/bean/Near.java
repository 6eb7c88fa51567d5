/*
 * Holds one entry from the nearby-users response as plain fields with getters and setters; nothing
 * is derived or checked here.
 */
package com.valvator.circle.data.bean;

/**
 * 接口 getNearUser 返回的数据
 */
public class Near {

    private String head;
    private String relName;
    /**
     * A boolean flag rather than text, so display code must turn it into a gender label itself.
     */
    private boolean male;
    /**
     * Age and distance are kept as strings exactly as received; nothing here parses them or adds
     * units.
     */
    private String age;
    private String distance;
    private String signName;
    /**
     * The id is kept as a string, and nothing here checks it for null or empty.
     */
    private String userId;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    public boolean isMale() {
        return male;
    }

    public void setMale(boolean male) {
        this.male = male;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
