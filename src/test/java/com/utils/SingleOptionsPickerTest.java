/*
 * Checks that SingleOptionsPicker writes the confirmed option into the given TextView, and that
 * the position argument counts from one. Position 1 yields "营业中", the first item at index 0, and
 * position 2 yields "停业中", the second item at index 1. Each call opens a new dialog, and the test
 * confirms it at once without scrolling the wheel.
 */
package com.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SingleOptionsPickerTest {

    @Test
    public void confirmedItemIsWrittenIntoTheTextViewStartingAtTheGivenPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView tvJYZT = new TextView(activity);
        ArrayList<String> items = new ArrayList<>(Arrays.asList("营业中", "停业中"));

        // Confirming straight away takes the preselected item, so the text shows which index
        // position 1 mapped to.
        SingleOptionsPicker.openOptionsPicker(activity, activity, items, 1, tvJYZT);
        clickConfirm(ShadowDialog.getLatestDialog());
        assertEquals("营业中", tvJYZT.getText().toString());

        // The same TextView is reused, so this second assertion also shows that the picker
        // overwrites the earlier text.
        SingleOptionsPicker.openOptionsPicker(activity, activity, items, 2, tvJYZT);
        clickConfirm(ShadowDialog.getLatestDialog());
        assertEquals("停业中", tvJYZT.getText().toString());
    }

    /**
     * Assumes the picker is the most recently shown dialog and that its confirm button is a
     * TextView reading "确定".
     */
    private static void clickConfirm(Dialog dialog) {
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null when no view in the tree matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
