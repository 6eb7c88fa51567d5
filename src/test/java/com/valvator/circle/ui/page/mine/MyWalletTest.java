/*
 * Starts the wallet pages by class name against bills seeded for the current month, following each
 * page to the next through the intent it starts. User 7 has two account-type-1 bills this month,
 * an income of 50 and an expense of 20, which give the wallet its two rows and its totals. The
 * balance page reads its amount from the static Constant.totalMoney, set before it starts. A
 * second test points the app at a stopped server to check the failure path.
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
import android.content.Intent;
import android.widget.TextView;

import com.utils.base.Constant;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Wallet and month bills: the month's bills of one account with its totals, a bill's details, a balance page and its bills. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletTest {

    /**
     * Prefix of the activity class names passed to start.
     */
    private static final String PKG = "com.valvator.circle.ui.page.mine.activity.";

    @Test
    public void walletShowsMonthBillsDetailsAndBalancePage() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            // Formatted from the current time, so the seeded bills always fall in the month the
            // wallet shows.
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            List<Map<String, Object>> bills = server.store().table("bills");
            bills.add(row("id", 1, "userId", "7", "accountType", "1", "orderType", "1", "doneMoney", "50",
                    "typeName", "充值", "doneContent", "余额充值", "addTime", month + "-01 10:00:00"));
            bills.add(row("id", 2, "userId", "7", "accountType", "1", "orderType", "2", "doneMoney", "20",
                    "typeName", "置顶", "doneContent", "信息置顶", "addTime", month + "-02 10:00:00"));
            // Account type 2 keeps this bill off the wallet list; it is user 7's only bill of that
            // type, matching the withdrawable list's single row below.
            bills.add(row("id", 3, "userId", "7", "accountType", "2", "orderType", "1", "doneMoney", "8",
                    "typeName", "红包", "doneContent", "分享红包", "addTime", month + "-03 10:00:00"));
            // Belongs to user 8, so its 99 must not reach the income total.
            bills.add(row("id", 4, "userId", "8", "accountType", "1", "orderType", "1", "doneMoney", "99",
                    "typeName", "充值", "doneContent", "别人的", "addTime", month + "-03 10:00:00"));
            // Static values read by the pages; the 8 appears on the balance page as 8.0.
            Constant.remainderTotal = 30f;
            Constant.totalMoney = 8f;

            Activity wallet = start(PKG + "MyWalletActivity", new Intent());
            assertTrue(waitFor(() -> rows(wallet, R.id.recyclerView) == 2));
            assertEquals("收入￥50", text(wallet, R.id.tv_income));
            assertEquals("支出￥20", text(wallet, R.id.tv_expend));

            androidx.recyclerview.widget.RecyclerView rows = wallet.findViewById(R.id.recyclerView);
            // Clicking row 0 lays the list out and starts the bill details page for that row's
            // bill.
            MinePages.clickRow(rows, 0);
            // a row's sign: expense "-", income "+"
            assertEquals("-20", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money)).getText().toString());
            // The list is expected newest first: row 0 is the expense dated the 2nd, and row 1 is
            // the income dated the 1st.
            assertEquals("+50", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_money)).getText().toString());
            // The details page is built from the intent the row click started, so it shows bill 2,
            // the expense of 20.
            Activity details = start(PKG + "BillDetailsActivity", shadowOf(wallet).getNextStartedActivity());
            assertEquals("置顶", text(details, R.id.tv_type_name));
            assertEquals("20", text(details, R.id.tv_money));

            wallet.findViewById(R.id.view_get_money).performClick();
            Activity money = start(PKG + "MoneyActivity", shadowOf(wallet).getNextStartedActivity());
            assertEquals("8.0", text(money, R.id.tv_money));
            ((CommonTitleBar) money.findViewById(R.id.commonTitleBar)).getRightTextView().performClick();
            // The right text of the balance page's title bar starts the bill list for the
            // withdrawable account.
            Activity withdrawable = start(PKG + "MyBillsActivity", shadowOf(money).getNextStartedActivity());
            assertTrue(waitFor(() -> rows(withdrawable, R.id.recyclerView) == 1));
            assertEquals("可提现账单", text(withdrawable, R.id.tv_account_type));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedCallShowsMessageAndNoBills() throws Exception {
        // Starting and stopping at once leaves the base URL on a closed port while the user stays
        // logged in, so the page's call fails.
        MinePages.startServer("7").stop();
        Activity bills = start(PKG + "MyBillsActivity", new Intent());
        // The failure is reported as a toast; the list then has either no adapter or an empty one,
        // and rows counts both as 0.
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(0, rows(bills, R.id.recyclerView));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
