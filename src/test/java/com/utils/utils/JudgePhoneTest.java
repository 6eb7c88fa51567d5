/*
 * Checks JudgePhone.isMobileNO. It accepts only strings of 11 digits that start with 1 and have a
 * second digit from 3 to 9. It rejects shorter or longer strings, letters, the empty string and
 * null.
 */
package com.utils.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JudgePhoneTest {

    @Test
    public void acceptsElevenDigitMobileNumbersOnly() {
        JudgePhone judge = new JudgePhone();
        assertTrue(judge.isMobileNO("13812345678"));
        assertTrue(judge.isMobileNO("19912345678"));
        assertFalse(judge.isMobileNO("12812345678"));   // 第二位不是 3-9
        assertFalse(judge.isMobileNO("1381234567"));    // 10 位
        assertFalse(judge.isMobileNO("138123456789"));  // 12 位
        assertFalse(judge.isMobileNO("1381234567a"));
        assertFalse(judge.isMobileNO(""));
        // Null must return false and not throw.
        assertFalse(judge.isMobileNO(null));
    }
}
