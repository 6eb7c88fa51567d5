/*
 * Wraps a conversation list view that reloads both on resume and whenever MainFragment's show/hide
 * switching makes this tab visible. A fragment that is only shown or hidden does not get onResume,
 * so the hidden-state callback is also needed.
 */
package com.valvator.circle.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.conversation.ConversationLayout;
import com.valvator.circle.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 消息标签页：即时通讯的会话列表，每次显示时刷新，点击会话进入聊天。
 */
public class MessageFragment2 extends SupportFragment {
    private ConversationLayout mConversationLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message2, container, false);
        mConversationLayout = view.findViewById(R.id.conversation_layout);
        // The tapped item's chat info goes to the chat activity under the "chatInfo" extra, the
        // same key UserDetailActivity uses to open a chat.
        mConversationLayout.setOnItemClickListener(chatInfo -> {
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground.
        mConversationLayout.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload only when becoming visible; hiding needs no reload.
        if (!hidden) {
            mConversationLayout.refresh();
        }
    }
}
