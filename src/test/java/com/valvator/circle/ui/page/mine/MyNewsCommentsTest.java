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

/** My comments on news (the second tab of MyCommentsActivity): my comments with my name and text. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsCommentsTest {

    @Test
    public void listsMyNewsComments() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            server.store().table("users").add(row("id", 7, "nickName", "小林", "imgUrl", "h7.jpg"));
            server.store().table("kxComment").add(row("id", 31, "userId", "7", "resourceId", "61", "commentDesc", "早市几点开？", "addTime", "2026-12-01 08:00:00"));
            server.store().table("kxComment").add(row("id", 32, "userId", "8", "resourceId", "61", "commentDesc", "别人的评论", "addTime", "2026-12-01 09:00:00"));
            Fragment comments = MinePages.<Fragment>page("com.valvator.circle.ui.page.mine.fragment.MyNewsCommentsFragment")
                    .getDeclaredConstructor().newInstance();

            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
            RecyclerView list = comments.getView().findViewById(R.id.recyclerView);
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
            MinePages.clickRow(list, 0);
            TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comments_content);
            TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name);
            assertEquals("早市几点开？", text.getText().toString());
            assertEquals("小林", name.getText().toString());
        } finally {
            server.stop();
        }
    }
}
