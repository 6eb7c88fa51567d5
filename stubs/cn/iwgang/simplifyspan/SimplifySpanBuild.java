// Stand-in for SimplifySpan's SimplifySpanBuild (library not served): puts styled units before the start text
// (appendToFirst; several such units keep the order of the calls, as MainUtil.generateTopTag expects: label, then
// " " + title) and returns the SpannableStringBuilder.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;

import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;

public class SimplifySpanBuild {

    private final SpannableStringBuilder builder;
    private int firstEnd;

    public SimplifySpanBuild(String text) {
        builder = new SpannableStringBuilder(text == null ? "" : text);
    }

    public SimplifySpanBuild appendToFirst(BaseSpecialUnit unit) {
        CharSequence spanned = unit.toSpanned();
        builder.insert(firstEnd, spanned);
        firstEnd += spanned.length();
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
