/*
 * Shows a label beside a read-only text value, configured from the same styleable attributes as
 * the input row. The constructor inflates the layout and applies hint, label and initial text;
 * setTypeName and getTypeName then replace and read that text.
 */
package com.lorvetra;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.circle.R;

public class CarSelectWidget extends LinearLayout {

    private TextView labelTv;
    private TextView typeNameTv;

    public CarSelectWidget(Context context) {
        this(context, null);
    }

    public CarSelectWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Null or empty input clears the text, so getTypeName then returns an empty string and the
     * hint shows again.
     */
    public void setTypeName(String typeName) {
        if (typeNameTv != null) {
            if (!TextUtils.isEmpty(typeName)) {
                typeNameTv.setText(typeName);
            }
        }
        if (TextUtils.isEmpty(typeName)) {
            typeNameTv.setText("");
        }
    }

    public String getTypeName() {
        if (typeNameTv != null) {
            return typeNameTv.getText().toString();
        }
        return "";
    }

    public CarSelectWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = inflate(getContext(), R.layout.car_my_select_view, this);
        labelTv = view.findViewById(R.id.car_custom_label_tv);
        typeNameTv = view.findViewById(R.id.car_custom_type_name_tv);

        // Index 5 is read only by this widget and sets initial text; when it is present the hint
        // from index 3 stays hidden until the text is cleared.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CarSelectWidget);
        String hintStr = a.getString(3);
        if (!TextUtils.isEmpty(hintStr)) {
            typeNameTv.setHint(hintStr);
        }
        String labelStr = a.getString(4);
        if (!TextUtils.isEmpty(labelStr)) {
            labelTv.setText(labelStr);
        }
        String typeStr = a.getString(5);
        if (!TextUtils.isEmpty(typeStr)) {
            typeNameTv.setText(typeStr);
        }
        a.recycle();
    }
}
