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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvator.circle.R;
import com.valvator.circle.ui.page.CollectActivity;
import com.valvator.circle.ui.page.mine.activity.MyPublishActivity;
import com.valvator.circle.ui.page.mine.fragment.MineFragment2;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.utils.SpUtils;
import com.velnono.HouseMainActivity;
import com.velnono.wholerent.WholeRentDetailActivity;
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

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        MinePages.openClickGuards();
        server = MinePages.startServer("7");
        server.store().table("users").add(row("id", 7, "relName", "小林", "mobile", "13800000007"));
        SpUtils.getInstance().setIdentityType(0);
    }

    @org.junit.After
    public void tearDown() {
        server.stop();
    }

    /** Opens the module Mine tab, waits for the profile, clicks the entry and starts the screen it asks for. */
    private Activity fromMineTab(int entryId, Class<? extends Activity> screen) throws Exception {
        HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(3);
        MineFragment2 mine = host.findFragment(MineFragment2.class);
        TextView name = mine.getView().findViewById(R.id.tv_user_name);
        assertTrue(waitFor(() -> "小林".equals(name.getText().toString())));
        mine.getView().findViewById(entryId).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** My publications: one tab per module I published in, each listing my rows. */
    @Test
    public void myPublicationsOneTabPerModule() throws Exception {
        server.store().table("house1").add(row("id", 11, "userId", "7", "newResourcetype", "1", "communityName", "泉城花园"));
        server.store().table("oldObject").add(row("id", 21, "userId", "7", "title", "旧书桌", "price", "30"));
        server.store().table("oldObject").add(row("id", 22, "userId", "8", "title", "别人的", "price", "5"));
        Activity mine = fromMineTab(R.id.tv_my_release, MyPublishActivity.class);
        ViewPager pager = mine.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("房屋租赁", pager.getAdapter().getPageTitle(0));
        assertEquals("二手闲置", pager.getAdapter().getPageTitle(1));
        RecyclerView houses = mine.findViewById(R.id.house_list_recyclerview);
        assertTrue(waitFor(() -> houses.getAdapter().getItemCount() == 1));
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
        server.store().table("house1").add(row("id", 11, "userId", "8", "newResourcetype", "1", "communityName", "泉城花园"));
        server.store().table("secCar").add(row("id", 12, "userId", "8", "newResourcetype", "12", "carName", "小轿车"));
        server.store().table("collects").add(row("id", 31, "userId", "7", "typeId", "1", "resourceId", "11", "addTime", "2026-12-01 10:00:00"));
        server.store().table("collects").add(row("id", 32, "userId", "7", "typeId", "12", "resourceId", "12", "addTime", "2026-12-02 10:00:00"));
        server.store().table("collects").add(row("id", 33, "userId", "8", "typeId", "1", "resourceId", "11", "addTime", "2026-12-02 10:00:00"));
        Activity collect = fromMineTab(R.id.tv_my_collection, CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.collect_recyclerview);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        MinePages.clickRow(list, 0);
        assertEquals("泉城花园", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_title)).getText().toString());
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(WholeRentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("houseId"));

        ((CommonTitleBar) collect.findViewById(R.id.titleBar)).getRightTextView().performClick();
        collect.findViewById(R.id.delete_btn).performClick();
        assertEquals("未选中任何数据", ShadowToast.getTextOfLatestToast());
        collect.findViewById(R.id.collect_btn).performClick();
        collect.findViewById(R.id.delete_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(1, server.store().table("collects").size());
    }
}
