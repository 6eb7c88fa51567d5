/*
 * Shows a car filter screen with seven single-choice lists, edits a filter object received from
 * the launching screen, and on submit posts that object over EventBus before closing. onCreate
 * inflates the layout, binds the views, and reads the filter and a page tag from the intent.
 * initState then hooks each list to one id field of the filter, so each selection overwrites that
 * field. Back and cancel only close the screen and post no event.
 */
package com.lorvetra.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvetra.entity.NewCarFilterBean;
import com.lorvetra.util.CarFilterUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.HouseBaseTypes;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class NewCarFilterActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.chexing_recyclerview)
    RecyclerView chexingRecyclerview;
    @BindView(R.id.pailiang_recyclerview)
    RecyclerView pailiangRecyclerview;
    @BindView(R.id.jinqileixing_recyclerview)
    RecyclerView jinqileixingRecyclerview;
    @BindView(R.id.jiegouleixing_recyclerview)
    RecyclerView jiegouleixingRecyclerview;
    @BindView(R.id.nengyuanleixing_recyclerview)
    RecyclerView nengyuanleixingRecyclerview;
    @BindView(R.id.biansuxiang_recyclerview)
    RecyclerView biansuxiangRecyclerview;
    @BindView(R.id.qudongfangshi_recyclerview)
    RecyclerView qudongfangshiRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    /**
     * Filter taken from the "filter" extra. initState dereferences it immediately, so if the extra
     * is missing, onCreate throws NullPointerException.
     */
    private NewCarFilterBean carFilterBean;
    /**
     * Value of the "page" extra, copied unchanged into the posted event. It is null if the extra
     * is absent.
     */
    private String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_filter);
        // Binding must follow setContentView, because the generated binder searches the window's
        // decor view for the ids.
        ButterKnife.bind(this);
        // When a transparent status bar is supported, the back button's top margin is set to the
        // status bar height. The cast requires backBtn's parent to be a LinearLayout.
        if(StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) backBtn.getLayoutParams();
            rlp.topMargin = BarUtils.getStatusBarHeight();
            backBtn.setLayoutParams(rlp);
        }

        carFilterBean = (NewCarFilterBean) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
        initState();

        backBtn.setOnClickListener(view -> {
            finish();
        });

        cancelBt.setOnClickListener(view -> {
            finish();
        });

        // Posts the same filter instance that the list callbacks have been editing, tagged with
        // page, and then finishes. Only subscribers registered on the default EventBus receive it.
        btSubmit.setOnClickListener(view -> {
            MessageEvent<NewCarFilterBean> messageEvent = new MessageEvent();
            messageEvent.setPage(page);
            messageEvent.setData(carFilterBean);
            EventBus.getDefault().post(messageEvent);
            finish();
        });
    }

    /**
     * Each call passes the field's current id, the list to fill, a per-group number and a
     * callback. The callback writes the chosen item's id back into carFilterBean. Selections
     * change only the bean, and nothing leaves the screen until submit.
     */
    private void initState() {
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getCarSizeTypeId(), this, chexingRecyclerview, 7, new com.utils.utils.MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                carFilterBean.setCarSizeTypeId(types.getId());
            }
        });

        CarFilterUtil.bindSingleShowFilter(carFilterBean.getOutPutId(), this, pailiangRecyclerview, 9, new com.utils.utils.MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                carFilterBean.setOutPutId(types.getId());
            }
        });

        CarFilterUtil.bindSingleShowFilter(carFilterBean.getInAirTypeId(), this, jinqileixingRecyclerview, 17, new com.utils.utils.MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                carFilterBean.setInAirTypeId(types.getId());
            }
        });

        CarFilterUtil.bindSingleShowFilter(carFilterBean.getStructrureId(), this, jiegouleixingRecyclerview, 18, new com.utils.utils.MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                carFilterBean.setStructrureId(types.getId());
            }
        });

        CarFilterUtil.bindSingleShowFilter(carFilterBean.getEnergyId(), this, nengyuanleixingRecyclerview, 16, new com.utils.utils.MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                carFilterBean.setEnergyId(types.getId());
            }
        });

        CarFilterUtil.bindSingleShowFilter(carFilterBean.getGearBoxId(), this, biansuxiangRecyclerview, 8, new com.utils.utils.MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                carFilterBean.setGearBoxId(types.getId());
            }
        });

        CarFilterUtil.bindSingleShowFilter(carFilterBean.getDriveId(), this, qudongfangshiRecyclerview, 11, new com.utils.utils.MainUtil.ResultCall() {
            @Override
            public void onResult(HouseBaseTypes types) {
                carFilterBean.setDriveId(types.getId());
            }
        });
    }

}
