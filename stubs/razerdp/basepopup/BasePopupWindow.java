// Stand-in for BasePopup 2.x (library not served): a PopupWindow wrapper. The subclass's onCreateContentView()
// (usually createPopupById(layout)) is made when first needed (findViewById, getContentView, show); showPopupWindow(anchor)
// drops it below the anchor (Gravity.BOTTOM) or places it by the popup gravity; showPopupWindow() places it in the
// window by the popup gravity.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context mContext;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.CENTER;
    private boolean mAlignBackground;
    private int mAlignBackgroundGravity = Gravity.TOP;
    private boolean mOutSideTouchable;
    private boolean mOutSideDismiss = true;

    public BasePopupWindow(Context context) {
        mContext = context;
    }

    private PopupWindow popup() {
        if (mPopupWindow == null) {
            mContentView = onCreateContentView();
            mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The background is transparent and nothing dims the screen behind the popup, unlike
            // BasePopup, which by default lays a translucent dark mask over the window.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            onViewCreated(mContentView);
        }
        mPopupWindow.setOutsideTouchable(mOutSideDismiss);
        mPopupWindow.setFocusable(mOutSideDismiss || !mOutSideTouchable);
        return mPopupWindow;
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public <T extends View> T findViewById(int id) {
        return getContentView().findViewById(id);
    }

    public View getContentView() {
        popup();
        return mContentView;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        mAlignBackgroundGravity = gravity;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    /** 外部可触摸：触摸事件传给下面的窗口 */
    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        mOutSideTouchable = outSideTouchable;
        return this;
    }

    public void showPopupWindow() {
        View parent = windowView();
        if (parent != null) {
            popup().showAtLocation(parent, mPopupGravity, 0, 0);
        }
    }

    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            showPopupWindow();
            return;
        }
        if ((mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            // 锚点下方弹出（背景对齐只记下）
            popup().showAsDropDown(anchorView);
        } else {
            // Any gravity other than bottom places the popup in the whole window rather than
            // beside the anchor, whereas BasePopup lays it out relative to the anchor.
            popup().showAtLocation(anchorView, mPopupGravity, 0, 0);
        }
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private View windowView() {
        Context c = mContext;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            return ((Activity) c).getWindow().getDecorView();
        }
        return null;
    }
}
