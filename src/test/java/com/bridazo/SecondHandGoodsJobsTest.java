/*
 * Drives the second-hand goods screens under Robolectric against a BackendServer started fresh for
 * each test. The server is reached through the circle.baseUrl system property, with user 41 logged
 * in. Replies arrive off the main thread, so checks go through waitFor, which sleeps in real time
 * and advances the main looper until a condition holds. The tests seed or read the server's
 * oldObject, orders and collects tables directly, both to set up the publish gate and to check
 * what the screens saved. Started activities are taken from Robolectric's queue of started intents
 * and built by hand.
 */
package com.bridazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnono.secondhand.AddPicActivity;
import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.bridazo.activity.SecondHandGoodsActivity;
import com.bridazo.activity.SecondHandGoodsListActivity;
import com.bridazo.fragment.ReleaseSecondHandGoodFragment;
import com.bridazo.fragment.SecondHandGoodsListFragment;
import com.common.PayActivity;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.utils.SpUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Second-hand goods from the module's host: publish behind the gate, browse, search, view and collect. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandGoodsJobsTest {

    /**
     * Created in setUp and stopped in tearDown, so no store rows carry over from one test to the
     * next.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click guard is static and re-arms from a main-looper post that an earlier test may have left behind
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        // The field is static, hence the null receiver; setting it to true lets the next click
        // through.
        guard.setBoolean(null, true);
        server = new BackendServer(0);
        server.start();
        // Built from the port the server actually reports, and set before any activity in the
        // tests is created.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("41");
        user.setToken("t41");
        // User 41 is the user that the seeded orders and items name through userId "41".
        SpUtils.getInstance().login(user);
    }

    @After
    public void tearDown() {
        // let ButterKnife's static click guard re-arm, so the next test's first click is not dropped
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so that later tests do not inherit this server's address after it stops.
        System.clearProperty("circle.baseUrl");
        server.stop();
    }

    /**
     * Polls for up to 10000 ms of wall time. Each pass sleeps 20 ms so background calls can
     * finish, then runs main-looper tasks due within the next 50 ms so their callbacks reach the
     * views. A condition that turns true on the third pass returns after about 60 ms; one still
     * false at the deadline fails through the final assertTrue.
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
    private static void click(android.view.View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** The first row's collect count, the list laid out. */
    private static String thumb(RecyclerView grid) {
        // Measuring and laying out at 1080×1920 makes the RecyclerView create holders for its
        // visible rows; without this, position 0 has no holder.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(0);
        // Returns an empty string when row 0 has no holder yet, so a waitFor caller keeps polling
        // instead of hitting a null.
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.tv_thumb)).getText().toString();
    }

    private static void enter(EditText et, String text) {
        et.setText(text);
        // Only a key-down Enter is sent, with no matching key-up.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void publishBehindGateThenBrowseSearchViewAndCollect() throws Exception {
        SecondHandGoodsActivity host = Robolectric.buildActivity(SecondHandGoodsActivity.class).setup().get();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(1);
        ReleaseSecondHandGoodFragment release = host.findFragment(ReleaseSecondHandGoodFragment.class);
        android.view.View form = release.getView();

        // 必填项：标题为空
        click(form.findViewById(R.id.tv_release));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_good_name)).setText("九成新自行车");
        File pic = File.createTempFile("bike", ".jpg");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        ArrayList<MediaInfo> pics = new ArrayList<>();
        MediaInfo m = new MediaInfo();
        m.setPath(pic.getPath());
        pics.add(m);
        // Calls the fragment's result handler directly, with request code 10001 and
        // AddPicActivity's result code, as a returning picker would. It passes one MediaInfo for
        // the three-byte temp file under "imgs".
        release.onActivityResult(10001, AddPicActivity.REsult_Code, new Intent().putExtra("imgs", pics));
        ((EditText) form.findViewById(R.id.et_price)).setText("120");
        click(form.findViewById(R.id.view_select_post_type)); // 是否包邮：是（选择器第一项）
        // Walks the picker dialog's layout by position (content, then child 0, then child 0) and
        // clicks that group's last child; any change to the dialog's nesting breaks this path.
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup)
                ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        ((EditText) form.findViewById(R.id.et_info)).setText("车况很好");
        ((EditText) form.findViewById(R.id.et_phone_num)).setText("13800138000");
        ((TextView) form.findViewById(R.id.tv_area)).setText("历下区");

        // 门槛：没有已支付的订单 → 红包弹窗，不发布
        click(form.findViewById(R.id.tv_release));
        // The dialog appears only after an asynchronous call, hence waitFor rather than an
        // immediate check.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Nothing is stored while the gate refuses.
        assertEquals(0, server.store().table("oldObject").size());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();

        // 测试代码把一个订单标成已支付，门槛放行 → 保存并进入支付页
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", "41");
        paid.put("kind", "vip");
        paid.put("isPay", "1");
        // The row names user 41, the logged-in user, with isPay "1"; its kind is vip and it points
        // at no item.
        server.store().table("orders").add(paid);
        click(form.findViewById(R.id.tv_release));
        waitFor(() -> {
            // peek leaves the intent in the queue; the search step below consumes queued intents
            // until it reaches its own.
            Intent next = shadowOf(host.getApplication()).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Exactly one item is saved once the gate lets the publish through.
        assertEquals(1, server.store().table("oldObject").size());

        // 浏览：首页标签下拉刷新后列出
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(0);
        SecondHandGoodsListFragment browse = host.findFragment(SecondHandGoodsListFragment.class);
        RecyclerView grid = browse.getView().findViewById(R.id.recyclerView);
        // Refresh is called directly with a null argument instead of a pull gesture.
        browse.refresh(null);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // The new item starts with zero collects.
        assertEquals("收藏：0", thumb(grid));

        // 搜索：宿主搜索框回车 → 搜索结果页
        enter(host.findViewById(R.id.et_search), "自行车");
        Intent search = shadowOf(host.getApplication()).getNextStartedActivity();
        // Skips earlier queued starts, such as the PayActivity intent that was only peeked. search
        // ends as null if no queued intent targets the list activity.
        while (search != null && !SecondHandGoodsListActivity.class.getName().equals(search.getComponent().getClassName())) {
            search = shadowOf(host.getApplication()).getNextStartedActivity();
        }
        assertNotNull(search);
        assertEquals("自行车", search.getStringExtra("keyWords"));
        // The result list is built by hand from the captured intent that carries keyWords.
        SecondHandGoodsListActivity list = Robolectric.buildActivity(SecondHandGoodsListActivity.class, search).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        enter(list.findViewById(R.id.et_search), "沙发");
        // A keyword that matches nothing empties the same list.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);

        // 查看并收藏
        int id = ((Number) server.store().table("oldObject").get(0).get("id")).intValue();
        SecondHandGoodDetailsActivity detail = Robolectric.buildActivity(SecondHandGoodDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> "九成新自行车".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        // The area line ends with the post type and the collect count; 包邮 matches the choice made
        // in the post-type picker.
        assertTrue(((TextView) detail.findViewById(R.id.tv_area)).getText().toString().endsWith(" | 包邮 | 0收藏"));
        click(detail.findViewById(R.id.tv_collect_status));
        // The collect is first confirmed in the store; then a freshly built detail screen and a
        // refreshed list must both show 1.
        waitFor(() -> server.store().table("collects").size() == 1);
        TextView again = Robolectric.buildActivity(SecondHandGoodDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get().findViewById(R.id.tv_area);
        waitFor(() -> again.getText().toString().endsWith(" | 包邮 | 1收藏"));
        browse.refresh(null);
        waitFor(() -> "收藏：1".equals(thumb(grid)));
        // 分享：这里没有微信
        click(detail.findViewById(R.id.iv_share_red_packet));
        // The toast is read right after the click, with no waiting, so this message is expected to
        // be shown synchronously.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myGoodsListRefreshEditDelete() throws Exception {
        // 已发布（已支付）的一条物品，字段与发布页提交的一样
        Map<String, Object> item = new HashMap<>();
        item.put("id", 900);
        item.put("userId", "41");
        item.put("title", "旧书桌");
        item.put("price", "80");
        item.put("isPost", "3"); // 自提
        item.put("infoContent", "桌面有划痕");
        item.put("mobile", "13800138000");
        item.put("areaId", "101");
        item.put("img1url", "upload/desk.jpg");
        server.store().table("oldObject").add(item);
        Map<String, Object> paid = new HashMap<>();
        paid.put("resourceId", "900");
        paid.put("kind", "publish");
        paid.put("isPay", "1");
        server.store().table("orders").add(paid);

        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(SecondHandGoodsActivity.class).setup().get();
        com.bridazo.fragment.MySecondGoodsFragment mine = new com.bridazo.fragment.MySecondGoodsFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_tab_container, mine).commitNow();
        RecyclerView rows = mine.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("旧书桌", ((TextView) row.findViewById(R.id.infos_tv)).getText().toString());

        // 刷新
        row.findViewById(R.id.refresh_bt).performClick();
        // Waits for any toast at all; its text is not checked.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // 编辑：底部菜单 → 取回这条 → 编辑页，改标题后保存
        row.findViewById(R.id.edit_btn).performClick();
        // tv_edit in the bottom menu leads to the edit screen only after an asynchronous step, so
        // the started intent is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        waitFor(() -> {
            Intent next = shadowOf(host.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("EditSecondHandGoodActivity");
        });
        // getNextStartedActivity consumes the intent that was only peeked in the wait above.
        com.bridazo.activity.EditSecondHandGoodActivity edit = Robolectric.buildActivity(com.bridazo.activity.EditSecondHandGoodActivity.class,
                shadowOf(host.getApplication()).getNextStartedActivity()).setup().get();
        EditText title = edit.findViewById(R.id.et_good_name);
        assertEquals("旧书桌", title.getText().toString());
        // The stored isPost "3" shows as 自提 on the edit form.
        assertEquals("自提", ((TextView) edit.findViewById(R.id.tv_post_type)).getText().toString());
        title.setText("");
        click(edit.findViewById(R.id.tv_release));
        // An empty title is refused on the edit page too, with the same toast as on publish.
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        title.setText("旧书桌（实木）");
        click(edit.findViewById(R.id.tv_release));
        // The existing row is updated in place: there is still one row, and isPost keeps "3"
        // because only the title changed.
        waitFor(() -> "旧书桌（实木）".equals(server.store().table("oldObject").get(0).get("title")));
        assertEquals(1, server.store().table("oldObject").size());
        assertEquals("3", String.valueOf(server.store().table("oldObject").get(0).get("isPost")));

        // 删除：底部菜单 → 确认 → 确定
        row.findViewById(R.id.edit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Deleting takes three clicks: the menu's delete, a custom confirm view, then the positive
        // button of a platform AlertDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_confirm).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The row must leave both the adapter and the store.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, server.store().table("oldObject").size());

        // 失败的调用：服务停了，列表仍为空，页面不崩
        server.stop();
        com.bridazo.fragment.MySecondGoodsFragment again = new com.bridazo.fragment.MySecondGoodsFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_tab_container, again).commitNow();
        // 500 ms of real time lets the failing request to the stopped server come back before the
        // main looper runs its callbacks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The new fragment shows zero rows rather than stale data.
        assertEquals(0, ((RecyclerView) again.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void priceFilterRefusesANumberTooLong() throws Exception {
        SecondHandGoodsListActivity list = Robolectric.buildActivity(SecondHandGoodsListActivity.class,
                new Intent().putExtra("keyWords", "")).setup().get();
        click(list.findViewById(R.id.tv_condition));
        android.view.View popup = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_price_start)).setText("1");
        EditText end = popup.findViewById(R.id.et_price_end);
        // Eleven digits, too long for the price filter to accept.
        end.setText("99999999999");
        // Sending Done on the end field triggers the filter check directly, with no keyboard
        // involved.
        end.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        // The condition label keeps its default text, so no filter was applied.
        assertEquals("价格", ((TextView) list.findViewById(R.id.tv_condition)).getText().toString());
    }
}
