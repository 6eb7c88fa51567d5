package com.valvator.circle;

import static com.valvator.circle.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.http.api.ApiPath;
import com.valvator.circle.ui.page.MainFragment;
import com.valvator.circle.ui.page.login.LoginActivity;
import com.valvator.circle.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher: checks the version with the server, sends a user with no stored login to the login screens, shows the main screen otherwise. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
    }

    @Test
    public void checksTheVersionAtStart() throws Exception {
        int before = TestBackend.PATHS.size();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            waitFor(() -> TestBackend.PATHS.subList(before, TestBackend.PATHS.size()).contains(ApiPath.CHECK_VERSION));
        }
    }

    @Test
    public void loggedOutUserGetsTheLoginScreens() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            assertTrue(activity.isFinishing());
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggedInUserGetsTheMainScreen() throws Exception {
        LoginUser user = new LoginUser();
        user.setId("7201");
        user.setToken("t-7201");
        SpUtils.getInstance().login(user);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            assertNotNull(activity.findFragment(MainFragment.class));
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }
}
