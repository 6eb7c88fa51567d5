package com.valvator.circle.ui.base;

/**
 * 底部 Tab 被再次点击时通过 EventBus 发出的事件，position 是被点的 Tab 位置。
 */
public class TabSelectedEvent {
    public int position;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
