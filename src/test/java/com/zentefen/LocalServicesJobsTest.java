package com.zentefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("51");
        user.setToken("t51");
        SpUtils.getInstance().login(user);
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
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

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
        assertEquals(4, toRelease.getIntExtra("parentServerType", 0));
        ReleaseLocalServicesActivity release = Robolectric.buildActivity(ReleaseLocalServicesActivity.class, toRelease).setup().get();

        click(release.findViewById(R.id.tv_release));
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());

        ((EditText) release.findViewById(R.id.et_title)).setText("专业搬家");
        // 服务项目：EditServiceAbilityActivity 返回一项
        RecyclerView abilities = release.findViewById(R.id.recyclerView);
        abilities.measure(0, 0);
        abilities.layout(0, 0, 1080, 400);
        abilities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        Intent toAbility = shadowOf(release).getNextStartedActivityForResult().intent;
        EditServiceAbilityActivity ability = Robolectric.buildActivity(EditServiceAbilityActivity.class, toAbility).setup().get();
        ((EditText) ability.findViewById(R.id.et_ability)).setText("长途搬运");
        ability.findViewById(R.id.tv_confirm).performClick();
        assertEquals(20002, shadowOf(ability).getResultCode());
        shadowOf(release).receiveResult(toAbility, 20002, shadowOf(ability).getResultIntent());
        // 照片
        click(release.findViewById(R.id.view_upload_pic));
        Intent toPics = shadowOf(release).getNextStartedActivityForResult().intent;
        File pic = File.createTempFile("move", ".jpg");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        ArrayList<MediaInfo> pics = new ArrayList<>();
        MediaInfo m = new MediaInfo();
        m.setPath(pic.getPath());
        pics.add(m);
        shadowOf(release).receiveResult(toPics, 1011, new Intent().putExtra("imgs", pics));
        ((EditText) release.findViewById(R.id.et_info)).setText("全市搬家");
        ((EditText) release.findViewById(R.id.et_contact)).setText("张师傅");
        ((EditText) release.findViewById(R.id.et_tel)).setText("13900139000");
        ((TextView) release.findViewById(R.id.tv_area)).setText("历下区");
        ((TextView) release.findViewById(R.id.tv_address)).setText("经十路 1 号");

        // 门槛：未支付 → 红包弹窗，不发布
        click(release.findViewById(R.id.tv_release));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, server.store().table("localServer").size());
        ShadowDialog.getLatestDialog().dismiss();

        Map<String, Object> paid = new HashMap<>();
        paid.put("userId", "51");
        paid.put("kind", "vip");
        paid.put("isPay", "1");
        server.store().table("orders").add(paid);
        click(release.findViewById(R.id.tv_release));
        waitFor(() -> server.store().table("localServer").size() == 1);
        waitFor(() -> {
            Intent next = shadowOf(release.getApplication()).peekNextStartedActivity();
            return next != null && PayActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("长途搬运", server.store().table("localServer").get(0).get("highLight1"));

        // 模块入口：首页的"最新"标签列出它
        LocalServicesActivity host = Robolectric.buildActivity(LocalServicesActivity.class).setup().get();
        HomeFragment home = host.findFragment(HomeFragment.class);
        RecyclerView types = home.getView().findViewById(R.id.rv_type);
        assertEquals(8, types.getAdapter().getItemCount());
        NewLocalServicesFragment newest = (NewLocalServicesFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView newestRows = newest.getView().findViewById(R.id.recyclerView);
        waitFor(() -> newestRows.getAdapter().getItemCount() == 1);

        // 类型宫格：搬家 → 该类型的列表
        clickRow(types, 1);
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
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) list2.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // 查看并收藏
        clickRow(rows, 0);
        LocalServiceDetailsActivity detail = Robolectric.buildActivity(LocalServiceDetailsActivity.class,
                nextStarted(list, LocalServiceDetailsActivity.class)).setup().get();
        assertEquals("专业搬家", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        click(detail.findViewById(R.id.tv_collect_status));
        waitFor(() -> server.store().table("collects").size() == 1);
    }
}
