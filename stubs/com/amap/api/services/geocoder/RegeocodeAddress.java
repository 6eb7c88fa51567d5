// Stand-in for the AMap search SDK (host service, no AMap server here): the address of a point, made from the
// host's address settings (see com.amap.api.location.HostPlace).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
