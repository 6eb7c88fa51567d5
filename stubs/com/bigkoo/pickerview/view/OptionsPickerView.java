// Stand-in for Android-PickerView's OptionsPickerView (library not served): up to three option columns, linked
// (setPicker: the second and third lists depend on the first pick) or independent (setNPicker). An item shows its
// getPickerViewText() if it has one, else toString(), followed by the column's label. returnData() hands the picked
// indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.valvator.circle.R;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] columns;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private List<T> nOptions2Items;
    private List<T> nOptions3Items;
    private boolean linkage;
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        columns = initViews(R.id.optionspicker, new int[]{R.id.options1, R.id.options2, R.id.options3});
        selected[0] = pickerOptions.option1;
        selected[1] = pickerOptions.option2;
        selected[2] = pickerOptions.option3;
        for (int i = 0; i < columns.length; i++) {
            final int column = i;
            columns[i].setOnValueChangedListener((picker, oldVal, newVal) -> onColumnChanged(column, newVal));
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.linkage = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refreshColumns();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linkage = false;
        this.options1Items = options1Items;
        this.nOptions2Items = options2Items;
        this.nOptions3Items = options3Items;
        refreshColumns();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refreshColumns();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], clickView);
        }
    }

    @Override
    protected void onShow() {
        refreshColumns();
    }

    private void onColumnChanged(int column, int value) {
        selected[column] = value;
        if (linkage && mPickerOptions.restoreItem) {
            for (int i = column + 1; i < 3; i++) {
                selected[i] = 0;
            }
        }
        refreshColumns();
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
        }
    }

    private void refreshColumns() {
        fill(0, options1Items, mPickerOptions.label1);
        List<T> second = null;
        if (!linkage) {
            second = nOptions2Items;
        } else if (options2Items != null && selected[0] < options2Items.size()) {
            second = options2Items.get(selected[0]);
        }
        fill(1, second, mPickerOptions.label2);
        List<T> third = null;
        if (!linkage) {
            third = nOptions3Items;
        } else if (options3Items != null && selected[0] < options3Items.size()) {
            List<List<T>> l = options3Items.get(selected[0]);
            if (l != null && selected[1] < l.size()) {
                third = l.get(selected[1]);
            }
        }
        fill(2, third, mPickerOptions.label3);
    }

    private void fill(int column, List<T> items, String label) {
        NumberPicker picker = columns[column];
        if (items == null) {
            picker.setVisibility(android.view.View.GONE);
            return;
        }
        picker.setVisibility(android.view.View.VISIBLE);
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = textOf(items.get(i)) + (label == null ? "" : label);
        }
        int index = Math.max(0, Math.min(selected[column], texts.length - 1));
        selected[column] = index;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(index);
    }

    /** 有 getPickerViewText() 的条目显示它，否则显示 toString() */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }
}
