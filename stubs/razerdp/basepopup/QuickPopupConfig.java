// Stand-in for BasePopup 2.x (library not served): settings of a QuickPopup (only the gravity is used).
package razerdp.basepopup;

public class QuickPopupConfig {

    int gravity = android.view.Gravity.CENTER;

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
