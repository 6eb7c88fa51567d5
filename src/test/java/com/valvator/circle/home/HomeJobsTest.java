package com.valvator.circle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.ui.page.home.activity.AddExpressActivity;
import com.valvator.circle.ui.page.home.activity.ExpressDetailActivity;
import com.valvator.circle.ui.page.home.activity.NearExpressActivity;
import com.valvator.circle.ui.page.home.activity.EditNewsActivity;
import com.valvator.circle.ui.page.home.activity.JNNewsDetailsActivity;
import com.valvator.circle.ui.page.home.activity.JNNewsDetailsActivity2;
import com.valvator.circle.ui.page.home.activity.VideoActivity;
import com.valvator.circle.ui.page.home.bean.JNNewsDetailBean;
import com.valvator.circle.ui.page.home.fragment.JNNewsFragment;
import com.luck.picture.lib.entity.LocalMedia;
import androidx.fragment.app.FragmentActivity;
import cn.jzvd.JzvdStd;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home-module jobs against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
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

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("latest toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** Clicks a view after letting the debounced click listeners re-enable. */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static File photo() throws Exception {
        File f = File.createTempFile("store", ".jpg");
        java.nio.file.Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f;
    }

    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private ExpressBean.CurrentPageDataBean firstExpress() throws InterruptedException {
        AtomicReference<ExpressBean> got = new AtomicReference<>();
        RetrofitUtil.execute2(new BaseRepository().getApiService().getExpressDataInfo(SpUtils.getInstance().getUserId(), "",
                0, 0, 1, 10), new SObserver<ExpressBean>() {
            @Override
            public void onSuccess(ExpressBean b) {
                got.set(b);
            }
        });
        waitFor(() -> got.get() != null);
        return got.get().getCurrentPageData().isEmpty() ? null : got.get().getCurrentPageData().get(0);
    }

    /** Fills a point form (parcel or recycle point) after checking the first required field, and publishes it. */
    private void publishPoint(Activity add, int nameId, String name) throws Exception {
        click(add, R.id.tv_release);
        assertEquals("请填写名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(nameId)).setText(name);
        ArrayList<MediaInfo> imgs = new ArrayList<>();
        imgs.add(MediaInfo.newPathMediaInfo(photo().getPath()));
        click(add, R.id.view_upload_store_pics);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 1011,
                new Intent().putExtra("imgs", imgs));
        click(add, R.id.tv_release);
        assertEquals("请选择营业日期", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tv_select_week)).setText("周一 至 周日");
        ((TextView) add.findViewById(R.id.tv_select_time)).setText("08:00-20:00");
        ((EditText) add.findViewById(R.id.et_contact)).setText("张三");
        ((EditText) add.findViewById(R.id.et_tel_num)).setText("13800138000");
        ((TextView) add.findViewById(R.id.tv_select_address)).setText("历下区");
        ((EditText) add.findViewById(R.id.et_address)).setText("泉城路1号");
        click(add, R.id.tv_release);
        waitFor(add::isFinishing);
    }

    /** Deletes through the edit screen's title-bar action and its confirm dialog. */
    private static void deleteFromEdit(Activity edit) throws InterruptedException {
        ((CommonTitleBar) edit.findViewById(R.id.commonTitleBar)).getRightTextView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(edit::isFinishing);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parcelPointAddListViewCollectEditDelete() throws Exception {
        publishPoint(Robolectric.buildActivity(AddExpressActivity.class).setup().get(), R.id.et_express_name, "菜鸟驿站");

        NearExpressActivity near = Robolectric.buildActivity(NearExpressActivity.class).setup().get();
        waitFor(() -> rows(near) == 1);
        ExpressBean.CurrentPageDataBean point = firstExpress();
        assertEquals("菜鸟驿站", point.getExpressName());

        ExpressDetailActivity detail = Robolectric.buildActivity(ExpressDetailActivity.class,
                new Intent().putExtra("ExpressBean", point)).setup().get();
        assertEquals("菜鸟驿站", ((TextView) detail.findViewById(R.id.tv_express_name)).getText().toString());
        click(detail, R.id.tv_collect_status);
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));

        AddExpressActivity edit = Robolectric.buildActivity(AddExpressActivity.class,
                new Intent().putExtra("ExpressBean", point)).setup().get();
        ((EditText) edit.findViewById(R.id.et_express_name)).setText("菜鸟驿站(泉城路)");
        click(edit, R.id.tv_release);
        waitFor(edit::isFinishing);
        assertEquals("菜鸟驿站(泉城路)", firstExpress().getExpressName());

        deleteFromEdit(Robolectric.buildActivity(AddExpressActivity.class,
                new Intent().putExtra("ExpressBean", firstExpress())).setup().get());
        assertNull(firstExpress());
    }

    private WasteRecoveryBean.CurrentPageDataBean firstRecycleDot() throws InterruptedException {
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
        publishPoint(Robolectric.buildActivity(AddWasteRecoveryActivity.class).setup().get(), R.id.et_waste_recovery_name, "旧物回收站");

        NearWasteRecoveryActivity near = Robolectric.buildActivity(NearWasteRecoveryActivity.class).setup().get();
        waitFor(() -> rows(near) == 1);
        WasteRecoveryBean.CurrentPageDataBean dot = firstRecycleDot();
        assertEquals("旧物回收站", dot.getRecycleDotName());

        WasteRecoveryDetailActivity detail = Robolectric.buildActivity(WasteRecoveryDetailActivity.class,
                new Intent().putExtra("WasteRecoveryBean", dot)).setup().get();
        click(detail, R.id.tv_collect_status);
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));

        deleteFromEdit(Robolectric.buildActivity(AddWasteRecoveryActivity.class,
                new Intent().putExtra("WasteRecoveryBean", dot)).setup().get());
        assertNull(firstRecycleDot());
    }

    private static LocalMedia media(String mimeType) throws Exception {
        LocalMedia m = new LocalMedia();
        m.setPath(photo().getPath());
        m.setCompressPath(m.getPath());
        m.setMimeType(mimeType);
        return m;
    }

    private static void contribute(String title, String mimeType) throws Exception {
        EditNewsActivity edit = Robolectric.buildActivity(EditNewsActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_title)).setText(title);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media(mimeType));
        RecyclerView pics = edit.findViewById(R.id.recyclerView);
        pics.measure(0, 0);
        pics.layout(0, 0, 480, 480);
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_news_pic).performClick();
        // the dialog's debounced listeners share one time gate: let it pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(mimeType.startsWith("image") ? R.id.tv_image : R.id.tv_video).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        ((EditText) edit.findViewById(R.id.et_describe)).setText(title + "的详情");
        click(edit, R.id.tv_confirm);
        waitFor(edit::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("成功"));
    }

    /** Taps row 0 of the news list and returns the detail screen it starts. */
    private static Intent openFirstNews(FragmentActivity host) throws InterruptedException {
        RecyclerView list = host.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        while (shadowOf(host).getNextStartedActivity() != null) {
            // drop the screens started before the tap
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> next.get() != null || next.compareAndSet(null, shadowOf(host).getNextStartedActivity()) && next.get() != null);
        return next.get();
    }

    @Test
    public void newsContributionListArticleAndVideo() throws Exception {
        EditNewsActivity empty = Robolectric.buildActivity(EditNewsActivity.class).setup().get();
        click(empty, R.id.tv_confirm);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());

        contribute("泉城新闻", "image/jpeg");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, JNNewsFragment.newInstance(0)).commitNow();
        waitFor(() -> rows(host) == 1);
        Intent article = openFirstNews(host);
        assertEquals(JNNewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        JNNewsDetailBean.CurrentPageDataBean bean = article.getParcelableExtra("JNNewsDetailBean");
        assertEquals("泉城新闻", bean.getTitle());
        Robolectric.buildActivity(JNNewsDetailsActivity.class, article).setup();

        contribute("趵突泉视频", "video/mp4");
        FragmentActivity host2 = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host2.getSupportFragmentManager().beginTransaction().add(android.R.id.content, JNNewsFragment.newInstance(0)).commitNow();
        waitFor(() -> rows(host2) == 2);
        Intent video = openFirstNews(host2);
        assertEquals(JNNewsDetailsActivity2.class.getName(), video.getComponent().getClassName());
        JNNewsDetailsActivity2 player = Robolectric.buildActivity(JNNewsDetailsActivity2.class, video).setup().get();
        // the player sits in the list header; the screen keeps it in its jzVideo field
        java.lang.reflect.Field f = JNNewsDetailsActivity2.class.getDeclaredField("jzVideo");
        f.setAccessible(true);
        ((JzvdStd) f.get(player)).fullscreenButton.performClick();
        Intent full = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), full.getComponent().getClassName());
        Robolectric.buildActivity(VideoActivity.class, full).setup();
    }
}
