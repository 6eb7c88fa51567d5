/*
 * Shows a two-column staggered grid of second-hand goods of one type, loaded page by page from the
 * API. newInstance stores the type in the arguments, and onCreate reads it back. onViewCreated
 * attaches the adapter to mList and issues the first refresh. refresh replaces mList with page 1
 * and loadMore appends the next page; both share mList and currentPage. Both call the optional
 * listener once their request finishes, whether it succeeds or fails, so a caller can stop its
 * loading indicator.
 */
package com.bridazo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bridazo.adapter.SecondHandGoodsListFragmentAdapter;
import com.bridazo.bean.SecondHandGoodBean;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.SecondHandGoodsAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondHandGoodsListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter actually attached to the RecyclerView; it renders mList, so every change to mList
     * must be followed by a notify call on this adapter.
     */
    SecondHandGoodsAdapter adapter;//刷新适配器
   /**
    * The type travels in the arguments Bundle so it is still there when the system recreates the
    * fragment through its no-argument constructor.
    */
   public static SecondHandGoodsListFragment newInstance(int type) {
        SecondHandGoodsListFragment fragment = new SecondHandGoodsListFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    public int getType() {
        return type;
    }


    /**
     * Shared with the adapter by reference; refresh and loadMore change it in place rather than
     * replacing it, so the adapter keeps seeing the same list.
     */
    private List<SecondHandGoodBean.CurrentPageDataBean> mList = new ArrayList<>();
    SecondHandGoodsListFragmentAdapter mAdapter;
    private int type;
    /**
     * One-based number of the last page loaded; loadMore advances it before its request and steps
     * it back if the page is empty or the request fails.
     */
    private int currentPage = 1;
    /**
     * Sent with both requests; refresh and loadMore must use the same size so that page numbers
     * line up across calls.
     */
    private int pageSize = 10;

    @Override
    public int resourceId() {
        return R.layout.fragment_second_hand_goods_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is constructed directly instead of
        // through newInstance, type stays 0 and 0 is sent to the API.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before refresh runs, because the success callback calls notifyDataSetChanged
        // on it.
        adapter = new SecondHandGoodsAdapter(getActivity(),getContext() ,mList);
        // Two columns with vertical scrolling; the staggered layout lets cells differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refresh(null);//初始化刷新一次
    }

    //刷新
    public void refresh(View.OnClickListener listener) {
        BaseRepository baseRepository = new BaseRepository();
        // The arguments after the user id are fixed zeros and an empty string; only type, the
        // stored location and paging vary. Page 1 is requested explicitly, whatever currentPage
        // holds.
        RetrofitUtil.execute2(baseRepository.getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(),0,0,type,"",0,0,0,SpUtils.getInstance().getLat(),SpUtils.getInstance().getLon(),1,pageSize),
                new SObserver<SecondHandGoodBean>() {
                    @Override
                    public void onSuccess(SecondHandGoodBean data) {
                        // Paging is reset only after a successful first page, so a failed refresh
                        // keeps the previous list and page count.
                        currentPage = 1;
                        mList.clear();
                        mList.addAll(data.getCurrentPageData());
                        adapter.notifyDataSetChanged();//全部刷新
                        // The listener receives a null view, so it must not use its argument.
                        if (listener!=null){
                            listener.onClick(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener!=null){
                            listener.onClick(null);
                        }
                    }
                });


    }

    public void loadMore(View.OnClickListener listener){
        // Advanced before the request so the call asks for the next page: after a refresh
        // currentPage is 1, and this requests page 2.
        currentPage++;
        BaseRepository baseRepository = new BaseRepository();
        RetrofitUtil.execute2(baseRepository.getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(),0,0,type,"",0,0,0,SpUtils.getInstance().getLat(),SpUtils.getInstance().getLon(),currentPage,pageSize),
                new SObserver<SecondHandGoodBean>() {
                    @Override
                    public void onSuccess(SecondHandGoodBean data) {
                        // An empty page means no more data: nothing is appended and currentPage is
                        // rolled back, so the next loadMore asks for the same page again.
                        if (data.getCurrentPageData().size()>0){
                            mList.addAll(data.getCurrentPageData());
                            adapter.notifyDataSetChanged();
                        }else {
                            currentPage--;//防止继续请求下一页数据
                        }
                        if (listener!=null){
                            listener.onClick(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolled back as for an empty page: if the request for page 3 fails,
                        // currentPage returns to 2 and a retry asks for page 3 again.
                        currentPage--;//防止继续请求下一页数据
                        if (listener!=null){
                            listener.onClick(null);
                        }
                    }
                });

    }
}
