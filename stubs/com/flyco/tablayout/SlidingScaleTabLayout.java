// Stand-in for SlidingScaleTabLayout (library not served): the served SlidingTabLayout whose selected tab title is
// drawn at tl_textSelectSize and the others at tl_textUnSelectSize, with the titles placed by
// tl_tab_vertical_gravity and tl_tab_marginTop / tl_tab_marginBottom (attributes declared in values/stubs_b.xml).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.circle.R;

public class SlidingScaleTabLayout extends SlidingTabLayout {

    private float mTextSelectSize;
    private float mTextUnSelectSize;
    private int mTabMarginTop;
    private int mTabMarginBottom;
    private int mTabVerticalGravity;

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingScaleTabLayout);
        mTextSelectSize = ta.getDimension(R.styleable.SlidingScaleTabLayout_tl_textSelectSize, 0);
        mTextUnSelectSize = ta.getDimension(R.styleable.SlidingScaleTabLayout_tl_textUnSelectSize, 0);
        mTabMarginTop = ta.getDimensionPixelSize(R.styleable.SlidingScaleTabLayout_tl_tab_marginTop, 0);
        mTabMarginBottom = ta.getDimensionPixelSize(R.styleable.SlidingScaleTabLayout_tl_tab_marginBottom, 0);
        mTabVerticalGravity = ta.getInt(R.styleable.SlidingScaleTabLayout_tl_tab_vertical_gravity, 0);
        ta.recycle();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateScaleTabs();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateScaleTabs();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateScaleTabs();
    }

    private void updateScaleTabs() {
        int current = getCurrentTab();
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title == null) {
                continue;
            }
            // 未设的大小用 tl_textsize
            float size = i == current ? mTextSelectSize : mTextUnSelectSize;
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size > 0 ? size : getTextsize());
            ViewGroup.LayoutParams lp = title.getLayoutParams();
            if (lp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
                if (mTabVerticalGravity != 0) {
                    rlp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    rlp.addRule(mTabVerticalGravity == 1 ? RelativeLayout.ALIGN_PARENT_TOP
                            : mTabVerticalGravity == 3 ? RelativeLayout.ALIGN_PARENT_BOTTOM
                            : RelativeLayout.CENTER_VERTICAL);
                }
                rlp.topMargin = mTabMarginTop;
                rlp.bottomMargin = mTabMarginBottom;
                title.setLayoutParams(rlp);
            }
        }
    }
}
