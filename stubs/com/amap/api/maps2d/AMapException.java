// Stand-in for the AMap 2D map SDK (host service): thrown when the AMap app is needed and not there.
package com.amap.api.maps2d;

public class AMapException extends Exception {

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
