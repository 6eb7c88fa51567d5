// Stand-in for SimplifySpan's SpecialLabelUnit (library not served): a label drawn as text (colour, size in px,
// style) on a rounded background of its own colour, with paddings; gravity 1 = top, 2 = centre, 3 = bottom of the
// line.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

public class SpecialLabelUnit extends BaseSpecialUnit {

    private final int labelTextColor;
    private final float labelTextSize;
    private final int labelBgColor;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int textStyle = Typeface.NORMAL;
    private float labelBgRadius;
    private int gravity = 2;

    public SpecialLabelUnit(String text, int labelTextColor, float labelTextSize, int labelBgColor) {
        super(text);
        this.labelTextColor = labelTextColor;
        this.labelTextSize = labelTextSize;
        this.labelBgColor = labelBgColor;
    }

    public SpecialLabelUnit setPadding(int padding) {
        paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
        return this;
    }

    public SpecialLabelUnit setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public SpecialLabelUnit setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public SpecialLabelUnit setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        return this;
    }

    public SpecialLabelUnit setLabelBgRadius(float labelBgRadius) {
        this.labelBgRadius = labelBgRadius;
        return this;
    }

    public SpecialLabelUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public CharSequence toSpanned() {
        SpannableString s = new SpannableString(text);
        s.setSpan(new LabelSpan(), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    private class LabelSpan extends ReplacementSpan {

        private void applyTo(Paint paint) {
            if (labelTextSize > 0) {
                paint.setTextSize(labelTextSize);
            }
            paint.setTypeface(Typeface.create(paint.getTypeface(), textStyle));
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = new Paint(paint);
            applyTo(p);
            return Math.round(p.measureText(text, start, end)) + paddingLeft + paddingRight;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            Paint p = new Paint(paint);
            applyTo(p);
            Paint.FontMetrics fm = p.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float labelHeight = textHeight + paddingTop + paddingBottom;
            float labelTop;
            if (gravity == 1) {
                labelTop = top;
            } else if (gravity == 3) {
                labelTop = bottom - labelHeight;
            } else {
                labelTop = top + (bottom - top - labelHeight) / 2f;
            }
            float width = p.measureText(text, start, end) + paddingLeft + paddingRight;
            int oldColor = p.getColor();
            p.setColor(labelBgColor);
            canvas.drawRoundRect(new RectF(x, labelTop, x + width, labelTop + labelHeight),
                    labelBgRadius, labelBgRadius, p);
            p.setColor(labelTextColor);
            canvas.drawText(text, start, end, x + paddingLeft, labelTop + paddingTop - fm.ascent, p);
            p.setColor(oldColor);
        }
    }
}
