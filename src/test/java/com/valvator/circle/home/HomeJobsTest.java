/*
 * Drives whole home-module screens under Robolectric against a local BackendServer, built with
 * port 0 and reached through the port getPort reports, with a stored login for user 41. Tests seed
 * rows into the server's store tables, build activities or host fragments, click views, and then
 * poll with waitFor, which idles the main looper until a condition holds or ten seconds pass.
 * Screens a tap starts are read off Robolectric's started-activity queues and built from their
 * intents; drain and opened keep earlier intents from being mistaken for the current one. Several
 * checks read the store tables back, or call the API service directly, to confirm what the screens
 * sent.
 */
package com.valvator.circle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.velnono.secondhand.AddPicActivity;
import com.valvator.circle.bridge.HomeViewModel;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.MainActivity;
import com.valvator.circle.ui.page.HomeFragment;
import com.valvator.circle.ui.page.MainFragment;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.ui.page.WebViewFragment;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.lorritor.activity.RCZPMainActivity;
import com.velnono.HouseMainActivity;
import com.velvirix.activity.AmusementActivity;
import com.bridazo.activity.SecondHandGoodsActivity;
import com.talredor.activity.SYZRActivity;
import com.lorvetra.activity.CarMainActivity;
import com.evvanix.activity.EvvaNixActivity;
import com.zentefen.activity.LocalServicesActivity;
import com.pelrovio.activity.IntercityCarActivity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.ui.page.home.activity.AddExpressActivity;
import com.valvator.circle.ui.page.home.activity.ExpressDetailActivity;
import com.valvator.circle.ui.page.home.activity.NearExpressActivity;
import org.robolectric.RuntimeEnvironment;
import com.valvator.circle.ui.page.home.activity.ReportActivity;
import com.valvator.circle.ui.page.HotNearCommentDetailActivity;
import com.valvator.circle.ui.page.HotNearCommentFragment;
import com.valvator.circle.ui.page.MerchantsDetailActivity;
import com.valvator.circle.ui.page.SendCircleActivity;
import com.valvator.circle.ui.page.StartUserDetailActivity;
import com.valvator.circle.ui.page.UserDetailActivity;
import com.valvator.circle.ui.page.user.NearbydynamicsFrament;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.valvator.circle.ui.page.home.activity.EditNewsActivity;
import com.valvator.circle.ui.page.home.activity.JNNewsDetailsActivity;
import com.valvator.circle.ui.page.home.activity.JNNewsDetailsActivity2;
import com.valvator.circle.ui.page.home.activity.VideoActivity;
import com.valvator.circle.ui.page.mine.activity.MyNewsActivity;
import com.valvator.circle.ui.page.mine.fragment.MyNewsFragment;
import cn.jzvd.JzvdStd;
import com.valvator.circle.ui.page.home.bean.JNNewsDetailBean;
import com.valvator.circle.ui.page.home.fragment.JNNewsFragment;
import com.luck.picture.lib.entity.LocalMedia;
import androidx.fragment.app.FragmentActivity;
import com.valvator.circle.ui.page.home.activity.AddWasteRecoveryActivity;
import com.valvator.circle.ui.page.home.activity.NearWasteRecoveryActivity;
import com.valvator.circle.ui.page.home.activity.WasteRecoveryDetailActivity;
import com.valvator.circle.ui.page.home.bean.WasteRecoveryBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.valvator.circle.ui.page.home.bean.ExpressBean;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.utils.SpUtils;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home-module jobs against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Created fresh in setUp and stopped in tearDown; the failed-post test stops it early so the
     * request cannot connect.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Resets the picker guard before each test; the png test calls it again between two
        // contributions made back to back.
        com.valvator.circle.TestBackend.resetPickerGuard();
        // Built with port 0; the base URL below uses whatever port getPort reports rather than a
        // fixed number, so tests do not depend on a free fixed port.
        server = new BackendServer(0);
        server.start();
        // Set before the repository line below, which builds a new API service that has to reach
        // this test's server.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        // the home repository is built once per run: point it at this test's server
        com.valvator.circle.data.repository.HomeRepository.getInstance().apiService = new BaseRepository().getApiService();
        // the click guards are static and the clock starts again in every test: open them
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        // The field is private, so setAccessible is needed before it can be written.
        enabled.setAccessible(true);
        // The field is static, so a click in an earlier test can leave it closed; setting it true
        // lets the first ButterKnife-bound click of this test through.
        enabled.setBoolean(null, true);
        java.lang.reflect.Field last = com.prilevo.architecture.utils.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        // With the clock at 0, now minus this value equals DEBOUNCING_DEFAULT_VALUE, so a gate
        // that needs that much time since the last click already passes on the first tap.
        last.setLong(null, -com.prilevo.architecture.utils.ClickUtils.DEBOUNCING_DEFAULT_VALUE);
        // Logs in user 41 with token tk41; later calls read the id back via
        // SpUtils.getInstance().getUserId(), and the moment test seeds a users row with the same
        // id.
        LoginUser user = new LoginUser();
        user.setId("41");
        user.setToken("tk41");
        SpUtils.getInstance().login(user);
    }

    @After
    public void tearDown() {
        System.clearProperty("circle.baseUrl");
        server.stop();
    }

    /**
     * Every 20 ms it lets the main looper run queued work, so results posted back from network
     * threads are handled between checks.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The ten-second deadline is measured on the wall clock, not on Robolectric's looper
        // clock.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-checks after the loop so a timeout fails the test, and puts the latest toast in the
        // message, which is often the app's own error text.
        assertTrue("latest toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** Clicks a view after letting the debounced click listeners re-enable. */
    static void click(Activity a, int id) {
        // Runs pending main-thread tasks first so the view's state reflects earlier responses;
        // findViewById returns null, and performClick then throws, if the id is not in the layout.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static File photo() throws Exception {
        // A temp file with a .jpg suffix and three bytes; the forms here are given only its path,
        // and the file is not deleted afterwards.
        File f = File.createTempFile("store", ".jpg");
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f;
    }

    private static int rows(Activity a) {
        // Counts adapter items, not laid-out children, so it works before any layout pass; it
        // throws if the activity has no recyclerView.
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private ExpressBean.CurrentPageDataBean firstExpress() throws InterruptedException {
        // Fetches the parcel point list straight from the API, bypassing the screens, so tests can
        // check what the server holds.
        AtomicReference<ExpressBean> got = new AtomicReference<>();
        RetrofitUtil.execute2(new BaseRepository().getApiService().getExpressDataInfo(SpUtils.getInstance().getUserId(), "",
                0, 0, 1, 10), new SObserver<ExpressBean>() {
            @Override
            public void onSuccess(ExpressBean b) {
                got.set(b);
            }
        });
        // execute2 delivers on the main looper path that waitFor idles, so the reference is set
        // inside this wait.
        waitFor(() -> got.get() != null);
        // Returns row 0, or null when the list is empty, which the delete steps use to show the
        // point is gone.
        return got.get().getCurrentPageData().isEmpty() ? null : got.get().getCurrentPageData().get(0);
    }

    /** Fills a point form (parcel or recycle point) after checking the first required field, and publishes it. */
    private void publishPoint(Activity add, int nameId, String name) throws Exception {
        // An empty form must be rejected first on the name, before anything else is filled.
        click(add, R.id.tv_release);
        assertEquals("请填写名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(nameId)).setText(name);
        // The picture is supplied by answering the picker screen the upload view starts, with
        // AddPicActivity's result code and an imgs list holding one MediaInfo.
        ArrayList<MediaInfo> imgs = new ArrayList<>();
        imgs.add(MediaInfo.newPathMediaInfo(photo().getPath()));
        click(add, R.id.view_upload_store_pics);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, AddPicActivity.REsult_Code,
                new Intent().putExtra("imgs", imgs));
        // With name and picture set, the next complaint is the business-days toast.
        click(add, R.id.tv_release);
        assertEquals("请选择营业日期", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tv_select_week)).setText("周一 至 周日");
        ((TextView) add.findViewById(R.id.tv_select_time)).setText("08:00-20:00");
        ((EditText) add.findViewById(R.id.et_contact)).setText("张三");
        ((EditText) add.findViewById(R.id.et_tel_num)).setText("13800138000");
        ((TextView) add.findViewById(R.id.tv_select_address)).setText("历下区");
        ((EditText) add.findViewById(R.id.et_address)).setText("泉城路1号");
        // A valid publish finishes the form, so isFinishing is the success signal.
        click(add, R.id.tv_release);
        waitFor(add::isFinishing);
    }

    /** Deletes through the edit screen's title-bar action and its confirm dialog. */
    private static void deleteFromEdit(Activity edit) throws InterruptedException {
        ((CommonTitleBar) edit.findViewById(R.id.commonTitleBar)).getRightTextView().performClick();
        // Confirms in the latest dialog, which the title-bar action is expected to have opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(edit::isFinishing);
        // The toast is checked only after the screen has closed.
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the screen a tap started (some taps ask the server first) and starts it. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) throws InterruptedException {
        // getNextStartedActivity removes the intent from the queue, so it is captured once in the
        // AtomicReference; a null result leaves the reference null and polling continues.
        AtomicReference<Intent> next = new AtomicReference<>();
        // Short-circuiting keeps a captured intent from being overwritten by a later poll:
        // compareAndSet is only tried while the reference is still null.
        waitFor(() -> next.get() != null || next.compareAndSet(null, shadowOf(from).getNextStartedActivity()) && next.get() != null);
        // Fails if the first screen started after the drain is some other one.
        assertEquals(screen.getName(), next.get().getComponent().getClassName());
        // Builds and sets up the started screen with the very intent it was started with, so its
        // extras are read as the app sent them.
        return Robolectric.buildActivity(screen, next.get()).setup().get();
    }

    /** Drops the screens started so far. */
    private static void drain(Activity a) {
        // getNextStartedActivity removes one intent per call, so looping until null empties the
        // queue.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // started before the tap
        }
    }

    /** Taps row 0 of a point list. */
    private static void tapFirstRow(Activity list) {
        // Clears intents queued earlier so that opened reads only the screen this tap starts.
        drain(list);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null; 480 by 2000 pixels leaves room for
        // row 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static View titleAction(Activity a) {
        // Drains first for the same reason as tapFirstRow; callers click the returned custom view
        // and then call opened.
        drain(a);
        return ((CommonTitleBar) a.findViewById(R.id.commonTitleBar)).getRightCustomView();
    }

    @Test
    public void parcelPointAddListViewCollectEditDelete() throws Exception {
        // With no point of user 41 on the server yet, the title-bar action starts the add screen.
        NearExpressActivity near = Robolectric.buildActivity(NearExpressActivity.class).setup().get();
        titleAction(near).performClick();
        // peek leaves the request queued, so opened below still reads it, while this kept intent
        // is used later to hand the result back to the list.
        Intent add = shadowOf(near).peekNextStartedActivityForResult().intent;
        publishPoint(opened(near, AddExpressActivity.class), R.id.et_express_name, "菜鸟驿站");
        // Delivers result code 2011 for that add request; the list then has to come to exactly one
        // row.
        shadowOf(near).receiveResult(add, 2011, null);
        waitFor(() -> rows(near) == 1);

        tapFirstRow(near);
        ExpressDetailActivity detail = opened(near, ExpressDetailActivity.class);
        // The detail screen shows the name of the point just published.
        assertEquals("菜鸟驿站", ((TextView) detail.findViewById(R.id.tv_express_name)).getText().toString());
        // Collecting goes through the server, so the test waits for the success toast instead of
        // checking right after the click.
        click(detail, R.id.tv_collect_status);
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // opened again it shows as collected, and the first tap takes the collect back
        ExpressBean.CurrentPageDataBean collected = firstExpress();
        // A new detail screen built from the freshly fetched bean shows the collected label, so
        // the state it shows comes from the server's list data.
        ExpressDetailActivity shownCollected = Robolectric.buildActivity(ExpressDetailActivity.class,
                new Intent().putExtra("ExpressBean", collected)).setup().get();
        assertEquals("已收藏", ((TextView) shownCollected.findViewById(R.id.tv_collect_status)).getText().toString());
        click(shownCollected, R.id.tv_collect_status);
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Taking the collect back has to remove the row from the server's collects table, not only
        // change the label.
        assertTrue(server.store().table("collects").isEmpty());

        // the title bar now opens my own point for editing
        titleAction(near).performClick();
        // The same title action now opens the add screen in edit mode for the existing point.
        AddExpressActivity edit = opened(near, AddExpressActivity.class);
        ((EditText) edit.findViewById(R.id.et_express_name)).setText("菜鸟驿站(泉城路)");
        click(edit, R.id.tv_release);
        waitFor(edit::isFinishing);
        // After saving, the server's first point carries the new name.
        assertEquals("菜鸟驿站(泉城路)", firstExpress().getExpressName());

        titleAction(near).performClick();
        // After deleting, firstExpress returns null because the server's list is empty.
        deleteFromEdit(opened(near, AddExpressActivity.class));
        assertNull(firstExpress());
    }

    private WasteRecoveryBean.CurrentPageDataBean firstRecycleDot() throws InterruptedException {
        // Same direct fetch as firstExpress, for recycle points.
        AtomicReference<WasteRecoveryBean> got = new AtomicReference<>();
        RetrofitUtil.execute2(new BaseRepository().getApiService().getRecycleDotDataInfo(SpUtils.getInstance().getUserId(), "",
                0, 0, 1, 10), new SObserver<WasteRecoveryBean>() {
            @Override
            public void onSuccess(WasteRecoveryBean b) {
                got.set(b);
            }
        });
        waitFor(() -> got.get() != null);
        return got.get().getCurrentPageData().isEmpty() ? null : got.get().getCurrentPageData().get(0);
    }

    @Test
    public void recyclePointAddListViewCollectDelete() throws Exception {
        // This first list only serves to start the add screen; no result is handed back to it.
        NearWasteRecoveryActivity first = Robolectric.buildActivity(NearWasteRecoveryActivity.class).setup().get();
        titleAction(first).performClick();
        publishPoint(opened(first, AddWasteRecoveryActivity.class), R.id.et_waste_recovery_name, "旧物回收站");

        // A second list built after the publish loads the new point when it starts.
        NearWasteRecoveryActivity near = Robolectric.buildActivity(NearWasteRecoveryActivity.class).setup().get();
        waitFor(() -> rows(near) == 1);
        tapFirstRow(near);
        WasteRecoveryDetailActivity detail = opened(near, WasteRecoveryDetailActivity.class);
        click(detail, R.id.tv_collect_status);
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Checks through the API that the server's first recycle point has the published name.
        assertEquals("旧物回收站", firstRecycleDot().getRecycleDotName());

        // the title bar now opens my own point; delete it there
        titleAction(near).performClick();
        // As with parcel points, the title action now opens the user's own point for editing,
        // where it is deleted.
        deleteFromEdit(opened(near, AddWasteRecoveryActivity.class));
        // The server's recycle list is empty after the delete.
        assertNull(firstRecycleDot());
    }

    private static LocalMedia media(String mimeType) throws Exception {
        LocalMedia m = new LocalMedia();
        m.setPath(photo().getPath());
        // The compressed path is set to the original path, so either one names the same temp file.
        m.setCompressPath(m.getPath());
        // The mime type decides in contribute which dialog option is tapped.
        m.setMimeType(mimeType);
        return m;
    }

    private static void contribute(String title, String mimeType) throws Exception {
        // Contributes exactly one item of the given kind.
        contribute(title, mimeType, 1);
    }

    private static void contribute(String title, String mimeType, int count) throws Exception {
        // A fresh editor per contribution, so no state is carried between calls.
        EditNewsActivity edit = Robolectric.buildActivity(EditNewsActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_title)).setText(title);
        // count copies of the same kind; the png test uses 8 to reach the eighth picture field.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            picked.add(media(mimeType));
        }
        RecyclerView pics = edit.findViewById(R.id.recyclerView);
        // Lays the picture grid out so row 0's add button has a view holder to click.
        pics.measure(0, 0);
        pics.layout(0, 0, 480, 480);
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_news_pic).performClick();
        // the dialog's debounced listeners share one time gate: let it pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Chooses the dialog's picture or video option by the mime prefix: image/png and
        // image/jpeg take tv_image, video/mp4 takes tv_video.
        ShadowDialog.getLatestDialog().findViewById(mimeType.startsWith("image") ? R.id.tv_image : R.id.tv_video).performClick();
        // Answers the picker screen that option started with RESULT_OK and the picked list under
        // extra_result_media.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        ((EditText) edit.findViewById(R.id.et_describe)).setText(title + "的详情");
        // The editor closes on success, and the last toast must end with the success suffix; the
        // rest of its wording is not checked.
        click(edit, R.id.tv_confirm);
        waitFor(edit::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("成功"));
    }

    /** Taps row 0 of the news list and returns the detail screen it starts. */
    private static Intent openFirstNews(FragmentActivity host) throws InterruptedException {
        // Uses the host's recyclerView, which is the list of the fragment added to it.
        return openFirstNews(host, host.findViewById(R.id.recyclerView));
    }

    private static Intent openFirstNews(Activity host, RecyclerView list) throws InterruptedException {
        // Lays the list out so row 0 has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        while (shadowOf(host).getNextStartedActivity() != null) {
            // drop the screens started before the tap
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        // Same capture-once pattern as opened, but the intent is returned unbuilt so callers can
        // check its target and extras themselves.
        waitFor(() -> next.get() != null || next.compareAndSet(null, shadowOf(host).getNextStartedActivity()) && next.get() != null);
        return next.get();
    }

    private static java.util.Map<String, Object> row(String... kv) {
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        // Turns alternating key and value arguments into one row, e.g. row("id", "41", "relName",
        // x) gives {id=41, relName=x}; an odd count throws ArrayIndexOutOfBoundsException on the
        // last key, and every value is a String.
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The app's start with a stored login: the launcher's main tabs and their home tab. */
    private HomeFragment startHome() {
        // the recommendations tab reads three rows of each of its seven kinds
        String[] kinds = {"invite", "house1", "eatDrink", "oldObject", "busiTransfer", "secCar", "localServer"};
        // Ids are 700 + 10·k + i, so each table gets its own range: invite 701–703, house1
        // 711–713, eatDrink 721–723, up to localServer 761–763; all rows belong to user 52, not to
        // the logged-in 41.
        for (int k = 0; k < kinds.length; k++) {
            for (int i = 1; i <= 3; i++) {
                server.store().table(kinds[k]).add(row("id", String.valueOf(700 + 10 * k + i), "userId", "52"));
            }
        }
        // Starts the launcher through setup; the home fragment is then found among MainFragment's
        // children.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.findFragment(MainFragment.class).findChildFragment(HomeFragment.class);
    }

    @Test
    public void homeHubGridAndQuickActionsStartTheirScreens() throws Exception {
        HomeFragment home = startHome();
        Activity activity = home.getActivity();
        RecyclerView grid = home.getView().findViewById(R.id.rv_moudle);
        Class<?>[] hosts = {RCZPMainActivity.class, HouseMainActivity.class, AmusementActivity.class, SecondHandGoodsActivity.class,
                SYZRActivity.class, CarMainActivity.class, EvvaNixActivity.class, LocalServicesActivity.class};
        // The grid must show exactly these eight modules, in this order.
        assertEquals(hosts.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < hosts.length; i++) {
            // Each start is read back right after its click, so these taps start their screens
            // without waiting on the server.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(hosts[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        int[] actions = {R.id.ll_express, R.id.ll_free_ride, R.id.ll_waste_recovery, R.id.tv_create_news, R.id.iv_create_news};
        Class<?>[] screens = {NearExpressActivity.class, IntercityCarActivity.class, NearWasteRecoveryActivity.class,
                EditNewsActivity.class, EditNewsActivity.class};
        for (int i = 0; i < actions.length; i++) {
            // tv_create_news and iv_create_news both open the contribution editor.
            click(activity, actions[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // customer service: the first tap shows the chat icon, the chat icon opens the chat with the server's service id
        Intent chat = openServiceChat(home);
        // The chat must be ChatActivity, and its ChatInfo must carry the service id from the
        // server.
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("service", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // the top-up page opens over the tabs
        click(activity, R.id.ll_mobile);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((MainActivity) activity).findFragment(WebViewFragment.class).isVisible());
    }

    /** Home's customer service: once the service id has come, the icon and then the chat icon start the chat. */
    private static Intent openServiceChat(HomeFragment home) throws Exception {
        // sid is private, so reflection reads it; the wait ensures the service id has arrived
        // before the taps that use it.
        java.lang.reflect.Field sid = HomeFragment.class.getDeclaredField("sid");
        sid.setAccessible(true);
        waitFor(() -> {
            try {
                // An IllegalAccessException is wrapped because BooleanSupplier may not throw
                // checked exceptions.
                return sid.get(home) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        click(home.getActivity(), R.id.ll_serbice);
        click(home.getActivity(), R.id.iv_serbice_2);
        // Reads the application's started-activity queue for the chat screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void messageTabListsMyChatAndOpensIt() throws Exception {
        HomeFragment home = startHome();
        MainFragment main = ((MainActivity) home.getActivity()).findFragment(MainFragment.class);
        // Tab 1 is the message tab; before any chat its conversation list is empty and shows its
        // empty view.
        BottomBar tabs = main.getView().findViewById(R.id.bottomBar);
        tabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The ListView is the first child of conversation_layout.
        ListView list = (ListView) ((ViewGroup) main.getView().findViewById(R.id.conversation_layout)).getChildAt(0);
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        tabs.setCurrentItem(0);
        // try-with-resources closes the controller, ending the chat screen before the message tab
        // is checked again.
        try (ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, openServiceChat(home)).setup()) {
            ViewGroup root = (ViewGroup) ((ViewGroup) chat.get().findViewById(android.R.id.content)).getChildAt(0);
            // The input row is the last child of the content root, with the text field first and
            // the send button second.
            ViewGroup input = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
            ((EditText) input.getChildAt(0)).setText("你好，在吗");
            input.getChildAt(1).performClick();
        }
        // Returning to tab 1 must list one conversation naming the service and showing the last
        // message sent.
        tabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getCount());
        // getView builds the row straight from the adapter, so its texts can be read without a
        // layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("客服", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("你好，在吗", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        // A click on that row reopens the chat with the same service id.
        list.performItemClick(row, 0, 0);
        Intent again = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("service", ((ChatInfo) again.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void homeHubBannerAdAndFourFeedTabsShowServerRows() throws Exception {
        // The comment's resourceId 721 is the first eatDrink row startHome seeds (700 + 10·2 + 1);
        // the circle row belongs to the logged-in user 41; the kx row feeds the banner and the ad
        // slot.
        server.store().table("users").add(row("id", "41", "relName", "李四"));
        server.store().table("comment").add(row("id", "601", "userId", "52", "resourceId", "721", "commentInfo", "肉香不腻", "score", "5"));
        server.store().table("circle").add(row("id", "951", "userId", "41", "content", "大明湖看荷花"));
        server.store().table("kx").add(row("id", "901", "newsType", "6", "title", "开业大促", "newImg", "ad/1.png",
                "linkurl", "http://127.0.0.1/ad"));
        HomeFragment home = startHome();
        View v = home.getView();
        // The banner's pages sit in a ViewPager that is its first child; the one kx row must give
        // one page.
        ViewPager bannerPages = (ViewPager) ((ViewGroup) v.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> bannerPages.getAdapter() != null && bannerPages.getAdapter().getCount() == 1);

        SlidingScaleTabLayout tabs = v.findViewById(R.id.tabLayout);
        ViewPager feed = v.findViewById(R.id.viewPager);
        assertEquals("推荐", tabs.getTitleView(0).getText().toString());
        // Tab 0 is the recommendations page.
        assertTrue(feed.getAdapter().instantiateItem(feed, 0) instanceof com.velvirix.fragment.RecommendFragment);
        for (int tab = 1; tab < 4; tab++) {
            ((View) tabs.getTitleView(tab).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = (Fragment) feed.getAdapter().instantiateItem(feed, tab);
            RecyclerView list = page.getView().findViewById(R.id.recyclerView);
            // Each of the three pages must load exactly one row from the seeded tables.
            waitFor(() -> list.getAdapter().getItemCount() == 1);
        }
        // the publish button shows on the moments tab only and opens the moment screen
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_create_fabu).getVisibility());
        click(home.getActivity(), R.id.tv_create_fabu);
        assertEquals(SendCircleActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // the ad opens its link over the tabs
        HomeViewModel model = new ViewModelProvider(home, ViewModelProvider.AndroidViewModelFactory.getInstance(
                RuntimeEnvironment.getApplication())).get(HomeViewModel.class);
        waitFor(() -> model.GetKXDataInfoLive().getValue() != null);
        // The ad tap loads linkurl into the WebViewFragment's WebView; ShadowWebView records the
        // last URL loaded.
        v.findViewById(R.id.ic_home_adv_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebViewFragment page = ((MainActivity) home.getActivity()).findFragment(WebViewFragment.class);
        assertEquals("http://127.0.0.1/ad", shadowOf((WebView) page.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void newsContributionListAndArticle() throws Exception {
        EditNewsActivity empty = Robolectric.buildActivity(EditNewsActivity.class).setup().get();
        click(empty, R.id.tv_confirm);
        // The title is checked before the media, and each check shows its own toast.
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) empty.findViewById(R.id.et_title)).setText("泉城新闻");
        click(empty, R.id.tv_confirm);
        assertEquals("请选择图片/视频", ShadowToast.getTextOfLatestToast());

        contribute("泉城新闻", "image/jpeg");
        // A bare FragmentActivity hosts the news list fragment with argument 0; commitNow adds it
        // synchronously so its views exist at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, JNNewsFragment.newInstance(0)).commitNow();
        waitFor(() -> rows(host) == 1);
        Intent article = openFirstNews(host);
        assertEquals(JNNewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        // The tapped row reaches the article screen as the parcelable JNNewsDetailBean extra,
        // carrying the contributed title.
        JNNewsDetailBean.CurrentPageDataBean bean = article.getParcelableExtra("JNNewsDetailBean");
        assertEquals("泉城新闻", bean.getTitle());
        // Setting up the article with that intent must not throw; nothing else is asserted.
        Robolectric.buildActivity(JNNewsDetailsActivity.class, article).setup();
    }

    /** A png picture goes up as a picture, not as a video; eight pictures go up as eight. */
    @Test
    public void newsContributionOfPngAndOfEightPictures() throws Exception {
        contribute("千佛山日出", "image/png");
        // A png upload is stored with img1url and without videoPath, so it is sent as a picture
        // like jpeg.
        java.util.Map<String, Object> sent = server.store().table("kx").get(0);
        assertTrue(sent.containsKey("img1url"));
        assertFalse(sent.containsKey("videoPath"));
        com.valvator.circle.TestBackend.resetPickerGuard(); // the picker opens again at once
        contribute("泉城八景", "image/jpeg", 8);
        // The second kx row, index 1, must reach img8url, so all eight pictures are sent.
        assertTrue(server.store().table("kx").get(1).containsKey("img8url"));
    }

    @Test
    public void newsVideoContributionAndVideoItem() throws Exception {
        contribute("趵突泉视频", "video/mp4");
        // my contributions (MyNewsActivity, first tab) open the video item
        MyNewsActivity mine = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // MyNewsActivity holds several fragments; the first MyNewsFragment found supplies the
        // list.
        RecyclerView list = mine.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyNewsFragment)
                .findFirst().get().getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        Intent video = openFirstNews(mine, list);
        // The video item opens JNNewsDetailsActivity2, not the article screen.
        assertEquals(JNNewsDetailsActivity2.class.getName(), video.getComponent().getClassName());
        JNNewsDetailsActivity2 player = Robolectric.buildActivity(JNNewsDetailsActivity2.class, video).setup().get();
        // title and player sit in the list header; the screen keeps them in its fields
        java.lang.reflect.Field title = JNNewsDetailsActivity2.class.getDeclaredField("tvTitle");
        java.lang.reflect.Field jz = JNNewsDetailsActivity2.class.getDeclaredField("jzVideo");
        // Both fields are private, so setAccessible is needed before reading them.
        title.setAccessible(true);
        jz.setAccessible(true);
        assertEquals("趵突泉视频", ((TextView) title.get(player)).getText().toString());
        ((JzvdStd) jz.get(player)).fullscreenButton.performClick();
        // The player's fullscreen button starts VideoActivity, which must set up with that intent.
        Intent full = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), full.getComponent().getClassName());
        Robolectric.buildActivity(VideoActivity.class, full).setup();
    }

    @Test
    public void postMomentSeenNearbyAndOnAuthorsProfile() throws Exception {
        java.util.Map<String, Object> me = new java.util.HashMap<>();
        me.put("id", "41");
        me.put("relName", "李四");
        // A users row for id 41 gives the author a name on the profile.
        server.store().table("users").add(me);
        SendCircleActivity send = Robolectric.buildActivity(SendCircleActivity.class).setup().get();
        TextView publish = ((CommonTitleBar) send.findViewById(R.id.titleBar)).getRightTextView();
        publish.performClick();
        // Empty content is rejected with a toast.
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_content)).setText("今天天气不错");
        // The counter shows the typed length over the 500 limit: the six-character text gives
        // 6/500.
        assertEquals("6/500", ((TextView) send.findViewById(R.id.publish_text_num)).getText().toString());
        publish.performClick();
        waitFor(send::isFinishing);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NearbydynamicsFrament()).commitNow();
        // The nearby moments list shows the one moment posted.
        waitFor(() -> rows(host) == 1);

        StartUserDetailActivity start = Robolectric.buildActivity(StartUserDetailActivity.class,
                new Intent().putExtra("userId", "41")).setup().get();
        AtomicReference<Intent> next = new AtomicReference<>();
        // StartUserDetailActivity forwards to UserDetailActivity; the capture-once pattern waits
        // for that start.
        waitFor(() -> next.get() != null || next.compareAndSet(null, shadowOf(start).getNextStartedActivity()) && next.get() != null);
        assertEquals(UserDetailActivity.class.getName(), next.get().getComponent().getClassName());
        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class, next.get()).setup().get();
        waitFor(() -> rows(profile) == 1);
        // The profile lists the moment and shows the name from the users row.
        waitFor(() -> "李四".equals(((TextView) profile.findViewById(R.id.tv_name)).getText().toString()));
        click(profile, R.id.tv_chat);
        // The profile's chat button starts ChatActivity.
        assertEquals(ChatActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportAListing() throws Exception {
        // Publishes a parcel point from an add screen built directly, not started by a list.
        publishPoint(Robolectric.buildActivity(AddExpressActivity.class).setup().get(), R.id.et_express_name, "菜鸟驿站");
        // a parcel point's detail: "more" → report
        NearExpressActivity near = Robolectric.buildActivity(NearExpressActivity.class).setup().get();
        waitFor(() -> rows(near) == 1);
        tapFirstRow(near);
        ExpressDetailActivity detail = opened(near, ExpressDetailActivity.class);
        click(detail, R.id.iv_more);
        // iv_more opens a dialog whose report entry starts ReportActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        ReportActivity report = opened(detail, ReportActivity.class);
        // The report screen shows the reported point's name.
        assertEquals("菜鸟驿站", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        click(report, R.id.btn_confirm);
        // Confirming with no reason selected is rejected.
        assertEquals("请至少选择一项原因", ShadowToast.getTextOfLatestToast());
        // Selecting tv_2 is what the sent row's typeIds 639 comes from.
        click(report, R.id.tv_2);
        ((EditText) report.findViewById(R.id.et)).setText("电话打不通");
        click(report, R.id.btn_confirm);
        waitFor(report::isFinishing);
        java.util.Map<String, Object> sent = server.store().table("feedBack").get(0);
        // The feedBack row must name the point's id as resourceId; getId is turned into text with
        // String.valueOf because the stored value is compared as a String.
        assertEquals(String.valueOf(firstExpress().getId()), sent.get("resourceId"));
        assertEquals("639", sent.get("typeIds"));
        assertEquals("电话打不通", sent.get("feedContent"));
    }

    @Test
    public void hotReviewDetailAndReply() throws Exception {
        java.util.Map<String, Object> venue = new java.util.HashMap<>();
        venue.put("id", "501");
        venue.put("userId", "52");
        venue.put("shopName", "老济南把子肉");
        // A venue with id 501 and a review on it by user 52.
        server.store().table("eatDrink").add(venue);
        java.util.Map<String, Object> review = new java.util.HashMap<>();
        review.put("id", "601");
        review.put("userId", "52");
        review.put("resourceId", "501");
        review.put("commentInfo", "肉香不腻");
        review.put("score", "5");
        server.store().table("comment").add(review);

        // the home feed's hot-reviews tab opens the review
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HotNearCommentFragment()).commitNow();
        RecyclerView hot = host.findViewById(R.id.recyclerView);
        // The hot-reviews list must show the one seeded review.
        waitFor(() -> hot.getAdapter().getItemCount() == 1);
        hot.measure(0, 0);
        hot.layout(0, 0, 480, 2000);
        // a like is still counted when the row is bound again
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_thumb).performClick();
        waitFor(() -> "1".contentEquals(((TextView) hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_thumb)).getText()));
        // notifyItemChanged followed by a layout binds row 0 again.
        hot.getAdapter().notifyItemChanged(0);
        hot.layout(0, 0, 480, 2000);
        assertEquals("1", ((TextView) hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_thumb)).getText().toString());
        // Tapping the row's ll area starts the detail screen.
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotNearCommentDetailActivity.class.getName(), opened.getComponent().getClassName());
        HotNearCommentDetailActivity detail = Robolectric.buildActivity(HotNearCommentDetailActivity.class, opened).setup().get();
        // The detail shows the review text once loaded.
        waitFor(() -> "肉香不腻".equals(((TextView) detail.findViewById(R.id.infoDesc)).getText().toString()));
        click(detail, R.id.bt_comment);
        // An empty reply is rejected with a toast.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) detail.findViewById(R.id.tv_say_someting)).setText("同感");
        click(detail, R.id.bt_comment);
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        HotNearCommentDetailActivity again = Robolectric.buildActivity(HotNearCommentDetailActivity.class,
                new Intent().putExtra("commentId", 601)).setup().get();
        // A fresh detail screen opened by commentId 601 lists the reply just posted.
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rv_comments)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void merchantProfileModulesAndHouseTab() throws Exception {
        java.util.Map<String, Object> merchant = new java.util.HashMap<>();
        merchant.put("id", "61");
        merchant.put("relName", "泉城房产");
        merchant.put("mainBrand", "1");
        // Merchant user 61 with mainBrand 1, plus one flat of that user.
        server.store().table("users").add(merchant);
        java.util.Map<String, Object> flat = new java.util.HashMap<>();
        flat.put("id", "701");
        flat.put("userId", "61");
        flat.put("newResourcetype", "1");
        flat.put("communityName", "泉城花园");
        server.store().table("house1").add(flat);
        // and a full-time job, published through the app's own call (as ReleaseQZActivity sends it)
        com.utils.utils.RetrofitUtil.getInstance().initRetrofitSetSession().releasQZ("tk61", "61", "115", "", "仓库管理员", "158",
                "101", "143", "153", "162", "负责出入库", "王先生", "13800000061", "泉城路1号", "117.0", "36.6", 1).blockingFirst();

        // The job call above is blocked on with blockingFirst, so both the job and the flat are on
        // the server before the shop screen starts.
        MerchantsDetailActivity shop = Robolectric.buildActivity(MerchantsDetailActivity.class,
                new Intent().putExtra("userId", "61")).setup().get();
        // The shop name shows once the merchant's data has loaded.
        waitFor(() -> "泉城房产".equals(((TextView) shop.findViewById(R.id.tv_name)).getText().toString()));
        // one tab per module the merchant publishes in: recruitment, whose first page lists the job, and housing
        SlidingScaleTabLayout modules = shop.findViewById(R.id.tabLayout);
        assertEquals(2, modules.getTabCount());
        // tvNianxian exists only after the recruitment page's row is bound; it shows the job's
        // experience range.
        waitFor(() -> shop.findViewById(R.id.tvNianxian) != null);
        assertEquals("1-3年", ((TextView) shop.findViewById(R.id.tvNianxian)).getText().toString());
        // Tab 1 must show the one flat in house_list_recyclerview.
        modules.setCurrentTab(1);
        waitFor(() -> shop.findViewById(R.id.house_list_recyclerview) != null
                && ((RecyclerView) shop.findViewById(R.id.house_list_recyclerview)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void failedPostKeepsTheMomentScreenOpen() throws Exception {
        // Stopping the server first makes the post fail to connect.
        server.stop();
        SendCircleActivity send = Robolectric.buildActivity(SendCircleActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.et_content)).setText("发不出去");
        ((CommonTitleBar) send.findViewById(R.id.titleBar)).getRightTextView().performClick();
        View progress = send.findViewById(R.id.f_progress);
        // The progress view is shown on send and must be hidden again once the request fails, with
        // the screen still open.
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertFalse(send.isFinishing());
    }
}
