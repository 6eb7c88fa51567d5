/*
 * Checks that AlertDialogUtil shows its message in a dialog and that clicking confirm dismisses
 * the dialog. It also checks that only the callback's confirm() method runs, not cancel().
 */
package com.utils.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.valvator.circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogUtilTest {

    @Test
    public void confirmClosesTheDialogAndCallsConfirmOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // calls[0] counts confirm() and calls[1] counts cancel(); an array is used so the
        // anonymous callback can change the counts through a final local.
        final int[] calls = new int[2];
        new AlertDialogUtil(activity).showDialog("是否确认删除该条信息", new AlertDialogCallBack() {
            @Override
            public void confirm() {
                calls[0]++;
            }

            @Override
            public void cancel() {
                calls[1]++;
            }
        });

        // The dialog is only reachable through Robolectric's record of the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.tv_alert_message);
        assertEquals("是否确认删除该条信息", message.getText().toString());

        dialog.findViewById(R.id.tv_alert_confirm).performClick();

        // Clicking confirm must both close the dialog and fire confirm() exactly once, with
        // cancel() left at zero.
        assertFalse(dialog.isShowing());
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }
}
