/*
 * Runs the local-services module end to end against a BackendServer started per test. Its base URL
 * reaches the app through the "circle.baseUrl" system property, and user 51 is logged in through
 * SpUtils. The first test walks type choice, publish-form validation, the ability and picture
 * sub-screens, the area picker and the payment gate, then finds the new row from the host's tabs,
 * type grid and more-types screen. The second seeds one paid item and drives the user's own list
 * through pin-to-top, refresh, edit, delete and a stopped server. The helpers pump the paused main
 * looper, because network callbacks and ButterKnife's click guard both wait on posted main-looper
 * work.
 */
package com.zentefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnono.secondhand.AddPicActivity;
import com.common.PayActivity;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.utils.SpUtils;
import com.zentefen.activity.EditServiceAbilityActivity;
import com.zentefen.activity.LocalServiceDetailsActivity;
import com.zentefen.activity.LocalServicesActivity;
import com.zentefen.activity.LocalServicesListActivity;
import com.zentefen.activity.LocalServicesMoreTypeActivity;
import com.zentefen.activity.ReleaseLocalServicesActivity;
import com.zentefen.activity.SelectLocalServicesTypeActivity;
import com.zentefen.fragment.HomeFragment;
import com.zentefen.fragment.NewLocalServicesFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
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

/** Local services: choose a type and publish behind the gate, then find it from the module's host. */
@RunWith(RobolectricTestRunner.class)
public class LocalServicesJobsTest {

    /**
     * A new server per test. Its store() tables are both what the app reads and what the
     * assertions inspect, so rows added in one test are not seen by the next.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click guard is static and re-arms from a main-looper post that an earlier test may have left behind
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // setAccessible lets reflection write the field whatever its access modifier. The null
        // target in setBoolean works because the field is static, and true means the next click is
        // accepted.
        guard.setAccessible(true);
        guard.setBoolean(null, true);
        server = new BackendServer(0);
        server.start();
        // The URL is built from getPort() after start(), with a trailing slash, so it names
        // whatever port the running server reports.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("51");
        user.setToken("t51");
        // The id "51" matches the userId in the order rows both tests add, and those rows are what
        // let the gate pass.
        SpUtils.getInstance().login(user);
    }

    @After
    public void tearDown() {
        // let ButterKnife's static click guard re-arm, so the next test's first click is not dropped
        shadowOf(Looper.getMainLooper()).idle();
        // The property is cleared before the server stops, so nothing later resolves the base URL
        // to a closed port.
        System.clearProperty("circle.baseUrl");
        server.stop();
    }

    /**
     * Polls for up to 10 seconds. Each pass sleeps 20 ms of real time so background threads can
     * progress, then advances the paused main looper by 50 ms so their posted callbacks and
     * delayed tasks run. For example, a condition that becomes true after three passes returns
     * after about 60 ms real and 150 ms looper time. The final assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** ButterKnife's click listener lets the next click through only after the main looper ran */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Measuring unconstrained and laying out on a 1080x1920 frame makes the RecyclerView bind
        // its rows. findViewHolderForAdapterPosition returns null for an unbound position, which
        // would end here in a NullPointerException.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Drains the application's started-activity queue until an intent for cls turns up, and
     * returns null if none does. Intents for other classes are consumed along the way and are no
     * longer available to later calls.
     */
    private static Intent nextStarted(Activity from, Class<?> cls) {
        Intent next;
        do {
            next = shadowOf(from.getApplication()).getNextStartedActivity();
        } while (next != null && !cls.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    @Test
    public void chooseTypePublishBehindGateThenBrowseFromHost() throws Exception {
        // 选类型 → 发布页
        SelectLocalServicesTypeActivity select = Robolectric.buildActivity(SelectLocalServicesTypeActivity.class).setup().get();
        clickRow(select.findViewById(R.id.recyclerView), 1);
        Intent toRelease = nextStarted(select, ReleaseLocalServicesActivity.class);
        // Row 1 of the type list must pass parentServerType 4 to the publish screen. The default 0
        // would mean the extra was missing.
        assertEquals(4, toRelease.getIntExtra("parentServerType", 0));
        ReleaseLocalServicesActivity release = Robolectric.buildActivity(ReleaseLocalServicesActivity.class, toRelease).setup().get();

        click(release.findViewById(R.id.tv_release));
        // An empty form is refused at the title check first.
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());

        ((EditText) release.findViewById(R.id.et_title)).setText("专业搬家");
        // 服务项目：EditServiceAbilityActivity 返回一项
        RecyclerView abilities = release.findViewById(R.id.recyclerView);
        abilities.measure(0, 0);
        // The ability list only needs its first row bound, because that row's add icon starts the
        // ability editor for a result.
        abilities.layout(0, 0, 1080, 400);
        abilities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        // getNextStartedActivityForResult keeps the request code with the intent, and
        // receiveResult later matches the pending request by this same intent.
        Intent toAbility = shadowOf(release).getNextStartedActivityForResult().intent;
        EditServiceAbilityActivity ability = Robolectric.buildActivity(EditServiceAbilityActivity.class, toAbility).setup().get();
        ((EditText) ability.findViewById(R.id.et_ability)).setText("长途搬运");
        ability.findViewById(R.id.tv_confirm).performClick();
        assertEquals(20002, shadowOf(ability).getResultCode());
        // Robolectric does not pass the child's result back by itself, so it is fed into the
        // publish screen with the code the ability screen set.
        shadowOf(release).receiveResult(toAbility, 20002, shadowOf(ability).getResultIntent());
        // 照片
        click(release.findViewById(R.id.view_upload_pic));
        Intent toPics = shadowOf(release).getNextStartedActivityForResult().intent;
        File pic = File.createTempFile("move", ".jpg");
        // A real file with a few bytes exists at the path returned under "imgs", together with
        // AddPicActivity's result code.
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        ArrayList<MediaInfo> pics = new ArrayList<>();
        MediaInfo m = new MediaInfo();
        m.setPath(pic.getPath());
        pics.add(m);
        shadowOf(release).receiveResult(toPics, AddPicActivity.REsult_Code, new Intent().putExtra("imgs", pics));
        ((EditText) release.findViewById(R.id.et_info)).setText("全市搬家");
        ((EditText) release.findViewById(R.id.et_contact)).setText("张师傅");
        ((EditText) release.findViewById(R.id.et_tel)).setText("13900139000");
        // 区域：选择器的各行是区域名，确定选第一个
        click(release.findViewById(R.id.tv_area));
        // The area dialog appears asynchronously. In its content root, child 0 holds the buttons
        // and child 1 the pickers. Child 2 of the button bar confirms, and that copies the first
        // displayed area into tv_area.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("城区", ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).getDisplayedValues()[0]);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("城区", ((TextView) release.findViewById(R.id.tv_area)).getText().toString());
        ((TextView) release.findViewById(R.id.tv_address)).setText("经十路 1 号");

        // 门槛：未支付 → 红包弹窗，不发布
        click(release.findViewById(R.id.tv_release));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // With no paid order for user 51, the gate shows a dialog and nothing reaches the
        // "localServer" table.
        assertEquals(0, server.store().table("localServer").size());
        // closed with Back, the next release tap shows it again
        android.app.Dialog redPacket = ShadowDialog.getLatestDialog();
        redPacket.onBackPressed();
        click(release.findViewById(R.id.tv_release));
        // Comparing against the saved reference proves a new dialog was shown, not the old one
        // still counted as latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != redPacket && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", "51");
        paid.put("kind", "vip");
        paid.put("isPay", "1");
        // This paid "vip" order for user 51 is what lets the next tap pass the gate.
        server.store().table("orders").add(paid);
        click(release.findViewById(R.id.tv_release));
        assertFalse(release.findViewById(R.id.tv_release).isEnabled()); // no second post while this one is on its way
        waitFor(() -> server.store().table("localServer").size() == 1);
        // After the row is stored, the screen moves on to PayActivity and re-enables the button.
        // peekNextStartedActivity leaves that intent queued.
        waitFor(() -> {
            Intent next = shadowOf(release.getApplication()).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(release.findViewById(R.id.tv_release).isEnabled());
        // The single ability typed in the sub-screen is stored as highLight1.
        assertEquals("长途搬运", server.store().table("localServer").get(0).get("highLight1"));

        // 模块入口：首页的"最新"标签列出它
        LocalServicesActivity host = Robolectric.buildActivity(LocalServicesActivity.class).setup().get();
        // The host's home fragment shows eight type tiles. Its first child fragment is the newest
        // tab, and it must load the one stored row.
        HomeFragment home = host.findFragment(HomeFragment.class);
        RecyclerView types = home.getView().findViewById(R.id.rv_type);
        assertEquals(8, types.getAdapter().getItemCount());
        NewLocalServicesFragment newest = (NewLocalServicesFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView newestRows = newest.getView().findViewById(R.id.recyclerView);
        waitFor(() -> newestRows.getAdapter().getItemCount() == 1);

        // 类型宫格：搬家 → 该类型的列表
        clickRow(types, 1);
        // Tile 1 opens the list for that type, which must show the service just published.
        Intent toList = nextStarted(host, LocalServicesListActivity.class);
        LocalServicesListActivity list = Robolectric.buildActivity(LocalServicesListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // 更多类型 → 保姆月嫂：没有
        clickRow(types, 7);
        LocalServicesMoreTypeActivity more = Robolectric.buildActivity(LocalServicesMoreTypeActivity.class,
                nextStarted(host, LocalServicesMoreTypeActivity.class)).setup().get();
        clickRow(more.findViewById(R.id.recyclerView), 0);
        LocalServicesListActivity list2 = Robolectric.buildActivity(LocalServicesListActivity.class,
                nextStarted(more, LocalServicesListActivity.class)).setup().get();
        // A fixed sleep and idle are used here instead of waitFor, because an empty adapter looks
        // the same whether the load has finished or is still pending.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) list2.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // 查看并收藏
        clickRow(rows, 0);
        // The detail is opened from the first list activity's row. nextStarted reads the
        // application-wide queue, so the intent is found from list.
        LocalServiceDetailsActivity detail = Robolectric.buildActivity(LocalServiceDetailsActivity.class,
                nextStarted(list, LocalServiceDetailsActivity.class)).setup().get();
        assertEquals("专业搬家", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        click(detail.findViewById(R.id.tv_collect_status));
        // A collect tap writes one row into "collects".
        waitFor(() -> server.store().table("collects").size() == 1);
        // 分享：这里没有微信
        click(detail.findViewById(R.id.iv_share));
        // No app is installed here to share with, so the share tap ends in a toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myServicesListRefreshEditDelete() throws Exception {
        // 已发布（已支付）的一条服务，字段与发布页提交的一样
        Map<String, Object> item = new HashMap<>();
        item.put("id", 700);
        item.put("userId", "51");
        item.put("title", "上门保洁");
        item.put("address", "泉城路 2 号");
        item.put("parentServerType", "2");
        item.put("serverType", "2");
        item.put("highLight1", "深度清洁");
        item.put("serverContent", "家庭保洁");
        item.put("relUser", "李阿姨");
        item.put("mobile", "13700137000");
        item.put("latitude", "36.6");
        item.put("longitude", "117.0");
        item.put("areaId", "101");
        item.put("img1url", "upload/clean.jpg");
        server.store().table("localServer").add(item);
        // A paid "publish" order and a paid "vip" order for resource 700 are both seeded, so the
        // item counts as published and paid and editing is not stopped at the gate.
        for (String kind : new String[]{"publish", "vip"}) {
            Map<String, Object> paid = new HashMap<>();
            paid.put("userId", "51");
            paid.put("resourceId", "700");
            paid.put("kind", kind);
            paid.put("isPay", "1");
            server.store().table("orders").add(paid);
        }

        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(LocalServicesActivity.class).setup().get();
        com.zentefen.fragment.MyLocalServicesFragment mine = new com.zentefen.fragment.MyLocalServicesFragment();
        // commitNow adds the fragment into fl_container at once, so its view exists and its first
        // load has started before the list is read.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mine).commitNow();
        RecyclerView rows = mine.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("上门保洁", ((TextView) row.findViewById(R.id.infos_tv)).getText().toString());

        // 置顶：置顶页拿到这条服务的 id
        row.findViewById(R.id.zhiding_bt).performClick();
        // The pin-to-top page gets the id as the string "700".
        assertEquals("700", shadowOf(host.getApplication()).getNextStartedActivity().getStringExtra("resourceId"));

        // 刷新
        row.findViewById(R.id.refresh_bt).performClick();
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));

        // 编辑：底部菜单 → 取回这条 → 发布页（编辑），改标题后保存
        row.findViewById(R.id.edit_btn).performClick();
        // The bottom menu's edit entry fetches the item from the server before starting the
        // publish screen in edit mode, so the start is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        waitFor(() -> {
            Intent next = shadowOf(host.getApplication()).peekNextStartedActivity();
            return next != null && ReleaseLocalServicesActivity.class.getName().equals(next.getComponent().getClassName());
        });
        ReleaseLocalServicesActivity edit = Robolectric.buildActivity(ReleaseLocalServicesActivity.class,
                shadowOf(host.getApplication()).getNextStartedActivity()).setup().get();
        EditText title = edit.findViewById(R.id.et_title);
        assertEquals("上门保洁", title.getText().toString());
        title.setText("上门保洁（含擦窗）");
        click(edit.findViewById(R.id.tv_release));
        // Saving must finish the screen and update the same row in place: the title changes and
        // the table still holds one row.
        waitFor(edit::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("上门保洁（含擦窗）", server.store().table("localServer").get(0).get("title"));
        assertEquals(1, server.store().table("localServer").size());

        // 删除：底部菜单 → 确认
        row.findViewById(R.id.edit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation first. After confirming, the row leaves both the list and
        // the server table.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_confirm).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().table("localServer").size());

        // 失败的调用：服务停了，类型列表仍为空，页面不崩
        server.stop();
        LocalServicesListActivity list = Robolectric.buildActivity(LocalServicesListActivity.class,
                new Intent().putExtra("parentServerType", 2).putExtra("typeName", "保洁清洁")).setup().get();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
