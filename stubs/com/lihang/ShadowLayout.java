/*
 * Stand-in for ShadowLayout (com.lihang; library not served): a FrameLayout drawn as a rounded
 * card (hl_shadowBackColor, hl_cornerRadius) over a flat shadow of hl_shadowColor moved by
 * hl_shadowOffsetX/Y; hl_shadowLimit is the room left round the card for the shadow (padding).
 * The app calls View methods only; attributes are declared in res/values/stubs_a.xml.
 * com.lihang.R (ids title, icon, info) is made by aapt from the app's resources.
 */
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valvator.circle.R;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        float radius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        int shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000);
        int limit = a.getDimensionPixelSize(R.styleable.ShadowLayout_hl_shadowLimit, 0);
        int offsetX = a.getDimensionPixelSize(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
        int offsetY = a.getDimensionPixelSize(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
        int backColor = a.getColor(R.styleable.ShadowLayout_hl_shadowBackColor, Color.WHITE);
        a.recycle();

        GradientDrawable shadow = new GradientDrawable();
        shadow.setColor(shadowColor);
        shadow.setCornerRadius(radius + limit);
        GradientDrawable back = new GradientDrawable();
        back.setColor(backColor);
        back.setCornerRadius(radius);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{shadow, back});
        // 阴影在卡片后面，按偏移挪一点；卡片四周留出 limit
        layers.setLayerInset(0, Math.max(0, limit / 2 + offsetX), Math.max(0, limit / 2 + offsetY),
                Math.max(0, limit / 2 - offsetX), Math.max(0, limit / 2 - offsetY));
        layers.setLayerInset(1, limit, limit, limit, limit);
        setBackground(layers);
        setPadding(limit, limit, limit, limit);
    }
}
