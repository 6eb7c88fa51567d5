/*
 * Shows the details of one intercity ride listing whose id arrives as the sfc_id intent extra.
 * onCreate sends the login token and that id to CityCarInfoPresenter, which reports back through
 * setCityCarInfo. That callback fills the text views and stores the poster's phone number and user
 * id. The chat and call buttons read those stored fields, so they hold useful values only after a
 * successful response.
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

public class IntercityCKDetailActivity extends BaseActivity implements CityCarInfoContract.View {

    @BindView(R.id.tvCFD)
    TextView tvCFD;
    @BindView(R.id.tvMDD)
    TextView tvMDD;
    @BindView(R.id.tvCFSJ)
    TextView tvCFSJ;
    @BindView(R.id.tvCarInfo)
    TextView tvCarInfo;
    @BindView(R.id.tvXXXX)
    TextView tvXXXX;
    private CityCarInfoPresenter presenter;
    private String id;
    private String mobile;
    private String addUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intercity_ck_detail);

        // The window is made fullscreen, then the status bar is shown again in light mode over the
        // layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);

        // Binding must come after setContentView so the views exist when setCityCarInfo later
        // writes to them.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("sfc_id");

        // Request parameters: the stored token and the listing id, which is null if the extra was
        // not supplied.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtils.getInstance().getToken());
        map.put("id", id);
        //实例化presenter
        presenter = new CityCarInfoPresenter(this, this);
        presenter.getCityCarInfo(map);

    }

    @OnClick({R.id.ivBack, R.id.tvTalk, R.id.tvTel})
    public void onClikc(View view) {
        // Handles the three clickable views bound to this method.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvTalk:
                // Opens a chat whose id is the poster's user id; addUser is still null if
                // setCityCarInfo has not yet succeeded.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(addUser);
                chatInfo.setChatName("顺风车");
                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // NEW_TASK is needed because the activity is started from an application context
                // rather than from this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent);
                break;
            case R.id.tvTel:
                // mobile stays null until a detail response with status "1" has arrived.
                MainUtil.callPhone(this, mobile);
                break;
        }
    }

    @Override
    public void setCityCarInfo(CityCarInfoEntry data) {
        // Only status "1" fills the screen; any other status leaves the views as they are. The
        // listing is read from the first entry of the current page data.
        if (data.getStatus().equals("1")) {
            mobile = data.getData().getCurrentPageData().get(0).getMobile();//添加电话信息
            // String.valueOf turns the user id into the string form that the chat id needs.
            addUser = String.valueOf(data.getData().getCurrentPageData().get(0).getAddUser());//添加用户id
            tvCFD.setText(data.getData().getCurrentPageData().get(0).getCityFrom());//出发地
            tvMDD.setText(data.getData().getCurrentPageData().get(0).getCityEnd());//目的地
            tvCFSJ.setText(data.getData().getCurrentPageData().get(0).getTimeFromStr());//出发时间
            tvCarInfo.setText(data.getData().getCurrentPageData().get(0).getPeopleCountName());//车辆信息:人数
            tvXXXX.setText(data.getData().getCurrentPageData().get(0).getInfoContent());//详细信息
        }
    }

    @Override
    public void setCityCarInfoMessage(String message) {

    }

}
