/*
 * Splits a list of car configuration items into pages of five and shows each page as a one-row,
 * five-column grid inside a ViewPager. Every page view is inflated and bound once in the
 * constructor and kept in mViewList, and the pager callbacks only attach and detach those cached
 * views.
 */
package com.lorvetra.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvetra.entity.CarSpecial;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

public class PeizhiPagerAdapter extends PagerAdapter {
    /**
     * Holds one prebuilt view per page; its size is the page count.
     */
    private List<View> mViewList = new ArrayList<>();

    public PeizhiPagerAdapter(List<CarSpecial> peizhis, Context mContext) {
        // 每页5个配置项
        List<List<CarSpecial>> peizhiLists = new ArrayList<>();
        if(peizhis!=null){
            // Item i goes to page i / 5, and a new page starts whenever i is a multiple of 5; e.g.
            // 12 items give pages of 5, 5 and 2, and item 7 lands on page 1. A null list gives no
            // pages.
            for(int i = 0;i<peizhis.size();i++){
                if (i%5==0){
                    peizhiLists.add(new ArrayList<>());
                }
                CarSpecial car = peizhis.get(i);
                peizhiLists.get(i/5).add(car);
            }
        }

        for (List<CarSpecial> plist : peizhiLists) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.car_peizhi_info_list, null);
            RecyclerView tagsRecyclerView = view.findViewById(R.id.tags_recyclerview);
            // Five columns with five items per page means each page is a single row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
            tagsRecyclerView.setLayoutManager(layoutManager);
            tagsRecyclerView.setHasFixedSize(true);
            tagsRecyclerView.setNestedScrollingEnabled(false);
            CarPeizhiItemAdapter peizhiItemAdapter = new CarPeizhiItemAdapter(plist);
            tagsRecyclerView.setAdapter(peizhiItemAdapter);
            mViewList.add(view);
        }
    }

    @Override
    public int getCount() {
        //返回要滑动的VIew的个数
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the cached view itself as the page key, which isViewFromObject matches by
        // identity.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached but stays in mViewList, so it can be added again without
        // rebuilding.
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    private class CarPeizhiItemAdapter extends BaseQuickAdapter<CarSpecial, BaseViewHolder> {

        public CarPeizhiItemAdapter(List<CarSpecial> data) {
            super(R.layout.car_peizhi_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CarSpecial item) {
            helper.setText(R.id.tag_tv,item.getName());
            ImageView tagImg = helper.getView(R.id.tag_img);
            // mContext here is the context field of the BaseQuickAdapter base class, since the
            // outer class keeps no context field; error_pic shows while the image loads.
            Glide.with(mContext).load(XUtils.getImagePath(item.getImgurl())).placeholder(R.drawable.error_pic).into(tagImg);
        }
    }
}
