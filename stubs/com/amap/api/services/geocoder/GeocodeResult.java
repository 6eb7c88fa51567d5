// Stand-in for the AMap search SDK (host service, no AMap server here): a forward-geocode result (the app asks
// for none).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
