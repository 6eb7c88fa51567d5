package com.valvator.circle.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表右侧的字母索引条：竖排显示 setIndexItems 给出的索引（如品牌首字母），均分控件高度。
 * 触摸某个索引时回调 OnSelectIndexItemListener；lazyRespond 为 true 时只在手指抬起时回调。
 */
public class WaveSideBar extends View {
    private String[] mIndexItems = new String[0];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mLazyRespond;
    private OnSelectIndexItemListener mListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... indexItems) {
        mIndexItems = indexItems;
        requestLayout();
        invalidate();
    }

    public void setLazyRespond(boolean lazyRespond) {
        mLazyRespond = lazyRespond;
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexItems.length == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int index = (int) (event.getY() / getHeight() * mIndexItems.length);
        index = Math.max(0, Math.min(mIndexItems.length - 1, index));
        int action = event.getActionMasked();
        boolean respond = mLazyRespond ? action == MotionEvent.ACTION_UP
                : (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
        if (respond && mListener != null) {
            mListener.onSelectIndexItem(mIndexItems[index]);
        }
        return true;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexItems.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / mIndexItems.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float centerX = getWidth() / 2f;
        for (int i = 0; i < mIndexItems.length; i++) {
            float baseline = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexItems[i], centerX, baseline, mPaint);
        }
    }
}
