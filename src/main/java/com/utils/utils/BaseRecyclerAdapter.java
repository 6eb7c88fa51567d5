/*
 * Single-layout RecyclerView adapter. onCreateViewHolder inflates layoutId into a BaseViewHolder,
 * and onBindViewHolder passes that holder and the item at the position to convert.
 */
package com.utils.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 简单的单布局 RecyclerView 适配器：每一项装入 layoutId，由 convert 填数据。
 * 使用时以匿名类实现 convert(BaseViewHolder, T)。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    /**
     * Kept by reference, so after changing this list a notify call is needed before the view
     * reflects it.
     */
    protected List<T> mDatas;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new BaseViewHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no items. onBindViewHolder is then never called, so it needs no null
        // check.
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(BaseViewHolder holder, T t);
}
