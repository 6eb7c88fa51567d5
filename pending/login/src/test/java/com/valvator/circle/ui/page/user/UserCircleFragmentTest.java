package com.valvator.circle.ui.page.user;

import static com.valvator.circle.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.TestBackend;
import com.valvator.circle.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

/** Another user's moments tab lists that user's moments from the server, and only theirs. */
@RunWith(RobolectricTestRunner.class)
public class UserCircleFragmentTest {

    private static void addMoment(String id, String userId, String text) throws Exception {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("userId", userId);
        row.put("relName", "用户" + userId);
        row.put("newsContent", text);
        TestBackend.get().store().table("circle").add(row);
    }

    @Test
    public void listsThatUsersMoments() throws Exception {
        addMoment("7301", "7300", "第一条");
        addMoment("7302", "7300", "第二条");
        addMoment("7303", "7399", "别人的");
        try (ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup()) {
            BaseActivity activity = controller.get();
            activity.loadRootFragment(android.R.id.content, UserCircleFragment.newInstance("7300"));
            waitFor(() -> activity.findFragment(UserCircleFragment.class).getView() != null);
            RecyclerView list = activity.findFragment(UserCircleFragment.class).getView().findViewById(R.id.recyclerView);
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }
}
