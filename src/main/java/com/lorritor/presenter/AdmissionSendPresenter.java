/*
 * Builds a multipart form from a map of text fields plus up to four optional image files and posts
 * it through sendAdmissionSend. An image key backed by a real file is sent as a file part instead
 * of text, so that key never appears as both. The reply is observed on the main thread. The view
 * hears success only when the server data equals "success"; any other value, and any request
 * error, goes to setAdmissionSendMessage.
 */
package com.lorritor.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lorritor.bean.AdmissionSend;
import com.lorritor.module.AdmissionSendContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AdmissionSendPresenter implements AdmissionSendContract.presenter {
    private Context context;
    private AdmissionSendContract.View view;

    public AdmissionSendPresenter(Context context, AdmissionSendContract.View view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void getAdmissionSend(Map<String, Object> params, String busiImgPath, String frontImgPath, String
            reverseImgPath, String logoImgPath) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Set<String> keySet = params.keySet();
        // Every map key becomes a text part unless it is one of the four image keys whose matching
        // path is non-empty and names an existing file. Example: busiImg maps to "x" and
        // busiImgPath is an existing a.jpg, so "x" is skipped and busiImg is sent later as file
        // a.jpg. If that file is missing, "x" is sent as text and no busiImg file part is added.
        for (String key : keySet) {
            // image keys with an existing file are sent as file parts below
            if (("busiImg".equals(key) && !TextUtils.isEmpty(busiImgPath) && new File(busiImgPath).exists()) ||
                    ("frontImg".equals(key) && !TextUtils.isEmpty(frontImgPath) && new File(frontImgPath).exists()) ||
                    ("reverseImg".equals(key) && !TextUtils.isEmpty(reverseImgPath) && new File(reverseImgPath).exists()) ||
                    ("logoImg".equals(key) && !TextUtils.isEmpty(logoImgPath) && new File(logoImgPath).exists())) {
                continue;
            }


            // Values are cast to String, so a non-String value in params throws ClassCastException
            // before any request is made.
            builder.addFormDataPart(key, (String) params.get(key));
        }

        // The null check comes first because new File(null) would throw. File parts are added
        // whether or not the key was in params, in the order logo, busi, front, reverse.
        if (logoImgPath != null) {
            File file = new File(logoImgPath);
            if (!TextUtils.isEmpty(logoImgPath) && file.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("logoImg", file.getName(), requestBody);
            }
        }
        if (busiImgPath != null) {
            File file = new File(busiImgPath);
            if (!TextUtils.isEmpty(busiImgPath) && file.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("busiImg", file.getName(), requestBody);
            }
        }
        if (frontImgPath != null) {
            File file = new File(frontImgPath);
            if (!TextUtils.isEmpty(frontImgPath) && file.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("frontImg", file.getName(), requestBody);
            }
        }
        if (reverseImgPath != null) {
            File file = new File(reverseImgPath);
            if (!TextUtils.isEmpty(reverseImgPath) && file.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("reverseImg", file.getName(), requestBody);
            }
        }

        RetrofitUtil.getInstance().initRetrofitSetSession().
                sendAdmissionSend(builder.build()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverNoEntry<AdmissionSend>
                        (context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(AdmissionSend admissionSend) throws Exception {
                        if (admissionSend.getData().equals("success")) {
                            view.setAdmissionSend(admissionSend);
                        } else {
                            view.setAdmissionSendMessage(admissionSend.getMsg());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setAdmissionSendMessage(e.getMessage() + "");
                    }
                });

    }
}
