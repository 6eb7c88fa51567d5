/*
 * Checks AntiShakeUtils' click guard, which tracks each view separately. A second click on the
 * same view 500 ms after the first is refused. A click on another view is still accepted. A click
 * on the first view 1500 ms after its first click is accepted again.
 */
package com.utils.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AntiShakeUtilsTest {

    @Test
    public void secondClickWithinOneSecondIsRefused() {
        View publish = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());

        // This first click is accepted and starts the guard's clock for publish.
        assertFalse(AntiShakeUtils.isInvalidClick(publish));
        // idleFor moves Robolectric's system clock forward by 500 ms, which is the time the guard
        // measures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(AntiShakeUtils.isInvalidClick(publish));
        // 另一个控件不受影响
        assertFalse(AntiShakeUtils.isInvalidClick(other));

        // That puts publish 1500 ms after its last accepted click, past the one-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(AntiShakeUtils.isInvalidClick(publish));
    }
}
