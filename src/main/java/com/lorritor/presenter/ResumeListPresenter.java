/*
 * Searches resumes by a set of filters and passes the ResumeItem reply to the ResumeListContract
 * view. getResumeList forwards ten filter strings plus int offset and limit to sendResumeList1.
 * The request runs on the io scheduler, and setRResumeList or setRResumeListMessage runs on the
 * main thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.ResumeItem;
import com.lorritor.module.ResumeListContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResumeListPresenter implements ResumeListContract.presenter {
    private Context context;
    private ResumeListContract.View view;

    public ResumeListPresenter(Context context, ResumeListContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getResumeList(String name, String token, String can, String sex, String marriage, String date, String degree, String major, String company, String intention, int offset, int limit) {
        // offset and limit are ints here, while the other paging presenters pass strings. The ten
        // strings, name through intention, are sent unchanged, so empty or null filters reach the
        // server as given.
        RetrofitUtil.getInstance()
                .initRetrofitSetSession()
                .sendResumeList1(name, token, can, sex, marriage, date, degree, major, company, intention, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<ResumeItem>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(ResumeItem resumeItem) throws Exception {
                        view.setRResumeList(resumeItem);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Appending an empty string turns a null message into "null" for the view.
                        view.setRResumeListMessage(e.getMessage() + "");
                    }
                });
    }
}
