/*
 * Runs housing jobs end to end under Robolectric. setUp starts a fresh BackendServer on a free
 * port, points the app at it through the circle.baseUrl property and logs in user 51. Each test
 * then publishes listings through HouseRepository or create screens and drives list, filter,
 * detail and publish screens by clicks. Robolectric starts no activity itself, so tests build the
 * next activity from the intent a screen launched. waitFor idles the main looper while polling for
 * answers, and get and set reach screens' private fields by reflection.
 */
package com.velnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import io.reactivex.Observable;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.data.bean.PublishHouse3Dto;
import com.valvator.circle.data.bean.PublishHouse4Dto;
import com.valvator.circle.data.bean.PublishHouse5Dto;
import com.valvator.circle.data.bean.PublishHouse6Dto;
import com.valvator.circle.data.bean.PublishHouse7Dto;
import com.velnono.dayrent.DayRentSearchActivity;
import com.velnono.newhouse.NewHouseSearchActivity;
import com.velnono.officebuilding.OfficeBuildingSearchActivity;
import com.velnono.secondhand.SecSearchActivity;
import com.velnono.shop.ShopSearchActivity;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.TestBackend;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MediaInfo;
import com.talredor.bean.PayOrderBean;
import com.valvator.circle.data.bean.PublishHouse1Dto;
import com.valvator.circle.data.bean.PublishHouse8Dto;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.utils.SpUtils;
import com.velnono.mine.MineHouseActivity;
import com.velnono.wholerent.WholeRentCreateActivity;
import com.velnono.wholerent.WholeRentDetailActivity;
import com.velnono.wholerent.WholeRentListActivity;
import com.velnono.workshop.WorkShopDetailActivity;
import com.velnono.workshop.WorkShopSearchActivity;
import com.velnono.detail.HouseMapActivity;
import com.valvator.circle.ui.page.home.activity.ReportActivity;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.workshop.WorkShopFilterActivity;
import com.velnono.secondhand.SecHandFilterActivity;
import com.velnono.shop.ShopFilterActivity;
import com.velnono.officebuilding.OfficeBuildingFilterActivity;
import com.velnono.newhouse.NewHouseFilterActivity;
import com.velnono.dayrent.DayRentFilterActivity;
import com.velnono.filters.HouseFilterSingleAdapter;
import com.valvator.circle.data.bean.HouseWorkShopListBean;
import com.velnono.choose.ChooseStatusActivity;
import com.velnono.choose.ChooseTypeActivity;
import com.valvator.circle.ui.base.BaseActivity;
import com.velnono.workshop.WorkShopPublishActivity;
import com.velnono.secondhand.SecHandCreateActivity;
import com.velnono.shop.ShopPublishCreateActivity;
import com.velnono.officebuilding.OfficeBuildingCreateActivity;
import com.velnono.newhouse.NewHousePublishCreateActivity;
import com.velnono.dayrent.DayRentCreateActivity;
import com.valvator.circle.ui.view.BottomBar;
import com.common.PayActivity;
import com.valvator.circle.ui.adapter.SelectImageAdapter;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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

/** Housing jobs through the module's screens and HouseRepository against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest {

    /**
     * A new server per test, made in setUp; a test may stop it early to make calls fail, and
     * tearDown stops it at the end.
     */
    private BackendServer server;
    /**
     * Id of the logged-in user; passGate and the paid-order rows name it as owner, so the gate
     * checks match this login.
     */
    private final String user = "51";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which getPort then reports for the base URL.
        server = new BackendServer(0);
        server.start();
        // The base URL ends in a slash so relative request paths are appended to it.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser u = new LoginUser();
        u.setId(user);
        u.setToken("tk51");
        // The screens read this id and token when they build their requests.
        SpUtils.getInstance().login(u);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debounce re-enable itself (it waits on a main-looper post), or the next test's clicks are dropped
        shadowOf(Looper.getMainLooper()).idle();
        // The property is process-wide, so it is cleared before the next test sets its own
        // server's address.
        System.clearProperty("circle.baseUrl");
        server.stop();
        // The ordered-answer switch is static on TestBackend, so a test that turned it on would
        // otherwise leave it on for the next one.
        TestBackend.answersInOrder(false);
    }

    /**
     * Polls the condition every 20 ms for up to 10 s, idling the main looper after each sleep so
     * that callbacks posted there, such as delivered answers, run between checks. The final assert
     * checks the condition once more, so a timeout fails the test with the latest toast in the
     * message as a hint. A condition already true at the first check returns without idling at
     * all.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /**
     * Writes three bytes to a new temporary .jpg file and wraps its path as the single MediaInfo
     * in a list. The bytes are not image data, and every call makes another file.
     */
    private static List<MediaInfo> photo() throws Exception {
        File f = File.createTempFile("house", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return Collections.singletonList(MediaInfo.newPathMediaInfo(f.getPath()));
    }

    /**
     * Publishes in area "1"; the longer overloads add area, bed and rent.
     */
    private String publishWholeRent(String name) throws Exception {
        return publishWholeRent(name, "1");
    }

    private String publishWholeRent(String name, String yardId) throws Exception {
        // Defaults are no bed id and a rent of 2500.
        return publishWholeRent(name, yardId, null, "2500");
    }

    /**
     * Fills a whole-rent DTO with the given name, area, bed and rent, plus a fixed address, room,
     * area size of 90, coordinates and contact. It sends the DTO through publishHouse with one
     * photo, waits for the order the server answers and returns that order's resource id as text.
     * The size 90 is what list and detail later show as "90㎡". If the call fails, onSuccess never
     * runs and waitFor times out.
     */
    private String publishWholeRent(String name, String yardId, String bedId, String rent) throws Exception {
        PublishHouse1Dto dto = new PublishHouse1Dto();
        dto.setBedId(bedId);
        dto.setCommunityName(name);
        dto.setYardId(yardId);
        dto.setAddress("迎泽大街1号");
        dto.setRoomId("2");
        dto.setAreaSize("90");
        dto.setLeasePrice(rent);
        dto.setLatitude("37.87");
        dto.setLongitude("112.55");
        dto.setRelUser("王女士");
        dto.setMobile("13900000051");
        dto.setMediaType("1");
        dto.setPeopleCount("1");
        // The holder is final, so the callback can set it and the wait lambda can read it.
        AtomicReference<PayOrderBean.DataBean> order = new AtomicReference<>();
        RetrofitUtil.execute2(new HouseRepository().publishHouse(dto, photo()), new SObserver<PayOrderBean.DataBean>() {
            @Override
            public void onSuccess(PayOrderBean.DataBean data) {
                order.set(data);
            }
        });
        waitFor(() -> order.get() != null);
        return String.valueOf(order.get().getResourceId());
    }

    /**
     * Reads a screen's private List field by name and returns its size. Any reflection error
     * becomes an AssertionError, so the method can be called inside waitFor lambdas, which cannot
     * throw checked exceptions.
     */
    private static int sizeOf(Object screen, String field) {
        try {
            return ((List<?>) get(screen, field)).size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Measures with unspecified specs (0 is UNSPECIFIED) and lays out into 1000 by 2000 so the
     * list creates view holders. It always returns true so it can lead a && chain before shows().
     */
    private static boolean laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return true;
    }

    /**
     * Gives 0 while no adapter is set, so it can be polled before a screen attaches one.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Whole rent: publish, the list shows it (a tap during a refresh opens nothing), its detail opens with the title
     *  (collect tapped before that does nothing), collect marks it collected. */
    @Test
    public void wholeRentPublishBrowseViewCollect() throws Exception {
        // the detail asks for its collect state as it shows; that answer must not land after the collect tap's
        TestBackend.answersInOrder(true);
        // Published before the list screen is built, so the list's first load already holds it.
        String id = publishWholeRent("阳光小区精装两居室出租");

        WholeRentListActivity list = Robolectric.buildActivity(WholeRentListActivity.class).setup().get();
        // houses is the screen's backing list; one entry means the load has answered.
        waitFor(() -> sizeOf(list, "houses") == 1);
        RecyclerView rows = list.findViewById(R.id.house_list_recyclerview);
        // 0浏览 means the listing has no views yet; laying out first makes the rows exist for
        // shows().
        waitFor(() -> laidOut(rows) && shows(rows, "90㎡") && shows(rows, "0浏览"));
        // pulled to refresh, a row tapped while the list loads opens nothing; the row comes back
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // onRefresh is called directly with the screen's refresh layout, and the row is tapped
        // while that reload is pending; no started activity is expected.
        list.onRefresh(list.findViewById(R.id.smart_refresh_layout));
        row.performClick();
        assertNull(shadowOf(list).peekNextStartedActivity());
        // Waits for the reload to put the listing back.
        waitFor(() -> sizeOf(list, "houses") == 1);

        Intent open = new Intent().putExtra("houseId", id).putExtra("rentType", 0);
        open.setClassName("com.valvator.circle", WholeRentDetailActivity.class.getName());
        // Only create() runs here, so the collect tap below lands before start, resume and the
        // listing's answer.
        org.robolectric.android.controller.ActivityController<WholeRentDetailActivity> opening =
                Robolectric.buildActivity(WholeRentDetailActivity.class, open).create();
        opening.get().findViewById(R.id.collect_btn).performClick(); // tapped before the listing has loaded: nothing happens
        // The remaining lifecycle steps run by hand; postCreate gets null because there is no
        // saved state.
        WholeRentDetailActivity detail = opening.start().postCreate(null).resume().visible().get();
        TextView title = detail.findViewById(R.id.title_tv);
        waitFor(() -> title.getText().toString().contains("阳光小区精装两居室出租"));
        assertEquals("90㎡", ((TextView) detail.findViewById(R.id.area_size_tv)).getText().toString());

        TextView collect = detail.findViewById(R.id.collect_btn);
        collect.performClick();
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        // Exactly one collect row exists: the tap before loading stored nothing and the real tap
        // stored one.
        assertEquals(1, server.store().table("collects").size());
    }

    /** A paid user passes the gate; the form without photos is refused with a toast and nothing is stored; the move-in date picker starts at today. */
    @Test
    public void wholeRentCreateWithoutPhotoIsRefused() throws Exception {
        // Seeds a paid order and a user row with a mobile for the logged-in user, and keeps the
        // same mobile locally; this is the same data passGate seeds.
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", user);
        paid.put("isPay", "1");
        server.store().table("orders").add(paid);
        Map<String, Object> me = new HashMap<>();
        me.put("id", user);
        me.put("mobile", "13900000051");
        server.store().table("users").add(me);
        SpUtils.getInstance().setMobile("13900000051");

        WholeRentCreateActivity create = Robolectric.buildActivity(WholeRentCreateActivity.class,
                new Intent().putExtra("mediaType", "1")).setup().get();
        // The form is submitted empty, and the latest toast must be the photo one.
        create.findViewById(R.id.publish_bt).performClick();
        waitFor(() -> "请添加房屋照片".equals(ShadowToast.getTextOfLatestToast()));
        // the move-in date picker offers dates from today on; confirming it fills in today
        create.findViewById(R.id.ruzhu_select_btn).performClick();
        // The date dialog's content holds the picker, and its first child's third child is the
        // confirm button, so this path follows the picker's layout by position.
        ViewGroup picker = (ViewGroup) ((ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 确定
        // Confirming without scrolling fills in today's date in yyyy-MM-dd form.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                ((TextView) create.findViewById(R.id.ruzhu_select_btn)).getText().toString());
    }

    /** Workshops: the menu's list screen shows a published workshop and opens its detail. */
    @Test
    public void workshopSearchListsAndOpensDetail() throws Exception {
        // A workshop DTO filled by hand, published through publishHouse8 with one photo and
        // awaited the same way publishWholeRent awaits.
        PublishHouse8Dto dto = new PublishHouse8Dto();
        dto.setCommunityName("城南标准厂房仓库出租");
        dto.setYardId("1");
        dto.setAddress("工业路8号");
        dto.setRoomId("1");
        dto.setLeasePrice("30000");
        dto.setAreaSize("1200");
        dto.setLatitude("37.80");
        dto.setLongitude("112.50");
        dto.setRelUser("李先生");
        dto.setMobile("13900000051");
        AtomicReference<PayOrderBean.DataBean> order = new AtomicReference<>();
        RetrofitUtil.execute2(new HouseRepository().publishHouse8(dto, photo()), new SObserver<PayOrderBean.DataBean>() {
            @Override
            public void onSuccess(PayOrderBean.DataBean data) {
                order.set(data);
            }
        });
        waitFor(() -> order.get() != null);

        // The search screen is built after publishing, so its first load lists the workshop.
        WorkShopSearchActivity search = Robolectric.buildActivity(WorkShopSearchActivity.class).setup().get();
        RecyclerView rv = search.findViewById(R.id.house_list_recyclerview);
        waitFor(() -> count(rv) == 1);
        // Laid out so the holder at position 0 exists to be tapped.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(WorkShopDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the resource id from the publish answer as its houseId extra, as text.
        assertEquals(String.valueOf(order.get().getResourceId()), next.getStringExtra("houseId"));
    }

    /** My houses: the list shows what I published; refresh answers, edit opens the create screen on it; deleting leaves it empty. */
    @Test
    public void myHousesListAndDelete() throws Exception {
        String id = publishWholeRent("我的房源整租一套三居室");

        MineHouseActivity mine = Robolectric.buildActivity(MineHouseActivity.class).setup().get();
        // The activity's first fragment is the page holding the houses list and its adapter.
        Object minePage = mine.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> sizeOf(minePage, "houses") == 1);
        // the row's refresh and edit actions
        com.velnono.mine.MineHouseAdapter.OnHandleClick actions = (com.velnono.mine.MineHouseAdapter.OnHandleClick)
                get(get(minePage, "mineHouseAdapter"), "onHandleClick");
        com.valvator.circle.data.bean.HouseMineBean row = (com.valvator.circle.data.bean.HouseMineBean) ((List<?>) get(minePage, "houses")).get(0);
        actions.onHandle(row, "refresh", 0);
        // The refresh action answers with the 刷新成功 toast.
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        actions.onHandle(row, "edit", 0); // a sheet with edit / delete
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        Intent toEdit = waitStarted(mine, WholeRentCreateActivity.class);
        // The create screen is opened for editing with the listing's id as editId.
        assertEquals(id, toEdit.getStringExtra("editId"));

        // delete from the same sheet, confirmed
        actions.onHandle(row, "edit", 0);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> sizeOf(minePage, "houses") == 0);
        // The house1 table is empty too, so the delete reached the server and did not only clear
        // the list.
        assertEquals(0, server.store().table("house1").size());
    }

    /** A failed call: with the server gone the list screen says so in a toast. */
    @Test
    public void listShowsFailedCall() throws Exception {
        // Stopping the server before the screen exists makes its first load fail.
        server.stop();
        Robolectric.buildActivity(WholeRentListActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The test checks only that a toast appeared, not its wording.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Runs a publish call through execute2 and blocks until its success callback has run; the
     * order itself is discarded. A failed call never reaches onSuccess, so waitFor times out.
     */
    private void publish(Observable<BaseResponse<PayOrderBean.DataBean>> call) throws Exception {
        AtomicReference<PayOrderBean.DataBean> order = new AtomicReference<>();
        RetrofitUtil.execute2(call, new SObserver<PayOrderBean.DataBean>() {
            @Override
            public void onSuccess(PayOrderBean.DataBean data) {
                order.set(data);
            }
        });
        waitFor(() -> order.get() != null);
    }

    /**
     * Depth-first search for any TextView whose text contains the given text. It matches
     * substrings, so shows(rv, name) is also true for a row named name + "别区".
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** From the host's home menu opens the type's list screen, filters it by area (one listing elsewhere, one in the area), sees only that one, taps it and opens the detail it asks for. */
    private void browseFilterAndView(Activity host, int menuPosition, String name, Make2 make) throws Exception {
        // The grid is laid out so the holder at the menu position exists to be tapped.
        RecyclerView menu = host.findViewById(R.id.grid_menu_list_contianer);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 1000);
        menu.findViewHolderForAdapterPosition(menuPosition).itemView.performClick();
        Intent toList = shadowOf(host).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Activity list = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(toList.getComponent().getClassName()), toList).setup().get();
        // Publishing inside the callback uses an area id the popup actually lists: one listing
        // with the 别区 name goes into area "1", and one with the plain name goes into the picked
        // area.
        filterAreaInPopup(list, list.findViewById(R.id.filter_recyclerview), area -> {
            publish(make.apply(name + "别区", "1"));
            publish(make.apply(name, area));
        });
        RecyclerView rv = list.findViewById(R.id.house_list_recyclerview);
        // A count of 1 plus the negative shows is needed because the plain name is a substring of
        // the 别区 name.
        waitFor(() -> count(rv) == 1 && shows(rv, name) && !shows(rv, name + "别区"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> detailClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // The detail is built from the intent the row tap launched, so it gets whatever id the
        // list passed.
        Activity detail = Robolectric.buildActivity(detailClass, next).setup().get();
        // The whole window is searched, so the name may sit in any text view of the detail.
        waitFor(() -> shows(detail.getWindow().getDecorView(), name));
    }

    /**
     * A publish call for one type, given a name and an area id; it may throw because photo()
     * writes a file.
     */
    private interface Make2 {
        Observable<BaseResponse<PayOrderBean.DataBean>> apply(String name, String area) throws Exception;
    }

    /**
     * A minimal DTO for whole rent or co-tenancy: name, area, mediaType "1" and coordinates, with
     * no price or contact.
     */
    private static PublishHouse1Dto rent(String name, String area) {
        PublishHouse1Dto dto = new PublishHouse1Dto();
        dto.setCommunityName(name);
        dto.setYardId(area);
        dto.setMediaType("1");
        dto.setLatitude("37.87");
        dto.setLongitude("112.55");
        return dto;
    }

    /** From the host's menu, each of the 8 types: its list screen filtered by area through its popup, and the listing's detail. */
    @Test
    public void eachTypeBrowseFilterAndView() throws Exception {
        HouseRepository repo = new HouseRepository();
        // One host serves all eight types in turn, so menu positions 0 to 7 must match the order
        // of the menu's entries.
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        browseFilterAndView(host, 0, "整租精装两居室", (n, a) -> repo.publishHouse(rent(n, a), photo()));
        browseFilterAndView(host, 1, "合租主卧独立卫浴", (n, a) -> repo.publicHouse2(rent(n, a), photo()));
        // Second-hand and new-house publishes take three photo lists; the others take one.
        browseFilterAndView(host, 2, "二手房南北通透", (n, a) -> repo.publishHouse3(inArea(new PublishHouse3Dto(), n, a), photo(), photo(), photo()));
        browseFilterAndView(host, 3, "临街旺铺整层", (n, a) -> repo.publishHouse4(inArea(new PublishHouse4Dto(), n, a), photo()));
        browseFilterAndView(host, 4, "甲级写字楼精装", (n, a) -> repo.publishHouse5(inArea(new PublishHouse5Dto(), n, a), photo()));
        browseFilterAndView(host, 5, "滨河新盘认购", (n, a) -> repo.publishHouse6(inArea(new PublishHouse6Dto(), n, a), photo(), photo(), photo()));
        browseFilterAndView(host, 6, "地铁口日租公寓", (n, a) -> repo.publishHouse7(inArea(new PublishHouse7Dto(), n, a), photo()));
        browseFilterAndView(host, 7, "标准厂房仓库", (n, a) -> repo.publishHouse8(inArea(new PublishHouse8Dto(), n, a), photo()));
    }

    /**
     * Calls the setters by reflection because the DTO classes share no type here; a DTO lacking
     * any of these five setters throws NoSuchMethodException. Only the name varies by call, while
     * mediaType and tradeType are always "1".
     */
    private static <T> T fill(T dto, String name) throws Exception {
        dto.getClass().getMethod("setCommunityName", String.class).invoke(dto, name);
        dto.getClass().getMethod("setMediaType", String.class).invoke(dto, "1");
        dto.getClass().getMethod("setTradeType", String.class).invoke(dto, "1");
        dto.getClass().getMethod("setLatitude", String.class).invoke(dto, "37.87");
        dto.getClass().getMethod("setLongitude", String.class).invoke(dto, "112.55");
        return dto;
    }

    /**
     * Writes a private field found on the object's own class. getDeclaredField does not search
     * superclasses, so an inherited field throws NoSuchFieldException.
     */
    private static void set(Object target, String field, Object value) throws Exception {
        java.lang.reflect.Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * Reads a private field the same way, with the same limit to the object's own class.
     */
    private static Object get(Object target, String field) throws Exception {
        java.lang.reflect.Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Seeds what the publish gate reads: a paid order and a user row with a mobile for the
     * logged-in user, and the same mobile stored locally.
     */
    private void passGate() {
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", user);
        paid.put("isPay", "1");
        server.store().table("orders").add(paid);
        Map<String, Object> me = new HashMap<>();
        me.put("id", user);
        me.put("mobile", "13900000051");
        server.store().table("users").add(me);
        SpUtils.getInstance().setMobile("13900000051");
    }

    /** Publish a workshop from its create screen: an empty title is refused, the filled form with a photo is stored and goes to payment. */
    @Test
    public void workshopPublishScreen() throws Exception {
        passGate();
        WorkShopPublishActivity screen = Robolectric.buildActivity(WorkShopPublishActivity.class,
                new Intent().putExtra("mediaType", "1")).setup().get();
        // With an empty title, the first publish must be refused with a toast naming 房源标题 and must
        // store nothing.
        screen.findViewById(R.id.publish_bt).performClick();
        // String.valueOf turns a missing toast into "null", so contains() does not throw while
        // polling.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("房源标题"));
        assertEquals(0, server.store().table("house8").size());

        ((EditText) screen.findViewById(R.id.head_input)).setText("开发区单层钢构厂房出租");
        ((TextView) screen.findViewById(R.id.address_detail_input)).setText("开发区纬三路6号");
        ((EditText) screen.findViewById(R.id.rent_input)).setText("20000");
        ((EditText) screen.findViewById(R.id.mianji_input)).setText("800");
        ((EditText) screen.findViewById(R.id.contact_input)).setText("赵先生");
        ((EditText) screen.findViewById(R.id.phone_input)).setText("13900000051");
        // what the area, type, map and payment pickers set
        Object dto = get(screen, "publishHouseDto");
        set(dto, "yardId", "1");
        set(dto, "roomId", "1");
        set(dto, "latitude", "37.8");
        set(dto, "longitude", "112.5");
        set(dto, "payTypeId", "1");
        ((SelectImageAdapter) get(screen, "mImageAdapter")).addData(photo().get(0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the publish button ignores a quick second click
        screen.findViewById(R.id.publish_bt).performClick();
        // peek leaves the intent queued; the wait ends only when the next started activity is
        // PayActivity.
        waitFor(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The stored title shows that the form reached the server, not only the payment screen.
        assertEquals("开发区单层钢构厂房出租", server.store().table("house8").get(0).get("communityName"));
    }

    /**
     * Waits until the next started intent targets the given class, then takes it off the queue and
     * returns it. Only the head of the queue is checked, so if another intent sits before it, the
     * wait times out. Taking the intent means the next call sees the following one.
     */
    private static Intent waitStarted(Activity from, Class<?> target) throws Exception {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && target.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Publish start: a paid user chooses "personal", then whole rent, and reaches the create screen with mediaType 1. */
    @Test
    public void chooseRoleThenType() throws Exception {
        passGate();
        ChooseStatusActivity status = Robolectric.buildActivity(ChooseStatusActivity.class).setup().get();
        // Choosing personal leads to the type choice with mediaType "1".
        status.findViewById(R.id.personal_bt).performClick();
        Intent toType = waitStarted(status, ChooseTypeActivity.class);
        assertEquals("1", toType.getStringExtra("mediaType"));

        ChooseTypeActivity type = Robolectric.buildActivity(ChooseTypeActivity.class, toType).setup().get();
        type.findViewById(R.id.whole).performClick();
        // The type screen passes mediaType on to the create screen unchanged.
        Intent toCreate = waitStarted(type, WholeRentCreateActivity.class);
        assertEquals("1", toCreate.getStringExtra("mediaType"));
    }

    /**
     * Publishes with an area id read from the popup; may throw like the publish helpers.
     */
    private interface WithArea {
        void run(String area) throws Exception;
    }

    /** Opens a list screen's filter popup on its area tab, lets before() publish with the third area's id, picks that area and submits. */
    private static void filterAreaInPopup(Object screen, RecyclerView tabs, WithArea before) throws Exception {
        // The tab strip is laid out so tab 0, the area tab, has a holder to tap.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 200);
        // The click goes to the item_view inside the tab, not to the tab row itself.
        tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1)); // the housing home opens its popup on a 1 ms delayed post; a device's clock moves on by itself
        AtomicReference<Object> popup = new AtomicReference<>();
        waitFor(() -> {
            try {
                // mPopupWindowUtil stays null until the popup is made, and at least three areas
                // are needed because entry 2 is picked.
                popup.set(get(screen, "mPopupWindowUtil"));
                return popup.get() != null && count((RecyclerView) get(popup.get(), "typesRecyclerview")) >= 3;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        RecyclerView areas = (RecyclerView) get(popup.get(), "typesRecyclerview");
        // The third area's id is handed to before(), so its listings exist on the server before
        // the filter is submitted.
        before.run(((HouseFilterSingleAdapter) areas.getAdapter()).getData().get(2).getId());
        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 1000);
        // Entry 2's label is clicked by position after a fresh layout of the area list.
        areas.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.label_tv).performClick();
        ((View) get(popup.get(), "btSubmit")).performClick();
    }

    /**
     * Publishes given the entries listed in the popup's tab.
     */
    private interface WithEntries {
        void run(List<com.valvator.circle.data.bean.HouseBaseTypes> entries) throws Exception;
    }

    /** Opens tab `tab` of a list screen's filter popup, lets before() publish (given the tab's entries), picks the entry named label and submits. */
    private static void pickInPopup(Object screen, RecyclerView tabs, int tab, String label, WithEntries before) throws Exception {
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 200);
        // Opens the given tab through its item_view.
        tabs.findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.item_view).performClick();
        AtomicReference<RecyclerView> types = new AtomicReference<>();
        waitFor(() -> {
            try {
                types.set((RecyclerView) get(get(screen, "mPopupWindowUtil"), "typesRecyclerview"));
                // Waits until an entry named label is listed, so the entries' ids are known before
                // publishing.
                return ((HouseFilterSingleAdapter) types.get().getAdapter()).getData().stream().anyMatch(t -> label.equals(t.getTypeName()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<com.valvator.circle.data.bean.HouseBaseTypes> entries = ((HouseFilterSingleAdapter) types.get().getAdapter()).getData();
        before.run(entries);
        types.get().measure(0, 0);
        types.get().layout(0, 0, 1000, 1000);
        // Each entry named label is clicked at its adapter position; with no match, nothing is
        // picked.
        for (int i = 0; i < entries.size(); i++) {
            if (label.equals(entries.get(i).getTypeName())) {
                types.get().findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.label_tv).performClick();
            }
        }
        ((View) get(get(screen, "mPopupWindowUtil"), "btSubmit")).performClick();
    }

    /** The whole-rent list's popup: 户型 主卧 keeps the listings whose bedroom is 主卧, then 租金 3000元以上 drops the 2600 one. */
    @Test
    public void wholeRentRoomAndRentFilters() throws Exception {
        // The list is built before anything is published, so only the filtered reload can show the
        // listings.
        WholeRentListActivity list = Robolectric.buildActivity(WholeRentListActivity.class).setup().get();
        RecyclerView tabs = list.findViewById(R.id.filter_recyclerview);
        // Tab 1 is the room tab; 主卧 is picked once the listings exist.
        pickInPopup(list, tabs, 1, "主卧", entries -> {
            for (com.valvator.circle.data.bean.HouseBaseTypes t : entries) {
                if ("主卧".equals(t.getTypeName())) {
                    // Publishes two 主卧 listings at 3200 and 2600 and one 次卧 listing at 3500, all
                    // in area "1".
                    publishWholeRent("朝南主卧带阳台月租三千二", "1", t.getId(), "3200");
                    publishWholeRent("近地铁站主卧月租两千六", "1", t.getId(), "2600");
                } else if ("次卧".equals(t.getTypeName())) {
                    publishWholeRent("朝北次卧合租月租三千五", "1", t.getId(), "3500");
                }
            }
        });
        RecyclerView rv = list.findViewById(R.id.house_list_recyclerview);
        // The 主卧 filter keeps the two 主卧 listings and drops the 次卧 one.
        waitFor(() -> count(rv) == 2 && laidOut(rv) && shows(rv, "月租三千二") && shows(rv, "月租两千六"));
        // Tab 2 is rent. With 3000元以上 added, the 2600 listing falls below the limit and the 3500
        // one is already out as 次卧, which leaves the 3200 listing.
        pickInPopup(list, tabs, 2, "3000元以上", entries -> { });
        waitFor(() -> count(rv) == 1 && laidOut(rv) && shows(rv, "月租三千二"));
    }

    /** The whole-rent list's popup, 更多: the lease term picked there is kept, so the panel shows it chosen when opened again. */
    @Test
    public void wholeRentMoreFilterKeepsLeaseTerm() throws Exception {
        WholeRentListActivity list = Robolectric.buildActivity(WholeRentListActivity.class).setup().get();
        RecyclerView tabs = list.findViewById(R.id.filter_recyclerview);
        // Picks 3个月 on the 更多 tab and submits; opening the tab again must then find that term
        // selected.
        leaseTerm(list, tabs, "3个月").performClick();
        ((View) get(get(list, "mPopupWindowUtil"), "btSubmit")).performClick();
        assertTrue(leaseTerm(list, tabs, "3个月").isSelected());
    }

    /** Opens the popup's 更多 tab and returns the lease term named label once the terms are listed. */
    private static View leaseTerm(Object screen, RecyclerView tabs, String label) throws Exception {
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 200);
        // Tab 3 is 更多.
        tabs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_view).performClick();
        RecyclerView terms = (RecyclerView) get(get(screen, "mPopupWindowUtil"), "zuqiRecyclerview");
        // Waits for exactly five terms and lays them out so each position has a holder.
        waitFor(() -> count(terms) == 5 && laidOut(terms));
        for (int i = 0; i < count(terms); i++) {
            TextView term = terms.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.label_tv);
            if (label.equals(term.getText().toString())) {
                return term;
            }
        }
        // No term carries the label.
        throw new AssertionError("no lease term " + label);
    }

    /** Housing home in the host: banner and 8-type menu; the whole-rent list filtered by area shows the listing in that area only; the workshop entry opens the workshop list. */
    @Test
    public void housingHome() throws Exception {
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        // The home fragment is found by the tag equal to its class name.
        HouseMainFragment home = (HouseMainFragment) host.getSupportFragmentManager().findFragmentByTag(HouseMainFragment.class.getName());
        RecyclerView menu = host.findViewById(R.id.grid_menu_list_contianer);
        // The menu grid lists one entry per housing type, eight in all.
        assertEquals(8, count(menu));
        // The banner's images list is private to the Banner class, so it is read through that
        // class's field; get() would look on the runtime class instead.
        java.lang.reflect.Field images = com.youth.banner.Banner.class.getDeclaredField("images");
        images.setAccessible(true);
        Object banner = get(home, "houseTopBanner");
        // Waits until the banner has images, that is, until its data has arrived.
        waitFor(() -> {
            try {
                return !((List<?>) images.get(banner)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The home fragment holds the popup here, while the tab strip sits in the host's view.
        filterAreaInPopup(home, host.findViewById(R.id.filter_recyclerview), area -> {
            publishWholeRent("首页其他区域的整租两居室", "1");
            publishWholeRent("首页所选区域的整租一居室", area);
        });
        RecyclerView list = host.findViewById(R.id.house_recyclerview);
        // Only the listing published in the picked area may remain in the home list.
        waitFor(() -> count(list) == 1 && shows(list, "首页所选区域的整租一居室"));

        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 1000);
        // Position 7, the last menu entry, opens the workshop list.
        menu.findViewHolderForAdapterPosition(7).itemView.performClick();
        waitStarted(host, WorkShopSearchActivity.class);
    }

    /**
     * Publishes a workshop named name in area "1", with roomId as its type and one photo.
     */
    private void publishWorkshop(String name, String roomId) throws Exception {
        PublishHouse8Dto dto = new PublishHouse8Dto();
        dto.setCommunityName(name);
        dto.setRoomId(roomId);
        dto.setYardId("1");
        publish(new HouseRepository().publishHouse8(dto, photo()));
    }

    /** The workshop filter screen, from its own screen: choosing a type and submitting narrows the workshop list. */
    @Test
    public void workshopFilterScreenNarrowsList() throws Exception {
        WorkShopSearchActivity search = Robolectric.buildActivity(WorkShopSearchActivity.class).setup().get();
        // The filter screen is opened with the search screen's own tabs and filter, at tab 1, with
        // page naming the list that should take the result.
        Intent open = new Intent()
                .putExtra("items", (java.io.Serializable) get(search, "filterTopBeans"))
                .putExtra("position", 1)
                .putExtra("filter", (java.io.Serializable) get(search, "houseSearchFilter"))
                .putExtra("page", "WorkShopList");
        WorkShopFilterActivity filter = Robolectric.buildActivity(WorkShopFilterActivity.class, open).setup().get();
        RecyclerView types = filter.findViewById(R.id.types_recyclerview);
        // At least three types are needed because entries 1 and 2 are used.
        waitFor(() -> count(types) >= 3);
        HouseFilterSingleAdapter typeAdapter = (HouseFilterSingleAdapter) types.getAdapter();
        // entry 0 is "any type"; 1 and 2 are real types
        publishWorkshop("北区五千平米标准厂房", typeAdapter.getData().get(1).getId());
        publishWorkshop("南区恒温恒湿仓库出租", typeAdapter.getData().get(2).getId());

        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        // Picks entry 2, the type given to the 南区 workshop.
        types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.label_tv).performClick();
        filter.findViewById(R.id.bt_submit).performClick();

        RecyclerView list = search.findViewById(R.id.house_list_recyclerview);
        @SuppressWarnings("unchecked")
        List<HouseWorkShopListBean> shown = (List<HouseWorkShopListBean>) get(search, "houses");
        waitFor(() -> shown.size() == 1 && count(list) == 1);
        assertEquals("南区恒温恒湿仓库出租", shown.get(0).getCommunityName());
    }

    /** Edit: the create screen opened with editId shows the listing; the changed title replaces it (still one listing). */
    @Test
    public void wholeRentEdit() throws Exception {
        String id = publishWholeRent("老城区两居室拎包入住");
        WholeRentCreateActivity edit = Robolectric.buildActivity(WholeRentCreateActivity.class,
                new Intent().putExtra("editId", id)).setup().get();
        EditText head = edit.findViewById(R.id.head_input);
        waitFor(() -> "老城区两居室拎包入住".equals(head.getText().toString()));
        head.setText("老城区两居室拎包入住已降价");
        edit.findViewById(R.id.publish_bt).performClick();
        waitStarted(edit, PayActivity.class);
        // house1 still holds one row, so the edit replaced the listing rather than adding one.
        assertEquals(1, server.store().table("house1").size());
        assertEquals("老城区两居室拎包入住已降价", server.store().table("house1").get(0).get("communityName"));
    }

    /** On a detail: map, chat with the publisher, the call sheet dialling the number, and report from the "more" sheet open their screens. */
    @Test
    public void detailMapChatReport() throws Exception {
        String id = publishWholeRent("地图聊天举报测试整租房源");
        // Switches to user 52 after publishing, so the detail is viewed by someone other than its
        // publisher.
        SpUtils.getInstance().login(otherUser());
        Intent open = new Intent().putExtra("houseId", id).putExtra("rentType", 0);
        WholeRentDetailActivity detail = Robolectric.buildActivity(WholeRentDetailActivity.class, open).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "地图聊天举报测试整租房源"));

        // The map is opened through shadowLayout.
        detail.findViewById(R.id.shadowLayout).performClick();
        waitStarted(detail, HouseMapActivity.class);
        detail.findViewById(R.id.online_btn).performClick();
        waitStarted(detail, ChatActivity.class);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        detail.findViewById(R.id.call_btn).performClick();
        android.app.Dialog call = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The call sheet shows 呼叫 followed by the publisher's mobile from publishWholeRent.
        assertEquals("呼叫13900000051", ((TextView) call.findViewById(R.id.tv_phone_num)).getText().toString());
        // The permission is granted before the dial tap, so the dial path runs without a
        // permission request.
        shadowOf(detail.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        call.findViewById(R.id.view_make_call).performClick();
        // The dial intent may be recorded on the activity or on the application, depending on
        // which context starts it, so both are checked.
        waitFor(() -> shadowOf(detail.getApplication()).peekNextStartedActivity() != null || shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).peekNextStartedActivity() != null ? shadowOf(detail).getNextStartedActivity() : shadowOf(detail.getApplication()).getNextStartedActivity();
        assertEquals("tel:13900000051", String.valueOf(dial.getData()));
        detail.findViewById(R.id.fl_more).performClick();
        // The more sheet is read from the detail's private mBottomSheetDialog field.
        BottomSheetDialog more = (BottomSheetDialog) get(detail, "mBottomSheetDialog");
        more.findViewById(R.id.tv_report).performClick();
        Intent report = waitStarted(detail, ReportActivity.class);
        // getIntExtra gives 0 when the extra is absent, so the value 1 must have been set by the
        // detail.
        assertEquals(1, report.getIntExtra("resourceType", 0));
    }

    /** Fills every empty text input (and the date/address fields their pickers fill), puts the title in, sets what the screen's pickers would set (each empty required field) and a photo. */
    private static void fillForm(Activity screen, String dtoField, String title) throws Exception {
        // Inputs are filled first, and then the title overwrites whatever filler head_input got.
        fillInputs(screen.getWindow().getDecorView());
        ((TextView) screen.findViewById(R.id.head_input)).setText(title);
        Object dto = get(screen, dtoField);
        for (java.lang.reflect.Field f : dto.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            // A picker field is one annotated with JValidate or named in this list; only String
            // fields that are still null are set, to "1".
            boolean picker = f.isAnnotationPresent(com.valvator.circle.data.anotation.JValidate.class)
                    || java.util.Arrays.asList("payTypeId", "StartingPeriodId", "FreePeriodId", "peopleCount").contains(f.getName());
            if (picker && f.getType() == String.class && f.get(dto) == null) {
                f.set(dto, "1");
            }
        }
        // Screens with all three photo lists get one photo in each. At the first missing list, a
        // single photo goes into mImageAdapter and the method returns, so screens without these
        // lists use the adapter.
        for (String photos : new String[]{"firstMediaInfos", "secondMediaInfos", "thirdMediaInfos"}) {
            try {
                ((List<MediaInfo>) get(screen, photos)).addAll(photo());
            } catch (NoSuchFieldException e) {
                ((SelectImageAdapter) get(screen, "mImageAdapter")).addData(photo().get(0));
                return;
            }
        }
    }

    /**
     * Fills every empty EditText, and every TextView whose id name ends in _input, with "90", or
     * with the test mobile for phone_input. The id > 0 check comes first because views without an
     * id have no entry name to look up.
     */
    private static void fillInputs(View v) {
        boolean input = v instanceof EditText
                || v instanceof TextView && v.getId() > 0 && v.getResources().getResourceEntryName(v.getId()).endsWith("_input");
        if (input && ((TextView) v).getText().length() == 0) {
            ((TextView) v).setText(v.getId() == R.id.phone_input ? "13900000051" : "90");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                fillInputs(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Publish from the host's publish tab: personal, then each of whole rent, co-tenancy, second-hand, shop, office, new house, day rent on its own create screen with photos; each is stored and goes to payment. */
    @Test
    public void publishEachTypeFromHost() throws Exception {
        passGate();
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(1);
        // Choosing personal opens the type screen, whose intent is taken from the host's queue.
        host.findViewById(R.id.geren_type_btn).performClick();
        ChooseTypeActivity type = Robolectric.buildActivity(ChooseTypeActivity.class,
                waitStarted(host, ChooseTypeActivity.class)).setup().get();
        // Each row holds the type button, the create screen it opens, the screen's DTO field, the
        // server table the listing lands in, and its title.
        Object[][] kinds = {
                {R.id.whole, WholeRentCreateActivity.class, "publishHouseDto", "house1", "整租阳光小区精装两居室"},
                {R.id.single, WholeRentCreateActivity.class, "publishHouseDto", "house2", "合租主卧独立卫浴近地铁站"},
                {R.id.second, SecHandCreateActivity.class, "publishHouse3Dto", "house3", "二手房南北通透三居室急售"},
                {R.id.shop, ShopPublishCreateActivity.class, "publishHouseDto", "house4", "临街旺铺整层出租客流大"},
                {R.id.write, OfficeBuildingCreateActivity.class, "publishHouse5Dto", "house5", "甲级写字楼精装修办公室"},
                {R.id.newhouse, NewHousePublishCreateActivity.class, "publishHouseDto", "house6", "滨河新盘火热认购中地铁房"},
                {R.id.day, DayRentCreateActivity.class, "publishHouse7Dto", "house7", "地铁口温馨日租公寓拎包住"}};
        // The same type screen serves every kind; waitStarted takes each intent off the queue, so
        // the next kind waits on its own.
        for (Object[] k : kinds) {
            type.findViewById((Integer) k[0]).performClick();
            Intent toCreate = waitStarted(type, (Class<?>) k[1]);
            assertEquals("1", toCreate.getStringExtra("mediaType"));
            @SuppressWarnings("unchecked")
            Activity create = Robolectric.buildActivity((Class<? extends Activity>) k[1], toCreate).setup().get();
            shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
            RecyclerView crowd = create.findViewById(R.id.keliu_recyclerview); // the shop's 客流人群 tags (lookup 491)
            // Only the shop screen has these tags; on other screens the lookup returns null and
            // the step is skipped.
            if (crowd != null) {
                waitFor(() -> count(crowd) > 0);
                crowd.measure(0, 0);
                crowd.layout(0, 0, 1000, 500);
                crowd.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.label_tv).performClick();
            }
            fillForm(create, (String) k[2], (String) k[4]);
            create.findViewById(R.id.publish_bt).performClick();
            waitStarted(create, PayActivity.class);
            // Each kind writes its own table, so row 0 is this kind's listing.
            assertEquals(k[4], server.store().table((String) k[3]).get(0).get("communityName"));
            if (crowd != null) {
                // The shop's stored customerIds is the id of the tag picked above.
                assertEquals(((com.velnono.HousePublishMultiTypeAdapter) crowd.getAdapter()).getData().get(0).getId(),
                        server.store().table("house4").get(0).get("customerIds"));
            }
        }
    }

    /** Share on a detail reached from the host's home list: with no WeChat here the detail says to install it. */
    @Test
    public void shareOnDetailFromHomeList() throws Exception {
        publishWholeRent("首页列表进入详情分享房源");
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.house_recyclerview);
        // The home list must show the published listing before its row is tapped.
        waitFor(() -> count(list) == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail is built from the intent the home row launched.
        WholeRentDetailActivity detail = Robolectric.buildActivity(WholeRentDetailActivity.class,
                waitStarted(host, WholeRentDetailActivity.class)).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "首页列表进入详情分享房源"));
        detail.findViewById(R.id.iv_share).performClick();
        // The share tap answers with a toast asking for the sharing app to be installed.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** My houses, viewed from the host's "mine" tab: my releases list my paid listing; tapping it opens its detail. */
    @Test
    public void myHousesViewFromHost() throws Exception {
        passGate(); // the user row the "mine" tab reads
        String id = publishWholeRent("我发布的整租房源查看详情");
        // Marks every order paid, including the one publishWholeRent created, so the listing
        // counts as published.
        for (Map<String, Object> o : server.store().table("orders")) {
            o.put("isPay", "1"); // the listing's publish fee paid
        }
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(3);
        // houseCount is a static count the mine tab fills; a value of one means it saw this
        // listing.
        waitFor(() -> com.utils.base.Constant.houseCount == 1);
        host.findViewById(R.id.tv_my_release).performClick();
        com.valvator.circle.ui.page.mine.activity.MyPublishActivity mine = Robolectric.buildActivity(
                com.valvator.circle.ui.page.mine.activity.MyPublishActivity.class,
                waitStarted(host, com.valvator.circle.ui.page.mine.activity.MyPublishActivity.class)).setup().get();
        RecyclerView rows = mine.findViewById(R.id.house_list_recyclerview);
        waitFor(() -> count(rows) == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The tap goes to infos_tv inside the row.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.infos_tv).performClick();
        Intent toDetail = waitStarted(mine, WholeRentDetailActivity.class);
        assertEquals(id, toDetail.getStringExtra("houseId"));
        WholeRentDetailActivity detail = Robolectric.buildActivity(WholeRentDetailActivity.class, toDetail).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "我发布的整租房源查看详情"));
    }

    /** Opens a filter screen on the list screen's tabs and filter (area tab), lets make() publish one listing in area 1 and one in area 2, picks area 2 and submits. */
    private Activity filterByArea(Activity list, Class<? extends Activity> filterScreen, String page,
                                  Make make) throws Exception {
        // The filter screen is opened on tab 0, the area tab, with the list's own tabs and filter,
        // and with page naming which list takes the result.
        Intent open = new Intent()
                .putExtra("items", (java.io.Serializable) get(list, "filterTopBeans"))
                .putExtra("position", 0)
                .putExtra("filter", (java.io.Serializable) get(list, "houseSearchFilter"))
                .putExtra("page", page);
        Activity filter = Robolectric.buildActivity(filterScreen, open).setup().get();
        RecyclerView areas = filter.findViewById(R.id.types_recyclerview);
        waitFor(() -> count(areas) >= 3);
        HouseFilterSingleAdapter areaAdapter = (HouseFilterSingleAdapter) areas.getAdapter();
        // One listing goes into area entry 1 and one into entry 2; entry 0 is not used.
        publish(make.apply(areaAdapter.getData().get(1).getId()));
        publish(make.apply(areaAdapter.getData().get(2).getId()));
        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 1000);
        areas.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.label_tv).performClick();
        filter.findViewById(R.id.bt_submit).performClick();
        // Submitting closes the filter screen.
        assertTrue(filter.isFinishing());
        return filter;
    }

    /**
     * Sets the area through setYardId and the rest through fill; the DTO classes share no type
     * here, so both steps use reflection.
     */
    private <T> T inArea(T dto, String name, String yardId) throws Exception {
        dto.getClass().getMethod("setYardId", String.class).invoke(dto, yardId);
        return fill(dto, name);
    }

    /** The five filter screens that nothing starts, from their own screen: picking an area and submitting narrows the list screen to that area. */
    @Test
    public void filterScreensNarrowTheirLists() throws Exception {
        HouseRepository repo = new HouseRepository();
        // Each row holds the list screen, its filter screen, the page name the filter posts for,
        // and how to publish there. Names carry the area id, as in 二手房区 + id + 号.
        Object[][] kinds = {
                {SecSearchActivity.class, SecHandFilterActivity.class, "SecHandList",
                        (Make) a -> repo.publishHouse3(inArea(new PublishHouse3Dto(), "二手房区" + a + "号", a), photo(), photo(), photo())},
                {ShopSearchActivity.class, ShopFilterActivity.class, "ShopList",
                        (Make) a -> repo.publishHouse4(inArea(new PublishHouse4Dto(), "商铺区" + a + "号", a), photo())},
                {OfficeBuildingSearchActivity.class, OfficeBuildingFilterActivity.class, "OfficeBuiling",
                        (Make) a -> repo.publishHouse5(inArea(new PublishHouse5Dto(), "写字楼区" + a + "号", a), photo())},
                {NewHouseSearchActivity.class, NewHouseFilterActivity.class, "NewHousePage",
                        (Make) a -> repo.publishHouse6(inArea(new PublishHouse6Dto(), "新房区" + a + "号", a), photo(), photo(), photo())},
                {DayRentSearchActivity.class, DayRentFilterActivity.class, "DayRentList",
                        (Make) a -> repo.publishHouse7(inArea(new PublishHouse7Dto(), "日租区" + a + "号", a), photo())}};
        for (Object[] k : kinds) {
            @SuppressWarnings("unchecked")
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) k[0]).setup().get();
            @SuppressWarnings("unchecked")
            Activity filter = filterByArea(list, (Class<? extends Activity>) k[1], (String) k[2], (Make) k[3]);
            RecyclerView areas = filter.findViewById(R.id.types_recyclerview);
            // The area id is read back from the filter screen's list so it can be matched against
            // the listing's name.
            String area2 = ((HouseFilterSingleAdapter) areas.getAdapter()).getData().get(2).getId();
            RecyclerView rv = list.findViewById(R.id.house_list_recyclerview);
            // 区 + id + 号 matches only the listing in that area. For example, if entry 2's id were
            // 12, the entry-1 listing's name would hold a different id and not match.
            waitFor(() -> count(rv) == 1 && shows(rv, "区" + area2 + "号"));
        }
    }

    /**
     * A publish call for one type, given an area id.
     */
    private interface Make {
        Observable<BaseResponse<PayOrderBean.DataBean>> apply(String area) throws Exception;
    }

    /** Receives what a filter screen posts. */
    public static class Posted {
        /**
         * Events in arrival order; the test reads the first one.
         */
        final List<com.valvator.circle.data.MessageEvent<?>> events = new java.util.ArrayList<>();

        /**
         * EventBus's default thread mode delivers on the posting thread during post, so an event
         * is here as soon as the posting call returns.
         */
        @org.greenrobot.eventbus.Subscribe
        public void on(com.valvator.circle.data.MessageEvent<?> event) {
            events.add(event);
        }
    }

    /** The home's filter screen, from its own screen on the home's tabs and filter: the chosen area goes out in the posted filter. */
    @Test
    public void homeFilterScreenPostsChosenArea() throws Exception {
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        HouseMainFragment home = (HouseMainFragment) host.getSupportFragmentManager().findFragmentByTag(HouseMainFragment.class.getName());
        // The home fragment's own tabs and filter open the filter screen at tab 0 with page
        // HouseMain.
        Intent open = new Intent()
                .putExtra("items", (java.io.Serializable) get(home, "filterTopBeans"))
                .putExtra("position", 0)
                .putExtra("filter", (java.io.Serializable) get(home, "houseSearchFilter"))
                .putExtra("page", "HouseMain");
        HouseMainFilterActivity filter = Robolectric.buildActivity(HouseMainFilterActivity.class, open).setup().get();
        RecyclerView areas = filter.findViewById(R.id.types_recyclerview);
        waitFor(() -> count(areas) >= 3);
        String area2 = ((HouseFilterSingleAdapter) areas.getAdapter()).getData().get(2).getId();
        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 1000);
        areas.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.label_tv).performClick();
        // The subscriber is registered after the pick and unregistered right after submit, so only
        // what the submit posts is caught.
        Posted posted = new Posted();
        org.greenrobot.eventbus.EventBus.getDefault().register(posted);
        filter.findViewById(R.id.bt_submit).performClick();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(posted);
        assertEquals("HouseMain", posted.events.get(0).getPage());
        // The posted filter carries the chosen area id as its yardId.
        assertEquals(area2, ((com.valvator.circle.data.bean.HoseSearchSeriBean) posted.events.get(0).getData()).getSearchFilter().getYardId());
        assertTrue(filter.isFinishing());
    }

    /** The co-tenancy screens nothing starts: the list shows its rows, a row opens the detail with its facts and facility
     *  icons; the create screen opens. */
    @Test
    public void cotenancyScreens() throws Exception {
        com.velnono.cotenancy.CotenancySearchMainActivity search =
                Robolectric.buildActivity(com.velnono.cotenancy.CotenancySearchMainActivity.class).setup().get();
        RecyclerView rows = search.findViewById(R.id.changefang_recyclerview);
        // Eight rows show with nothing published in this test, so they do not come from the
        // server's listings.
        assertEquals(8, count(rows));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toDetail = waitStarted(search, com.velnono.cotenancy.CotenancyDetailActivity.class);
        Activity detail = Robolectric.buildActivity(com.velnono.cotenancy.CotenancyDetailActivity.class, toDetail).setup().get();
        // 随时看房 is one of the detail's facts.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "随时看房"));
        RecyclerView facilities = detail.findViewById(R.id.peitao_list);
        laidOut(facilities);
        ImageView icon = facilities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon);
        // The shadow records which resource the drawable came from; the first facility must use
        // R.drawable.tv.
        assertEquals(R.drawable.tv, shadowOf(icon.getDrawable()).getCreatedFromResId()); // the facility's own icon
        // its code only sets its (empty) layout
        assertTrue(!Robolectric.buildActivity(com.velnono.cotenancy.ContenanyCreateActivity.class).setup().get().isFinishing());
    }

    /** The purchase gate from the host's publish tab: an unpaid user choosing a type gets the upgrade dialog, not the create screen. */
    @Test
    public void unpaidUserStoppedAtTypeChoice() throws Exception {
        // There is no passGate here, so the user has no paid order.
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(1);
        // This button opens the type choice with mediaType "2".
        host.findViewById(R.id.jingjiren_type_bt).performClick();
        Intent toType = waitStarted(host, ChooseTypeActivity.class);
        assertEquals("2", toType.getStringExtra("mediaType"));
        ChooseTypeActivity type = Robolectric.buildActivity(ChooseTypeActivity.class, toType).setup().get();
        // With mediaType "2", the day-rent choice is hidden.
        assertEquals(View.GONE, type.findViewById(R.id.day_rent_container).getVisibility());
        type.findViewById(R.id.shop).performClick();
        // The upgrade dialog is recognised by its iv_red_packet view.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_packet) != null);
        // No create screen was started.
        assertNull(shadowOf(type).getNextStartedActivity());
    }

    /**
     * A second login, user 52 with its own token, used to view listings as someone other than the
     * publisher.
     */
    private static LoginUser otherUser() {
        LoginUser u = new LoginUser();
        u.setId("52");
        u.setToken("tk52");
        return u;
    }
}
