/*
 * Opens a one-column picker from the bigkoo pickerview library over a list of strings. When the
 * user confirms, it writes the chosen string into the given TextView. The method returns nothing
 * and keeps no state between calls; each call builds and shows a new picker.
 */
package com.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * 单列选择器：从 list 里选一项，选中的文字写进 textView（页面提交时再从 textView 读取）。
 * selectID 为打开时默认选中第几项（从 1 开始）。
 */
public class SingleOptionsPicker {

    /**
     * Both list and textView are final so the listener can reach them after this method returns;
     * list must not be empty.
     */
    public static void openOptionsPicker(Activity activity, Context context, final List<String> list, int selectID, final TextView textView) {
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the confirmed index into list, so list must not change between show
                // and confirm.
                textView.setText(list.get(options1));
            }
        }).setTitleText("请选择")
                .setSelectOptions(selectID - 1, 0)
                .build();
        // The data is set after build and before show; a selectID of 3 selects index 2.
        pickerView.setPicker(list);
        pickerView.show();
    }
}
