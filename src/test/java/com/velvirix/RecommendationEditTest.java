/*
 * Drives the recommended-dish screens through Robolectric, using one fixture dish built by dish().
 * The edit test starts the edit activity with that dish under "mTjInfoBean", renames it and taps
 * save. It then checks that the result intent carries the new title and keeps the id, description,
 * image and picture list. The refusal test starts the edit activity with no extra at all. The
 * detail test passes the dish under the differently named "TjInfoBean" extra and reads the name
 * and description views.
 */
package com.velvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo2;
import com.velvirix.activity.RecomendationDetailsActivity;
import com.velvirix.activity.RecomendationEditActivity;
import com.velvirix.bean.AmusementInfoDetailsBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A venue's recommended dishes (publish/edit a venue): the edit screen hands the dish back to the
 * publish screen (result 2589, "mTjInfoBean"); a dish needs a name; the detail screen shows a dish.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendationEditTest {

    /**
     * Builds a new dish on each call. The same URL is set both as the single picture-list entry
     * and as img1url, so the edit test can check that both survive the round trip.
     */
    private static AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean dish() {
        AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean dish = new AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean();
        dish.setId(5);
        dish.setTitle("红烧肉");
        dish.setInfoDesc("招牌菜");
        MediaInfo2 pic = new MediaInfo2();
        pic.setUrl("dish5.jpg");
        List<MediaInfo2> pics = new ArrayList<>();
        pics.add(pic);
        dish.setList(pics);
        dish.setImg1url("dish5.jpg");
        return dish;
    }

    @Test
    public void editedDishGoesBackToPublishScreen() {
        Intent intent = new Intent().putExtra("mTjInfoBean", dish());
        RecomendationEditActivity edit = Robolectric.buildActivity(RecomendationEditActivity.class,
                intent.setClassName("com.valvator.circle", RecomendationEditActivity.class.getName())).setup().get();
        assertEquals("红烧肉", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_title)).setText("糖醋排骨");
        // Only the title is changed before save. Id 5, the description, the image and a list of
        // size 1 must therefore come back untouched, which shows save edits the passed-in dish
        // rather than building a bare one.
        edit.findViewById(R.id.tv_save).performClick();

        assertTrue(edit.isFinishing());
        assertEquals(2589, shadowOf(edit).getResultCode());
        // The result is read under the same "mTjInfoBean" key that carried the dish in.
        AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean back = shadowOf(edit).getResultIntent().getParcelableExtra("mTjInfoBean");
        assertEquals(5, back.getId());
        assertEquals("糖醋排骨", back.getTitle());
        assertEquals("招牌菜", back.getInfoDesc());
        assertEquals("dish5.jpg", back.getImg1url());
        assertEquals(1, back.getList().size());
    }

    @Test
    public void dishWithoutNameIsRefused() {
        // With no extra the title field starts empty, so save has to stop at the name check.
        RecomendationEditActivity edit = Robolectric.buildActivity(RecomendationEditActivity.class).setup().get();
        edit.findViewById(R.id.tv_save).performClick();

        assertEquals("请填写推荐名称", ShadowToast.getTextOfLatestToast());
        // Refusing keeps the screen open instead of finishing it.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void detailShowsDish() {
        // The detail screen reads the dish under "TjInfoBean", not the edit screen's
        // "mTjInfoBean".
        Intent intent = new Intent().putExtra("TjInfoBean", dish());
        RecomendationDetailsActivity details = Robolectric.buildActivity(RecomendationDetailsActivity.class,
                intent.setClassName("com.valvator.circle", RecomendationDetailsActivity.class.getName())).setup().get();
        assertEquals("红烧肉", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("招牌菜", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
    }
}
