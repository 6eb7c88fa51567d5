/*
 * Holds the context and view given to its constructor as the presenter for the RCZPList contract,
 * whose getRCZPList takes a page and an id.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.module.RCZPListContract;

public class RCZPListPresenter implements RCZPListContract.presenter {
    private Context context;
    private RCZPListContract.View view;

    public RCZPListPresenter(Context context, RCZPListContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRCZPList(String page, String id) {
    }
}
