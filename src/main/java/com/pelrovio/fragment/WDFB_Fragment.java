/*
 * Shows ride entries requested for the stored userId in a RecyclerView, and lets the user open,
 * edit or delete each one. CityCarInfoPresenter fetches the list with the stored token and userId
 * and calls back into setCityCarInfo, which refills beanList and builds a new adapter.
 * CityCarDelPresenter sends deletes and calls back into setCityCarDel, which reloads the list on
 * success. Each row's menu opens a bottom dialog, and its delete option opens a centered
 * confirmation dialog before any delete request is sent. The list is also reloaded on every
 * onResume and when a matching String event arrives on EventBus.
 */
package com.pelrovio.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrovio.activity.IntercityCKDetailActivity;
import com.pelrovio.activity.IntercityCarDetailActivity;
import com.pelrovio.activity.ReleaseIntercityCarActivity;
import com.pelrovio.activity.ReleaseIntercityGuestsActivity;
import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.model.CityCarDelContract;
import com.pelrovio.model.CityCarInfoContract;
import com.pelrovio.presenter.CityCarDelPresenter;
import com.pelrovio.presenter.CityCarInfoPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both contracts, so the list presenter and the delete presenter both deliver
 * their results to this fragment.
 */
public class WDFB_Fragment extends Fragment implements CityCarInfoContract.View, CityCarDelContract.View {


    RecyclerView recyclerView;
    TextView tvCFD, tvMDD, tvCFSJ;

    private CityCarInfoPresenter presenter;
    BaseRecyclerAdapter mAdapter;

    /**
     * Rows for the adapter. Each successful load clears and refills it, so results never pile up
     * across reloads.
     */
    List<CityCarInfoEntry.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so String events reach this
        // fragment for its whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wdfb, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvCFD = (TextView) getActivity().findViewById(R.id.tvCFD);
        tvMDD = (TextView) getActivity().findViewById(R.id.tvMDD);
        tvCFSJ = (TextView) getActivity().findViewById(R.id.tvCFSJ);


        // First load. onResume runs getData right after with the same token and userId, so the
        // list is requested twice when the fragment first appears.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("userId", SpUtils.getInstance().getUserId());
        presenter = new CityCarInfoPresenter(getActivity(), this);
        presenter.getCityCarInfo(map);

        // delPresenter is only created here, so the delete confirmation relies on onCreateView
        // having run first.
        delPresenter = new CityCarDelPresenter(getActivity(), this);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(linearLayoutManager);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();

    }

    /**
     * Builds a fresh presenter on every call and sends the token and userId. The result returns
     * through setCityCarInfo.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("userId", SpUtils.getInstance().getUserId());
        presenter = new CityCarInfoPresenter(getActivity(), this);
        presenter.getCityCarInfo(map);
    }

    @Override
    public void setCityCarInfo(CityCarInfoEntry entry) {

        // Only status "1" touches the list. Any other status leaves the current rows and adapter
        // as they are.
        if (entry.getStatus().equals("1")) {
            // Clearing first means a successful empty result empties the screen: the old adapter
            // is notified, but no new adapter is built.
            beanList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (entry.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                    beanList.add(entry.getData().getCurrentPageData().get(i));
                }
                // A new adapter is built on every non-empty load over beanList. convert closes
                // over itemBean, so each row's listeners act on that row's own entry.
                mAdapter = new BaseRecyclerAdapter<CityCarInfoEntry.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_sfc_wd, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, CityCarInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tv_item_cfd, itemBean.getCityFrom());
                        holder.setText(R.id.tv_item_mdd, itemBean.getCityEnd());

                        // typeId 1 rows show the car type and empty seats, and typeId 2 rows show
                        // the passenger count. For any other typeId, tv_item_bz is not set here.
                        if (itemBean.getTypeId() == 1) {
                            holder.setText(R.id.tv_item_bz, itemBean.getTimeFromStr() + "  " + itemBean.getCarTypeName() + "·" + itemBean.getEmptySeatsName());
                        }
                        if (itemBean.getTypeId() == 2) {
                            holder.setText(R.id.tv_item_bz, itemBean.getTimeFromStr() + "  " + itemBean.getPeopleCountName());
                        }


                        holder.setOnClickListener(R.id.iv_car_more, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the row's type and id so the menu can pick the matching
                                // edit screen.
                                showFBDialog(itemBean.getTypeId(),itemBean.getId());
                            }
                        });

                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // typeId picks the detail screen, and the id goes as the String
                                // extra "sfc_id", so id 42 becomes "42". Other typeIds open
                                // nothing.
                                if (itemBean.getTypeId() == 1) {
                                    Intent sfc_intent = new Intent(getActivity(), IntercityCarDetailActivity.class);
                                    sfc_intent.putExtra("sfc_id", "" + itemBean.getId());
                                    startActivity(sfc_intent);
                                }
                                if (itemBean.getTypeId() == 2) {
                                    Intent sfc_intent = new Intent(getActivity(), IntercityCKDetailActivity.class);
                                    sfc_intent.putExtra("sfc_id", "" + itemBean.getId());
                                    startActivity(sfc_intent);
                                }

                            }
                        });


                    }
                };

                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }

        }


    }

    /**
     * Error messages from the list request are ignored, and the list keeps its last contents.
     */
    @Override
    public void setCityCarInfoMessage(String msg) {

    }

    private TextView tvEdit, tvDetel,tvCancle;
    /**
     * Reassigned on each showFBDialog call, so the click listeners always dismiss the most
     * recently opened menu.
     */
    private Dialog dialog1 = null;

    private void showFBDialog(int typeId,int id) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_intercity_car_more, null);

        dialog1 = new Dialog(getActivity());
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Requested before show and setContentView, because Android only accepts window features
        // before content is added.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog1.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Full display width with bottom gravity, so the menu spans the screen edge to edge at the
        // bottom.
        p.width = d.getWidth();
        dialog1.getWindow().setAttributes(p);
        dialog1.getWindow().setContentView(view);
        dialog1.getWindow().setGravity(Gravity.BOTTOM);

        tvEdit = (TextView) view.findViewById(R.id.tv_cz);
        tvDetel = (TextView) view.findViewById(R.id.tv_ck);
        tvCancle = (TextView) view.findViewById(R.id.tv_cancel);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                // The menu is dismissed first. typeId 1 or 2 opens the matching release screen
                // with type "edit" and typeId as a String; any other typeId only closes the menu.
                if (typeId == 1) {
                    Intent sfc_intent = new Intent(getActivity(), ReleaseIntercityCarActivity.class);
                    sfc_intent.putExtra("sfc_id", "" + id);
                    sfc_intent.putExtra("type", "edit");
                    sfc_intent.putExtra("typeId", "1");
                    startActivity(sfc_intent);
                }
                if (typeId == 2) {

                    Intent sfc_intent = new Intent(getActivity(), ReleaseIntercityGuestsActivity.class);
                    sfc_intent.putExtra("sfc_id", "" + id);
                    sfc_intent.putExtra("type", "edit");
                    sfc_intent.putExtra("typeId", "2");
                    startActivity(sfc_intent);
                }
            }
        });
        tvDetel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                // The int id becomes a String here, and showDeteleDialog passes it unchanged to
                // the delete request.
                showDeteleDialog(id+"");
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });

    }

    private TextView tvSure1, tvCancle1;
    private Dialog dialog = null;

    /**
     * Confirmation step between the menu's delete option and the delete request, so nothing is
     * deleted without a second tap.
     */
    private void showDeteleDialog(String id) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_intercity_car_detele, null);
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Two thirds of the display width, cast down to an int. A 1080 px display gives 720, and
        // 1081 px gives 720.67, which becomes 720.
        p.width = (int) (d.getWidth() / 1.5);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);

        tvSure1 = (TextView) view.findViewById(R.id.tv_sure);
        tvCancle1 = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Sends the stored token and userId with this id. The outcome arrives in
                // setCityCarDel.
                delPresenter.getCityCarDel(SpUtils.getInstance().getToken(),SpUtils.getInstance().getUserId(),id);

            }
        });
        tvCancle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private CityCarDelPresenter delPresenter;

    @Override
    public void setCityCarDel(CommonEntry entry) {
        // On status "1", shows the server message and reloads with the same token and userId
        // request as getData. Other statuses change nothing on screen.
        if (entry.getStatus().equals("1")) {
            Toast.makeText(getActivity(), entry.getMsg(), Toast.LENGTH_LONG).show();
            Map<String, Object> map = new HashMap<>();
            map.put("token", SpUtils.getInstance().getToken());
            map.put("userId", SpUtils.getInstance().getUserId());
            presenter = new CityCarInfoPresenter(getActivity(), this);
            presenter.getCityCarInfo(map);
        }

    }

    /**
     * Failure messages from the delete request are ignored.
     */
    @Override
    public void setCityCarDelMessage(String msg) {

    }

    /**
     * Delivered on the main thread. Only an exact match of the posted String reloads the list; any
     * other String on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String info) {
        if (info.equals("顺风车发布")) {
            getData();
        }


    }


}
