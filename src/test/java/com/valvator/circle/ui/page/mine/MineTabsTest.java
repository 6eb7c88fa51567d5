/*
 * Drives the app's own hosts through Robolectric against the local backend that MinePages starts,
 * seeding its tables and then checking what the Mine screens show and which pages they start. Each
 * test starts the server with user 7 logged in and stops it in finally. Before asserting anything
 * else, each test waits with waitFor until the profile name from the users table reaches the
 * screen, since that load arrives later on the main looper. Clicks that start activities are
 * checked through the shadow's queue of started intents, which getNextStartedActivity takes one at
 * a time.
 */
package com.valvator.circle.ui.page.mine;

import static com.valvator.circle.ui.page.mine.MinePages.row;
import static com.valvator.circle.ui.page.mine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valvator.circle.MainActivity;
import com.velnono.HouseMainActivity;
import com.valvator.circle.ui.page.AgreementFragment;
import com.valvator.circle.ui.page.mine.activity.WebviewActivity;
import com.valvator.circle.ui.page.mine.fragment.MineFragment2;
import com.valvator.circle.ui.page.mine.fragment.MineFragment3;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import android.content.Intent;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.MainFragment;
import com.valvator.circle.ui.page.mine.fragment.MineFragment;
import com.valvator.circle.ui.view.BottomBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The main "Mine" tab (last tab of MainFragment) and the module "Mine" tabs of a module host. */
@RunWith(RobolectricTestRunner.class)
public class MineTabsTest {

    /**
     * Runs before each test because the debouncing click guards are static, so a click in an
     * earlier test could otherwise swallow the first clicks of this one.
     */
    @Before
    public void setUp() throws Exception {
        MinePages.openClickGuards();
    }

    /** Profile and one tab per module the user published in; each entry of the publish sheet starts its module's publish screen. */
    @Test
    public void mainMineTabShowsProfileCountsAndPublishSheet() throws Exception {
        // Port 0 lets the server pick a free port, and user 7 is logged in against it.
        BackendServer server = MinePages.startServer("7");
        try {
            server.store().table("users").add(row("id", 7, "relName", "小林", "weibo", "天天开心", "mobile", "13800000007"));
            // One post in each of two module tables for user 7, so the pager below is expected to
            // have exactly these two tabs, in this order.
            server.store().table("house1").add(row("id", 11, "userId", "7", "newResourcetype", "1", "communityName", "泉城花园"));
            server.store().table("secCar").add(row("id", 12, "userId", "7", "newResourcetype", "12", "carName", "小轿车"));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainFragment main = activity.findFragment(MainFragment.class);
            ((BottomBar) main.getView().findViewById(R.id.bottomBar)).setCurrentItem(2);
            // Position 2 of the bottom bar is the Mine tab, and its MineFragment is looked up as a
            // child of MainFragment only after the switch.
            MineFragment mine = main.findChildFragment(MineFragment.class);
            TextView name = mine.getView().findViewById(R.id.tv_name);
            // The profile comes from the users row seeded above; waitFor returns false after about
            // 5 s, which fails the assertion.
            assertTrue(waitFor(() -> "小林".equals(name.getText().toString())));
            assertEquals("天天开心", ((TextView) mine.getView().findViewById(R.id.tv_desc)).getText().toString());
            ViewPager pager = mine.getView().findViewById(R.id.viewPager);
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals("房屋租赁", pager.getAdapter().getPageTitle(0));
            assertEquals("二手车网", pager.getAdapter().getPageTitle(1));

            // Pairs each sheet entry id with the activity class that entry must start; the classes
            // are referenced directly, so the test only compiles when all of these modules are in
            // the build.
            List<Object[]> entries = Arrays.asList(
                    new Object[]{R.id.house_bt, com.velnono.choose.ChooseStatusActivity.class},
                    new Object[]{R.id.ll_rczp, com.lorritor.activity.ChooseZWStatusActivity.class},
                    new Object[]{R.id.car_btn, com.lorvetra.activity.ChooseStatusActivity.class},
                    new Object[]{R.id.ll_syzr, com.talredor.activity.ChooseLssueTransferActivity.class},
                    new Object[]{R.id.ll_local_service, com.zentefen.activity.SelectLocalServicesTypeActivity.class},
                    new Object[]{R.id.ll_second_good, com.bridazo.activity.EditSecondHandGoodActivity.class},
                    new Object[]{R.id.ll_amusement, com.velvirix.activity.AmusmentSelectTypeActivity.class});
            for (Object[] entry : entries) {
                // Idling first lets the previous pass's dismissal and started activity settle
                // before the sheet is opened again.
                shadowOf(Looper.getMainLooper()).idle();
                mine.getView().findViewById(R.id.publish_bt).performClick();
                // ShadowDialog reports the most recently shown dialog, which here is the sheet
                // opened by the click just before.
                Dialog sheet = ShadowDialog.getLatestDialog();
                assertTrue(sheet.isShowing());
                sheet.findViewById((Integer) entry[0]).performClick();
                // getNextStartedActivity removes the intent it returns, so each pass checks only
                // the activity its own click started.
                assertEquals(((Class<?>) entry[1]).getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                // Choosing an entry also closes the sheet before the next pass opens it again.
                assertTrue(!sheet.isShowing());
            }
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }

    /** A normal user's module Mine tab is MineFragment2 with the profile; its switch shows the business tab MineFragment3. */
    @Test
    public void moduleMineTabOfNormalUserSwitchesToBusiness() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            server.store().table("users").add(row("id", 7, "relName", "小林", "weibo", "天天开心", "mobile", "13800000007"));
            // Identity type 0 makes the host show the normal-user fragment first; the switch below
            // is expected to change it to 1.
            SpUtils.getInstance().setIdentityType(0);
            HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
            ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(3);
            // Position 3 of the host's bottom bar is its Mine tab; both fragments exist there and
            // only one is shown at a time.
            MineFragment2 user = host.findFragment(MineFragment2.class);
            MineFragment3 business = host.findFragment(MineFragment3.class);
            TextView name = user.getView().findViewById(R.id.tv_user_name);
            assertTrue(waitFor(() -> "小林".equals(name.getText().toString())));
            assertTrue(!user.isHidden() && business.isHidden());
            assertEquals("立即开通", ((TextView) user.getView().findViewById(R.id.tv_open_membership)).getText().toString());

            ((CommonTitleBar) user.getView().findViewById(R.id.commonTitleBar)).getLeftCustomView().performClick();
            // Idles so the show and hide triggered by the title bar click run before the
            // visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(user.isHidden() && !business.isHidden());
            assertEquals(1, SpUtils.getInstance().getIdentityType());
        } finally {
            server.stop();
        }
    }

    /** A business user's module Mine tab is MineFragment3 with the profile; its agreement and about links open their pages. */
    @Test
    public void moduleMineTabOfBusinessUserOpensAgreementAndAbout() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            server.store().table("users").add(row("id", 7, "relName", "城东物流", "weibo", "诚信经营", "mobile", "13800000007"));
            // Identity type 1 makes the host show MineFragment3 first, with MineFragment2 hidden.
            SpUtils.getInstance().setIdentityType(1);
            HouseMainActivity host = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
            ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(3);
            MineFragment3 business = host.findFragment(MineFragment3.class);
            TextView name = business.getView().findViewById(R.id.tv_user_name);
            assertTrue(waitFor(() -> "城东物流".equals(name.getText().toString())));
            assertTrue(!business.isHidden() && host.findFragment(MineFragment2.class).isHidden());

            business.getView().findViewById(R.id.view_user_agreement).performClick();
            // pageTitle takes the started intent and opens the page to read its title.
            assertEquals("用户协议", pageTitle(shadowOf(host).getNextStartedActivity()));
            // Drains the main looper after the first page before the second click.
            shadowOf(Looper.getMainLooper()).idle();
            business.getView().findViewById(R.id.view_about_us).performClick();
            assertEquals("关于我们", pageTitle(shadowOf(host).getNextStartedActivity()));
        } finally {
            server.stop();
        }
    }

    /**
     * Checks that the intent targets WebviewActivity, starts that page from it, and returns the
     * centre title of its AgreementFragment's title bar, which is how the test tells the two links
     * apart.
     */
    private static String pageTitle(Intent intent) {
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        // Idles so the fragment added during setup has its view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        CommonTitleBar titleBar = page.findFragment(AgreementFragment.class).getView().findViewById(R.id.titleBar);
        return titleBar.getCenterTextView().getText().toString();
    }
}
