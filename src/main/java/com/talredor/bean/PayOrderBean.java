/*
 * 下单结果（发布、置顶、会员升级等）：status 为 "1" 表示下单成功；data 里的 resourceId 是刚保存的信息的 id，
 * data 整个作为 "OrderInfo" 交给支付页面，所以 DataBean 及其嵌套类都可序列化。
 */
package com.talredor.bean;

import java.io.Serializable;

public class PayOrderBean implements Serializable {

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

    public static class DataBean implements Serializable {

        private int resourceId;
        private WxBean wx;

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public WxBean getWx() {
            return wx;
        }

        public void setWx(WxBean wx) {
            this.wx = wx;
        }

        public static class WxBean implements Serializable {

            private String appid;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }
        }
    }
}
