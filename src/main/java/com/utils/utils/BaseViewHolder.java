/*
 * Holder for one RecyclerView row. It finds child views by id once, caches them, and builds
 * chainable setters on that lookup. setSpecialText joins a list's names into one line, taking each
 * name from the item text or from a reflective getName call.
 */
package com.utils.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvator.circle.R;

import java.lang.reflect.Method;
import java.util.List;

/**
 * BaseRecyclerAdapter 的 ViewHolder：按 id 取子控件（缓存），并提供常用的设置方法。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    /**
     * Cache from view id to child view. A missing id stores null, and because get then returns
     * null, the lookup is repeated next time.
     */
    private SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * 用 Glide 把网络图片装入 ImageView。
     */
    public BaseViewHolder setImage(Context context, int viewId, String url) {
        ImageView iv = getView(viewId);
        // Loads through the passed context rather than mContext, so the request follows that
        // context's lifecycle.
        Glide.with(context).load(url).into(iv);
        return this;
    }

    /**
     * 店铺配套等标签列表：取每一项的 name，用空格隔开显示在一行里。
     */
    public BaseViewHolder setSpecialText(int viewId, List<?> specials) {
        StringBuilder sb = new StringBuilder();
        if (specials != null) {
            for (Object item : specials) {
                String name = nameOf(item);
                if (name == null || name.isEmpty()) {
                    continue;
                }
                // The separator goes only between names, so ["A", null, "B"] gives "A  B" with two
                // spaces.
                if (sb.length() > 0) {
                    sb.append("  ");
                }
                sb.append(name);
            }
        }
        return setText(viewId, sb.toString());
    }

    private static String nameOf(Object item) {
        if (item == null) {
            return null;
        }
        // Plain strings are used as they are. Other objects need a public no-argument getName
        // method.
        if (item instanceof CharSequence) {
            return item.toString();
        }
        try {
            Method getName = item.getClass().getMethod("getName");
            Object name = getName.invoke(item);
            return name == null ? null : name.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 把控件背景设为白色。
     */
    public BaseViewHolder setColorW(int viewId) {
        // Resolves the color through mContext from the constructor.
        getView(viewId).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        return this;
    }
}
