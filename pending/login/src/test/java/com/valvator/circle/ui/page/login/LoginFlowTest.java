package com.valvator.circle.ui.page.login;

import static com.valvator.circle.TestBackend.lastCode;
import static com.valvator.circle.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valvator.circle.MainActivity;
import com.valvator.circle.R;
import com.valvator.circle.TestBackend;
import com.valvator.circle.ui.page.user.UserInfoEditActivity;
import com.valvator.circle.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The login screens against the backend replacement: register, log in by password and by code, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
    }

    private static void type(Fragment page, int id, String text) {
        EditText editText = page.getView().findViewById(id);
        editText.setText(text);
    }

    private static void click(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void registerWithTheSentCode() throws Exception {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            click(activity.findFragment(LoginFragment.class), R.id.tv_register);
            Fragment page = activity.findFragment(RegisterFragment.class);
            click(page, R.id.tv_send);
            waitFor(() -> ShadowToast.showedToast("请输入手机号"));
            type(page, R.id.et_mobile, "13900000001");
            click(page, R.id.tv_send);
            waitFor(() -> {
                try {
                    return lastCode("13900000001") != null;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            type(page, R.id.et_code, lastCode("13900000001"));
            type(page, R.id.et_pwd, "abc123");
            click(page, R.id.bt_submit);
            waitFor(() -> !SpUtils.getInstance().getUserId().isEmpty());
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(UserInfoEditActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void logInWithPassword() throws Exception {
        TestBackend.addUser("7001", "13900000002", "pw7001", "老王");
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            click(activity.findFragment(LoginFragment.class), R.id.tv_pwd_login);
            Fragment page = activity.findFragment(LoginPwdFragment.class);
            type(page, R.id.et_mobile, "13900000002");
            type(page, R.id.et_pwd, "pw7001");
            click(page, R.id.bt_login);
            waitFor(activity::isFinishing);
            assertEquals("7001", SpUtils.getInstance().getUserId());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        TestBackend.addUser("7002", "13900000003", "right", "老李");
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            click(activity.findFragment(LoginFragment.class), R.id.tv_pwd_login);
            Fragment page = activity.findFragment(LoginPwdFragment.class);
            type(page, R.id.et_mobile, "13900000003");
            type(page, R.id.et_pwd, "wrong");
            click(page, R.id.bt_login);
            waitFor(() -> ShadowToast.showedToast("手机号或密码错误"));
            assertEquals("", SpUtils.getInstance().getUserId());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void logInWithCode() throws Exception {
        TestBackend.addUser("7003", "13900000004", "pw", "老张");
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            Fragment page = activity.findFragment(LoginFragment.class);
            type(page, R.id.et_mobile, "13900000004");
            click(page, R.id.tv_send);
            waitFor(() -> {
                try {
                    return lastCode("13900000004") != null;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            type(page, R.id.et_code, lastCode("13900000004"));
            click(page, R.id.bt_login);
            waitFor(activity::isFinishing);
            assertEquals("7003", SpUtils.getInstance().getUserId());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void codeLoginOfAnUnregisteredNumberIsRefused() throws Exception {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            Fragment page = activity.findFragment(LoginFragment.class);
            type(page, R.id.et_mobile, "13900000005");
            type(page, R.id.et_code, "123456");
            click(page, R.id.bt_login);
            waitFor(() -> ShadowToast.showedToast("您的手机号未注册"));
            assertEquals("", SpUtils.getInstance().getUserId());
        }
    }

    @Test
    public void resetPassword() throws Exception {
        Map<String, Object> user = TestBackend.addUser("7004", "13900000006", "old", "老赵");
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            click(activity.findFragment(LoginFragment.class), R.id.tv_pwd_login);
            click(activity.findFragment(LoginPwdFragment.class), R.id.tv_forget);
            ForgetPwdFragment forget = activity.findFragment(ForgetPwdFragment.class);
            forget.etMobile.setText("13900000006");
            forget.tvSend.performClick();
            waitFor(() -> {
                try {
                    return lastCode("13900000006") != null;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            forget.etCode.setText("000000".equals(lastCode("13900000006")) ? "111111" : "000000");
            forget.etPwd.setText("new");
            forget.btSubmit.performClick();
            waitFor(() -> ShadowToast.showedToast("验证码错误"));
            assertEquals("old", user.get("pwd"));

            forget.etCode.setText(lastCode("13900000006"));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            forget.btSubmit.performClick();
            waitFor(() -> "new".equals(user.get("pwd")) && !forget.isAdded());
            assertTrue(ShadowToast.showedToast("密码已重置，请登录"));
        }
    }
}
