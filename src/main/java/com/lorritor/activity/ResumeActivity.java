/*
 * Collects a job-seeker's resume on one form and submits it through ResumeSendOnePresenter when
 * the header's right button is pressed. Fixed choices (employment status, sex) come from lists
 * filled in onCreate. Education, salary and work area are fetched through the presenters, whose
 * callbacks refill the shared beanStringList and open the single options picker. Job type and the
 * head photo come back through onActivityResult, both under request code 1. The shared selecttag
 * field must be set before the picker is built: it decides which list the picker shows and which
 * field its selection fills.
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
import com.lorritor.bean.ResumeSendOne;
import com.lorritor.bean.WorkType;
import com.lorritor.module.AddressContract;
import com.lorritor.module.ResumeSendOneContract;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.AddressPresenter;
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
 * Acts as the view for three presenters; each presenter call made here answers through one of the
 * set* callbacks below rather than by return value.
 */
public class ResumeActivity extends BaseActivity implements WorkTypeContract.View, AddressContract.View, ResumeSendOneContract.View {

    BaseRecyclerAdapter baseRecyclerAdapter;
    @BindView(R.id.header)
    Header header;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvIsWork)
    TextView tvIsWork;
    @BindView(R.id.llIsWork)
    LinearLayout llIsWork;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.llSex)
    LinearLayout llSex;
    @BindView(R.id.tvBir)
    TextView tvBir;
    @BindView(R.id.llBir)
    LinearLayout llBir;
    @BindView(R.id.tvStudy)
    TextView tvStudy;
    @BindView(R.id.llStudy)
    LinearLayout llStudy;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.tvWork)
    TextView tvWork;
    @BindView(R.id.llWork)
    LinearLayout llWork;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.tvMime)
     EditText tvMime;
    @BindView(R.id.llMime)
    LinearLayout llMime;
    /**
     * File path of the cropped head photo, passed to the presenter alongside the form map; stays
     * null until a photo has been picked.
     */
    private  String path;
    @BindView(R.id.wheelview)
    WheelView wheelview;
    /**
     * Rebuilt by every initOptionPicker call, so show() is only called after initOptionPicker has
     * run for the current selecttag.
     */
    private OptionsPickerView pvOptions;
    /**
     * Encoded form of the cropped photo from EncodeUtils, sent as headImg; remains an empty string
     * if no photo was chosen.
     */
    String busiImg="";
    final List<String> isWorkList = new ArrayList<>();
    final List<String> sexList = new ArrayList<>();
    WorkTypePresenter workTypePresenter;
    AddressPresenter addressPresenter;

    /**
     * Tag of the field the picker is filling: "11" employment status, "22" sex, "33" work area,
     * "6" education, "3" salary, as dispatched in initOptionPicker; reset to "" after each
     * selection.
     */
    String selecttag="";
    /**
     * The id fields are filled only by the pickers and by the job-type result; rightClient
     * validates the visible text, not these ids.
     */
    String studyId="";
    String monetId="";
    String addressId="";
    String workId="";


    /**
     * beanList and beanAddressList are kept index-aligned with beanStringList, so the picker's
     * options1 indexes both the shown name and its id.
     */
    List<WorkType.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    List<Address.DataBean.CurrentPageDataBean> beanAddressList = new ArrayList<>();
    List<String> beanStringList = new ArrayList<>();
    ResumeSendOnePresenter resumeSendOnePresenter;
    LinearLayoutManager manager;
    private PopupWindow mPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before wheelview or any other bound view is touched below.
        ButterKnife.bind(this);
        manager = new LinearLayoutManager(this);
        wheelview.setCyclic(false);
        // Insertion order fixes the picker index: options1 of 0 selects the first entry, 1 the
        // second.
        isWorkList.add("在职");
        isWorkList.add("离职");
        sexList.add("男");
        sexList.add("女");
        // Each presenter receives this activity as both context and view, so its results return
        // through the set* methods.
        workTypePresenter = new WorkTypePresenter(this, this);
        addressPresenter = new AddressPresenter(this, this);
        resumeSendOnePresenter = new ResumeSendOnePresenter(this, this);
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_resume;
    }

    @Override
    protected void rightClient() {
        // Checks run in form order and stop at the first empty field, showing a toast for it.
        // Birthday and job type are not checked, so they can be sent as empty strings.
        if(etName.getText().toString().equals("")){
            Toast.makeText(this,"姓名不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(tvIsWork.getText().toString().equals("")){
            Toast.makeText(this,"在职状态不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(tvSex.getText().toString().equals("")){
            Toast.makeText(this,"性别不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(tvStudy.getText().toString().equals("")){
            Toast.makeText(this,"学历不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(tvMoney.getText().toString().equals("")){
            Toast.makeText(this,"薪资不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(tvAddress.getText().toString().equals("")){
            Toast.makeText(this,"工作区域不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(tvMime.getText().toString().equals("")){
            Toast.makeText(this,"职位描述不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // 获取头像控件的截图
        ivHead.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laying the view out at its measured size gives the drawing cache non-zero bounds before
        // it is read.
        ivHead.layout(0, 0, ivHead.getMeasuredWidth(),
                ivHead.getMeasuredHeight());
        ivHead.buildDrawingCache();
        ivHead.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(ivHead.getDrawingCache());
        ivHead.setDrawingCacheEnabled(false);
        map.put("token", SpUtils.getInstance().getToken());
        map.put("userId", SpUtils.getInstance().getUserId());
        map.put("resumeId","0");
        map.put("headImg", busiImg);
        map.put("relName", etName.getText().toString());
        // Any text other than the first sex option maps to "2"; after validation the picker can
        // only have set one of the two entries.
        if(tvSex.getText().toString().equals("男")){
            map.put("sexId", "1");
        }else map.put("sexId", "2");
        // Likewise, anything other than the first employment-status entry is sent as "2".
        if(tvIsWork.getText().toString().equals("在职")){
            map.put("isWorking", "1");
        }else {
            map.put("isWorking", "2");
        }
        map.put("birthday", tvBir.getText().toString());
        map.put("resumeDesc", tvMime.getText().toString());
        map.put("eduId", studyId);
        map.put("salaryId", monetId);
        map.put("areaIds", addressId);
        map.put("jobIds", workId);
        // path is null here when no photo was picked; the map and the path travel together to the
        // presenter.
        resumeSendOnePresenter.getResumeSendOne(map, path);
    }
    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists; otherwise it does nothing.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    /**
     * bitmap转base64字符串
     */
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
    @OnClick({R.id.iv_head, R.id.llIsWork, R.id.llSex, R.id.llBir,
            R.id.llStudy, R.id.llMoney, R.id.llWork, R.id.llAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                hintKbTwo();
                // The chosen, cropped image comes back in onActivityResult under request code 1,
                // with RESULT_OK as the result code.
                PictureSelector.create(ResumeActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                        .maxSelectNum(1)
                        .enableCrop(true)// 是否裁剪
                        .withAspectRatio(1, 1)// 裁剪比例
                        .forResult(1);
                break;
            case R.id.llIsWork:
                hintKbTwo();
                // selecttag must be set before initOptionPicker, which reads it to choose the list
                // and to route the selection.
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
            case R.id.llBir:
                hintKbTwo();
                SoftKeyBoardUtil.hideKeyBoard(etName);
                // The chosen date is written as text by TimeUtils.date2String and parsed back from
                // that text the next time the picker opens.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvBir.setText(TimeUtils.date2String(date));
                    }
                })
                        .build();
                // With no birthday yet, today is formatted as yyyy-MM-dd and parsed back to preset
                // the wheel. Otherwise the existing text is parsed, so tvBir must keep a format
                // that string2Calendar accepts.
                if(tvBir.getText().toString().equals("")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String format = sdf.format(new Date(System.currentTimeMillis()));
                    pvTime.setDate(TimeUtils.string2Calendar(format));
                }else pvTime.setDate(TimeUtils.string2Calendar(tvBir.getText().toString()));
                pvTime.show();
                break;
            case R.id.llStudy:
                hintKbTwo();
                selecttag = "6";
                // No picker opens here; setWorkType shows it once the response arrives, using
                // selecttag "6" to route the result.
                workTypePresenter.getWorkType("6",SpUtils.getInstance().getToken(),"0");
                break;
            case R.id.llMoney:
                hintKbTwo();
                selecttag = "3";
                workTypePresenter.getWorkType("3",SpUtils.getInstance().getToken(),"0");
                break;
            case R.id.llWork:
                hintKbTwo();
                // Also uses request code 1. onActivityResult tells this result apart by result
                // code 1, versus RESULT_OK (-1) for the photo.
                Intent intent = new Intent(ResumeActivity.this, WorkTypeActivity.class);
                intent.putExtra("tag", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.llAddress:
                hintKbTwo();
                selecttag = "33";
                // The picker opens later, in setAddress, under selecttag "33".
                addressPresenter.getAddress();
                break;
            default:
        }
    }
    /**
     * Builds a fresh picker on each call. The listener reads selecttag when the user confirms, not
     * when the picker is built, so selecttag must not change while the picker is open.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if(selecttag.equals("11")){//是否在职
                    String tx = isWorkList.get(options1);
                    tvIsWork.setText(tx);
                    selecttag ="";
                }else if(selecttag.equals("22")){//性别
                    String tx = sexList.get(options1);
                    tvSex.setText(tx);
                    selecttag ="";
                }else if(selecttag.equals("33")){//工作区域
                    // At this point beanStringList holds area names, because setAddress refilled
                    // it just before opening the picker.
                    String tx = beanStringList.get(options1);
                    tvAddress.setText(tx);
                    addressId= beanAddressList.get(options1).getId();
                    selecttag ="";
                }else if(selecttag.equals("6")){//学历
                    String tx = beanStringList.get(options1);
                    // beanList was filled by setWorkType for the tag that opened this picker, so
                    // options1 also indexes the matching id.
                    studyId = beanList.get(options1).getId();
                    tvStudy.setText(tx);
                    selecttag ="";
                }else if(selecttag.equals("3")){//薪资
                    String tx = beanStringList.get(options1);
                    tvMoney.setText(tx);
                    monetId= beanList.get(options1).getId();
                    selecttag ="";
                }
            }
        })
                .setTitleText("请选择") // 顶部的title
                .setContentTextSize(20) // 设置滚轮文字的大小
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)  // 设置默认选中项
                .setOutSideCancelable(false) // 点击外部不消失
                .setBgColor(Color.WHITE) // 弹窗的背景颜色
                .setTitleBgColor(Color.DKGRAY)// 设置标题的背景颜色
                .setTitleColor(Color.LTGRAY)// 设置标题字体颜色
                .setCancelColor(Color.YELLOW)// 设置取消按钮颜色
                .setSubmitColor(Color.YELLOW) // 设置确定按钮颜色
                .setTextColorCenter(Color.BLACK) //设置中间文字颜色
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项
                .isCenterLabel(false) // 是否只显示中间选中项的label
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // If selecttag matches none of these, no list is set and the picker has no options.
        if(selecttag.equals("11"))pvOptions.setPicker(isWorkList);//是否在职
         else if(selecttag.equals("22"))pvOptions.setPicker(sexList);//性别
         else if(selecttag.equals("33"))pvOptions.setPicker(beanStringList);//工作区域
         else if(selecttag.equals("6"))pvOptions.setPicker(beanStringList);//学历
         else if(selecttag.equals("3"))pvOptions.setPicker(beanStringList);//薪资
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only one image can be selected, so the first entry is taken. Cropping is enabled, so
        // getCutPath gives the cropped file used for both the upload and the preview.
        if (resultCode == RESULT_OK && requestCode == 1) {//个人头像
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = images.get(0);
            path = localMedia.getCutPath();
            busiImg = EncodeUtils.encodeImageFile(path);
            try {
                File file = new File(path);
                Glide.with(ResumeActivity.this).load(file).into(ivHead);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
       // WorkTypeActivity returns result code 1 with the display name under "workType" and its id
       // under "workTypeid".
       if (resultCode == 1 && requestCode == 1) {//职位
            String workType = data.getStringExtra("workType");
            workId = data.getStringExtra("workTypeid");
            tvWork.setText(workType);
        }
    }

    @Override
    public void setWorkType(WorkType workType) {
        // Clearing both lists and refilling them in one loop keeps index i aligned between ids and
        // names. The picker is then built for the current selecttag, "6" or "3".
        beanList.clear();
        beanStringList.clear();
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            beanList.add(workType.getData().getCurrentPageData().get(i));
            beanStringList.add(workType.getData().getCurrentPageData().get(i).getName());
        }
        initOptionPicker();
        pvOptions.show();
    }

    @Override
    public void setWorkTypeMessage(String workType) {
        Toast.makeText(this,workType,Toast.LENGTH_SHORT).show();
    }

    /**
     * These remaining WorkTypeContract callbacks are left empty; this screen reacts only to
     * setWorkType and setWorkTypeMessage.
     */
    @Override
    public void setWorkType1(WorkType workType) {

    }

    @Override
    public void setWorkType2(WorkType workType) {

    }

    @Override
    public void setWorkType3(WorkType workType) {

    }

    @Override
    public void setWorkTypeMessage1(String workType) {

    }

    @Override
    public void setWorkTypeMessage2(String workType) {

    }

    @Override
    public void setWorkTypeMessage3(String workType) {

    }

    @Override
    public void setAddress(Address address) {
        // Same rebuild as setWorkType, but with area names and beanAddressList. Both refills share
        // beanStringList, so whichever response arrived last decides the picker contents.
        beanAddressList.clear();
        beanStringList.clear();
        for (int i = 0; i < address.getData().getCurrentPageData().size(); i++) {
            beanAddressList.add(address.getData().getCurrentPageData().get(i));
            beanStringList.add(address.getData().getCurrentPageData().get(i).getAreaName());
        }
        initOptionPicker();
        pvOptions.show();
    }

    @Override
    public void setAddressMessage(String address) {
        Toast.makeText(this,address,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setResumeSendSend(ResumeSendOne bean) {//提交发布简历
        // Status "1" shows the message, opens ResumeTwoActivity and finishes this screen. Any
        // other status only shows the message and keeps the form open for another try.
        String status = bean.getStatus();
        if(status.equals("1")){
            Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
            startActivity(new Intent(ResumeActivity.this,ResumeTwoActivity.class));
            finish();
        }else Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setResumeSendSendMessage(String msg) {
        // Message path of the submit request: the form stays open and unchanged.
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
