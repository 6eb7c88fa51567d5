/*
 * Checks two comment lists against rows seeded in the backend: news comments in a fragment hosted
 * by a bare activity, and venue reviews in MyCommentsActivity. Each test seeds one comment by user
 * 7 and one by user 8 and expects exactly one row, so a list that ignores the user id fails the
 * count. Each test then lays the list out and reads the single row's text views.
 */
package com.valvator.circle.ui.page.mine;

import static com.valvator.circle.ui.page.mine.MinePages.row;
import static com.valvator.circle.ui.page.mine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** My comments (MyCommentsActivity, from the main Mine tab): on news (second tab) and on venues (first tab). */
@RunWith(RobolectricTestRunner.class)
public class MyNewsCommentsTest {

    @Test
    public void listsMyNewsComments() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            server.store().table("users").add(row("id", 7, "nickName", "小林", "imgUrl", "h7.jpg"));
            // Only this row belongs to user 7; the name shown on the row comes from that user's
            // users row, since the comment has no name field.
            server.store().table("kxComment").add(row("id", 31, "userId", "7", "resourceId", "61", "commentDesc", "早市几点开？", "addTime", "2026-12-01 08:00:00"));
            server.store().table("kxComment").add(row("id", 32, "userId", "8", "resourceId", "61", "commentDesc", "别人的评论", "addTime", "2026-12-01 09:00:00"));
            // Loaded by name, so a build without this fragment fails with an AssertionError rather
            // than a compile error.
            Fragment comments = MinePages.<Fragment>page("com.valvator.circle.ui.page.mine.fragment.MyNewsCommentsFragment")
                    .getDeclaredConstructor().newInstance();

            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
            RecyclerView list = comments.getView().findViewById(R.id.recyclerView);
            // waitFor idles the main looper while the list loads; any count other than 1 after
            // about 5 s fails.
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
            // Layout comes before reading, because without it findViewHolderForAdapterPosition has
            // no holder to return.
            MinePages.clickRow(list, 0);
            TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comments_content);
            TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name);
            assertEquals("早市几点开？", text.getText().toString());
            assertEquals("小林", name.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void venueTabListsMyVenueReviews() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            server.store().table("users").add(row("id", 7, "nickName", "小林", "imgUrl", "h7.jpg"));
            // The venue belongs to user 8, while the expected review 61 is by user 7, so the
            // venue's owner does not decide what is listed.
            server.store().table("eatDrink").add(row("id", 51, "userId", "8", "shopName", "老街火锅"));
            server.store().table("comment").add(row("id", 61, "userId", "7", "resourceId", "51", "commentInfo", "味道不错", "score", "4"));
            server.store().table("comment").add(row("id", 62, "userId", "8", "resourceId", "51", "commentInfo", "别人的", "score", "2"));
            // MyCommentsActivity opens on its first tab, the venue reviews, so the first fragment
            // in its manager holds the list.
            Activity page = MinePages.start("com.valvator.circle.ui.page.mine.activity.MyCommentsActivity", new Intent());
            RecyclerView list = ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0)
                    .getView().findViewById(R.id.recyclerView);
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
            MinePages.clickRow(list, 0);
            android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("味道不错", ((TextView) row.findViewById(R.id.tv_comments_content)).getText().toString());
            // The stored score "4" is shown with one decimal place, as 4.0 followed by a suffix.
            assertEquals("4.0分", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
