/*
 * Builds one bottom bar tab in code: a 24dp icon above an 11sp title. Selection shows through the
 * title colour, taken from a colour state list, and through the icon's transparency. BottomBar
 * toggles this through setSelected.
 */
package com.valvator.circle.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航栏的一个标签：图标在上、标题在下；选中状态由文字颜色（颜色状态列表）区分。
 */
public class BottomBarTab extends LinearLayout {
    private final ImageView mIcon;
    private final TextView mTvTitle;

    public BottomBarTab(Context context, int icon, String title) {
        this(context, icon, title, 0);
    }

    public BottomBarTab(Context context, int icon, String title, int colorRes) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts 24dp to pixels for the current density, e.g. 72 px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        addView(mIcon, new LayoutParams(size, size));
        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // A colorRes of 0 means no resource was given, so a built-in list is used. It applies the
        // first colour in the selected state and falls back to the second otherwise.
        mTvTitle.setTextColor(colorRes != 0 ? context.getResources().getColorStateList(colorRes, context.getTheme())
                : new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#FF5722"), Color.parseColor("#666666")}));
        addView(mTvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Dims the icon to half opacity when unselected; the colour state list already reacts to
        // the same selected flag.
        mIcon.setAlpha(selected ? 1f : 0.5f);
    }
}
