/*
 * Lists local services for parent server type 2, page by page, using the user id and the stored
 * location. init wires the adapter to the fragment's list and loads the first page. refresh swaps
 * in page 1, while loadMore appends later pages; both mutate the shared list and then notify the
 * adapter. Rows open the details screen with request code 125, and a result coded 120 carries back
 * an item whose collect flag is written onto the matching row.
 */
package com.zentefen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zentefen.activity.LocalServiceDetailsActivity;
import com.zentefen.adapter.LocalServicesAdapter;
import com.zentefen.bean.LocalServicesBean;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.RecyclerFragment;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CleanServiceFragment extends RecyclerFragment {


    private LocalServicesAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The same list backs the adapter and both handlers; it is cleared and extended in place,
     * never replaced.
     */
    List<LocalServicesBean.CurrentPageDataBean> list = new ArrayList<>();
    /**
     * Parent type filter for every request; servicesType 0 and pageSize 10 are sent alongside it.
     */
    private int parentServerType=2;
    private int servicesType=0;
    /**
     * Last page already appended; refresh sets it back to 1 and loadMore moves it forward first.
     */
    private int currentPage=1;
    private int pageSize=10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs recyclerView, which is only available once the view has been created.
        init();

    }

    private void init() {
        mAdapter=new LocalServicesAdapter(getContext(),list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), LocalServiceDetailsActivity.class);
                // Sent under CurrentPageDataBean; the result handler reads mCurrentPageDataBean
                // instead.
                intent.putExtra("CurrentPageDataBean",list.get(position));
                // Started from the activity, so the result goes to the activity first, and this
                // fragment sees it only if the activity forwards it.
                getActivity().startActivityForResult(intent, 125);
            }
        });
        // Initial load with no completion listener.
        refresh(null);

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return null;
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_clean_service;
    }


    /**
     * Requests page 1 with the loadMore filters; only a successful reply replaces the rows, so on
     * failure both the rows and currentPage stay as they were.
     */
    public void refresh(View.OnClickListener listener) {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(
                SpUtils.getInstance().getUserId(), 0,
                SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(),
                0, "", 0,parentServerType, servicesType, 1, pageSize),
                new SObserver<LocalServicesBean>() {

                    @Override
                    public void onSuccess(LocalServicesBean bean) {
                        // Back to 1 so the following loadMore fetches page 2.
                        currentPage = 1;
                        list.clear();
                        list.addAll(bean.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                        // Called on success and on error alike, always with a null view, to signal
                        // completion.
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

    public void loadMore(View.OnClickListener listener) {

        // Incremented before the request and undone if the page is empty or the call fails. For
        // example, from page 3 the call asks for page 4; an empty reply sets the counter back to
        // 3, so page 4 is tried again next time.
        currentPage++;

        RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(
                SpUtils.getInstance().getUserId(), 0,
                SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(),
                0, "", 0,parentServerType, servicesType, currentPage, pageSize),
                new SObserver<LocalServicesBean>() {

                    @Override
                    public void onSuccess(LocalServicesBean bean) {

                        // Appends only non-empty pages; otherwise the counter is restored so no
                        // page number is skipped.
                        if (bean.getCurrentPageData().size()>0){
                            list.addAll(bean.getCurrentPageData());
                            mAdapter.notifyDataSetChanged();
                        }else{
                            currentPage--;
                        }
                        if (listener!=null){
                            listener.onClick(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        // Rolls back the increment so that the failed page is requested again on
                        // retry.
                        currentPage--;
                        if (listener!=null){
                            listener.onClick(null);
                        }
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 125 with result code 120 and a non-null data intent is
        // applied.
        if (requestCode==125&&resultCode==120&&data!=null){
            if (data.getParcelableExtra("mCurrentPageDataBean")!=null){
                LocalServicesBean.CurrentPageDataBean mCurrentPageDataBean=data.getParcelableExtra("mCurrentPageDataBean");
                // sync the collect state changed on the details screen
                for (LocalServicesBean.CurrentPageDataBean newsFlashBean:list){
                    // The first row with a matching id takes the returned collect flag and the
                    // loop ends; other fields are untouched.
                    if (newsFlashBean.getId()==mCurrentPageDataBean.getId()){
                        newsFlashBean.setIsCollect(mCurrentPageDataBean.getIsCollect());
                        break;
                    }
                }
            }

        }

    }

}
