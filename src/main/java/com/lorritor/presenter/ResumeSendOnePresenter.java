/*
 * Builds a multipart form from a field map plus an optional image file and uploads it through
 * sendResumeOne. The ResumeSendOneContract view then receives the ResumeSendOne reply or an error
 * message. The token from SpUtils is added first, then the map's entries, then the image part. The
 * request runs on the io scheduler, and the view callbacks run on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lorritor.bean.ResumeSendOne;
import com.lorritor.module.ResumeSendOneContract;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ResumeSendOnePresenter implements ResumeSendOneContract.presenter {
    private Context context;
    private ResumeSendOneContract.View view;

    public ResumeSendOnePresenter(Context context, ResumeSendOneContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getResumeSendOne(Map<String, Object> data, String Imgpath) {
        // FORM type makes the body multipart/form-data, so text fields and the file can travel in
        // one request.
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //添加Token标记
        requestBodyBuilder.addFormDataPart("token", SpUtils.getInstance().getToken());
        // Every value in data must be a String, because the cast below throws ClassCastException
        // for any other type.
        for (String key : data.keySet()) {
            // the image file replaces the map's headImg value
            if ("headImg".equals(key) && !TextUtils.isEmpty(Imgpath) && new File(Imgpath).exists()) {
                // Skipping here keeps the request from carrying two headImg parts. For example, if
                // Imgpath is an existing file named a.jpg, only the file part named a.jpg is sent.
                // If Imgpath is empty or the file is missing, the map's headImg string is sent
                // instead.
                continue;
            }
            requestBodyBuilder.addFormDataPart(key, (String) data.get(key));
        }
        // The null check comes before new File, which would throw NullPointerException on a null
        // path. The isEmpty and exists tests below then repeat the condition used in the loop.
        if (Imgpath != null) {
            File f = new File(Imgpath);
            if (!TextUtils.isEmpty(Imgpath)&& f.exists()){
                RequestBody image = RequestBody.create(MediaType.parse("image/*"), f);
             requestBodyBuilder.addFormDataPart("headImg", f.getName(), image);
            }
        }
        // The multipart body is built only once, after every part has been added, and parts added
        // after build would not be sent.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendResumeOne(requestBodyBuilder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumeSendOne>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ResumeSendOne resumeSendOne) throws Exception {
                        view.setResumeSendSend(resumeSendOne);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The empty-string concatenation makes a null message arrive as "null".
                        view.setResumeSendSendMessage(e.getMessage() + "");
                    }
                });
    }
}
