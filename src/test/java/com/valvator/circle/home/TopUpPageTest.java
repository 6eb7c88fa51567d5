/*
 * Checks, under Robolectric, that a logged-in MainActivity can push a WebViewFragment as a sibling
 * of MainFragment. The pushed page must show the given title and load the given address while the
 * tabs are hidden, and the title bar's left view must pop it again. Each step that changes
 * fragments is followed by idling the main looper, so the transaction has run before anything is
 * asserted.
 */
package com.valvator.circle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.valvator.circle.MainActivity;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.MainFragment;
import com.valvator.circle.ui.page.WebViewFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone top-up page as HomeFragment opens it: over the main tabs, with its title and address; back returns. */
@RunWith(RobolectricTestRunner.class)
public class TopUpPageTest {

    @Test
    public void topUpPageOpensOverTheTabsAndGoesBack() {
        // A user with only an id set is stored through SpUtils before the activity is built, so
        // the session already exists when setup() runs.
        LoginUser user = new LoginUser();
        user.setId("1");
        SpUtils.getInstance().login(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = activity.findFragment(MainFragment.class);
        main.startBrotherFragment(WebViewFragment.newInstance("手机充值", "http://127.0.0.1/topup"));
        // Fragment transactions are posted to the main looper; idling runs them, so the lookups
        // below find the new page.
        shadowOf(Looper.getMainLooper()).idle();

        WebViewFragment page = activity.findFragment(WebViewFragment.class);
        assertTrue(page.isVisible());
        assertTrue(main.isHidden());
        CommonTitleBar bar = page.getView().findViewById(R.id.commonTitleBar);
        assertEquals("手机充值", bar.getCenterTextView().getText().toString());
        WebView web = page.getView().findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/topup", shadowOf(web).getLastLoadedUrl());

        // The left custom view of the title bar acts as back; after idling, MainFragment must be
        // visible again.
        bar.getLeftCustomView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isVisible());
    }
}
