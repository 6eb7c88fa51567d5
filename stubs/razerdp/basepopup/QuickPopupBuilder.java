// Stand-in for BasePopup 2.x (library not served): builds and shows a QuickPopup from a layout id.
package razerdp.basepopup;

import android.content.Context;

import razerdp.widget.QuickPopup;

public class QuickPopupBuilder {

    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int resId) {
        this.layoutId = resId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    public QuickPopup show() {
        QuickPopup popup = new QuickPopup(context, layoutId);
        // Only the config's gravity reaches the popup; BasePopup's QuickPopup applies its other
        // settings as well.
        popup.setPopupGravity(config.gravity);
        popup.showPopupWindow();
        return popup;
    }
}
