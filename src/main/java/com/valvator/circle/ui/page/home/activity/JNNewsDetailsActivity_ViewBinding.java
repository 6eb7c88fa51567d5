/*
 * Binds the recycler view, comment input and title bar of JNNewsDetailsActivity into its fields
 * and routes taps on the send view to its no-argument onViewClicked. A single unbind call clears
 * both.
 */
package com.valvator.circle.ui.page.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class JNNewsDetailsActivity_ViewBinding implements Unbinder {
    private JNNewsDetailsActivity target;

    /**
     * The send view has no target field, so this reference is the only way unbind can reach it to
     * clear its listener.
     */
    private View tvSendView;

    public JNNewsDetailsActivity_ViewBinding(JNNewsDetailsActivity target) {
        // Lookups run under the decor view, so the content view must be set before this
        // constructor runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public JNNewsDetailsActivity_ViewBinding(final JNNewsDetailsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.commonTitleBar, "field 'commonTitleBar'", CommonTitleBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument because only the send view routes to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        JNNewsDetailsActivity target = this.target;
        // Because the first call nulled the target, a second unbind throws here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.etComment = null;
        target.commonTitleBar = null;

        // Removing the listener drops the anonymous class's captured reference to the target, so
        // the view no longer keeps the activity reachable.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
