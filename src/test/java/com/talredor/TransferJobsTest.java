/*
 * Runs end-to-end Robolectric tests of the business-transfer screens against a local
 * BackendServer. setUp starts it, points the app at it through the circle.baseUrl system property
 * and logs in a fixed user; each test then seeds rows into the server's store and drives real
 * activities and fragments. Replies arrive off the main thread, so waitFor and await poll while
 * idling the paused main looper, for up to ten seconds. Navigation is followed by taking the
 * started Intent with next and building the target activity from it by hand. Assertions check both
 * the visible widgets and the rows the server ends up holding.
 */
package com.talredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.PayActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.talredor.activity.ChooseLssueTransferActivity;
import com.talredor.activity.LssueTransferActivity;
import com.talredor.activity.SYZRActivity;
import com.talredor.activity.SYZRSearchActivity;
import com.talredor.activity.YSZRDetailActivity;
import com.talredor.bean.PayOrderBean;
import com.talredor.fragment.HomeFragment;
import com.talredor.model.BusiTransferEditContract;
import com.talredor.presenter.BusiTransferEditPresenter;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.ui.page.mine.activity.MyPublishActivity;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.utils.SpUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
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

/** Business-transfer jobs from the host SYZRActivity and its screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /**
     * A fresh server per test: setUp starts it and tearDown stops it.
     */
    private BackendServer server;
    /**
     * A bare activity, used only as the context for the presenter in
     * failedPublishReachesTheMessageCallback.
     */
    private Activity host;
    /**
     * Token and id of the logged-in user; myTransfers and chooseRoleBehindTheGates store rows
     * carrying the same values so those rows belong to this user.
     */
    private final String token = "tk41";
    private final String user = "41";

    @Before
    public void setUp() throws Exception {
        // Built with port 0 and asked for getPort() only after start(), so the URL below uses the
        // port the server actually reports.
        server = new BackendServer(0);
        server.start();
        // Set before any screen is built in the test.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser u = new LoginUser();
        u.setId(user);
        u.setToken(token);
        // Logs the fixed user in through SpUtils before any screen starts.
        SpUtils.getInstance().login(u);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // ButterKnife re-enables clicks by a post to the main looper; a post dropped when an earlier test ended leaves clicks off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // setBoolean with a null target works because the field is static.
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        // Clearing the property and stopping the server keep one test's backend out of the next.
        System.clearProperty("circle.baseUrl");
        server.stop();
    }

    /**
     * Polls every 20 ms, idling the main looper each round so posted callbacks run, for at most
     * ten seconds. It then fails if the reference is still null, otherwise it returns the value.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        BooleanSupplier done = () -> ref.get() != null;
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ref.get());
        return ref.get();
    }

    /**
     * Same loop as await. The final assertTrue checks the condition once more, so a condition that
     * turns true right at the deadline still passes.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks and idles: ButterKnife's click listener takes one click per frame and re-enables itself by a post. */
    private static void click(View v) {
        // Idling first lets a pending re-enable post from an earlier click run, so this click is
        // not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(RecyclerView list) {
        // A missing adapter counts as an empty list, so polling can begin before the screen sets
        // one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // measure(0, 0) passes UNSPECIFIED specs. layout into a 1080x1920 box then creates view
        // holders for what fits, so the lookup below works; a position that was not laid out gives
        // null and itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A transfer as the publish screen stores it. */
    private Map<String, Object> seed(int id, String title, String areaId, String busiType, String industryId) {
        // Builds a transfer owned by user 51, not the logged-in user, with fixed size, price and
        // contact fields, and returns the row so callers can change fields on it.
        Map<String, Object> row = new HashMap<>();
        row.put("id", id);
        row.put("userId", "51");
        row.put("title", title);
        row.put("areaId", areaId);
        row.put("busiType", busiType);
        row.put("shopIndustryId", industryId);
        row.put("areaSize", "80");
        row.put("salePrice", "12");
        row.put("relUser", "张先生");
        row.put("mobile", "13800138000");
        server.store().table("busiTransfer").add(row);
        return row;
    }

    /** One published (paid) transfer of the user, and the "my transfers" list reached from the host's 我的 tab. */
    private RecyclerView myTransfers(String title) throws Exception {
        // A users row whose id and token match the login from setUp.
        Map<String, Object> me = new HashMap<>();
        me.put("id", user);
        me.put("mobile", "13800138000");
        me.put("relName", "张先生");
        me.put("token", token);
        server.store().table("users").add(me);
        // Reuses seed and then gives the row to the logged-in user, filling in the fields a full
        // publish form stores.
        Map<String, Object> row = seed(9701, title, "101", "261", "214");
        row.put("userId", user);
        row.put("address", "迎泽大街1号");
        row.put("rentMoney", "5000");
        row.put("payTypeId", "274");
        row.put("remainderTime", "24");
        row.put("isFacingStreet", "1");
        row.put("isSeperate", "2");
        row.put("isDoneCert", "1");
        row.put("shopStatus", "1");
        row.put("widthData", "5");
        row.put("heightData", "4");
        row.put("deepData", "16");
        row.put("img1url", "upload/shop.jpg");
        // A paid publish order pointing at the seeded id, written as the string "9701".
        Map<String, Object> paid = new HashMap<>();
        paid.put("resourceId", "9701");
        paid.put("kind", "publish");
        paid.put("isPay", "1");
        server.store().table("orders").add(paid);

        SYZRActivity syzr = startHost();
        ((BottomBar) syzr.findViewById(R.id.bottomBar)).setCurrentItem(3);
        // Waits until the static Constant.businessTransferCount reads 1, the single seeded
        // transfer, before opening the list.
        waitFor(() -> com.utils.base.Constant.businessTransferCount == 1);
        click(syzr.findViewById(R.id.tv_my_release));
        // Robolectric records started activities but does not launch them, so the target is built
        // from the Intent the host started.
        MyPublishActivity published = Robolectric.buildActivity(MyPublishActivity.class, next(syzr, MyPublishActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = published.findViewById(R.id.resume_list_recyclerview);
        waitFor(() -> count(list) == 1);
        return list;
    }

    private SYZRActivity startHost() {
        return Robolectric.buildActivity(SYZRActivity.class).setup().get();
    }

    private static Intent next(Activity from, Class<?> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Each call removes the intents it skips from the queue, so a later next on the same
        // activity cannot see them; it fails if no intent targets cls.
        while (i != null && !cls.getName().equals(i.getComponent().getClassName())) {
            i = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(cls.getSimpleName() + " not started", i);
        return i;
    }

    @Test
    public void browseWithAreaIndustryAndTypeFilters() throws Exception {
        // After the area filter only 9601 and 9602 remain. The industry filter keeps 9601.
        // Resetting industry and picking a shop type keeps 9602, whose missing salePrice must show
        // as an empty fee.
        seed(9601, "临街餐馆转让", "101", "261", "214");
        seed(9602, "社区美发店转让", "101", "262", "216").remove("salePrice"); // no fee stored
        seed(9603, "开发区快餐店转让", "102", "261", "214");
        SYZRActivity syzr = startHost();
        HomeFragment home = syzr.findFragment(HomeFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 3);

        // 区域：城区
        click(home.getView().findViewById(R.id.tvQY));
        ListView areas = home.getView().findViewById(R.id.lv_qu);
        // The wait asks for more than one entry so that position 1 exists when clicked.
        waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 1);
        shadowOf(areas).performItemClick(1);
        waitFor(() -> count(list) == 2);

        // 行业：餐饮美食 → 中餐
        click(home.getView().findViewById(R.id.tvHYLX));
        ListView first = home.getView().findViewById(R.id.lv_hylx1);
        ListView second = home.getView().findViewById(R.id.lv_hylx2);
        shadowOf(first).performItemClick(1);
        // The second industry list fills only after a first-level pick, so its adapter is awaited
        // before clicking.
        waitFor(() -> second.getAdapter() != null && second.getAdapter().getCount() > 0);
        shadowOf(second).performItemClick(0);
        waitFor(() -> count(list) == 1);
        assertEquals("临街餐馆转让", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("12", ((TextView) row(list, 0).findViewById(R.id.tvZRF)).getText().toString());
        // No visit count is seeded, and the label is expected to read 0浏览.
        assertEquals("0浏览", ((TextView) row(list, 0).findViewById(R.id.tv_visits)).getText().toString());

        // 行业不限，再在"更多"里选商铺类型：商场店铺
        click(home.getView().findViewById(R.id.tvHYLX));
        shadowOf(first).performItemClick(0);
        waitFor(() -> count(list) == 2);
        click(home.getView().findViewById(R.id.tvMore));
        // getLatestDialog returns the dialog that the tvMore click just opened.
        android.app.Dialog more = ShadowDialog.getLatestDialog();
        ((RadioButton) more.findViewById(R.id.dplx3)).setChecked(true);
        more.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> count(list) == 1);
        assertEquals("社区美发店转让", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        // The fee label is empty rather than a default for the row whose salePrice was removed.
        assertEquals("", ((TextView) row(list, 0).findViewById(R.id.tvZRF)).getText().toString());
    }

    @Test
    public void searchByKeywordAndSize() throws Exception {
        // Only 9601 and 9602 have 转让 in the title. They differ in specialIds, and only 9602 is
        // given an areaSize above 100.
        seed(9601, "临街餐馆转让", "101", "261", "214").put("specialIds", "272");
        Map<String, Object> office = seed(9602, "写字楼底商转让", "102", "262", "216");
        office.put("areaSize", "120");
        office.put("specialIds", "271");
        seed(9603, "社区超市出租", "102", "262", "218");
        SYZRSearchActivity search = Robolectric.buildActivity(SYZRSearchActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.etSearch);
        keyword.setText("转让");
        // IME_ACTION_SEARCH starts the search the way the keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 2);

        // 更多：商铺配套选停车位
        Thread.sleep(300); // the lookups load
        // After the sleep, idle delivers on the main thread whatever the lookups posted, before
        // the dialog is opened.
        shadowOf(Looper.getMainLooper()).idle();
        click(search.findViewById(R.id.tvMore));
        android.app.Dialog more = ShadowDialog.getLatestDialog();
        ((RadioButton) more.findViewById(R.id.dppt2)).setChecked(true);
        more.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> count(list) == 1);
        assertEquals("写字楼底商转让", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());

        // 面积：100㎡以上
        click(search.findViewById(R.id.tvMJ));
        ListView sizes = search.findViewById(R.id.lv_mj);
        // Four size options; position 3 is the last of them.
        waitFor(() -> sizes.getAdapter() != null && sizes.getAdapter().getCount() == 4);
        shadowOf(sizes).performItemClick(3);
        waitFor(() -> count(list) == 1);
        assertEquals("写字楼底商转让", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());

        // 点结果进详情：详情页按 resourceId 取这一条
        row(list, 0).findViewById(R.id.ll).performClick();
        // The detail screen is built from the Intent that the search screen started.
        YSZRDetailActivity detail = Robolectric.buildActivity(YSZRDetailActivity.class, next(search, YSZRDetailActivity.class)).setup().get();
        waitFor(() -> "写字楼底商转让".equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString()));
    }

    @Test
    public void viewCollectAndShareAListing() throws Exception {
        seed(9601, "社区超市转让", "101", "261", "218");
        SYZRActivity syzr = startHost();
        RecyclerView list = syzr.findFragment(HomeFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.ll).performClick();
        YSZRDetailActivity detail = Robolectric.buildActivity(YSZRDetailActivity.class, next(syzr, YSZRDetailActivity.class)).setup().get();
        waitFor(() -> "社区超市转让".equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString()));

        // The toast is checked right after the click, but the collects row is polled for because
        // the server write finishes later.
        click(detail.findViewById(R.id.ivCollect));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        waitFor(() -> server.store().table("collects").size() == 1);

        // 分享：这里没有微信
        click(detail.findViewById(R.id.iv_share));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseRoleBehindTheGates() throws Exception {
        SYZRActivity syzr = startHost();
        ((BottomBar) syzr.findViewById(R.id.bottomBar)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        syzr.findViewById(R.id.tv_fb).performClick();
        ChooseLssueTransferActivity choose = Robolectric.buildActivity(ChooseLssueTransferActivity.class,
                next(syzr, ChooseLssueTransferActivity.class)).setup().get();

        // 经纪人：没有企业信息 → 先去填企业信息
        choose.findViewById(R.id.rl_jjr).performClick();
        // peekNextStartedActivity leaves the intent queued, so next can still consume it.
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        next(choose, com.lorritor.activity.AdmissionSendActivityChange.class);

        // 个人：没有已支付的订单 → 红包弹窗，不进发布页
        choose.findViewById(R.id.rl_gr).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_packet) != null);
        assertNull(shadowOf(choose).getNextStartedActivity());
        // 红包 → 支付页（订单未支付）
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_packet).performClick();
        // The red packet opens the pay screen even though no order has been paid yet.
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        next(choose, PayActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();

        // A paid vip order for this user, keyed by userId rather than by resourceId as the publish
        // order in myTransfers is.
        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", user);
        paid.put("kind", "vip");
        paid.put("isPay", "1");
        server.store().table("orders").add(paid);
        // 已支付 → 发布页（个人）
        choose.findViewById(R.id.rl_gr).performClick();
        waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);
        // The personal choice passes mediaType "1", the same extra that publishWithAPhoto uses to
        // start the form directly.
        assertEquals("1", next(choose, LssueTransferActivity.class).getStringExtra("mediaType"));
    }

    @Test
    public void publishWithAPhoto() throws Exception {
        LssueTransferActivity form = Robolectric.buildActivity(LssueTransferActivity.class,
                new Intent().putExtra("mediaType", "1")).setup().get();
        // Gives the form's background lookups time to answer before idle delivers them.
        Thread.sleep(300); // the lookups load
        shadowOf(Looper.getMainLooper()).idle();
        click(form.findViewById(R.id.btn_update));
        // An empty form fails first on the title.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etTitle)).setText("临街餐馆转让");
        ((TextView) form.findViewById(R.id.tvAddress)).setText("城区");
        ((TextView) form.findViewById(R.id.tvDetailAddress)).setText("迎泽大街1号");
        ((TextView) form.findViewById(R.id.tvSPLX)).setText("街边商铺");
        ((EditText) form.findViewById(R.id.etMianji)).setText("80");
        ((EditText) form.findViewById(R.id.etZujin)).setText("5000");
        ((TextView) form.findViewById(R.id.tvYFFS)).setText("押一付三");
        ((EditText) form.findViewById(R.id.etZuqi)).setText("24");
        ((EditText) form.findViewById(R.id.etPrice)).setText("12");
        ((TextView) form.findViewById(R.id.tvLinjie)).setText("是");
        ((TextView) form.findViewById(R.id.tvMCJ)).setText("5m/4m/16m");
        // 楼层：在楼层选择器里换到"单层"，取第一项
        click(form.findViewById(R.id.tvLC));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_title2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // The picker writes the mode and the chosen floor into tvLC as one string joined by #.
        assertEquals("单层#1层/共1层", ((TextView) form.findViewById(R.id.tvLC)).getText().toString());
        assertEquals("营业执照", ((TextView) form.findViewById(R.id.tvZZ1)).getText().toString());
        // This click is the only qualification input; the stored havingCertIds is checked at the
        // end.
        click(form.findViewById(R.id.tvZZ1)); // 资质
        ((TextView) form.findViewById(R.id.tvFenge)).setText("否");
        ((TextView) form.findViewById(R.id.tvJYZT)).setText("营业中");
        ((TextView) form.findViewById(R.id.tvJYHY)).setText("中餐");
        ((TextView) form.findViewById(R.id.tvBanzhao)).setText("是");
        ((EditText) form.findViewById(R.id.etPerson)).setText("张先生");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13800138000");
        click(form.findViewById(R.id.btn_update));
        // With every text field filled, the missing photo is the next check.
        assertEquals("请选择店铺照片", ShadowToast.getTextOfLatestToast());

        // 照片：点"添加"，相册返回一张
        File photo = File.createTempFile("shop", ".jpg");
        // The photo's bytes are never checked; only the stored img1url prefix is.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setMimeType("image/jpeg");
        java.util.ArrayList<LocalMedia> media = new java.util.ArrayList<>();
        media.add(picked);
        RecyclerView pics = form.findViewById(R.id.rv_image);
        // Clicking the first cell of the image grid starts the album for a result.
        row(pics, 0).performClick();
        // receiveResult answers that request with RESULT_OK and the picked list under the
        // extra_result_media key.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", media));
        while (shadowOf(form).getNextStartedActivity() != null) ; // the album

        click(form.findViewById(R.id.btn_update));
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // A complete submit leads to PayActivity, and by then the row must already be stored.
        next(form, PayActivity.class);
        Map<String, Object> stored = server.store().table("busiTransfer").get(0);
        assertEquals("临街餐馆转让", stored.get("title"));
        // Compared through String.valueOf, so the check holds whether the id was stored as text or
        // as a number.
        assertEquals("101", String.valueOf(stored.get("areaId")));
        assertEquals("39", stored.get("floorType"));
        assertEquals("204", stored.get("currFloorId"));
        assertEquals("275", stored.get("totalFloor"));
        assertEquals("280", stored.get("havingCertIds"));
        assertTrue(String.valueOf(stored.get("img1url")).startsWith("upload/"));
    }

    @Test
    public void myTransfersListRefreshAndDelete() throws Exception {
        RecyclerView list = myTransfers("奶茶店转让");
        assertEquals("奶茶店转让", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_shuaxin).getVisibility());
        // Clearing earlier toasts makes the wait below react only to the refresh result.
        ShadowToast.reset();
        row(list, 0).findViewById(R.id.tv_shuaxin).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        // refreshTime on the stored row shows that the refresh reached the server, not just the
        // toast.
        assertNotNull(server.store().table("busiTransfer").get(0).get("refreshTime"));

        row(list, 0).findViewById(R.id.tv_edit).performClick();
        // The row's tv_edit opens an action dialog, and its tv_delete opens a confirmation dialog,
        // hence two getLatestDialog lookups.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_confirm).performClick();
        waitFor(() -> count(list) == 0);
        // The list empties and the server row is gone too.
        assertTrue(server.store().table("busiTransfer").isEmpty());
    }

    @Test
    public void editMyTransfer() throws Exception {
        RecyclerView list = myTransfers("奶茶店转让");
        // Set on the server row after the list has loaded and before the edit form is opened.
        server.store().table("busiTransfer").get(0).put("floorType", "39"); // 单层
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        // list.getContext() is the MyPublishActivity, which is the activity that started the form.
        Intent started = next((Activity) list.getContext(), LssueTransferActivity.class);
        assertEquals("EDIT", started.getStringExtra("TYPE"));
        LssueTransferActivity form = Robolectric.buildActivity(LssueTransferActivity.class, started).setup().get();
        EditText title = form.findViewById(R.id.etTitle);
        // The title fills only once the record arrives, so it is awaited before being overwritten.
        waitFor(() -> "奶茶店转让".equals(title.getText().toString()));
        Thread.sleep(300); // the lookups load
        shadowOf(Looper.getMainLooper()).idle();
        title.setText("奶茶店（含设备）转让");
        click(form.findViewById(R.id.btn_update));
        waitFor(() -> "奶茶店（含设备）转让".equals(server.store().table("busiTransfer").get(0).get("title")));
        // Still one row afterwards, so the save updated the record rather than adding one.
        assertEquals(1, server.store().table("busiTransfer").size());
        // The image path is unchanged even though no photo was picked again.
        assertEquals("upload/shop.jpg", server.store().table("busiTransfer").get(0).get("img1url"));
        assertEquals("39", server.store().table("busiTransfer").get(0).get("floorType")); // 没重选楼层，楼层类型照旧
    }

    @Test
    public void failedPublishReachesTheMessageCallback() throws Exception {
        // Stopping the server before the request is sent makes it fail.
        server.stop();
        AtomicReference<String> message = new AtomicReference<>();
        new BusiTransferEditPresenter(host, new BusiTransferEditContract.View() {
            public void setBusiTransferEdit(PayOrderBean e) { throw new AssertionError("no server, no order"); }
            public void setBusiTransferEditMessage(String m) { message.set(m); }
        }).getBusiTransferEdit(new HashMap<>(Collections.singletonMap("title", "x")), null);
        // Only a non-empty message is required; await fails the test if none arrives within ten
        // seconds.
        assertTrue(!await(message).isEmpty());
    }
}
