// Stand-in for SimplifySpan (library not served): a piece of styled text that SimplifySpanBuild puts together.
package cn.iwgang.simplifyspan.unit;

public abstract class BaseSpecialUnit {

    protected final String text;

    protected BaseSpecialUnit(String text) {
        this.text = text == null ? "" : text;
    }

    /** 带样式的这段文字 */
    public abstract CharSequence toSpanned();
}
