/*
 * Connects a CarDetailActivity to its views: the constructor looks each view up by id in a source
 * hierarchy, stores it in the activity's matching field, and attaches click handlers that forward
 * to the activity's methods. The binder keeps the activity and each clickable view so that unbind
 * can later null every field and detach those handlers. Binding must happen after the activity's
 * content view is in place, and unbind may run only once per binder.
 */
package com.lorvetra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lihang.ShadowLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CarDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private CarDetailActivity target;

    /**
     * Clickable views are kept apart from the activity fields so unbind can remove their listeners
     * even after it has nulled those fields.
     */
    private View collectBtnView;
    private View onlineBtnView;
    private View callBtnView;
    private View ivShareRedPacketView;
    private View backView;
    private View ivShareView;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run or
     * the required lookups fail.
     */
    public CarDetailActivity_ViewBinding(CarDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view whose subtree holds all the ids below.
     */
    public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call looks the id up under source and casts it to the given
        // class; a missing view or wrong type fails with an exception whose message includes the
        // quoted field description.
        target.topImgBanner = Utils.findRequiredViewAsType(source, R.id.top_img_banner, "field 'topImgBanner'", Banner.class);
        target.bannerIndexTv = Utils.findRequiredViewAsType(source, R.id.banner_index_tv, "field 'bannerIndexTv'", TextView.class);
        target.carTypeImg = Utils.findRequiredViewAsType(source, R.id.car_type_img, "field 'carTypeImg'", ImageView.class);
        target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
        // Clickable views take two steps: findRequiredView fetches the plain View kept for the
        // listener, then castView narrows it for the activity field.
        View view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
        target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", TextView.class);
        collectBtnView = view;
        // DebouncingOnClickListener ignores clicks that follow too soon after one it has handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Views without a click method are bound with a single lookup and have no listener to
        // remove later.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        // The recycler views and the view pager are only bound here; no adapter or layout manager
        // is set on them.
        target.baseInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.base_info_recyclerview, "field 'baseInfoRecyclerview'", RecyclerView.class);
        target.peizhiViewpager = Utils.findRequiredViewAsType(source, R.id.peizhi_viewpager, "field 'peizhiViewpager'", ViewPager.class);
        target.youhuaBtn = Utils.findRequiredViewAsType(source, R.id.youhua_btn, "field 'youhuaBtn'", ImageView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.addressTv2 = Utils.findRequiredViewAsType(source, R.id.address_tv2, "field 'addressTv2'", TextView.class);
        target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", CircleImageView.class);
        target.relUserNameTv = Utils.findRequiredViewAsType(source, R.id.rel_user_name_tv, "field 'relUserNameTv'", TextView.class);
        target.userTypeTv = Utils.findRequiredViewAsType(source, R.id.user_type_tv, "field 'userTypeTv'", TextView.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onOnlineBtnClicked'");
        target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", TextView.class);
        onlineBtnView = view;
        // Each listener captures the final target parameter, not this.target, so it still reaches
        // the activity after unbind clears the field, until the listener is removed below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOnlineBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.call_btn, "field 'callBtn' and method 'onCallBtnClicked'");
        target.callBtn = Utils.castView(view, R.id.call_btn, "field 'callBtn'", TextView.class);
        callBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallBtnClicked();
            }
        });
        target.otherInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.other_info_recyclerview, "field 'otherInfoRecyclerview'", RecyclerView.class);
        target.shangpaiTimeTv = Utils.findRequiredViewAsType(source, R.id.shangpai_time_tv, "field 'shangpaiTimeTv'", TextView.class);
        target.lichengTv = Utils.findRequiredViewAsType(source, R.id.licheng_tv, "field 'lichengTv'", TextView.class);
        target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
        // This view and iv_share below both call onCallBtnClick with no argument, so that method
        // cannot tell which of the two was tapped.
        view = Utils.findRequiredView(source, R.id.iv_share_red_packet, "field 'ivShareRedPacket' and method 'onCallBtnClick'");
        target.ivShareRedPacket = Utils.castView(view, R.id.iv_share_red_packet, "field 'ivShareRedPacket'", ImageView.class);
        ivShareRedPacketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallBtnClick();
            }
        });
        target.tvRedPacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_money, "field 'tvRedPacketMoney'", TextView.class);
        target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
        target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
        target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
        // The back image forwards to onViewClicked2, separate from the collect button's
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked2'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2();
            }
        });
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onCallBtnClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallBtnClick();
            }
        });
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
        // Each lookup is independent of the others, so a new view can be added anywhere in this
        // constructor as long as unbind nulls its field too.
        target.shadowLayout2 = Utils.findRequiredViewAsType(source, R.id.shadowLayout2, "field 'shadowLayout2'", ShadowLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing this.target first means a second unbind call throws
        // IllegalStateException instead of nulling fields twice.
        CarDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's view references; activity code touching
        // these fields after unbind sees null.
        target.topImgBanner = null;
        target.bannerIndexTv = null;
        target.carTypeImg = null;
        target.carTypeTv = null;
        target.collectBtn = null;
        target.titleTv = null;
        target.payTypeTv = null;
        target.priceTv = null;
        target.baseInfoRecyclerview = null;
        target.peizhiViewpager = null;
        target.youhuaBtn = null;
        target.mapView = null;
        target.addressTv = null;
        target.addressTv2 = null;
        target.userHeadImg = null;
        target.relUserNameTv = null;
        target.userTypeTv = null;
        target.companyNameTv = null;
        target.descriptionTv = null;
        target.onlineBtn = null;
        target.callBtn = null;
        target.otherInfoRecyclerview = null;
        target.shangpaiTimeTv = null;
        target.lichengTv = null;
        target.scroller = null;
        target.ivShareRedPacket = null;
        target.tvRedPacketMoney = null;
        target.clShareRedPacket = null;
        target.tvDis = null;
        target.shadowLayout = null;
        target.back = null;
        target.ivMore = null;
        target.ivShare = null;
        target.commonTitleBar = null;
        target.shadowLayout2 = null;

        // Removing each listener breaks the link from the view back to its anonymous handler,
        // which holds the activity through the captured target.
        collectBtnView.setOnClickListener(null);
        collectBtnView = null;
        onlineBtnView.setOnClickListener(null);
        onlineBtnView = null;
        callBtnView.setOnClickListener(null);
        callBtnView = null;
        ivShareRedPacketView.setOnClickListener(null);
        ivShareRedPacketView = null;
        backView.setOnClickListener(null);
        backView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
