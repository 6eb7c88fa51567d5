/*
 * 招聘、商业转让、同城用车等模块的网络入口：initRetrofitSetSession() 返回 AllApi 的 Retrofit 实例
 * （OkHttp + Gson + RxJava2）。服务器地址默认是 ApiAddress.BASE_URL，运行时可用系统属性
 * circle.baseUrl 指向别的服务器。cookie（服务器的会话）和另一个客户端共用一份。
 */
package com.utils.utils;

import com.AllApi;
import com.ApiAddress;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily created singleton. The OkHttp client is built once, while the Retrofit service is rebuilt
 * only when the base url changes.
 */
public class RetrofitUtil {

    private static RetrofitUtil instance;

    private final OkHttpClient okHttpClient;
    private AllApi allApi;
    private String baseUrl;

    private RetrofitUtil() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(com.valvator.circle.data.http.RetrofitUtil.COOKIES)
                .build();
    }

    public static synchronized RetrofitUtil getInstance() {
        if (instance == null) {
            instance = new RetrofitUtil();
        }
        return instance;
    }

    public synchronized AllApi initRetrofitSetSession() {
        // Read on every call, so a changed system property takes effect the next time the service
        // is requested.
        String url = System.getProperty("circle.baseUrl", ApiAddress.BASE_URL);
        // The check runs under the method lock, so concurrent callers do not build two services.
        // Callers still holding an older AllApi keep using the old url.
        if (allApi == null || !url.equals(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            allApi = retrofit.create(AllApi.class);
            baseUrl = url;
        }
        return allApi;
    }
}
