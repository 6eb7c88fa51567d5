/*
 * Abstract frame layout for load-more footers. A subclass receives its CustomRefreshView through
 * setCustomRefreshView and must implement the FooterViewListener callbacks for the loading,
 * no-more and error states.
 */
package com.example.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 需要继承这个类实现自定义的FooterView, 作用是设置Refresh引用
 */
public abstract class BaseFooterView extends FrameLayout implements FooterViewListener {

    public BaseFooterView(Context context) {
        super(context);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 子类实现该方法，设置引用
     * @param mRefresh mRefresh
     */
    public abstract void setCustomRefreshView(CustomRefreshView mRefresh);

}
