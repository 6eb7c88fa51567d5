/*
 * Exercises the screens a normal user reaches from MineFragment2 hosted in HouseMainActivity, each
 * against a BackendServer seeded per test. setUp opens the click guards, starts the server with
 * "7", stores user 7's profile and sets identity type 0; tearDown stops the server. Most tests go
 * through fromMineTab: it switches the bottom bar to the Mine tab, waits until the profile name
 * shows, clicks an entry and builds the screen from the captured intent. Rows owned by user 8 are
 * seeded next to user 7's to check that each list filters by owner.
 */
package com.valvator.circle.ui.page.mine;

import static com.valvator.circle.ui.page.mine.MinePages.row;
import static com.valvator.circle.ui.page.mine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvator.circle.R;
import com.valvator.circle.ui.page.CollectActivity;
import com.valvator.circle.ui.page.home.activity.ExpressDetailActivity;
import com.valvator.circle.ui.page.home.activity.WasteRecoveryDetailActivity;
import com.valvator.circle.ui.page.mine.activity.MyAmusementCommnentsActivity;
import com.valvator.circle.ui.page.mine.activity.MyCVDeliverActivity;
import com.valvator.circle.ui.page.mine.activity.MyMomentsActivity;
import com.valvator.circle.ui.page.mine.activity.PersonRecomendationActivity;
import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.lorritor.activity.ResumeDetailActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.talredor.activity.YSZRDetailActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.valvator.circle.ui.page.mine.activity.MyPublishActivity;
import com.valvator.circle.ui.page.mine.fragment.MineFragment2;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.utils.SpUtils;
import com.velnono.HouseMainActivity;
import com.velnono.wholerent.WholeRentDetailActivity;
import com.velvirix.activity.AmusementDetailsActivity;
import com.zentefen.activity.LocalServiceDetailsActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The lists a normal user opens from the module Mine tab (MineFragment2 in a module host). */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        MinePages.openClickGuards();
        server = MinePages.startServer("7");
        server.store().table("users").add(row("id", 7, "relName", "小林", "mobile", "13800000007"));
        // Identity type 0 puts the app in the normal-user mode this class covers.
        SpUtils.getInstance().setIdentityType(0);
    }

    @org.junit.After
    public void tearDown() {
        server.stop();
    }

    /** Opens the module Mine tab, waits for the profile, clicks the entry and starts the screen it asks for. */
    private Activity fromMineTab(int entryId, Class<? extends Activity> screen) throws Exception {
        // A fresh host is built on each call; selecting bottom-bar item 3 on the next line brings
        // up MineFragment2.
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(3);
        MineFragment2 mine = host.findFragment(MineFragment2.class);
        TextView name = mine.getView().findViewById(R.id.tv_user_name);
        // Waiting for the name confirms the profile request has finished before any entry is
        // clicked.
        assertTrue(waitFor(() -> "小林".equals(name.getText().toString())));
        mine.getView().findViewById(entryId).performClick();
        // The entry's click only records an intent; the target is then built from that same
        // intent, so its extras reach it.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** My publications: one tab per module I published in, each listing my rows. */
    @Test
    public void myPublicationsOneTabPerModule() throws Exception {
        // One house and one second-hand item of user 7, plus one item of user 8, make two modules
        // and so two tabs.
        server.store().table("house1").add(row("id", 11, "userId", "7", "newResourcetype", "1", "communityName", "泉城花园"));
        server.store().table("oldObject").add(row("id", 21, "userId", "7", "title", "旧书桌", "price", "30"));
        server.store().table("oldObject").add(row("id", 22, "userId", "8", "title", "别人的", "price", "5"));
        Activity mine = fromMineTab(R.id.tv_my_release, MyPublishActivity.class);
        ViewPager pager = mine.findViewById(R.id.viewPager);
        // The tabs come in this order: houses, then second-hand goods.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("房屋租赁", pager.getAdapter().getPageTitle(0));
        assertEquals("二手闲置", pager.getAdapter().getPageTitle(1));
        RecyclerView houses = mine.findViewById(R.id.house_list_recyclerview);
        assertTrue(waitFor(() -> houses.getAdapter().getItemCount() == 1));
        // Switching to page 1 and idling gives the second-hand fragment a view before it is looked
        // up by type.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView goods = ((FragmentActivity) mine).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.bridazo.fragment.MySecondGoodsFragment).findFirst().get()
                .getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> goods.getAdapter().getItemCount() == 1));
    }

    /** Favourites: my collected listings, a row opens its detail page; select all and delete empties the list and the server. */
    @Test
    public void favouritesListOpenAndDelete() throws Exception {
        // Collect rows point at a listing through typeId and resourceId; row 33 belongs to user 8,
        // so it must neither appear nor be deleted.
        server.store().table("house1").add(row("id", 11, "userId", "8", "newResourcetype", "1", "communityName", "泉城花园"));
        server.store().table("secCar").add(row("id", 12, "userId", "8", "newResourcetype", "12", "carName", "小轿车"));
        server.store().table("collects").add(row("id", 31, "userId", "7", "typeId", "1", "resourceId", "11", "addTime", "2026-12-01 10:00:00"));
        server.store().table("collects").add(row("id", 32, "userId", "7", "typeId", "12", "resourceId", "12", "addTime", "2026-12-02 10:00:00"));
        server.store().table("collects").add(row("id", 33, "userId", "8", "typeId", "1", "resourceId", "11", "addTime", "2026-12-02 10:00:00"));
        // 其余各类型的收藏（类型 id、详情页、详情页读信息 id 的参数）
        Object[][] others = {{"9", ZWQZDetailActivity.class, "resourceId"}, {"10", ZWJZDetailActivity.class, "resourceId"},
                {"15", YSZRDetailActivity.class, "resourceId"}, {"16", LocalServiceDetailsActivity.class, "CurrentPageDataBean"},
                {"17", AmusementDetailsActivity.class, "AmusementInfoDetailsBean.CurrentPageDataBean"},
                {"18", SecondHandGoodDetailsActivity.class, "id"}, {"19", ExpressDetailActivity.class, "ExpressBean"},
                {"20", WasteRecoveryDetailActivity.class, "WasteRecoveryBean"}};
        // Each other type gets one collect of user 7 with resourceId 101 + i, so row 2 + i should
        // open others[i][1] carrying that id; for example, i = 0 is type 9 with id 101.
        for (int i = 0; i < others.length; i++) {
            server.store().table("collects").add(row("id", 40 + i, "userId", "7", "typeId", others[i][0], "resourceId", String.valueOf(101 + i), "addTime", "2026-12-03 10:00:00"));
        }
        Activity collect = fromMineTab(R.id.tv_my_collection, CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.collect_recyclerview);
        // Two seeded collects plus eight from the table make 10 rows.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2 + others.length));
        MinePages.clickRow(list, 0);
        assertEquals("泉城花园", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_title)).getText().toString());
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(WholeRentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The house detail takes its id from the houseId string extra, 11 here.
        assertEquals("11", detail.getStringExtra("houseId"));
        for (int i = 0; i < others.length; i++) {
            // Scrolling first makes the row's view holder exist before it is clicked.
            list.scrollToPosition(2 + i);
            MinePages.clickRow(list, 2 + i);
            Intent open = shadowOf(collect).getNextStartedActivity();
            assertEquals(((Class<?>) others[i][1]).getName(), open.getComponent().getClassName());
            Object id = open.getExtras().get((String) others[i][2]);
            // Some detail pages get the id as a plain extra, others inside a Parcelable bean; for
            // beans, getId is called by reflection, and both kinds are compared as strings.
            assertEquals(String.valueOf(101 + i), String.valueOf(id instanceof Parcelable ? id.getClass().getMethod("getId").invoke(id) : id));
        }

        ((CommonTitleBar) collect.findViewById(R.id.titleBar)).getRightTextView().performClick();
        // After the title bar's right text is tapped, deleting with nothing selected must only
        // show the nothing-selected toast.
        collect.findViewById(R.id.delete_btn).performClick();
        assertEquals("未选中任何数据", ShadowToast.getTextOfLatestToast());
        // collect_btn selects the rows before the second delete, which asks for confirmation
        // through an alert dialog.
        collect.findViewById(R.id.collect_btn).performClick();
        collect.findViewById(R.id.delete_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0));
        // Only user 8's collect is left on the server.
        assertEquals(1, server.store().table("collects").size());
    }

    /** My moments: my own moments only; deleting one takes it off the list and the server. */
    @Test
    public void myMomentsListAndDelete() throws Exception {
        // Two moments of user 7 and one of user 8, so the list should show two.
        server.store().table("circle").add(row("id", 41, "userId", "7", "newsContent", "早上跑步"));
        server.store().table("circle").add(row("id", 42, "userId", "7", "newsContent", "晚上看书"));
        server.store().table("circle").add(row("id", 43, "userId", "8", "newsContent", "别人的"));
        Activity moments = fromMineTab(R.id.tv_my_moments, MyMomentsActivity.class);
        RecyclerView list = moments.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        MinePages.clickRow(list, 0);
        // The first row's text is saved before deletion, so the server can be searched for it
        // afterwards.
        String first = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Three rows minus the deleted one leave two, and none of them may have the saved text.
        assertEquals(2, server.store().table("circle").size());
        assertTrue(server.store().table("circle").stream().noneMatch(c -> first.equals(c.get("newsContent"))));
    }

    /** My venue comments ("我的互动"): my reviews of venues with their text and score. */
    @Test
    public void myVenueComments() throws Exception {
        // The venue belongs to user 8, but one comment on it is user 7's; the row must show that
        // comment with the venue's shop name.
        server.store().table("eatDrink").add(row("id", 51, "userId", "8", "shopName", "老街火锅"));
        server.store().table("comment").add(row("id", 61, "userId", "7", "resourceId", "51", "commentInfo", "味道不错", "score", "4"));
        server.store().table("comment").add(row("id", 62, "userId", "8", "resourceId", "51", "commentInfo", "别人的", "score", "2"));
        Activity comments = fromMineTab(R.id.tv_my_comments, MyAmusementCommnentsActivity.class);
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        MinePages.clickRow(list, 0);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("味道不错", ((TextView) row.findViewById(R.id.tv_comment_info)).getText().toString());
        assertEquals("老街火锅", ((TextView) row.findViewById(R.id.tv_store_name)).getText().toString());
    }

    /** My job applications: refused without a resume; with one, the full-time tab lists the full-time jobs I applied to,
     *  and the part-time tab's chat is named after the poster's contact. */
    @Test
    public void myJobApplications() throws Exception {
        // Full-time posts 71 and 72 and part-time post 73 all belong to user 8; user 7 sent to 71
        // and 73, so each tab should show one row.
        server.store().table("invite").add(row("id", 71, "userId", "8", "inviteName", "货车司机", "workYearsName", "",
                "eduName", "高中", "welfareItem", "包吃,包住"));
        server.store().table("invite").add(row("id", 72, "userId", "8", "inviteName", "厨师", "workYearsName", "", "eduName", ""));
        server.store().table("partInvite").add(row("id", 73, "userId", "8", "inviteName", "发传单", "newResourcetype", "10", "relName", "王经理"));
        server.store().table("handIn").add(row("id", 91, "userId", "7", "inviteId", "71", "resumeId", "81"));
        server.store().table("handIn").add(row("id", 92, "userId", "7", "inviteId", "73", "resumeId", "81"));
        // The host is built here instead of through fromMineTab, because the first click must not
        // start any screen.
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(3);
        android.view.View entry = host.findFragment(MineFragment2.class).getView().findViewById(R.id.tv_my_delivery);
        entry.performClick();
        // Without a resume row for user 7, the entry only toasts and no screen is started.
        assertTrue(waitFor(() -> "请先编写简历".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        // Once the resume exists, a second click must start the deliver screen.
        server.store().table("resume").add(row("id", 81, "userId", "7", "relName", "小林"));
        shadowOf(Looper.getMainLooper()).idle();
        entry.performClick();
        assertTrue(waitFor(() -> shadowOf(host).peekNextStartedActivity() != null));
        Activity deliver = Robolectric.buildActivity(MyCVDeliverActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The first fragment in the manager is taken as the full-time tab.
        RecyclerView fullTime = ((FragmentActivity) deliver).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> fullTime.getAdapter().getItemCount() == 1));
        MinePages.clickRow(fullTime, 0);
        assertEquals("货车司机", ((TextView) fullTime.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHeader)).getText().toString());

        // the part-time tab: "communicate" opens a chat named after the poster's contact
        RecyclerView partTime = ((FragmentActivity) deliver).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.valvator.circle.ui.page.mine.fragment.MyJZDeliverFragment).findFirst().get()
                .getView().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> partTime.getAdapter().getItemCount() == 1));
        MinePages.clickRow(partTime, 0);
        // getNextStartedActivity removes each intent it returns, so looping until null empties the
        // queue, and the chat intent becomes the next one.
        while (shadowOf(deliver).getNextStartedActivity() != null) {
            // drop the screens started before the tap
        }
        partTime.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvToack).performClick();
        ChatInfo chat = (ChatInfo) shadowOf(deliver).getNextStartedActivity().getSerializableExtra("chatInfo");
        // The chat targets the poster, user 8, and is named after the part-time row's relName.
        assertEquals("8", chat.getId());
        assertEquals("王经理", chat.getChatName());
    }

    /** Recommended resumes: the list; a row opens the resume, "communicate online" a chat with its owner. */
    @Test
    public void recommendedResumes() throws Exception {
        server.store().table("resume").add(row("id", 81, "userId", "9", "relName", "张强", "age", "30", "sexName", "男",
                "workYearsCount", "5", "eduName", "高中", "inviteName", "货车司机", "salaryName", "5000"));
        // This screen is built directly, with no intent and without going through the Mine tab.
        Activity page = Robolectric.buildActivity(PersonRecomendationActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        MinePages.clickRow(list, 0);
        // Tapping a row passes the resume's id as the id string extra.
        assertEquals("81", shadowOf(page).getNextStartedActivity().getStringExtra("id"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_communicate_online).performClick();
        ChatInfo chat = (ChatInfo) shadowOf(page).getNextStartedActivity().getSerializableExtra("chatInfo");
        // The chat targets the resume's owner, user 9.
        assertEquals("9", chat.getId());
    }
}
