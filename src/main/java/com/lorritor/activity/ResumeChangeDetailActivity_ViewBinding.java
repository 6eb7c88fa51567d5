/*
 * Binds a ResumeChangeDetailActivity's layout views to its fields and sends clicks from four views
 * to its single onViewClicked method, then undoes both in unbind. The constructor looks up each
 * view by resource id under a root view and writes typed references straight into the activity's
 * fields. The four clickable views are also kept here so unbind can detach their listeners later.
 * unbind may run only once per binding; it nulls the activity's view fields and the listeners.
 */
package com.lorritor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.utils.views.ScrollDisabledListView;

public class ResumeChangeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; set to null by unbind, which is how a second unbind
     * is detected.
     */
    private ResumeChangeDetailActivity target;
    /**
     * The four views with click listeners. ivBack and ll_gzjl_add have no activity field, so these
     * references are the only way unbind can reach them.
     */
    private View ivEditGRXXView;
    private View ivEditJYView;
    private View ivBackView;
    private View llGzjlAddView;

    public ResumeChangeDetailActivity_ViewBinding(ResumeChangeDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set;
        // otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if the id is missing under source or the view is not
     * the given class. The quoted string only names the field in that error message.
     */
    public ResumeChangeDetailActivity_ViewBinding(final ResumeChangeDetailActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
        target.tvSex1 = Utils.findRequiredViewAsType(source, R.id.tvSex1, "field 'tvSex1'", TextView.class);
        target.tvAge1 = Utils.findRequiredViewAsType(source, R.id.tvAge1, "field 'tvAge1'", TextView.class);
        target.tvBadCount = Utils.findRequiredViewAsType(source, R.id.tvBadCount, "field 'tvBadCount'", TextView.class);
        target.tvEduNameResumeModDetail = Utils.findRequiredViewAsType(source, R.id.tvEduNameResumeModDetail, "field 'tvEduNameResumeModDetail'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
        target.tvSalaryName = Utils.findRequiredViewAsType(source, R.id.tvSalaryName, "field 'tvSalaryName'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvTD = Utils.findRequiredViewAsType(source, R.id.tvTD, "field 'tvTD'", TextView.class);
        target.tvXD = Utils.findRequiredViewAsType(source, R.id.tvXD, "field 'tvXD'", TextView.class);
        target.tvLL = Utils.findRequiredViewAsType(source, R.id.tvLL, "field 'tvLL'", TextView.class);
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tvAreaName, "field 'tvAreaName'", TextView.class);
        target.tvJobStatus = Utils.findRequiredViewAsType(source, R.id.tvJobStatus, "field 'tvJobStatus'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvEduName = Utils.findRequiredViewAsType(source, R.id.tvEduName, "field 'tvEduName'", TextView.class);
        target.tvSpecialName = Utils.findRequiredViewAsType(source, R.id.tvSpecialName, "field 'tvSpecialName'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ScrollDisabledListView.class);
        target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tvJieshao, "field 'tvJieshao'", TextView.class);
        target.tvQWGZ = Utils.findRequiredViewAsType(source, R.id.tvQWGZ, "field 'tvQWGZ'", TextView.class);
        target.tvXLXZ = Utils.findRequiredViewAsType(source, R.id.tvXLXZ, "field 'tvXLXZ'", TextView.class);
        target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Find and cast are split here so the same raw View can be stored both in the activity
        // field and in ivEditGRXXView for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_edit_grxx, "field 'ivEditGRXX' and method 'onViewClicked'");
        target.ivEditGRXX = Utils.castView(view, R.id.iv_edit_grxx, "field 'ivEditGRXX'", ImageView.class);
        ivEditGRXXView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so double taps do not run the handler twice. The clicked view is passed on,
        // letting onViewClicked branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as iv_edit_grxx: both edit icons share one handler and are told apart only
        // by the view passed in.
        view = Utils.findRequiredView(source, R.id.iv_edit_jy, "field 'ivEditJY' and method 'onViewClicked'");
        target.ivEditJY = Utils.castView(view, R.id.iv_edit_jy, "field 'ivEditJY'", ImageView.class);
        ivEditJYView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llJY = Utils.findRequiredViewAsType(source, R.id.llJY, "field 'llJY'", LinearLayout.class);
        // The back button binds only a click, so no cast or field assignment happens, just the
        // lookup and the kept reference.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gzjl_add, "method 'onViewClicked'");
        llGzjlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResumeChangeDetailActivity target = this.target;
        // A second unbind, or one after target was cleared, fails here instead of touching fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding is marked used even if a later step
        // throws.
        this.target = null;

        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvSex1 = null;
        target.tvAge1 = null;
        target.tvBadCount = null;
        target.tvEduNameResumeModDetail = null;
        target.tvArea = null;
        target.tvTel = null;
        target.tvSalaryName = null;
        target.tvEmail = null;
        target.tvTD = null;
        target.tvXD = null;
        target.tvLL = null;
        target.tvAreaName = null;
        target.tvJobStatus = null;
        target.tvSchoolName = null;
        target.tvDate = null;
        target.tvEduName = null;
        target.tvSpecialName = null;
        target.lv = null;
        target.tvJieshao = null;
        target.tvQWGZ = null;
        target.tvXLXZ = null;
        target.ivTouxiang = null;
        target.recyclerView = null;
        target.ivEditGRXX = null;
        target.ivEditJY = null;
        target.llJY = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        ivEditGRXXView.setOnClickListener(null);
        ivEditGRXXView = null;
        ivEditJYView.setOnClickListener(null);
        ivEditJYView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llGzjlAddView.setOnClickListener(null);
        llGzjlAddView = null;
    }
}
