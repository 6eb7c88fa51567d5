/*
 * Runs one real network call from start to end against a local JDK HttpServer. The handler records
 * the request body and returns fixed JSON with two car types. The test subscribes on the io
 * scheduler with a BaseObserverNoEntry, and the result then comes back on the main looper. It
 * checks the progress dialog, the parsed bean, the form field sent and the dialog's dismissal.
 */
package com.utils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.pelrovio.bean.CityCarTypeEntry;
import com.sun.net.httpserver.HttpServer;
import com.utils.base.BaseObserverNoEntry;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An AllApi call made through RetrofitUtil.initRetrofitSetSession() reaches the server named by the
 * system property circle.baseUrl, and BaseObserverNoEntry hands the parsed bean to onSuccees.
 * The server here is the JDK's own small HTTP server answering one path.
 */
@RunWith(RobolectricTestRunner.class)
public class AllApiCallTest {

    /**
     * Kept in a field so tearDown can stop it even when the test fails.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Clearing the property stops later tests from building clients against a server that is
        // no longer running.
        System.clearProperty("circle.baseUrl");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void cityCarTypeReachesServerAndIsParsed() throws Exception {
        AtomicReference<String> requestBody = new AtomicReference<>();
        // Port 0 lets the OS pick a free port, and the real port is read back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/CityCar/GetCityCarType.aspx", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            // Reads the whole request body in 1 KB chunks until read() returns -1.
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            requestBody.set(buf.toString("UTF-8"));
            // Two entries, ids 7 and 8, so the test can check both the list size and the second
            // entry's typeName.
            byte[] json = ("{\"status\":\"1\",\"data\":{\"currentPageData\":"
                    + "[{\"id\":\"7\",\"typeName\":\"4座\"},{\"id\":\"8\",\"typeName\":\"6座\"}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // Sends the exact byte length, not the character count; the UTF-8 bytes are longer
            // because "座" takes three bytes.
            exchange.sendResponseHeaders(200, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        });
        server.start();
        // Must be set before RetrofitUtil builds its client, because the port is only known once
        // the server has started.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<CityCarTypeEntry> result = new AtomicReference<>();
        // The second argument, "3", is expected to reach the server as the form field parentId=3.
        RetrofitUtil.getInstance().initRetrofitSetSession().GetCityCarType("tk", "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CityCarTypeEntry>(activity, "加载中") {
                    @Override
                    protected void onSuccees(CityCarTypeEntry entry) {
                        result.set(entry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Any failure fails the test at once rather than leaving result null until
                        // the timeout.
                        throw new AssertionError(e);
                    }
                });
        // The observer is expected to show a "加载中" progress dialog as soon as it subscribes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress);
        assertTrue(progress.isShowing());

        // The answer comes in on an io thread and is posted to the main looper. The loop idles
        // that looper every 20 ms and stops after at most 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        CityCarTypeEntry entry = result.get();
        assertNotNull(entry);
        assertEquals("1", entry.getStatus());
        assertEquals(2, entry.getData().getCurrentPageData().size());
        assertEquals("6座", entry.getData().getCurrentPageData().get(1).getTypeName());
        // Picks the parentId field out of the form body. If the field is missing, replaceAll
        // leaves the whole body unchanged and the assertion fails.
        assertEquals("parentId=3", requestBody.get().replaceAll(".*(parentId=[^&]*).*", "$1"));
        // The progress dialog must be dismissed once onSuccees has run.
        assertFalse(progress.isShowing());
    }
}
