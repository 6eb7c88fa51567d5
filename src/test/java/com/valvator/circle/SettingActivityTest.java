/*
 * Clicks through SettingActivity and starts each page it opens from the recorded intents. It
 * checks the version text on AboutActivity and the title bar text of each agreement page. The same
 * helper also covers WebviewActivity opened with type 102, the link MineFragment3 uses for its
 * about page.
 */
package com.valvator.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valvator.circle.ui.page.AgreementFragment;
import com.valvator.circle.ui.page.mine.activity.Webview1Activity;
import com.valvator.circle.ui.page.mine.activity.Webview2Activity;
import com.valvator.circle.ui.page.mine.activity.WebviewActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.SupportActivity;

/** Settings: the about page and the agreement pages open from it; MineFragment3's about link (WebviewActivity type 102). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingsOpensAboutAndAgreementPages() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.tv_about_us).performClick();
        // Robolectric records started intents instead of launching them, so the next intent is the
        // one the click produced.
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // Building the page from the recorded intent passes along any extras the settings screen
        // put on it.
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The expected version text is exactly "V1.0".
        assertEquals("V1.0", ((TextView) aboutActivity.findViewById(R.id.tv_versionName)).getText().toString());

        setting.findViewById(R.id.tv_user_agreement).performClick();
        assertEquals("用户协议", agreementTitle(Webview2Activity.class, shadowOf(setting).getNextStartedActivity()));
        setting.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("隐私政策", agreementTitle(Webview1Activity.class, shadowOf(setting).getNextStartedActivity()));

        // This intent has no component; it only carries the type extra, so the helper skips its
        // class check.
        Intent aboutUs = new Intent().putExtra("type", 102);
        assertEquals("关于我们", agreementTitle(WebviewActivity.class, aboutUs));
    }

    /**
     * Checks the target class when the intent names one, starts that page with the intent, and
     * returns the centre text of its AgreementFragment's title bar.
     */
    private static String agreementTitle(Class<? extends SupportActivity> page, Intent intent) {
        if (intent.getComponent() != null) {
            assertEquals(page.getName(), intent.getComponent().getClassName());
        }
        SupportActivity activity = Robolectric.buildActivity(page, intent).setup().get();
        // The fragment may be added through work posted to the main looper, so the looper is idled
        // before findFragment.
        shadowOf(Looper.getMainLooper()).idle();
        AgreementFragment fragment = activity.findFragment(AgreementFragment.class);
        CommonTitleBar titleBar = fragment.getView().findViewById(R.id.titleBar);
        return titleBar.getCenterTextView().getText().toString();
    }
}
