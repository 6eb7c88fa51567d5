/*
 * Builds a multipart/form-data request from a map of text fields and up to nine image entries,
 * then sends it through the busiTransferEdit call of the service from
 * RetrofitUtil.getInstance().initRetrofitSetSession(). Text parts are added first, in the map's
 * key iteration order, and image parts follow by list index. The call runs on the RxJava IO
 * scheduler and its result is observed on the Android main thread. There, the success hook passes
 * the PayOrderBean to the view and the failure hook passes a message string. The presenter keeps
 * no request state, so each call builds and sends a fresh body.
 */
package com.talredor.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.BusiTransferEditContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BusiTransferEditPresenter implements BusiTransferEditContract.presenter {
    /**
     * Used to resolve the string resource handed to the observer and as the observer's own
     * constructor argument, so it must be non-null whenever a request is made.
     */
    private Context context;
    /**
     * Receives the reply or the error text; because of observeOn, these calls happen on the main
     * thread.
     */
    private BusiTransferEditContract.View view;

    public BusiTransferEditPresenter(Context context, BusiTransferEditContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Each non-null map value must be a String because it is cast. A key whose value is null is
     * left out of the form but still logged. For example, {name=a, note=null} yields one part,
     * name=a, and two log lines.
     */
    @Override
    public void getBusiTransferEdit(Map<String, Object> map, List<MediaInfo> mediaInfos) {
        // FORM sets the body type to multipart/form-data, which both the text parts and the file
        // parts below are sent as.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key:map.keySet()){
            if(map.get(key)!=null){
                builder.addFormDataPart(key,(String)map.get(key));
            }
            Log.d("TAG", key + "-->" + map.get(key));
        }

        // Up to nine image slots; each sends a local file if it exists, and its URL if set
        if(mediaInfos!=null){
            // Index 0 maps to part name img1url, index 1 to img2url, and so on up to index 8 and
            // img9url. Entries past index 8 are never read, and an empty list adds no image parts.
            if(mediaInfos.size()>0){
                // A local file is attached only when the path is non-null, non-empty and names an
                // existing file; otherwise this slot sends no file part.
                if(mediaInfos.get(0).getPath()!=null){
                    File file1 = new File(mediaInfos.get(0).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(0).getPath())&&file1.exists()){
                        RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/*"), file1);
                        builder.addFormDataPart("img1url", file1.getName(), requestBody1);
                    }

                }
                // This check does not depend on the file branch, so an entry with both an existing
                // file and a URL adds two parts named img1url: one file part and one text part.
                if(mediaInfos.get(0).getUrl()!=null){
                    builder.addFormDataPart("img1url", mediaInfos.get(0).getUrl());
                }
            }
            // Worked case: with three entries where only the second lacks a path but has a URL,
            // and the other two files exist, the parts are img1url (file), img2url (text) and
            // img3url (file).
            if(mediaInfos.size()>1){
                if(mediaInfos.get(1).getPath()!=null){
                    File file2 = new File(mediaInfos.get(1).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(1).getPath())&&file2.exists()){
                        RequestBody requestBody2 = RequestBody.create(MediaType.parse("image/*"), file2);
                        builder.addFormDataPart("img2url", file2.getName(), requestBody2);
                    }
                }
                if(mediaInfos.get(1).getUrl()!=null){
                    builder.addFormDataPart("img2url", mediaInfos.get(1).getUrl());
                }
            }
            if(mediaInfos.size()>2){
                if(mediaInfos.get(2).getPath()!=null){
                    File file3 = new File(mediaInfos.get(2).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(2).getPath())&&file3.exists()){
                        RequestBody requestBody3 = RequestBody.create(MediaType.parse("image/*"), file3);
                        builder.addFormDataPart("img3url", file3.getName(), requestBody3);
                    }
                }
                if(mediaInfos.get(2).getUrl()!=null){
                    builder.addFormDataPart("img3url", mediaInfos.get(2).getUrl());
                }
            }
            if(mediaInfos.size()>3){
                if(mediaInfos.get(3).getPath()!=null){
                    File file4 = new File(mediaInfos.get(3).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(3).getPath())&&file4.exists()){
                        RequestBody requestBody4 = RequestBody.create(MediaType.parse("image/*"), file4);
                        builder.addFormDataPart("img4url", file4.getName(), requestBody4);
                    }
                }
                if(mediaInfos.get(3).getUrl()!=null){
                    builder.addFormDataPart("img4url", mediaInfos.get(3).getUrl());
                }
            }
            if(mediaInfos.size()>4){
                if(mediaInfos.get(4).getPath()!=null){
                    File file5 = new File(mediaInfos.get(4).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(4).getPath())&&file5.exists()){
                        RequestBody requestBody5 = RequestBody.create(MediaType.parse("image/*"), file5);
                        builder.addFormDataPart("img5url", file5.getName(), requestBody5);
                    }
                }
                if(mediaInfos.get(4).getUrl()!=null){
                    builder.addFormDataPart("img5url", mediaInfos.get(4).getUrl());
                }
            }
            if(mediaInfos.size()>5){
                if(mediaInfos.get(5).getPath()!=null){
                    File file6 = new File(mediaInfos.get(5).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(5).getPath())&&file6.exists()){
                        RequestBody requestBody6 = RequestBody.create(MediaType.parse("image/*"), file6);
                        builder.addFormDataPart("img6url", file6.getName(), requestBody6);
                    }
                }
                if(mediaInfos.get(5).getUrl()!=null){
                    builder.addFormDataPart("img6url", mediaInfos.get(5).getUrl());
                }
            }
            if(mediaInfos.size()>6){
                if(mediaInfos.get(6).getPath()!=null){
                    File file7 = new File(mediaInfos.get(6).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(6).getPath())&&file7.exists()){
                        RequestBody requestBody7 = RequestBody.create(MediaType.parse("image/*"), file7);
                        builder.addFormDataPart("img7url", file7.getName(), requestBody7);
                    }
                }
                if(mediaInfos.get(6).getUrl()!=null){
                    builder.addFormDataPart("img7url", mediaInfos.get(6).getUrl());
                }
            }
            if(mediaInfos.size()>7){
                if(mediaInfos.get(7).getPath()!=null){
                    File file8 = new File(mediaInfos.get(7).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(7).getPath())&&file8.exists()){
                        RequestBody requestBody8 = RequestBody.create(MediaType.parse("image/*"), file8);
                        builder.addFormDataPart("img8url", file8.getName(), requestBody8);
                    }
                }
                if(mediaInfos.get(7).getUrl()!=null){
                    builder.addFormDataPart("img8url", mediaInfos.get(7).getUrl());
                }
            }
            if(mediaInfos.size()>8){
                if(mediaInfos.get(8).getPath()!=null){
                    File file9 = new File(mediaInfos.get(8).getPath());
                    if(!TextUtils.isEmpty(mediaInfos.get(8).getPath())&&file9.exists()){
                        RequestBody requestBody9 = RequestBody.create(MediaType.parse("image/*"), file9);
                        builder.addFormDataPart("img9url", file9.getName(), requestBody9);
                    }
                }
                if(mediaInfos.get(8).getUrl()!=null){
                    builder.addFormDataPart("img9url", mediaInfos.get(8).getUrl());
                }
            }
        }
        // build() needs at least one part, and OkHttp throws IllegalStateException here if the map
        // and the image list add nothing. subscribeOn moves the call to the IO scheduler and
        // observeOn brings results back to the main thread.
        RetrofitUtil.getInstance().initRetrofitSetSession().busiTransferEdit(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<PayOrderBean>(context,context.getResources().getString(R.string.handler_data)) {
                    // The reply is handed to the view unchanged; interpreting its fields is left
                    // to the view.
                    @Override
                    protected void onSuccees(PayOrderBean bean) throws Exception {
                        view.setBusiTransferEdit(bean);
                    }

                    // Prefixing with an empty string turns a null exception message into the text
                    // "null", so the view never receives a null string.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                       view.setBusiTransferEditMessage("" + e.getMessage());

                    }
                });
    }
}
