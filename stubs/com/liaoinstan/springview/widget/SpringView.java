/*
 * Stand-in for SpringView (com.liaoinstan.springview; library not served): a container of one
 * content view (from XML). Pulling the content down when it is at its top moves it down over the
 * header; released past the header's height it calls OnFreshListener.onRefresh() and stays open
 * until onFinishFreshAndLoad(). Pulling up at the bottom does the same with the footer and
 * onLoadmore(). Only the members the app calls.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    private final int edgeHeight;
    private View header;
    private View footer;
    private OnFreshListener listener;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean busy;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull distance that opens the header or footer and sets off a call is fixed here at
        // 60 dp, and both edges are laid out at that height. The library instead takes these
        // limits from the header or footer itself.
        edgeHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /**
     * Any View can be the header or footer here, and only a TextView gets its text changed as the
     * pull goes. The library takes its own drag-handler type, which draws its own progress.
     */
    public void setHeader(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(INVISIBLE);
        // 放在内容后面，拉开内容才看得见
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, edgeHeight, Gravity.TOP));
    }

    public void setFooter(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        footer.setVisibility(INVISIBLE);
        addView(footer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, edgeHeight, Gravity.BOTTOM));
    }

    /** 刷新、加载结束：内容回到原位 */
    public void onFinishFreshAndLoad() {
        busy = false;
        View content = content();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
        hideEdges();
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void hideEdges() {
        if (header != null) {
            header.setVisibility(INVISIBLE);
        }
        if (footer != null) {
            footer.setVisibility(INVISIBLE);
        }
    }

    private static void setText(View edge, String text) {
        if (edge instanceof TextView) {
            ((TextView) edge).setText(text);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || busy) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && header != null && !content.canScrollVertically(-1))
                        || (dy < -touchSlop && footer != null && !content.canScrollVertically(1))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || busy) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float offset = content.getTranslationY() + (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                if (offset > 0 && header == null || offset < 0 && footer == null) {
                    offset = 0;
                }
                content.setTranslationY(offset);
                if (header != null) {
                    header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
                    setText(header, offset >= edgeHeight ? "松开刷新" : "下拉刷新");
                }
                if (footer != null) {
                    footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
                    setText(footer, -offset >= edgeHeight ? "松开加载" : "上拉加载");
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                float offset = content.getTranslationY();
                if (offset >= edgeHeight) {
                    busy = true;
                    setText(header, "正在刷新...");
                    content.animate().translationY(edgeHeight).setDuration(150).start();
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (-offset >= edgeHeight) {
                    busy = true;
                    setText(footer, "正在加载...");
                    content.animate().translationY(-edgeHeight).setDuration(150).start();
                    if (listener != null) {
                        listener.onLoadmore();
                    }
                } else {
                    content.animate().translationY(0).setDuration(150).start();
                    hideEdges();
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
