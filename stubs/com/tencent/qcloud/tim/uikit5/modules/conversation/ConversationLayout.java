// Stand-in for the Tencent IM UI kit (host service, nothing serves it): the conversation list. No IM server here:
// it lists the chats of this run in which a message was sent (kept in memory, see onMessageSent), one row each with
// the chat's name and its last message, newest first; refresh() reloads it, a tapped row goes to the click listener.
package com.tencent.qcloud.tim.uikit5.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationLayout extends FrameLayout {

    /** chat id → {ChatInfo, last message}, the chat with the latest message last. */
    private static final Map<String, Object[]> CONVERSATIONS = new LinkedHashMap<>();

    public interface OnItemClickListener {
        void onItemClick(ChatInfo chatInfo);
    }

    private final ListView list;
    private final List<ChatInfo> chats = new ArrayList<>();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private OnItemClickListener listener;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(empty, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
        list.setAdapter(new SimpleAdapter(context, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "message"}, new int[]{android.R.id.text1, android.R.id.text2}));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(chats.get(position));
            }
        });
    }

    /** Called by the chat screen when a message is sent in the chat given. */
    public static void onMessageSent(ChatInfo chatInfo, String message) {
        CONVERSATIONS.remove(chatInfo.getId());
        CONVERSATIONS.put(chatInfo.getId(), new Object[]{chatInfo, message});
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Reloads the rows from the conversations of this run, newest first. */
    public void refresh() {
        chats.clear();
        rows.clear();
        for (Object[] conversation : CONVERSATIONS.values()) {
            ChatInfo chatInfo = (ChatInfo) conversation[0];
            Map<String, String> row = new HashMap<>();
            row.put("name", chatInfo.getChatName());
            row.put("message", (String) conversation[1]);
            chats.add(0, chatInfo);
            rows.add(0, row);
        }
        ((SimpleAdapter) list.getAdapter()).notifyDataSetChanged();
    }
}
