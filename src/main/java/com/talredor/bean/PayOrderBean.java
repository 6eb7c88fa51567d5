/*
 * 下单结果（发布、置顶、会员升级等）：status 为 "1" 表示下单成功；data 里的 resourceId 是刚保存的信息的 id，
 * data 整个作为 "OrderInfo" 交给支付页面，所以 DataBean 及其嵌套类都可序列化；wx 是向微信发起支付的参数，
 * price、isPay 是订单金额和是否已支付（"1" 已支付）。
 */
package com.talredor.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the outer class is also Serializable, every nested type it holds must be Serializable
 * too, or writing it out throws NotSerializableException.
 */
public class PayOrderBean implements Serializable {

    private String status;
    /**
     * msg is the server's text, kept alongside status for display when status is not "1".
     */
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

        /**
         * resourceId is an int and so reads as 0 when absent, while orderId and price are Strings
         * that stay null.
         */
        private int resourceId;
        private String orderId;
        /**
         * The price stays text; parse it before doing any arithmetic, because a non-numeric value
         * makes a parse call throw NumberFormatException.
         */
        private String price;
        /**
         * isPay is a String here but an int in MyBusiTransferDataInfoEntry, so compare it as
         * "1".equals(isPay).
         */
        private String isPay;
        /**
         * wx may be null when no payment step is needed; when present, its class must stay
         * Serializable along with DataBean.
         */
        private WxBean wx;

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIsPay() {
            return isPay;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public WxBean getWx() {
            return wx;
        }

        public void setWx(WxBean wx) {
            this.wx = wx;
        }

        /**
         * These are WeChat pay request parameters, all kept as text. The server computes sign over
         * the other fields, so changing any of them after receipt invalidates the request.
         */
        public static class WxBean implements Serializable {

            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword and cannot be a field name, so Gson maps the JSON key
             * "package" onto packageX.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * The timestamp is text, not a number, and must be passed on unchanged because it is
             * part of the signed data.
             */
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
