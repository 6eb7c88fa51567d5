// Stand-in for the AMap location SDK (host service, no AMap location service here): one location fix with its
// address, as AMapLocationClient reports it (see HostPlace).
package com.amap.api.location;

public class AMapLocation {

    public static final int LOCATION_TYPE_GPS = 1;

    private final double latitude;
    private final double longitude;
    private final long time;

    AMapLocation(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    public float getAccuracy() {
        return 10f;
    }

    public long getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return HostPlace.formatAddress();
    }

    public String getCountry() {
        return HostPlace.country();
    }

    public String getProvince() {
        return HostPlace.province();
    }

    public String getCity() {
        return HostPlace.city();
    }

    public String getDistrict() {
        return HostPlace.district();
    }

    public String getStreet() {
        return HostPlace.street();
    }

    public String getStreetNum() {
        return HostPlace.streetNum();
    }

    public String getCityCode() {
        return HostPlace.cityCode();
    }

    public String getAdCode() {
        return HostPlace.adCode();
    }
}
