/*
 * Base RecyclerView adapter that inflates each row through data binding and leaves layout choice
 * and item binding to subclasses. onCreateViewHolder inflates the layout from getLayoutResId and
 * wraps its root. onBindViewHolder then recovers that binding from the row view and passes it,
 * with the item at that position, to onBindItem.
 */
package com.prilevo.architecture.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding>
        extends RecyclerView.Adapter {

    protected List<M> mList = new ArrayList<>();

    protected final Context mContext;

    public BaseBindingAdapter(Context context) {
        mContext = context;
    }

    public List<M> getList() {
        return mList;
    }

    /**
     * Swaps the list reference without any notify call, so the caller must trigger the
     * RecyclerView refresh itself.
     */
    public void setList(List<M> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and mList.get is never reached.
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getBinding returns null for a row not inflated through data binding, so onBindItem can
        // receive a null binding.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, mList.get(position), holder);
        if (binding != null) {
            // Applies pending binding changes immediately, so the row is measured with the current
            // item's data rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * 获取布局layout id
     */
    protected abstract int getLayoutResId(int viewType);

    /**
     * 绑定数据
     */
    protected abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder);

    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
