/*
 * Connects AddPicActivity's title bar and image grid fields to views in its layout, failing
 * through findRequiredViewAsType when an id is missing or has the wrong type, and clears the
 * fields again in unbind.
 */
package com.velnono.secondhand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddPicActivity_ViewBinding implements Unbinder {
	private AddPicActivity target;

	public AddPicActivity_ViewBinding(AddPicActivity target) {
		// This form binds against the window's decor view, so the content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	public AddPicActivity_ViewBinding(AddPicActivity target, View source) {
		this.target = target;
		target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'commonTitleBar'", CommonTitleBar.class);
		target.rvImage = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'rvImage'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		AddPicActivity target = this.target;
		// A second unbind throws because the first one cleared the target reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commonTitleBar = null;
		target.rvImage = null;
	}
}
