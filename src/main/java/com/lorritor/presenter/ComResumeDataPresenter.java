/*
 * Requests one page of ResumeItem data, filtered by a job position and a company id, and gives it
 * to the view. The five arguments go to comResumeData in the order received. The call is
 * subscribed on an IO thread and observed on the main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeItem;
import com.lorritor.module.ComResumeDataContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ComResumeDataPresenter implements ComResumeDataContract.presenter {
    private Context context;
    private ComResumeDataContract.View view;

    public ComResumeDataPresenter(Context context, ComResumeDataContract.View view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void getComResumeData(String id, String pageIndex, String pageSize, String baseJobPositionId, String companyId) {
        // Paging values travel as strings unchanged, so pageIndex and pageSize are not parsed or
        // checked here.
        RetrofitUtil.getInstance().initRetrofitSetSession().comResumeData(id, pageIndex, pageSize, baseJobPositionId, companyId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry
                <ResumeItem>(context, context.getResources().
                getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(ResumeItem resumeItem) throws Exception {
                view.setComResumeData(resumeItem);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Concatenation with "" maps a null message to "null" for the view.
                view.setComResumeDataMessage(e.getMessage() + "");
            }
        });
    }
}
