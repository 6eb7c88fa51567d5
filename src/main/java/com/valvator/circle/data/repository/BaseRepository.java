/*
 * Base for repositories. Its constructor fills the public apiService field from APIManager, so
 * subclass methods and field initialisers can call apiService directly.
 */
package com.valvator.circle.data.repository;

import com.valvator.circle.data.http.APIManager;
import com.valvator.circle.data.http.api.API;

public class BaseRepository {

    public API apiService;

    public API getApiService() {
        return apiService;
    }

    public BaseRepository() {
        if (apiService == null) {
            apiService = APIManager.getAPI();
        }
    }
}
