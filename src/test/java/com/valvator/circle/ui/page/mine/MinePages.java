package com.valvator.circle.ui.page.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the "mine" page tests share: the backend replacement with the app pointed at it, a logged-in user, waiting
 * for a call's result on the main looper, and starting a page by name (a page whose class is not in the build fails
 * the test).
 */
public final class MinePages {

    private MinePages() {
    }

    public static BackendServer startServer(String userId) throws Exception {
        BackendServer server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId(userId);
        user.setToken("t-" + userId);
        SpUtils.getInstance().login(user);
        return server;
    }

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Idles the main looper until the condition holds (results of RxJava calls arrive there), at most 5 s. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        System.out.println("waited 5 s; latest message: " + ShadowToast.getTextOfLatestToast());
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<? extends T> page(String name) {
        try {
            return (Class<? extends T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("not in the build: " + name, e);
        }
    }

    public static Activity start(String name, Intent intent) {
        return Robolectric.buildActivity(MinePages.<Activity>page(name), intent).setup().get();
    }

    public static int rows(Activity activity, int recyclerViewId) {
        RecyclerView list = activity.findViewById(recyclerViewId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** ButterKnife's and ClickUtils' click guards are static: open them before a test clicks. */
    public static void openClickGuards() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        java.lang.reflect.Field last = com.prilevo.architecture.utils.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, -com.prilevo.architecture.utils.ClickUtils.DEBOUNCING_DEFAULT_VALUE);
    }

    /** Lays the list out and clicks its row at position. */
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
