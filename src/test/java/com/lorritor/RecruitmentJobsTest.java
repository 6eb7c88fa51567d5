package com.lorritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.activity.ResumeGZJLEditActivity;
import com.lorritor.activity.ResumeSendThereActivity;
import com.lorritor.activity.SendWorkActivity;
import com.lorritor.activity.WorkTypeActivity;
import com.lorritor.bean.ActivityGo;
import com.lorritor.fragment.FragmentSendQz;
import com.lorritor.bean.IsCollectEntry;
import com.lorritor.bean.MineRCZPEntry;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.ResumeItem;
import com.lorritor.bean.ResumeSendOne;
import com.lorritor.bean.ResumeSendThere;
import com.lorritor.bean.ResumesDetailEntry;
import com.lorritor.module.ActivityGoContract;
import com.lorritor.module.ComResumeDataContract;
import com.lorritor.module.DeleteZWContract;
import com.lorritor.module.IsCollect;
import com.lorritor.module.JobSQContract;
import com.lorritor.module.MineRCZPContract;
import com.lorritor.module.PositionContract;
import com.lorritor.module.PositionJZContract;
import com.lorritor.module.RefreshZWContract;
import com.lorritor.module.ResumeDetailContract;
import com.lorritor.module.ReleaseQZContract;
import com.lorritor.module.ResumeListContract;
import com.lorritor.module.ResumeSendOneContract;
import com.lorritor.presenter.ActivityGoPresenter;
import com.lorritor.presenter.ComResumeDataPresenter;
import com.lorritor.presenter.DeleteZWPresenter;
import com.lorritor.presenter.IsCollectPresenter;
import com.lorritor.presenter.JobSQPresenter;
import com.lorritor.presenter.MineRCZPPresenter;
import com.lorritor.presenter.PositionJzPresenter;
import com.lorritor.presenter.PositionPresenter;
import com.lorritor.presenter.RefreshZWPresenter;
import com.lorritor.presenter.ResumeDetailPresenter;
import com.lorritor.presenter.ReleaseQZPresenter;
import com.lorritor.presenter.ResumeListPresenter;
import com.lorritor.presenter.ResumeSendOnePresenter;
import com.talredor.bean.PayOrderBean;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * 人才招聘的各项工作，经由模块自己的页面和 presenter，对着本机的后端替身（BackendServer）运行。
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentJobsTest {
    private BackendServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("7");
        user.setToken("t7");
        SpUtils.getInstance().login(user);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("circle.baseUrl");
    }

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

    /** 用 ReleaseQZPresenter 发布一条全职，用 PositionPresenter 的列表和详情读回来，再编辑它。 */
    @Test
    public void publishFullTimeJobAndReadItBack() throws Exception {
        AtomicReference<PayOrderBean> order = new AtomicReference<>();
        new ReleaseQZPresenter(host, new ReleaseQZContract.View() {
            public void setReleaseQZMessage(String toast) { }
            public void setReleaseQZ(PayOrderBean bean) { order.set(bean); }
        }).getReleaseQZ("t7", "7", "", "0", "仓库管理员", "", "", "", "", "", "负责出入库", "王先生", "13800000000",
                "南内环街1号", "112.5", "37.8", 98);
        await(() -> order.get() != null);
        assertEquals("1", order.get().getStatus());

        AtomicReference<Position> list = new AtomicReference<>();
        PositionContract.View view = new PositionContract.View() {
            public void setPositionMessage(String toast) { }
            public void setRPosition(Position position) { list.set(position); }
        };
        new PositionPresenter(host, view).getPosition("7", "", "", "", "", "", "t7", "", "1", "20");
        await(() -> list.get() != null);
        Position.DataBean.CurrentPageDataBean item = list.get().getData().getCurrentPageData().get(0);
        assertEquals("仓库管理员", item.getInviteName());

        list.set(null);
        new PositionPresenter(host, view).getPosition("t7", "7", item.getId() + "");
        await(() -> list.get() != null);
        assertEquals("王先生", list.get().getData().getCurrentPageData().get(0).getRelName());

        // 编辑（ReleaseQZActivity 编辑时把职位 id 作为 inviteId 发回）：还是一条，名称已改
        order.set(null);
        new ReleaseQZPresenter(host, new ReleaseQZContract.View() {
            public void setReleaseQZMessage(String toast) { }
            public void setReleaseQZ(PayOrderBean bean) { order.set(bean); }
        }).getReleaseQZ("t7", "7", "", item.getId() + "", "仓库主管", "", "", "", "", "", "负责出入库", "王先生", "13800000000",
                "南内环街1号", "112.5", "37.8", 98);
        await(() -> order.get() != null);
        list.set(null);
        new PositionPresenter(host, view).getPosition("7", "", "", "", "", "", "t7", "", "1", "20");
        await(() -> list.get() != null);
        assertEquals(1, list.get().getData().getCurrentPageData().size());
        assertEquals("仓库主管", list.get().getData().getCurrentPageData().get(0).getInviteName());
    }

    /** SendWorkActivity 的兼职表单（FragmentSendJz）：必填项为空时只提示；填好后发布，兼职列表里能读到。 */
    @Test
    public void publishPartTimeJobFromSendWorkForm() throws Exception {
        SendWorkActivity activity = Robolectric.buildActivity(SendWorkActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.tvType)).setText("服务员");
        activity.findViewById(R.id.send).performClick();
        assertEquals("兼职名称不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的防连点在主线程上复位

        ((EditText) activity.findViewById(R.id.etName)).setText("周末餐厅服务员");
        ((EditText) activity.findViewById(R.id.etPersonNum)).setText("3");
        ((EditText) activity.findViewById(R.id.etContent)).setText("周六日两天");
        activity.findViewById(R.id.send).performClick();
        await(activity::isFinishing);

        AtomicReference<PositionJz> list = new AtomicReference<>();
        new PositionJzPresenter(host, new PositionJZContract.View() {
            public void setPositionJZMessage(String toast) { }
            public void setRPositionJZ(PositionJz positionJz) { list.set(positionJz); }
        }).getPositionJZ("7", "", "", "", "", "", "t7", "", "1", "20");
        await(() -> list.get() != null);
        assertEquals(1, list.get().getData().getCurrentPageData().size());
        assertEquals("周末餐厅服务员", list.get().getData().getCurrentPageData().get(0).getInviteName());
    }

    /** SendWorkActivity 的全职表单（FragmentSendQz）：发布后全职列表里能读到。 */
    @Test
    public void publishFullTimeJobFromSendWorkForm() throws Exception {
        SendWorkActivity activity = Robolectric.buildActivity(SendWorkActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb2)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        View form = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentSendQz) {
                form = f.getView();
            }
        }
        ((TextView) form.findViewById(R.id.tvType)).setText("销售代表");
        ((TextView) form.findViewById(R.id.tvinviteName)).setText("门店销售");
        ((TextView) form.findViewById(R.id.tvFLDY)).setText("五险一金");
        ((EditText) form.findViewById(R.id.etContent)).setText("接待顾客");
        ((EditText) form.findViewById(R.id.etPersonNum)).setText("2");
        form.findViewById(R.id.send).performClick();
        await(activity::isFinishing);

        AtomicReference<Position> list = new AtomicReference<>();
        new PositionPresenter(host, new PositionContract.View() {
            public void setPositionMessage(String toast) { }
            public void setRPosition(Position position) { list.set(position); }
        }).getPosition("7", "", "", "", "", "", "t7", "", "1", "20");
        await(() -> list.get() != null);
        assertEquals("门店销售", list.get().getData().getCurrentPageData().get(0).getInviteName());
    }

    /** WorkTypeActivity（tag 3 薪资）列出服务器的选项，点一项把名称和 id 交回。 */
    @Test
    public void workTypeActivityReturnsThePickedOption() throws Exception {
        WorkTypeActivity activity = Robolectric.buildActivity(WorkTypeActivity.class,
                new Intent().putExtra("tag", "3")).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        await(() -> recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 480, 800);
        TextView first = recyclerView.getChildAt(0).findViewById(R.id.textView);
        first.performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(first.getText().toString(), result.getStringExtra("xinz"));
        assertNotNull(result.getStringExtra("xinzid"));
    }

    private String createResume() throws InterruptedException {
        AtomicReference<ResumeSendOne> saved = new AtomicReference<>();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", "7");
        map.put("resumeId", "");
        map.put("headImg", "");
        map.put("relName", "李娜");
        map.put("sexId", "2");
        map.put("isWorking", "1");
        map.put("resumeDesc", "认真负责");
        new ResumeSendOnePresenter(host, new ResumeSendOneContract.View() {
            public void setResumeSendSendMessage(String toast) { }
            public void setResumeSendSend(ResumeSendOne bean) { saved.set(bean); }
        }).getResumeSendOne(map, null);
        await(() -> saved.get() != null);
        assertEquals("1", saved.get().getStatus());
        return saved.get().getResumeId();
    }

    /** 建简历（个人信息），在 ResumeGZJLEditActivity 里加一段工作经历、再改它，读回简历看到它们。 */
    @Test
    public void createResumeWithWorkHistoryAndViewIt() throws Exception {
        String resumeId = createResume();
        Intent intent = new Intent().putExtra("resumeId", resumeId).putExtra("type", "ADD");
        ResumeGZJLEditActivity edit = Robolectric.buildActivity(ResumeGZJLEditActivity.class, intent).setup().get();
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals("公司名称不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的防连点在主线程上复位
        ((EditText) edit.findViewById(R.id.etName)).setText("晋阳物流");
        ((EditText) edit.findViewById(R.id.etBM)).setText("仓储部");
        ((EditText) edit.findViewById(R.id.etMoney)).setText("4000");
        ((TextView) edit.findViewById(R.id.tv_sj1)).setText("2019-03-01");
        ((TextView) edit.findViewById(R.id.tv_sj2)).setText("2021-06-30");
        ((EditText) edit.findViewById(R.id.etContent)).setText("管理库存");
        edit.findViewById(R.id.btnSave).performClick();
        await(edit::isFinishing);

        // 读回简历（ResumeChangeDetailActivity 用的同一个 ResumeDetailPresenter 调用）
        AtomicReference<ResumesDetailEntry> detail = new AtomicReference<>();
        new ResumeDetailPresenter(host, new ResumeDetailContract.View() {
            public void setResumeJLMessage(String toast) { }
            public void setResumeJL(ResumesDetailEntry entry) { detail.set(entry); }
        }).getResumeJL("t7", resumeId, "7");
        await(() -> detail.get() != null);
        ResumesDetailEntry.DataBean.CurrentPageDataBean resume = detail.get().getData().getCurrentPageData().get(0);
        assertEquals("李娜", resume.getRelName());
        assertEquals(1, resume.getWorksInfo().size());
        assertEquals("晋阳物流", resume.getWorksInfo().get(0).getComName());
        assertEquals("仓储部", resume.getWorksInfo().get(0).getDepartName());

        // 编辑这段经历（type EDIT，带着读回的 bean）：保存后还是一段，内容已改
        Intent editIntent = new Intent().putExtra("resumeId", resumeId).putExtra("type", "EDIT")
                .putExtra("bean", resume.getWorksInfo().get(0));
        ResumeGZJLEditActivity again = Robolectric.buildActivity(ResumeGZJLEditActivity.class, editIntent).setup().get();
        assertEquals("晋阳物流", ((EditText) again.findViewById(R.id.etName)).getText().toString());
        ((EditText) again.findViewById(R.id.etBM)).setText("运输部");
        again.findViewById(R.id.btnSave).performClick();
        await(again::isFinishing);
        detail.set(null);
        new ResumeDetailPresenter(host, new ResumeDetailContract.View() {
            public void setResumeJLMessage(String toast) { }
            public void setResumeJL(ResumesDetailEntry entry) { detail.set(entry); }
        }).getResumeJL("t7", resumeId, "7");
        await(() -> detail.get() != null);
        resume = detail.get().getData().getCurrentPageData().get(0);
        assertEquals(1, resume.getWorksInfo().size());
        assertEquals("运输部", resume.getWorksInfo().get(0).getDepartName());
    }

    /** 求职者投递简历；招聘方在"收到的简历"（ComResumeDataPresenter）里看到，在简历库里也能找到。 */
    @Test
    public void applyWithMyResumeAndEmployerSeesIt() throws Exception {
        String resumeId = createResume();
        AtomicReference<PayOrderBean> order = new AtomicReference<>();
        new ReleaseQZPresenter(host, new ReleaseQZContract.View() {
            public void setReleaseQZMessage(String toast) { }
            public void setReleaseQZ(PayOrderBean bean) { order.set(bean); }
        }).getReleaseQZ("t7", "8", "", "0", "会计", "", "", "", "", "", "做账", "赵女士", "13900000000",
                "府西街", "112.5", "37.8", 98);
        await(() -> order.get() != null);
        String inviteId = order.get().getData().getResourceId() + "";

        AtomicReference<ResumeSendThere> applied = new AtomicReference<>();
        new JobSQPresenter(host, new JobSQContract.View() {
            public void setJobSQMessage(String toast) { }
            public void setJobSQ(ResumeSendThere bean) { applied.set(bean); }
        }).getJobSQ("t7", "7", inviteId, "1", resumeId);
        await(() -> applied.get() != null);
        assertEquals("1", applied.get().getStatus());

        AtomicReference<ResumeItem> received = new AtomicReference<>();
        new ComResumeDataPresenter(host, new ComResumeDataContract.View() {
            public void setComResumeDataMessage(String toast) { }
            public void setComResumeData(ResumeItem item) { received.set(item); }
        }).getComResumeData("t8", inviteId, "9", "1", "100");
        await(() -> received.get() != null);
        assertEquals("李娜", received.get().getData().getCurrentPageData().get(0).getRelName());

        AtomicReference<ResumeItem> library = new AtomicReference<>();
        new ResumeListPresenter(host, new ResumeListContract.View() {
            public void setRResumeListMessage(String toast) { }
            public void setRResumeList(ResumeItem item) { library.set(item); }
        }).getResumeList("t8", "", "8", "", "", "", "", "", "", "", 1, 20);
        await(() -> library.get() != null);
        assertEquals(resumeId, library.get().getData().getCurrentPageData().get(0).getId());
    }

    /** 收藏一个全职职位（ZWQZDetailActivity 的调用），职位详情随后标为已收藏。 */
    @Test
    public void collectAJob() throws Exception {
        AtomicReference<PayOrderBean> order = new AtomicReference<>();
        new ReleaseQZPresenter(host, new ReleaseQZContract.View() {
            public void setReleaseQZMessage(String toast) { }
            public void setReleaseQZ(PayOrderBean bean) { order.set(bean); }
        }).getReleaseQZ("t8", "8", "", "0", "厨师", "", "", "", "", "", "中餐", "孙师傅", "13600000000",
                "柳巷", "112.5", "37.8", 98);
        await(() -> order.get() != null);
        String inviteId = order.get().getData().getResourceId() + "";

        AtomicReference<IsCollectEntry> collected = new AtomicReference<>();
        new IsCollectPresenter(host, new IsCollect.View() {
            public void isCollectMessage(String toast) { }
            public void isCollect(IsCollectEntry entry) { collected.set(entry); }
        }).isCollect("t7", inviteId, "7", "9", "1");
        await(() -> collected.get() != null);

        AtomicReference<Position> detail = new AtomicReference<>();
        new PositionPresenter(host, new PositionContract.View() {
            public void setPositionMessage(String toast) { }
            public void setRPosition(Position position) { detail.set(position); }
        }).getPosition("t7", "7", inviteId);
        await(() -> detail.get() != null);
        assertEquals("是", detail.get().getData().getCurrentPageData().get(0).getIsCollect()); // the detail screens compare with "是"
    }

    /** 旧的简历向导的最后一步（ResumeSendThereActivity）：必填项为空时提示，填好后提交并关闭。 */
    @Test
    public void oldResumeWizardEducationStep() throws Exception {
        ResumeSendThereActivity activity = Robolectric.buildActivity(ResumeSendThereActivity.class).setup().get();
        activity.findViewById(R.id.btnSend).performClick();
        assertEquals("学校名不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的防连点在主线程上复位
        ((EditText) activity.findViewById(R.id.etSchool)).setText("太原理工大学");
        ((EditText) activity.findViewById(R.id.etDepName1)).setText("物流管理");
        ((TextView) activity.findViewById(R.id.tvStart1)).setText("2015-09-01");
        ((TextView) activity.findViewById(R.id.tvEnd1)).setText("2019-07-01");
        ((EditText) activity.findViewById(R.id.etContent1)).setText("踏实肯干");
        activity.findViewById(R.id.btnSend).performClick();
        await(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    /** 我的职位：列出、刷新、删除。 */
    @Test
    public void myJobPostsListRefreshDelete() throws Exception {
        AtomicReference<PayOrderBean> order = new AtomicReference<>();
        new ReleaseQZPresenter(host, new ReleaseQZContract.View() {
            public void setReleaseQZMessage(String toast) { }
            public void setReleaseQZ(PayOrderBean bean) { order.set(bean); }
        }).getReleaseQZ("t7", "7", "", "0", "司机", "", "", "", "", "", "送货", "刘先生", "13700000000",
                "长风街", "112.5", "37.8", 98);
        await(() -> order.get() != null);

        AtomicReference<MineRCZPEntry> mine = new AtomicReference<>();
        MineRCZPContract.View mineView = new MineRCZPContract.View() {
            public void setMineRCZPMessage(String toast) { }
            public void setMineRCZP(MineRCZPEntry entry) { mine.set(entry); }
        };
        new MineRCZPPresenter(host, mineView).getMineRCZP("t7", "7");
        await(() -> mine.get() != null);
        MineRCZPEntry.DataBean.CurrentPageDataBean.KeyBean key = mine.get().getData().getCurrentPageData().get(0).getKey();
        assertEquals("司机", key.getTitle());

        AtomicReference<ResumeSendThere> refreshed = new AtomicReference<>();
        new RefreshZWPresenter(host, new RefreshZWContract.View() {
            public void setRefreshZWMessage(String toast) { }
            public void setRefreshZW(ResumeSendThere bean) { refreshed.set(bean); }
        }).RefreshZW("t7", "7", key.getResourceId() + "", key.getTypeId() + "");
        await(() -> refreshed.get() != null);
        assertEquals("1", refreshed.get().getStatus());

        AtomicReference<ResumeSendThere> deleted = new AtomicReference<>();
        new DeleteZWPresenter(host, new DeleteZWContract.View() {
            public void setDeleteZWMessage(String toast) { }
            public void setDeleteZW(ResumeSendThere bean) { deleted.set(bean); }
        }).getDeleteZW("t7", "7", key.getTypeId() + "", key.getResourceId() + "");
        await(() -> deleted.get() != null);
        assertEquals("1", deleted.get().getStatus());

        mine.set(null);
        new MineRCZPPresenter(host, mineView).getMineRCZP("t7", "7");
        await(() -> mine.get() != null);
        assertTrue(mine.get().getData().getCurrentPageData().isEmpty());
    }

    /** ActivityGo 关：没有企业信息时不放行；在 AdmissionSendActivityChange 填好保存后放行。 */
    @Test
    public void companyInfoScreenOpensTheActivityGoGate() throws Exception {
        AtomicReference<ActivityGo> gate = new AtomicReference<>();
        ActivityGoContract.View gateView = new ActivityGoContract.View() {
            public void setActivityGoMessage(String toast) { }
            public void setActivityGo(ActivityGo bean) { gate.set(bean); }
        };
        new ActivityGoPresenter(host, gateView).getRActivityGo("7", "t7");
        await(() -> gate.get() != null);
        assertFalse("1".equals(gate.get().getStatus()));

        AdmissionSendActivityChange activity = Robolectric.buildActivity(AdmissionSendActivityChange.class).setup().get();
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("公司名称不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的防连点在主线程上复位
        ((EditText) activity.findViewById(R.id.etComName)).setText("晋阳物流有限公司");
        ((EditText) activity.findViewById(R.id.etPersonName)).setText("王先生");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.etAddress)).setText("南内环街1号");
        activity.findViewById(R.id.btnSave).performClick();
        await(activity::isFinishing);

        gate.set(null);
        new ActivityGoPresenter(host, gateView).getRActivityGo("7", "t7");
        await(() -> gate.get() != null);
        assertEquals("1", gate.get().getStatus());
    }

    /** 服务器连不上时，列表请求的失败交给 setPositionMessage。 */
    @Test
    public void failedCallReachesTheViewMessage() throws Exception {
        server.stop();
        AtomicReference<String> message = new AtomicReference<>();
        new PositionPresenter(host, new PositionContract.View() {
            public void setPositionMessage(String toast) { message.set(toast); }
            public void setRPosition(Position position) { fail("no server, no list"); }
        }).getPosition("7", "", "", "", "", "", "t7", "", "1", "20");
        await(() -> message.get() != null);
        assertNotNull(message.get());
    }
}
