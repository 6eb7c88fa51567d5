/*
 * Shows one user's dynamics in a CircleAdapter list. When the view exists, it reads the user id
 * from the arguments, or uses the signed-in user's id if the fragment has no arguments. It then
 * makes a single request that also sends the stored latitude and longitude. There is no refresh
 * and no paging; the list is filled once each time the view is created.
 */
package com.valvator.circle.ui.page.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.CircleAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;

/**
 * 某个用户的动态（商家主页的“动态”页）：getDynamicList 取这个用户发的动态，CircleAdapter 显示。
 */
public class UserCircleFragment extends BaseFragment {

    private static final String USER_ID = "userId";

    private CircleAdapter mAdapter;

    public static UserCircleFragment newInstance(String userId) {
        UserCircleFragment fragment = new UserCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_user_circle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CircleAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // newInstance always sets arguments, so the signed-in user's id is used only for a
        // fragment built directly.
        String userId = getArguments() == null ? SpUtils.getInstance().getUserId() : getArguments().getString(USER_ID);
        // This is a single request; no later pages are ever fetched.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getDynamicList(userId, 1, 0, 1, 20,
                SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> page) {
                // setNewData replaces the adapter's data, so a recreated view starts from this
                // result alone.
                mAdapter.setNewData(page.getCurrentPageData());
            }
        });
    }
}
