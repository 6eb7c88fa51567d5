/*
 * Runs CountDownTimerUtils on a TextView under Robolectric's paused main looper. Once started, the
 * button is disabled and shows the remaining seconds. After the full 60000 ms it is enabled again
 * and shows the retry text.
 */
package com.prilevo.architecture.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** 验证码按钮：倒计时中不可点并显示剩余秒数，60 秒后恢复可点。 */
@RunWith(RobolectricTestRunner.class)
public class CountDownTimerUtilsTest {

    @Test
    public void buttonIsLockedWhileCountingAndFreedAfterwards() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        new CountDownTimerUtils(button, 60000, 1000).start();
        // idle() runs work that start() posted without moving the clock, so the 60s label is
        // asserted before any time passes.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());

        // 61 seconds is one more than the 60000 ms total, so the finishing callback has certainly
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());
    }
}
