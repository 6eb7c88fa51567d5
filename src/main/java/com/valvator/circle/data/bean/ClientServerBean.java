/*
 * Response envelope that keeps status and msg as plain strings and a nested DataBean carrying
 * proValue and relName. It does not extend BaseResponse, so its status is read from this class
 * directly.
 */
package com.valvator.circle.data.bean;

/**
 * 接口 GetClientServer 返回的数据
 */
public class ClientServerBean {

    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * data stays null until it is set, so check it before reading proValue or relName.
     */
    public static class DataBean {

        private String proValue;
        private String relName;

        public String getProValue() {
            return proValue;
        }

        public void setProValue(String proValue) {
            this.proValue = proValue;
        }

        public String getRelName() {
            return relName;
        }

        public void setRelName(String relName) {
            this.relName = relName;
        }
    }
}
