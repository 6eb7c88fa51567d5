/*
 * Sends the caller's parameter map as a multipart form to the busiTransferDataInfo endpoint and
 * reports the outcome to the view. Non-null entries become text form parts, and the call runs on
 * the io scheduler. The BusiTransferDataInfoEntry or the failure message is delivered on the
 * Android main thread.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.model.BusiTransferDataInfoContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Set;

import okhttp3.MultipartBody;

public class BusiTransferDataInfoPresenter implements BusiTransferDataInfoContract.presenter {
    private Context context;
    private BusiTransferDataInfoContract.View view;

    public BusiTransferDataInfoPresenter(Context context, BusiTransferDataInfoContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getBusiTransferDataInfo(Map<String, Object> map) {
        // The FORM type makes the body multipart/form-data, with one part added per usable map
        // entry.
        MultipartBody.Builder tRequesBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Set<String> keySet = map.keySet();
        for (String key:keySet) {
            // Null values are skipped, so {"code":"1","id":null} yields only a code part. Every
            // non-null value must be a String; any other type throws ClassCastException at this
            // cast before the request is sent.
            if (map.get(key)!=null)tRequesBody.addFormDataPart(key,(String)map.get(key));
        }
        // The body is built only after the loop, so parts added later would not be included.
        RetrofitUtil.getInstance().initRetrofitSetSession().busiTransferDataInfo(tRequesBody.build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BusiTransferDataInfoEntry>(context,context.getResources().getString(R.string.handler_data)) {

            @Override
            protected void onSuccees(BusiTransferDataInfoEntry entry) throws Exception {
                view.setBusiTransferDataInfo(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                view.setBusiTransferDataInfoMessage(e.getMessage()+"");
            }
        });
    }
}
