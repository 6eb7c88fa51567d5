/*
 * Lets the user edit the first part of their resume and collects the edited values for submission.
 * On creation it asks the presenter for the current resume, and setResumeChangeOne fills the
 * fields with it. Each field is then changed through a single options picker, a date picker, the
 * image gallery, or a separate work-type screen. The string selecttag is shared state: it is set
 * on each click, tells initOptionPicker which list to show, and tells the selection listener which
 * label and id to update. Remote lists reach the screen through setWorkType and setAddress, which
 * refill beanStringList and then rebuild and show the picker. The header's right action checks the
 * required fields in order, builds the request map and sends it.
 */
package com.lorritor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorritor.bean.Address;
import com.lorritor.bean.ResumeChangeOne;
import com.lorritor.bean.ResumeSendOne;
import com.lorritor.bean.WorkType;
import com.lorritor.module.AddressContract;
import com.lorritor.module.ResumeChangeOneContract;
import com.lorritor.module.ResumeSendOneContract;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.AddressPresenter;
import com.lorritor.presenter.ResumeChangeOnPresenter;
import com.lorritor.presenter.ResumeSendOnePresenter;
import com.lorritor.presenter.WorkTypePresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.EncodeUtils;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.TimeUtils;
import com.tencent.qcloud.tim.uikit5.utils.SoftKeyBoardUtil;
import com.utils.base.BaseActivity;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.views.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters, so their callbacks for resume loading, option lists, areas
 * and sending all land on this one activity and share its fields.
 */
public class ResumeChangeOneActivity extends BaseActivity implements ResumeChangeOneContract.View, WorkTypeContract.View, AddressContract.View, ResumeSendOneContract.View {

    @BindView(R.id.header)
    Header header;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.llWork)
    LinearLayout llWork;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.llIsWork)
    LinearLayout llIsWork;
    @BindView(R.id.tvIsWork)
    TextView tvIsWork;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.llStudy)
    LinearLayout llStudy;
    @BindView(R.id.tvStudy)
    TextView tvStudy;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.llBir)
    LinearLayout llBir;
    @BindView(R.id.tvBir)
    TextView tvBir;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.llMime)
    LinearLayout llMime;
    @BindView(R.id.tvMime)
    EditText tvMime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.wheelview)
    WheelView wheelview;
    @BindView(R.id.tvWork)
    TextView tvWork;
    /**
     * Holds the encoded cropped head image and goes into the request as headImg; it stays an empty
     * string until the user picks an image on this screen.
     */
    String busiImg = "";
    String path;
    BaseRecyclerAdapter baseRecyclerAdapter;
    LinearLayoutManager manager;
    ResumeChangeOnPresenter resumeChangeOnPresenter;
    /**
     * These fixed lists are shown by the picker directly, so the picked index maps straight back
     * to the text written into tvIsWork or tvSex.
     */
    final List<String> isWorkList = new ArrayList<>();
    final List<String> sexList = new ArrayList<>();
    private PopupWindow mPopWindow;
    private OptionsPickerView pvOptions;
    WorkTypePresenter workTypePresenter;
    AddressPresenter addressPresenter;
    ResumeSendOnePresenter resumeSendOnePresenter;
    /**
     * Routing tag: "11" is employment status, "22" is sex, "33" is area, "6" fills tvStudy and
     * studyId, and "3" fills tvMoney and monetId. An empty string means no picker selection is
     * pending.
     */
    String selecttag = "";
    String studyId = "";//学历id
    String monetId = "";// 薪资id
    String addressId = "";
    String workId = "";
    /**
     * beanList and beanAddressList run parallel to beanStringList, so a picker index read from the
     * labels also finds the matching bean and its id.
     */
    List<WorkType.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    List<Address.DataBean.CurrentPageDataBean> beanAddressList = new ArrayList<>();
    List<String> beanStringList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        manager = new LinearLayoutManager(this);
        wheelview.setCyclic(false);
        isWorkList.add("在职");
        isWorkList.add("离职");
        sexList.add("男");
        sexList.add("女");
        resumeChangeOnPresenter = new ResumeChangeOnPresenter(this,this);
        workTypePresenter = new WorkTypePresenter(this,this);
        addressPresenter = new AddressPresenter(this,this);
        resumeSendOnePresenter = new ResumeSendOnePresenter(this,this);
        // Asks for the user's current resume with the stored id and token; the answer arrives in
        // setResumeChangeOne, or in setResumeChangeOneMessage on failure.
        resumeChangeOnPresenter.getResumeChangeOne(SpUtils.getInstance().getUserId(),SpUtils.getInstance().getToken());
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changeone_resume;
    }

    @Override
    protected void rightClient() {
        // The checks run in this order and only the first empty field is reported with a toast;
        // birthday and the work field are not checked.
        if(etName.getText().toString().equals("")){
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        }else if(tvIsWork.getText().toString().equals("")){
            Toast.makeText(this, "在职状态不能为空", Toast.LENGTH_SHORT).show();
        }else if(tvSex.getText().toString().equals("")){
            Toast.makeText(this, "性别不能为空", Toast.LENGTH_SHORT).show();
        }else if(tvStudy.getText().toString().equals("")){
            Toast.makeText(this, "学历不能为空", Toast.LENGTH_SHORT).show();
        }else if (tvMoney.getText().toString().equals("")){
            Toast.makeText(this, "薪资不能为空", Toast.LENGTH_SHORT).show();
        }else if(tvAddress.getText().toString().equals("")){
            Toast.makeText(this, "工作区域不能为空", Toast.LENGTH_SHORT).show();
        }else if(tvMime.getText().toString().equals("")){
            Toast.makeText(this, "职位描述不能为空", Toast.LENGTH_SHORT).show();
        }else {
            Map<String,Object> map = new HashMap<>();
            this.ivHead.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED));
            this.ivHead.layout(0, 0, this.ivHead.getMeasuredWidth(),
                    this.ivHead.getMeasuredHeight());
            this.ivHead.buildDrawingCache();
            this.ivHead.setDrawingCacheEnabled(true);
            Bitmap.createBitmap(this.ivHead.getDrawingCache());
            this.ivHead.setDrawingCacheEnabled(false);

            // Builds the request from the current screen text plus the ids kept from picker
            // selections.
            map.put("token", SpUtils.getInstance().getToken());
            map.put("userId", SpUtils.getInstance().getUserId());
            map.put("headImg",busiImg);
            map.put("relName",etName.getText().toString());
            // Only the exact male label maps to "1"; every other text, including the female label,
            // maps to "2".
            if(tvSex.getText().toString().equals("男")){
                map.put("sexId","1");
            }else {
                map.put("sexId","2");
            }
            // Works like the sex mapping: only the employed label gives "1" and anything else
            // gives "2".
            if(tvIsWork.getText().toString().equals("在职")){
                map.put("isWorking","1");
            }else {
                map.put("isWorking","2");
            }
            map.put("birthday",tvBir.getText().toString());
            map.put("resumeDesc",tvMime.getText().toString());
            // These ids come from the loaded resume (setResumeChangeOne) or from picker and
            // work-type selections made on this screen.
            map.put("eduId",studyId);
            map.put("salaryId",monetId);
            map.put("areaIds",addressId);
            map.put("jobIds",workId);
            resumeSendOnePresenter.getResumeSendOne(map, path);
        }

    }
    /**
     * Hides the soft keyboard only when the input method is active and a focused view has a window
     * token; otherwise it does nothing. It runs before each picker opens so the keyboard does not
     * cover the picker.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @OnClick({R.id.iv_head, R.id.llIsWork, R.id.llSex, R.id.llStudy, R.id.llMoney, R.id.llBir,R.id.llAddress,R.id.llWork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                hintKbTwo();
                // Opens the gallery for one image, compressed and cropped to a 1:1 ratio, under
                // request code 1; a successful pick comes back with RESULT_OK.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .minimumCompressSize(1000)
                        .maxSelectNum(1)
                        .enableCrop(true)// 是否剪裁
                        .withAspectRatio(1, 1)
                        .forResult(1);
                break;
            case R.id.llWork:
                hintKbTwo();
                // Also uses request code 1. onActivityResult tells this case apart from the
                // gallery by its result code of 1, not by the request code.
                Intent intent = new Intent(this, WorkTypeActivity.class);
                intent.putExtra("tag","1");
                startActivityForResult(intent,1);
                break;
            case R.id.llIsWork:
                hintKbTwo();
                // The tag has to be set before initOptionPicker, because that method chooses the
                // list to show from selecttag.
                selecttag = "11";
                initOptionPicker();
                pvOptions.show();
                break;
            case R.id.llSex:
                hintKbTwo();
                selecttag = "22";
                initOptionPicker();
                pvOptions.show();
                break;
            case R.id.llStudy:
                hintKbTwo();
                selecttag = "6";
                // No picker is shown here. The list is fetched first, and setWorkType builds and
                // shows the picker when the data arrives, using the tag set on the line above.
                workTypePresenter.getWorkType("6",SpUtils.getInstance().getToken(),"0");
                break;
            case R.id.llMoney:
                hintKbTwo();
                selecttag = "3";
                workTypePresenter.getWorkType("3",SpUtils.getInstance().getToken(),"0");
                break;
            case R.id.llBir:
                hintKbTwo();
                SoftKeyBoardUtil.hideKeyBoard(etName);
                TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is written back as text through TimeUtils, and that text
                        // is what goes into the request as birthday.
                        tvBir.setText(TimeUtils.date2String(date));
                    }
                }).build();
                // When no birthday is set, the picker starts on today's date, formatted to
                // yyyy-MM-dd and parsed back to a Calendar; otherwise it starts on the date
                // already shown.
                if (tvBir.getText().toString().equals("")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    timePickerView.setDate(TimeUtils.string2Calendar(sdf.format(new Date(System.currentTimeMillis()))));
                } else {
                    timePickerView.setDate(TimeUtils.string2Calendar(tvBir.getText().toString()));
                }

                timePickerView.show();
                break;
            case R.id.llAddress:
                hintKbTwo();
                selecttag = "33";
                // As with education and salary, the picker opens only in setAddress once the area
                // list has loaded.
                addressPresenter.getAddress();
                break;
        }
    }

    /**
     * Builds a new picker on every call. The listener reads selecttag when the user confirms, not
     * when the picker is built, and then clears the tag so a later selection is not sent to the
     * wrong field.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (selecttag.equals("11")) {
                    String orderType = isWorkList.get(options1);
                    tvIsWork.setText(orderType);
                    selecttag = "";
                }else if(selecttag.equals("22")){
                    String orderType = sexList.get(options1);
                    tvSex.setText(orderType);
                    selecttag = "";
                }else if(selecttag.equals("33")){
                    // options1 indexes both beanStringList and beanAddressList, because setAddress
                    // fills the two lists together in the same order.
                    String orderType = beanStringList.get(options1);
                    tvAddress.setText(orderType);
                    addressId = beanAddressList.get(options1).getId();
                    selecttag = "";
                }else if(selecttag.equals("6")){
                    String orderType = beanStringList.get(options1);
                    // studyId and monetId come from beanList at the same index as the shown label;
                    // for example, the third label gives beanList.get(2).getId().
                    studyId = beanList.get(options1).getId();
                    tvStudy.setText(orderType);
                    selecttag = "";
                }else if (selecttag.equals("3")){
                    String orderType = beanStringList.get(options1);
                    tvMoney.setText(orderType);
                    monetId = beanList.get(options1).getId();
                    selecttag = "";
                }
            }

        }).setTitleText("请选择").setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setTitleBgColor(Color.DKGRAY)//标题背景颜色
                .setTitleColor(Color.LTGRAY)//标题文字颜色
                .setCancelColor(Color.YELLOW)//取消按钮文字颜色
                .setSubmitColor(Color.YELLOW)//确定按钮文字颜色
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x00000000)//设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                }).build();
        // If selecttag matches none of these, no data is set, so the picker built above has
        // nothing to show.
        if (selecttag.equals("11")) {
            pvOptions.setPicker(isWorkList);
        }else if (selecttag.equals("22")){
            pvOptions.setPicker(sexList);
        }else if (selecttag.equals("33")){
            pvOptions.setPicker(beanStringList);
        }else if (selecttag.equals("6")){
            pvOptions.setPicker(beanStringList);
        }else if (selecttag.equals("3")){
            pvOptions.setPicker(beanStringList);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result takes the first item's crop path, since only one image may be picked
        // and cropping is on. It encodes that file into busiImg for the request and then shows the
        // same file in ivHead; an exception thrown while loading the image is only printed.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            path = selectList.get(0).getCutPath();
            busiImg = EncodeUtils.encodeImageFile(path);
            try {
                File f = new File(path);
                Glide.with(this).load(f).into(ivHead);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The work-type screen returns the name to show and the id that goes into the request as
        // jobIds.
        if (resultCode == 1 && requestCode == 1) {
            String workType = data.getStringExtra("workType");
            workId = data.getStringExtra("workTypeid");
            tvWork.setText(workType);
        }
    }
    @Override
    public void setWorkType(WorkType workType) {
        // Both lists are cleared before they are refilled so their indices stay aligned. For
        // example, three returned items fill indices 0 to 2 in both beanList and beanStringList.
        beanList.clear();
        beanStringList.clear();
        for (int i = 0; i<workType.getData().getCurrentPageData().size();i++){
            beanList.add(workType.getData().getCurrentPageData().get(i));
            beanStringList.add(workType.getData().getCurrentPageData().get(i).getName());
        }
        // The picker is rebuilt here, after the data exists, using the selecttag value that was
        // set when the user clicked.
        initOptionPicker();
        pvOptions.show();

    }

    @Override
    public void setWorkTypeMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setWorkType1(WorkType workType) {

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

    @Override
    public void setAddress(Address workType) {
        // Works like setWorkType, but for areas: labels come from getAreaName, and beanAddressList
        // keeps the matching ids.
        beanAddressList.clear();
        beanStringList.clear();
        for (int i = 0; i<workType.getData().getCurrentPageData().size();i++){
            beanAddressList.add(workType.getData().getCurrentPageData().get(i));
            beanStringList.add(workType.getData().getCurrentPageData().get(i).getAreaName());
        }
        initOptionPicker();
        pvOptions.show();
    }

    @Override
    public void setAddressMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setResumeSendSend(ResumeSendOne resumeSendOne) {
        // A status of "1" shows the server message and closes the screen; any other status shows
        // the message and leaves the screen open.
        if(resumeSendOne.getStatus().equals("1")){
            Toast.makeText(this, resumeSendOne.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this, resumeSendOne.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setResumeSendSendMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setResumeChangeOne(ResumeChangeOne resumeChangeOne) {
        // Fields are filled only on status "1", and only from the first record on the returned
        // page.
        if(resumeChangeOne.getStatus().equals("1")){
            ResumeChangeOne.DataBean.CurrentPageDataBean beanChange = resumeChangeOne.getData().getCurrentPageData().get(0);
            // The image is loaded only when the server gives a non-empty path; that relative path
            // is appended to a fixed base URL.
            if(beanChange.getImgUrl()!= null&&!beanChange.getImgUrl().equals("")){
                Glide.with(this).asBitmap().load("http://www.images.example/"+beanChange.getImgUrl()).into(ivHead);

            }
            etName.setText(beanChange.getRelName());
            // A job status of "2" shows the employed label, and any other value shows the other
            // label.
            if(beanChange.getJobStatus().equals("2")){
                tvIsWork.setText("在职");
            }else {
                tvIsWork.setText("离职");
            }
            tvSex.setText(beanChange.getSexName());
            tvStudy.setText(beanChange.getEduName());
            tvMoney.setText(beanChange.getSalaryName());
            // Keeps only the text before the first space, so "1990-01-02 00:00:00" becomes
            // "1990-01-02". This is the form the birthday date picker parses when it reopens.
            tvBir.setText(beanChange.getBirthday().split(" ")[0]);
            tvAddress.setText(beanChange.getAreaName());
            tvWork.setText(beanChange.getExpectJobName());
            // The stored ids stand until a picker replaces them.
            studyId = beanChange.getEduId() == null ? studyId : beanChange.getEduId();
            monetId = beanChange.getSalaryId() == null ? monetId : beanChange.getSalaryId();
            addressId = beanChange.getAreaIds() == null ? addressId : beanChange.getAreaIds();
            workId = beanChange.getJobIds() == null ? workId : beanChange.getJobIds();
            tvMime.setText(beanChange.getResumeContent());
        }
    }

    @Override
    public void setResumeChangeOneMessage(String message) {
        // Load failures are only reported with a toast, so the fields stay as the layout defines
        // them.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
