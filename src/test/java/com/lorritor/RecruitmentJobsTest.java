/*
 * Runs the recruitment module's screens under Robolectric against an in-process BackendServer,
 * driving real views and checking both on-screen text and the rows the server stores. setUp starts
 * a fresh server, points the circle.baseUrl property at its port, turns on ButterKnife's static
 * click debouncing, logs in user 7 through SpUtils and seeds two users. tearDown stops the server,
 * clears the property and switches TestBackend's ordered answers off again. Server replies arrive
 * asynchronously, so after any click that sends a request the tests poll with await, which idles
 * the main looper between checks. The other helpers build table rows, find fragments, lay out
 * RecyclerViews so their rows become child views, and follow started Intents into the next
 * activity.
 */
package com.lorritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.common.PayActivity;
import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.activity.ComResumeDataInfoActivity;
import com.lorritor.activity.RCZPMainActivity;
import com.lorritor.activity.ReleaseJZActivity;
import com.lorritor.activity.ReleaseQZActivity;
import com.lorritor.activity.ResumeActivity;
import com.lorritor.activity.ResumeChangeDetailActivity;
import com.lorritor.activity.ResumeChangeOneActivity;
import com.lorritor.activity.ResumeDetailActivity;
import com.lorritor.activity.ResumeGRXXEditActivity;
import com.lorritor.activity.ResumeGZJLEditActivity;
import com.lorritor.activity.ResumeJYCDEditActivity;
import com.lorritor.activity.ResumeSendThereActivity;
import com.lorritor.activity.ResumeTwoActivity;
import com.lorritor.activity.SendWorkActivity;
import com.lorritor.activity.WorkTypeActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.fragment.FragmentJL;
import com.lorritor.fragment.FragmentSendJz;
import com.lorritor.fragment.FragmentSendQz;
import com.lorritor.fragment.HomeFragment;
import com.lorritor.fragment.MineZPFragment;
import com.lorritor.module.PositionContract;
import com.lorritor.module.PositionJZContract;
import com.lorritor.presenter.PositionJzPresenter;
import com.lorritor.presenter.PositionPresenter;
import com.valvator.circle.R;
import com.valvator.circle.TestBackend;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.ui.page.mine.activity.MyCVDeliverActivity;
import com.valvator.circle.ui.page.mine.activity.MyPublishActivity;
import com.valvator.circle.ui.page.mine.fragment.MineFragment2;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.utils.SpUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
 * 人才招聘的各项工作：从模块的入口 RCZPMainActivity（职位 / 简历库 / 消息 / 我的）和它打开的页面做起，
 * 对着本机的后端替身（BackendServer）运行。
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentJobsTest {
    /**
     * A new server per test, so each test's store starts empty apart from the users rows from
     * setUp and whatever the test adds itself.
     */
    private BackendServer server;
    /**
     * A bare Activity that serves only as the Context for presenters the tests build directly,
     * bypassing the module's screens.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server choose a port; the base URL below is built from getPort, so no
        // fixed port is assumed.
        server = new BackendServer(0);
        server.start();
        // Must be set before any activity is built in the test; tearDown clears it so the property
        // cannot leak into a later test.
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        // 点击防抖是静态的：每个测试开始时打开
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        // getDeclaredField finds the field even though it is not public; setAccessible is what
        // allows writing it.
        enabled.setAccessible(true);
        // The target is null because the field is static: one flag shared by every ButterKnife
        // click listener in the process.
        enabled.setBoolean(null, true);
        // The session is stored through SpUtils before any screen is created, so every page built
        // later in the test sees user 7 as logged in.
        LoginUser user = new LoginUser();
        user.setId("7");
        user.setToken("t7");
        SpUtils.getInstance().login(user);
        // The token matches the session above, so the server can recognise the caller; user 8 is
        // the publisher of the seeded jobs in several tests.
        row("users", "id", "7", "relName", "李娜", "mobile", "13800000007", "token", "t7");
        row("users", "id", "8", "relName", "王先生", "mobile", "13800000008", "token", "t8");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stopped before clearing the property; the tests that call server.stop() themselves reach
        // this line a second time.
        server.stop();
        System.clearProperty("circle.baseUrl");
        // Resets the ordered-answers mode that some tests turn on, so it does not carry over into
        // the next test.
        TestBackend.answersInOrder(false);
    }

    /**
     * Polls for up to 10 s in 20 ms steps. The condition is checked before any sleep, so one that
     * already holds returns at once without idling the looper.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, which ends the loop; the latest toast is included
                // because error paths here surface as toasts.
                fail("no answer from the server; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
            // Sleeping lets the server thread answer, and idling then runs whatever the reply
            // posted to the main thread, such as adapter updates or activity starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** 点一下，前后让主线程跑完（ButterKnife 的防连点靠主线程上的 post 复位） */
    private static void click(View v) {
        // Draining pending main-thread work first means an earlier click's debounce reset has
        // already run, so this click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * kv holds alternating key and value pairs, for example ("id", "7", "token", "t7") becomes
     * {id=7, token=t7}. An odd count throws ArrayIndexOutOfBoundsException at kv[i + 1], and a key
     * that is not a String throws ClassCastException.
     */
    private Map<String, Object> row(String table, Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        // Returns the same map object that was passed to add, so callers can read the generated id
        // from it.
        server.store().table(table).add(r);
        return r;
    }

    /**
     * Searches only the top-level fragments of the support FragmentManager, not child fragments,
     * and returns the first instance of cls it finds.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Fails the test outright instead of returning null, so callers can chain getView()
        // without a null check.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** 列表已有 n 行并排好（可以点行里的控件） */
    private static void awaitRows(RecyclerView list, int n) throws InterruptedException {
        // Waits for the exact count. If more than n rows arrive, the wait runs to the 10 s timeout
        // instead of passing.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        layOut(list);
    }

    /** 量好、排好列表（行成为它的子视图） */
    private static void layOut(RecyclerView list) {
        // A fixed EXACTLY spec makes the size independent of any parent. Until measure and layout
        // run, the adapter holds data but getChildAt returns nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    /** 上一个页面用 startActivity 打开的 Intent，由 Robolectric 建起来 */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so a second call
        // returns the Intent started after it. awaitStarted only peeks and leaves it in place.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The Intent is passed in, so its extras reach the new page; setup() takes it through
        // create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private RCZPMainActivity startHost() {
        return Robolectric.buildActivity(RCZPMainActivity.class).setup().get();
    }

    /** 一条全职职位，发布人 userId，区域 cid */
    private Map<String, Object> invite(String userId, String name, String cid) {
        // ids continue from 500 plus the current table size, so the first three calls give 500,
        // 501 and 502. They stay unique only while rows enter this table through this helper.
        return row("invite", "id", String.valueOf(500 + server.store().table("invite").size()), "userId", userId,
                "inviteName", name, "cid", cid, "salaryId", "153", "eduId", "143", "workYearsId", "158",
                "welfareIds", "162", "inviteDesc", "负责出入库", "relName", "王先生", "mobile", "13800000008",
                "address", "南内环街1号", "latitude", "37.8", "longitude", "112.5", "newResourcetype", "9", "addTime", "2026-12-01 09:00:00");
    }

    /** 一份简历，userId 的 */
    private Map<String, Object> resume(String userId, String name) {
        // Same numbering scheme as invite but from 700: the first resume is 700, the second 701.
        // Every resume gets the same fixed sex, education, salary and job values.
        return row("resume", "id", String.valueOf(700 + server.store().table("resume").size()), "userId", userId,
                "relName", name, "sexId", "2", "eduId", "148", "salaryId", "153", "jobIds", "115",
                "birthday", "1995-05-01", "mobile", "13800000007", "addTime", "2026-12-02 10:00:00");
    }

    /** 职位页：全职列表有行；按区域筛选后只剩那一区的；换到兼职列出兼职和薪资，按区域、时段筛选，点一行看兼职详情。 */
    @Test
    public void browseFullAndPartTimeJobsWithFilters() throws Exception {
        // Two full-time jobs in different areas, 101 and 102, so the area filter below has
        // something to split.
        invite("8", "仓库管理员", "101");
        invite("8", "门店销售", "102");
        // 兼职按发布页发来的字段存：区域 yard，时段 workTimeId（131 上午），薪资 moneyvalue，结算 balanceType（2 日结）
        row("partInvite", "id", "600", "userId", "8", "inviteName", "周末服务员", "yard", "101", "workTimeId", "131",
                "moneyvalue", "120", "balanceType", "2", "inviteDesc", "周六日两天", "latitude", "37.8", "longitude", "112.5",
                "newResourcetype", "10", "addTime", "2026-12-01 09:00:00");
        row("partInvite", "id", "601", "userId", "8", "inviteName", "夜班理货", "yard", "102", "workTimeId", "133",
                "moneyvalue", "150", "balanceType", "2", "newResourcetype", "10", "addTime", "2026-12-01 10:00:00");
        // 第一次换到兼职时，兼职按钮和刚显示的时段下拉框各发一次同样的请求：回答按发出的次序到
        TestBackend.answersInOrder(true);
        RCZPMainActivity main = startHost();
        HomeFragment home = fragment(main, HomeFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        // Both seeded jobs are listed before any filter is applied.
        awaitRows(list, 2);

        Spinner area = home.getView().findViewById(R.id.spArea);
        area.setSelection(2, false); // 开发区（0 是全太原）
        // After selecting area index 2, the one remaining row is the job seeded with cid 102.
        awaitRows(list, 1);
        TextView first = list.getChildAt(0).findViewById(R.id.tvHeader);
        assertEquals("门店销售", first.getText().toString());

        // Selecting index 0 again brings back both rows, which gives a clean baseline before
        // switching tabs.
        area.setSelection(0, false);
        awaitRows(list, 2);
        // rb2 switches the list to part-time jobs.
        click(home.getView().findViewById(R.id.rb2));
        // The full-time list also had 2 rows, so a row count alone cannot show that the part-time
        // answer has arrived; the first row's header can.
        await(shows(list, 2, "周末服务员"));
        // The seeded moneyvalue 120 is shown with a per-day suffix, and balanceType 2 is shown as
        // the settlement label checked on the next line.
        assertEquals("120元/天", ((TextView) list.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("日结", ((TextView) list.getChildAt(0).findViewById(R.id.tvDayOrWeak)).getText().toString());
        area.setSelection(2, false);
        // With area index 2, only the part-time row seeded with yard 102 is left.
        await(shows(list, 1, "夜班理货"));
        area.setSelection(0, false);
        await(shows(list, 2, "周末服务员"));
        ((Spinner) home.getView().findViewById(R.id.spTime)).setSelection(2, false); // 上午（0 是"时段"，1 是"不限"）
        // Only the row whose workTimeId matches the chosen slot is left; the night-shift row drops
        // out.
        await(shows(list, 1, "周末服务员"));
        // 全职按薪资筛（3000以下：两个全职都是 3000-5000），再换回兼职：兼职不按薪资筛
        click(home.getView().findViewById(R.id.rb1));
        // The area is back at index 0, so both full-time jobs show again.
        awaitRows(list, 2);
        ((Spinner) home.getView().findViewById(R.id.spMoney)).setSelection(2, false);
        awaitRows(list, 0);
        click(home.getView().findViewById(R.id.rb2));
        // One row still shows because the time-slot filter from earlier stays in force on the
        // part-time tab, while the salary filter is ignored there.
        await(shows(list, 1, "周末服务员"));
        openPartTimeDetail(main, list);
    }

    /** 点兼职列表第一行，等详情页载入它的描述（周六日两天） */
    private static ZWJZDetailActivity openPartTimeDetail(RCZPMainActivity main, RecyclerView list) throws InterruptedException {
        // lljz is the clickable container of a part-time row; row 0 exists as a child only because
        // the list was laid out inside shows.
        click(list.getChildAt(0).findViewById(R.id.lljz));
        ZWJZDetailActivity detail = next(main, ZWJZDetailActivity.class);
        TextView content = detail.findViewById(R.id.tv_gwms);
        // The detail page loads the job from the server, so the description is polled for rather
        // than read at once.
        await(() -> "周六日两天".equals(content.getText().toString()));
        return detail;
    }

    /** 排好后列表有 n 行、第一行是 first（行数相同的两次筛选，凭第一行认出这次的回答） */
    private static BooleanSupplier shows(RecyclerView list, int n, String first) {
        return () -> {
            // Lays the list out on every poll, because new data becomes child views only after
            // layout.
            layOut(list);
            // Compares child views, not the adapter count, because the first row's view has to
            // exist before its header can be read.
            return list.getChildCount() == n
                    && first.equals(((TextView) list.getChildAt(0).findViewById(R.id.tvHeader)).getText().toString());
        };
    }

    /** 职位页：筛选框列出存下的学历选项；全职列表在底部上拉，下一页接在已有的行后面。 */
    @Test
    public void fullTimeFilterDialogAndLoadMore() throws Exception {
        // 21 jobs is one more than the 20 rows of the first page awaited below, so loading more
        // must add exactly one row.
        for (int i = 0; i < 21; i++) {
            invite("8", "职位" + i, "101");
        }
        TestBackend.answersInOrder(true); // 选项表是页面的第一个请求，先于列表到
        RCZPMainActivity main = startHost();
        View home = fragment(main, HomeFragment.class).getView();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        awaitRows(list, 20);
        // rbSelect opens the filter dialog; the label checked next is filled from the options the
        // page loaded first.
        click(home.findViewById(R.id.rbSelect));
        assertEquals("高中", ((TextView) inDialog(R.id.xl2)).getText().toString());
        // The dialog is closed before the list is touched, so the drag below reaches the list and
        // not the dialog.
        click(inDialog(R.id.iv_back));

        // Scrolls to the last of the 20 rows and lays out, so the list sits at its end before the
        // upward drag.
        list.scrollToPosition(19);
        layOut(list);
        pullUp(home.findViewById(R.id.xrefreshview));
        // Waits for any change in count, then asserts 21, so a wrong page size fails on the
        // assertion instead of timing out.
        await(() -> list.getAdapter().getItemCount() != 20);
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /** 按住下拉容器的底部往上拖过它的脚部再松开（上拉加载） */
    private static void pullUp(View spring) {
        // All four events share downTime t, and their event times are 20 ms apart.
        long t = android.os.SystemClock.uptimeMillis();
        float x = spring.getWidth() / 2f;
        // The gesture starts 10 px above the container's bottom edge.
        float y = spring.getHeight() - 10;
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        // Touches down at y, moves 40 px up, then 300 px up, and releases at that last point.
        float[] ys = {y, y - 40, y - 300, y - 300};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + 20 * i, actions[i], x, ys[i], 0);
            spring.dispatchTouchEvent(e);
            // Returns each event to MotionEvent's pool once it has been dispatched.
            e.recycle();
        }
        // Runs the work the release posted, which includes the request for the next page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 申请一个兼职，再从"我的"→我的投递：兼职页列出它（这个调用不带 userId，服务器凭会话认出我）。 */
    @Test
    public void applyForAPartTimeJobAndFindItUnderMyApplications() throws Exception {
        // The logged-in user gets a resume of their own before applying.
        resume("7", "李娜");
        row("partInvite", "id", "600", "userId", "8", "inviteName", "周末服务员", "yard", "101", "moneyvalue", "120",
                "balanceType", "2", "inviteDesc", "周六日两天", "latitude", "37.8", "longitude", "112.5", "newResourcetype", "10",
                "addTime", "2026-12-01 09:00:00");
        RCZPMainActivity main = startHost();
        HomeFragment home = fragment(main, HomeFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        click(home.getView().findViewById(R.id.rb2));
        await(shows(list, 1, "周末服务员"));
        ZWJZDetailActivity detail = openPartTimeDetail(main, list);
        click(detail.findViewById(R.id.tvSQ));
        // The application is confirmed from the server's handIn table, not from the screen.
        await(() -> server.store().table("handIn").size() == 1);

        ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(3);
        // Idling lets the tab's fragment attach, so fragment() below can find it.
        shadowOf(Looper.getMainLooper()).idle();
        click(fragment(main, MineFragment2.class).getView().findViewById(R.id.tv_my_delivery));
        awaitStarted(main);
        MyCVDeliverActivity deliver = next(main, MyCVDeliverActivity.class);
        // The delivery page's second fragment, at index 1, is its part-time list.
        RecyclerView partTime = deliver.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        awaitRows(partTime, 1);
        assertEquals("周末服务员", ((TextView) partTime.getChildAt(0).findViewById(R.id.tvHeader)).getText().toString());
    }

    /** 简历库：招聘方点"简历库"标签看到简历，点一行打开简历详情。 */
    @Test
    public void employerBrowsesResumeLibraryAndViewsAResume() throws Exception {
        resume("9", "赵敏");
        // Ordered answers keep the library's option lookups ahead of its list reply.
        TestBackend.answersInOrder(true); // 简历库的选项表先于它的列表到
        RCZPMainActivity main = startHost();
        ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
        FragmentJL library = fragment(main, FragmentJL.class);
        RecyclerView list = library.getView().findViewById(R.id.recyclerView);
        // Only one resume is seeded, and it belongs to user 9, not to the logged-in user.
        awaitRows(list, 1);
        // 更多：筛选框列出存下的选项
        click(library.getView().findViewById(R.id.rb6));
        assertEquals("高中", ((TextView) inDialog(R.id.xz2)).getText().toString());
        click(inDialog(R.id.ivBack));
        assertEquals("赵敏", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // ll is the row's clickable container, and clicking it opens the resume detail page for
        // that row.
        click(list.getChildAt(0).findViewById(R.id.ll));
        ResumeDetailActivity detail = next(main, ResumeDetailActivity.class);
        TextView name = detail.findViewById(R.id.tvName);
        await(() -> "赵敏".equals(name.getText().toString()));
        // The detail page shows the seeded sexId 2 as the female label.
        assertEquals("女", ((TextView) detail.findViewById(R.id.tvSex)).getText().toString());
    }

    /** 打开下一个页面前等它被 startActivity（服务器的回答之后才打开的） */
    private static void awaitStarted(Activity from) throws InterruptedException {
        // Only peeks, so the Intent stays queued for the next() call that usually follows.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /** 发布页发送前要有它载入的区域表和选项表（address、entry） */
    private static void awaitLookups(Activity form) throws InterruptedException {
        await(() -> {
            try {
                // getDeclaredField looks only at the exact runtime class, so a field inherited
                // from a superclass is not found; that case ends as an AssertionError through the
                // catch block.
                java.lang.reflect.Field a = form.getClass().getDeclaredField("address");
                java.lang.reflect.Field e = form.getClass().getDeclaredField("entry");
                a.setAccessible(true);
                e.setAccessible(true);
                // Both fields stay null until the page's lookup requests have answered.
                return a.get(form) != null && e.get(form) != null;
            } catch (ReflectiveOperationException x) {
                throw new AssertionError(x);
            }
        });
    }

    /** 最新的对话框里的一个控件 */
    private static View inDialog(int id) {
        // Requires the latest dialog to exist and be showing; findViewById returns null if that
        // dialog does not contain the id.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d.findViewById(id);
    }

    /** 职位页的"发布"：没有企业信息时先去填企业信息；填好后选全职，未付费的用户被付费关拦下，付过费的打开全职发布页。 */
    @Test
    public void companyInfoAndPurchaseGatesBeforePublishing() throws Exception {
        RCZPMainActivity main = startHost();
        View home = fragment(main, HomeFragment.class).getView();
        // rb3 is the publish button; with no company info stored yet, it opens the company form
        // once the server has answered.
        click(home.findViewById(R.id.rb3));
        awaitStarted(main);
        AdmissionSendActivityChange company = next(main, AdmissionSendActivityChange.class);
        // Saving an empty form only shows a toast, and the page stays open.
        click(company.findViewById(R.id.btnSave));
        assertEquals("公司名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) company.findViewById(R.id.etComName)).setText("晋阳物流有限公司");
        ((EditText) company.findViewById(R.id.etPersonName)).setText("李娜");
        ((EditText) company.findViewById(R.id.etPhone)).setText("13800000007");
        ((EditText) company.findViewById(R.id.etAddress)).setText("南内环街1号");
        click(company.findViewById(R.id.btnSave));
        // The page finishes only after the server has accepted the filled-in company info.
        await(company::isFinishing);

        click(home.findViewById(R.id.rb3));
        // The type chooser appears only after the server replies, so the test waits for a dialog
        // that actually contains tv_qz.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_qz) != null);
        click(inDialog(R.id.tv_qz));
        // The user has no paid order yet, so a payment dialog, recognised by iv_red_packet,
        // appears instead of a publish page.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_packet) != null);
        // Peeks to confirm that no publish page was started.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        // A paid order row for user 7 is what the next check sees.
        row("orders", "id", "900", "userId", "7", "kind", "vip", "isPay", "1");
        // The payment dialog has no tv_qz, so once it is dismissed only the new chooser can
        // satisfy the wait below.
        ShadowDialog.getLatestDialog().dismiss();
        click(home.findViewById(R.id.rb3));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_qz) != null);
        click(inDialog(R.id.tv_qz));
        awaitStarted(main);
        assertEquals(ReleaseQZActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 全职发布页：必填项为空时提示；填好发布后去付款，职位存下，详情页显示发布时写的描述。 */
    @Test
    public void publishFullTimeJobAndSeeItsDescription() throws Exception {
        ReleaseQZActivity form = Robolectric.buildActivity(ReleaseQZActivity.class).setup().get();
        // The first check on send is the job type, so an empty form stops there.
        click(form.findViewById(R.id.send));
        assertEquals("请填写职位类型", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.tv_release_type)).setText("销售代表");
        // Lookups must be loaded before send can get past the field checks.
        awaitLookups(form);
        // tv1 toggles a welfare option; it is switched on here, then off before the full form is
        // tested.
        click(form.findViewById(R.id.tv1));
        // With only the type and one welfare option filled in, send stops at the job-info check.
        click(form.findViewById(R.id.send));
        assertEquals("请填写职位信息", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.tv1)); // 福利又取消了
        ((EditText) form.findViewById(R.id.etName)).setText("仓库管理员");
        ((TextView) form.findViewById(R.id.tvArea)).setText("城区");
        ((TextView) form.findViewById(R.id.tvAddress)).setText("南内环街1号");
        ((EditText) form.findViewById(R.id.etContent)).setText("负责出入库和盘点");
        ((EditText) form.findViewById(R.id.etPerson)).setText("李娜");
        ((EditText) form.findViewById(R.id.etTel)).setText("13800000007");
        click(form.findViewById(R.id.send));
        // Every text field is now filled but no welfare option is chosen, so send stops at the
        // welfare check.
        assertEquals("请选择福利待遇", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.tv1));
        click(form.findViewById(R.id.send));
        // The payment page is started only after the server stores the job.
        awaitStarted(form);
        next(form, PayActivity.class);
        List<Map<String, Object>> invites = server.store().table("invite");
        // Exactly one invite row is stored by the successful send.
        assertEquals(1, invites.size());
        assertEquals("仓库管理员", invites.get(0).get("inviteName"));

        // 列表的一行打开详情时带的 Intent
        ZWQZDetailActivity detail = Robolectric.buildActivity(ZWQZDetailActivity.class, new Intent()
                .putExtra("resourceId", String.valueOf(invites.get(0).get("id"))).putExtra("tag", "1")).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        await(() -> "负责出入库和盘点".equals(content.getText().toString()));
    }

    /** 兼职发布页：名称为空时提示；填好发布后去付款，兼职存下。 */
    @Test
    public void publishPartTimeJob() throws Exception {
        ReleaseJZActivity form = Robolectric.buildActivity(ReleaseJZActivity.class).setup().get();
        // The name is the first thing checked on send, so an empty form stops there.
        click(form.findViewById(R.id.send));
        assertEquals("请输入兼职名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etName)).setText("周末餐厅服务员");
        ((EditText) form.findViewById(R.id.etMoney)).setText("120");
        ((EditText) form.findViewById(R.id.etPersonNum)).setText("3");
        ((EditText) form.findViewById(R.id.etContent)).setText("周六日两天");
        ((TextView) form.findViewById(R.id.tvArea)).setText("城区");
        // Waits until the page's area and option lookups have loaded, since send needs them.
        awaitLookups(form);
        click(form.findViewById(R.id.send));
        // Payment is opened only after the server has answered.
        awaitStarted(form);
        next(form, PayActivity.class);
        // The stored row keeps both the name and the description typed into the form.
        List<Map<String, Object>> jobs = server.store().table("partInvite");
        assertEquals(1, jobs.size());
        assertEquals("周末餐厅服务员", jobs.get(0).get("inviteName"));
        assertEquals("周六日两天", jobs.get(0).get("inviteDesc"));
    }

    /** 求职者在职位列表点一行看详情，收藏它，再用自己的简历申请。 */
    @Test
    public void viewCollectAndApplyForAJob() throws Exception {
        Map<String, Object> job = invite("8", "会计", "101");
        Map<String, Object> mine = resume("7", "李娜");
        RCZPMainActivity main = startHost();
        RecyclerView list = fragment(main, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        awaitRows(list, 1);
        // ll is the row's clickable container; it opens the full-time detail page.
        click(list.getChildAt(0).findViewById(R.id.ll));
        ZWQZDetailActivity detail = next(main, ZWQZDetailActivity.class);
        TextView name = detail.findViewById(R.id.tvinviteName);
        await(() -> "会计".equals(name.getText().toString()));

        click(detail.findViewById(R.id.tv_collect));
        // The collect toast appears right away, while the server row is added asynchronously and
        // awaited next.
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        await(() -> server.store().table("collects").size() == 1);

        click(detail.findViewById(R.id.tvSQ));
        TextView apply = detail.findViewById(R.id.tvSQ);
        // The apply button's label changes once the server accepts the application.
        await(() -> "已申请".equals(apply.getText().toString()));
        Map<String, Object> handIn = server.store().table("handIn").get(0);
        // The application links the job's id and the applicant's resume id; both are compared as
        // strings.
        assertEquals(String.valueOf(job.get("id")), handIn.get("inviteId"));
        assertEquals(String.valueOf(mine.get("id")), handIn.get("resumeId"));
    }

    /** 职位详情还没载入（服务器连不上）时点收藏：什么也不做 */
    @Test
    public void collectBeforeTheJobHasLoaded() throws Exception {
        // The server is stopped before the page is built, so its load of job 500 fails and the
        // page never holds a job.
        server.stop();
        ZWQZDetailActivity detail = Robolectric.buildActivity(ZWQZDetailActivity.class, new Intent()
                .putExtra("resourceId", "500").putExtra("tag", "1")).setup().get();
        click(detail.findViewById(R.id.iv_collect));
        // The label stays at its initial text because the click has no loaded job to collect.
        assertEquals("收藏", ((TextView) detail.findViewById(R.id.tv_collect)).getText().toString());
    }

    /** 我的 → 我的简历：还没有简历时打开个人信息页（姓名为空只提示），填好后依次填工作经历、教育经历和自我介绍，再看简历详情。 */
    @Test
    public void createMyResumeFromMineTabAndViewIt() throws Exception {
        RCZPMainActivity main = startHost();
        ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View mineTab = fragment(main, MineFragment2.class).getView();
        // With no resume stored yet, the tap leads to the personal-info edit page once the server
        // has answered.
        click(mineTab.findViewById(R.id.tv_my_cv));
        awaitStarted(main);
        ResumeGRXXEditActivity info = next(main, ResumeGRXXEditActivity.class);
        // An empty name only shows a toast, and the page stays open.
        click(info.findViewById(R.id.btnNext));
        assertEquals("请填写姓名！", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.etName)).setText("李娜");
        ((TextView) info.findViewById(R.id.tvXingbie)).setText("女");
        ((TextView) info.findViewById(R.id.tv_cs_time)).setText("1995-05-01");
        ((TextView) info.findViewById(R.id.tvXL)).setText("大专");
        ((TextView) info.findViewById(R.id.tv_gz_time)).setText("2016-07-01");
        ((TextView) info.findViewById(R.id.tvZW)).setText("销售代表");
        ((TextView) info.findViewById(R.id.tvXZ)).setText("3000-5000");
        ((TextView) info.findViewById(R.id.tvQY)).setText("城区");
        ((TextView) info.findViewById(R.id.tvZT)).setText("在职");
        ((EditText) info.findViewById(R.id.etAddress)).setText("柳巷2号");
        ((EditText) info.findViewById(R.id.etPhone)).setText("13800000007");
        // Lookups must be loaded before the next button can send the form.
        awaitLookups(info);
        click(info.findViewById(R.id.btnNext));
        // The page finishes after saving and starts the work-history page, so next() reads the
        // Intent from info.
        await(info::isFinishing);
        ResumeGZJLEditActivity work = next(info, ResumeGZJLEditActivity.class);
        ((EditText) work.findViewById(R.id.etName)).setText("晋阳物流");
        ((EditText) work.findViewById(R.id.etBM)).setText("仓储部");
        ((EditText) work.findViewById(R.id.etMoney)).setText("4000");
        ((TextView) work.findViewById(R.id.tv_sj1)).setText("2019-03-01");
        ((TextView) work.findViewById(R.id.tv_sj2)).setText("2021-06-30");
        ((EditText) work.findViewById(R.id.etContent)).setText("管理库存");
        click(work.findViewById(R.id.btnSave));
        await(work::isFinishing);
        // Saving the work entry finishes that page and starts the education page.
        ResumeJYCDEditActivity edu = next(work, ResumeJYCDEditActivity.class);
        ((EditText) edu.findViewById(R.id.etName)).setText("太原理工大学");
        ((EditText) edu.findViewById(R.id.etZY)).setText("物流管理");
        ((TextView) edu.findViewById(R.id.tv_sj1)).setText("2013-09-01");
        ((TextView) edu.findViewById(R.id.tv_sj2)).setText("2016-07-01");
        ((EditText) edu.findViewById(R.id.etContent)).setText("踏实肯干");
        click(edu.findViewById(R.id.btnSave));
        await(edu::isFinishing);

        // The same tap now opens the resume detail page, because a resume exists.
        click(mineTab.findViewById(R.id.tv_my_cv));
        awaitStarted(main);
        ResumeChangeDetailActivity view = next(main, ResumeChangeDetailActivity.class);
        TextView name = view.findViewById(R.id.tvName);
        await(() -> "李娜".equals(name.getText().toString()));
        assertEquals("女", ((TextView) view.findViewById(R.id.tvSex)).getText().toString());
        assertEquals("太原理工大学", ((TextView) view.findViewById(R.id.tvSchoolName)).getText().toString());
        assertEquals("踏实肯干", ((TextView) view.findViewById(R.id.tvJieshao)).getText().toString());
        RecyclerView works = view.findViewById(R.id.recyclerView);
        // Work history is a list on the detail page; the one saved entry becomes its only row.
        awaitRows(works, 1);
        assertEquals("晋阳物流", ((TextView) works.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /** 我的 → 我的简历（已有简历）：个人信息页带着存下的内容打开，只改姓名就能保存；改一段工作经历，回到详情看到改后的内容。 */
    @Test
    public void editMyResumeFromItsDetail() throws Exception {
        Map<String, Object> mine = resume("7", "李娜");
        // 个人信息页发来的其余字段（简历里只有 jobIds 115 销售代表）
        mine.put("beginTime", "2016-07-01");
        mine.put("areaIds", "101");
        mine.put("isWorking", "1");
        mine.put("tel", "13900000007");
        mine.put("address", "柳巷2号");
        // objId and id are both 800; the row is tied to the resume through resumeId.
        row("resumeWork", "id", "800", "objId", "800", "userId", "7", "resumeId", String.valueOf(mine.get("id")),
                "comName", "晋阳物流", "departName", "仓储部", "salary", "4000", "startDate", "2019-03-01",
                "endDate", "2021-06-30", "workContent", "管理库存");
        RCZPMainActivity main = startHost();
        ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        click(fragment(main, MineFragment2.class).getView().findViewById(R.id.tv_my_cv));
        awaitStarted(main);
        ResumeChangeDetailActivity detail = next(main, ResumeChangeDetailActivity.class);
        TextView name = detail.findViewById(R.id.tvName);
        await(() -> "李娜".equals(name.getText().toString()));

        // The edit icon opens the personal-info page prefilled from the stored resume, as the
        // assertions below check.
        click(detail.findViewById(R.id.iv_edit_grxx));
        ResumeGRXXEditActivity info = next(detail, ResumeGRXXEditActivity.class);
        assertEquals("女", ((TextView) info.findViewById(R.id.tvXingbie)).getText().toString());
        assertEquals("2016-07-01", ((TextView) info.findViewById(R.id.tv_gz_time)).getText().toString());
        assertEquals("销售代表", ((TextView) info.findViewById(R.id.tvZW)).getText().toString());
        assertEquals("城区", ((TextView) info.findViewById(R.id.tvQY)).getText().toString());
        assertEquals("在职", ((TextView) info.findViewById(R.id.tvZT)).getText().toString());
        assertEquals("13900000007", ((EditText) info.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) info.findViewById(R.id.etName)).setText("李娜娜");
        awaitLookups(info);
        // Saves with only the name changed.
        click(info.findViewById(R.id.btnNext));
        await(info::isFinishing);
        assertEquals("115", server.store().table("resume").get(0).get("jobIds")); // 没重选职位，职位照旧

        RecyclerView works = detail.findViewById(R.id.recyclerView);
        awaitRows(works, 1);
        // Each work-history row has its own edit icon, which opens that entry in the edit page.
        click(works.getChildAt(0).findViewById(R.id.iv_edit));
        ResumeGZJLEditActivity work = next(detail, ResumeGZJLEditActivity.class);
        assertEquals("晋阳物流", ((EditText) work.findViewById(R.id.etName)).getText().toString());
        ((EditText) work.findViewById(R.id.etBM)).setText("运输部");
        click(work.findViewById(R.id.btnSave));
        await(work::isFinishing);

        // 回到详情页：它在 onResume 里重新读简历
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        // Pausing and resuming the detail page drives the reload described just above.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        await(() -> "李娜娜".equals(name.getText().toString()));
        assertEquals("女", ((TextView) detail.findViewById(R.id.tvSex)).getText().toString());
        awaitRows(works, 1);
        assertEquals("运输部", ((TextView) works.getChildAt(0).findViewById(R.id.tvDutyName)).getText().toString());
        // Still one row, so the edit updated the stored entry instead of adding a new one.
        assertEquals(1, server.store().table("resumeWork").size());
    }

    /** 我的 → 我发布的：列出我的职位、刷新、看收到的简历并打开一份。 */
    @Test
    public void myJobPostsListRefreshAndReceivedResumes() throws Exception {
        Map<String, Object> job = invite("7", "司机", "101");
        Map<String, Object> applicant = resume("9", "赵敏");
        // This handIn row is the application that the received-resumes page lists for the job.
        row("handIn", "id", "950", "userId", "9", "inviteId", String.valueOf(job.get("id")), "resumeId",
                String.valueOf(applicant.get("id")), "inviteType", "1");
        // The job is published by user 7, the logged-in user, so it appears under that user's
        // posts.
        MineZPFragment posts = openMyPosts();
        RecyclerView list = posts.getView().findViewById(R.id.resume_list_recyclerview);
        awaitRows(list, 1);
        assertEquals("司机", ((TextView) list.getChildAt(0).findViewById(R.id.tvHeader)).getText().toString());

        // tv_shuaxin asks the server to refresh the post and reports success with a toast.
        click(list.getChildAt(0).findViewById(R.id.tv_shuaxin));
        await(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));

        // ll_jl opens the page listing resumes received for this post.
        click(list.getChildAt(0).findViewById(R.id.ll_jl));
        ComResumeDataInfoActivity received = next(posts.getActivity(), ComResumeDataInfoActivity.class);
        ListView resumes = received.findViewById(R.id.lv);
        await(() -> resumes.getAdapter() != null && resumes.getAdapter().getCount() == 1);
        // The ListView is never laid out, so the row view is built straight from its adapter.
        View first = resumes.getAdapter().getView(0, null, resumes);
        assertEquals("赵敏", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        // Clicks item 0 with the view built above, which opens that resume's detail page.
        resumes.performItemClick(first, 0, 0);
        ResumeDetailActivity detail = next(received, ResumeDetailActivity.class);
        TextView name = detail.findViewById(R.id.tvName);
        await(() -> "赵敏".equals(name.getText().toString()));
    }

    /** 我发布的：未付费的职位点"去发布"打开编辑页（带着原来的内容），改名保存；再从"编辑"菜单删除它。 */
    @Test
    public void myJobPostsEditAndDelete() throws Exception {
        Map<String, Object> job = invite("7", "司机", "101");
        // The job is seeded with a type id and type name, so the edit page has a stored type to
        // keep.
        job.put("industryId", "115");
        job.put("inviteTypeName", "销售代表");
        MineZPFragment posts = openMyPosts();
        RecyclerView list = posts.getView().findViewById(R.id.resume_list_recyclerview);
        awaitRows(list, 1);
        // In this row tv_delete is the control that opens the edit page, prefilled from the stored
        // job.
        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        ReleaseQZActivity edit = next(posts.getActivity(), ReleaseQZActivity.class);
        EditText name = edit.findViewById(R.id.etName);
        await(() -> "司机".equals(name.getText().toString()));
        assertEquals("负责出入库", ((EditText) edit.findViewById(R.id.etContent)).getText().toString());
        name.setText("货车司机");
        assertEquals("销售代表", ((TextView) edit.findViewById(R.id.tv_release_type)).getText().toString());
        click(edit.findViewById(R.id.tv2));
        awaitLookups(edit);
        click(edit.findViewById(R.id.send));
        awaitStarted(edit);
        // Still one row, so the edit updated the job instead of adding one.
        assertEquals(1, server.store().table("invite").size());
        assertEquals("货车司机", server.store().table("invite").get(0).get("inviteName"));
        assertEquals("115", server.store().table("invite").get(0).get("industryId")); // 没重选类型，类型照旧

        // tv_edit opens the menu dialog, whose delete item asks for a confirmation in a second
        // dialog.
        click(list.getChildAt(0).findViewById(R.id.tv_edit));
        click(inDialog(R.id.tv_delete));
        click(inDialog(R.id.tv_alert_confirm));
        await(() -> server.store().table("invite").isEmpty());
        // The list reloads and becomes empty after the deletion.
        awaitRows(list, 0);
    }

    /**
     * Opens the host, moves to the "mine" tab and follows "my posts" to the list fragment inside
     * MyPublishActivity.
     */
    private MineZPFragment openMyPosts() throws InterruptedException {
        RCZPMainActivity main = startHost();
        ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(3);
        View mineTab = fragment(main, MineFragment2.class).getView();
        TextView userName = mineTab.findViewById(R.id.tv_user_name);
        await(() -> "李娜".equals(userName.getText().toString())); // 用户信息带来了我发布的条数
        click(mineTab.findViewById(R.id.tv_my_release));
        MyPublishActivity publish = next(main, MyPublishActivity.class);
        // Idling attaches MyPublishActivity's fragments before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(publish, MineZPFragment.class);
    }

    /** SendWorkActivity 的兼职表单（FragmentSendJz）：必填项为空时只提示；填好后发布，兼职列表里能读到，类型随之存下。 */
    @Test
    public void publishPartTimeJobFromSendWorkForm() throws Exception {
        SendWorkActivity activity = Robolectric.buildActivity(SendWorkActivity.class).setup().get();
        // Calls onActivityResult directly with request 2 and result 1, handing back a type as the
        // type picker would.
        fragment(activity, FragmentSendJz.class).onActivityResult(2, 1, // PostActivity 选回的职位类型
                new Intent().putExtra("workType", "服务员").putExtra("workTypeid", "118"));
        // performClick without the click helper, so the idle on the following line is what lets a
        // second click through.
        activity.findViewById(R.id.send).performClick();
        assertEquals("兼职名称不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的防连点在主线程上复位

        ((EditText) activity.findViewById(R.id.etName)).setText("周末餐厅服务员");
        ((EditText) activity.findViewById(R.id.etPersonNum)).setText("3");
        ((EditText) activity.findViewById(R.id.etContent)).setText("周六日两天");
        activity.findViewById(R.id.send).performClick();
        await(activity::isFinishing);

        // The stored job is read back through PositionJzPresenter with the setUp user id and
        // token, the way the app's list would read it.
        AtomicReference<PositionJz> list = new AtomicReference<>();
        new PositionJzPresenter(host, new PositionJZContract.View() {
            public void setPositionJZMessage(String toast) { }
            public void setRPositionJZ(PositionJz positionJz) { list.set(positionJz); }
        }).getPositionJZ("7", "", "", "", "", "", "t7", "", "1", "20");
        await(() -> list.get() != null);
        assertEquals(1, list.get().getData().getCurrentPageData().size());
        assertEquals("周末餐厅服务员", list.get().getData().getCurrentPageData().get(0).getInviteName());
        // The type picked at the start is stored as the job's inviteType.
        assertEquals("118", server.store().table("partInvite").get(0).get("inviteType"));
    }

    /** SendWorkActivity 的全职表单（FragmentSendQz）：发布后全职列表里能读到。 */
    @Test
    public void publishFullTimeJobFromSendWorkForm() throws Exception {
        SendWorkActivity activity = Robolectric.buildActivity(SendWorkActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb2)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        View form = null;
        // If several FragmentSendQz instances were attached, the last one found supplies the view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentSendQz) {
                form = f.getView();
            }
        }
        fragment(activity, FragmentSendQz.class).onActivityResult(2, 1, // PostActivity 选回的职位类型
                new Intent().putExtra("workType", "销售代表").putExtra("workTypeid", "115"));
        ((TextView) form.findViewById(R.id.tvinviteName)).setText("门店销售");
        ((TextView) form.findViewById(R.id.tvFLDY)).setText("五险一金");
        ((EditText) form.findViewById(R.id.etContent)).setText("接待顾客");
        ((EditText) form.findViewById(R.id.etPersonNum)).setText("2");
        form.findViewById(R.id.send).performClick();
        await(activity::isFinishing);

        AtomicReference<Position> list = new AtomicReference<>();
        // Reads the full-time list back through PositionPresenter, with the user id and token from
        // setUp.
        new PositionPresenter(host, new PositionContract.View() {
            public void setPositionMessage(String toast) { }
            public void setRPosition(Position position) { list.set(position); }
        }).getPosition("7", "", "", "", "", "", "t7", "", "1", "20");
        await(() -> list.get() != null);
        assertEquals("门店销售", list.get().getData().getCurrentPageData().get(0).getInviteName());
        // The picked type id is stored as industryId.
        assertEquals("115", server.store().table("invite").get(0).get("industryId"));
    }

    /** SendWorkActivity 的全职表单：点"福利待遇"打开 WorkTypeActivity（tag 5），它列出服务器的选项，点一项填回表单。 */
    @Test
    public void sendWorkFormPicksWelfareFromTheOptionList() throws Exception {
        SendWorkActivity activity = Robolectric.buildActivity(SendWorkActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb2)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        View form = fragment(activity, FragmentSendQz.class).getView();
        click(form.findViewById(R.id.tvFLDY));
        // Consumes the picker Intent, so it can be used to build the picker and to deliver its
        // result.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("5", started.getStringExtra("tag"));
        WorkTypeActivity picker = Robolectric.buildActivity(WorkTypeActivity.class, started).setup().get();
        RecyclerView options = picker.findViewById(R.id.recyclerView);
        // The picker lists four options from the server.
        awaitRows(options, 4);
        TextView first = options.getChildAt(0).findViewById(R.id.textView);
        assertEquals("五险一金", first.getText().toString());
        click(first);
        // Clicking an option sets the picker's result and finishes it.
        assertTrue(picker.isFinishing());
        // Robolectric does not return results across activities on its own, so the picker's result
        // Intent is handed to the form by hand with result code 1.
        shadowOf(activity).receiveResult(started, 1, shadowOf(picker).getResultIntent());
        assertEquals("五险一金", ((TextView) form.findViewById(R.id.tvFLDY)).getText().toString());
    }

    /** 旧的简历向导的最后一步（ResumeSendThereActivity）：必填项为空时提示，填好后提交并关闭。 */
    @Test
    public void oldResumeWizardEducationStep() throws Exception {
        ResumeSendThereActivity activity = Robolectric.buildActivity(ResumeSendThereActivity.class).setup().get();
        // An empty school name only shows a toast.
        activity.findViewById(R.id.btnSend).performClick();
        assertEquals("学校名不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的防连点在主线程上复位
        ((EditText) activity.findViewById(R.id.etSchool)).setText("太原理工大学");
        ((EditText) activity.findViewById(R.id.etDepName1)).setText("物流管理");
        ((TextView) activity.findViewById(R.id.tvStart1)).setText("2015-09-01");
        ((TextView) activity.findViewById(R.id.tvEnd1)).setText("2019-07-01");
        ((EditText) activity.findViewById(R.id.etContent1)).setText("踏实肯干");
        activity.findViewById(R.id.btnSend).performClick();
        // The page finishes after the server has stored the education entry.
        await(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("踏实肯干", server.store().table("resumeEdu").get(0).get("selfContent"));
    }

    /** 旧的简历表单：ResumeChangeOneActivity 带着存下的简历打开（期望职位显示职位名），改名后点"保存"交给服务器；
     *  ResumeActivity 填好后点"提交"存下简历，打开下一步。 */
    @Test
    public void oldResumeFormsSubmit() throws Exception {
        // The logged-in user's resume has jobIds 115, which the page shows by name.
        resume("7", "李娜").put("jobStatus", "2");
        ResumeChangeOneActivity change = Robolectric.buildActivity(ResumeChangeOneActivity.class).setup().get();
        TextView work = change.findViewById(R.id.tvWork);
        await(() -> "销售代表".equals(work.getText().toString()));
        ((EditText) change.findViewById(R.id.etName)).setText("李娜娜");
        ((TextView) change.findViewById(R.id.tvAddress)).setText("城区");
        ((EditText) change.findViewById(R.id.tvMime)).setText("踏实肯干");
        // tv_header_right is the save button on this page.
        click(change.findViewById(R.id.tv_header_right));
        await(change::isFinishing);
        assertEquals("李娜娜", server.store().table("resume").get(0).get("relName"));
        assertEquals("148", server.store().table("resume").get(0).get("eduId")); // 没重选的学历、职位照旧
        assertEquals("115", server.store().table("resume").get(0).get("jobIds"));

        // A second form that creates a new resume for the same user and then moves on to the next
        // step.
        ResumeActivity form = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etName)).setText("赵敏");
        // Pairs each view id with the text to put into it.
        for (Object[] f : new Object[][]{{R.id.tvIsWork, "在职"}, {R.id.tvSex, "女"}, {R.id.tvStudy, "本科"},
                {R.id.tvMoney, "3000-5000"}, {R.id.tvAddress, "城区"}, {R.id.tvMime, "踏实肯干"}}) {
            ((TextView) form.findViewById((Integer) f[0])).setText((String) f[1]);
        }
        click(form.findViewById(R.id.tv_header_right));
        awaitStarted(form);
        assertEquals(ResumeTwoActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Reading row 0 after this submit shows the name just entered, so the stored resume was
        // overwritten rather than a second row added first.
        assertEquals("赵敏", server.store().table("resume").get(0).get("relName"));
    }

    /** 服务器连不上时，列表请求的失败交给 setPositionMessage。 */
    @Test
    public void failedCallReachesTheViewMessage() throws Exception {
        // The server is stopped before the call, so the request cannot reach it.
        server.stop();
        AtomicReference<String> message = new AtomicReference<>();
        new PositionPresenter(host, new PositionContract.View() {
            public void setPositionMessage(String toast) { message.set(toast); }
            // A delivered list would mean the request succeeded, which this test treats as a
            // failure.
            public void setRPosition(Position position) { fail("no server, no list"); }
        }).getPosition("7", "", "", "", "", "", "t7", "", "1", "20");
        await(() -> message.get() != null);
        // Only checks that some message arrived; its text is not checked.
        assertNotNull(message.get());
    }
}
