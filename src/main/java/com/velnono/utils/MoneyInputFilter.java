/*
 * An InputFilter that accepts an edit only if the text after it would be a plain decimal number.
 * That number may have at most decimalLength fraction digits and may not exceed maxValue.
 */
package com.velnono.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只收数字和一个小数点，小数位数不超过 decimalLength，数值不超过 maxValue
 */
public class MoneyInputFilter implements InputFilter {

    private int decimalLength = 2;
    private double maxValue = Double.MAX_VALUE;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the whole text as it would read after the edit: the part before the replaced
        // range, then the new characters, then the rest.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Clearing the field is always allowed; returning null keeps the edit as typed.
            return null;
        }
        //开头的小数点、多个小数点、非数字都不收
        if (!result.matches("\\d+(\\.\\d*)?")) {
            // Returning "" cancels the edit, and this applies to deletions too. Removing the 0
            // from "0.5" would leave ".5", so that deletion is refused.
            return "";
        }
        int point = result.indexOf('.');
        // With the default of 2, "12.34" passes. One more digit gives "12.345", which has 3
        // fraction digits and is refused.
        if (point >= 0 && result.length() - point - 1 > decimalLength) {
            return "";
        }
        // The pattern match above ensures parseDouble accepts the text; "1." reads as 1.0.
        if (Double.parseDouble(result) > maxValue) {
            return "";
        }
        return null;
    }
}
