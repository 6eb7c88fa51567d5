/*
 * Checks an eleven-digit mobile number pattern with a regex; null or empty input returns false.
 */
package com.utils.utils;

import android.text.TextUtils;

/**
 * 手机号格式校验：11 位数字，1 开头，第二位 3-9。
 */
public class JudgePhone {

    public boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return mobiles.matches("^1[3-9]\\d{9}$");
    }
}
