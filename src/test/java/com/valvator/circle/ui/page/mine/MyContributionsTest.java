/*
 * Loads the refused tab of the news contributions page by class name, hosts it in a bare activity
 * and checks its list against rows seeded in the backend's kx table. Of three rows, only the row
 * of user 7 with status 2 is expected to appear, so both the row without a status and the row of
 * user 8 are filtered out.
 */
package com.valvator.circle.ui.page.mine;

import static com.valvator.circle.ui.page.mine.MinePages.row;
import static com.valvator.circle.ui.page.mine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** My news contributions: the "refused" tab of MyNewsActivity lists only my refused contributions. */
@RunWith(RobolectricTestRunner.class)
public class MyContributionsTest {

    @Test
    public void refusedTabListsMyRefusedContributions() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            server.store().table("kx").add(row("id", 61, "userId", "7", "title", "桥边新开了早市", "sortTime", 1));
            server.store().table("kx").add(row("id", 62, "userId", "7", "title", "小区停水通知", "status", "2", "sortTime", 2));
            server.store().table("kx").add(row("id", 63, "userId", "8", "title", "别人的稿子", "status", "2", "sortTime", 3));
            Class<?> page = MinePages.page("com.valvator.circle.ui.page.mine.fragment.MyNewsFragment2");
            // newInstance is looked up and called by reflection; the argument 2 selects the tab
            // under test.
            Fragment refused = (Fragment) page.getMethod("newInstance", int.class).invoke(null, 2);

            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // commitNow attaches the fragment synchronously, so its view exists on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, refused).commitNow();
            RecyclerView list = refused.getView().findViewById(R.id.recyclerView);
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
            // Lays the list out so the row's view holder exists before it is read.
            MinePages.clickRow(list, 0);
            TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_news_title);
            assertEquals("小区停水通知", title.getText().toString());
        } finally {
            server.stop();
        }
    }
}
