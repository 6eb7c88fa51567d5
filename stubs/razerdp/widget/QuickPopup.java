// Stand-in for BasePopup 2.x (library not served): a BasePopupWindow showing one layout.
package razerdp.widget;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public class QuickPopup extends BasePopupWindow {

    private final int layoutId;

    public QuickPopup(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(layoutId);
    }
}
