/*
 * Wires the express detail screen's views into the activity's fields and routes taps on eight
 * views to its onViewClicked(View), then undoes both on unbind. Construction looks up each id
 * under a root view and stores the typed view on the target. For each clickable view it also keeps
 * the raw view in a private field, so unbind can detach the listener later. unbind may run only
 * once; after it the target is released.
 */
package com.valvator.circle.ui.page.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExpressDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Null marks the bindings as cleared, and unbind checks it to reject a
     * second call.
     */
    private ExpressDetailActivity target;

    /**
     * These are the views whose click listeners this binder installed. They are kept apart from
     * the target's fields because unbind nulls those fields first, and the back icon has no target
     * field at all.
     */
    private View tvCollectStatusView;
    private View tvAddress1View;
    private View tvCommunicateOnlineView;
    private View tvMakeCallView;
    private View ivCollectStatusView;
    private View ivMoreView;
    private View ivShareView;
    private View ivBackView;

    public ExpressDetailActivity_ViewBinding(ExpressDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ExpressDetailActivity_ViewBinding(final ExpressDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws, quoting the field description, if the id is missing or the
        // view is not of the stated class. A layout change therefore fails at bind time rather
        // than as a null later.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
        // A reused scratch reference for each view that is both a field and a click source. The
        // view is found once, cast for the field, then kept for listener cleanup.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_collect_status, "field 'tvCollectStatus' and method 'onViewClicked'");
        target.tvCollectStatus = Utils.castView(view, R.id.tv_collect_status, "field 'tvCollectStatus'", TextView.class);
        tvCollectStatusView = view;
        // The debouncing listener ignores taps that arrive before it re-arms, so a rapid double
        // tap reaches onViewClicked once. The tapped view is passed through so one handler can
        // tell the eight sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_address1, "field 'tvAddress1' and method 'onViewClicked'");
        target.tvAddress1 = Utils.castView(view, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
        tvAddress1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_communicate_online, "field 'tvCommunicateOnline' and method 'onViewClicked'");
        target.tvCommunicateOnline = Utils.castView(view, R.id.tv_communicate_online, "field 'tvCommunicateOnline'", TextView.class);
        tvCommunicateOnlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_make_call, "field 'tvMakeCall' and method 'onViewClicked'");
        target.tvMakeCall = Utils.castView(view, R.id.tv_make_call, "field 'tvMakeCall'", TextView.class);
        tvMakeCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect_status, "field 'ivCollectStatus' and method 'onViewClicked'");
        target.ivCollectStatus = Utils.castView(view, R.id.iv_collect_status, "field 'ivCollectStatus'", ImageView.class);
        ivCollectStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon has only a click handler and no field, so its lookup description names
        // just the method and only the private reference keeps the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and then nulled first, so a second call hits the null check and
        // throws instead of clearing twice.
        ExpressDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity stop holding its view tree after unbind.
        target.banner = null;
        target.tvExpressName = null;
        target.tvCollectStatus = null;
        target.tvTime = null;
        target.tvDis = null;
        target.mapView = null;
        target.tvAddress1 = null;
        target.textView2 = null;
        target.tvAddress = null;
        target.circleImageView = null;
        target.tvContact = null;
        target.tvCommunicateOnline = null;
        target.tvMakeCall = null;
        target.ivCollectStatus = null;
        target.ivMore = null;
        target.ivShare = null;

        // The anonymous listeners capture the target, so removing them from each view drops that
        // reference. The view fields are then nulled so this binder holds no views either.
        tvCollectStatusView.setOnClickListener(null);
        tvCollectStatusView = null;
        tvAddress1View.setOnClickListener(null);
        tvAddress1View = null;
        tvCommunicateOnlineView.setOnClickListener(null);
        tvCommunicateOnlineView = null;
        tvMakeCallView.setOnClickListener(null);
        tvMakeCallView = null;
        ivCollectStatusView.setOnClickListener(null);
        ivCollectStatusView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
