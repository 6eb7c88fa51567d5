/*
 * Drives the intercity car-pooling screens end to end under Robolectric against a local
 * BackendServer that each test starts on a fresh port and points the app at through a system
 * property. Tests seed rows straight into the server's cityCar table, or post them through the
 * screens, and then read them back through CityCarInfoPresenter or the host's three pager tabs.
 * Screen-to-screen steps are replayed by hand: started intents are taken from the shadow, the next
 * activity is built from them, and PoiActivity results are handed back with receiveResult.
 * Asynchronous replies are awaited by polling with waitFor, which also idles the main looper.
 */
package com.pelrovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.PoiItem;
import com.pelrovio.activity.IntercityCKDetailActivity;
import com.pelrovio.activity.IntercityCarActivity;
import com.pelrovio.activity.IntercityCarDetailActivity;
import com.pelrovio.activity.ReleaseIntercityCarActivity;
import com.pelrovio.activity.ReleaseIntercityGuestsActivity;
import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.model.CityCarInfoContract;
import com.pelrovio.presenter.CityCarInfoPresenter;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Car-pooling jobs from the host IntercityCarActivity and its screens against the backend replacement; checks and a failed call. */
@RunWith(RobolectricTestRunner.class)
public class IntercityCarJobsTest {

    /**
     * Built anew in every setUp, so seeded and posted rows never carry over from one test to the
     * next.
     */
    private BackendServer server;
    /**
     * A bare activity used only as the context that presenters are created with.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed, and the base URL below is built from getPort(), so the URL follows
        // whatever port the server reports after start().
        server = new BackendServer(0);
        server.start();
        // Set before any activity or presenter is built in a test, and cleared again in tearDown.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("31");
        user.setToken("tk31");
        // The logged-in id "31" is what makes the rows seeded with userId "31" count as the user's
        // own posts in myPostsListEditAndDelete.
        SpUtils.getInstance().login(user);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // ButterKnife re-enables clicks by a post to the main looper; a post dropped when an earlier test ended leaves clicks off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the null receiver is enough to reset it for every listener.
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so nothing built after this point picks up a dead port.
        System.clearProperty("circle.baseUrl");
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 s. Each pass sleeps 20 ms and then runs whatever was posted to the
        // main looper, which is where callbacks that touch views are run.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails the test here instead of returning
        // silently with the condition still false.
        assertTrue(done.getAsBoolean());
    }

    /** Picks a place in PoiActivity (as started by the screen) and hands the result back to it. */
    private void pickPlace(Activity caller, String name) throws InterruptedException {
        // The caller must already have started PoiActivity for a result, because that started
        // intent is both the input for the picker and the key used later in receiveResult.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        PoiActivity poi = Robolectric.buildActivity(PoiActivity.class, started).setup().get();
        ListView list = poi.findViewById(R.id.lv_poi);
        // The list must hold its first entry before the keyword search is typed and run.
        waitFor(() -> list.getAdapter().getCount() == 1);
        ((EditText) poi.findViewById(R.id.et_keyword)).setText(name);
        poi.findViewById(R.id.tv_search).performClick();
        shadowOf(list).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(poi).getResultCode());
        Intent data = shadowOf(poi).getResultIntent();
        assertEquals(name, ((PoiItem) data.getParcelableExtra("location")).getTitle());
        // Delivers the picker's OK result and intent to the caller's result handling, as if
        // PoiActivity had returned.
        shadowOf(caller).receiveResult(started, Activity.RESULT_OK, data);
    }

    private CityCarInfoEntry list(Map<String, Object> map) throws InterruptedException {
        AtomicReference<CityCarInfoEntry> got = new AtomicReference<>();
        // Both callbacks are answered: a message callback is turned into an AssertionError
        // carrying the message, so a failed call shows its reason instead of leaving got empty.
        new CityCarInfoPresenter(host, new CityCarInfoContract.View() {
            public void setCityCarInfo(CityCarInfoEntry e) { got.set(e); }
            public void setCityCarInfoMessage(String m) { throw new AssertionError(m); }
        }).getCityCarInfo(map);
        waitFor(() -> got.get() != null);
        return got.get();
    }

    private static Map<String, Object> query(String typeId, String cityFrom) {
        Map<String, Object> map = new HashMap<>();
        // Uses the token of the user logged in by setUp.
        map.put("token", SpUtils.getInstance().getToken());
        map.put("typeId", typeId);
        map.put("cityFrom", cityFrom);
        return map;
    }

    /** Fills the post form (a null time keeps the one the form shows) and submits it. */
    private void fillAndSubmit(Activity screen, String person, String time) throws InterruptedException {
        if (time != null) {
            ((TextView) screen.findViewById(R.id.tvStartTime)).setText(time);
        }
        ((TextView) screen.findViewById(R.id.tvKYZW)).setText("3座");
        ((TextView) screen.findViewById(R.id.tvCX)).setText("SUV");
        ((EditText) screen.findViewById(R.id.etPerson)).setText(person);
        ((EditText) screen.findViewById(R.id.etTel)).setText("13800138000");
        // Only the fields set here are filled. The two place fields must already have been picked
        // by the caller, or validation stops the submit.
        screen.findViewById(R.id.btnUp).performClick();
        // Finishing is the only success signal. A refused form stays open, as
        // emptyStartPlaceOrTimeIsRefused shows, so this wait would then time out.
        waitFor(screen::isFinishing);
    }

    /** A stored trip (typeId 1) or request (typeId 2), as the post screens store them. */
    private void seed(int id, String userId, int typeId, String from, String to, String time) {
        Map<String, Object> row = new HashMap<>();
        row.put("id", id);
        row.put("userId", userId);
        // typeId is stored as a string, while id stays an int.
        row.put("typeId", String.valueOf(typeId));
        row.put("cityFrom", from);
        row.put("cityEnd", to);
        row.put("timeFrom", time);
        row.put("relName", "赵先生");
        row.put("mobile", "13800138000");
        // Trips carry emptySeats and requests carry peopleCountId. The list rows in
        // viewATripAndARequest show these codes as the seat and people labels that test asserts.
        row.put(typeId == 1 ? "emptySeats" : "peopleCountId", typeId == 1 ? "223" : "229"); // 3座 / 2人
        row.put("carTypeId", "226"); // SUV
        // Goes straight into the server's table without a request, so no screen is involved in
        // seeding.
        server.store().table("cityCar").add(row);
    }

    /** The list of a tab of the host's pager, after switching to that tab. */
    private static RecyclerView rows(IntercityCarActivity carHost, int tab) {
        ViewPager pager = carHost.findViewById(R.id.viewPager);
        // The tab switch and looper idle come first, so that the tab's fragment exists and has a
        // view before it is looked up.
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the fragment manager lists the pager's fragments in tab order, so index 0, 1 and
        // 2 match the tabs.
        View page = carHost.getSupportFragmentManager().getFragments().get(tab).getView();
        return page.findViewById(R.id.recyclerView);
    }

    private static int count(RecyclerView list) {
        // Before the first reply arrives the list has no adapter, which counts as 0 here, so waits
        // such as count == 2 simply keep polling.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView only creates view holders during layout, so without this measure and a
        // fixed 1080×1920 layout, findViewHolderForAdapterPosition would return null. A row
        // outside that area would also be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The "+" of the host opens the post sheet; one of its items starts a post screen. */
    private static Intent postFromHost(IntercityCarActivity carHost, int item) {
        // The click opens a dialog sheet. The idle lets it show, so that getLatestDialog finds it
        // before one of its items is clicked.
        carHost.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        // Returns the intent the sheet item started. It is not run; callers build the target
        // activity from it.
        return shadowOf(carHost).getNextStartedActivity();
    }

    @Test
    public void postDriverTripWithRoutePickerThenEditIt() throws Exception {
        IntercityCarActivity carHost = Robolectric.buildActivity(IntercityCarActivity.class).setup().get();
        // The tv_cz item of the host sheet leads to ReleaseIntercityCarActivity;
        // postPassengerRequestFromHost shows tv_ck leading to a typeId "2" screen.
        ReleaseIntercityCarActivity screen = Robolectric.buildActivity(ReleaseIntercityCarActivity.class,
                postFromHost(carHost, R.id.tv_cz)).setup().get();
        // Gives the screen's startup loading time to reply before its callbacks are run by the
        // idle.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tvCFD).performClick();
        pickPlace(screen, "济南西站");
        screen.findViewById(R.id.tvMDD).performClick();
        pickPlace(screen, "太原南站");
        fillAndSubmit(screen, "王师傅", "2026-12-20 08:00");

        // The first pick, made after clicking tvCFD, is what the list query filters on as
        // cityFrom.
        CityCarInfoEntry.DataBean.CurrentPageDataBean trip = list(query("1", "济南西站")).getData().getCurrentPageData().get(0);
        assertEquals("太原南站", trip.getCityEnd());
        assertEquals("王师傅", trip.getRelName());
        // The driver screen stores typeId 1 only, so a typeId 2 query on the same place finds
        // nothing.
        assertEquals(0, list(query("2", "济南西站")).getData().getCurrentPageData().size());

        // The edit screen is opened directly from extras: the type "edit" and the row id as the
        // string in sfc_id.
        ReleaseIntercityCarActivity edit = Robolectric.buildActivity(ReleaseIntercityCarActivity.class, new Intent()
                .putExtra("typeId", "1").putExtra("type", "edit").putExtra("sfc_id", "" + trip.getId())).setup().get();
        // Waiting for the stored place to appear shows that the screen has loaded the post before
        // its fields are checked or changed.
        waitFor(() -> "济南西站".equals(((TextView) edit.findViewById(R.id.tvCFD)).getText().toString()));
        assertEquals("2026-12-20 08:00", ((TextView) edit.findViewById(R.id.tvStartTime)).getText().toString());
        assertEquals("3座", ((TextView) edit.findViewById(R.id.tvKYZW)).getText().toString());
        edit.findViewById(R.id.tvCFD).performClick();
        pickPlace(edit, "济南东站");
        edit.findViewById(R.id.tvMDD).performClick();
        pickPlace(edit, "太原南站");
        // A null time keeps the time loaded from the stored post. The check further down shows it
        // went back unchanged.
        fillAndSubmit(edit, "李师傅", null);
        // The old place now finds nothing, and the new place finds one row with the same id. The
        // edit updated the stored row in place instead of adding one.
        assertEquals(0, list(query("1", "济南西站")).getData().getCurrentPageData().size());
        CityCarInfoEntry after = list(query("1", "济南东站"));
        assertEquals(1, after.getData().getCurrentPageData().size());
        assertEquals(trip.getId(), after.getData().getCurrentPageData().get(0).getId());
        assertEquals("李师傅", after.getData().getCurrentPageData().get(0).getRelName());
        assertEquals("2026-12-20 08:00", after.getData().getCurrentPageData().get(0).getTimeFromStr());
    }

    @Test
    public void emptyStartPlaceOrTimeIsRefused() {
        ReleaseIntercityCarActivity screen = Robolectric.buildActivity(ReleaseIntercityCarActivity.class,
                new Intent().putExtra("typeId", "1")).setup().get();
        // Nothing is filled in, so the first check to fail is the one on tvCFD.
        screen.findViewById(R.id.btnUp).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable clicks
        assertEquals("出发地不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.tvCFD)).setText("济南西站");
        ((TextView) screen.findViewById(R.id.tvMDD)).setText("太原南站");
        // Both places are now set by writing the text views directly, without the picker, so only
        // the missing time is refused.
        screen.findViewById(R.id.btnUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择出发时间", ShadowToast.getTextOfLatestToast());
        // A refused form must not close the screen.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void postPassengerRequestFromHost() throws Exception {
        IntercityCarActivity carHost = Robolectric.buildActivity(IntercityCarActivity.class).setup().get();
        // The passenger item of the host sheet sends typeId "2" to the post screen.
        Intent started = postFromHost(carHost, R.id.tv_ck);
        assertEquals("2", started.getStringExtra("typeId"));
        ReleaseIntercityGuestsActivity screen = Robolectric.buildActivity(ReleaseIntercityGuestsActivity.class, started).setup().get();
        Thread.sleep(300); // the companion counts load
        shadowOf(Looper.getMainLooper()).idle();
        // On this screen an empty form is refused first over tvMDD, not tvCFD as on the driver
        // screen.
        screen.findViewById(R.id.btnUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("目的地不能为空", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tvCFD).performClick();
        pickPlace(screen, "太原站");
        screen.findViewById(R.id.tvMDD).performClick();
        pickPlace(screen, "北京西站");
        ((TextView) screen.findViewById(R.id.tvStartTime)).setText("2026-12-21  09:00");
        ((TextView) screen.findViewById(R.id.tvTXRS)).setText("2人");
        ((EditText) screen.findViewById(R.id.etPerson)).setText("刘女士");
        ((EditText) screen.findViewById(R.id.etTel)).setText("13800138000");
        screen.findViewById(R.id.btnUp).performClick();
        waitFor(screen::isFinishing);
        // The table was empty when this test began, so index 0 is the row just posted.
        Map<String, Object> stored = server.store().table("cityCar").get(0);
        assertEquals("2", String.valueOf(stored.get("typeId")));
        assertEquals("北京西站", stored.get("cityEnd"));
        // The label "2人" typed into tvTXRS is stored as the same code that seed uses for requests.
        assertEquals("229", String.valueOf(stored.get("peopleCountId")));
    }

    @Test
    public void browseTripsAndRequestsByRouteAndDate() throws Exception {
        // Two trips share a start and differ in destination. Two requests share a route and differ
        // in time, so each filter removes exactly one row.
        seed(9501, "41", 1, "太原站", "北京西站", "2026-12-20  08:00");
        seed(9502, "41", 1, "太原站", "上海站", "2026-12-20  08:00");
        seed(9503, "42", 2, "太原站", "北京西站", "2026-12-20  08:00");
        seed(9504, "42", 2, "太原站", "北京西站", "2026-12-21  09:00");
        IntercityCarActivity carHost = Robolectric.buildActivity(IntercityCarActivity.class).setup().get();
        RecyclerView trips = rows(carHost, 0);
        // Unfiltered, the trips tab shows both typeId 1 rows and neither request.
        waitFor(() -> count(trips) == 2);

        // the date as the time picker writes it, then the route from the place picker
        ((TextView) carHost.findViewById(R.id.tvCFSJ)).setText("2026-12-20  08:00");
        carHost.findViewById(R.id.tvCFD).performClick();
        pickPlace(carHost, "太原站");
        carHost.findViewById(R.id.tvMDD).performClick();
        pickPlace(carHost, "北京西站");
        // After both picks only the trip to the second picked place is left. 9502, with its other
        // destination, drops out.
        waitFor(() -> count(trips) == 1);
        assertEquals("北京西站", ((TextView) row(trips, 0).findViewById(R.id.tv_item_mdd)).getText().toString());

        RecyclerView requests = rows(carHost, 1);
        // On the requests tab the route and the date set above leave only 9503. 9504 matches the
        // route but not the date.
        waitFor(() -> count(requests) == 1);
        assertEquals("太原站", ((TextView) row(requests, 0).findViewById(R.id.tv_item_cfd)).getText().toString());
    }

    @Test
    public void viewATripAndARequest() throws Exception {
        seed(9501, "41", 1, "太原站", "北京西站", "2026-12-20  08:00");
        seed(9503, "42", 2, "太原站", "石家庄站", "2026-12-20  08:00");
        IntercityCarActivity carHost = Robolectric.buildActivity(IntercityCarActivity.class).setup().get();
        RecyclerView trips = rows(carHost, 0);
        waitFor(() -> count(trips) == 1);
        // The row joins the time, the car label and the seat label, with two spaces after the time
        // and a middle dot between the labels.
        assertEquals("2026-12-20  08:00  SUV·3座", ((TextView) row(trips, 0).findViewById(R.id.tv_item_bz)).getText().toString());
        // Clicking the row's ll view starts the trip detail screen. Its intent is taken from the
        // host's shadow.
        row(trips, 0).findViewById(R.id.ll).performClick();
        IntercityCarDetailActivity trip = Robolectric.buildActivity(IntercityCarDetailActivity.class,
                shadowOf(carHost).getNextStartedActivity()).setup().get();
        waitFor(() -> "北京西站".equals(((TextView) trip.findViewById(R.id.tvMDD)).getText().toString()));
        assertEquals("2026-12-20  08:00", ((TextView) trip.findViewById(R.id.tvCFSJ)).getText().toString());
        assertEquals("SUV·3座", ((TextView) trip.findViewById(R.id.tvCarInfo)).getText().toString());

        RecyclerView requests = rows(carHost, 1);
        waitFor(() -> count(requests) == 1);
        // Request rows end with the people label instead of car and seats.
        assertEquals("2026-12-20  08:00  2人", ((TextView) row(requests, 0).findViewById(R.id.tv_item_bz)).getText().toString());
        row(requests, 0).findViewById(R.id.ll).performClick();
        IntercityCKDetailActivity request = Robolectric.buildActivity(IntercityCKDetailActivity.class,
                shadowOf(carHost).getNextStartedActivity()).setup().get();
        waitFor(() -> "石家庄站".equals(((TextView) request.findViewById(R.id.tvMDD)).getText().toString()));
        assertEquals("2026-12-20  08:00", ((TextView) request.findViewById(R.id.tvCFSJ)).getText().toString());
    }

    @Test
    public void myPostsListEditAndDelete() throws Exception {
        // Two rows belong to the logged-in user "31", one trip and one request. 9505 belongs to
        // another user and must not appear on the own-posts tab.
        seed(9501, "31", 1, "太原站", "北京西站", "2026-12-20  08:00");
        seed(9503, "31", 2, "太原站", "石家庄站", "2026-12-21  09:00");
        seed(9505, "42", 1, "太原站", "上海站", "2026-12-20  08:00");
        IntercityCarActivity carHost = Robolectric.buildActivity(IntercityCarActivity.class).setup().get();
        RecyclerView mine = rows(carHost, 2);
        // The tab shows only the user's two rows, with the trip at position 0 and the request at
        // position 1, as the next assertion and the edit below rely on.
        waitFor(() -> count(mine) == 2);
        assertEquals("2026-12-20  08:00  SUV·3座", ((TextView) row(mine, 0).findViewById(R.id.tv_item_bz)).getText().toString());

        // edit: the row's sheet starts the post screen of the row's kind on that post
        row(mine, 1).findViewById(R.id.iv_car_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cz).performClick();
        Intent edit = shadowOf(carHost).getNextStartedActivity();
        // In this row sheet, tv_cz means edit and tv_ck means delete. Editing the request row
        // starts the passenger screen, not the driver one.
        assertEquals(ReleaseIntercityGuestsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("edit", edit.getStringExtra("type"));
        assertEquals("9503", edit.getStringExtra("sfc_id"));

        // delete: the sheet, then the confirm dialog
        row(mine, 0).findViewById(R.id.iv_car_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ck).performClick();
        // Deleting needs both the sheet item and the confirm button in the second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> count(mine) == 1);
        // Three rows were seeded. Two remain, so only the trip 9501 was removed from the store,
        // and the request is left as the only own row.
        assertEquals(2, server.store().table("cityCar").size());
        assertEquals("石家庄站", ((TextView) row(mine, 0).findViewById(R.id.tv_item_mdd)).getText().toString());
    }

    @Test
    public void failedCallReachesTheMessageCallback() throws Exception {
        // Stopped before the call, so the request cannot reach a server and must end in the
        // message callback.
        server.stop();
        AtomicReference<String> message = new AtomicReference<>();
        new CityCarInfoPresenter(host, new CityCarInfoContract.View() {
            public void setCityCarInfo(CityCarInfoEntry e) { throw new AssertionError("no server, no list"); }
            public void setCityCarInfoMessage(String m) { message.set(m); }
        }).getCityCarInfo(query("1", ""));
        // The exact text is not checked; only that the message callback was reached.
        waitFor(() -> message.get() != null);
        assertNotNull(message.get());
    }
}
