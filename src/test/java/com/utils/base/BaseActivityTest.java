/*
 * Checks how BaseActivity uses a Header with id header. When isHasHeader() is true, the header
 * stays visible, its right button calls rightClient(), and its back button finishes the activity.
 * When isHasHeader() is false, the same header is set to GONE. Both test pages share one layout
 * built in code, so the only difference between them is the flag.
 */
package com.utils.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import com.utils.views.Header;
import com.valvator.circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** 页面布局里放一个 id 为 header 的 Header（代替各模块页面的布局）。 */
    public abstract static class Page extends BaseActivity {
        /**
         * Counts calls to rightClient() so the test can see that the header's right button reached
         * it.
         */
        int rightClicks;
        /**
         * Counts calls to initData(); the test expects one call by the end of setup().
         */
        int initDataCalls;

        @Override
        protected int provideContentViewId() {
            // Never inflated, because setContentView below ignores the id it is given.
            return R.layout.item_spinner_text;
        }

        @Override
        public void setContentView(int layoutResID) {
            LinearLayout root = new LinearLayout(this);
            Header header = new Header(this);
            header.setId(R.id.header);
            header.setRightText("保存");
            root.addView(header);
            super.setContentView(root);
        }

        @Override
        protected void rightClient() {
            rightClicks++;
        }

        @Override
        public void initData() {
            initDataCalls++;
        }
    }

    public static class WithHeader extends Page {
        @Override
        protected boolean isHasHeader() {
            return true;
        }
    }

    public static class WithoutHeader extends Page {
        @Override
        protected boolean isHasHeader() {
            return false;
        }
    }

    @Test
    public void headerRightButtonCallsRightClientAndBackFinishes() {
        // setup() runs create, start and resume, so the header and initData() have been handled
        // before the assertions.
        WithHeader page = Robolectric.buildActivity(WithHeader.class).setup().get();
        View header = page.findViewById(R.id.header);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals(1, page.initDataCalls);

        header.findViewById(R.id.tv_header_right).performClick();
        assertEquals(1, page.rightClicks);

        header.findViewById(R.id.tv_header_back).performClick();
        // The back button is expected to call finish(), which Robolectric reports through
        // isFinishing().
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void headerIsHiddenWhenPageHasNone() {
        WithoutHeader page = Robolectric.buildActivity(WithoutHeader.class).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.header).getVisibility());
    }
}
