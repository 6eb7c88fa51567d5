/*
 * 企业信息（填写/修改）：发布职位前 ActivityGo 检查企业信息不全时打开，"我的"里的认证入口也打开它。
 * 打开时取已有的企业信息填入地址和电话；营业执照、身份证正反面和企业 logo 从相册选（裁剪后的路径），
 * 选了图片的作为文件提交，其余作为文本。公司名称、联系人、电话、地址为必填。
 * 提交走 AdmissionSendPresenter，服务器 data 为 "success" 时提示并关闭页面，否则显示返回的 msg。
 */
package com.lorritor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorritor.bean.AdmissionInfor;
import com.lorritor.bean.AdmissionSend;
import com.lorritor.module.AdmissionInforContract;
import com.lorritor.module.AdmissionSendContract;
import com.lorritor.presenter.AdmissionInforPresenter;
import com.lorritor.presenter.AdmissionSendPresenter;
import com.valvator.circle.R;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both presenter callbacks. The info presenter answers the prefill request from
 * onCreate, and the send presenter answers the save. The four path fields are the only state
 * carried from picking images to saving: they are written only in onActivityResult and read only
 * in the save branch.
 */
public class AdmissionSendActivityChange extends BaseActivity implements AdmissionInforContract.View, AdmissionSendContract.View {
    @BindView(R.id.etComName)
    EditText etComName;
    @BindView(R.id.etPersonName)
    EditText etPersonName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_busi)
    ImageView ivBusi;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;

    /**
     * Serves only the single prefill request. Its answer arrives in setAdmissionInfor, or in
     * setAdmissionInforMessage on failure.
     */
    AdmissionInforPresenter admissionInforPresenter;
    /**
     * Its result arrives in setAdmissionSend on success, or in setAdmissionSendMessage otherwise.
     */
    AdmissionSendPresenter admissionSendPresenter;
    /**
     * 四张图片的本地路径，未选时为 ""。
     */
    String logoImgPath = "";
    /**
     * Each path stays "" until its picker returns. Picking again for the same slot overwrites it,
     * and nothing sets it back to "".
     */
    String busiImgPath = "";
    String frontImgPath = "";
    String reverseImgPath = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_admission_send_change;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    protected void rightClient() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @BindView fields and hooks up the @OnClick handler. It must run before
        // the prefill request, because that request's callback writes into etAddress and etPhone.
        ButterKnife.bind(this);
        admissionInforPresenter = new AdmissionInforPresenter(this, this);
        admissionSendPresenter = new AdmissionSendPresenter(this, this);
        // Arguments go in the order user id, then token, both read from SpUtils.
        admissionInforPresenter.getAdmissionInfor(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
    }

    @OnClick({R.id.iv_logo, R.id.iv_busi, R.id.iv_front, R.id.iv_reverse, R.id.btnSave})
    public void onViewClicked(View view) {
        // The numbers 1 to 4 passed to openGallery are the request codes that onActivityResult
        // switches on. Both switches must keep the same pairing: 1 logo, 2 business licence, 3
        // front, 4 reverse.
        switch (view.getId()) {
            case R.id.iv_logo:
                openGallery(1);
                break;
            case R.id.iv_busi:
                openGallery(2);
                break;
            case R.id.iv_front:
                openGallery(3);
                break;
            case R.id.iv_reverse:
                openGallery(4);
                break;
            case R.id.btnSave:
                // Checks run in the order company name, contact, phone, address. Each stops at its
                // own toast. Only an exact empty string fails, so a value made of spaces passes
                // and is sent.
                if (etComName.getText().toString().equals("")) {
                    Toast.makeText(this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPersonName.getText().toString().equals("")) {
                    Toast.makeText(this, "联系人不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etAddress.getText().toString().equals("")) {
                    Toast.makeText(this, "公司地址不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every path goes into the map, including unpicked ones as "".
                Map<String, Object> params = new HashMap<>();
                params.put("token", SpUtils.getInstance().getToken());
                params.put("userId", SpUtils.getInstance().getUserId());
                params.put("comName", etComName.getText().toString());
                params.put("relName", etPersonName.getText().toString());
                params.put("mobile", etPhone.getText().toString());
                params.put("address", etAddress.getText().toString());
                params.put("logoImg", logoImgPath);
                params.put("busiImg", busiImgPath);
                params.put("frontImg", frontImgPath);
                params.put("reverseImg", reverseImgPath);
                // The four paths are passed again as separate arguments, in the order licence,
                // front, reverse, logo, which differs from the order of the map keys.
                admissionSendPresenter.getAdmissionSend(params, busiImgPath, frontImgPath, reverseImgPath, logoImgPath);
                break;
        }
    }

    /**
     * Opens the picker for a single image with cropping and compression on. The chosen file comes
     * back through onActivityResult under the same requestCode.
     */
    private void openGallery(int requestCode) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(1000)
                .maxSelectNum(1)
                .enableCrop(true)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves that slot's path and preview as they were.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first item is read, matching maxSelectNum(1). The cropped path is used
            // because enableCrop is on.
            String path = selectList.get(0).getCutPath();
            ImageView imageView = null;
            switch (requestCode) {
                case 1:
                    logoImgPath = path;
                    imageView = ivLogo;
                    break;
                case 2:
                    busiImgPath = path;
                    imageView = ivBusi;
                    break;
                case 3:
                    frontImgPath = path;
                    imageView = ivFront;
                    break;
                case 4:
                    reverseImgPath = path;
                    imageView = ivReverse;
                    break;
            }
            // imageView stays null for a request code outside 1 to 4; then no path is stored and
            // no preview is loaded.
            if (imageView != null) {
                Glide.with(this).load(new File(path)).into(imageView);
            }
        }
    }

    @Override
    public void setAdmissionInfor(AdmissionInfor admissionInfor) {
        // Only the first record is used, and only its address and mobile are copied; company name
        // and contact are left as they are. An empty list leaves every field untouched.
        if (admissionInfor.getData().getCurrentPageData().size() > 0) {
            etAddress.setText(admissionInfor.getData().getCurrentPageData().get(0).getAddress());
            etPhone.setText(admissionInfor.getData().getCurrentPageData().get(0).getMobile());
        }
    }

    @Override
    public void setAdmissionInforMessage(String message) {

    }

    @Override
    public void setAdmissionSend(AdmissionSend admissionSend) {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void setAdmissionSendMessage(String message) {
        showMessage(message);
    }
}
