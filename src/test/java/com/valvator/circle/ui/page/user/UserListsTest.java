/*
 * Opens three list pages with nothing to list and checks that each shows its title and a single
 * empty-state row. The visitor page comes from UserVisitorActivity. The friend and group fragments
 * are loaded together into a bare BaseActivity: friends are shown first, then groups are shown in
 * their place.
 */
package com.valvator.circle.ui.page.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.friend.MyFriendFragment2;
import com.valvator.circle.ui.page.friend.MyGroupFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import me.yokeyword.fragmentation.SupportFragment;

/** My visitors (through UserVisitorActivity), my friends and my groups show their title and, with nothing to list, the empty text. */
@RunWith(RobolectricTestRunner.class)
public class UserListsTest {

    /**
     * Measures and lays out the list at an exact 360 by 640 so it creates its child views. It then
     * expects one adapter item, the empty row, whose first text must equal the given empty text.
     */
    private static void assertShows(SupportFragment page, String title, String empty) {
        View view = page.getView();
        assertEquals(title, ((CommonTitleBar) view.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 640);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(empty, findText(list.getChildAt(0)));
    }

    /**
     * Follows only the first child at each level and returns the text of the first TextView
     * reached that way, or null. The empty text must therefore sit on that first-child path.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 0) {
            return findText(((android.view.ViewGroup) view).getChildAt(0));
        }
        return null;
    }

    @Test
    public void visitorsFriendsAndGroupsShow() {
        try (ActivityController<UserVisitorActivity> controller = Robolectric.buildActivity(UserVisitorActivity.class).setup()) {
            assertShows(controller.get().findFragment(UserVisitorFragment.class), "我的访客", "暂无访客");
        }
        try (ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup()) {
            BaseActivity activity = controller.get();
            // Show position 0 makes the friend fragment visible and hides the group fragment.
            activity.loadMultipleRootFragment(android.R.id.content, 0, new MyFriendFragment2(), MyGroupFragment.newInstance());
            // Idling commits the pending fragment transactions so the views exist.
            shadowOf(Looper.getMainLooper()).idle();
            assertShows(activity.findFragment(MyFriendFragment2.class), "我的好友", "暂无好友");
            // The first argument is shown and the second hidden, which swaps which fragment is
            // visible.
            activity.showHideFragment(activity.findFragment(MyGroupFragment.class), activity.findFragment(MyFriendFragment2.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertShows(activity.findFragment(MyGroupFragment.class), "我的群聊", "暂无群聊");
        }
    }
}
