/*
 * Robolectric tests for the talredor pay screens and the IsCanAddInf publish gate, each run
 * against a fresh in-process BackendServer with user 7 logged in. A screen first creates an order
 * on the server and then starts PayActivity with that order in the OrderInfo extra;
 * payStateAfterPaying checks that the extra is unpaid before tapping pay. Tests read the orders
 * table directly, and the gate test marks an order paid itself to see the gate's answer change.
 * Unlike PayApiJobsTest, waitFor only runs tasks that are already due on the main looper and never
 * moves its clock forward.
 */
package com.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talredor.activity.TopPlacementActivity;
import com.talredor.activity.VIPPlacementActivity;
import com.talredor.bean.CommonEntry1;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.IsCanAddInfContract;
import com.talredor.presenter.IsCanAddInfPresenter;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Payment jobs against the backend replacement: orders are made and stay unpaid (no WeChat here);
 * only this test code marks an order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * A new server per test, started in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("7");
        user.setToken("t7");
        // User 7 is the id the gate test passes to IsCanAddInf through SpUtils.getUserId.
        SpUtils.getInstance().login(user);
    }

    @After
    public void tearDown() {
        System.clearProperty("circle.baseUrl");
        server.stop();
    }

    /**
     * Same 10 s wall-clock poll as in PayApiJobsTest; the closing assertion fails the test on
     * timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // idle runs only tasks already due; delayed posts stay queued because the main clock
            // is not advanced.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, done.getAsBoolean());
    }

    /** Waits for the activity to start PayActivity, opens it and taps "微信支付"; returns the pay state text. */
    private static String payStateAfterPaying(Activity from) throws InterruptedException {
        waitFor(() -> {
            Intent next = shadowOf(from.getApplication()).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent payIntent = shadowOf(from.getApplication()).getNextStartedActivity();
        // The screen under test passes the created order as the OrderInfo extra; checking isPay
        // here shows it was unpaid when PayActivity was started.
        PayOrderBean.DataBean order = (PayOrderBean.DataBean) payIntent.getSerializableExtra("OrderInfo");
        assertEquals("0", order.getIsPay());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.btn_pay).performClick();
        return ((TextView) pay.findViewById(R.id.tv_pay_state)).getText().toString();
    }

    private List<Map<String, Object>> orders() {
        return server.store().table("orders");
    }

    @Test
    public void pinListingMakesUnpaidOrder() throws Exception {
        // All three extras are strings, and the order is expected to record the same resourceId
        // "31".
        Intent intent = new Intent().putExtra("recoderId", "31").putExtra("resourceId", "31").putExtra("newResourcetype", "2");
        TopPlacementActivity top = Robolectric.buildActivity(TopPlacementActivity.class,
                intent.setClassName("com.valvator.circle", TopPlacementActivity.class.getName())).setup().get();
        // Picks an option before pay is tapped; the order's priceId of "3" is expected to follow
        // from this choice.
        top.findViewById(R.id.ll2).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce resets on the main looper
        top.findViewById(R.id.ivBtn).performClick();

        assertEquals("未支付：没有安装微信，无法支付", payStateAfterPaying(top));
        // Exactly one order, so the single tap on ivBtn must not create duplicates.
        assertEquals(1, orders().size());
        assertEquals("top", orders().get(0).get("kind"));
        assertEquals("31", orders().get(0).get("resourceId"));
        assertEquals("3", orders().get(0).get("priceId"));
        assertEquals("0", orders().get(0).get("isPay"));
    }

    @Test
    public void vipPlacementListsPricesAndOrdersUpgrade() throws Exception {
        VIPPlacementActivity vip = Robolectric.buildActivity(VIPPlacementActivity.class).setup().get();
        LinearLayout prices = vip.findViewById(R.id.ll_vip_price);
        // Prices arrive from the server, so wait for all three rows before reading the first one's
        // text.
        waitFor(() -> prices.getChildCount() == 3);
        assertEquals("月度会员  ￥30\n30天内不限发布条数", ((TextView) prices.getChildAt(0)).getText().toString());

        // Tapped without choosing a price row; only the order's kind and paid flag are checked
        // here.
        vip.findViewById(R.id.btn_upgrade).performClick();
        assertEquals("未支付：没有安装微信，无法支付", payStateAfterPaying(vip));
        assertEquals("vip", orders().get(0).get("kind"));
        assertEquals("0", orders().get(0).get("isPay"));
    }

    /** The publish gate (IsCanAddInf) refuses while the user's order is unpaid and lets the user through once test code marks it paid. */
    @Test
    public void gateOpensOnlyForPaidOrder() throws Exception {
        VIPPlacementActivity vip = Robolectric.buildActivity(VIPPlacementActivity.class).setup().get();
        vip.findViewById(R.id.btn_upgrade).performClick();
        // Waiting for the order row makes sure the gate is asked while an unpaid order exists, and
        // not before the upgrade request has been stored.
        waitFor(() -> orders().size() == 1);

        List<String> answers = new ArrayList<>();
        // Both callbacks append to one list, so any single answer, status or message, counts
        // toward the sizes the waits expect.
        IsCanAddInfPresenter gate = new IsCanAddInfPresenter(vip, new IsCanAddInfContract.View() {
            @Override
            public void IsCanAddInf(CommonEntry1 entry) {
                answers.add(entry.getStatus());
            }

            @Override
            public void IsCanAddInfMessage(String msg) {
                answers.add(msg);
            }
        });
        // Both calls pass the same empty second argument, so only the order's paid flag differs
        // between them.
        gate.IsCanAddInf(SpUtils.getInstance().getUserId(), "");
        waitFor(() -> answers.size() == 1);
        // A message answer would also land in answers and fail this comparison, so the refusal
        // must come as status "0".
        assertEquals("0", answers.get(0));

        orders().get(0).put("isPay", "1"); // test-only: nothing in the app or the backend pays an order
        gate.IsCanAddInf(SpUtils.getInstance().getUserId(), "");
        // Size 2 waits for the second answer only; the first stays at index 0.
        waitFor(() -> answers.size() == 2);
        assertEquals("1", answers.get(1));
    }
}
