// Stand-in for SimplifySpan's SpecialTextUnit (library not served): text in a colour, a size (sp) and a style.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpecialTextUnit extends BaseSpecialUnit {

    private final int textColor;
    private final float textSize;
    private int textStyle = Typeface.NORMAL;

    public SpecialTextUnit(String text, int textColor, float textSize) {
        super(text);
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public SpecialTextUnit setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        return this;
    }

    @Override
    public CharSequence toSpanned() {
        SpannableString s = new SpannableString(text);
        int end = s.length();
        s.setSpan(new ForegroundColorSpan(textColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textSize > 0) {
            // A size of zero or less adds no size span, so the text keeps the size of the view
            // that shows it.
            s.setSpan(new AbsoluteSizeSpan(Math.round(textSize), true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textStyle != Typeface.NORMAL) {
            s.setSpan(new StyleSpan(textStyle), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
