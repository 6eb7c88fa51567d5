/*
 * Collects and edits the personal-information part of a resume, either blank or prefilled from a
 * ResumesDetailEntry bean when the intent's "type" is "EDIT". onCreate starts three presenter
 * lookups: option groups, top-level work types and areas. Their callbacks fill the picker option
 * lists and keep the raw responses, so displayed names can later be mapped back to ids. Pressing
 * btnNext checks the required fields in a fixed order, then Updata builds a parameter map and
 * sends it through ResumeSendOnePresenter with the optional cropped head image path.
 * setResumeSendSend then either closes the screen in edit mode or opens ResumeGZJLEditActivity
 * with the returned resumeId.
 */
package com.lorritor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorritor.adpater.ReleaseZWTypeAdapter;
import com.lorritor.bean.Address;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.ResumeSendOne;
import com.lorritor.bean.ResumesDetailEntry;
import com.lorritor.bean.WorkType;
import com.lorritor.module.AddressContract;
import com.lorritor.module.AllInfo;
import com.lorritor.module.ResumeSendOneContract;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.AddressPresenter;
import com.lorritor.presenter.AllInfoPresenter;
import com.lorritor.presenter.ResumeSendOnePresenter;
import com.lorritor.presenter.WorkTypePresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.uikit5.utils.ToastUtil;
import com.utils.SingleOptionsPicker;
import com.utils.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements four presenter view contracts; each presenter reports back through the matching set*
 * callback on this activity.
 */
public class ResumeGRXXEditActivity extends BaseActivity implements AllInfo.View, AddressContract.View, WorkTypeContract.View, ResumeSendOneContract.View {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.llXingbie)
    LinearLayout llXingbie;
    @BindView(R.id.tvXingbie)
    TextView tvXingbie;
    @BindView(R.id.ll_cs_time)
    LinearLayout llCSTime;
    @BindView(R.id.tv_cs_time)
    TextView tvCSTime;
    @BindView(R.id.llXL)
    LinearLayout llXL;
    @BindView(R.id.tvXL)
    TextView tvXL;
    @BindView(R.id.ll_gz_time)
    LinearLayout llGZTime;
    @BindView(R.id.tv_gz_time)
    TextView tvGZTime;
    /**
     * Only filled by the two-level dialog in showSignDialog, or from the bean in edit mode;
     * getIndustry matches its text back to an id.
     */
    @BindView(R.id.tvZW)
    TextView tvZW;
    @BindView(R.id.tvXZ)
    TextView tvXZ;
    /**
     * Its text is matched against area names in getCid, so it must hold a name exactly as
     * delivered by setAddress.
     */
    @BindView(R.id.tvQY)
    TextView tvQY;
    @BindView(R.id.tvZT)
    TextView tvZT;

    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.btnNext)
    Button btnNext;
    /**
     * Shows the current head image; after a gallery pick it shows the cropped local file instead.
     */
    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    /**
     * One picker is shared by both date rows; the TextView passed to show() is the one its
     * callback writes into.
     */
    private TimePickerView pvTime;
    /**
     * The sex and status lists are filled in onCreate; the salary and education lists come from
     * setAllInfo and the area list from setAddress, so those pickers have no items until the
     * replies arrive.
     */
    private ArrayList<String> optionsXBItems = new ArrayList<>();
    private ArrayList<String> optionsXZItems = new ArrayList<>();
    private ArrayList<String> optionsXLItems = new ArrayList<>();
    private ArrayList<String> optionsZTItems = new ArrayList<>();
    private ArrayList<String> optionsQYItems = new ArrayList<>();
    private AllInfoPresenter allInfoPresenter;
    /**
     * Kept from setAllInfo so getSalary and getEdu can turn displayed names back into ids; null
     * until that reply arrives.
     */
    AllInfoEntry entry;
    AddressPresenter addressPresenter;
    Address address;
    WorkTypePresenter workTypePresenter;
    /**
     * Holds only the most recent second-level list from setWorkType1, which getIndustry searches.
     */
    WorkType workType;
    /**
     * First-level work categories appended by setWorkType; backs the left list of the dialog.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType = new ArrayList<>();
    /**
     * Second-level categories for the last tapped first-level item; cleared and refilled by
     * setWorkType1.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType2 = new ArrayList<>();
    /**
     * Both lists exist only after showSignDialog has run, and setWorkType1 relies on lv2 being
     * set.
     */
    private ListView lv;
    private ListView lv2;
    String studyId = "";
    String monetId = "";
    String addressId = "";
    String workId = "";
    ResumeSendOnePresenter resumeSendOnePresenter;
    /**
     * Cut path of the cropped image from onActivityResult; stays null unless an image was picked,
     * and is passed as is to the presenter.
     */
    private String path;
    /**
     * "EDIT" switches to edit mode: prefill from the bean, a save label on the button, and finish
     * on success instead of moving on.
     */
    String type = "";
    /**
     * The intent extra overwrites the "0" default and may be null; Updata turns null into an empty
     * string.
     */
    String resumeId = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any of the bound views below are touched.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Null when the caller passes no "GRXX" extra; the edit branch dereferences it, so edit
        // mode needs this extra.
        bean = (ResumesDetailEntry.DataBean.CurrentPageDataBean) intent.getSerializableExtra("GRXX");
        type = intent.getStringExtra("type");
        resumeId = intent.getStringExtra("resumeId");
        if (type != null && type.equals("EDIT")) {
            etName.setText(bean.getRelName());
            tvXingbie.setText(bean.getSexName());
            tvCSTime.setText(bean.getBirthday());
            tvXL.setText(bean.getEduName());
            tvGZTime.setText(bean.getRemark());
            tvZW.setText(bean.getExpectJobName());
            tvXZ.setText(bean.getSalaryName());
            tvQY.setText(bean.getExpectAreaName());
            tvZT.setText(bean.getJobStatusName());

            etAddress.setText(bean.getAddress());
            etPhone.setText(bean.getMobile());
            etEmail.setText(bean.getEmail());
            btnNext.setText("保存");

            // The image URL is the fixed base joined with the bean's relative path;
            // DiskCacheStrategy.NONE skips Glide's disk cache for this load.
            Glide.with(this).load("http://www.resume-app.example/" + bean.getImgUrl())
                    .placeholder(R.drawable.icon_05)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivHead);
        }
        // The picker has to exist before either date row can be tapped.
        initTimePicker();
        optionsXBItems.add("男");
        optionsXBItems.add("女");

        optionsZTItems.add("离职");
        optionsZTItems.add("在职");
        allInfoPresenter = new AllInfoPresenter(this, this);
        allInfoPresenter.getAllInfo(SpUtils.getInstance().getToken());
        workTypePresenter = new WorkTypePresenter(this, this);
        // The last argument "0" asks for the first level of work types; setWorkType receives the
        // reply.
        workTypePresenter.getWorkType("1", SpUtils.getInstance().getToken(), "0");
        // Created here with no request, so it is ready before the first submit.
        resumeSendOnePresenter = new ResumeSendOnePresenter(this, this);
        addressPresenter = new AddressPresenter(this, this);
        addressPresenter.getAddress();

    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_grxx_edit;
    }

    @Override
    protected void rightClient() {

    }

    /**
     * One handler serves every clickable row; each option row opens a picker that writes the
     * chosen text straight into its TextView.
     */
    @OnClick({R.id.ivBack, R.id.llXingbie, R.id.ll_cs_time, R.id.llXL, R.id.ll_gz_time, R.id.llZW, R.id.llXZ, R.id.llQY, R.id.llZT, R.id.btnNext, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_head:
                // Opens the gallery for a single image, compressed and cropped to a 1:1 square;
                // request code 1 is the one onActivityResult handles.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .minimumCompressSize(1000)
                        .maxSelectNum(1)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(1);
                break;
            case R.id.llXingbie:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden first so that one left open by an EditText does not stay
                // over the picker.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                SingleOptionsPicker.openOptionsPicker(this, this, optionsXBItems, 1, tvXingbie);
                break;
            case R.id.ll_cs_time:
                // The date rows open the shared time picker with no keyboard handling.
                pvTime.show(tvCSTime);
                break;
            case R.id.llXL:
                InputMethodManager XL = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                XL.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                SingleOptionsPicker.openOptionsPicker(this, this, optionsXLItems, 1, tvXL);
                break;
            case R.id.ll_gz_time:
                pvTime.show(tvGZTime);
                break;
            case R.id.llZW:
                // The job row uses a custom two-list dialog instead of a single options picker.
                showSignDialog();
                break;
            case R.id.llXZ:
                InputMethodManager XZ = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                XZ.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                SingleOptionsPicker.openOptionsPicker(this, this, optionsXZItems, 1, tvXZ);
                break;
            case R.id.llQY:
                InputMethodManager QY = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                QY.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                SingleOptionsPicker.openOptionsPicker(this, this, optionsQYItems, 1, tvQY);
                break;
            case R.id.llZT:
                InputMethodManager ZT = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                ZT.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                SingleOptionsPicker.openOptionsPicker(this, this, optionsZTItems, 1, tvZT);
                break;
            case R.id.btnNext:
                Log.d("我的简历", "点击下一步：btnNext");
                // Fields are checked one after another and only the first empty one is reported,
                // so with name and phone both empty only the name toast appears. Status and email
                // are not checked: empty status is sent as "2", and empty email is sent as an
                // empty string.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    if (!TextUtils.isEmpty(tvXingbie.getText().toString())) {
                        if (!TextUtils.isEmpty(tvCSTime.getText().toString())) {
                            if (!TextUtils.isEmpty(tvXL.getText().toString())) {
                                if (!TextUtils.isEmpty(tvGZTime.getText().toString())) {
                                    if (!TextUtils.isEmpty(tvZW.getText().toString())) {
                                        if (!TextUtils.isEmpty(tvXZ.getText().toString())) {
                                            if (!TextUtils.isEmpty(tvQY.getText().toString())) {
                                                if (!TextUtils.isEmpty(etAddress.getText().toString())) {
                                                    if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                                                        Updata();
                                                    } else {
                                                        ToastUtil.toastLongMessage("请填写联系方式！");
                                                    }
                                                } else {
                                                    ToastUtil.toastLongMessage("请填写居住地址！");
                                                }
                                            } else {
                                                ToastUtil.toastLongMessage("请填写期望工作区域！");
                                            }
                                        } else {
                                            ToastUtil.toastLongMessage("请填写期望薪资！");
                                        }
                                    } else {
                                        ToastUtil.toastLongMessage("请填写期望职位！");
                                    }
                                } else {
                                    ToastUtil.toastLongMessage("请填写参加工作时间！");
                                }
                            } else {
                                ToastUtil.toastLongMessage("请填写学历！");
                            }
                        } else {
                            ToastUtil.toastLongMessage("请填写出生日期！");
                        }
                    } else {
                        ToastUtil.toastLongMessage("请选择性别！");
                    }
                } else {
                    ToastUtil.toastLongMessage("请填写姓名！");
                }
                break;
        }
    }

    /**
     * Builds the submit map from the bound views. Selected names are turned into ids by the get*
     * lookups, and the new head image, if any, is passed separately as path.
     */
    private void Updata() {
        if (resumeId == null) {
            resumeId = "";
        }
        Map<String, Object> map = new HashMap<>();
        ivHead.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ivHead.layout(0, 0, ivHead.getMeasuredWidth(), ivHead.getMeasuredHeight());
        ivHead.buildDrawingCache();
        ivHead.setDrawingCacheEnabled(true);
        ivHead.setDrawingCacheEnabled(false);
        map.put("token", SpUtils.getInstance().getToken());
        map.put("userId", SpUtils.getInstance().getUserId());
        map.put("resumeId", resumeId);
        // Sends the bean's existing relative image path, or an empty string when there is no bean.
        map.put("headImg", bean==null?"":bean.getImgUrl());
        map.put("relName", etName.getText().toString());
        // Only the exact option "男" gives "1"; any other text gives "2".
        if (tvXingbie.getText().toString().equals("男")) {
            map.put("sexId", "1");
        } else {
            map.put("sexId", "2");
        }
        // Only "在职" gives "1"; "离职" or an empty field gives "2".
        if (tvZT.getText().toString().equals("在职")) {
            map.put("isWorking", "1");
        } else {
            map.put("isWorking", "2");
        }
        map.put("birthday", tvCSTime.getText().toString());
        map.put("beginTime", tvGZTime.getText().toString());
        map.put("resumeDesc", "");
        // Each id lookup returns an empty string when its data has not arrived or no name matches.
        map.put("eduId", getEdu());
        map.put("salaryId", getSalary());
        map.put("areaIds", getCid());
        map.put("jobIds", getIndustry());
        map.put("email", etEmail.getText().toString());
        map.put("address", etAddress.getText().toString());
        map.put("tel", etPhone.getText().toString());
        Log.d("个人信息", "eduId:" + getEdu() + "/salaryId:" + getSalary());
        // path is null when no new image was picked in this session.
        resumeSendOnePresenter.getResumeSendOne(map, path);
    }

    /**
     * Scans the stored area list for an area name equal to tvQY's text. Every match overwrites the
     * last, so with duplicate names the last one wins. If no address data has arrived, the result
     * is an empty string.
     */
    private String getCid() {
        String areaId = "";
        if (address == null) {
            return areaId;
        }
        for (int i = 0; i < address.getData().getCurrentPageData().size(); i++) {
            if (address.getData().getCurrentPageData().get(i).getAreaName().equals(tvQY.getText().toString())) {
                areaId = address.getData().getCurrentPageData().get(i).getId();
            }
        }
        return areaId;
    }

    /**
     * Starts from the bean's jobIds, so an unchanged job in edit mode keeps its id. It only
     * overrides that when tvZW's text matches a name in the last loaded second-level list. For
     * example, picking a name from a different first-level group and then reopening another group
     * means the earlier name is no longer found.
     */
    private String getIndustry() {
        String jobName = "";
        if (bean != null && bean.getJobIds() != null) {
            jobName = bean.getJobIds();
        }
        if (workType != null) {
            for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
                if (workType.getData().getCurrentPageData().get(i).getName().equals(tvZW.getText().toString())) {
                    jobName = workType.getData().getCurrentPageData().get(i).getId();
                }
            }
        }
        return jobName;
    }

    /**
     * Uses option group index 5, the same group that filled optionsXZItems in setAllInfo; the last
     * entry whose name equals tvXZ's text supplies the id.
     */
    private String getSalary() {
        String salary = "";
        if (entry == null) {
            return salary;
        }
        for (int i = 0; i < entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().size(); i++) {
            if (entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().get(i).getName().equals(tvXZ.getText().toString())) {
                salary = entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().get(i).getId();
            }
        }
        return salary;
    }

    /**
     * Uses option group index 4, the same group that filled optionsXLItems, and matches it against
     * tvXL's text in the same way as getSalary.
     */
    private String getEdu() {
        String XL = "";
        if (entry == null) {
            return XL;
        }
        for (int i = 0; i < entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().size(); i++) {
            Log.d("获取学历Id", "Name:" + entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getName() + "/tvXL:" + tvXL.getText().toString());
            if (entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getName().equals(tvXL.getText().toString())) {
                XL = entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getId();
            }
        }
        return XL;
    }

    /**
     * Detail record from the intent; read by onCreate, Updata and getIndustry.
     */
    ResumesDetailEntry.DataBean.CurrentPageDataBean bean;

    @Override
    public void setAllInfo(AllInfoEntry entry) {
        this.entry = entry;
        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            for (int j = 0; j < entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().size(); j++) {
                Log.d("setAllInfo", i + "/SonInfo:" + entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().get(j).getName() + "/id:" + entry.getData().getCurrentPageData().get(i).getKey().getSonInfo().get(j).getId());
            }
        }
        for (int i = 0; i < entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().size(); i++) {
            optionsXZItems.add(entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().get(i).getName());
        }

        for (int i = 0; i < entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().size(); i++) {
            optionsXLItems.add(entry.getData().getCurrentPageData().get(4).getKey().getSonInfo().get(i).getName());
        }
    }

    @Override
    public void setAddress(Address address) {
        this.address = address;
        for (int i = 0; i < address.getData().getCurrentPageData().size(); i++) {
            optionsQYItems.add(address.getData().getCurrentPageData().get(i).getAreaName());
        }
    }

    @Override
    public void setWorkType(WorkType type) {
        for (int i = 0; i < type.getData().getCurrentPageData().size(); i++) {
            workZWType.add(type.getData().getCurrentPageData().get(i));
        }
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
    public void setWorkType2(WorkType workType) {

    }

    @Override
    public void setWorkType3(WorkType workType) {

    }

    @Override
    public void setAllInfoMessage(String msg) {

    }

    @Override
    public void setAddressMessage(String msg) {

    }

    @Override
    public void setWorkTypeMessage(String msg) {

    }

    @Override
    public void setWorkTypeMessage1(String msg) {

    }

    @Override
    public void setWorkTypeMessage2(String msg) {

    }

    @Override
    public void setWorkTypeMessage3(String msg) {

    }

    /**
     * 日期选择控件
     */
    private void initTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 28);

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(getTime(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setTextColorCenter(0xFF1585FE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by dashes, the same
     * text that Updata sends as birthday and beginTime.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Kept in a field so the lv2 click listener can dismiss it.
     */
    private Dialog dialog = null;

    /**
     * Each call inflates a new dialog. A tap in the left list requests that category's children,
     * setWorkType1 fills the right list, and a tap there writes the name into tvZW and closes the
     * dialog. Touching outside does not close it.
     */
    private void showSignDialog() {
        View container = LayoutInflater.from(this).inflate(R.layout.dialog_releas_zw_type, null);
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window feature has to be requested before content is set, which happens below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width; this is applied after show().
        attributes.width = defaultDisplay.getWidth();
        dialog.getWindow().setAttributes(attributes);

        dialog.getWindow().setContentView(container);

        lv = (ListView) container.findViewById(R.id.lv1);
        lv.setAdapter(new ReleaseZWTypeAdapter(this, workZWType));
        lv2 = (ListView) container.findViewById(R.id.lv2);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes workZWType, which is the list behind lv's adapter.
                workTypePresenter.getWorkType1("1", SpUtils.getInstance().getToken(), workZWType.get(position).getId());
            }
        });

        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes workZWType2, which is the list behind lv2's current adapter.
                tvZW.setText(workZWType2.get(position).getName());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setResumeSendSend(ResumeSendOne resumeSendOne) {
        Log.d("setResumeSendSend", "resumeSendOne:" + resumeSendOne.getStatus());
        if (resumeSendOne.getStatus().equals("1")) {
            if (type != null && type.equals("EDIT")) {
                finish();
            } else {
                Intent intent = new Intent(ResumeGRXXEditActivity.this, ResumeGZJLEditActivity.class);
                // The follow-up screen gets the resumeId from the response, not the one this
                // screen was opened with.
                intent.putExtra("resumeId", resumeSendOne.getResumeId());
                startActivity(intent);
                finish();
            }
        } else {
            showMessage(resumeSendOne.getMsg());
        }
    }

    @Override
    public void setResumeSendSendMessage(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    path = selectList.get(0).getCutPath();
                    try {
                        File file = new File(path);
                        Glide.with(this).load(file).into(ivHead);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
