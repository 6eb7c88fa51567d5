package com.evvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvanix.activity.ChooseAnoterConditionsActivity;
import com.evvanix.activity.EvvaNixActivity;
import com.evvanix.activity.IdentityCardCetificateActivity;
import com.evvanix.activity.UseInfoDetailsActivity;
import com.evvanix.activity.UserListActivity;
import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.evvanix.activity.SelectConditionsActivity;
import com.evvanix.activity.WomanMatchMakerActivity;
import com.evvanix.fragment.NearListFragment;
import com.evvanix.fragment.OffLineActiveFragment;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.utils.SpUtils;

import java.util.LinkedHashMap;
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

/** Matchmaking jobs against the backend replacement, from the module's host EvvaNixActivity and its screens. */
@RunWith(RobolectricTestRunner.class)
public class EvvaNixJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("circle.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        LoginUser user = new LoginUser();
        user.setId("31");
        user.setToken("tk31");
        SpUtils.getInstance().login(user);
        // ButterKnife re-enables clicks by a post to the main looper; a post dropped when an earlier test ended leaves clicks off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks and idles the main looper: ButterKnife's click listener takes one click per frame and re-enables itself by a post. */
    private static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, Object> user(String id, int sexId, String nickName) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("sexId", sexId);
        u.put("nickName", nickName);
        u.put("addUser", id);
        u.put("age", "26");
        u.put("isCredit", "1");
        u.put("isMem", "0");
        u.put("matchDegree", "80");
        server.store().table("users").add(u);
        return u;
    }

    private EvvaNixActivity startHost() {
        return Robolectric.buildActivity(EvvaNixActivity.class).setup().get();
    }

    private static <T extends Fragment> T fragment(EvvaNixActivity host, Class<T> cls) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Cards load from the index; pass sends passUser for the top card and takes it off the stack. */
    @Test
    public void passTopCard() throws Exception {
        user("31", 1, "我");
        user("41", 2, "小芳");
        user("42", 2, "小丽");
        EvvaNixActivity host = startHost();
        RecyclerView cards = host.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 3);
        int before = cards.getAdapter().getItemCount();
        click(host.findViewById(R.id.iv_pass));
        List<Map<String, Object>> passed = server.store().table("passUser");
        waitFor(() -> passed.size() == 1 && cards.getAdapter().getItemCount() == before - 1);
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_return).getVisibility());
    }

    /** Without a dating profile (no sex set) pass asks the user to fill in the profile and sends nothing. */
    @Test
    public void passWithoutProfileAsksForIt() throws Exception {
        user("41", 2, "小芳");
        EvvaNixActivity host = startHost();
        RecyclerView cards = host.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 1);
        click(host.findViewById(R.id.iv_pass));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.store().table("passUser").isEmpty());
    }

    /** Offline event sign-up: name and code are required, a wrong code is refused, the sent code signs up. */
    @Test
    public void signUpForEventWithCode() throws Exception {
        user("31", 1, "我");
        EvvaNixActivity host = startHost();
        OffLineActiveFragment events = fragment(host, OffLineActiveFragment.class);
        View root = events.getView();
        click(root.findViewById(R.id.bt_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.et_name)).setText("王明");
        ((EditText) root.findViewById(R.id.et_phone_num)).setText("13800000031");
        click(root.findViewById(R.id.bt_submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        Map<String, Object> code = new LinkedHashMap<>();
        code.put("mobile", "13800000031");
        code.put("code", "123456");
        server.store().table("codes").add(code);
        ((EditText) root.findViewById(R.id.et_verification_code)).setText("654321");
        click(root.findViewById(R.id.bt_submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().table("blindOrder").isEmpty());

        ((EditText) root.findViewById(R.id.et_verification_code)).setText("123456");
        click(root.findViewById(R.id.bt_submit));
        List<Map<String, Object>> orders = server.store().table("blindOrder");
        waitFor(() -> orders.size() == 1);
        assertEquals("王明", String.valueOf(orders.get(0).get("relName")));
    }

    /** Search conditions: groups load as a header row and its options; a picked age comes back as the result. */
    @Test
    public void searchConditionsPickAge() throws Exception {
        SelectConditionsActivity screen = Robolectric.buildActivity(SelectConditionsActivity.class,
                new Intent().putExtra("ageAreaId", 0)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        click(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_type_name));
        click(screen.findViewById(R.id.btn_search));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(614, result.getIntExtra("ageAreaId", 0));
        assertEquals("26-30岁", result.getStringExtra("ageAreaIdName"));
    }

    /** Matchmaker application: the name is required; a filled form is stored. */
    @Test
    public void applyToBeMatchmaker() throws Exception {
        WomanMatchMakerActivity screen = Robolectric.buildActivity(WomanMatchMakerActivity.class).setup().get();
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("李红");
        ((TextView) screen.findViewById(R.id.tv_sex)).setText("女");
        ((TextView) screen.findViewById(R.id.tv_area)).setText("城区");
        ((EditText) screen.findViewById(R.id.et_tel_num)).setText("13900000031");
        click(screen.findViewById(R.id.btn_commit));
        List<Map<String, Object>> saved = server.store().table("matchMaker");
        waitFor(() -> saved.size() == 1);
        assertEquals("李红", String.valueOf(saved.get(0).get("relName")));
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Tapping a card fetches the profile and opens it in UseInfoDetailsActivity. */
    @Test
    public void openProfileFromCard() throws Exception {
        user("31", 1, "我");
        user("41", 2, "小芳");
        EvvaNixActivity host = startHost();
        RecyclerView cards = host.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 2
                && cards.findViewHolderForAdapterPosition(0) != null);
        click(cards.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(UseInfoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(opened.getParcelableExtra("EvvaNixPersonInfoBean.CurrentPageDataBean"));
    }

    /** Partner criteria: save sends the picks to chooseEdit, stored on the user. */
    @Test
    public void savePartnerCriteria() throws Exception {
        user("31", 1, "我");
        EvvaNixPersonInfoBean.CurrentPageDataBean.ChooseInfoBean choose = new EvvaNixPersonInfoBean.CurrentPageDataBean.ChooseInfoBean();
        choose.setSexName("女");
        choose.setAgeAreaId("613");
        choose.setAgeAreaName("25-30岁");
        ChooseAnoterConditionsActivity screen = Robolectric.buildActivity(ChooseAnoterConditionsActivity.class,
                new Intent().putExtra("chooseInfo", choose)).setup().get();
        click(screen.findViewById(R.id.btn_save));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> me = server.store().table("users").get(0);
        assertEquals("613", String.valueOf(me.get("ageAreaId")));
        assertEquals("2", String.valueOf(me.get("type")));
    }

    /** Real-name verification: name, number and both photos are required before anything is sent. */
    @Test
    public void realNameNeedsAllFields() throws Exception {
        IdentityCardCetificateActivity screen = Robolectric.buildActivity(IdentityCardCetificateActivity.class).setup().get();
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("王明");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_id_card_num)).setText("110101199001011234");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请上传身份证人像面照片", ShadowToast.getTextOfLatestToast());
    }

    /** The events tab's "附近的人" page (NearListFragment) lists nearby people from the server. */
    @Test
    public void nearbyPeopleInEventsTab() throws Exception {
        user("41", 2, "小芳").put("relName", "小芳");
        user("42", 2, "小丽").put("relName", "小丽");
        EvvaNixActivity host = startHost();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        OffLineActiveFragment events = fragment(host, OffLineActiveFragment.class);
        ((androidx.viewpager.widget.ViewPager) events.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        waitFor(() -> events.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NearListFragment
                && f.getView() != null));
        NearListFragment near = (NearListFragment) events.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearListFragment).findFirst().get();
        RecyclerView people = near.getView().findViewById(R.id.recyclerView);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
    }

    /** Search profiles: a blank keyword is refused; conditions picked in SelectConditionsActivity filter the list. */
    @Test
    public void searchProfilesWithConditions() throws Exception {
        user("41", 2, "小芳").put("ageAreaId", "614");
        user("42", 2, "小丽").put("ageAreaId", "613");
        UserListActivity screen = Robolectric.buildActivity(UserListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        EditText search = screen.findViewById(R.id.et_search);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.tv_select));
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectConditionsActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(screen).receiveResult(asked, 369, new Intent().putExtra("ageAreaId", 614).putExtra("ageAreaIdName", "26-30岁"));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("26-30岁", ((TextView) screen.findViewById(R.id.tv_age)).getText().toString());
    }
}
