package com.valvator.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * One backend replacement for the whole test run (repositories built once keep the address they were made with),
 * remembering the paths the app asked for; and a wait for RxJava results, which arrive on the main looper.
 */
public final class TestBackend {

    private static BackendServer server;
    /** paths asked for, in order */
    public static final List<String> PATHS = new CopyOnWriteArrayList<>();

    private TestBackend() {
    }

    public static synchronized BackendServer get() throws Exception {
        if (server == null) {
            server = new BackendServer(0) {
                @Override
                public Response serve(IHTTPSession session) {
                    PATHS.add(session.getUri().replaceFirst("^/+", ""));
                    return super.serve(session);
                }
            };
            server.start();
        }
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** the picture picker refuses a second open within 800 ms (a static guard that outlives a test): clears it */
    public static void resetPickerGuard() throws Exception {
        java.lang.reflect.Field lastClickTime = Class.forName("com.luck.picture.lib.tools.DoubleUtils").getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0L);
    }

    /** on: the app's io work runs on one thread, so requests go one after another and answers arrive in the order sent
     *  (an earlier request's answer cannot land after a later one's); off (each test's tearDown) restores the io pool */
    public static void answersInOrder(boolean on) {
        RxJavaPlugins.setIoSchedulerHandler(on ? io -> Schedulers.single() : null);
    }

    /** idles the main looper until the condition holds (at most 10 s) */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out; asked for " + PATHS + ", last toast "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** a user stored on the server, as the register call stores one */
    public static Map<String, Object> addUser(String id, String mobile, String pwd, String relName) throws Exception {
        Map<String, Object> u = new java.util.LinkedHashMap<>();
        u.put("id", id);
        u.put("mobile", mobile);
        u.put("pwd", pwd);
        u.put("relName", relName);
        u.put("token", "t-" + id);
        get().store().table("users").add(u);
        return u;
    }

    /** the last code the server sent to this mobile */
    public static String lastCode(String mobile) throws Exception {
        String code = null;
        for (Map<String, Object> row : get().store().table("codes")) {
            if (mobile.equals(String.valueOf(row.get("mobile")))) {
                code = String.valueOf(row.get("code"));
            }
        }
        return code;
    }
}
