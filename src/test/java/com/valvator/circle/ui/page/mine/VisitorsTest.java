/*
 * Checks three visitor pages, each reading its own server table. Rows seeded into viewMe, likeMe
 * or cvViews must show up as that many list rows, and a text view in the first row must show the
 * seeded name or company. Each test starts its own backend and stops it in finally; firstRowText
 * taps the first row before reading it.
 */
package com.valvator.circle.ui.page.mine;

import static com.valvator.circle.ui.page.mine.MinePages.row;
import static com.valvator.circle.ui.page.mine.MinePages.rows;
import static com.valvator.circle.ui.page.mine.MinePages.start;
import static com.valvator.circle.ui.page.mine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.valvator.circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import backend.BackendServer;

/** Who viewed me, who liked me, who viewed my CV: each page lists what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    /**
     * Prefix that, joined to a simple class name, gives the full activity name passed to start().
     */
    private static final String PKG = "com.valvator.circle.ui.page.mine.activity.";

    @Test
    public void whoViewedMe() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            // Two viewers with opposite VIP and credit flags: one has two photos, the other an
            // empty photo array and an empty remark. Both shapes must bind without dropping a row.
            server.store().table("viewMe").add(row("id", 1, "nickName", "小雨", "age", "26", "sexId", "2", "dis", "1.2km",
                    "isVIP", "1", "isCredit", "0", "remark", "你好", "photoInfo", photos("a.jpg", "b.jpg")));
            server.store().table("viewMe").add(row("id", 2, "nickName", "老王", "age", "31", "sexId", "1", "dis", "3km",
                    "isVIP", "0", "isCredit", "1", "remark", "", "photoInfo", photos()));
            Activity page = start(PKG + "VisitorsActivity", new Intent());
            assertTrue(waitFor(() -> rows(page, R.id.recyclerView) == 2));
            // The first seeded viewer is expected at position 0, so the page keeps the order the
            // server returns.
            assertEquals("小雨", firstRowText(page, R.id.tv_user_name));
        } finally {
            server.stop();
        }
    }

    @Test
    public void whoLikedMe() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            server.store().table("likeMe").add(row("id", 1, "relName", "阿杰", "headUrl", "h.jpg", "signName", "早", "isVIP", "0"));
            Activity page = start(PKG + "PraiseMeActivity", new Intent());
            assertTrue(waitFor(() -> rows(page, R.id.recyclerView) == 1));
            assertEquals("阿杰", firstRowText(page, R.id.tv_hr_name));
        } finally {
            server.stop();
        }
    }

    @Test
    public void whoViewedMyCv() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            // tv_sign is expected to show the company name here, not the person's relName.
            server.store().table("cvViews").add(row("id", 1, "relName", "李经理", "comName", "城东物流", "logoUrl", "l.png", "isVIP", "1"));
            Activity page = start(PKG + "MyCVVisitorsActivity", new Intent());
            assertTrue(waitFor(() -> rows(page, R.id.recyclerView) == 1));
            assertEquals("城东物流", firstRowText(page, R.id.tv_sign));
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a Gson JsonArray of file names for the photoInfo column; called with no names it
     * yields an empty array.
     */
    private static JsonArray photos(String... names) {
        JsonArray a = new JsonArray();
        for (String n : names) {
            a.add(n);
        }
        return a;
    }

    /**
     * Taps row 0 before reading it, so the check also runs whatever that tap does. The row must be
     * bound at adapter position 0 or the holder lookup returns null, and the id must name a
     * TextView or the cast fails.
     */
    private static String firstRowText(Activity page, int id) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        MinePages.clickRow(list, 0);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }
}
