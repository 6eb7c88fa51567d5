/*
 * Runs the form for publishing a part-time job posting, or for editing one when an existing record
 * arrives in the "ZW_EDIT" extra. Presenters load work categories, areas and work-period options,
 * and their callbacks fill the picker lists and keep the raw responses. On submit, the displayed
 * labels are mapped back to ids by matching names against those responses, and everything is sent
 * through ReleaseJZPresenter. A successful release opens PayActivity with the returned order. This
 * screen finishes only when an EventBus string event reports that payment succeeded.
 */
package com.lorritor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.common.PayActivity;
import com.lorritor.adpater.ReleaseZWTypeAdapter;
import com.lorritor.bean.Address;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.MineRCZPEntry;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.WorkType;
import com.lorritor.module.AddressContract;
import com.lorritor.module.AllInfo;
import com.lorritor.module.PositionJZContract;
import com.lorritor.module.ReleaseJZContract;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.AddressPresenter;
import com.lorritor.presenter.AllInfoPresenter;
import com.lorritor.presenter.PositionJzPresenter;
import com.lorritor.presenter.ReleaseJZPresenter;
import com.lorritor.presenter.WorkTypePresenter;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
import com.utils.SingleOptionsPicker;
import com.utils.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//发布兼职
public class ReleaseJZActivity extends BaseActivity implements WorkTypeContract.View, AddressContract.View, AllInfo.View, ReleaseJZContract.View, PositionJZContract.View {

    /**
     * Request code for the map point picker; onActivityResult acts only on results that carry this
     * code.
     */
    public static final int CHOOSE_ADDRESS = 0x6f;
    @BindView(R.id.tv_release_type)
    TextView tvType;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPersonNum)
    EditText etPersonNum;
    /**
     * Latest sub-category response from setWorkType1; getIndustry looks up the chosen type name
     * only in this list.
     */
    WorkType workType;
    WorkTypePresenter workTypePresenter;
    /**
     * Top-level categories shown in the dialog's left list; setWorkType appends to it and never
     * clears it.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType = new ArrayList<>();
    /**
     * Sub-categories for the tapped top-level row; setWorkType1 clears and refills it each time,
     * so positions always match the adapter on lv2.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType2 = new ArrayList<>();
    private Dialog dialog = null;
    private ListView lv;
    /**
     * Assigned only when showSignDialog runs; setWorkType1 writes its adapter.
     */
    private ListView lv2;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvResume)
    TextView tvResume;

    @BindView(R.id.etPersonName)
    EditText etPersonName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tv_sd)
    TextView tvJZSD;
    @BindView(R.id.rbtime1)
    RadioButton rbtime1;
    @BindView(R.id.rbtime2)
    RadioButton rbtime2;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.tv_xz_type)
    TextView tvXZType;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * False means a daily wage (salaryId "2", label "元/天") and true an hourly wage (salaryId "1");
     * it starts false and tv_xz_type toggles it.
     */
    private boolean flagXZType;//小时薪资，日薪资

    Address address;
    AllInfoEntry entry;
    AddressPresenter addressPresenter;
    AllInfoPresenter presenter;
    /**
     * Area names for the area picker, in the same order as the address response.
     */
    private ArrayList<String> optionsQYItems = new ArrayList<>();
    /**
     * Work-period names, taken from the first group of the all-info response.
     */
    private ArrayList<String> optionsSDItems = new ArrayList<>();
    /**
     * Settlement labels, filled in onCreate; getBalanceType maps them back to ids.
     */
    private ArrayList<String> optionsJSFSItems = new ArrayList<>();
    /**
     * Coordinates as strings, set by the map pick or the edit load; they stay empty and are sent
     * empty otherwise.
     */
    String latitude = "";
    String longitude = "";
    /**
     * Set to 1, 5 or 10 by the three money buttons; it is 1 until another is tapped.
     */
    private int moneyId = 1;
    private String inviteType = "";//工作类型id
    /**
     * These defaults are all recomputed at the start of each submit.
     */
    private String validType = "2";//任职类型
    private String workTimeId = "";//工作时段id
    private String salaryId = "2";//薪资类型
    private String balanceType = "";//结算方式
    private String yard = "";//区域
    /**
     * Null for a new posting until edit mode or setReleaseJZ sets it; it is passed with every
     * release request.
     */
    String resourceId;
    PositionJzPresenter positionJzPresenter;
    ReleaseJZPresenter releaseJZPresenter;

    MineRCZPEntry.DataBean.CurrentPageDataBean bean;

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_release_jz;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any callback fills them; registering here pairs with the
        // unregister in onDestroy so onMessageEvent can receive the payment result.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // These labels must match the strings compared in getBalanceType, where "月结" maps to "4"
        // and "单结" to "3", not to their list positions.
        optionsJSFSItems.add("小时结");
        optionsJSFSItems.add("日结");
        optionsJSFSItems.add("月结");
        optionsJSFSItems.add("单结");
        //编辑
        bean = (MineRCZPEntry.DataBean.CurrentPageDataBean) getIntent().getSerializableExtra("ZW_EDIT");
        // Edit mode: keep the record's id so the submit targets that posting, and load its full
        // details into the form through setRPositionJZ.
        if (null != bean) {
            resourceId = bean.getKey().getResourceId() + "";
            positionJzPresenter = new PositionJzPresenter(this, this);
            positionJzPresenter.getPositionJZ(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), bean.getKey().getResourceId() + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void rightClient() {

    }

    @Override
    public void initData() {
        workTypePresenter = new WorkTypePresenter(this, this);
        // The last argument is in the slot where a row click passes the chosen category's id; here
        // "0" asks for the top-level list.
        workTypePresenter.getWorkType("1", SpUtils.getInstance().getToken(), "0");
        addressPresenter = new AddressPresenter(this, this);
        addressPresenter.getAddress();
        presenter = new AllInfoPresenter(this, this);
        presenter.getAllInfo(SpUtils.getInstance().getToken());
    }

    //发布兼职信息
    private void ReleaseJzInfo() {
        if (!etName.getText().toString().equals("")) {
            if (!etMoney.getText().toString().equals("")) {
                inviteType = getIndustry();
                // validType "1" means rbtime1 is checked and "2" rbtime2; setRPositionJZ checks
                // rbtime2 for the "长期" label, so "2" goes with that choice.
                if (rbtime1.isChecked()) {
                    validType = "1";
                } else {
                    validType = "2";
                }
                workTimeId = getWorkTimeId();
                if (flagXZType == true) {
                    salaryId = "1";
                } else {
                    salaryId = "2";
                }

                balanceType = getBalanceType();

                //区域标识
                yard = getCid();
                releaseJZPresenter = new ReleaseJZPresenter(this, this);
                releaseJZPresenter.getReleaseJZ(SpUtils.getInstance().getToken(), tvAddress.getText().toString(), etMoney.getText().toString(),
                        etName.getText().toString(), etPersonNum.getText().toString(), etContent.getText().toString(), SpUtils.getInstance().getUserId(),
                        resourceId, inviteType, validType, workTimeId, salaryId, balanceType, yard,
                        etPersonName.getText().toString(), etPhone.getText().toString(), longitude, latitude, moneyId);
            } else {
                showMessage("请输入薪资水平");
            }
        } else {
            showMessage("请输入兼职名称");
        }
    }

    /**
     * Linear scan of the address list comparing area names with tvArea's text; the last matching
     * entry wins. It returns "" if the addresses have not loaded or nothing matches. Example:
     * tvArea shows a name whose entry has id "12", so "12" is returned.
     */
    private String getCid() {
        String cid = "";
        for (int i = 0; null != address && i < address.getData().getCurrentPageData().size(); i++) {
            if (address.getData().getCurrentPageData().get(i).getAreaName().equals(tvArea.getText().toString())) {
                cid = address.getData().getCurrentPageData().get(i).getId();
            }
        }
        return cid;
    }

    /**
     * Maps the settlement label in tvResume to its id; for example "日结" gives "2" and "月结" gives
     * "4". Unselected or unknown text gives "".
     */
    private String getBalanceType() {
        String cid = "";
        if (tvResume.getText().toString().equals("小时结"))
            cid = "1";
        if (tvResume.getText().toString().equals("日结"))
            cid = "2";
        if (tvResume.getText().toString().equals("月结"))
            cid = "4";
        if (tvResume.getText().toString().equals("单结"))
            cid = "3";
        return cid;
    }

    //获取兼职时段的id
    private String getWorkTimeId() {
        String cid = "";
        for (int i = 0; null != entry && i < entry.getData().getCurrentPageData().get(0).getKey().getSonInfo().size(); i++) {
            if (entry.getData().getCurrentPageData().get(0).getKey().getSonInfo().get(i).getName().equals(tvJZSD.getText().toString())) {
                cid = entry.getData().getCurrentPageData().get(0).getKey().getSonInfo().get(i).getId();
            }
        }
        return cid;
    }

    //获取职位类型id
    private String getIndustry() {
        String cid = "";
        if (null != workType) {
            for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
                if (workType.getData().getCurrentPageData().get(i).getName().equals(tvType.getText().toString())) {
                    cid = workType.getData().getCurrentPageData().get(i).getId();
                }
            }
        }
        return cid;
    }

    @Override
    public void setWorkTypeMessage(String message) {

    }

    @Override
    public void setWorkType(WorkType workType) {
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            workZWType.add(workType.getData().getCurrentPageData().get(i));
        }
    }

    @Override
    public void setWorkTypeMessage1(String message) {

    }

    @Override
    public void setWorkType1(WorkType workType) {
        this.workType = workType;
        workZWType2.clear();
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            workZWType2.add(workType.getData().getCurrentPageData().get(i));
        }
        lv2.setAdapter(new ReleaseZWTypeAdapter(this, workZWType2));
    }

    @Override
    public void setWorkTypeMessage2(String message) {

    }

    @Override
    public void setWorkType2(WorkType workType) {

    }

    @Override
    public void setWorkTypeMessage3(String message) {

    }

    @Override
    public void setWorkType3(WorkType workType) {

    }

    @Override
    public void setAddress(Address address) {
        this.address = address;
        for (int i = 0; i < address.getData().getCurrentPageData().size(); i++) {
            optionsQYItems.add(address.getData().getCurrentPageData().get(i).getAreaName());
        }
    }

    @Override
    public void setAddressMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAllInfo(AllInfoEntry entry) {
        this.entry = entry;

        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            for (int j = 0; j < entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().size(); j++) {
                Log.d("setAllInfo", i + "/" + "SonInfo:" + entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().get(j).getName());
            }
        }

        for (int i = 0; i < entry.getData().getCurrentPageData().get(0).getKey().getSonInfo().size(); i++) {
            optionsSDItems.add(entry.getData().getCurrentPageData().get(0).getKey().getSonInfo().get(i).getName());
            Log.d("setAllInfo兼职时段", i + "/" + "SonInfo:" + entry.getData().getCurrentPageData().get(0).getKey().getSonInfo().get(i).getName());
        }
    }

    @Override
    public void setAllInfoMessage(String message) {

    }

    //点击工作类型选择框
    private void showSignDialog() {
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_releas_zw_type, null);
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is applied after show(), on the attributes of the window that is now
        // displayed, so the dialog spans the screen width.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p); // 设置生效
        dialog.getWindow().setContentView(content);//设置弹出框加载的布局
        lv = content.findViewById(R.id.lv1);
        lv.setAdapter(new ReleaseZWTypeAdapter(this, workZWType));
        lv2 = content.findViewById(R.id.lv2);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The response lands in setWorkType1, which repopulates lv2.
                workTypePresenter.getWorkType1("1", SpUtils.getInstance().getToken(), workZWType.get(position).getId());
            }
        });
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the name is stored; getIndustry later turns it back into an id through
                // workType.
                tvType.setText(workZWType2.get(position).getName());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setReleaseJZMessage(String message) {
        showMessage(message);
    }

    @Override
    public void setReleaseJZ(PayOrderBean payOrderBean) {
        resourceId = payOrderBean.getData().getResourceId() + "";//编辑兼职标识
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("OrderInfo", payOrderBean.getData());
        startActivity(intent);
    }

    @Override
    public void setPositionJZMessage(String message) {

    }

    @Override
    public void setRPositionJZ(PositionJz positionJz) {
        // Only status "1" fills the form, always from the first record; any other status leaves
        // the fields untouched.
        if (positionJz.getStatus().equals("1")) {
            etName.setText(positionJz.getData().getCurrentPageData().get(0).getInviteName());
            tvType.setText(positionJz.getData().getCurrentPageData().get(0).getInviteTypeName());
            etPersonNum.setText(positionJz.getData().getCurrentPageData().get(0).getPeopleCount());
            tvJZSD.setText(positionJz.getData().getCurrentPageData().get(0).getWorkTimeStr());
            etMoney.setText(positionJz.getData().getCurrentPageData().get(0).getSalaryMoneyStr());
            tvResume.setText(positionJz.getData().getCurrentPageData().get(0).getBalanceTypeName());
            tvArea.setText(positionJz.getData().getCurrentPageData().get(0).getcName());
            etContent.setText(positionJz.getData().getCurrentPageData().get(0).getInviteContent());
            etPersonName.setText(positionJz.getData().getCurrentPageData().get(0).getRelName());
            etPhone.setText(positionJz.getData().getCurrentPageData().get(0).getMobile());
            tvAddress.setText(positionJz.getData().getCurrentPageData().get(0).getAddress());
            // Restored coordinates are sent unchanged unless a new map point is picked.
            latitude = positionJz.getData().getCurrentPageData().get(0).getLatitude();
            longitude = positionJz.getData().getCurrentPageData().get(0).getLongitude();
            // "长期" selects rbtime2 and any other label selects rbtime1, which ReleaseJzInfo turns
            // back into validType "2" or "1".
            if (positionJz.getData().getCurrentPageData().get(0).getValidTypeName().equals("长期")) {
                rbtime2.setChecked(true);
            } else {
                rbtime1.setChecked(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results and other request codes are ignored. A result without a "location" parcel
        // leaves the previous address and coordinates in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS:
                    //获取选点结果
                    PoiItem poiItem = data.getParcelableExtra("location");
                    if (poiItem == null) {
                        return;
                    }
                    tvAddress.setText(poiItem.getTitle());
                    // The picked point's doubles are stored as strings because the release request
                    // takes the coordinates as text.
                    longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                    latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                    break;
            }
        }
    }

    @Override
    @OnClick({R.id.tvAddress, R.id.ivBack, R.id.tv_release_type, R.id.tvArea, R.id.tv_sd, R.id.tvResume, R.id.tv_money_1,
            R.id.tv_money_2, R.id.tv_money_3, R.id.tv_xz_type,R.id.send})
    public void onClick(View view) {
        // A single handler serves every bound view, dispatching on its id.
        switch (view.getId()) {
            case R.id.send:
                    ReleaseJzInfo();
                break;
            case R.id.tvAddress:
                //打开地图搜索职位地址
                startActivityForResult(new Intent(ReleaseJZActivity.this, PoiActivity.class)
                        .putExtra("title", "搜索发布职位地址"), CHOOSE_ADDRESS);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_release_type:
                showSignDialog();
                break;
            case R.id.tvArea:
                // Hides the keyboard so the picker is not covered. tvArea is passed as the
                // picker's target, and getCid later reads its text.
                InputMethodManager inputMethodManagers = (InputMethodManager) getSystemService(ReleaseJZActivity.this.INPUT_METHOD_SERVICE);
                inputMethodManagers.hideSoftInputFromWindow(ReleaseJZActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, ReleaseJZActivity.this, optionsQYItems, 1, tvArea);
                break;
            case R.id.tv_sd:
                // Same pattern for the work-period picker; getWorkTimeId reads tvJZSD.
                InputMethodManager inputMethodManagers1 = (InputMethodManager) getSystemService(ReleaseJZActivity.this.INPUT_METHOD_SERVICE);
                inputMethodManagers1.hideSoftInputFromWindow(ReleaseJZActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, ReleaseJZActivity.this, optionsSDItems, 1, tvJZSD);
                break;
            case R.id.tvResume:
                // Same pattern for settlement; getBalanceType reads tvResume.
                InputMethodManager inputMethodManagers2 = (InputMethodManager) getSystemService(ReleaseJZActivity.this.INPUT_METHOD_SERVICE);
                inputMethodManagers2.hideSoftInputFromWindow(ReleaseJZActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, ReleaseJZActivity.this, optionsJSFSItems, 1, tvResume);
                break;
            case R.id.tv_money_1:
                // Each money button sets moneyId to 1, 5 or 10, shows its own label in white on
                // the orange background and resets the other two to grey.
                moneyId = 1;
                tvMoney1.setTextColor(Color.parseColor("#ffffff"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_2:
                moneyId = 5;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#ffffff"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);

                break;
            case R.id.tv_money_3:
                moneyId = 10;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#ffffff"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                break;
            case R.id.tv_xz_type:
                // Each tap flips between hourly and daily; the label updates here and salaryId is
                // derived from the flag on submit.
                flagXZType = !flagXZType;
                if (flagXZType == true) {
                    tvXZType.setText("元/小时");
                } else {
                    tvXZType.setText("元/天");
                }
                break;
        }
    }
    /**
     * Receives every String event posted on the default EventBus while this screen is registered,
     * delivered on the main thread. Only "支付成功" closes the form and shows the published toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String string) {
        if (string.equals("支付成功")) {
            finish();
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        }
    }
}
