/*
 * Adapter over untyped items for the new-friend row layout. Its bind step is empty, so rows show
 * the layout as inflated. The overrides log positions and view types and then defer to the base
 * adapter.
 */
package com.valvator.circle.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    boolean isMine;

    private String TAG = "RecommendAdapter";

    private LayoutInflater mInflater;
    private BaseQuickAdapter vh;

    /**
     * A null list leaves in place the list the base constructor set up, so the adapter starts
     * empty instead of holding null.
     */
    public RecommendAdapter( Context context, List<Object> data) {
        super(R.layout.lay_new_friend_item);
        // mContext is set here because onCreateDefViewHolder builds its inflater from it.
        mContext = context;
        if (data != null) {
            this.mData = data;
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Log.d(TAG, "onBindViewHolder/position: "+ position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateDefViewHolder/viewType: "+ viewType);
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        mInflater = LayoutInflater.from(mContext);
        mInflater.inflate(R.layout.recommend_title, parent, false);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        Log.d(TAG, "ItemViewType: "+ position);
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
