// Stand-in for Android-PickerView's TimePickerView (library not served): year / month / day / hour / minute /
// second columns (those switched on by setType), kept within the range given by setRangDate; returnData() hands the
// chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.valvator.circle.R;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] columns;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        columns = initViews(R.id.timepicker, new int[]{R.id.year, R.id.month, R.id.day,
                R.id.hour, R.id.min, R.id.second});
        if (pickerOptions.date != null) {
            current.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        for (int i = 0; i < columns.length; i++) {
            final int column = i;
            final String label = pickerOptions.timeLabels[i] == null ? "" : pickerOptions.timeLabels[i];
            columns[i].setFormatter(value -> (column == 1 ? value + 1 : value) + label);
            columns[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                readColumns();
                refreshColumns();
            });
        }
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        if (date != null) {
            current.setTimeInMillis(date.getTimeInMillis());
        }
        refreshColumns();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            readColumns();
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }

    @Override
    protected void onShow() {
        refreshColumns();
    }

    private void readColumns() {
        // 日先放到 1，免得换月时越界
        int day = mPickerOptions.type[2] ? columns[2].getValue() : current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < columns.length; i++) {
            if (i != 2 && mPickerOptions.type[i]) {
                current.set(FIELDS[i], columns[i].getValue());
            }
        }
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampToRange();
    }

    private void clampToRange() {
        if (mPickerOptions.startDate != null && current.before(mPickerOptions.startDate)) {
            current.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && current.after(mPickerOptions.endDate)) {
            current.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    private void refreshColumns() {
        clampToRange();
        int startYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        set(0, startYear, Math.max(startYear, endYear));
        set(1, 0, 11);
        set(2, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH));
        set(3, 0, 23);
        set(4, 0, 59);
        set(5, 0, 59);
    }

    private void set(int column, int min, int max) {
        NumberPicker picker = columns[column];
        picker.setVisibility(mPickerOptions.type[column] ? View.VISIBLE : View.GONE);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, current.get(FIELDS[column]))));
    }
}
