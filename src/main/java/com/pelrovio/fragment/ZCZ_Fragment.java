/*
 * Lists ride entries requested with typeId "1" and no userId, filtered by departure city,
 * destination and departure time read from text views in the host activity. CityCarInfoPresenter
 * sends each load and returns it in setCityCarInfo. That method refills beanList, builds a new
 * adapter and shows or hides the llNoSearch empty view. Loads happen at view creation, on each
 * onResume, on a FirstEvent with message "SFC_Check" and on a matching String event. Rows can dial
 * the listed mobile number or open the car detail screen.
 */
package com.pelrovio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritor.bean.FirstEvent;
import com.pelrovio.activity.IntercityCarDetailActivity;
import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.model.CityCarInfoContract;
import com.pelrovio.presenter.CityCarInfoPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZCZ_Fragment extends Fragment implements CityCarInfoContract.View {


    RecyclerView recyclerView;
    LinearLayout llNoSearch;
    TextView tvCFD, tvMDD, tvCFSJ;

    private CityCarInfoPresenter presenter;
    BaseRecyclerAdapter mAdapter;

    List<CityCarInfoEntry.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zcz, null);
        // Registered with the view and unregistered in onDestroyView, so the event handlers only
        // run while the filter text views are set.
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Looked up in the host activity, not in this fragment's layout. Their current texts
        // become the filters on later loads.
        tvCFD = (TextView) getActivity().findViewById(R.id.tvCFD);
        tvMDD = (TextView) getActivity().findViewById(R.id.tvMDD);
        tvCFSJ = (TextView) getActivity().findViewById(R.id.tvCFSJ);
        llNoSearch = (LinearLayout) view.findViewById(R.id.llNoSearch);

        // The first request sends only the token and typeId "1". Filters are added by getData,
        // which onResume calls straight after.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("typeId", "1");
        presenter = new CityCarInfoPresenter(getActivity(), this);
        presenter.getCityCarInfo(map);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(linearLayoutManager);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Reads the filter texts at call time, so an empty field goes out as an empty String and a new
     * presenter is built on every call.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("typeId", "1");
        map.put("cityFrom", tvCFD.getText().toString());
        map.put("cityEnd", tvMDD.getText().toString());
        map.put("timeFrom", tvCFSJ.getText().toString());
        presenter = new CityCarInfoPresenter(getActivity(), this);
        presenter.getCityCarInfo(map);
    }

    @Override
    public void setCityCarInfo(CityCarInfoEntry entry) {

        // Any status other than "1" shows the empty view without clearing the existing rows.
        if (entry.getStatus().equals("1")) {
            beanList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (entry.getData().getCurrentPageData().size() > 0) {
                // Shown again when a successful result has no rows, after beanList has been
                // cleared.
                llNoSearch.setVisibility(View.GONE);

                for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                    beanList.add(entry.getData().getCurrentPageData().get(i));
                }
                // The label shows departure time, car type and empty seats. A fresh adapter is
                // built on every non-empty load.
                mAdapter = new BaseRecyclerAdapter<CityCarInfoEntry.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_sfc_zcz, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, CityCarInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tv_item_cfd, itemBean.getCityFrom());
                        holder.setText(R.id.tv_item_mdd, itemBean.getCityEnd());
                        holder.setText(R.id.tv_item_bz, itemBean.getTimeFromStr() + "  " + itemBean.getCarTypeName() + "·" + itemBean.getEmptySeatsName());


                        holder.setOnClickListener(R.id.iv_item_tel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dials the mobile number of the entry bound to this row.
                                MainUtil.callPhone(getActivity(), itemBean.getMobile());
                            }
                        });

                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the car detail screen, with the id as a String extra, so
                                // id 15 becomes "15".
                                Intent sfc_intent = new Intent(getActivity(), IntercityCarDetailActivity.class);
                                sfc_intent.putExtra("sfc_id", "" + itemBean.getId());
                                startActivity(sfc_intent);
                            }
                        });

                    }
                };
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                llNoSearch.setVisibility(View.VISIBLE);
            }
        } else {
            llNoSearch.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void setCityCarInfoMessage(String msg) {
        // The list request's error message is only logged, and the screen keeps its last state.
        Log.d("TAG", "错误-->" + msg);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        // Only the exact message "SFC_Check" triggers this filtered request, which matches what
        // getData sends.
        if (event.getMsg().equals("SFC_Check")) {
            Log.d("TAG", "sfc_search");
            Map<String, Object> map = new HashMap<>();
            map.put("token", SpUtils.getInstance().getToken());
            map.put("typeId", "1");
            map.put("cityFrom", tvCFD.getText().toString());
            map.put("cityEnd", tvMDD.getText().toString());
            map.put("timeFrom", tvCFSJ.getText().toString());
            presenter = new CityCarInfoPresenter(getActivity(), this);
            presenter.getCityCarInfo(map);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String info) {
        // Reloads through getData with the current filters, but only for an exact match of the
        // posted String.
        if (info.equals("顺风车发布")) {
            getData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
