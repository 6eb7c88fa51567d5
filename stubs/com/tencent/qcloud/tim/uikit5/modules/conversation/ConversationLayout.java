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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationLayout extends FrameLayout {

    /** chat id → its row (name, last message, chatInfo), the chat with the latest message last. */
    private static final Map<String, Map<String, Object>> CONVERSATIONS = new LinkedHashMap<>();

    public interface OnItemClickListener {
        void onItemClick(ChatInfo chatInfo);
    }

    private final ListView list;
    private final List<Map<String, Object>> rows = new ArrayList<>();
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
                listener.onItemClick((ChatInfo) rows.get(position).get("chatInfo"));
            }
        });
    }

    /** Called by the chat screen when a message is sent in the chat given. */
    public static void onMessageSent(ChatInfo chatInfo, String message) {
        Map<String, Object> row = new HashMap<>();
        row.put("name", chatInfo.getChatName());
        row.put("message", message);
        row.put("chatInfo", chatInfo);
        CONVERSATIONS.remove(chatInfo.getId());
        CONVERSATIONS.put(chatInfo.getId(), row);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Reloads the rows from the conversations of this run, newest first. */
    public void refresh() {
        rows.clear();
        rows.addAll(CONVERSATIONS.values());
        Collections.reverse(rows);
        ((SimpleAdapter) list.getAdapter()).notifyDataSetChanged();
    }
}
