/*
 * Drives the eating and amusement screens end to end under Robolectric against a BackendServer
 * started for each test; helper methods seed its tables through server.store(), and the assertions
 * read those same tables back to check what the screens stored. setUp starts the server, points
 * the circle.baseUrl property at it and logs in user 7. tearDown resets the global state the tests
 * change, including the static shop id in Constant, so no test depends on another having run.
 * Answers come back asynchronously, so waitFor polls a condition while idling the main looper.
 * row, feedRow and loadMore lay lists out before their rows or refresh are touched, and
 * nextStarted takes started screens from the shadow application's queue.
 */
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

import android.app.Dialog;
import android.view.ViewGroup;

import com.amap.api.services.core.LatLonPoint;
import com.luck.picture.lib.entity.LocalMedia;
import com.amap.api.services.core.PoiItem;
import com.valvator.circle.MainActivity;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.ui.page.MainFragment;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.velnono.secondhand.AddPicActivity;
import com.velvirix.activity.AmusmentSelectTypeActivity;
import com.velvirix.activity.CommentsListActivity;
import com.velvirix.fragment.RecommendFragment;

import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Eating and amusement jobs against the backend replacement, through the module's own screens:
 * the module home, a daily special ordered into an unpaid order, my orders as buyer and as shop, reviews,
 * my specials, and the publish screens' required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class AmusementJobsTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so each test sees only the rows it seeded
     * itself.
     */
    private BackendServer server;

    /**
     * Runs before every test; the order matters because the base URL needs the port, which is
     * known only after start.
     */
    @Before
    public void setUp() throws Exception {
        // Clears the picker guard that TestBackend keeps across tests, so the first picker a test
        // opens is not held back by an earlier test.
        com.valvator.circle.TestBackend.resetPickerGuard();
        // Port 0 is passed and the real port is read back with getPort below, so the URL is built
        // from whatever port the server ended up on.
        server = new BackendServer(0);
        server.start();
        // The trailing slash is kept, and the property is cleared again in tearDown so a later
        // test cannot reach a stopped server.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        // User id 7 is the signed-in user in every test; rows seeded with userId 8 or 9 belong to
        // other people, which decides buyer or shop views.
        LoginUser user = new LoginUser();
        user.setId("7");
        user.setToken("t7");
        SpUtils.getInstance().login(user);
    }

    /**
     * Undoes the global state in a fixed order, with the server stopped last so callbacks drained
     * by the idle below can still reach it.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce resets on the main looper
        // Removed so the next setUp sets a fresh address with its own port.
        System.clearProperty("circle.baseUrl");
        // Several tests set this static shop id; "0" is put back so screens that choose a path
        // from it start from the same value in every test.
        Constant.eatDrinkShoperId = "0";
        // Turns off ordered answers, which only buyerTapsOrderGoneFromServer switches on.
        com.valvator.circle.TestBackend.answersInOrder(false);
        // Passing null puts RxJava back on its default error handling after a test installed a
        // collecting handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        // Called even when a test already stopped the server itself, as orderingFailsWithoutServer
        // does.
        server.stop();
    }

    /**
     * Polls for up to 10 000 ms, in 20 ms sleeps, idling the main looper after each so posted
     * callbacks and UI updates run before the next check.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as the condition holds or the deadline passes, whichever comes first.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is read once more, so a timeout fails the test here instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Answers -1 when the view has no recyclerView or no adapter yet, so waiting for 0 is not met
     * before the list exists.
     */
    private static int rows(View root) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows (and their buttons) exist. */
    private static View row(View root, int position) {
        // Robolectric does not lay views out by itself, and view holders exist only for rows that
        // layout has bound.
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        // An exact 1080 by 1920 size gives the list a screen-sized window; a position below that
        // window has no holder, and the call below would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The position is an adapter position, so 0 is the first data row of the list.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Seeds one daily special owned by userId, priced 88 against 128, with a picture name derived
     * from the id, for example sp301.jpg for 301.
     */
    private Map<String, Object> special(int id, String userId) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id);
        s.put("userId", userId);
        s.put("proName", "双人套餐");
        s.put("activePriceStr", "88");
        s.put("activePrice", "88");
        s.put("priceStr", "128");
        s.put("img1url", "sp" + id + ".jpg");
        // sortTime 1 places specials before orders, which take 2, in whatever ordering the server
        // applies to sortTime.
        s.put("sortTime", 1L);
        // The returned map is the same object stored in the table, so later put calls by a test
        // change the stored row directly.
        server.store().table("specialProject").add(s);
        return s;
    }

    /**
     * Seeds an unpaid order by userId for the given special; orderId and resourceId are strings
     * while id stays a number.
     */
    private Map<String, Object> order(int id, String userId, int specialId) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("orderId", String.valueOf(id));
        o.put("userId", userId);
        o.put("kind", "special");
        o.put("resourceId", String.valueOf(specialId));
        // isPay "0", status 0 and the unpaid status name together make the state the order screens
        // treat as waiting for payment.
        o.put("isPay", "0");
        o.put("status", 0);
        o.put("statusName", "待支付");
        o.put("invalidStatus", "0");
        o.put("sortTime", 2L);
        server.store().table("orders").add(o);
        return o;
    }

    /**
     * The live table list, so size and isEmpty checks see rows the screens add or remove.
     */
    private List<Map<String, Object>> orders() {
        return server.store().table("orders");
    }

    /** Module home: four categories, the three tabs, and today's specials listed from the server. */
    @Test
    public void homeShowsCategoriesTabsAndSpecials() throws Exception {
        // Owned by user 9, so the special shows as another shop's offer.
        special(301, "9");
        // setup runs the activity through create, start and resume, which starts its requests.
        AmusementActivity home = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView types = home.findViewById(R.id.rv_type);
        // Four is the fixed number of category cells the home shows.
        assertEquals(4, types.getAdapter().getItemCount());
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("今日特价", pager.getAdapter().getPageTitle(0));
        assertEquals("热门点评", pager.getAdapter().getPageTitle(2));
        // rows is applied to the pager, so it finds the recyclerView of the first tab page, the
        // specials page.
        waitFor(() -> rows(pager) == 1);
    }

    /** Ordering a daily special makes an unpaid order and ends in PayActivity with it. */
    @Test
    public void orderingSpecialEndsUnpaidInPay() throws Exception {
        // The bean carries what the order screen shows before any request; the stored special 301
        // is what the order is made against.
        DailySpecialBean.CurrentPageDataBean bean = new DailySpecialBean.CurrentPageDataBean();
        bean.setId(301);
        bean.setProName("双人套餐");
        bean.setActivePriceStr("88");
        special(301, "9");
        Intent intent = new Intent().putExtra("DailySpecialBean", bean)
                .setClassName("com.valvator.circle", MakeOrderActivity.class.getName());
        MakeOrderActivity make = Robolectric.buildActivity(MakeOrderActivity.class, intent).setup().get();
        assertEquals("双人套餐", ((TextView) make.findViewById(R.id.tv_title)).getText().toString());
        // The total is the special's active price with the currency sign in front, 88 here.
        assertEquals("￥88", ((TextView) make.findViewById(R.id.tv_total_money)).getText().toString());

        // performClick is used directly because no earlier click in this test could have armed the
        // click guard.
        make.findViewById(R.id.tv_commit).performClick();
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(make.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(make.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("0", ((PayOrderBean.DataBean) pay.getSerializableExtra("OrderInfo")).getIsPay());
        // Exactly one order row proves a single create call, made for special 301 as kind special.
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
        // The special is not seeded, and the server is stopped only after setup, so the screen
        // opens normally before the order is attempted.
        MakeOrderActivity make = Robolectric.buildActivity(MakeOrderActivity.class, intent).setup().get();
        server.stop();

        View commit = make.findViewById(R.id.tv_commit);
        // With nothing listening, the create request fails instead of answering.
        commit.performClick();
        // The button becoming usable again is the sign that the failure has been handled.
        waitFor(commit::isEnabled);
        // No started screen at all, not even the pay screen.
        assertNull(shadowOf(make.getApplication()).peekNextStartedActivity());
        assertFalse(make.isFinishing());
    }

    /** My orders as buyer: the unpaid order is listed and can be cancelled. */
    @Test
    public void buyerListsAndCancelsOrder() throws Exception {
        // Venue 601 of user 9 supplies the shop name shown on the order row; the order itself
        // belongs to user 7, so it is listed in the buyer's orders.
        special(301, "9");
        venue(601, "9");
        order(401, "7", 301);
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        View root = list.findViewById(R.id.fl_container);
        waitFor(() -> rows(root) == 1);
        // The row shows the seeded venue's name rather than the special's product name.
        assertEquals("老街面馆", ((TextView) row(root, 0).findViewById(R.id.tv_name)).getText().toString());
        // The second button of an unpaid order offers cancelling.
        assertEquals("取消订单", ((TextView) row(root, 0).findViewById(R.id.tv_2)).getText().toString());

        // After cancelling, the row is expected to go from the server first and then from the
        // list.
        row(root, 0).findViewById(R.id.tv_2).performClick();
        // Waiting on the table first, then on the list, separates the server side of the cancel
        // from the refresh that follows.
        waitFor(() -> orders().isEmpty());
        waitFor(() -> rows(root) == 0);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }

    /** My orders as buyer: an order gone from the server since the list showed opens nothing; the next one still opens. */
    @Test
    public void buyerTapsOrderGoneFromServer() throws Exception {
        com.valvator.circle.TestBackend.answersInOrder(true); // the gone order's answer comes before the next one's
        List<Throwable> crashes = new ArrayList<>(); // an error thrown in an answer's callback (a device would close the app)
        // Any error RxJava hands to its global handler lands in crashes instead of being thrown,
        // so the final check can show it.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        special(301, "9");
        // sortTime 3 against 2 lists 401 above 402, so row 0 is the order removed below.
        order(401, "7", 301).put("sortTime", 3L);
        order(402, "7", 301);
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        View root = list.findViewById(R.id.fl_container);
        waitFor(() -> rows(root) == 2);

        // Index 0 is 401 because it was added first, even though the screen sorts the rows by
        // sortTime.
        orders().remove(0); // 401, cancelled elsewhere
        // Both rows are tapped before either answer arrives; with ordered answers, 401's failed
        // lookup is handled before 402's detail.
        row(root, 0).performClick();
        row(root, 1).performClick();
        waitFor(() -> shadowOf(list.getApplication()).peekNextStartedActivity() != null);
        // nextStarted skips any other screen, so 402's detail must be among the started screens
        // for this to pass.
        Intent detail = nextStarted(list, OrderDetailActivity.class);
        assertEquals(402, ((OrderDetailBean.CurrentPageDataBean) detail.getParcelableExtra("OrderDetailBean")).getId());
        // An empty list prints as "[]", so any collected error fails this comparison and shows up
        // in the failure text.
        assertEquals("[]", crashes.toString());
    }

    /** My orders as buyer: eleven orders fill one page of ten; pulling up at the end adds the eleventh. */
    @Test
    public void buyerLoadsTheNextPageOfOrders() throws Exception {
        special(301, "9");
        // Ids 401 to 411, all owned by user 7.
        for (int i = 0; i < 11; i++) {
            order(401 + i, "7", 301);
        }
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        View root = list.findViewById(R.id.fl_container);
        // Only ten rows arrive with the first page, so the eleventh order must come from a second
        // request.
        waitFor(() -> rows(root) == 10);
        // Pulling up asks for the second page, which holds only order 411.
        loadMore(root);
        waitFor(() -> rows(root) == 11);
    }

    /** Starts the list's pull-up and lets its animation run until the next page is asked for. */
    private static void loadMore(View root) {
        // The refresh layout needs a size before it can run its load animation.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) root.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // Moving the looper clock on two seconds lets the animation end and the page request go
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** My orders as shop: the customers' orders are listed, the next page when pulled up. */
    @Test
    public void shopListsOrders() throws Exception {
        // The special belongs to user 7, so the orders placed by user 8 on it are orders to this
        // shop.
        special(301, "7");
        for (int i = 0; i < 11; i++) {
            // Eleven orders, again one more than a page of ten.
            order(401 + i, "8", 301);
        }
        MyOrderListActivity2 list = Robolectric.buildActivity(MyOrderListActivity2.class).setup().get();
        View root = list.findViewById(R.id.fl_container);
        waitFor(() -> rows(root) == 10);
        loadMore(root);
        waitFor(() -> rows(root) == 11);
    }

    /** A review needs text; with text, a score and a photo it is stored and the screen closes with 6321. */
    @Test
    public void reviewNeedsTextThenIsStored() throws Exception {
        // The extra is an int, yet it is stored as the string "501" in resourceId.
        Intent intent = new Intent().putExtra("id", 501).setClassName("com.valvator.circle", CommentActivity.class.getName());
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        RecyclerView rv = comment.findViewById(R.id.recyclerview);
        // Laying the photo grid out creates the add cell that is tapped below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View commit = comment.findViewById(R.id.tv_commit);
        // With no text entered, the screen stops at the prompt and sends nothing.
        commit.performClick();
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast());

        ((EditText) comment.findViewById(R.id.et_comment)).setText("味道不错");
        ((per.wsj.library.AndRatingBar) comment.findViewById(R.id.ratingBar)).setRating(4);
        // Position 0 is the add cell of the empty grid; tapping it opens the picture selector for
        // a result.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        // The selector's own request intent is fed back with RESULT_OK and one photo under the
        // extra_result_media key.
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked()));
        commit.performClick();
        // The screen finishes only after the server accepted the comment.
        waitFor(comment::isFinishing);
        // 6321 is the result code the screen sets for its caller before finishing.
        assertEquals(6321, shadowOf(comment).getResultCode());
        Map<String, Object> stored = server.store().table("comment").get(0);
        assertEquals("味道不错", stored.get("commentInfo"));
        // The rating of 4 comes back as the string "4".
        assertEquals("4", stored.get("score"));
        assertEquals("501", stored.get("resourceId"));
        assertFalse(String.valueOf(stored.get("img1url")).isEmpty());
    }

    /** From the app's start with a stored login: two specials published are listed under my specials (Mine tab) and on my venue. */
    @Test
    public void mySpecialsAreListed() throws Exception {
        // A users row with id 7 lets the app's start find the signed-in user on the server.
        Map<String, Object> me = new LinkedHashMap<>();
        me.put("id", 7);
        server.store().table("users").add(me);
        // Venue 601 is user 7's own, so the Mine tab has a shop to show specials for.
        venue(601, "7");
        // Starting from MainActivity runs the app's normal start with the stored login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment tabs = main.findFragment(MainFragment.class);
        ((com.valvator.circle.ui.view.BottomBar) tabs.getView().findViewById(R.id.bottomBar)).setCurrentItem(2);
        // Index 2 of the bottom bar opens Mine, whose pager holds the shop's specials list.
        View mine = tabs.findChildFragment(com.valvator.circle.ui.page.mine.fragment.MineFragment.class).getView().findViewById(R.id.viewPager);
        waitFor(() -> rows(mine) == 0); // my shop's tab, no specials yet

        // publishSpecial sets no shop id itself; this test never sets one either, so publishing
        // relies on what the app's start found for user 7.
        publishSpecial("双人套餐");
        publishSpecial("三人套餐");
        // The Mine list updates to show both specials with no refresh triggered by the test.
        waitFor(() -> rows(mine) == 2);
        // The later special is listed first.
        assertEquals("三人套餐", ((TextView) row(mine, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("双人套餐", ((TextView) row(mine, 1).findViewById(R.id.tv_title)).getText().toString());
        // A new module home is built so its shop entry reads the current shop id.
        AmusementActivity host = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        // click idles first, so the earlier clicks of this test no longer block this one.
        click(host.findViewById(R.id.tv_settlement));
        waitFor(() -> shadowOf(host.getApplication()).peekNextStartedActivity() != null);
        // The venue screen is built from the exact intent the home started, so it gets the row the
        // home handed over.
        AmusementDetailsActivity venue = Robolectric.buildActivity(AmusementDetailsActivity.class,
                nextStarted(host, AmusementDetailsActivity.class)).setup().get();
        RecyclerView specials = venue.findViewById(R.id.rv_special_price);
        // The venue screen lists both specials the user published.
        assertEquals(2, specials.getAdapter().getItemCount());
        specials.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        specials.layout(0, 0, 1080, 1920);
        // Here the later special is at position 1, the opposite order to the Mine list above.
        assertEquals("三人套餐", ((TextView) specials.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Publishing a daily special needs its name first. */
    @Test
    public void publishSpecialNeedsName() {
        // A known shop id lets the form get as far as its own field checks.
        Constant.eatDrinkShoperId = "601";
        ReleaseDaliySpecialActivity release = Robolectric.buildActivity(ReleaseDaliySpecialActivity.class).setup().get();
        // The click is answered at once with a prompt, with no request made.
        release.findViewById(R.id.tv_release).performClick();
        assertEquals("请填写特价项目名称", ShadowToast.getTextOfLatestToast());
        // An empty table proves that nothing was stored.
        assertTrue(server.store().table("specialProject").isEmpty());
    }

    /** Category list: the specials tab of a category lists the server's specials. */
    @Test
    public void categoryListShowsSpecials() throws Exception {
        special(301, "9");
        // parentType 2 picks the category whose list is opened.
        Intent intent = new Intent().putExtra("parentType", 2).setClassName("com.valvator.circle", AmusementListActivity.class.getName());
        AmusementListActivity list = Robolectric.buildActivity(AmusementListActivity.class, intent).setup().get();
        ViewPager pager = list.findViewById(R.id.viewPager);
        // The title of the second page names nearby shops, so index 1 holds the venue list.
        assertEquals("附近店铺", pager.getAdapter().getPageTitle(1));
        // As on the module home, rows on the pager reads the first page, here the specials of the
        // category.
        waitFor(() -> rows(pager) == 1);
    }

    /** A venue row as the lists hand it to the detail screen: not collected, no recommendations, no specials. */
    private static AmusementInfoDetailsBean.CurrentPageDataBean venueRow(int id, int addUser, String scoreTotal) {
        // Fills only what the detail screen reads at start; empty lists keep its recommended and
        // special sections empty without a request.
        AmusementInfoDetailsBean.CurrentPageDataBean venue = new AmusementInfoDetailsBean.CurrentPageDataBean();
        venue.setId(id);
        venue.setAddUser(addUser);
        // A collected flag of no makes the label start in its not-collected state.
        venue.setIsCollect("否");
        venue.setScoreTotal(scoreTotal);
        venue.setLatitudeStr("37.87");
        venue.setLongitudeStr("112.55");
        // New empty lists instead of null give the screen sections with zero rows.
        venue.setTjInfo(new ArrayList<>());
        venue.setSpecialInfo(new ArrayList<>());
        return venue;
    }

    /**
     * The bean goes in under the class-shaped key the detail screen reads it from.
     */
    private static AmusementDetailsActivity openVenue(AmusementInfoDetailsBean.CurrentPageDataBean venue) {
        Intent intent = new Intent().putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", venue)
                .setClassName("com.valvator.circle", AmusementDetailsActivity.class.getName());
        return Robolectric.buildActivity(AmusementDetailsActivity.class, intent).setup().get();
    }

    /** View a venue and collect it: the collect is stored for the user (type 17) and the label flips; a second tap takes it back. */
    @Test
    public void venueIsShownAndCollected() throws Exception {
        // addUser 9 is another user, so the venue is someone else's shop.
        AmusementInfoDetailsBean.CurrentPageDataBean venue = venueRow(601, 9, "4.5");
        venue.setShopName("老街面馆");
        venue.setShopingStatus(1);
        // openVenue returns the started activity.
        AmusementDetailsActivity details = openVenue(venue);
        assertEquals("老街面馆", ((TextView) details.findViewById(R.id.tv_store_name)).getText().toString());
        // ShopingStatus 1 shows as the open status.
        assertEquals("营业中", ((TextView) details.findViewById(R.id.tv_status)).getText().toString());

        TextView collect = details.findViewById(R.id.tv_collect_status);
        // The first tap sends the collect request; the label changes only after its answer.
        collect.performClick();
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        Map<String, Object> stored = server.store().table("collects").get(0);
        assertEquals("7", stored.get("userId"));
        assertEquals("601", stored.get("resourceId"));
        // typeId "17" marks the row as a collected venue.
        assertEquals("17", stored.get("typeId"));

        // a second tap takes the collect back on the server too
        click(collect);
        // The label returns to the collect text only once the server has dropped the row.
        waitFor(() -> "收藏".equals(collect.getText().toString()));
        assertTrue(server.store().table("collects").isEmpty());
    }

    /** Paying an unpaid order from its detail opens PayActivity with that same order, still unpaid. */
    @Test
    public void orderDetailPayStaysUnpaid() throws Exception {
        // Order 401 is seeded, so paying must reuse it instead of creating another.
        special(301, "9");
        order(401, "7", 301);
        // Only the fields the detail screen shows are set; status 0 with invalid "0" is the unpaid
        // state that offers paying.
        OrderDetailBean.CurrentPageDataBean bean = new OrderDetailBean.CurrentPageDataBean();
        bean.setId(401);
        bean.setStatus(0);
        bean.setInvalidStatus("0");
        bean.setProName("双人套餐");
        bean.setOrderTotal("88");
        Intent intent = new Intent().putExtra("OrderDetailBean", bean)
                .setClassName("com.valvator.circle", OrderDetailActivity.class.getName());
        // The detail screen is built straight from the bean, without a request.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        assertEquals("￥88", ((TextView) detail.findViewById(R.id.tv_total_money2)).getText().toString());

        // The pay button starts the pay screen for the existing order.
        detail.findViewById(R.id.tv_make_order).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce resets on the main looper
        waitFor(() -> shadowOf(detail.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the order under the OrderInfo key, as in ordering a special.
        PayOrderBean.DataBean order = (PayOrderBean.DataBean) pay.getSerializableExtra("OrderInfo");
        // orderId "401" ties the payment to the seeded order.
        assertEquals("401", order.getOrderId());
        assertEquals("0", order.getIsPay());
        // Still one order row: paying from the detail creates no new order.
        assertEquals(1, orders().size());
    }

    /** Publishing a venue needs its name first. */
    @Test
    public void publishVenueNeedsName() {
        // Kind name and type ids come from the kind picker in the real flow and are passed here
        // directly.
        Intent intent = new Intent().putExtra("typeName", "火锅").putExtra("shopParentType", 2).putExtra("shopType", 21)
                .setClassName("com.valvator.circle", ReleaseAmusementActivity.class.getName());
        ReleaseAmusementActivity release = Robolectric.buildActivity(ReleaseAmusementActivity.class, intent).setup().get();
        // Pressing publish on an empty form stops at the first required field, the shop name.
        release.findViewById(R.id.tv_release).performClick();
        // Unlike the specials form, this prompt shows only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写店名", ShadowToast.getTextOfLatestToast());
        // The venue table stays empty, so nothing was sent.
        assertTrue(server.store().table("eatDrink").isEmpty());
    }

    /** A daily special from the home list: its detail shows it with its shop, and ordering opens the order screen. */
    @Test
    public void specialDetailLeadsToOrder() throws Exception {
        // User 9's special and shop 601 of user 9 are linked by user, not by an id field on the
        // special.
        special(301, "9");
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("id", 601);
        shop.put("userId", "9");
        shop.put("shopName", "老街面馆");
        // A bare shop row: an id, its owner and a name.
        server.store().table("eatDrink").add(shop);
        // Two comments on shop 601 with scores 4 and 5; the detail below expects 4.5, their mean.
        review(601, "4");
        review(601, "5");
        AmusementActivity home = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The home must have listed the special before its row can be tapped.
        waitFor(() -> rows(pager) == 1);

        // Position 0 is the only special, 301.
        row(pager, 0).performClick();
        waitFor(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(DaliySpecialDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The detail screen is built from the intent the home started.
        DaliySpecialDetailActivity detail = Robolectric.buildActivity(DaliySpecialDetailActivity.class, detailIntent).setup().get();
        assertEquals("双人套餐", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The score is shown with one decimal and a unit: (4 + 5) / 2 = 4.5.
        assertEquals("4.5分", ((TextView) detail.findViewById(R.id.tv_score)).getText().toString());

        // Ordering needs no request, so the next screen is started at once.
        detail.findViewById(R.id.tv_make_order).performClick();
        // No wait is needed, because the order screen is started within the click itself.
        Intent order = shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(301, ((DailySpecialBean.CurrentPageDataBean) order.getParcelableExtra("DailySpecialBean")).getId());
    }

    /** Idles the main looper first, so ButterKnife's click guard is open again. */
    private static void click(View v) {
        // Idling before the click lets ButterKnife's guard reset, so several clicks in one test
        // all get through.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        // Idling again runs what the click posted, such as a dialog it shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last of this class (earlier ones are skipped). */
    private static Intent nextStarted(Activity from, Class<?> cls) {
        // Each call below removes an intent from the queue, so screens skipped here are gone for
        // later callers.
        Intent next;
        do {
            // Intents come out in start order, earliest first.
            next = shadowOf(from.getApplication()).getNextStartedActivity();
        } while (next != null && !cls.getName().equals(next.getComponent().getClassName()));
        // Fails with the wanted class name when the queue ran dry without it.
        assertNotNull(cls.getName(), next);
        return next;
    }

    /** Confirms the picker on top: its own btnSubmit, or the last view of the plain picker's bar. */
    private static void confirmPicker() {
        // The latest dialog shown is taken to be the open picker.
        Dialog d = ShadowDialog.getLatestDialog();
        View submit = d.findViewById(R.id.btnSubmit);
        // Pickers that carry a btnSubmit id are confirmed through it; the other pickers have none.
        if (submit == null) {
            // The fallback walks from the content view into its first child, whose first child is
            // the button bar.
            ViewGroup root = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            ViewGroup bar = (ViewGroup) root.getChildAt(0);
            // The last child of the bar is the confirm button.
            submit = bar.getChildAt(bar.getChildCount() - 1);
        }
        // click wraps the press with idles, so the picker closes and any next one shows before
        // returning.
        click(submit);
    }

    /** One photo as the picture selector hands it back. */
    private static ArrayList<LocalMedia> picked() throws Exception {
        // A real file is made so that the code reading the path finds data behind it.
        File pic = File.createTempFile("pic", ".jpg");
        // Three bytes are enough for the upload to carry a non-empty file.
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(pic.getPath());
        // The compress path points at the same file, so both paths lead to readable data.
        m.setCompressPath(pic.getPath());
        m.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        return picked;
    }

    /** A stored review of the venue with this score. */
    private void review(Object venueId, String score) {
        // One comment row by user 8 on the given venue.
        Map<String, Object> c = new LinkedHashMap<>();
        // Ids count up from 900 by the table size: the first gets 900 and the second 901.
        c.put("id", 900 + server.store().table("comment").size());
        c.put("userId", "8");
        // The venue id is stored as text, whatever its type, so both numeric ids and ids already
        // in string form match resourceId.
        c.put("resourceId", String.valueOf(venueId));
        c.put("commentInfo", "不错");
        c.put("score", score);
        server.store().table("comment").add(c);
    }

    /**
     * Seeds a venue with parent type "2" and kind "503", open all week, with an address and
     * coordinates, owned by userId.
     */
    private Map<String, Object> venue(int id, String userId) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", id);
        v.put("userId", userId);
        v.put("shopName", "老街面馆");
        v.put("shopParentType", "2");
        // Kind 503 is the kind that the first entry of the category's kind picker filters to in
        // hostCategoryListsShopsAndHotReviews.
        v.put("shopType", "503");
        v.put("weekFrom", "星期一");
        v.put("weekEnd", "星期日");
        v.put("timeFrom", "09:00");
        v.put("timeEnd", "21:00");
        v.put("relUser", "王老板");
        v.put("mobile", "13800138000");
        v.put("areaId", "101");
        v.put("address", "府前街 1 号");
        v.put("latitude", "37.87");
        v.put("longitude", "112.55");
        v.put("img1url", "shop601.jpg");
        // sortTime 1, like the specials; callers change it when order matters.
        v.put("sortTime", 1L);
        server.store().table("eatDrink").add(v);
        return v;
    }

    /** Lays the feed out from this row on (the rows above it would need every module's fields). */
    private static View feedRow(RecyclerView rv, int position) {
        // Scrolling first makes the layout bind from the given row on.
        rv.scrollToPosition(position);
        // 300 pixels of height leaves a narrow window, so only the row asked for and a few after
        // it are bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        // Throws if the row was not bound in that window.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home screen, recommendations tab: three of each module but one local service (its other two cells stay empty);
     *  the eating section opens the module, a venue row the venue. */
    @Test
    public void recommendationFeedRowOpensVenue() throws Exception {
        // Each pair is a module's table and the field its rows show as their name.
        String[][] feeds = {{"invite", "inviteName"}, {"house1", "communityName"}, {"eatDrink", "shopName"},
                {"oldObject", "title"}, {"busiTransfer", "title"}, {"secCar", "carName"}, {"localServer", "title"}};
        // Ids start at 701 because the counter is increased before use.
        int id = 700;
        for (String[] feed : feeds) {
            // Local services get one row while every other module gets three.
            for (int i = 0; i < (feed[0].equals("localServer") ? 1 : 3); i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", ++id);
                row.put("userId", "9");
                // The name is the table name plus the id, for example eatDrink709.
                row.put(feed[1], feed[0] + id);
                if ("busiTransfer".equals(feed[0])) {
                    row.put("areaSize", "80"); // the transfer row formats its size
                }
                row.put("latitude", "37.87");
                row.put("longitude", "112.55");
                // The same add time is given to every row.
                row.put("addTime", "2026-12-01 10:00:00");
                // sortTime equals the id, so within each module the newest id comes first.
                row.put("sortTime", (long) id);
                server.store().table(feed[0]).add(row);
            }
        }
        // The home's recommendation feed loads when the app starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home fragment is found inside MainFragment and searched for the feed among its
        // children.
        com.valvator.circle.ui.page.HomeFragment home = main.findFragment(MainFragment.class)
                .findChildFragment(com.valvator.circle.ui.page.HomeFragment.class);
        RecommendFragment feed = null;
        // The loop keeps the last RecommendFragment found among the children.
        for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
            feed = f instanceof RecommendFragment ? (RecommendFragment) f : feed;
        }
        RecyclerView rv = feed.getView().findViewById(R.id.recyclerView);
        // Seven modules with four positions each, a section picture at 4k and three cells after
        // it: 7 × 4 = 28.
        waitFor(() -> rv.getAdapter().getItemCount() == 28);
        // Local services are module 6, so their picture sits at 24 and the single row at 25.
        assertEquals(View.VISIBLE, feedRow(rv, 25).getVisibility());
        // Positions 26 and 27 have no row to show and stay invisible, still taking their space.
        assertEquals(View.INVISIBLE, feedRow(rv, 26).getVisibility());

        // the section's picture opens the module, its venue row that venue
        feedRow(rv, 8).findViewById(R.id.iv_title).performClick();
        // The eating section's picture sits at 8 = 2 × 4, since eating is module 2.
        nextStarted(main, AmusementActivity.class);
        // Position 9 is the first eating cell, holding the highest id of 707 to 709.
        View row = feedRow(rv, 9);
        // Row 9 shows 709, the eating row with the highest sortTime.
        assertEquals("eatDrink709", ((TextView) row.findViewById(R.id.tv_store_name)).getText().toString());
        // The venue is opened through the row's inner layout.
        row.findViewById(R.id.havefun_ll).performClick();
        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        // The detail screen is built from the intent the feed started.
        Intent open = nextStarted(main, AmusementDetailsActivity.class);
        AmusementDetailsActivity details = Robolectric.buildActivity(AmusementDetailsActivity.class, open).setup().get();
        assertEquals("eatDrink709", ((TextView) details.findViewById(R.id.tv_store_name)).getText().toString());

        // never viewed, collected or reviewed, no transfer fee stored: the rows show 0 / empty
        row = feedRow(rv, 9);
        assertEquals("0.0分", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("0浏览", ((TextView) row.findViewById(R.id.tv_views_num)).getText().toString());
        // Position 13 is the first second-hand row: picture at 12, rows from 13.
        row = feedRow(rv, 13);
        assertEquals("0浏览", ((TextView) row.findViewById(R.id.tv_views_num)).getText().toString());
        assertEquals("0收藏", ((TextView) row.findViewById(R.id.tv_collect_num)).getText().toString());
        // Position 17 is the first business-transfer row, and its transfer fee field stays empty.
        assertEquals("", ((TextView) feedRow(rv, 17).findViewById(R.id.tvZRF)).getText().toString());

        // back at the top, the first section's picture holder shows no other section's picture
        assertNull(((android.widget.ImageView) feedRow(rv, 0).findViewById(R.id.iv_title)).getDrawable());

        // a service published since the feed loaded comes first in the services list; the row still opens its own service
        Map<String, Object> newer = new LinkedHashMap<>(server.store().table("localServer").get(0));
        // The copy is given a higher id and sortTime, so it comes first among local services while
        // the feed still shows 719.
        newer.put("id", 799);
        newer.put("title", "localServer799");
        newer.put("sortTime", 799L);
        // The new row is added only to the server, not to the list the feed already shows.
        server.store().table("localServer").add(newer);
        // Earlier starts are cleared so the wait below sees only the tap's result.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        // Position 25 is the only local-service row, 719.
        feedRow(rv, 25).findViewById(R.id.ll).performClick();
        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        com.zentefen.bean.LocalServicesBean.CurrentPageDataBean service = nextStarted(main,
                com.zentefen.activity.LocalServiceDetailsActivity.class).getParcelableExtra("CurrentPageDataBean");
        // The service opened is the row's own, 719, not the newer 799.
        assertEquals("localServer719", service.getTitle());
    }

    /** Shop entry on the module home → pick a kind → the form with photos, hours, area and address → stored; listed with its score. */
    @Test
    public void venueIsPublishedWithPhotosFromHost() throws Exception {
        // The shop id is "0" after tearDown, so the shop entry offers publishing instead of
        // showing a venue.
        AmusementActivity host = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        // The first entry tap leads to the kind picker screen.
        click(host.findViewById(R.id.tv_settlement));
        AmusmentSelectTypeActivity select = Robolectric.buildActivity(AmusmentSelectTypeActivity.class,
                nextStarted(host, AmusmentSelectTypeActivity.class)).setup().get();
        RecyclerView right = select.findViewById(R.id.recyclerView_right);
        // The right-hand list loads two kinds.
        waitFor(() -> right.getAdapter().getItemCount() == 2);
        right.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        right.layout(0, 0, 1080, 1920);
        // The first kind's name is carried to the form.
        right.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toRelease = nextStarted(select, ReleaseAmusementActivity.class);
        // The kind name picked is carried to the form as the typeName extra.
        assertEquals("火锅", toRelease.getStringExtra("typeName"));
        ReleaseAmusementActivity release = Robolectric.buildActivity(ReleaseAmusementActivity.class, toRelease).setup().get();

        ((EditText) release.findViewById(R.id.et_store_name)).setText("川味火锅");
        // A form with only a name stops at the photos prompt.
        click(release.findViewById(R.id.tv_release));
        // The photo check comes right after the name check.
        assertEquals("请上传环境照片", ShadowToast.getTextOfLatestToast());
        // The photo cell opens AddPicActivity, whose result carries the chosen files.
        click(release.findViewById(R.id.view_upload_pic));
        Intent toPics = nextStarted(release, AddPicActivity.class);
        // A temp file with data stands in for the chosen photo so the upload reads real bytes.
        File pic = File.createTempFile("hall", ".jpg");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        ArrayList<MediaInfo> pics = new ArrayList<>();
        MediaInfo m = new MediaInfo();
        m.setPath(pic.getPath());
        pics.add(m);
        // AddPicActivity.REsult_Code is the result code the form accepts, and the photos travel
        // under imgs.
        shadowOf(release).receiveResult(toPics, AddPicActivity.REsult_Code, new Intent().putExtra("imgs", pics));
        // The hours cell opens a chain of three pickers, confirmed one after another.
        click(release.findViewById(R.id.view_select_time));
        confirmPicker(); // 星期
        confirmPicker(); // 开始时间
        confirmPicker(); // 结束时间
        ((EditText) release.findViewById(R.id.et_contact)).setText("李老板");
        ((EditText) release.findViewById(R.id.et_tel)).setText("13900139000");
        // The dialog shown last before the tap is kept so the wait below can tell when a new one
        // appears.
        Dialog before = ShadowDialog.getLatestDialog();
        click(release.findViewById(R.id.tv_area));
        // The area picker shows only after its data is loaded, so the wait compares against the
        // dialog kept before the tap.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        confirmPicker();
        // The address cell opens PoiActivity for a place.
        click(release.findViewById(R.id.tv_address));
        // The place's title becomes the stored address.
        PoiItem poi = new PoiItem("p1", new LatLonPoint(37.87, 112.55), "柳巷 8 号", "");
        // -1 is RESULT_OK, and the place travels under the location key.
        shadowOf(release).receiveResult(nextStarted(release, PoiActivity.class), -1, new Intent().putExtra("location", poi));
        // With every field filled, publishing goes through to the server.
        click(release.findViewById(R.id.tv_release));

        // The form finishes once the venue is stored.
        waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = server.store().table("eatDrink").get(0);
        assertEquals("川味火锅", stored.get("shopName"));
        // Choosing the first kind stored kind "503" under parent type "2".
        assertEquals("503", stored.get("shopType"));
        assertEquals("2", stored.get("shopParentType"));
        assertEquals("星期一", stored.get("weekFrom"));
        assertEquals("柳巷 8 号", stored.get("address"));
        assertFalse(String.valueOf(stored.get("img1url")).isEmpty());
        // Publishing also stores the new venue's id as the shop id, which tearDown later resets.
        assertEquals(String.valueOf(stored.get("id")), Constant.eatDrinkShoperId);

        // the module home lists the new venue with the score of its reviews
        review(stored.get("id"), "4");
        review(stored.get("id"), "5");
        // A new home reads the venue list from scratch.
        AmusementActivity home = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        androidx.fragment.app.FragmentPagerAdapter tabs = (androidx.fragment.app.FragmentPagerAdapter)
                ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter();
        // The tab's view may not exist yet, so it is checked for null before rows is asked.
        waitFor(() -> tabs.getItem(1).getView() != null && rows(tabs.getItem(1).getView()) == 1);
        View shop = row(tabs.getItem(1).getView(), 0);
        assertEquals("川味火锅", ((TextView) shop.findViewById(R.id.tv_store_name)).getText().toString());
        // (4 + 5) / 2 = 4.5, shown with one decimal.
        assertEquals("4.5分", ((TextView) shop.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("0浏览", ((TextView) shop.findViewById(R.id.tv_views_num)).getText().toString());
    }

    /** My venue, from the module home's shop entry: its menu's edit opens the form filled in; the change is saved. */
    @Test
    public void myVenueIsEditedFromHost() throws Exception {
        // Venue 601 belongs to user 7, the signed-in user.
        venue(601, "7");
        // With a known shop id, the home's shop entry opens the venue instead of publishing.
        Constant.eatDrinkShoperId = "601";
        AmusementActivity host = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        // The entry's label changes to viewing the shop.
        assertEquals("查看店铺", ((TextView) host.findViewById(R.id.tv_settlement)).getText().toString());
        click(host.findViewById(R.id.tv_settlement));
        waitFor(() -> shadowOf(host.getApplication()).peekNextStartedActivity() != null);
        AmusementDetailsActivity details = Robolectric.buildActivity(AmusementDetailsActivity.class,
                nextStarted(host, AmusementDetailsActivity.class)).setup().get();
        // The owner's menu is opened from the title bar's right button.
        click(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) details.findViewById(R.id.commonTitleBar)).getRightImageButton());
        // The edit entry of that menu opens the form for this venue.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit));
        ReleaseAmusementActivity edit = Robolectric.buildActivity(ReleaseAmusementActivity.class,
                nextStarted(details, ReleaseAmusementActivity.class)).setup().get();
        EditText name = edit.findViewById(R.id.et_store_name);
        // The form comes filled with the stored shop name.
        assertEquals("老街面馆", name.getText().toString());

        // Only the name is changed, so the other fields must survive the save.
        name.setText("老街牛肉面");
        click(edit.findViewById(R.id.tv_release));
        waitFor(edit::isFinishing);
        // Still one row, so the edit updated venue 601 instead of adding a venue.
        assertEquals(1, server.store().table("eatDrink").size());
        Map<String, Object> stored = server.store().table("eatDrink").get(0);
        assertEquals("老街牛肉面", stored.get("shopName"));
        assertEquals("星期一", stored.get("weekFrom"));
        // The picture name is unchanged, since no new photo was chosen.
        assertEquals("shop601.jpg", stored.get("img1url"));
    }

    /** My venue opened before the Mine tab loaded (no shop id known yet): its menu's delete removes that venue. */
    @Test
    public void myVenueIsDeleted() throws Exception {
        // The stored venue belongs to user 7.
        venue(601, "7");
        // addUser 7 makes the screen treat the venue as the user's own; the shop id stays "0" from
        // tearDown.
        AmusementDetailsActivity details = openVenue(venueRow(601, 7, "0"));
        // The owner's menu offers delete as well as edit.
        click(((com.wuhenzhizao.titlebar.widget.CommonTitleBar) details.findViewById(R.id.commonTitleBar)).getRightImageButton());
        // Delete takes effect with no confirm step in this flow.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_del));
        // The screen closes once the server has removed the row.
        waitFor(details::isFinishing);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // The venue table is empty afterwards.
        assertTrue(server.store().table("eatDrink").isEmpty());
    }

    /** A venue's reviews: its footer opens all reviews, counted in the tabs; all and the low scores are listed. */
    @Test
    public void allReviewsOfVenueAreRead() throws Exception {
        // A venue of user 9 with two comments on it.
        venue(601, "9");
        for (int i = 0; i < 2; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", 801 + i);
            c.put("userId", "8");
            c.put("resourceId", "601");
            c.put("commentInfo", "好吃" + i);
            // One high score of 5 and one low score of 1.
            c.put("score", i == 0 ? "5" : "1");
            // sortTime 0 and 1 give the two comments a fixed order.
            c.put("sortTime", (long) i);
            server.store().table("comment").add(c);
        }
        // The detail screen loads the venue's comments itself.
        AmusementDetailsActivity details = openVenue(venueRow(601, 9, "4.5"));
        RecyclerView comments = details.findViewById(R.id.rv_comments);
        waitFor(() -> comments.getAdapter().getItemCount() == 3); // two reviews and the footer
        // Laying the list out binds the footer row at position 2.
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        comments.layout(0, 0, 1080, 1920);
        ((ViewGroup) comments.findViewHolderForAdapterPosition(2).itemView).getChildAt(0).performClick();

        // The footer's first child opens the list of all comments.
        Intent all = nextStarted(details, CommentsListActivity.class);
        CommentsListActivity list = Robolectric.buildActivity(CommentsListActivity.class, all).setup().get();
        ViewPager pager = list.findViewById(R.id.viewPager);
        // The all tab counts 2.
        assertEquals("全部(2)", pager.getAdapter().getPageTitle(0));
        // Only the score-1 comment counts as low, so the low tab shows 1.
        assertEquals("低分(1)", pager.getAdapter().getPageTitle(2));
        // The first page lists both comments.
        waitFor(() -> rows(pager) == 2);
        // Page 2 is the low-score page.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The page fragment's own list is read, because rows on the pager would find the first
        // page.
        RecyclerView low = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView);
        // The low page lists the single score-1 comment.
        waitFor(() -> low.getAdapter().getItemCount() == 1);
    }

    /** My specials: delete asks first; confirmed, the special is gone from the server and the list. */
    @Test
    public void mySpecialIsDeleted() throws Exception {
        // The special's userId is left empty here.
        special(301, "");
        // A bare FragmentActivity hosts the fragment, apart from the module's screens.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyAmusementFragment mine = new MyAmusementFragment();
        // commitNow attaches the fragment at once, so getView is not null when waitFor first reads
        // it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // One row for the seeded special.
        waitFor(() -> rows(mine.getView()) == 1);

        // Delete opens a confirm dialog instead of deleting directly.
        row(mine.getView(), 0).findViewById(R.id.tv_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirmed, the special goes from the server first.
        waitFor(() -> server.store().table("specialProject").isEmpty());
        // Then the list drops its row.
        waitFor(() -> rows(mine.getView()) == 0);
    }

    /** My specials: edit opens the publish form filled in as published; the change is saved (unpaid order to pay). */
    @Test
    public void mySpecialIsEdited() throws Exception {
        // The returned map is the stored row, so the fields put below are stored too.
        Map<String, Object> s = special(301, "");
        // The option ids and times added here let the form fill every field it shows.
        s.put("oldPrice", "128");
        s.put("timeEnd", "2027-01-31");
        s.put("proContent", "两荤两素");
        s.put("remainderTotalId", "511");
        s.put("buyLimitId", "513");
        s.put("needOrderId", "508");
        s.put("invalidId", "509");
        s.put("useByDayId", "515");
        s.put("useTimeFrom", "10:00");
        s.put("useTimeEnd", "22:00");
        // A shop id is set so the edited special saves under venue 601.
        Constant.eatDrinkShoperId = "601";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyAmusementFragment mine = new MyAmusementFragment();
        // commitNow makes the fragment's view exist before waitFor reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        waitFor(() -> rows(mine.getView()) == 1);

        // Edit opens the publish form filled from this special.
        row(mine.getView(), 0).findViewById(R.id.tv_edit).performClick();
        waitFor(() -> shadowOf(host.getApplication()).peekNextStartedActivity() != null);
        ReleaseDaliySpecialActivity edit = Robolectric.buildActivity(ReleaseDaliySpecialActivity.class,
                nextStarted(host, ReleaseDaliySpecialActivity.class)).setup().get();
        EditText title = edit.findViewById(R.id.et_title);
        // The title comes back as stored.
        assertEquals("双人套餐", title.getText().toString());
        // The per-person label is filled from the stored option id.
        assertEquals("每人限购1份", ((TextView) edit.findViewById(R.id.tv_per_num)).getText().toString());

        // Only the title changes.
        title.setText("三人套餐");
        click(edit.findViewById(R.id.tv_release));
        waitFor(() -> shadowOf(edit.getApplication()).peekNextStartedActivity() != null);
        // Saving the edit also ends on the pay screen, as publishing does.
        assertEquals(PayActivity.class.getName(), shadowOf(edit.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Still one row, so the edit updated special 301.
        assertEquals(1, server.store().table("specialProject").size());
        assertEquals("三人套餐", server.store().table("specialProject").get(0).get("proName"));
        // The option id comes back unchanged.
        assertEquals("513", server.store().table("specialProject").get(0).get("buyLimitId"));
    }

    /** My orders as shop: a customer's order opens its detail with the special, the money and its state;
     *  a reviewed order's review row opens my venue's reviews. */
    @Test
    public void shopOpensOrderDetail() throws Exception {
        // User 7 owns the special, so user 8's orders on it are this shop's orders.
        special(301, "7");
        // proName and orderTotal are set on the stored order so the detail can show them.
        order(401, "8", 301).put("proName", "双人套餐");
        orders().get(0).put("orderTotal", "88");
        // sortTime 3 lists 401 above 402.
        orders().get(0).put("sortTime", 3L);
        // 402 is marked as commented, with the shop id its comment row opens.
        Map<String, Object> reviewed = order(402, "8", 301);
        reviewed.put("status", 3);
        reviewed.put("statusName", "已评价");
        reviewed.put("shopId", "601");
        MyOrderListActivity2 list = Robolectric.buildActivity(MyOrderListActivity2.class).setup().get();
        View root = list.findViewById(R.id.fl_container);
        // Both orders are listed.
        waitFor(() -> rows(root) == 2);

        // Row 0 is the unpaid order 401.
        row(root, 0).performClick();
        waitFor(() -> shadowOf(list.getApplication()).peekNextStartedActivity() != null);
        com.velvirix.activity.OrderDetailActivity2 detail = Robolectric.buildActivity(com.velvirix.activity.OrderDetailActivity2.class,
                nextStarted(list, com.velvirix.activity.OrderDetailActivity2.class)).setup().get();
        assertEquals("双人套餐", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("￥88", ((TextView) detail.findViewById(R.id.tv_total_money)).getText().toString());
        // The status line shows the unpaid status name after a label.
        assertEquals("状态：待支付", ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString());

        // a reviewed order's review row opens my venue's reviews
        row(root, 1).performClick();
        // Row 1 opens the commented order's detail.
        waitFor(() -> shadowOf(list.getApplication()).peekNextStartedActivity() != null);
        com.velvirix.activity.OrderDetailActivity2 reviewedDetail = Robolectric.buildActivity(com.velvirix.activity.OrderDetailActivity2.class,
                nextStarted(list, com.velvirix.activity.OrderDetailActivity2.class)).setup().get();
        // The status line shows the commented status name.
        assertEquals("状态：已评价", ((TextView) reviewedDetail.findViewById(R.id.tv_order_status)).getText().toString());
        // The comment row opens the venue's comments.
        click(reviewedDetail.findViewById(R.id.ll_comment));
        // The venue id comes from the order's shopId "601", passed as an int.
        assertEquals(601, nextStarted(reviewedDetail, CommentsListActivity.class).getIntExtra("id", 0));
    }

    /** Publishing a daily special: dates, the five options and a cover picked → stored, an unpaid order goes to pay. */
    @Test
    public void specialIsPublishedToPay() throws Exception {
        // A known shop id lets the form reach its later checks.
        Constant.eatDrinkShoperId = "601";
        // The helper fills the form with the first choice of each option and returns the pay
        // intent.
        Intent pay = publishSpecial("双人套餐");
        // The order sent to pay is unpaid.
        assertEquals("0", ((PayOrderBean.DataBean) pay.getSerializableExtra("OrderInfo")).getIsPay());
        Map<String, Object> stored = server.store().table("specialProject").get(0);
        assertEquals("双人套餐", stored.get("proName"));
        // Confirming each picker's first choice stores these option ids.
        assertEquals("511", stored.get("remainderTotalId"));
        assertEquals("515", stored.get("useByDayId"));
        assertFalse(String.valueOf(stored.get("img1url")).isEmpty());
    }

    /** Fills the publish form of a daily special (the first of each option, a cover) and waits for the pay screen. */
    private Intent publishSpecial(String name) throws Exception {
        // A fresh form each call, so a second special starts empty.
        ReleaseDaliySpecialActivity release = Robolectric.buildActivity(ReleaseDaliySpecialActivity.class).setup().get();
        ((EditText) release.findViewById(R.id.et_title)).setText(name);
        ((EditText) release.findViewById(R.id.et_active_price)).setText("88");
        ((EditText) release.findViewById(R.id.et_ori_price)).setText("128");
        ((EditText) release.findViewById(R.id.et_content)).setText("两荤两素");
        // The date cell opens the closing-date picker.
        click(release.findViewById(R.id.view_select_time));
        confirmPicker(); // 特价截止时间
        // Each option cell opens its picker, which is confirmed on its first entry.
        for (int id : new int[]{R.id.tv_limit_num, R.id.tv_per_num, R.id.tv_is_order, R.id.tv_expire_date, R.id.tv_use_time}) {
            // The dialog before each tap is kept so its successor can be told apart.
            Dialog before = ShadowDialog.getLatestDialog();
            click(release.findViewById(id));
            // A picker may show only after its data loads, so the wait compares against the kept
            // dialog.
            waitFor(() -> ShadowDialog.getLatestDialog() != before);
            confirmPicker();
        }
        // The use-time cell leaves two time pickers open, confirmed here one after another.
        confirmPicker(); // 开始时间
        confirmPicker(); // 结束时间
        // Everything but the cover is filled, so publishing stops at the cover prompt.
        click(release.findViewById(R.id.tv_release));
        // The cover is the last check before sending.
        assertEquals("请上传特价封面", ShadowToast.getTextOfLatestToast());
        com.valvator.circle.TestBackend.resetPickerGuard(); // a second special opens the picker again at once
        // The cover cell opens the picture selector for a result.
        click(release.findViewById(R.id.view_cover));
        // The selector's request is answered with one photo under extra_result_media.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked()));
        // With a cover, publishing stores the special and starts the pay screen.
        click(release.findViewById(R.id.tv_release));

        // A one-slot array lets the lambda keep the pay intent it found.
        Intent[] pay = new Intent[1];
        // Each poll takes one intent off the queue and keeps it only if it is the pay screen.
        waitFor(() -> {
            Intent next = shadowOf(release.getApplication()).getNextStartedActivity();
            // The earlier value is kept when the polled intent is something else, so a match is
            // never lost.
            pay[0] = next != null && PayActivity.class.getName().equals(next.getComponent().getClassName()) ? next : pay[0];
            return pay[0] != null;
        });
        // The intent is returned so the caller can read its order.
        return pay[0];
    }

    /** Module home's first category opens its list: its venues only, its kinds in the picker (a kind filters); hot reviews listed. */
    @Test
    public void hostCategoryListsShopsAndHotReviews() throws Exception {
        // 601 has kind 503 in category 2.
        venue(601, "9");
        // 602 is in the same category with kind 504.
        venue(602, "9").put("shopType", "504");
        // 603 is in category 1, so the list of category 2 leaves it out.
        venue(603, "9").put("shopParentType", "1");
        // One comment on 601, which the hot tab lists.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", 801);
        c.put("userId", "8");
        c.put("resourceId", "601");
        c.put("commentInfo", "汤很鲜");
        c.put("score", "5");
        server.store().table("comment").add(c);
        // The module home shows the category cells.
        AmusementActivity host = Robolectric.buildActivity(AmusementActivity.class).setup().get();
        RecyclerView types = host.findViewById(R.id.rv_type);
        // Laying the list out creates the cell at position 0.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 1920);
        // The first cell opens the category list.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toList = nextStarted(host, AmusementListActivity.class);
        // The first cell carries parentType 2.
        assertEquals(2, toList.getIntExtra("parentType", 0));

        AmusementListActivity list = Robolectric.buildActivity(AmusementListActivity.class, toList).setup().get();
        ViewPager pager = list.findViewById(R.id.viewPager);
        androidx.fragment.app.FragmentPagerAdapter tabs = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        // The nearby page lists 601 and 602, both of category 2.
        waitFor(() -> rows(tabs.getItem(1).getView()) == 2);
        pager.setCurrentItem(1); // the kind picked refreshes the tab shown
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog before the tap is kept so the new picker can be told apart.
        Dialog before = ShadowDialog.getLatestDialog();
        // The condition cell opens the kind picker.
        click(list.findViewById(R.id.tv_condition));
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        confirmPicker();
        // The cell shows the kind picked.
        assertEquals("火锅", ((TextView) list.findViewById(R.id.tv_condition)).getText().toString());
        // Filtering to kind 503 leaves only 601.
        waitFor(() -> rows(tabs.getItem(1).getView()) == 1);
        // Page 2 is the hot comments page.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The page's view may not exist yet, so it is checked for null first; it lists the one
        // comment.
        waitFor(() -> tabs.getItem(2).getView() != null && rows(tabs.getItem(2).getView()) == 1);
    }
}
