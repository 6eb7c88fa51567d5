/*
 * Starts MainActivity against the shared backend with a stored login. It reads each bottom-bar tab
 * title and checks that the first tab is selected. It then renders the window into
 * target/start.png. Any error that reaches the global RxJava handler during the run is collected,
 * and the list must stay empty. The handler is reset in finally so later tests do not inherit it.
 */
package com.valvator.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.ui.page.MainFragment;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.ui.view.BottomBarTab;
import com.valvator.circle.utils.SpUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The app's start (README "Start"), with the backend replacement running: for a logged-in user the launcher shows MainFragment with its bottom bar; saves target/start.png;
 * the start raises no error (a fresh backend has no listings for the home feed). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherShowsMainScreenWithBottomBar() throws Exception {
        // Starts the shared backend if needed and points circle.baseUrl at it before any
        // repository is built.
        TestBackend.get();
        LoginUser user = new LoginUser();
        user.setId("1");
        // A stored login makes the launcher show MainFragment rather than the login screens.
        SpUtils.getInstance().login(user);
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver go into this list instead of being thrown, so the test
        // can assert that none occurred.
        RxJavaPlugins.setErrorHandler(errors::add);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Runs work still posted to the main looper, such as loading fragments, before the
            // views are inspected.
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity activity = controller.get();
            MainFragment main = activity.findFragment(MainFragment.class);
            BottomBar bar = main.getView().findViewById(R.id.bottomBar);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < bar.getChildCount(); i++) {
                // Each tab is expected to be a BottomBarTab whose child at index 1 is its title
                // TextView.
                ViewGroup tab = (BottomBarTab) bar.getChildAt(i);
                titles.add(((TextView) tab.getChildAt(1)).getText().toString());
            }
            System.out.println("screen: " + activity.getClass().getName() + " > " + main.getClass().getName() + ", tabs: " + titles);
            assertTrue(titles.contains("消息"));
            assertTrue(bar.getChildAt(0).isSelected());

            View decor = activity.getWindow().getDecorView();
            // The window size comes from the @Config qualifiers: 360×640 dp at xhdpi, a scale of
            // 2, gives a 720×1280 px screen.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws.
            File png = new File("target", "start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            assertEquals(MainActivity.class, activity.getClass());
            // Comparing against "[]" makes a failure print every collected error.
            assertEquals("[]", errors.toString());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
