/*
 * Horizontal title bar inflated from one layout, holding back, title and right text views. The
 * constructor reads the title and right text from XML attributes. Later setters replace the right
 * text or attach click handlers.
 */
package com.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.circle.R;

/**
 * 页面顶部标题栏：左边返回，中间标题，右边文字按钮。
 * 放在页面布局里（id 为 header），标题和右边文字由布局属性
 * app:header_title、app:header_right_text 给出；右边文字为空时不显示。
 * 点击事件由 com.utils.base.BaseActivity 设置（返回关闭页面，右边调 rightClient()）。
 */
public class Header extends LinearLayout {
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRight;

    public Header(Context context) {
        this(context, null);
    }

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // attachToRoot true adds the layout's children into this LinearLayout, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_header, this, true);
        tvBack = findViewById(R.id.tv_header_back);
        tvTitle = findViewById(R.id.tv_header_title);
        tvRight = findViewById(R.id.tv_header_right);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Header);
            // A missing attribute gives null, which leaves the title blank.
            tvTitle.setText(a.getString(R.styleable.Header_header_title));
            setRightText(a.getString(R.styleable.Header_header_right_text));
            a.recycle();
        } else {
            // When built in code without attributes, the right button starts hidden.
            setRightText(null);
        }
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
        // Hidden when the text is null or empty, so setting empty text also takes it out of the
        // layout.
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}
