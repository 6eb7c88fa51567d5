/*
 * Callback pair invoked after an AlertDialogUtil button closes the dialog.
 */
package com.utils.base;

/**
 * AlertDialogUtil 对话框的按钮回调。
 */
public interface AlertDialogCallBack {
    void confirm();

    void cancel();
}
