/*
 * Checks the debouncing click listener under Robolectric: two back-to-back clicks count once, and
 * a click after the main looper's clock moves on by ClickUtils.DEBOUNCING_DEFAULT_VALUE
 * milliseconds counts again.
 */
package com.prilevo.architecture.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** 防抖：一秒内的第二次点击被忽略，过了一秒再点又会响应。 */
@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    @Test
    public void secondClickWithinOneSecondIsIgnored() {
        // The count sits in a one-element array so the anonymous listener can increment it while
        // the local itself stays final.
        final int[] clicks = {0};
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                clicks[0]++;
            }
        });

        button.performClick();
        button.performClick();
        assertEquals(1, clicks[0]);

        // The clock moves by exactly the default window, and the next click is then expected to
        // count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ClickUtils.DEBOUNCING_DEFAULT_VALUE));
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
