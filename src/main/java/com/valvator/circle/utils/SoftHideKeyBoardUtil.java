/*
 * Keeps the content view above the soft keyboard by resizing it on every global layout. Each time
 * the visible window bottom changes, the gap from the root view height is compared with a quarter
 * of that height. A larger gap counts as the keyboard showing, and the content is shrunk to the
 * visible height; otherwise it goes back to MATCH_PARENT. assistActivity must run after
 * setContentView, because it takes the content frame's first child.
 */
package com.valvator.circle.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 沉浸式（全屏）页面里 adjustResize 不起作用：软键盘弹出时把内容区的高度改成可见区域的高度，
 * 输入框就不会被键盘挡住；键盘收起时恢复。
 */
public class SoftHideKeyBoardUtil {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Starts at 0, so the first layout pass always goes through the resize check.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        // android.R.id.content is the frame holding the layout passed to setContentView.
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast assumes the child sits directly in the content FrameLayout; the listener only
        // reads these params on later layout passes.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A quarter of the root height tells a keyboard from smaller gaps such as a navigation
            // bar. Example: root 1920, visible bottom 1100, gap 820 > 480, so the content height
            // becomes 1100.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Remembering the value stops the requestLayout above from triggering endless resize
            // passes.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom of the visible window frame, which moves up when the keyboard covers part of
        // the screen.
        return r.bottom;
    }
}
