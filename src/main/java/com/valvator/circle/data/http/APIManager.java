/*
 * Supplies the API interface by asking RetrofitUtil's shared instance to create it on each call.
 */
package com.valvator.circle.data.http;

import com.valvator.circle.data.http.api.API;

public class APIManager {

    public static API getAPI() {
        return RetrofitUtil.getInstance().createApi(API.class);
    }
}
