package com.velvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.common.PayActivity;
import com.talredor.bean.PayOrderBean;
import com.utils.base.Constant;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.utils.SpUtils;
import com.velvirix.activity.AmusementActivity;
import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.activity.AmusementListActivity;
import com.velvirix.activity.OrderDetailActivity;
import com.velvirix.activity.ReleaseAmusementActivity;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.velvirix.bean.OrderDetailBean;
import com.velvirix.activity.CommentActivity;
import com.velvirix.activity.DaliySpecialDetailActivity;
import com.velvirix.activity.MakeOrderActivity;
import com.velvirix.activity.MyOrderListActivity;
import com.velvirix.activity.MyOrderListActivity2;
import com.velvirix.activity.ReleaseDaliySpecialActivity;
import com.velvirix.bean.DailySpecialBean;
import com.velvirix.fragment.MyAmusementFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 14's jobs (eating and amusement) against the backend replacement, through the module's own screens:
 * the module home, a daily special ordered into an unpaid order, my orders as buyer and as shop, reviews,
 * my specials, and the publish screens' required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class AmusementJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("7");
        user.setToken("t7");
        SpUtils.getInstance().login(user);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce resets on the main looper
        System.clearProperty("circle.baseUrl");
        Constant.eatDrinkShoperId = "0";
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static int rows(View root) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows (and their buttons) exist. */
    private static View row(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Map<String, Object> special(int id, String userId) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id);
        s.put("userId", userId);
        s.put("proName", "双人套餐");
        s.put("activePriceStr", "88");
        s.put("activePrice", "88");
        s.put("priceStr", "128");
        s.put("img1url", "sp" + id + ".jpg");
        s.put("sortTime", 1L);
        server.store().table("specialProject").add(s);
        return s;
    }

    private Map<String, Object> order(int id, String userId, int specialId) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("orderId", String.valueOf(id));
        o.put("userId", userId);
        o.put("kind", "special");
        o.put("resourceId", String.valueOf(specialId));
        o.put("isPay", "0");
        o.put("status", 0);
        o.put("statusName", "待支付");
        o.put("invalidStatus", "0");
        o.put("sortTime", 2L);
        server.store().table("orders").add(o);
        return o;
    }

    private List<Map<String, Object>> orders() {
        return server.store().table("orders");
    }

    /** Module home: four categories, the three tabs, and today's specials listed from the server. */
    @Test
    public void homeShowsCategoriesTabsAndSpecials() throws Exception {
        special(301, "9");
        AmusementActivity home = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView types = home.findViewById(R.id.rv_type);
        assertEquals(4, types.getAdapter().getItemCount());
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("今日特价", pager.getAdapter().getPageTitle(0));
        assertEquals("热门点评", pager.getAdapter().getPageTitle(2));
        waitFor(() -> rows(pager) == 1);
    }

    /** Ordering a daily special makes an unpaid order and ends in PayActivity with it. */
    @Test
    public void orderingSpecialEndsUnpaidInPay() throws Exception {
        DailySpecialBean.CurrentPageDataBean bean = new DailySpecialBean.CurrentPageDataBean();
        bean.setId(301);
        bean.setProName("双人套餐");
        bean.setActivePriceStr("88");
        special(301, "9");
        Intent intent = new Intent().putExtra("DailySpecialBean", bean)
                .setClassName("com.valvator.circle", MakeOrderActivity.class.getName());
        MakeOrderActivity make = Robolectric.buildActivity(MakeOrderActivity.class, intent).setup().get();
        assertEquals("双人套餐", ((TextView) make.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥88", ((TextView) make.findViewById(R.id.tv_total_money)).getText().toString());

        make.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> shadowOf(make.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(make.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("0", ((PayOrderBean.DataBean) pay.getSerializableExtra("OrderInfo")).getIsPay());
        assertEquals(1, orders().size());
        assertEquals("special", orders().get(0).get("kind"));
        assertEquals("301", orders().get(0).get("resourceId"));
        assertEquals("0", orders().get(0).get("isPay"));
        assertEquals("待支付", orders().get(0).get("statusName"));
    }

    /** With the server gone the order is not made: no pay screen, the button can be pressed again. */
    @Test
    public void orderingFailsWithoutServer() throws Exception {
        DailySpecialBean.CurrentPageDataBean bean = new DailySpecialBean.CurrentPageDataBean();
        bean.setId(301);
        Intent intent = new Intent().putExtra("DailySpecialBean", bean)
                .setClassName("com.valvator.circle", MakeOrderActivity.class.getName());
        MakeOrderActivity make = Robolectric.buildActivity(MakeOrderActivity.class, intent).setup().get();
        server.stop();

        View commit = make.findViewById(R.id.tv_commit);
        commit.performClick();
        waitFor(commit::isEnabled);
        assertNull(shadowOf(make.getApplication()).peekNextStartedActivity());
        assertFalse(make.isFinishing());
    }

    /** My orders as buyer: the unpaid order is listed and can be cancelled. */
    @Test
    public void buyerListsAndCancelsOrder() throws Exception {
        special(301, "9");
        order(401, "7", 301);
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        View root = list.findViewById(R.id.fl_container);
        waitFor(() -> rows(root) == 1);
        assertEquals("取消订单", ((TextView) row(root, 0).findViewById(R.id.tv_2)).getText().toString());

        row(root, 0).findViewById(R.id.tv_2).performClick();
        waitFor(() -> orders().isEmpty());
        waitFor(() -> rows(root) == 0);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    /** My orders as shop: the customers' orders are listed. */
    @Test
    public void shopListsOrders() throws Exception {
        special(301, "7");
        order(401, "8", 301);
        MyOrderListActivity2 list = Robolectric.buildActivity(MyOrderListActivity2.class).setup().get();
        View root = list.findViewById(R.id.fl_container);
        waitFor(() -> rows(root) == 1);
    }

    /** A review needs text; with text and a score it is stored and the screen closes with 6321. */
    @Test
    public void reviewNeedsTextThenIsStored() throws Exception {
        Intent intent = new Intent().putExtra("id", 501).setClassName("com.valvator.circle", CommentActivity.class.getName());
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        RecyclerView rv = comment.findViewById(R.id.recyclerview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View commit = comment.findViewById(R.id.tv_commit);
        commit.performClick();
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast());

        ((EditText) comment.findViewById(R.id.et_comment)).setText("味道不错");
        ((per.wsj.library.AndRatingBar) comment.findViewById(R.id.ratingBar)).setRating(4);
        commit.performClick();
        waitFor(comment::isFinishing);
        assertEquals(6321, shadowOf(comment).getResultCode());
        Map<String, Object> stored = server.store().table("comment").get(0);
        assertEquals("味道不错", stored.get("commentInfo"));
        assertEquals("4", stored.get("score"));
        assertEquals("501", stored.get("resourceId"));
    }

    /** My specials: the user's own specials are listed. */
    @Test
    public void mySpecialsAreListed() throws Exception {
        special(301, "");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyAmusementFragment mine = new MyAmusementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        waitFor(() -> rows(mine.getView()) == 1);
    }

    /** Publishing a daily special needs its name first. */
    @Test
    public void publishSpecialNeedsName() {
        Constant.eatDrinkShoperId = "601";
        ReleaseDaliySpecialActivity release = Robolectric.buildActivity(ReleaseDaliySpecialActivity.class).setup().get();
        release.findViewById(R.id.tv_release).performClick();
        assertEquals("请填写特价项目名称", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().table("specialProject").isEmpty());
    }

    /** Category list: the specials tab of a category lists the server's specials. */
    @Test
    public void categoryListShowsSpecials() throws Exception {
        special(301, "9");
        Intent intent = new Intent().putExtra("parentType", 2).setClassName("com.valvator.circle", AmusementListActivity.class.getName());
        AmusementListActivity list = Robolectric.buildActivity(AmusementListActivity.class, intent).setup().get();
        ViewPager pager = list.findViewById(R.id.viewPager);
        assertEquals("附近店铺", pager.getAdapter().getPageTitle(1));
        waitFor(() -> rows(pager) == 1);
    }

    /** View a venue and collect it: the collect is stored for the user (type 17) and the label flips. */
    @Test
    public void venueIsShownAndCollected() throws Exception {
        AmusementInfoDetailsBean.CurrentPageDataBean venue = new AmusementInfoDetailsBean.CurrentPageDataBean();
        venue.setId(601);
        venue.setShopName("老街面馆");
        venue.setAddUser(9);
        venue.setIsCollect("否");
        venue.setScoreTotal("4.5");
        venue.setLatitudeStr("37.87");
        venue.setLongitudeStr("112.55");
        venue.setShopingStatus(1);
        venue.setTjInfo(new ArrayList<>());
        venue.setSpecialInfo(new ArrayList<>());
        Intent intent = new Intent().putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", venue)
                .setClassName("com.valvator.circle", AmusementDetailsActivity.class.getName());
        AmusementDetailsActivity details = Robolectric.buildActivity(AmusementDetailsActivity.class, intent).setup().get();
        assertEquals("老街面馆", ((TextView) details.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("营业中", ((TextView) details.findViewById(R.id.tv_status)).getText().toString());

        TextView collect = details.findViewById(R.id.tv_collect_status);
        collect.performClick();
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        Map<String, Object> stored = server.store().table("collects").get(0);
        assertEquals("7", stored.get("userId"));
        assertEquals("601", stored.get("resourceId"));
        assertEquals("17", stored.get("typeId"));
    }

    /** Paying an unpaid order from its detail opens PayActivity with that same order, still unpaid. */
    @Test
    public void orderDetailPayStaysUnpaid() throws Exception {
        special(301, "9");
        order(401, "7", 301);
        OrderDetailBean.CurrentPageDataBean bean = new OrderDetailBean.CurrentPageDataBean();
        bean.setId(401);
        bean.setStatus(0);
        bean.setInvalidStatus("0");
        bean.setProName("双人套餐");
        bean.setOrderTotal("88");
        Intent intent = new Intent().putExtra("OrderDetailBean", bean)
                .setClassName("com.valvator.circle", OrderDetailActivity.class.getName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        assertEquals("￥88", ((TextView) detail.findViewById(R.id.tv_total_money2)).getText().toString());

        detail.findViewById(R.id.tv_make_order).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce resets on the main looper
        waitFor(() -> shadowOf(detail.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayOrderBean.DataBean order = (PayOrderBean.DataBean) pay.getSerializableExtra("OrderInfo");
        assertEquals("401", order.getOrderId());
        assertEquals("0", order.getIsPay());
        assertEquals(1, orders().size());
    }

    /** Publishing a venue needs its name first. */
    @Test
    public void publishVenueNeedsName() {
        Intent intent = new Intent().putExtra("typeName", "火锅").putExtra("shopParentType", 2).putExtra("shopType", 21)
                .setClassName("com.valvator.circle", ReleaseAmusementActivity.class.getName());
        ReleaseAmusementActivity release = Robolectric.buildActivity(ReleaseAmusementActivity.class, intent).setup().get();
        release.findViewById(R.id.tv_release).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写店名", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().table("eatDrink").isEmpty());
    }

    /** A daily special from the home list: its detail shows it with its shop, and ordering opens the order screen. */
    @Test
    public void specialDetailLeadsToOrder() throws Exception {
        special(301, "9");
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("id", 601);
        shop.put("userId", "9");
        shop.put("shopName", "老街面馆");
        shop.put("scoreTotal", "4.5");
        server.store().table("eatDrink").add(shop);
        AmusementActivity home = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        waitFor(() -> rows(pager) == 1);

        row(pager, 0).performClick();
        waitFor(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(DaliySpecialDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        DaliySpecialDetailActivity detail = Robolectric.buildActivity(DaliySpecialDetailActivity.class, detailIntent).setup().get();
        assertEquals("双人套餐", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("4.5分", ((TextView) detail.findViewById(R.id.tv_score)).getText().toString());

        detail.findViewById(R.id.tv_make_order).performClick();
        Intent order = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(301, ((DailySpecialBean.CurrentPageDataBean) order.getParcelableExtra("DailySpecialBean")).getId());
    }
}
