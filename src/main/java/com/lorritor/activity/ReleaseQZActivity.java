/*
 * Lets the user fill in and submit a job-posting form, then hands the server's order to a payment
 * screen and closes the page when a payment-success event arrives. initData asks three presenters
 * for reference data (work types, a categorised all-info list and areas). Their callbacks fill the
 * picker option lists and welfare items. At submit time the text views are matched against those
 * lists by name to recover ids. When an item to edit arrives in the intent, onCreate also requests
 * that position, and setRPosition prefills the fields and welfare toggles. On send, ReleaseQZInfo
 * converts the shown names to ids, validates in a fixed order and calls ReleaseQZPresenter, whose
 * reply in setReleaseQZ starts PayActivity.
 */
package com.lorritor.activity;

import android.app.Dialog;
import android.content.Context;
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
import com.lorritor.bean.Position;
import com.lorritor.bean.WorkType;
import com.lorritor.module.AddressContract;
import com.lorritor.module.AllInfo;
import com.lorritor.module.PositionContract;
import com.lorritor.module.ReleaseQZContract;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.AddressPresenter;
import com.lorritor.presenter.AllInfoPresenter;
import com.lorritor.presenter.PositionPresenter;
import com.lorritor.presenter.ReleaseQZPresenter;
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

/**
 * Implements five presenter view contracts, so each presenter calls back into this activity in
 * whatever order its reply arrives. The lookup helpers skip their loops while entry or address is
 * still null, and getIndustry uses workType only once it is set.
 */
public class ReleaseQZActivity extends BaseActivity implements WorkTypeContract.View, AllInfo.View, AddressContract.View, ReleaseQZContract.View, PositionContract.View {
    @BindView(R.id.etContent)
    EditText etContent;
    /**
     * Shows a name picked from optionsXZItems; getSalary maps it back to an id through category 5
     * of entry.
     */
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    /**
     * tv1 to tv14 are welfare toggles: tvN's state lives in flagFL[N-1], and that index must line
     * up with FLDYItem index N-1 for getWelfareIds.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    /**
     * Shows a name picked from optionsXLItems; getEdu maps it back to an id through category 4 of
     * entry.
     */
    @BindView(R.id.tvXL)
    TextView tvXL;
    /**
     * Shows a name picked from optionsGLItems; getWorkYears maps it back to an id through category
     * 6 of entry.
     */
    @BindView(R.id.tvGL)
    TextView tvGL;
    /**
     * Shows an area name picked from optionsQYItems; getCid maps it back to an area id, and an
     * unmatched name blocks submission.
     */
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPerson)
    EditText etPerson;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Holds the chosen second-level work type name; getIndustry matches it against workType, and
     * ReleaseQZInfo refuses to submit while it is empty.
     */
    @BindView(R.id.tv_release_type)
    TextView tvType;
    /**
     * tvMoney1 to tvMoney3 act as three exclusive buttons: a click sets moneyId to 1, 5 or 10 and
     * highlights only the clicked one.
     */
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket; // 发红包

    private Dialog redPacketDialog; // 发送红包Dialog

    // 职位
    WorkTypePresenter workTypePresenter;
    /**
     * One selected flag per welfare toggle; its length of 14 bounds the loops in getWelfareIds and
     * ReleaseQZInfo, so FLDYItem needs an entry at every index whose flag is set.
     */
    private boolean[] flagFL = new boolean[14];
    /**
     * Latest second-level list from setWorkType1; null until the user opens the type dialog and
     * taps a first-level item, in which case getIndustry falls back to industryId.
     */
    WorkType workType;
    /**
     * First-level types appended by setWorkType and shown in the dialog's left list.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType = new ArrayList<>();
    /**
     * Children of the last tapped first-level item; cleared and refilled by each setWorkType1 so
     * the right list shows only the newest reply.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType2 = new ArrayList<>();
    // 基本信息
    AllInfoPresenter presenter;
    /**
     * Reference categories from AllInfoPresenter; the code reads categories 4, 5, 6 and 7 by
     * position, so the order of that list must stay fixed.
     */
    AllInfoEntry entry;
    // 区域
    AddressPresenter addressPresenter;
    /**
     * Area list from AddressPresenter; getCid searches it by name.
     */
    Address address;

    // 发布求职
    private ReleaseQZPresenter releaseQZPresenter;
    /**
     * Null for a new posting, set from the edit item in onCreate, and overwritten with the
     * returned id in setReleaseQZ; every submit passes its current value to getReleaseQZ.
     */
    String resourceId;
    /**
     * Request code that links the address click in onClick to the result branch in
     * onActivityResult.
     */
    public static final int CHOOSE_ADDRESS = 111;

    PositionPresenter positionPresenter;
    /**
     * The posting being edited, read from the ZW_EDIT extra; null means a new posting, and no
     * position request is made.
     */
    MineRCZPEntry.DataBean.CurrentPageDataBean bean;
    /**
     * The type dialog; showSignDialog replaces it on each open, and the lv2 click handler
     * dismisses whichever one is current.
     */
    private Dialog dialog = null;
    /**
     * Assigned only in showSignDialog; setWorkType1 sets an adapter on lv2, so it relies on the
     * dialog having been built first.
     */
    private ListView lv, lv2;

    /**
     * Picker option lists read as they stand when a picker opens; each is filled by a presenter
     * callback and is empty before that reply.
     */
    private ArrayList<String> optionsXZItems = new ArrayList<>();
    /**
     * Starts with "不限", which has no id counterpart: picking it leaves getEdu returning "" unless
     * category 4 also has an item of that name. optionsGLItems behaves the same with getWorkYears.
     */
    private ArrayList<String> optionsXLItems = new ArrayList<>();
    private ArrayList<String> optionsGLItems = new ArrayList<>();
    private ArrayList<String> optionsQYItems = new ArrayList<>();

    /**
     * Welfare items from category 7, indexed in parallel with flagFL and the tv1..tv14 toggles.
     */
    private ArrayList<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> FLDYItem = new ArrayList<>();
    /**
     * Kept as strings; empty until setRPosition or the POI picker result fills them, and sent
     * as-is on submit.
     */
    String latitude = "", longitude = "";
    /**
     * Starts at 1, the same value tv_money_1 selects; sent as the final argument of getReleaseQZ.
     */
    private int moneyId = 1;// 支付红包金额


    // 是否选择了福利待遇
    private boolean isFlag = false;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_release_qz;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    /**
     * Registers with EventBus so onMessageEvent can close the page; onDestroy unregisters. When
     * editing, it fetches the stored posting by resource id, and the reply lands in setRPosition.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views before anything below or any callback touches them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        bean = (MineRCZPEntry.DataBean.CurrentPageDataBean) getIntent().getSerializableExtra("ZW_EDIT");
        if (bean != null) {
            resourceId = bean.getKey().getResourceId() + "";
            positionPresenter = new PositionPresenter(this, this);
            positionPresenter.getPosition(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), bean.getKey().getResourceId() + "");
        }
    }

    /**
     * Fires all three reference requests without waiting; each reply fills its own lists, so they
     * may arrive in any order.
     */
    @Override
    public void initData() {
        workTypePresenter = new WorkTypePresenter(this, this);
        workTypePresenter.getWorkType("1", SpUtils.getInstance().getToken(), "0");
        presenter = new AllInfoPresenter(this, this);
        presenter.getAllInfo(SpUtils.getInstance().getToken());
        addressPresenter = new AddressPresenter(this, this);
        addressPresenter.getAddress();
    }

    /**
     * Starts from industryId, then takes the id of any type in workType whose name equals tvType's
     * text; the loop does not break, so with duplicate names the last match wins. Example: an
     * edited posting with workType still null returns the industryId seeded in setRPosition.
     */
    private String getIndustry() {
        String id = industryId;
        if (workType != null) {
            for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
                if (workType.getData().getCurrentPageData().get(i).getName().equals(tvType.getText().toString())) {
                    id = workType.getData().getCurrentPageData().get(i).getId();
                }
            }
        }
        return id;
    }

    /**
     * Maps tvGL's text to an id in category 6. It returns "" when entry has not arrived, when "不限"
     * is picked or when nothing is picked; the last match wins.
     */
    private String getWorkYears() {
        String id = "";
        // The null check sits in the loop condition, so the loop simply does not run before
        // setAllInfo stores entry.
        for (int i = 0; null != entry && i < entry.getData().getCurrentPageData().get(6).getKey().getSonInfo().size(); i++) {
            if (entry.getData().getCurrentPageData().get(6).getKey().getSonInfo().get(i).getName().equals(tvGL.getText().toString())) {
                id = entry.getData().getCurrentPageData().get(6).getKey().getSonInfo().get(i).getId();
            }
        }
        return id;
    }

    /**
     * Maps tvArea's text to an area id; the "" result for no match is what ReleaseQZInfo checks
     * before submitting.
     */
    private String getCid() {
        String id = "";
        for (int i = 0; null != address && i < address.getData().getCurrentPageData().size(); i++) {
            if (address.getData().getCurrentPageData().get(i).getAreaName().equals(tvArea.getText().toString())) {
                id = address.getData().getCurrentPageData().get(i).getId();

            }
        }
        return id;
    }

    /**
     * Maps tvXL's text to an id in category 4, returning "" on no match or before entry arrives.
     */
    private String getEdu() {
        String id = "";
        for (int i = 0; null != entry && i < entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().size(); i++) {
            if (entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getName().equals(tvXL.getText().toString())) {
                id = entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getId();
            }
        }
        return id;
    }

    /**
     * Logs every sub-item name of every category, then maps tvMoney's text to an id in category 5,
     * returning "" if nothing matches.
     */
    private String getSalary() {
        for (int i = 0; null != entry && i < entry.getData().getCurrentPageData().size(); i++) {
            for (int j = 0; j < entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().size(); j++) {
                Log.d("setAllInfo", i + "/SonInfo:" + entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().get(j).getName());
            }
        }
        String salary = "";
        for (int i = 0; null != entry && i < entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().size(); i++) {
            if (entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().get(i).getName().equals(tvMoney.getText().toString())) {
                salary = entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().get(i).getId();
            }
        }
        return salary;
    }


    /**
     * A single ButterKnife handler for every listed view, branching on the clicked view's id.
     */
    @Override
    @OnClick({R.id.ivBack, R.id.tvMoney, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9, R.id.tv10, R.id.tv11, R.id.tv12, R.id.tv13, R.id.tv14, R.id.send, R.id.tvXL, R.id.tvGL, R.id.tvArea, R.id.tvAddress, R.id.ll_release_type, R.id.tv_money_1,
            R.id.tv_money_2, R.id.tv_money_3})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each money button sets moneyId and repaints all three, so exactly one shows the
            // highlighted background.
            case R.id.tv_money_1:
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
            // Hides the soft keyboard so it does not cover the picker, then opens the area picker
            // with tvArea as its target view.
            case R.id.tvArea:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, this, optionsQYItems, 1, tvArea);
                break;
            case R.id.tvAddress:
                // Opens the POI search; the chosen place comes back through onActivityResult under
                // CHOOSE_ADDRESS.
                Intent intent = new Intent(this, PoiActivity.class);
                intent.putExtra("title", "搜索发布职位地址");
                startActivityForResult(intent, CHOOSE_ADDRESS);
                break;
            case R.id.send:
                ReleaseQZInfo();
                break;
            // Each welfare toggle flips its flag and repaints; tvN uses index N-1. Example:
            // tapping tv3 twice sets flagFL[2] to true, then false, restoring the gray style.
            case R.id.tv1:
                flagFL[0] = !flagFL[0];
                changeRZColor(flagFL[0], tv1);
                break;
            case R.id.tv2:
                flagFL[1] = !flagFL[1];
                changeRZColor(flagFL[1], tv2);
                break;
            case R.id.tv3:
                flagFL[2] = !flagFL[2];
                changeRZColor(flagFL[2], tv3);
                break;
            case R.id.tv4:
                flagFL[3] = !flagFL[3];
                changeRZColor(flagFL[3], tv4);
                break;
            case R.id.tv5:
                flagFL[4] = !flagFL[4];
                changeRZColor(flagFL[4], tv5);
                break;
            case R.id.tv6:
                flagFL[5] = !flagFL[5];
                changeRZColor(flagFL[5], tv6);
                break;
            case R.id.tv7:
                flagFL[6] = !flagFL[6];
                changeRZColor(flagFL[6], tv7);
                break;
            case R.id.tv8:
                flagFL[7] = !flagFL[7];
                changeRZColor(flagFL[7], tv8);
                break;
            case R.id.tv9:
                flagFL[8] = !flagFL[8];
                changeRZColor(flagFL[8], tv9);
                break;
            case R.id.tv10:
                flagFL[9] = !flagFL[9];
                changeRZColor(flagFL[9], tv10);
                break;
            case R.id.tv11:
                flagFL[10] = !flagFL[10];
                changeRZColor(flagFL[10], tv11);
                break;
            case R.id.tv12:
                flagFL[11] = !flagFL[11];
                changeRZColor(flagFL[11], tv12);
                break;
            case R.id.tv13:
                flagFL[12] = !flagFL[12];
                changeRZColor(flagFL[12], tv13);
                break;
            case R.id.tv14:
                flagFL[13] = !flagFL[13];
                changeRZColor(flagFL[13], tv14);
                break;
            case R.id.tvMoney:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, this, optionsXZItems, 1, tvMoney);
                break;
            case R.id.tvXL:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, this, optionsXLItems, 1, tvXL);
                break;
            case R.id.tvGL:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(this, this, optionsGLItems, 1, tvGL);
                break;
            // Opens the two-level type dialog; tvType is set only from its second list.
            case R.id.ll_release_type: // 发布职位
                showSignDialog();
                break;
            case R.id.ivBack:
                finish();
                break;

        }
    }


    /**
     * Joins the ids of the selected welfare items with commas, in toggle order. Example: with
     * flags 0 and 2 set and ids "a" and "c", the result is "a,c"; with no flag set it is "".
     */
    private String getWelfareIds(){
        String str = "";
        String salarys = "";
        for (int i = 0; i < flagFL.length; i++) {
            if (flagFL[i]) {
                str += FLDYItem.get(i).getId() + ",";
                salarys += FLDYItem.get(i).getName() + ",";
            }
        }
        // The empty case skips the trim, since substring(0, -1) on an empty string would throw.
        if (str.equals("")) {

        } else {
            str = str.substring(0,str.length()-1);
        }
        return str;
    }

    /**
     * A selected toggle gets white text on shape_release_item2; an unselected one gets gray text
     * on shape_release_item1.
     */
    private void changeRZColor(boolean isColor, TextView item) {
        if (isColor) {
            item.setTextColor(getResources().getColor(R.color.white));
            item.setBackground(getResources().getDrawable(R.drawable.shape_release_item2));
        } else {
            item.setTextColor(getResources().getColor(R.color.text_color_gray));
            item.setBackground(getResources().getDrawable(R.drawable.shape_release_item1));
        }
    }

    /**
     * Appends without clearing, so each reply adds to the list the dialog's left side shows.
     */
    @Override
    public void setWorkType(WorkType workType) {
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            workZWType.add(workType.getData().getCurrentPageData().get(i));
        }
    }

    @Override
    public void setWorkTypeMessage(String message) {

    }

    /**
     * Stores the reply for getIndustry, then rebuilds lv2's adapter from the fresh child list.
     */
    @Override
    public void setWorkType1(WorkType workType) {
        this.workType = workType;
        workZWType2.clear();
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            workZWType2.add(workType.getData().getCurrentPageData().get(i));
        }
        // lv2 exists here because getWorkType1 is requested only from the dialog's first list,
        // after showSignDialog assigned it.
        lv2.setAdapter(new ReleaseZWTypeAdapter(ReleaseQZActivity.this, workZWType2));
    }

    @Override
    public void setWorkTypeMessage1(String message) {

    }

    @Override
    public void setWorkType2(WorkType workType) {

    }

    @Override
    public void setWorkTypeMessage2(String message) {

    }

    @Override
    public void setWorkType3(WorkType workType) {

    }

    @Override
    public void setWorkTypeMessage3(String message) {

    }

    /**
     * Keeps the area list for getCid and appends names in server order, so a picker position
     * matches its index in address.
     */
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
    protected void rightClient() {

    }

    /**
     * Builds a fresh dialog each time, stretched to the display width. Tapping a first-level item
     * requests its children, whose reply fills lv2 through setWorkType1; tapping a child writes
     * its name into tvType and closes the dialog.
     */
    private void showSignDialog() {
        View view = LayoutInflater.from(ReleaseQZActivity.this).inflate(R.layout.dialog_releas_zw_type, null);
        dialog = new Dialog(this);
        // A transparent window background, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not close it; a child tap dismisses it in code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //AlertDialog android.app.Dialog默认的宽度不能填充全屏，所以只需要设置LayoutParams
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(view);
        // 获取控件
        lv = view.findViewById(R.id.lv1);
        lv.setAdapter(new ReleaseZWTypeAdapter(ReleaseQZActivity.this, workZWType));
        lv2 = view.findViewById(R.id.lv2);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Asks for the children of the tapped first-level type by its id.
                workTypePresenter.getWorkType1("1", SpUtils.getInstance().getToken(), workZWType.get(position).getId());
            }
        });
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the name is stored; getIndustry recovers the id from workType at submit
                // time.
                tvType.setText(workZWType2.get(position).getName());
                dialog.dismiss();
            }
        });

    }

    /**
     * Stores entry and fills lists from fixed category positions: 5 feeds tvMoney's options, 4
     * feeds tvXL's after a leading "不限", 6 feeds tvGL's the same way, and 7 feeds the welfare
     * items. Reading index 7 means the list needs at least 8 categories.
     */
    @Override
    public void setAllInfo(AllInfoEntry entry) {
        this.entry = entry;
        // Logs every sub-item name with its category index under the setAllInfo tag.
        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            for (int j = 0; j < entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().size(); j++) {
                Log.d("setAllInfo", i + "/SonInfo:" + entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().get(j).getName());
            }
        }
        for (int i = 0; i < entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().size(); i++) {
            optionsXZItems.add(entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().get(i).getName());
        }
        optionsXLItems.add("不限");
        for (int i = 0; i < entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().size(); i++) {
            optionsXLItems.add(entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getName());
        }
        optionsGLItems.add("不限");
        for (int i = 0; i < entry.getData().getCurrentPageData().get(6).getKey().getSonInfo().size(); i++) {
            optionsGLItems.add(entry.getData().getCurrentPageData().get(6).getKey().getSonInfo().get(i).getName());
        }

        for (int i = 0; i < entry.getData().getCurrentPageData().get(7).getKey().getSonInfo().size(); i++) {
            FLDYItem.add(entry.getData().getCurrentPageData().get(7).getKey().getSonInfo().get(i));
        }
    }

    @Override
    public void setAllInfoMessage(String message) {

    }


    /**
     * Ids recomputed from the form on each submit; industryId is also seeded by setRPosition and
     * is getIndustry's fallback.
     */
    private String industryId = "", workYearsId = "",
            cid = "", eduId = "", salaryId = "", welfareIds = "";



    /**
     * Unregisters from EventBus, pairing the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Remembers the returned resource id so a later submit from this page carries it, then opens
     * PayActivity with the order data. The page stays open until onMessageEvent sees success.
     */
    @Override
    public void setReleaseQZ(PayOrderBean entry) {
        resourceId = String.valueOf(entry.getData().getResourceId());
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("OrderInfo", entry.getData());
        startActivity(intent);
    }

    /**
     * Shows the server's message through the base activity's showMessage.
     */
    @Override
    public void setReleaseQZMessage(String message) {
        showMessage(message);
    }

    @Override
    public void setPositionMessage(String message) {

    }

    /**
     * Prefills the form only when status is "1", always from the first record. The stored welfare
     * string is split on commas, and each piece is compared to the toggle labels; a match sets
     * that flag and highlights it. Example: "A,C" with tv1 labelled A and tv3 labelled C sets
     * flagFL[0] and flagFL[2]. Flags are only set here, never cleared.
     */
    @Override
    public void setRPosition(Position position) {
        if (position.getStatus().equals("1")) {
            etName.setText(position.getData().getCurrentPageData().get(0).getInviteName());
            tvType.setText(position.getData().getCurrentPageData().get(0).getInviteTypeName());
            // Seeds industryId so getIndustry returns it while workType is still null.
            industryId = position.getData().getCurrentPageData().get(0).getIndustryId();
            tvMoney.setText(position.getData().getCurrentPageData().get(0).getSalaryName());
            etContent.setText(position.getData().getCurrentPageData().get(0).getInviteContent());
            tvXL.setText(position.getData().getCurrentPageData().get(0).getEduName());
            tvGL.setText(position.getData().getCurrentPageData().get(0).getWorkYearsName());
            etTel.setText(position.getData().getCurrentPageData().get(0).getMobile());
            etPerson.setText(position.getData().getCurrentPageData().get(0).getRelName());
            tvArea.setText(position.getData().getCurrentPageData().get(0).getcName());
            tvAddress.setText(position.getData().getCurrentPageData().get(0).getAddress());
            // Keeps the stored coordinates, so resubmitting without reopening the POI picker sends
            // them unchanged.
            latitude = position.getData().getCurrentPageData().get(0).getLatitude();
            longitude = position.getData().getCurrentPageData().get(0).getLongitude();
            String[] welfareIds = position.getData().getCurrentPageData().get(0).getWelfareItem().split(",");
            for (int i = 0; i < welfareIds.length; i++) {
                if (welfareIds[i].equals(tv1.getText().toString())) {
                    flagFL[0] = true;
                    changeRZColor(flagFL[0], tv1);
                } else if (welfareIds[i].equals(tv2.getText().toString())) {
                    flagFL[1] = true;
                    changeRZColor(flagFL[1], tv2);
                } else if (welfareIds[i].equals(tv3.getText().toString())) {
                    flagFL[2] = true;
                    changeRZColor(flagFL[2], tv3);
                } else if (welfareIds[i].equals(tv4.getText().toString())) {
                    flagFL[3] = true;
                    changeRZColor(flagFL[3], tv4);
                } else if (welfareIds[i].equals(tv5.getText().toString())) {
                    flagFL[4] = true;
                    changeRZColor(flagFL[4], tv5);
                } else if (welfareIds[i].equals(tv6.getText().toString())) {
                    flagFL[5] = true;
                    changeRZColor(flagFL[5], tv6);
                } else if (welfareIds[i].equals(tv7.getText().toString())) {
                    flagFL[6] = true;
                    changeRZColor(flagFL[6], tv7);
                } else if (welfareIds[i].equals(tv8.getText().toString())) {
                    flagFL[7] = true;
                    changeRZColor(flagFL[7], tv8);
                } else if (welfareIds[i].equals(tv9.getText().toString())) {
                    flagFL[8] = true;
                    changeRZColor(flagFL[8], tv9);
                } else if (welfareIds[i].equals(tv10.getText().toString())) {
                    flagFL[9] = true;
                    changeRZColor(flagFL[9], tv10);
                } else if (welfareIds[i].equals(tv11.getText().toString())) {
                    flagFL[10] = true;
                    changeRZColor(flagFL[10], tv11);
                } else if (welfareIds[i].equals(tv12.getText().toString())) {
                    flagFL[11] = true;
                    changeRZColor(flagFL[11], tv12);
                } else if (welfareIds[i].equals(tv13.getText().toString())) {
                    flagFL[12] = true;
                    changeRZColor(flagFL[12], tv13);
                } else if (welfareIds[i].equals(tv14.getText().toString())) {
                    flagFL[13] = true;
                    changeRZColor(flagFL[13], tv14);
                }
            }
        }
    }

    /**
     * Cancelled results and results without a location are ignored; otherwise the place title goes
     * to tvAddress and the LatLonPoint coordinates are stored as strings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_ADDRESS) {
            if (data.getParcelableExtra("location") == null) {
                return;
            }
            PoiItem poiItem = data.getParcelableExtra("location");
            tvAddress.setText(poiItem.getTitle());
            longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
            latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
        }
    }

    /**
     * Recomputes all ids first, then checks in order: type set, at least one welfare flag, name
     * filled, area id found, address filled. The first failure shows its toast and stops. Example:
     * with type and welfare chosen but name empty, only the name toast appears, even if the area
     * is also missing.
     */
    private void ReleaseQZInfo() {
        industryId = getIndustry();
        workYearsId = getWorkYears();
        cid = getCid();
        eduId = getEdu();
        salaryId = getSalary();
        welfareIds = getWelfareIds();

        // Reset first, so the result reflects only the current flags.
        isFlag = false;
        for (int i = 0; i < flagFL.length; i++) {
            if (flagFL[i]) {
                isFlag = true;
            }
        }
        Log.d("测试福利选项", "isFlag：" + isFlag);
        if (!"".equals(tvType.getText().toString())) {
            if (isFlag) {
                if(!etName.getText().toString().equals("")){
                    // cid is also "" when tvArea shows a name, such as a prefilled one, that
                    // matches no area in address.
                    if (!cid.equals("")){
                        if (!tvAddress.getText().toString().equals("")){
                            // A new presenter per submit; its reply arrives in setReleaseQZ or
                            // setReleaseQZMessage.
                            releaseQZPresenter = new ReleaseQZPresenter(this, this);
                            releaseQZPresenter.getReleaseQZ(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), industryId,
                                    resourceId, etName.getText().toString(), workYearsId, cid, eduId, salaryId,
                                    welfareIds, etContent.getText().toString(), etPerson.getText().toString(), etTel.getText().toString(),
                                    tvAddress.getText().toString(), longitude, latitude, moneyId);

                        }else {
                            Toast.makeText(this, "请选择职位工作地址", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(this, "请选择职位工作区域", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "请填写职位信息", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(this, "请选择福利待遇", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, "请填写职位类型", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same id lookup and submit as ReleaseQZInfo, but it skips the type and welfare checks and
     * sends 98 in place of moneyId.
     */
    private void ReleaseQZInfo2() {
        industryId = getIndustry();
        workYearsId = getWorkYears();
        cid = getCid();
        eduId = getEdu();
        salaryId = getSalary();
        welfareIds = getWelfareIds();


        if(!etName.getText().toString().equals("")){
            if (!cid.equals("")){
                if (!tvAddress.getText().toString().equals("")){
                    releaseQZPresenter = new ReleaseQZPresenter(this, this);
                    releaseQZPresenter.getReleaseQZ(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), industryId,
                            resourceId, etName.getText().toString(), workYearsId, cid, eduId, salaryId,
                            welfareIds, etContent.getText().toString(), etPerson.getText().toString(), etTel.getText().toString(),
                            tvAddress.getText().toString(), longitude, latitude, 98);

                }else {
                    Toast.makeText(this, "请选择职位工作地址", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(this, "请选择职位工作区域", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, "请填写职位信息", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 支付成功关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        // Delivered on the main thread; only the "支付成功" string closes the page and shows the
        // toast, and any other posted string is ignored.
        if(messageEvent.equals("支付成功")){
            finish();
            Toast.makeText(this,"发布成功", Toast.LENGTH_SHORT).show();
        }
    }

}
