/*
 * Shows one intercity ride record, chosen by the sfc_id extra, and lets the user call or chat with
 * the person who posted it. onCreate sends the token and id to CityCarInfoPresenter, which reports
 * back through setCityCarInfo. That callback fills the text views from the first record and stores
 * mobile and addUser, which the call and chat buttons read. Until the callback runs, both fields
 * stay null.
 */
package com.pelrovio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilevo.architecture.utils.BarUtils;
import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.model.CityCarInfoContract;
import com.pelrovio.presenter.CityCarInfoPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;

import java.util.HashMap;
import java.util.Map;

public class IntercityCarDetailActivity extends BaseActivity implements CityCarInfoContract.View {

    @BindView(R.id.tvCFD)
    TextView tvCFD;
    @BindView(R.id.tvMDD)
    TextView tvMDD;
    @BindView(R.id.tvCFSJ)
    TextView tvCFSJ;
    @BindView(R.id.tvCarInfo)
    TextView tvCarInfo;
    @BindView(R.id.tvTJCS)
    TextView tvTJCS;
    @BindView(R.id.tvXXXX)
    TextView tvXXXX;

    private String id,mobile,addUser;

    private CityCarInfoPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intercity_car_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this,true);
        BarUtils.setStatusBarLightMode(this,true);
        ButterKnife.bind(this);

        // The record id and the stored login token make up the presenter's request.
        id = getIntent().getStringExtra("sfc_id");
        Map<String, Object> params = new HashMap<>();
        params.put("token", SpUtils.getInstance().getToken());
        params.put("id", id);
        presenter = new CityCarInfoPresenter(this,this);
        presenter.getCityCarInfo(params);
    }

    @OnClick({R.id.ivBack,R.id.tvTel,R.id.tvTalk})
    public void onClikc(View view){
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvTel:
                // Uses the mobile number stored by setCityCarInfo.
                MainUtil.callPhone(IntercityCarDetailActivity.this,mobile);
                break;
            case R.id.tvTalk:
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                // The poster's user id, turned into a String, is the chat partner.
                chatInfo.setId(addUser);
                chatInfo.setChatName("顺风车");
                // The intent is started from an application context, not from this activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed to launch it.
                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void setCityCarInfo(CityCarInfoEntry cityCarInfoEntry) {
        // Only status "1" fills the views; any other status leaves the screen, mobile and addUser
        // unchanged.
        if(cityCarInfoEntry.getStatus().equals("1")) {

            mobile = cityCarInfoEntry.getData().getCurrentPageData().get(0).getMobile();
            addUser = String.valueOf(cityCarInfoEntry.getData().getCurrentPageData().get(0).getAddUser());
            tvCFD.setText(cityCarInfoEntry.getData().getCurrentPageData().get(0).getCityFrom());
            tvMDD.setText(cityCarInfoEntry.getData().getCurrentPageData().get(0).getCityEnd());
            tvCFSJ.setText(cityCarInfoEntry.getData().getCurrentPageData().get(0).getTimeFromStr());
            // Car type and empty-seat text are joined with a middle dot.
            tvCarInfo.setText(cityCarInfoEntry.getData().getCurrentPageData().get(0).getCarTypeName()
                    +"·"+cityCarInfoEntry.getData().getCurrentPageData().get(0).getEmptySeatsName());
            // The three through cities are shown one per line.
            tvTJCS.setText(cityCarInfoEntry.getData().getCurrentPageData().get(0).getThroughCity1()+"\n"+
                    cityCarInfoEntry.getData().getCurrentPageData().get(0).getThroughCity2()+"\n"+
                    cityCarInfoEntry.getData().getCurrentPageData().get(0).getThroughCity3());
            tvXXXX.setText(cityCarInfoEntry.getData().getCurrentPageData().get(0).getInfoContent());
        }

    }

    @Override
    public void setCityCarInfoMessage(String message) {

    }
}
