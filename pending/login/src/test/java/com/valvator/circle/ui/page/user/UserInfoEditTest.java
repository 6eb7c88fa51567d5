package com.valvator.circle.ui.page.user;

import static com.valvator.circle.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valvator.circle.R;
import com.valvator.circle.TestBackend;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Complete the profile after registering: the page shows the stored user, a row takes a new name, saving stores it and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditTest {

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void completeProfileStoresTheName() throws Exception {
        Map<String, Object> user = TestBackend.addUser("7101", "13900000101", "pw", "");
        LoginUser login = new LoginUser();
        login.setId("7101");
        login.setToken("t-7101");
        SpUtils.getInstance().login(login);
        try (ActivityController<UserInfoEditActivity> controller = Robolectric.buildActivity(UserInfoEditActivity.class).setup()) {
            UserInfoEditActivity activity = controller.get();
            TextView tvMobile = activity.findViewById(R.id.tv_mobile);
            waitFor(() -> "13900000101".equals(tvMobile.getText().toString()));

            activity.findViewById(R.id.ll_nick).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            findEditText(dialog.getWindow().getDecorView()).setText("小明");
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_nick)).getText().toString());

            UserInfoEditFragment fragment = activity.findFragment(UserInfoEditFragment.class);
            fragment.titleBar.getRightTextView().performClick();
            waitFor(activity::isFinishing);
            assertEquals("小明", user.get("relName"));
            assertTrue(TestBackend.PATHS.contains("User/editUserInfo.aspx"));
        }
    }
}
