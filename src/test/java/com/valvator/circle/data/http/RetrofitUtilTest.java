/*
 * Checks how RetrofitUtil.execute and execute2 turn the server's wrapped JSON into SObserver
 * callbacks, against a MockWebServer whose URL each test publishes through circle.baseUrl.
 * Recorder captures whichever callback runs, and await polls it while draining the Robolectric
 * main looper so queued main-thread work can run. Each test enqueues one canned body, makes one
 * call through an API built by createApi, and then inspects both the recorded outcome and the
 * request the server received.
 */
package com.valvator.circle.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.PageList;

import io.reactivex.Observable;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * RetrofitUtil.execute against a local server named by circle.baseUrl: data is unwrapped on status 1
 * (also when it is null), any other status (a need-login code too) reaches onError with msg and status.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilTest {

    /** Two of API's calls, declared here because API itself is not in the build yet. */
    interface Calls {
        @GET("Common/getAreaList.aspx")
        Observable<BaseResponse<PageList<AreaBean>>> getAreaList();

        @FormUrlEncoded
        @POST("Common/shareResource.aspx")
        Observable<BaseResponse<String>> shareResource(@Field("userId") String userId, @Field("resourceId") int resourceId, @Field("typeId") int typeId);
    }

    /**
     * Test observer that records the outcome; the showError flag goes straight to SObserver, and
     * the last two tests expect a toast with true and none with false.
     */
    static class Recorder<T> extends SObserver<T> {
        boolean success;
        T data;
        ExceptionHandle.ResponseThrowable error;

        Recorder(boolean showError) {
            super(showError);
        }

        @Override
        public void onSuccess(T t) {
            success = true;
            data = t;
        }

        @Override
        public void onError(ExceptionHandle.ResponseThrowable e) {
            // Stores the error before calling super so SObserver's own error handling, including
            // any toast, still runs and can be asserted.
            error = e;
            super.onError(e);
        }

        /**
         * True once either callback has run; await uses it as its stop condition.
         */
        boolean done() {
            return success || error != null;
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // server.url("/") ends with a slash, so relative paths such as Common/getAreaList.aspx
        // resolve under it, as the path assertion in the first test checks.
        System.setProperty("circle.baseUrl", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Clears the property so a later test class does not inherit the address of this stopped
        // server.
        System.clearProperty("circle.baseUrl");
        server.shutdown();
    }

    private Calls calls() {
        return RetrofitUtil.getInstance().createApi(Calls.class);
    }

    /**
     * Polls at most 250 times 20 ms, about five seconds, then returns without failing; a timeout
     * shows up afterwards as a failed assertion on success, data or error.
     */
    private void await(Recorder<?> recorder) throws InterruptedException {
        for (int i = 0; i < 250 && !recorder.done(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void statusOneUnwrapsThePage() throws Exception {
        // Status and counts arrive as JSON strings; the assertions expect recoderCount "2" to come
        // out as the int 2 and the second row's areaName to be readable.
        server.enqueue(new MockResponse().setBody("{\"status\":\"1\",\"msg\":\"\",\"data\":{\"recoderCount\":\"2\",\"currentPage\":\"1\","
                + "\"currentPageRecoderCount\":\"2\",\"currentPageData\":[{\"id\":\"3\",\"areaName\":\"东区\"},{\"id\":\"4\",\"areaName\":\"西区\"}]}}"));
        Recorder<PageList<AreaBean>> recorder = new Recorder<>(true);
        RetrofitUtil.execute(calls().getAreaList(), recorder);
        await(recorder);

        assertTrue(recorder.success);
        assertEquals(2, recorder.data.getRecoderCount());
        assertEquals("西区", recorder.data.getCurrentPageData().get(1).getAreaName());
        // takeRequest returns the request already received, confirming the relative GET path was
        // joined to the base URL.
        assertEquals("/Common/getAreaList.aspx", server.takeRequest().getPath());
    }

    @Test
    public void acknowledgementWithoutDataStillSucceeds() throws Exception {
        // Here status is a JSON number rather than a string and data is absent; execute2 still has
        // to call onSuccess, with null data.
        server.enqueue(new MockResponse().setBody("{\"status\":1,\"msg\":\"分享成功\"}"));
        Recorder<String> recorder = new Recorder<>(true);
        RetrofitUtil.execute2(calls().shareResource("7", 12, 18), recorder);
        await(recorder);

        assertTrue(recorder.success);
        assertNull(recorder.data);
        // Form encoding sends the three @Field values in declaration order, with the ints written
        // as decimal text.
        assertEquals("userId=7&resourceId=12&typeId=18", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void otherStatusReportsMsg() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"0\",\"msg\":\"区域不存在\",\"data\":null}"));
        Recorder<PageList<AreaBean>> recorder = new Recorder<>(true);
        RetrofitUtil.execute(calls().getAreaList(), recorder);
        await(recorder);

        // getStatus gives the status text as sent, and getMessage the msg field.
        assertEquals("0", recorder.error.getStatus());
        assertEquals("区域不存在", recorder.error.getMessage());
        // A toast with the same msg appears because this Recorder was built with showError true.
        assertEquals("区域不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void needLoginCodeIsReportedAndQuietObserverShowsNoToast() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"403\",\"msg\":\"请先登录\"}"));
        // With showError false the error still reaches onError, but no toast may appear.
        Recorder<PageList<AreaBean>> recorder = new Recorder<>(false);
        RetrofitUtil.execute(calls().getAreaList(), recorder);
        await(recorder);

        assertEquals("403", recorder.error.getStatus());
        assertEquals("请先登录", recorder.error.getMessage());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
