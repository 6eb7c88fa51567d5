/*
 * Robolectric tests that drive the app's pay and membership screens against an in-process
 * BackendServer whose tables the tests read and write directly. Each test gets a fresh server on a
 * free port, with circle.baseUrl set to its address and user 7 logged in through SpUtils; tearDown
 * clears the property and stops the server. Pay flows end in PayActivity, where tapping the pay
 * button leaves the unpaid state text, so the orders the app creates keep isPay "0". The gate test
 * seeds a paid order itself to see the other branch. waitFor polls while moving the main looper's
 * clock forward, and payStateAfterPaying takes over the PayActivity intent that the screen under
 * test queued.
 */
package com.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.dashang.DaShangActivity;
import com.utils.utils.MainUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.ui.page.mine.activity.OpenMembershipActivity;
import com.valvator.circle.utils.SpUtils;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Payment and membership jobs that go through the API interface (repositories): the red-packet gate of MainUtil,
 * membership and who tipped a listing. Orders stay unpaid; only this test code marks one paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayApiJobsTest {

    /**
     * Created in setUp and stopped in tearDown, so rows added in one test never reach another.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets a free port be chosen; getPort is read only after start, when the real port
        // is known.
        server = new BackendServer(0);
        server.start();
        // Set before any screen is built in a test; tearDown clears it so later test classes do
        // not inherit this port.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("7");
        user.setToken("t7");
        // User id 7 matches the userId of the paid order seeded in
        // gateLetsUserThroughWithPaidOrder.
        SpUtils.getInstance().login(user);
    }

    @After
    public void tearDown() {
        System.clearProperty("circle.baseUrl");
        server.stop();
    }

    /**
     * Polls until done holds or about 10 s of wall time pass, then asserts done, so a timeout
     * fails the test instead of returning quietly. Each pass sleeps at least 20 ms of real time
     * for the server thread, so there are at most about 500 passes, and each pass also advances
     * the main clock by 50 ms.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // SmartRefreshLayout starts its refresh from delayed posts and animations: let the main clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the server's live orders list: rows the app creates show up here, and rows added or
     * edited here are what the server answers from.
     */
    private List<Map<String, Object>> orders() {
        return server.store().table("orders");
    }

    /** Waits for PayActivity to be started from the activity, opens it, taps "微信支付" and returns what the screen says. */
    private static String payStateAfterPaying(Activity from) throws InterruptedException {
        // peek leaves the queued intent in place, so the condition can be checked again on every
        // pass until PayActivity is next.
        waitFor(() -> {
            Intent next = shadowOf(from.getApplication()).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // getNextStartedActivity consumes the intent that peek confirmed and builds PayActivity
        // from it, extras included.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                shadowOf(from.getApplication()).getNextStartedActivity()).setup().get();
        pay.findViewById(R.id.btn_pay).performClick();
        // Read right after the click without waiting, so the state text has to be set within the
        // click itself.
        return ((TextView) pay.findViewById(R.id.tv_pay_state)).getText().toString();
    }

    @Test
    public void gatedPublishShowsRedPacketAndUnpaidOrder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean through = new AtomicBoolean();
        // Gate type 2 with a callback that only records whether the user was let through; with no
        // paid order for user 7, the red-packet dialog is expected instead.
        MainUtil.showNaDialog(activity, 2, types -> through.set(true));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog redPacket = ShadowDialog.getLatestDialog();

        redPacket.findViewById(R.id.iv_red_packet).performClick();
        assertEquals("未支付：没有安装微信，无法支付", payStateAfterPaying(activity));
        assertEquals(false, through.get());
        // The server started empty, so the order created from the red packet is row 0, and it
        // stays unpaid.
        assertEquals("0", orders().get(0).get("isPay"));
        redPacket.findViewById(R.id.iv_close).performClick(); // MainUtil keeps the dialog in a static field until closed
    }

    @Test
    public void gateLetsUserThroughWithPaidOrder() throws Exception {
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", "7");
        paid.put("kind", "vip");
        paid.put("isPay", "1"); // test-only: nothing in the app or the backend pays an order
        // Added before the gate is asked, so the server already sees a paid vip order for user 7
        // on its first check.
        orders().add(paid);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean through = new AtomicBoolean();
        MainUtil.showNaDialog(activity, 2, types -> through.set(true));
        // Passes only when the callback runs; if the red-packet dialog appears instead, waitFor
        // times out and fails.
        waitFor(through::get);
    }

    @Test
    public void membershipListsPlansAndOrdersOne() throws Exception {
        OpenMembershipActivity membership = Robolectric.buildActivity(OpenMembershipActivity.class).setup().get();
        RecyclerView list = membership.findViewById(R.id.recyclerView);
        // Both counts are needed: the adapter can hold three plans before the RecyclerView has
        // laid out three child rows that getChildAt can reach.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("一个月无限发帖", ((TextView) list.getChildAt(0).findViewById(R.id.tv_vip_title)).getText().toString());

        // Row index 1 places a vip order; its priceId is then compared with the value this row is
        // expected to send.
        list.getChildAt(1).performClick();
        assertEquals("未支付：没有安装微信，无法支付", payStateAfterPaying(membership));
        assertEquals("vip", orders().get(0).get("kind"));
        assertEquals("802", orders().get(0).get("priceId"));
        assertEquals("0", orders().get(0).get("isPay"));
    }

    @Test
    public void daShangListsWhoSharedMyListing() throws Exception {
        Map<String, Object> sharer = new HashMap<>();
        sharer.put("id", "8");
        sharer.put("nickName", "小王");
        // User 8 gives the list row a nickname to show; the share row below ties that user to
        // resource 31 of type 1.
        server.store().table("users").add(sharer);
        Map<String, Object> share = new HashMap<>();
        share.put("id", "500");
        share.put("userId", "8");
        share.put("resourceId", "31");
        share.put("typeId", "1");
        server.store().table("shares").add(share);

        // The extras are ints, while the share row stores resourceId and typeId as strings "31"
        // and "1".
        Intent intent = new Intent().putExtra("typeId", 1).putExtra("resourceId", 31);
        DaShangActivity daShang = Robolectric.buildActivity(DaShangActivity.class,
                intent.setClassName("com.valvator.circle", DaShangActivity.class.getName())).setup().get();
        RecyclerView list = daShang.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("小王", ((TextView) list.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
        // One share yields one received entry in the summary; both money amounts stay at 0.
        assertEquals("已领取1个(0元)，剩余0个(0元)", ((TextView) daShang.findViewById(R.id.tv_record)).getText().toString());
    }
}
