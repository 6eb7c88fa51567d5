/*
 * Builds a labelled input row whose label, hint, input type and marker visibility come from XML
 * attributes. The constructor chain ends in the three-argument form, which inflates the layout,
 * finds the label, edit field, arrow marker and bottom line, and applies the attributes; callers
 * then read and write the field text through getInputValue and setInputValue.
 */
package com.lorvetra;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.circle.R;
import com.utils.utils.MainUtil;

public class CarInputWidget extends LinearLayout {

    private TextView labelTv;
    private EditText valueInput;

    public CarInputWidget(Context context) {
        this(context, null);
    }

    public CarInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarInputWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = inflate(getContext(), R.layout.car_my_input_view, this);
        labelTv = view.findViewById(R.id.car_custom_label_tv);
        valueInput = view.findViewById(R.id.car_custom_input);
        View arrowTag = view.findViewById(R.id.arrow_tag);
        View bottomLine = view.findViewById(R.id.car_custom_bottom_line);

        // Values are read by index from the CarSelectWidget styleable, so indices 3 and 4 mean
        // hint and label here just as in that widget.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CarSelectWidget);
        String hintStr = a.getString(3);
        if (!TextUtils.isEmpty(hintStr)) {
            valueInput.setHint(hintStr);
        }
        String labelStr = a.getString(4);
        if (!TextUtils.isEmpty(labelStr)) {
            labelTv.setText(labelStr);
        }
        // Default 0, or any value outside 1 to 4, keeps the input type and filters set by the
        // layout.
        int inputType = a.getInt(0, 0);
        if (inputType == 1) {//数字并且包含小数点
            valueInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            MainUtil.onePointNumberInput(valueInput);
        } else if (inputType == 2) {//数字不包含小数点
            valueInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 3) {//数字，最多11位
            valueInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces the whole filter array, leaving the 11-character limit as the
            // only filter.
            valueInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
        } else if (inputType == 4) {//两位小数
            valueInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            MainUtil.twoPointNumberInput(valueInput);
        }
        // Both flags default to true; the arrow is hidden with GONE and frees its space, while the
        // line uses INVISIBLE and keeps its height.
        boolean showArrow = a.getBoolean(1, true);
        if (!showArrow) {
            arrowTag.setVisibility(View.GONE);
        } else {
            arrowTag.setVisibility(View.VISIBLE);
        }
        boolean showLine = a.getBoolean(2, true);
        if (!showLine) {
            bottomLine.setVisibility(View.INVISIBLE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
        a.recycle();
    }

    public String getInputValue() {
        if (valueInput != null) {
            return valueInput.getText().toString();
        }
        return "";
    }

    public void setInputValue(String value) {
        if (valueInput != null) {
            // Null or empty clears the field, since TextUtils.isEmpty treats null as empty; for
            // example null or "" makes getInputValue return "".
            if (!TextUtils.isEmpty(value)) {
                valueInput.setText(value);
            }
        }
        if (TextUtils.isEmpty(value)) {
            valueInput.setText("");
        }
    }
}
