/*
 * Connects MerchantsDetailActivity's @BindView fields to their views through ButterKnife. The
 * constructor looks up each id under a root view and assigns it to the matching field, and unbind
 * sets every field back to null. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set when it runs, as onCreate does.
 */
package com.valvator.circle.ui.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

public class MerchantsDetailActivity_ViewBinding implements Unbinder {
    private MerchantsDetailActivity target;

    public MerchantsDetailActivity_ViewBinding(MerchantsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantsDetailActivity_ViewBinding(MerchantsDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another type. The quoted field name is
        // used only in that error message.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingScaleTabLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_dis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tv_dis'", TextView.class);
        target.userid = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userid'", TextView.class);
        target.userdate = Utils.findRequiredViewAsType(source, R.id.user_date, "field 'userdate'", TextView.class);
        target.userhometown = Utils.findRequiredViewAsType(source, R.id.user_hometown, "field 'userhometown'", TextView.class);
        target.usersignature = Utils.findRequiredViewAsType(source, R.id.user_signature, "field 'usersignature'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantsDetailActivity target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the check above.
        this.target = null;

        // Nulling each field releases the activity's references to its views once unbound.
        target.appBarLayout = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.banner = null;
        target.tv_name = null;
        target.iv_sex = null;
        target.tv_age = null;
        target.tv_dis = null;
        target.userid = null;
        target.userdate = null;
        target.userhometown = null;
        target.usersignature = null;
    }
}
