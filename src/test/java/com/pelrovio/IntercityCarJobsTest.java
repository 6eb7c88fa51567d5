package com.pelrovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.pelrovio.activity.ReleaseIntercityCarActivity;
import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.model.CityCarDelContract;
import com.pelrovio.model.CityCarInfoContract;
import com.pelrovio.model.ReleaseIntercityContract;
import com.pelrovio.presenter.CityCarDelPresenter;
import com.pelrovio.presenter.CityCarInfoPresenter;
import com.pelrovio.presenter.ReleaseIntercityPresenter;
import com.talredor.bean.CommonEntry;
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
import org.robolectric.shadows.ShadowToast;

/** Car-pooling jobs against the backend replacement: post (through the route picker), edit, list, delete; checks and a failed call. */
@RunWith(RobolectricTestRunner.class)
public class IntercityCarJobsTest {

    private BackendServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("31");
        user.setToken("tk31");
        SpUtils.getInstance().login(user);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("circle.baseUrl");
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

    /** Picks a place in PoiActivity (as started by the screen) and hands the result back to it. */
    private void pickPlace(Activity caller, String name) throws InterruptedException {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        PoiActivity poi = Robolectric.buildActivity(PoiActivity.class, started).setup().get();
        ListView list = poi.findViewById(R.id.lv_poi);
        waitFor(() -> list.getAdapter().getCount() == 1);
        ((EditText) poi.findViewById(R.id.et_keyword)).setText(name);
        poi.findViewById(R.id.tv_search).performClick();
        shadowOf(list).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(poi).getResultCode());
        Intent data = shadowOf(poi).getResultIntent();
        assertEquals(name, ((PoiItem) data.getParcelableExtra("location")).getTitle());
        shadowOf(caller).receiveResult(started, Activity.RESULT_OK, data);
    }

    private CityCarInfoEntry list(Map<String, Object> map) throws InterruptedException {
        AtomicReference<CityCarInfoEntry> got = new AtomicReference<>();
        new CityCarInfoPresenter(host, new CityCarInfoContract.View() {
            public void setCityCarInfo(CityCarInfoEntry e) { got.set(e); }
            public void setCityCarInfoMessage(String m) { throw new AssertionError(m); }
        }).getCityCarInfo(map);
        waitFor(() -> got.get() != null);
        return got.get();
    }

    private static Map<String, Object> query(String typeId, String cityFrom) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("typeId", typeId);
        map.put("cityFrom", cityFrom);
        return map;
    }

    private void fillAndSubmit(Activity screen, String person) throws InterruptedException {
        ((TextView) screen.findViewById(R.id.tvStartTime)).setText("2026-12-20 08:00");
        ((TextView) screen.findViewById(R.id.tvKYZW)).setText("3座");
        ((TextView) screen.findViewById(R.id.tvCX)).setText("SUV");
        ((EditText) screen.findViewById(R.id.etPerson)).setText(person);
        ((EditText) screen.findViewById(R.id.etTel)).setText("13800138000");
        screen.findViewById(R.id.btnUp).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void postDriverTripWithRoutePickerThenEditIt() throws Exception {
        ReleaseIntercityCarActivity screen = Robolectric.buildActivity(ReleaseIntercityCarActivity.class,
                new Intent().putExtra("typeId", "1")).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tvCFD).performClick();
        pickPlace(screen, "济南西站");
        screen.findViewById(R.id.tvMDD).performClick();
        pickPlace(screen, "太原南站");
        fillAndSubmit(screen, "王师傅");

        CityCarInfoEntry.DataBean.CurrentPageDataBean trip = list(query("1", "济南西站")).getData().getCurrentPageData().get(0);
        assertEquals("太原南站", trip.getCityEnd());
        assertEquals("王师傅", trip.getRelName());
        assertEquals(0, list(query("2", "济南西站")).getData().getCurrentPageData().size());

        ReleaseIntercityCarActivity edit = Robolectric.buildActivity(ReleaseIntercityCarActivity.class, new Intent()
                .putExtra("typeId", "1").putExtra("type", "edit").putExtra("sfc_id", "" + trip.getId())).setup().get();
        waitFor(() -> "济南西站".equals(((TextView) edit.findViewById(R.id.tvCFD)).getText().toString()));
        edit.findViewById(R.id.tvCFD).performClick();
        pickPlace(edit, "济南东站");
        edit.findViewById(R.id.tvMDD).performClick();
        pickPlace(edit, "太原南站");
        fillAndSubmit(edit, "李师傅");
        assertEquals(0, list(query("1", "济南西站")).getData().getCurrentPageData().size());
        CityCarInfoEntry after = list(query("1", "济南东站"));
        assertEquals(1, after.getData().getCurrentPageData().size());
        assertEquals(trip.getId(), after.getData().getCurrentPageData().get(0).getId());
        assertEquals("李师傅", after.getData().getCurrentPageData().get(0).getRelName());
    }

    @Test
    public void emptyStartPlaceIsRefused() {
        ReleaseIntercityCarActivity screen = Robolectric.buildActivity(ReleaseIntercityCarActivity.class,
                new Intent().putExtra("typeId", "1")).setup().get();
        screen.findViewById(R.id.btnUp).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable clicks
        assertEquals("出发地不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void postPassengerRequestListMineAndDeleteIt() throws Exception {
        Map<String, Object> post = query("2", "太原");
        post.put("userId", SpUtils.getInstance().getUserId());
        post.put("cityEnd", "北京");
        post.put("timeFrom", "2026-12-21 09:00");
        post.put("peopleCountId", "229");
        post.put("mobile", "13800138000");
        AtomicReference<CommonEntry> posted = new AtomicReference<>();
        new ReleaseIntercityPresenter(host, new ReleaseIntercityContract.View() {
            public void setReleaseIntercity(CommonEntry e) { posted.set(e); }
            public void setReleaseIntercityMessage(String m) { throw new AssertionError(m); }
        }).getReleaseIntercity(post);
        waitFor(() -> posted.get() != null);
        assertEquals("1", posted.get().getStatus());

        Map<String, Object> mine = new HashMap<>();
        mine.put("token", SpUtils.getInstance().getToken());
        mine.put("userId", SpUtils.getInstance().getUserId());
        CityCarInfoEntry my = list(mine);
        assertEquals(1, my.getData().getCurrentPageData().size());
        assertEquals("北京", my.getData().getCurrentPageData().get(0).getCityEnd());

        AtomicReference<CommonEntry> deleted = new AtomicReference<>();
        new CityCarDelPresenter(host, new CityCarDelContract.View() {
            public void setCityCarDel(CommonEntry e) { deleted.set(e); }
            public void setCityCarDelMessage(String m) { throw new AssertionError(m); }
        }).getCityCarDel(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(),
                "" + my.getData().getCurrentPageData().get(0).getId());
        waitFor(() -> deleted.get() != null);
        assertEquals("1", deleted.get().getStatus());
        assertEquals(0, list(mine).getData().getCurrentPageData().size());
    }

    @Test
    public void failedCallReachesTheMessageCallback() throws Exception {
        server.stop();
        AtomicReference<String> message = new AtomicReference<>();
        new CityCarInfoPresenter(host, new CityCarInfoContract.View() {
            public void setCityCarInfo(CityCarInfoEntry e) { throw new AssertionError("no server, no list"); }
            public void setCityCarInfoMessage(String m) { message.set(m); }
        }).getCityCarInfo(query("1", ""));
        waitFor(() -> message.get() != null);
        assertNotNull(message.get());
    }
}
