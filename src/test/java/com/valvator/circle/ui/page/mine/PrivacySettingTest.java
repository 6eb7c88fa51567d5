/*
 * Drives the privacy pages under Robolectric against a local backend. One test seeds two companies
 * and one forbid row, closes the resume through the bottom sheet, then opens the blacklist page
 * from the intent the privacy page launched and unblocks the listed company, checking both the
 * screen and the stored rows. The other test starts the backend and stops it at once, so the
 * resume choice gets no answer, and checks that the sheet stays open and the label keeps its old
 * text. Each server is stopped in finally so it does not outlive its test.
 */
package com.valvator.circle.ui.page.mine;

import static com.valvator.circle.ui.page.mine.MinePages.row;
import static com.valvator.circle.ui.page.mine.MinePages.rows;
import static com.valvator.circle.ui.page.mine.MinePages.start;
import static com.valvator.circle.ui.page.mine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.valvator.circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Privacy: who may see my resume (the choice reaches the server), the blocked companies and unblocking one. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {

    /**
     * Prefix that, joined to a simple class name, gives the full activity name passed to start().
     */
    private static final String PKG = "com.valvator.circle.ui.page.mine.activity.";

    @Test
    public void closeResumeAndUnblockCompany() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            // Two companies exist but only company 51 has a forbid row with status "1", so the
            // blacklist page should list exactly one row and company 52 must stay off it.
            server.store().table("company").add(row("id", 51, "comName", "城东物流"));
            server.store().table("company").add(row("id", 52, "comName", "河西餐饮"));
            server.store().table("comForbid").add(row("comId", "51", "status", "1"));

            Activity privacy = start(PKG + "PrivacySettingActivity", new Intent());
            privacy.findViewById(R.id.view_my_cv).performClick();
            // The latest dialog is the sheet opened by the click just before; reading it right
            // away ties it to that click.
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.tv_close).performClick();
            TextView status = privacy.findViewById(R.id.tv_my_cv_status);
            // The label changes only after the server has answered, so it is polled rather than
            // read at once.
            assertTrue(waitFor(() -> "简历已关闭".equals(status.getText().toString())));
            // Row 0 of resumeLevel is read, so the close choice must be the only write to that
            // table; "3" is the level the server stored for it.
            assertEquals("3", server.store().table("resumeLevel").get(0).get("level"));

            privacy.findViewById(R.id.view_add_blacklist_company).performClick();
            // Robolectric starts no activity by itself, so the blacklist page is built from the
            // intent the privacy page launched, keeping whatever extras it set.
            Activity blacklist = start(PKG + "CompanyBlacklistActivity", shadowOf(privacy).getNextStartedActivity());
            assertTrue(waitFor(() -> rows(blacklist, R.id.recyclerView) == 1));
            MinePages.clickRow(blacklist.findViewById(R.id.recyclerView), 0);
            assertTrue(waitFor(() -> rows(blacklist, R.id.recyclerView) == 0));
            assertEquals("已取消屏蔽", ShadowToast.getTextOfLatestToast());
            List<Map<String, Object>> forbids = server.store().table("comForbid");
            // The forbid row stays but its status turns from "1" to "0", so unblocking updates the
            // row rather than removing it.
            assertEquals("0", forbids.get(0).get("status"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedChoiceKeepsSheetAndLabel() throws Exception {
        // Starting and then stopping the server leaves the page with no backend to answer the
        // choice.
        MinePages.startServer("7").stop();
        Activity privacy = start(PKG + "PrivacySettingActivity", new Intent());
        TextView status = privacy.findViewById(R.id.tv_my_cv_status);
        String before = status.getText().toString();
        privacy.findViewById(R.id.view_my_cv).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_all_company).performClick();
        // Any toast counts as the failure signal; its text is not checked.
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(sheet.isShowing());
        assertEquals(before, status.getText().toString());
    }
}
