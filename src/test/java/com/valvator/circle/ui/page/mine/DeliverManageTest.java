/*
 * Seeds a BackendServer started with "7" with two job posts, only one of them owned by user 7. It
 * also adds one resume by user 9, sent to both posts, then opens DeliverManageActivity by class
 * name. Only the send to user 7's post may appear, so the list must hold one row showing that
 * post's name. Tapping the row's communicate button must start a chat whose ChatInfo id is the
 * sender's. The server is stopped in finally, so a failed assertion does not leave it running.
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

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.valvator.circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Deliver management (business user): the resumes sent to my job posts; "communicate online" opens a chat with the sender. */
@RunWith(RobolectricTestRunner.class)
public class DeliverManageTest {

    @Test
    public void listsResumesSentToMyPostsAndChatsWithSender() throws Exception {
        BackendServer server = MinePages.startServer("7");
        try {
            // Post 71 belongs to user 7 and post 72 to user 8; both handIn rows below point at
            // them.
            server.store().table("invite").add(row("id", 71, "userId", "7", "inviteName", "货车司机"));
            server.store().table("invite").add(row("id", 72, "userId", "8", "inviteName", "厨师"));
            server.store().table("resume").add(row("id", 81, "userId", "9", "relName", "张强", "age", "30",
                    "sexName", "男", "workYearsCount", "5", "eduName", "高中", "imgUrl", "r.jpg"));
            server.store().table("handIn").add(row("id", 91, "userId", "9", "inviteId", "71", "resumeId", "81", "addTime", "2026-12-01"));
            server.store().table("handIn").add(row("id", 92, "userId", "9", "inviteId", "72", "resumeId", "81", "addTime", "2026-12-02"));

            Activity page = start("com.valvator.circle.ui.page.mine.activity.DeliverManageActivity", new Intent());
            // Two sends exist but only the one to post 71 is on user 7's post, so a single row
            // shows the list is filtered by post owner.
            assertTrue(waitFor(() -> rows(page, R.id.recyclerView) == 1));
            RecyclerView list = page.findViewById(R.id.recyclerView);
            MinePages.clickRow(list, 0);
            TextView job = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_profession);
            assertEquals("货车司机", job.getText().toString());

            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_communicate_online).performClick();
            // The chat must target user 9, the owner of the resume that was sent.
            ChatInfo chat = (ChatInfo) shadowOf(page).getNextStartedActivity().getSerializableExtra("chatInfo");
            assertEquals("9", chat.getId());
        } finally {
            server.stop();
        }
    }
}
