/*
 * Collects a user's real name, identity-card number and front and back card photos, uploads them
 * as one multipart form and returns the updated credit record to the caller. onCreate either
 * prefills from a creditInfo extra, marking both photos as server-side names, or starts from an
 * empty record. Tapping a card image opens a single-image gallery picker, and onActivityResult
 * replaces that side with a local compressed file. Confirm checks all four inputs, builds the body
 * with createRequestBody from each side's type and path, and on success copies the entered values
 * into creditInfo and finishes with result code 659.
 */
package com.evvanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IdentityCardCetificateActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;

    /**
     * Record handed back to the caller. It is never null after onCreate, since a blank one is
     * created when no extra is given.
     */
    private EvvaNixPersonInfoBean.CurrentPageDataBean.CreditInfoBean creditInfo;

    /**
     * Each side keeps a type and a path together: type 1 means a local file that is uploaded as a
     * file part, and type 2 means a name already on the server that is sent as text. Both sides
     * start as type 1 with a null path, which confirm rejects as empty.
     */
    private int IDCardFrontPicUriType=1;
    private String IDCardFrontPicUri;  //1为本地  2为服务器
    private int IDCardBackPicUriType=1;
    private String IDCardBackPicUri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_card_cetificate);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Prefilled images are shown by prefixing the server name with a base address, while only
        // the bare name is kept for resubmission.
        if (getIntent().getParcelableExtra("creditInfo") != null){
            creditInfo= getIntent().getParcelableExtra("creditInfo");
            etName.setText(creditInfo.getRelName());
            etIdCardNum.setText(creditInfo.getBodyCode());
            Glide.with(this).load("http://www.circle.example/"+creditInfo.getFrontImg()).into(ivIdCardFront);
            IDCardFrontPicUriType = 2;
            IDCardFrontPicUri = creditInfo.getFrontImg();
            Glide.with(this).load("http://www.circle.example/"+creditInfo.getReverseImg()).into(ivIdCardBack);
            IDCardBackPicUriType = 2;
            IDCardBackPicUri = creditInfo.getReverseImg();

        }else {
            creditInfo = new EvvaNixPersonInfoBean.CurrentPageDataBean.CreditInfoBean();
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 is the front picker and 20000 the back, matching forResult below. A
        // cancelled pick leaves the previous image untouched.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            IDCardFrontPicUriType = 1;
            // With maxSelectNum(1) only the first item matters. The compressed file is what gets
            // uploaded, while the preview loads the original path.
            IDCardFrontPicUri = selected.get(0).getCompressPath();
            Glide.with(this)
                    .load(selected.get(0).getPath())
                    .into(ivIdCardFront);
        }
        if (requestCode == 20000 && resultCode == RESULT_OK) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            IDCardBackPicUriType = 1;
            IDCardBackPicUri = selected.get(0).getCompressPath();
            Glide.with(this)
                    .load(selected.get(0).getPath())
                    .into(ivIdCardBack);
        }
    }



    /**
     * Call only once both paths are set, because for a type 1 side a null path makes new File
     * throw. A key from params is dropped only if it starts with img and ends with url, and the
     * check is case-sensitive. For example, userId is kept, imgurl is dropped, and imgUrl1 passes
     * but is then overwritten by the photo entry set below.
     */
    public RequestBody createRequestBody(Map<String,String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        Map<String, Object> param = new HashMap<>();
        // 读取参数
        for (String key : params.keySet()) {
            if (!key.startsWith("img") || !key.endsWith("url")) {
                param.put(key, params.get(key));
            }
        }

        // 读取图片
        if(IDCardFrontPicUriType == 1){
            File file = new File(IDCardFrontPicUri);
            param.put( "imgUrl1", new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }else {
            param.put("imgUrl1",IDCardFrontPicUri);
        }
        if(IDCardBackPicUriType == 1){
            File file = new File(IDCardBackPicUri);
            param.put( "imgUrl2", new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }else {
            param.put("imgUrl2",IDCardBackPicUri);
        }


        for (String key : param.keySet()) {
            if (param.get(key) instanceof String) {
                // 添加普通参数
                builder.addFormDataPart(key, (String) param.get(key));
            } else {
                MainUtil.MutlRequestParam value = (MainUtil.MutlRequestParam) param.get(key);
                builder.addFormDataPart(key, value.getFileName(), value.getRequestBody());
            }
        }

        return builder.build();
    }

    @OnClick({R.id.btn_confirm, R.id.iv_id_card_back, R.id.iv_id_card_front})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Checks run in on-screen order and stop at the first failure with a toast, so no
                // request is sent until the name, the number and both photos are present.
                if (TextUtils.isEmpty(etName.getText().toString().trim())){
                    Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etIdCardNum.getText().toString().trim())){
                    Toast.makeText(this, "请填写身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(IDCardFrontPicUri)){
                    Toast.makeText(this, "请上传身份证人像面照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(IDCardBackPicUri)){
                    Toast.makeText(this, "请上传身份证国徽面照片", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only these three text fields go in; createRequestBody adds the two photos from
                // the activity's fields.
                Map<String,String> params = new HashMap<>();
                params.put("userId", SpUtils.getInstance().getUserId());
                params.put("relName",etName.getText().toString().trim());
                params.put("bodyCode",etIdCardNum.getText().toString().trim());

                RequestBody body = createRequestBody(params);
                RetrofitUtil.execute2(new BaseRepository().getApiService().userCreditEdit(body), new SObserver<Object>(){

                    @Override
                    public void onSuccess(Object o) {
                        Toast.makeText(IdentityCardCetificateActivity.this,"信息已上传", Toast.LENGTH_SHORT).show();
                        creditInfo.setRelName(etName.getText().toString().trim());
                        creditInfo.setBodyCode(etIdCardNum.getText().toString().trim());
                        // The response is not read, so for a side just uploaded from a local file
                        // the old server name is cleared rather than returned as current. A
                        // prefilled side that was not replaced keeps its name.
                        if (IDCardFrontPicUriType == 1){
                            creditInfo.setFrontImg(null);
                        }
                        if (IDCardBackPicUriType == 1){
                            creditInfo.setReverseImg(null);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("creditInfo",creditInfo);
                        // The caller receives result code 659 together with the updated creditInfo
                        // extra.
                        setResult(659,intent);
                        finish();
                    }
                });
                break;
            case R.id.iv_id_card_back:
                // Both pickers allow one image, request compression with a minimum size of 1000
                // and a 1:1 aspect ratio, and report back through onActivityResult with this
                // side's request code.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .minimumCompressSize(1000)
                        .maxSelectNum(1)
                        .withAspectRatio(1, 1)
                        .forResult(20000);
                break;
            case R.id.iv_id_card_front:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .minimumCompressSize(1000)
                        .maxSelectNum(1)
                        .withAspectRatio(1, 1)
                        .forResult(10000);
                break;
        }
    }


}
