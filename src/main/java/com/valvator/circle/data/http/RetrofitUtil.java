/*
 * Builds one shared Retrofit client and offers static helpers that subscribe an API Observable on
 * the io scheduler and deliver results on the Android main thread. getInstance reads the base-URL
 * system property on each call and rebuilds the client when it differs from the cached one. Every
 * client built uses the static COOKIES jar, so a server session survives a rebuild. The helpers
 * are static and use no instance, so they work with Observables from any client.
 */
package com.valvator.circle.data.http;

import com.ApiAddress;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API 的 Retrofit 客户端和发送工具
 * 服务器地址取系统属性 circle.baseUrl，默认 ApiAddress.BASE_URL（属性改变后下一次 getInstance 按新地址重建）
 * execute / execute2：检查 status，成功时把 data 交给 onSuccess，失败时以 ResponseThrowable(msg, status) 交给 onError
 * execute3：整个返回对象交给 onSuccess
 */
public class RetrofitUtil {

    public static final String BASE_URL_PROPERTY = "circle.baseUrl";

    /**
     * 服务器设置的 cookie（其中的会话 cookie 让服务器认出登录的用户），app 运行期间保存；
     * 两个客户端（本类和 com.utils.utils.RetrofitUtil）共用这一份
     */
    public static final CookieJar COOKIES = new JavaNetCookieJar(new CookieManager());

    /**
     * The cached client, replaced whole by getInstance; API objects created from an older instance
     * keep that instance's base URL.
     */
    private static RetrofitUtil instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitUtil(String baseUrl) {
        this.baseUrl = baseUrl;
        // Connect allows 15 s, read 30 s and write 60 s; the shared COOKIES jar is attached so
        // cookies carry over to any rebuilt instance.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cookieJar(COOKIES)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so two threads cannot both see a mismatch and build separate clients at the
     * same moment.
     */
    public static synchronized RetrofitUtil getInstance() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, ApiAddress.BASE_URL);
        // Uses equals, so setting the property to the current URL keeps the cache, while changing
        // it from A to B rebuilds; clearing the property falls back to ApiAddress.BASE_URL and
        // rebuilds only if the cache used another URL.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RetrofitUtil(baseUrl);
        }
        return instance;
    }

    /**
     * Each call creates a new proxy bound to this instance, so a cached proxy keeps the old base
     * URL after a rebuild.
     */
    public <T> T createApi(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * T is not checked against the response's data type; unwrap casts data to T unchecked, so a
     * mismatch shows up later where the value is used as T.
     */
    public static <T> void execute(Observable<? extends BaseResponse> observable, SObserver<T> observer) {
        unwrap(observable, observer);
    }

    /**
     * Behaves the same as execute; both pass the same arguments to unwrap.
     */
    public static <T> void execute2(Observable<? extends BaseResponse> observable, SObserver<T> observer) {
        unwrap(observable, observer);
    }

    /**
     * No status check: the observer receives the full parsed response, failures included, and only
     * network or parse errors reach onError.
     */
    public static <T> void execute3(Observable<T> observable, SObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * data 可能为空（只做确认的接口），RxJava 不能发送 null，所以先装进 DataHolder 再取出
     */
    @SuppressWarnings("unchecked")
    private static <T> void unwrap(Observable<? extends BaseResponse> observable, SObserver<T> observer) {
        // observeOn comes after flatMap, so the status check runs on the io thread and only
        // delivery moves to the main thread.
        observable.subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // The constant goes through String.valueOf so it can be compared with the
                    // String status; a null status fails equals and takes the error branch.
                    if (String.valueOf(NetConstant.SUCESS_CODE).equals(response.getStatus())) {
                        return Observable.just(new DataHolder(response.getData()));
                    }
                    // The failure carries the server's msg and status and travels down the same
                    // onError path as network errors.
                    return Observable.<DataHolder>error(new ExceptionHandle.ResponseThrowable(response.getMsg(), response.getStatus()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataHolder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the Disposable through so the caller can cancel the request.
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(DataHolder holder) {
                        // An unchecked cast back to T; when data was null, onSuccess receives
                        // null.
                        observer.onNext((T) holder.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
    }

    /**
     * A never-null wrapper that lets a null data value travel through the stream.
     */
    private static class DataHolder {
        final Object data;

        DataHolder(Object data) {
            this.data = data;
        }
    }
}
