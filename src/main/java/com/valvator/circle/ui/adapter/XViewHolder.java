/*
 * A row holder that adds one call: loadHead resolves a path through XUtils.getImagePath and loads
 * it into the row's iv_head image.
 */
package com.valvator.circle.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;

public class XViewHolder extends BaseViewHolder {
    public XViewHolder(View view) {
        super(view);
    }

    public void loadHead(View view , String path){
        XUtils.loadHear(view, XUtils.getImagePath(path), (ImageView) getView(R.id.iv_head));
    }
}
