/*
 * Drives a TextView through a countdown. Each tick disables the view and shows the whole seconds
 * left, and onFinish restores its text, clickability and enabled state. Timing comes from
 * CountDownTimer, so nothing changes until start() is called on the instance.
 */
package com.prilevo.architecture.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复可点并提示重新获取。
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    /**
     * @param textView          获取验证码的按钮
     * @param millisInFuture    倒计时总时长（毫秒）
     * @param countDownInterval 刷新间隔（毫秒）
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Both clickable and enabled are turned off on every tick. This matters because a click
        // listener attached later makes the view clickable again.
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Integer division floors the value, e.g. 59500 ms left shows "59s" and anything under
        // 1000 ms shows "0s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
