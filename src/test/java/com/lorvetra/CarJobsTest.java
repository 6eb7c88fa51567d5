/*
 * Runs the car module's user flows (second-hand cars, new cars, agency offers) under Robolectric
 * against a local BackendServer. Each test gets a fresh server, and its address reaches the app
 * through the "circle.baseUrl" system property. Tests seed data either through CarRepository,
 * using answer() to get the new record's id, or by writing rows straight into server.store()
 * tables. They then build activities, click through the screens and poll with await(), which keeps
 * pumping the main looper while background calls finish. Results are checked both in adapter data
 * and in the server's tables. setUp and tearDown own the shared state: the server, the logged-in
 * user "7" in SpUtils, and the TestBackend answer-ordering flag.
 */
package com.lorvetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnono.secondhand.AddPicActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvetra.activity.CarDetailActivity;
import com.lorvetra.activity.CarListActivity;
import com.lorvetra.activity.CarMainActivity;
import com.lorvetra.activity.CarPublishActivity;
import com.lorvetra.activity.ChooseStatusActivity;
import com.lorvetra.activity.DaiBanActivity;
import com.lorvetra.activity.DaiBanDetailActivity;
import com.lorvetra.activity.DaiBanListActivity;
import com.lorvetra.activity.NewCarDetailActivity;
import com.lorvetra.activity.NewCarListActivity;
import com.lorvetra.activity.NewCarPublishActivity;
import com.lorvetra.entity.CarMainEntity;
import com.lorvetra.entity.PublishDaiBanDto;
import com.lorvetra.entity.PublishNewCarDto;
import com.lorvetra.entity.PublishSecCarDto;
import com.lorvetra.entity.SecCarFilterBean;
import com.lorvetra.fragment.CarSaleFragment;
import com.lorvetra.fragment.MyCarFragment;
import com.common.PayActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.talredor.bean.PayOrderBean;
import com.valvator.circle.R;
import com.valvator.circle.TestBackend;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.utils.SpUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * 二手车/新车/车辆代办的各项工作，经由模块自己的页面和 CarRepository，对着本机的后端替身运行。
 */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {
    /**
     * A new server is created for every test and stopped in tearDown; tests that stop it early use
     * that to make every network call fail.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TestBackend.resetPickerGuard();
        // Port 0 is passed and the real port is read back with getPort() when the base URL is
        // built, so parallel or repeated runs do not clash on a fixed port.
        server = new BackendServer(0);
        server.start();
        // This must be set before any activity or CarRepository call builds a request, which is
        // why it happens in setUp rather than inside the tests.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        // User id "7" is the same id that passGate writes into the orders and users rows, so the
        // server matches those rows to this login.
        LoginUser user = new LoginUser();
        user.setId("7");
        user.setToken("t7");
        SpUtils.getInstance().login(user);
    }

    @After
    public void tearDown() {
        // The property is cleared so the next setUp installs the new server's port rather than
        // reusing a stale one.
        server.stop();
        System.clearProperty("circle.baseUrl");
        // Tests that switch strict answer ordering on never switch it off themselves; resetting
        // here keeps it from leaking into the next test.
        TestBackend.answersInOrder(false);
    }

    /**
     * Polls the condition for up to ten seconds. Each round sleeps 20 ms so network threads can
     * progress, then idles the main looper so their posted callbacks run. A condition that is
     * already true returns without idling. On timeout the failure message includes the latest
     * toast, which usually carries the app's error text.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the server; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<MediaInfo> photo() throws Exception {
        // The file holds three arbitrary bytes rather than a real image; it only needs to exist so
        // the upload has something to send.
        File f = File.createTempFile("car", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        // The singleton list is copied into an ArrayList so the callee receives a mutable list.
        return new ArrayList<>(Collections.singletonList(MediaInfo.newPathMediaInfo(f.getPath())));
    }

    /**
     * Subscribes to a publish call and waits for its success callback, then returns the record's
     * resourceId as a string. Later tests use that value as the carId or editId extra. If the call
     * fails, onSuccess never runs and await fails after ten seconds with the last toast.
     */
    private static String answer(io.reactivex.Observable<?> call) throws InterruptedException {
        AtomicReference<PayOrderBean.DataBean> order = new AtomicReference<>();
        RetrofitUtil.execute2((io.reactivex.Observable) call, new SObserver<PayOrderBean.DataBean>() {
            @Override
            public void onSuccess(PayOrderBean.DataBean dataBean) {
                order.set(dataBean);
            }
        });
        await(() -> order.get() != null);
        return String.valueOf(order.get().getResourceId());
    }

    private static PublishSecCarDto secCar(String name, String cid, String price) {
        // Builds the smallest second-hand car the repository call accepts. mediaType "1" is the
        // value the personal publisher path passes, as choosePublisherType asserts. Tests vary
        // only the name, cid and price, because those are what the list filters act on.
        PublishSecCarDto dto = new PublishSecCarDto();
        dto.setCarName(name);
        dto.setCid(cid);
        dto.setSalePrice(price);
        dto.setBrandId("1");
        dto.setMediaType("1");
        dto.setRelUser("王先生");
        dto.setMobile("13800000000");
        dto.setLatitude("37.8");
        dto.setLongitude("112.5");
        return dto;
    }

    /** ButterKnife 的防连点在主线程空闲后才放开下一次点击 */
    private static void click(View view) {
        // Idling before the click releases the previous click's debounce. Idling after it runs
        // whatever the click posted, such as dialogs or started activities.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<?> listed(RecyclerView list) {
        // Reads the adapter's backing data rather than the visible child views, so counts include
        // rows that were never laid out. It assumes the list's adapter is a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** 车辆首页（CarMainActivity）的买车页：三个入口打开二手车、新车、代办列表。 */
    @Test
    public void buyCarTabOpensTheThreeLists() {
        CarMainActivity host = Robolectric.buildActivity(CarMainActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity started by the click just before it.
        click(host.findViewById(R.id.sec_car_btn));
        assertEquals(CarListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host.findViewById(R.id.new_car_btn));
        assertEquals(NewCarListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host.findViewById(R.id.dai_ban_btn));
        assertEquals(DaiBanListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** 发布身份（“我的”里进的 ChooseStatusActivity 也放发布页）：个人直接发二手车（mediaType 1）；车商在二手车、新车、代办里选。 */
    @Test
    public void choosePublisherType() {
        ChooseStatusActivity host = Robolectric.buildActivity(ChooseStatusActivity.class).setup().get();
        // Idling lets the activity's fragment finish attaching before its buttons are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // A kind of -1 means no type dialog is expected; the personal button opens the second-hand
        // form directly and carries mediaType "1".
        Intent next = publishTab(host, R.id.geren_type_btn, -1);
        assertEquals(CarPublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("mediaType"));
        assertEquals(NewCarPublishActivity.class.getName(), publishTab(host, R.id.jingjiren_type_bt, 1).getComponent().getClassName());
    }

    /** 发布页（CarSaleFragment）上选身份（车商时再选类型），返回它要打开的发布界面。 */
    private static Intent publishTab(android.app.Activity host, int who, int kind) {
        // A kind below zero skips the dialog. Otherwise it clicks list item index kind in the
        // latest AlertDialog, passing a null view with position and id both equal to kind. Index 1
        // leads to NewCarPublishActivity and index 2 to DaiBanActivity, as the tests assert. The
        // returned intent is removed from the started-activity queue.
        click(host.findViewById(who));
        if (kind >= 0) {
            androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            d.getListView().performItemClick(null, kind, kind);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(host).getNextStartedActivity();
    }

    /** 车辆首页底栏点“发布”，到 CarSaleFragment 选身份，打开发布界面。 */
    private static <T extends android.app.Activity> T openPublishScreen(Class<T> screen, int who, int kind) {
        // Walks the real route into a publish form: home screen, bottom-bar index 1,
        // CarSaleFragment, then the chosen button. The final screen is built from the intent that
        // was actually fired, so its extras, such as mediaType, reach the form unchanged.
        CarMainActivity host = Robolectric.buildActivity(CarMainActivity.class).setup().get();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(1);
        // The idle lets the fragment transaction triggered by the tab switch commit before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.findFragment(CarSaleFragment.class).isVisible());
        Intent next = publishTab(host, who, kind);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** 测试把一个订单标成已支付：发布门槛放行。 */
    private void passGate() {
        // Seeds a paid order for user "7" and a user row with a mobile number, and stores the same
        // mobile in SpUtils. Tests that publish through the full second-hand or new-car form call
        // this first. publishGateStopsAnUnpaidUser shows the dialog that appears without it.
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", "7");
        paid.put("isPay", "1");
        server.store().table("orders").add(paid);
        Map<String, Object> me = new HashMap<>();
        me.put("id", "7");
        me.put("mobile", "13800000007");
        server.store().table("users").add(me);
        SpUtils.getInstance().setMobile("13800000007");
    }

    private static MediaInfo pic(String ext) throws Exception {
        // The caller chooses the extension so that later checks can tell photos apart by the
        // suffix of their URL.
        File f = File.createTempFile("car", ext);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return MediaInfo.newPathMediaInfo(f.getPath());
    }

    private static ArrayList<MediaInfo> list(MediaInfo m) {
        return new ArrayList<>(Collections.singletonList(m));
    }

    /** 点照片格子进选图页（AddPicActivity），选图页把照片交回这一格。 */
    private static void putPhoto(android.app.Activity screen, int slot, MediaInfo photo) {
        // Simulates the photo picker for one slot. The measure and layout calls make the
        // RecyclerView create view holders; without them findViewHolderForAdapterPosition returns
        // null. The picker intent must carry selectType equal to the slot. The result then goes
        // back with AddPicActivity.REsult_Code and the chosen file under "imgs".
        RecyclerView slots = screen.findViewById(R.id.upload_list_recyclerview);
        slots.measure(0, 0);
        slots.layout(0, 0, 1000, 2000);
        slots.findViewHolderForAdapterPosition(slot).itemView.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(slot, pick.getIntExtra("selectType", -1));
        shadowOf(screen).receiveResult(pick, AddPicActivity.REsult_Code, new Intent().putExtra("selectType", slot).putExtra("imgs", list(photo)));
    }

    /** 各个选择器（品牌、车型、区域、日期、地图……）选完后写进发布对象的值 */
    private static final String[] PICKED = {"brandId", "1", "carSizeTypeId", "413", "colorId", "1", "licensePlateDate", "2018-05",
            "licensePlateFromId", "1", "mileageNum", "6", "gearCount", "1", "is4S", "1", "isContainTransferFee", "1", "isMortgage", "0",
            "compulsoryDate", "2027-05", "busiInsuranceDate", "2027-05", "checkDate", "2027-05", "cid", "2", "outPutId", "1",
            "inAirTypeId", "1", "energyId", "1", "structrureId", "1", "driveId", "1", "gearBoxId", "1", "outputLevelId", "1",
            "seatCount", "5", "specialIds", "1", "carDesc", "车况很好", "watchAddress", "南内环街1号", "latitude", "37.8", "longitude", "112.5",
            "itemLongth", "4700", "itemWidth", "1800", "itemHeight", "1450", "axleSpace", "2700", "curbWeight", "1500"};

    private static <T> T picked(T dto) throws Exception {
        // Walks PICKED in name/value pairs (even index holds the field name, odd index holds the
        // value) and writes each value by reflection. This stands in for driving every picker
        // dialog. getDeclaredField only sees the object's own class, so inherited fields are
        // skipped along with absent ones. A field that exists but is not a String makes f.set
        // throw IllegalArgumentException, which is not caught. The same object is returned so
        // calls can be chained.
        for (int i = 0; i < PICKED.length; i += 2) {
            try {
                java.lang.reflect.Field f = dto.getClass().getDeclaredField(PICKED[i]);
                f.setAccessible(true);
                f.set(dto, PICKED[i + 1]);
            } catch (NoSuchFieldException e) {
                // 这一类发布对象没有这一项
            }
        }
        return dto;
    }

    private static Object field(Object target, String name) throws Exception {
        // Reads a private field by name on the runtime class; a missing field throws
        // NoSuchFieldException and fails the test.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static String url(Object mediaList) {
        // Returns the URL of the first entry in a photo slot's list; it throws if the slot is
        // empty.
        return ((List<MediaInfo>) mediaList).get(0).getUrl();
    }

    /** 发布按钮有防连点：让时间走过去再点 */
    private static void publishAgain(android.app.Activity screen) {
        // Advancing the main looper's clock by two seconds lets a second press on the publish
        // button get past its debounce.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(screen.findViewById(R.id.publish_bt));
    }

    private static void awaitPay(android.app.Activity screen) throws InterruptedException {
        // peekNextStartedActivity leaves the queue untouched while polling. Only the head of the
        // queue is checked, so an earlier start that was never consumed makes this wait time out.
        await(() -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Consumes the PayActivity intent so later assertions on started activities do not see it.
        shadowOf(screen).getNextStartedActivity();
    }

    /** 个人从发布页发二手车：没传照片时提示，三格照片传上后保存并去支付。 */
    @Test
    public void publishSecondHandCarFromPublishTab() throws Exception {
        passGate();
        CarPublishActivity screen = openPublishScreen(CarPublishActivity.class, R.id.geren_type_btn, -1);
        ((EditText) screen.findViewById(R.id.name_input)).setText("大众朗逸2018款自动舒适版");
        ((EditText) screen.findViewById(R.id.description_input)).setText("一手车，按时保养");
        ((CarInputWidget) screen.findViewById(R.id.lianxiren_input)).setInputValue("王先生");
        ((CarInputWidget) screen.findViewById(R.id.lianxifangshi_input)).setInputValue("13800000000");
        ((CarInputWidget) screen.findViewById(R.id.licheng_input)).setInputValue("6");
        ((CarInputWidget) screen.findViewById(R.id.jiage_input)).setInputValue("6.5");
        // The displacement picker is opened only to check the options it offers; the dialog is
        // dismissed without choosing, and picked() supplies the values instead.
        click(screen.findViewById(R.id.pailiang_choose)); // 排量 offers displacements
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[1.0L以下, 1.0-1.6L, 1.6-2.0L, 2.0-3.0L, 3.0L以上]", java.util.Arrays.toString(
                column(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDisplayedValues()));
        ShadowDialog.getLatestDialog().dismiss();
        // Reflection fills the form's publishDto with every picker-driven value, so the only thing
        // still missing is photos.
        picked(field(screen, "publishDto"));
        click(screen.findViewById(R.id.publish_bt));
        // The first publish has no photos, so it must stop with the exterior-photo toast and save
        // nothing.
        await(() -> "请上传车外部照片".equals(ShadowToast.getTextOfLatestToast()));

        // Each slot gets a different extension (.png, .jpg, .jpeg), which lets the edit test check
        // that photos return to their own slots.
        putPhoto(screen, 0, pic(".png"));
        putPhoto(screen, 1, pic(".jpg"));
        putPhoto(screen, 2, pic(".jpeg"));
        // publishAgain is needed here because the publish button was pressed moments earlier.
        publishAgain(screen);
        awaitPay(screen);
        // Only one car was saved, so row 0 is this test's car; mediaType "1" confirms the personal
        // path was taken.
        Map<String, Object> row = server.store().table("secCar").get(0);
        assertEquals("大众朗逸2018款自动舒适版", row.get("carName"));
        assertEquals("1", row.get("mediaType"));
    }

    /** 选择器的第一列 */
    private static android.widget.NumberPicker column(View v) {
        // Depth-first search that returns the first NumberPicker in child order, or null when the
        // tree has none. A leaf that is neither a NumberPicker nor a ViewGroup ends the loop at
        // once and yields null.
        if (v instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.NumberPicker found = column(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 没有已支付订单的用户点发布：门槛挡住，弹出升级提示，不保存。 */
    @Test
    public void publishGateStopsAnUnpaidUser() throws Exception {
        // passGate is not called, so the server holds no paid order for user "7".
        CarPublishActivity screen = openPublishScreen(CarPublishActivity.class, R.id.geren_type_btn, -1);
        click(screen.findViewById(R.id.publish_bt));
        // The dialog is waited for without filling any field or adding photos. The empty secCar
        // table confirms nothing was saved.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.store().table("secCar").isEmpty());
    }

    /** 编辑二手车：外部、内部、行驶证照片回到各自的格子，详情的车内照片是内部那张；改标题提交仍是同一条。 */
    @Test
    public void editSecondHandCarKeepsPhotoSlots() throws Exception {
        // Seeds the car through the repository with one photo per slot, each with a different
        // extension, so that slot order can be checked after loading.
        String id = answer(new CarRepository().publishSecCar(picked(secCar("大众朗逸2018款自动舒适版", "2", "6.5")),
                list(pic(".png")), list(pic(".jpg")), list(pic(".jpeg"))));
        CarPublishActivity edit = Robolectric.buildActivity(CarPublishActivity.class,
                new Intent().putExtra("editId", id)).setup().get();
        EditText name = edit.findViewById(R.id.name_input);
        await(() -> name.getText().toString().contains("朗逸"));
        // The first, second and third slot lists must hold the .png, .jpg and .jpeg files
        // respectively.
        assertTrue(url(field(edit, "firstMediaInfos")).endsWith(".png"));
        assertTrue(url(field(edit, "secondMediaInfos")).endsWith(".jpg"));
        assertTrue(url(field(edit, "thirdMediaInfos")).endsWith(".jpeg"));

        name.setText("大众朗逸2018款自动舒适版一手车");
        // Saving an edit still ends at PayActivity. The table keeps one row with the new name, so
        // the edit updated the record rather than adding a second one.
        publishAgain(edit);
        awaitPay(edit);
        assertEquals(1, server.store().table("secCar").size());
        assertEquals("大众朗逸2018款自动舒适版一手车", server.store().table("secCar").get(0).get("carName"));

        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent().putExtra("carId", id)).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.title_tv)).getText().toString().contains("朗逸"));
        // The detail's interior image list must start with the .jpg file, which was sent in the
        // second slot.
        assertTrue(((CarMainEntity) field(detail, "carDetail")).getIncar().get(0).getImg().endsWith(".jpg"));
    }

    /** 分享二手车：这台机器没有微信，提示先安装微信。 */
    @Test
    public void shareSecondHandCar() throws Exception {
        // Seeds a car and opens its detail screen, then waits for the title to load before
        // pressing share.
        String id = answer(new CarRepository().publishSecCar(secCar("大众朗逸2018款自动舒适版", "2", "6.5"), photo(), photo(), photo()));
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent().putExtra("carId", id)).setup().get();
        await(() -> ((TextView) detail.findViewById(R.id.title_tv)).getText().toString().contains("朗逸"));
        click(detail.findViewById(R.id.iv_share));
        // Robolectric's package manager has no such app installed, so the share tap ends in this
        // toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    /** 车商从发布页发新车：外部、内部照片各一格，保存并去支付；再编辑，照片回到原来的格子，提交仍是同一条。 */
    @Test
    public void publishAndEditNewCarFromPublishTab() throws Exception {
        passGate();
        // Dialog index 1 opens the new-car form. Only two photo slots are filled, and with the
        // gate passed the first publish press goes through.
        NewCarPublishActivity screen = openPublishScreen(NewCarPublishActivity.class, R.id.jingjiren_type_bt, 1);
        ((EditText) screen.findViewById(R.id.name_input)).setText("比亚迪秦PLUS新车到店");
        ((EditText) screen.findViewById(R.id.description_input)).setText("现车充足");
        ((CarInputWidget) screen.findViewById(R.id.lianxiren_input)).setInputValue("李经理");
        ((CarInputWidget) screen.findViewById(R.id.lianxifangshi_input)).setInputValue("13900000000");
        ((CarInputWidget) screen.findViewById(R.id.qibujia_input)).setInputValue("10.9");
        ((CarInputWidget) screen.findViewById(R.id.zhouju_input)).setInputValue("2718");
        ((CarInputWidget) screen.findViewById(R.id.zhuangbeizhiliang_input)).setInputValue("1500");
        picked(field(screen, "publishDto"));
        putPhoto(screen, 0, pic(".png"));
        putPhoto(screen, 1, pic(".jpg"));
        // A plain click works here because the publish button has not been pressed before on this
        // screen.
        click(screen.findViewById(R.id.publish_bt));
        awaitPay(screen);
        // The UI path does not hand back the new id, so it is read from the server's newCar table.
        String id = String.valueOf(server.store().table("newCar").get(0).get("id"));

        NewCarPublishActivity edit = Robolectric.buildActivity(NewCarPublishActivity.class,
                new Intent().putExtra("editId", id)).setup().get();
        EditText name = edit.findViewById(R.id.name_input);
        await(() -> name.getText().toString().contains("比亚迪"));
        // After reloading, the .png and .jpg files must come back in the first and second slots.
        assertTrue(url(field(edit, "firstMediaInfos")).endsWith(".png"));
        assertTrue(url(field(edit, "secondMediaInfos")).endsWith(".jpg"));
        name.setText("比亚迪秦PLUS新车到店现车");
        // The edit must keep a single newCar row with the new name, so it updated the record in
        // place.
        publishAgain(edit);
        awaitPay(edit);
        assertEquals(1, server.store().table("newCar").size());
        assertEquals("比亚迪秦PLUS新车到店现车", server.store().table("newCar").get(0).get("carName"));
    }

    /** 车商从发布页发车辆代办：没有业务图片时提示；从相册选一张后保存并去支付。 */
    @Test
    public void publishAgencyOfferFromPublishTab() throws Exception {
        // Dialog index 2 opens the agency form. passGate is not called here, yet the test still
        // expects to reach PayActivity.
        DaiBanActivity screen = openPublishScreen(DaiBanActivity.class, R.id.jingjiren_type_bt, 2);
        ((EditText) screen.findViewById(R.id.name_input)).setText("代办过户上牌年审");
        ((CarInputWidget) screen.findViewById(R.id.company_name_tv)).setInputValue("顺达车务");
        ((CarInputWidget) screen.findViewById(R.id.lianxiren_input)).setInputValue("赵师傅");
        ((CarInputWidget) screen.findViewById(R.id.lianxifangshi_input)).setInputValue("13700000000");
        ((EditText) screen.findViewById(R.id.description_input)).setText("当天办结");
        // The address and business-scope ids are set directly on publishDto as well, because
        // picked() has no entries for them.
        Object dto = field(screen, "publishDto");
        picked(dto);
        ((PublishDaiBanDto) dto).setAddress("南内环街1号");
        ((PublishDaiBanDto) dto).setBusiIds("249,250");
        click(screen.findViewById(R.id.publish_bt));
        // The toast is read without await, so the missing-image check runs synchronously on the
        // click.
        assertEquals("请上传业务图片", ShadowToast.getTextOfLatestToast());

        // Laying out the image grid creates the holder at position 0, whose click starts the album
        // picker for a result.
        RecyclerView pics = screen.findViewById(R.id.rv_image);
        pics.measure(0, 0);
        pics.layout(0, 0, 1000, 1000);
        pics.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's answer is faked as one LocalMedia under "extra_result_media" with
        // RESULT_OK.
        LocalMedia m = new LocalMedia();
        m.setPath(pic(".png").getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>(Collections.singletonList(m));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        publishAgain(screen);
        awaitPay(screen);
        // The agency offer is saved in the transfer table, and its title comes from the name
        // field.
        assertEquals("代办过户上牌年审", server.store().table("transfer").get(0).get("title"));
    }

    /** 发布两辆二手车（带照片），列表全部列出，关键字筛选只剩一辆，点进详情并收藏。 */
    @Test
    public void browseFilterViewAndCollectSecondHandCars() throws Exception {
        // Only the first id is kept, because only that car is opened later; the second car exists
        // to be filtered out.
        String first = answer(new CarRepository().publishSecCar(secCar("大众朗逸2018款自动舒适版", "2", "6.5"), photo(), photo(), photo()));
        answer(new CarRepository().publishSecCar(secCar("丰田卡罗拉2016款手动版本", "3", "5.2"), photo(), photo(), photo()));

        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.cars_recyclerview);
        // Both cars must be listed before filtering, so the narrowing to one shows the filter's
        // effect.
        await(() -> listed(rv).size() == 2);

        // Posts the keyword filter through EventBus, as the more-filter screen would.
        filterByKeyword("朗逸");
        await(() -> listed(rv).size() == 1);

        // the detail asks for its collect state as it shows; that answer must not land after the collect tap's
        TestBackend.answersInOrder(true);
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent().putExtra("carId", first)).setup().get();
        TextView title = detail.findViewById(R.id.title_tv);
        await(() -> title.getText().toString().contains("朗逸"));
        TextView collect = detail.findViewById(R.id.collect_btn);
        // Waiting for the initial collect state keeps the tap from being overwritten by that
        // earlier answer.
        await(() -> "收藏".contentEquals(collect.getText()));
        click(collect);
        await(() -> "已收藏".contentEquals(collect.getText()));
        // Exactly one collect row shows the tap was sent once and saved.
        assertEquals(1, server.store().table("collects").size());
    }

    /** 更多筛选页发回的筛选条件（二手车列表收 "carList"）：只按关键字 */
    private static void filterByKeyword(String keyword) {
        // The event is addressed to page "carList", the key the second-hand list listens on. It
        // reaches only subscribers registered at posting time, so the list activity must already
        // exist.
        SecCarFilterBean filter = new SecCarFilterBean();
        filter.setKeyword(keyword);
        MessageEvent<SecCarFilterBean> event = new MessageEvent<>();
        event.setPage("carList");
        event.setData(filter);
        EventBus.getDefault().post(event);
    }

    /** 在最近弹出的选择框里点名字是 label 的一项。 */
    private static void choosePop(String label) throws InterruptedException {
        // Waits for the latest popup window, lays out its list and clicks the first item whose
        // label matches. The layout is 1000 by 2000, so an item that does not fit gets no view
        // holder, and reading it throws a NullPointerException. The test fails if no label
        // matches.
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        RecyclerView items = app.getLatestPopupWindow().getContentView().findViewById(R.id.select_recyclerview);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = items.findViewHolderForAdapterPosition(i).itemView;
            if (label.contentEquals(((TextView) item.findViewById(R.id.select_tag_tv)).getText())) {
                click(item);
                return;
            }
        }
        fail("no " + label);
    }

    /** 二手车列表：搜索框搜“丰田”，区域弹窗选城区，价格弹窗选 5-10万，列表一步步变窄。 */
    @Test
    public void searchAreaAndPriceNarrowTheList() throws Exception {
        // Four cars are seeded with cid and price as follows: 101 at 6.5, 102 at 5.2, 101 at 15
        // and 101 at 7. The keyword leaves the three 丰田 cars. The area choice leaves two, which
        // are the two of those three that share cid 101. The 5-10万 price band then leaves only the
        // 7 one, whose name is asserted at the end.
        answer(new CarRepository().publishSecCar(secCar("大众朗逸2018款自动舒适版", "101", "6.5"), photo(), photo(), photo()));
        answer(new CarRepository().publishSecCar(secCar("丰田卡罗拉2016款手动版本", "102", "5.2"), photo(), photo(), photo()));
        answer(new CarRepository().publishSecCar(secCar("丰田凯美瑞2017款自动豪华版", "101", "15"), photo(), photo(), photo()));
        answer(new CarRepository().publishSecCar(secCar("丰田致炫2019款自动领先版", "101", "7"), photo(), photo(), photo()));
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.cars_recyclerview);
        await(() -> listed(rv).size() == 4);

        EditText search = ((com.wuhenzhizao.titlebar.widget.CommonTitleBar) list.findViewById(R.id.titleBar)).getCenterSearchEditText();
        search.setText("丰田");
        // Firing IME_ACTION_SEARCH on the title bar's search field runs the search the same way
        // the keyboard's search key would.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> listed(rv).size() == 3);
        click(list.findViewById(R.id.area_select_btn));
        choosePop("城区");
        await(() -> listed(rv).size() == 2);
        click(list.findViewById(R.id.price_select_btn));
        choosePop("5-10万");
        await(() -> listed(rv).size() == 1);
        assertEquals("丰田致炫2019款自动领先版", ((CarMainEntity) listed(rv).get(0)).getCarName());
    }

    /** 更多筛选：在 CarMainMoreFilterActivity 选车型“中型”并确定，列表只剩这一类。 */
    @Test
    public void moreFilterNarrowsTheList() throws Exception {
        // The two cars differ only in carSizeTypeId (413 and 414), so the size filter is the only
        // thing that can separate them.
        PublishSecCarDto compact = secCar("大众朗逸2018款自动舒适版", "2", "6.5");
        compact.setCarSizeTypeId("413");
        answer(new CarRepository().publishSecCar(compact, photo(), photo(), photo()));
        PublishSecCarDto midsize = secCar("丰田凯美瑞2017款自动豪华版", "2", "12");
        midsize.setCarSizeTypeId("414");
        answer(new CarRepository().publishSecCar(midsize, photo(), photo(), photo()));

        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.cars_recyclerview);
        await(() -> listed(rv).size() == 2);
        click(list.findViewById(R.id.more_select_btn));
        // The filter screen is built from the exact intent the list fired, so its "page" extra of
        // "carList" tells it where to send the chosen conditions.
        Intent more = shadowOf(list).getNextStartedActivity();
        assertEquals("carList", more.getStringExtra("page"));

        com.lorvetra.activity.CarMainMoreFilterActivity filter =
                Robolectric.buildActivity(com.lorvetra.activity.CarMainMoreFilterActivity.class, more).setup().get();
        RecyclerView sizes = filter.findViewById(R.id.chexing_recyclerview);
        // The size options load asynchronously, so the test waits for all four before laying out
        // the list and clicking position 2.
        await(() -> listed(sizes).size() == 4);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 1000, 1000);
        click(sizes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.label_tv));
        click(filter.findViewById(R.id.bt_submit));
        // Only the car with carSizeTypeId 414 remains after submitting.
        await(() -> listed(rv).size() == 1);
        assertEquals("丰田凯美瑞2017款自动豪华版", ((com.lorvetra.entity.CarMainEntity) listed(rv).get(0)).getCarName());
    }

    /** 新车：发布、列表、详情。 */
    @Test
    public void browseAndViewNewCars() throws Exception {
        PublishNewCarDto dto = new PublishNewCarDto();
        dto.setCarName("比亚迪秦PLUS新车到店");
        dto.setRelUser("李经理");
        dto.setMobile("13900000000");
        dto.setLatitude("37.8");
        dto.setLongitude("112.5");
        // Null is passed for the second photo list, so a new car can be published with only the
        // first slot filled.
        String id = answer(new CarRepository().publishNewCar(dto, photo(), null));

        NewCarListActivity list = Robolectric.buildActivity(NewCarListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.cars_recyclerview);
        await(() -> listed(rv).size() == 1);

        NewCarDetailActivity detail = Robolectric.buildActivity(NewCarDetailActivity.class,
                new Intent().putExtra("carId", id)).setup().get();
        TextView title = detail.findViewById(R.id.title_tv);
        await(() -> title.getText().toString().contains("比亚迪"));
        // The address card must start the map screen, whose class is asserted below.
        click(detail.findViewById(R.id.shadowLayout)); // 地址卡片打开地图
        assertEquals(com.velnono.detail.HouseMapActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Opening the same id in edit mode must load the saved name back into the form.
        NewCarPublishActivity edit = Robolectric.buildActivity(NewCarPublishActivity.class,
                new Intent().putExtra("editId", id)).setup().get();
        EditText name = edit.findViewById(R.id.name_input);
        await(() -> name.getText().toString().contains("比亚迪"));
    }

    /** 新车更多筛选：在 NewCarFilterActivity 选车型“中型”并确定，新车列表只剩这一类。 */
    @Test
    public void newCarFilterNarrowsTheList() throws Exception {
        for (String[] car : new String[][]{{"比亚迪秦PLUS新车到店", "413"}, {"丰田凯美瑞2024款新车到店", "414"}}) {
            // picked() sets carSizeTypeId to 413 on every dto, and the next two lines override the
            // name and size, so the cars differ only in those two fields.
            PublishNewCarDto dto = picked(new PublishNewCarDto());
            dto.setCarName(car[0]);
            dto.setCarSizeTypeId(car[1]);
            answer(new CarRepository().publishNewCar(dto, photo(), photo()));
        }
        NewCarListActivity list = Robolectric.buildActivity(NewCarListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.cars_recyclerview);
        await(() -> listed(rv).size() == 2);
        click(list.findViewById(R.id.more_select_btn));
        com.lorvetra.activity.NewCarFilterActivity filter = Robolectric.buildActivity(
                com.lorvetra.activity.NewCarFilterActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView sizes = filter.findViewById(R.id.chexing_recyclerview);
        // As with second-hand cars, the test waits for four size options, clicks position 2 and
        // expects only the 414 car to remain.
        await(() -> listed(sizes).size() == 4);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 1000, 1000);
        click(sizes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.label_tv));
        click(filter.findViewById(R.id.bt_submit));
        await(() -> listed(rv).size() == 1);
        assertEquals("丰田凯美瑞2024款新车到店", ((com.lorvetra.entity.NewCarEntity) listed(rv).get(0)).getCarName());
    }

    /** 车辆代办：发布、列表、详情。 */
    @Test
    public void browseAndViewAgencyOffers() throws Exception {
        PublishDaiBanDto dto = new PublishDaiBanDto();
        dto.setTitle("代办过户上牌年审");
        dto.setComName("顺达车务");
        dto.setRelUser("赵师傅");
        dto.setMobile("13700000000");
        dto.setCid("101");
        dto.setAddress("南内环街1号");
        dto.setLatitude("37.8");
        dto.setLongitude("112.5");
        // Two comma-separated business ids are stored, which is why the detail's scope list must
        // show exactly two items.
        dto.setBusiIds("249,250");
        dto.setBusiDesc("当天办结");
        String id = answer(new CarRepository().publishTransfer(dto, photo()));

        DaiBanListActivity list = Robolectric.buildActivity(DaiBanListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.daiban_recyclerview);
        await(() -> listed(rv).size() == 1);

        DaiBanDetailActivity detail = Robolectric.buildActivity(DaiBanDetailActivity.class,
                new Intent().putExtra("carId", id)).setup().get();
        TextView title = detail.findViewById(R.id.title_tv);
        await(() -> title.getText().toString().contains("过户"));
        RecyclerView scope = detail.findViewById(R.id.yewufanwei_recyclerview);
        assertEquals(2, scope.getAdapter().getItemCount());

        // 编辑：页面读回原值，改标题后提交，仍是同一条
        DaiBanActivity edit = Robolectric.buildActivity(DaiBanActivity.class,
                new Intent().putExtra("editId", id)).setup().get();
        EditText name = edit.findViewById(R.id.name_input);
        // The edit form loads asynchronously, so the test waits for the saved title before
        // changing it.
        await(() -> name.getText().toString().contains("过户"));
        name.setText("代办过户上牌年审违章");
        // A plain click is enough because this edit screen has not pressed publish before. The
        // test waits on the server table rather than on PayActivity.
        click(edit.findViewById(R.id.publish_bt));
        await(() -> server.store().table("transfer").stream().anyMatch(t -> "代办过户上牌年审违章".equals(t.get("title"))));
        // The table is dumped as the failure message, so a duplicate row shows up in full if the
        // edit inserts instead of updating.
        assertEquals(String.valueOf(server.store().table("transfer")), 1, server.store().table("transfer").size());
    }

    /** 代办详情还没载入（服务器连不上）时点收藏：什么也不做。 */
    @Test
    public void collectAgencyOfferBeforeItHasLoaded() throws Exception {
        // Stopping the server before the screen is built means the detail request fails and the
        // screen never has a record loaded.
        server.stop();
        DaiBanDetailActivity detail = Robolectric.buildActivity(DaiBanDetailActivity.class,
                new Intent().putExtra("carId", "1")).setup().get();
        TextView collect = detail.findViewById(R.id.collect_btn);
        // The collect label must stay at its initial text after the tap.
        click(collect);
        assertEquals("收藏", collect.getText().toString());
    }

    /** 编辑二手车：页面读回原值；标题清空时提示必填，不提交。 */
    @Test
    public void editSecondHandCarChecksRequiredName() throws Exception {
        String id = answer(new CarRepository().publishSecCar(secCar("大众朗逸2018款自动舒适版", "2", "6.5"), photo(), photo(), photo()));
        CarPublishActivity edit = Robolectric.buildActivity(CarPublishActivity.class,
                new Intent().putExtra("editId", id)).setup().get();
        EditText name = edit.findViewById(R.id.name_input);
        await(() -> name.getText().toString().contains("朗逸"));

        // With the title cleared, the publish click must stop at the required-field toast.
        name.setText("");
        click(edit.findViewById(R.id.publish_bt));
        // The extra idle runs anything the click posted before the toast is read. The row count
        // stays at one, so nothing new was inserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("标题名称"));
        assertEquals(1, server.store().table("secCar").size());
    }

    /** 我的车辆：列出、刷新、编辑（打开发布页）、删除。 */
    @Test
    public void myCarsListRefreshEditDelete() throws Exception {
        String id = answer(new CarRepository().publishSecCar(secCar("大众朗逸2018款自动舒适版", "2", "6.5"), photo(), photo(), photo()));
        ChooseStatusActivity host = Robolectric.buildActivity(ChooseStatusActivity.class).setup().get();
        // commitNow attaches MyCarFragment synchronously, so its RecyclerView can be found on the
        // next line.
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_layout, MyCarFragment.getInstance()).commitNow();
        RecyclerView rv = host.findViewById(R.id.house_list_recyclerview);
        await(() -> listed(rv).size() == 1);
        // Layout gives the list real child views, so row 0's buttons can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View item = rv.getChildAt(0);
        assertNotNull(item);
        // The row label joins a type tag with the car name, as asserted.
        assertEquals("[二手车] 大众朗逸2018款自动舒适版", ((TextView) item.findViewById(R.id.infos_tv)).getText().toString());
        click(item.findViewById(R.id.refresh_bt));
        await(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));

        // The edit button opens a bottom sheet whose edit entry must start CarPublishActivity with
        // this car's id as "editId".
        click(item.findViewById(R.id.edit_btn));
        com.google.android.material.bottomsheet.BottomSheetDialog editSheet =
                (com.google.android.material.bottomsheet.BottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(editSheet.findViewById(R.id.tv_edit));
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(CarPublishActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getStringExtra("editId"));

        // The sheet is opened again for the delete entry. Deleting goes through a platform
        // AlertDialog confirmation.
        click(item.findViewById(R.id.edit_btn));
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                (com.google.android.material.bottomsheet.BottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_delete));
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The row must vanish from both the server table and the list's adapter data.
        await(() -> server.store().table("secCar").isEmpty());
        await(() -> listed(rv).isEmpty());
    }

    /** 下一页还没回来时换了筛选：那一页不混进新筛选的列表。 */
    @Test
    public void filterChangedWhileTheNextPageLoads() throws Exception {
        answer(new CarRepository().publishSecCar(secCar("大众朗逸2018款自动舒适版", "2", "6.5"), photo(), photo(), photo()));
        // Ten copies of the first row are added with ids 9001 to 9010 and 丰田 names, making eleven
        // cars in all.
        Map<String, Object> first = server.store().table("secCar").get(0);
        for (int i = 1; i <= 10; i++) {
            Map<String, Object> car = new HashMap<>(first);
            car.put("id", String.valueOf(9000 + i));
            car.put("carName", "丰田卡罗拉" + i);
            server.store().table("secCar").add(car);
        }
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.cars_recyclerview);
        // The first page is expected to hold ten of the eleven cars, which leaves a later page
        // still to load.
        await(() -> listed(rv).size() == 10);

        // The next-page request and the filtered reload are made to answer in the order they were
        // sent, so the stale page's answer arrives first.
        TestBackend.answersInOrder(true);
        list.onLoadMore(list.findViewById(R.id.smart_refresh_layout));
        filterByKeyword("朗逸");
        await(() -> listed(rv).stream().anyMatch(c -> ((CarMainEntity) c).getCarName().contains("朗逸")));
        // Once the filtered result is shown, only the single 朗逸 car may be listed; no row from the
        // earlier next-page request may be mixed in.
        assertEquals(1, listed(rv).size());
    }

    /** 服务器不通时列表页不崩，提示错误，列表为空。 */
    @Test
    public void listSurvivesAFailedCall() throws Exception {
        // With the server stopped, the first list request fails.
        server.stop();
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.cars_recyclerview);
        // Any toast counts as the error report; the list must stay empty and the activity must not
        // crash.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(listed(rv).isEmpty());
    }
}
