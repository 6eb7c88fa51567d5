/*
 * Robolectric tests for the matchmaking module: each builds EvvaNixActivity or one of its screens,
 * drives it with clicks and typed text, and checks both the UI and the rows stored by a
 * BackendServer shared for the whole class. setUp empties all tables, resets HomeFragment.sexId,
 * logs in user 31 and switches ButterKnife's click guard back on, so each test starts from a known
 * state and seeds only the rows it needs through user and event. Helpers wrap the main-looper
 * work: click idles around each tap, waitFor polls for the results of background requests, and
 * pick drives the NumberPicker dialogs. Screens started from another screen are taken from
 * Robolectric's started-activity queue and built from that intent. Results for
 * startActivityForResult are fed back with receiveResult instead of running the child screen to
 * its end.
 */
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

import com.evvanix.activity.ApplyForEvvaNixActivity;
import com.evvanix.activity.ChooseAnoterConditionsActivity;
import com.evvanix.activity.EditUserInfoActivity;
import com.evvanix.activity.EditUserInfoActivity2;
import com.evvanix.activity.EvvaNixActivity;
import com.evvanix.activity.IdentityCardCetificateActivity;
import com.evvanix.activity.PartyPicsActivity;
import com.evvanix.activity.UseInfoDetailsActivity;
import com.evvanix.activity.UserListActivity;
import com.evvanix.fragment.CircleListFragment;
import com.evvanix.activity.SelectConditionsActivity;
import com.evvanix.activity.WomanMatchMakerActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvanix.fragment.NearListFragment;
import com.evvanix.fragment.OffLineActiveFragment;
import com.valvator.circle.R;
import com.valvator.circle.TestBackend;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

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

    /**
     * Shared across tests through TestBackend and never stopped here; only its tables are reset.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        TestBackend.resetPickerGuard();
        // one server for the class: repositories built once (HomeRepository) keep the address they were made with
        server = TestBackend.get();
        // Clearing the whole table map drops the rows a previous test seeded or the app created.
        server.store().tables().clear();
        // the cards screen keeps the user's sex in a static: each test starts with no known profile
        com.evvanix.fragment.HomeFragment.sexId = 0;
        LoginUser user = new LoginUser();
        user.setId("31");
        user.setToken("tk31");
        // User 31 is the logged-in user; tests that need my profile seed a users row with this id.
        SpUtils.getInstance().login(user);
        // ButterKnife re-enables clicks by a post to the main looper; a post dropped when an earlier test ended leaves clicks off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Polls for up to about 10 s of wall time, sleeping 20 ms per pass for the shared server's
     * answer and running due main-looper tasks; the closing assertTrue fails the test on timeout.
     */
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
        // The first idle lets a pending re-enable post run so this click is not swallowed; the
        // second runs the click's own posts, including the next re-enable.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Seeds one users row and returns the same map, so callers can add fields such as relName or
     * ageAreaId after insertion and the server sees them. sexId goes in as an int, the other
     * fields as strings, and age, isCredit and matchDegree are the same for every seeded user.
     */
    private Map<String, Object> user(String id, int sexId, String nickName) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("sexId", sexId);
        u.put("nickName", nickName);
        u.put("addUser", id);
        u.put("age", "26");
        u.put("isCredit", "1");
        u.put("matchDegree", "80");
        server.store().table("users").add(u);
        return u;
    }

    private EvvaNixActivity startHost() {
        // setup runs create, start and resume, so the host's fragments exist when this returns.
        return Robolectric.buildActivity(EvvaNixActivity.class).setup().get();
    }

    /**
     * Looks only at the host's top-level fragments and returns the first instance of cls; pages
     * nested inside a fragment must be found through its child manager. When none is attached, the
     * AssertionError names the class and fails the test.
     */
    private static <T extends Fragment> T fragment(EvvaNixActivity host, Class<T> cls) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Host → 完善信息: my profile screen (EditUserInfoActivity), opened with my profile from the server. */
    private EditUserInfoActivity openMyProfile() throws Exception {
        EvvaNixActivity host = startHost();
        // sexId turns non-zero once the host knows my profile, so callers must seed user 31 first
        // or this wait times out.
        waitFor(() -> com.evvanix.fragment.HomeFragment.sexId != 0);
        click(host.findViewById(R.id.tv_wanshanxinxi));
        // The profile screen may be started after the click returns, so poll the host's
        // started-activity queue before consuming it.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(EditUserInfoActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(EditUserInfoActivity.class, opened).setup().get();
    }

    /** Turns the picker the last click opened to row n and confirms it. */
    private static void pick(int row) throws Exception {
        // The wait covers the dialog showing and also its picker being present, because the dialog
        // can be showing before its content holds a NumberPicker.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.NumberPicker.class, null) != null);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the first NumberPicker in depth-first order is set, and setValue takes a value in
        // that picker's own range, such as 1 or 2050, not a position.
        find(root, android.widget.NumberPicker.class, null).setValue(row);
        // Confirms through the TextView whose text is 确定; if there is none, find returns null and
        // the click throws.
        click(find(root, TextView.class, "确定"));
    }

    private static <V extends View> V find(View v, Class<V> cls, String text) {
        // Pre-order: the view itself is tested before its children. A non-null text is compared
        // with getText, so it may only be used with TextView types; a null text matches by class
        // alone.
        if (cls.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return cls.cast(v);
        }
        // The instanceof check sits in the loop condition, so a leaf view skips the loop and the
        // search returns null.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            V found = find(((android.view.ViewGroup) v).getChildAt(i), cls, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen the activity started last, built from the intent it started it with. */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> cls) {
        // every start is recorded there (a plain start with request code -1), the latest first
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        // The start is consumed, so a second call sees the next one; a wrong class fails here
        // before any activity is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Cards load from the index; pass sends passUser for the top card and takes it off the stack. */
    @Test
    public void passTopCard() throws Exception {
        // User 31 with sex 1 gives the host a profile, which pass needs, and two sex-2 users
        // supply cards.
        user("31", 1, "我");
        user("41", 2, "小芳");
        user("42", 2, "小丽");
        EvvaNixActivity host = startHost();
        RecyclerView cards = host.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 3);
        // Count taken before the pass: for example 3 cards before means the wait below expects 2.
        int before = cards.getAdapter().getItemCount();
        click(host.findViewById(R.id.iv_pass));
        // A reference to the live table, so the wait sees the passUser row as soon as the server
        // stores it.
        List<Map<String, Object>> passed = server.store().table("passUser");
        waitFor(() -> passed.size() == 1 && cards.getAdapter().getItemCount() == before - 1);
        // iv_return is expected to become visible once a card has been passed.
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_return).getVisibility());
    }

    /** Without a dating profile (no sex set) pass asks the user to fill in the profile and sends nothing. */
    @Test
    public void passWithoutProfileAsksForIt() throws Exception {
        // No row for user 31, so sexId stays 0 and the host has no profile for me.
        user("41", 2, "小芳");
        EvvaNixActivity host = startHost();
        RecyclerView cards = host.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 1);
        click(host.findViewById(R.id.iv_pass));
        // An extra idle so a dialog posted from the click handler is showing before it is checked.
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
        // Empty form: the name check comes first, and its toast is read right after the click
        // without waiting.
        click(root.findViewById(R.id.bt_submit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) root.findViewById(R.id.et_name)).setText("王明");
        ((EditText) root.findViewById(R.id.et_phone_num)).setText("13800000031");
        // With name and phone filled in, the code is the next field checked.
        click(root.findViewById(R.id.bt_submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        Map<String, Object> code = new LinkedHashMap<>();
        code.put("mobile", "13800000031");
        code.put("code", "123456");
        // The server holds 123456 as the code for this phone; the form first submits a different
        // one.
        server.store().table("codes").add(code);
        ((EditText) root.findViewById(R.id.et_verification_code)).setText("654321");
        click(root.findViewById(R.id.bt_submit));
        // Waited for, unlike the earlier toasts, because this refusal depends on the codes row on
        // the server.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().table("blindOrder").isEmpty());

        ((EditText) root.findViewById(R.id.et_verification_code)).setText("123456");
        click(root.findViewById(R.id.bt_submit));
        List<Map<String, Object>> orders = server.store().table("blindOrder");
        // The matching code creates exactly one blindOrder row; String.valueOf reads the untyped
        // value stored as relName.
        waitFor(() -> orders.size() == 1);
        assertEquals("王明", String.valueOf(orders.get(0).get("relName")));
    }

    /** Sign-up form filled in the order phone, code, name: the submit button becomes usable once the name is typed. */
    @Test
    public void signUpButtonEnabledWhenNameTypedLast() throws Exception {
        View root = fragment(startHost(), OffLineActiveFragment.class).getView();
        ((EditText) root.findViewById(R.id.et_phone_num)).setText("13800000031");
        ((EditText) root.findViewById(R.id.et_verification_code)).setText("123456");
        ((EditText) root.findViewById(R.id.et_name)).setText("王明");
        // Phone and code were filled before the name, so the enabled state must be updated by the
        // name field's own text change.
        assertTrue(root.findViewById(R.id.bt_submit).isEnabled());
    }

    /** Search conditions: groups load as a header row and its options; a picked age comes back as the result. */
    @Test
    public void searchConditionsPickAge() throws Exception {
        // Starts with ageAreaId 0; the result must carry the id of the option clicked below, not
        // this starting value.
        SelectConditionsActivity screen = Robolectric.buildActivity(SelectConditionsActivity.class,
                new Intent().putExtra("ageAreaId", 0)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Position 2 must have a bound view holder before its child view can be clicked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(2) != null);
        // A header at 0 and an option at 1; position 2, clicked below, is expected to be the
        // option that sends back 614.
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        click(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_type_name));
        click(screen.findViewById(R.id.btn_search));
        // getResultIntent holds what the screen passed to setResult; no caller receives it here.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(614, result.getIntExtra("ageAreaId", 0));
        assertEquals("26-30岁", result.getStringExtra("ageAreaIdName"));
    }

    /** Matchmaker application from the events tab: the name is required; a filled form is stored. */
    @Test
    public void applyToBeMatchmaker() throws Exception {
        EvvaNixActivity host = startHost();
        // eventsTab switches the host to the events page first; the matchmaker entry lives in that
        // fragment's view.
        click(eventsTab(host).getView().findViewById(R.id.iv_woman_matchmaker));
        WomanMatchMakerActivity screen = next(host, WomanMatchMakerActivity.class);
        // Empty form: the name is the first field checked.
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("李红");
        ((TextView) screen.findViewById(R.id.tv_sex)).setText("女");
        ((TextView) screen.findViewById(R.id.tv_area)).setText("城区");
        ((EditText) screen.findViewById(R.id.et_tel_num)).setText("13900000031");
        // Sex and area are set straight on their TextViews instead of through pickers, and the
        // save is expected to accept that displayed text.
        click(screen.findViewById(R.id.btn_commit));
        List<Map<String, Object>> saved = server.store().table("matchMaker");
        waitFor(() -> saved.size() == 1);
        assertEquals("李红", String.valueOf(saved.get(0).get("relName")));
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Tapping the top card fetches the profile and shows it in UseInfoDetailsActivity. */
    @Test
    public void openProfileFromCard() throws Exception {
        user("31", 1, "我");
        user("41", 2, "小芳");
        Map<String, Object> vip = new LinkedHashMap<>(); // 小芳 is a member (a paid membership order)
        vip.put("userId", "41");
        vip.put("kind", "vip");
        vip.put("isPay", "1");
        // Gives only user 41 a paid vip order; the two cards are then expected to show different
        // status text for her and for user 31.
        server.store().table("orders").add(vip);
        EvvaNixActivity host = startHost();
        RecyclerView cards = host.findViewById(R.id.recyclerView);
        // the top card is the last one
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2
                && cards.findViewHolderForAdapterPosition(1) != null);
        assertEquals("在线", ((TextView) cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("离线", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status)).getText().toString());
        // Clicking the whole item view opens the details; the start is polled because the profile
        // is fetched first.
        click(cards.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(UseInfoDetailsActivity.class.getName(), opened.getComponent().getClassName());
        UseInfoDetailsActivity details = Robolectric.buildActivity(UseInfoDetailsActivity.class, opened).setup().get();
        assertEquals("小芳", ((TextView) details.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** Partner criteria from my profile: an age picked in its picker is sent to chooseEdit and kept as my chooseInfo. */
    @Test
    public void savePartnerCriteria() throws Exception {
        user("31", 1, "我");
        EditUserInfoActivity profile = openMyProfile();
        click(profile.findViewById(R.id.tv_choose_another_conditions));
        ChooseAnoterConditionsActivity screen = next(profile, ChooseAnoterConditionsActivity.class);
        click(screen.findViewById(R.id.tv_select_age));
        // Sets the age picker to value 1, which the screen is expected to show as 18-25岁.
        pick(1);
        assertEquals("18-25岁", ((TextView) screen.findViewById(R.id.tv_age)).getText().toString());
        click(screen.findViewById(R.id.btn_save));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // chooseInfo is stored as a Gson JsonObject on row 0, the only seeded user, 31.
        com.google.gson.JsonObject chosen = (com.google.gson.JsonObject) server.store().table("users").get(0).get("chooseInfo");
        assertEquals("613", chosen.get("ageAreaId").getAsString());
        assertEquals("2", chosen.get("type").getAsString());
    }

    /** Real-name verification from my profile: name, number and both photos are required; then they are sent and stored. */
    @Test
    public void realNameVerification() throws Exception {
        user("31", 1, "我");
        EditUserInfoActivity profile = openMyProfile();
        click(profile.findViewById(R.id.view_upload_id_card_pic));
        IdentityCardCetificateActivity screen = next(profile, IdentityCardCetificateActivity.class);
        // Confirm with an empty form; the checks go name, then ID number, then front photo, with
        // one toast per click.
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("王明");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_id_card_num)).setText("110101199001011234");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请上传身份证人像面照片", ShadowToast.getTextOfLatestToast());
        for (int side : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_back}) {
            // the gallery library opens at most once per 800 ms of wall-clock time
            Thread.sleep(850);
            // Each side's click starts the gallery for a result, which
            // getNextStartedActivityForResult consumes below.
            click(screen.findViewById(side));
            LocalMedia photo = new LocalMedia();
            // A real temp file with three bytes gives the picked media a path that exists on disk.
            java.io.File file = java.io.File.createTempFile("card", ".jpg");
            java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
            photo.setPath(file.getPath());
            // Path and compress path both point to that file, so either one the screen reads
            // exists.
            photo.setCompressPath(file.getPath());
            ArrayList<LocalMedia> picked = new ArrayList<>(java.util.Collections.singletonList(photo));
            // Delivers RESULT_OK with a one-item media list under extra_result_media to the
            // request the click started.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        }
        click(screen.findViewById(R.id.btn_confirm));
        // The screen finishes once the upload is done; its result code and toast are read only
        // after that.
        waitFor(screen::isFinishing);
        assertEquals("信息已上传", ShadowToast.getTextOfLatestToast());
        assertEquals(659, shadowOf(screen).getResultCode());
        // Row 0 is user 31, the only seeded user, which now holds the typed ID number as bodyCode.
        assertEquals("110101199001011234", String.valueOf(server.store().table("users").get(0).get("bodyCode")));
    }

    /** The events tab's "附近的人" page (NearListFragment) lists nearby people from the server. */
    @Test
    public void nearbyPeopleInEventsTab() throws Exception {
        // relName is added after insertion through the returned map; the server sees it because
        // the row is the same object.
        user("41", 2, "小芳").put("relName", "小芳");
        user("42", 2, "小丽").put("relName", "小丽");
        EvvaNixActivity host = startHost();
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(1);
        // Idle so the tab switch's fragment work runs before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        OffLineActiveFragment events = fragment(host, OffLineActiveFragment.class);
        ((androidx.viewpager.widget.ViewPager) events.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        // The nearby page is a child of the events fragment, so wait until its child manager holds
        // that page with a view.
        waitFor(() -> events.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NearListFragment
                && f.getView() != null));
        NearListFragment near = (NearListFragment) events.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NearListFragment).findFirst().get();
        RecyclerView people = near.getView().findViewById(R.id.recyclerView);
        // Both seeded users, 41 and 42, are expected to be listed; there is no row for user 31
        // here.
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
    }

    /** Search profiles from the cards screen: a blank keyword is refused; conditions picked in SelectConditionsActivity filter the list. */
    @Test
    public void searchProfilesWithConditions() throws Exception {
        // Only user 41 has ageAreaId 614, so the condition fed back below should leave one row of
        // the three.
        user("31", 1, "我").put("ageAreaId", "613");
        user("41", 2, "小芳").put("ageAreaId", "614");
        user("42", 2, "小丽").put("ageAreaId", "613");
        EvvaNixActivity host = startHost();
        // Waits for my profile to reach the host before opening search, as openMyProfile does.
        waitFor(() -> com.evvanix.fragment.HomeFragment.sexId != 0);
        click(host.findViewById(R.id.tv_search));
        UserListActivity screen = next(host, UserListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        EditText search = screen.findViewById(R.id.et_search);
        // ENTER on the empty field triggers the blank-keyword refusal, and the toast is read at
        // once.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.tv_select));
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectConditionsActivity.class.getName(), asked.getComponent().getClassName());
        // The conditions screen is never built; its result is handed back directly with code 369
        // and the 614 age pair, which should make the list reload filtered.
        shadowOf(screen).receiveResult(asked, 369, new Intent().putExtra("ageAreaId", 614).putExtra("ageAreaIdName", "26-30岁"));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("26-30岁", ((TextView) screen.findViewById(R.id.tv_age)).getText().toString());
    }

    /** The message button opens a one-to-one chat with the top card's user; the card stays on the stack. */
    @Test
    public void chatWithTopCard() throws Exception {
        user("31", 1, "我");
        user("41", 2, "小芳");
        EvvaNixActivity host = startHost();
        RecyclerView cards = host.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        // getNextStartedActivity is read without a wait, so the chat must be started within the
        // click.
        click(host.findViewById(R.id.iv_send_message));
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("41", info.getId());
        assertEquals("小芳", info.getChatName());
        assertEquals(2, cards.getAdapter().getItemCount());
    }

    /** 完善信息 opens my profile; basic data (EditUserInfoActivity2) needs a birth date, comes back and is saved. */
    @Test
    public void editProfileAndBasicData() throws Exception {
        user("31", 2, "我").put("imgUrl", "head/31.jpg");
        EditUserInfoActivity profile = openMyProfile();
        click(profile.findViewById(R.id.tv_edit_user_info));
        // Asked for a result; this same intent is kept so the result can be delivered back to the
        // request below.
        Intent asked = shadowOf(profile).getNextStartedActivityForResult().intent;
        EditUserInfoActivity2 basic = Robolectric.buildActivity(EditUserInfoActivity2.class, asked).setup().get();
        ((TextView) basic.findViewById(R.id.tv_sex)).setText("女");
        // With only sex set, the refusal names the birth date.
        click(basic.findViewById(R.id.btn_save));
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        click(basic.findViewById(R.id.tv_select_born_date));
        pick(2050); // a birth date after today is refused; the date stays empty
        assertEquals("出生日期不能晚于今天", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) basic.findViewById(R.id.tv_born_date)).getText().toString());
        ((TextView) basic.findViewById(R.id.tv_born_date)).setText("1998-05-20");
        ((EditText) basic.findViewById(R.id.et_height)).setText("165");
        ((TextView) basic.findViewById(R.id.tv_education)).setText("本科");
        ((TextView) basic.findViewById(R.id.tv_work_area)).setText("城区");
        ((EditText) basic.findViewById(R.id.et_profession)).setText("教师");
        // The remaining fields are typed straight into their views; this save is expected to set
        // result code 3568.
        click(basic.findViewById(R.id.btn_save));
        assertEquals(3568, shadowOf(basic).getResultCode());
        // Hands basic's result intent to profile under the original request, which is how the
        // typed values reach my profile screen before its own save.
        shadowOf(profile).receiveResult(asked, 3568, shadowOf(basic).getResultIntent());
        click(profile.findViewById(R.id.btn_save));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 is user 31; the height and profession typed on the basic screen are stored only
        // through the profile screen's save.
        Map<String, Object> me = server.store().table("users").get(0);
        assertEquals("165", String.valueOf(me.get("bodyHeight")));
        assertEquals("教师", String.valueOf(me.get("jobName")));
        assertTrue(profile.isFinishing());
    }

    /**
     * Seeds one active row and returns it: id is an int, areaId a string, and both join image
     * lists start empty.
     */
    private Map<String, Object> event(int id, String areaId) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("areaId", areaId);
        a.put("areaName", "城区");
        a.put("needTitle", "周末相亲会");
        a.put("activeDate", "2026-12-26");
        a.put("isJoin", "0");
        a.put("join_boysImgList", new ArrayList<String>());
        a.put("join_girlsImgList", new ArrayList<String>());
        server.store().table("active").add(a);
        return a;
    }

    /**
     * Switches the bottom bar to index 1 and idles so the switch finishes; signUpForEventWithCode
     * finds this fragment without switching, so it already exists in the host.
     */
    private OffLineActiveFragment eventsTab(EvvaNixActivity host) {
        ((BottomBar) host.findViewById(R.id.bottomBar)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(host, OffLineActiveFragment.class);
    }

    /** The events tab shows the module's banner from the server and the newest events. */
    @Test
    public void eventsBannerAndList() throws Exception {
        // Two events in different areas, 11 and 12, both expected in the list.
        event(901, "11");
        event(902, "12");
        OffLineActiveFragment events = eventsTab(startHost());
        RecyclerView list = events.getView().findViewById(R.id.rv_active);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // the two built-in pictures give way to the one banner of the module's lookup data
        androidx.viewpager.widget.ViewPager pages = find(events.getView().findViewById(R.id.banner),
                androidx.viewpager.widget.ViewPager.class, null);
        // The banner's inner ViewPager is found by class under R.id.banner; its adapter count
        // tells how many pictures it holds.
        waitFor(() -> pages.getAdapter().getCount() == 1);
    }

    /** An event opens ApplyForEvvaNixActivity with its past parties; a party opens its photos in PartyPicsActivity. */
    @Test
    public void eventPartyPhotos() throws Exception {
        // Event 901 is in area 11, the same area as the party below.
        event(901, "11");
        Map<String, Object> party = new LinkedHashMap<>();
        party.put("id", 951);
        party.put("areaId", "11");
        party.put("areaName", "城区");
        party.put("activeDate", "2026-11-20");
        // Party 951 goes in the photos table; its pictures link to it through resourceId 951 in
        // partyPics.
        server.store().table("photos").add(party);
        for (String img : new String[]{"party/1.jpg", "party/2.jpg"}) {
            Map<String, Object> pic = new LinkedHashMap<>();
            pic.put("resourceId", 951);
            pic.put("imgpath", img);
            server.store().table("partyPics").add(pic);
        }
        EvvaNixActivity host = startHost();
        RecyclerView list = eventsTab(host).getView().findViewById(R.id.rv_active);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Read without a wait: the event click starts ApplyForEvvaNixActivity within the click.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ApplyForEvvaNixActivity.class.getName(), opened.getComponent().getClassName());
        ApplyForEvvaNixActivity apply = Robolectric.buildActivity(ApplyForEvvaNixActivity.class, opened).setup().get();
        RecyclerView parties = apply.findViewById(R.id.recyclerView);
        waitFor(() -> parties.getAdapter().getItemCount() >= 1 && parties.findViewHolderForAdapterPosition(0) != null);
        click(parties.findViewHolderForAdapterPosition(0).itemView);
        // The party click's start is polled, unlike the event click above.
        waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        Intent pics = shadowOf(apply).getNextStartedActivity();
        assertEquals(PartyPicsActivity.class.getName(), pics.getComponent().getClassName());
        PartyPicsActivity album = Robolectric.buildActivity(PartyPicsActivity.class, pics).setup().get();
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The title joins the party's areaName and activeDate with nothing between them.
        assertEquals("城区2026-11-20", pics.getStringExtra("title"));
    }

    /** The events tab's "附近动态" page (CircleListFragment) lists the moments from the server. */
    @Test
    public void momentsInEventsTab() throws Exception {
        for (String id : new String[]{"801", "802"}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("userId", "41");
            m.put("newsContent", "动态" + id);
            // Both moments belong to user 41, who has no users row in this test.
            server.store().table("circle").add(m);
        }
        OffLineActiveFragment events = eventsTab(startHost());
        // The inner pager is not switched; the moments page is looked up among the events
        // fragment's child fragments.
        waitFor(() -> events.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CircleListFragment
                && f.getView() != null));
        CircleListFragment moments = (CircleListFragment) events.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleListFragment).findFirst().get();
        RecyclerView rows = moments.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }
}
