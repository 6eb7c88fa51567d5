// Stand-in plumbing for the AMap location and geocoder stand-ins (no AMap service here): the one place this host
// reports, from system properties circle.lat / circle.lon / circle.country / circle.province / circle.city /
// circle.district / circle.street / circle.streetNum / circle.cityCode / circle.adCode.
package com.amap.api.location;

public final class HostPlace {

    private HostPlace() {
    }

    public static double latitude() {
        return Double.parseDouble(System.getProperty("circle.lat", "36.65"));
    }

    public static double longitude() {
        return Double.parseDouble(System.getProperty("circle.lon", "117.12"));
    }

    public static String country() {
        return System.getProperty("circle.country", "中国");
    }

    public static String province() {
        return System.getProperty("circle.province", "山东省");
    }

    public static String city() {
        return System.getProperty("circle.city", "济南市");
    }

    public static String district() {
        return System.getProperty("circle.district", "历下区");
    }

    public static String street() {
        return System.getProperty("circle.street", "");
    }

    public static String streetNum() {
        return System.getProperty("circle.streetNum", "");
    }

    public static String cityCode() {
        return System.getProperty("circle.cityCode", "0531");
    }

    public static String adCode() {
        return System.getProperty("circle.adCode", "370102");
    }

    /** 省市区街道门牌连成的地址 */
    public static String formatAddress() {
        return province() + city() + district() + street() + streetNum();
    }
}
