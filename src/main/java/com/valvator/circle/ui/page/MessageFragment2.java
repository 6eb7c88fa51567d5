package com.valvator.circle.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvator.circle.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 消息标签页：即时通讯的会话列表。
 */
public class MessageFragment2 extends SupportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message2, container, false);
    }
}
