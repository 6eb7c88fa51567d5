/*
 * Requests the busiTransferIndustryType result with the same three arguments through two methods
 * that differ only in which pair of view callbacks receives the reply. This lets one view run two
 * lookups and tell the replies apart. The two requests are independent subscriptions, so their
 * replies can arrive in either order. Each call runs on the IO scheduler, and its callbacks run on
 * the main thread.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.model.BusiTransferIndustryTypeContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BusiTransferIndustryTypePresenter implements BusiTransferIndustryTypeContract.presenter {
    /**
     * Passed to each observer and used to resolve its string resource, so it must be non-null when
     * either method is called.
     */
    private Context context;
    private BusiTransferIndustryTypeContract.View view;

    public BusiTransferIndustryTypePresenter(Context context, BusiTransferIndustryTypeContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Arguments go to the service in the order received. The reply goes to
     * setBusiTransferIndustryType and errors go to setBusiTransferIndustryTypeMessage.
     */
    @Override
    public void getBusiTransferIndustryType(String rMemberID, String cMemberID, String BT_Level) {
        RetrofitUtil.getInstance().initRetrofitSetSession().busiTransferIndustryType(rMemberID,cMemberID,BT_Level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<BusiTransferIndustryTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(BusiTransferIndustryTypeEntry bean) throws Exception {
                        view.setBusiTransferIndustryType(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setBusiTransferIndustryTypeMessage("" + e.getMessage());

                    }
                });
    }

    /**
     * Sends the same request as getBusiTransferIndustryType, but results go to the callbacks
     * ending in 1, so replies from the two methods are never routed to each other's callbacks.
     */
    @Override
    public void getBusiTransferIndustryType1(String rMemberID, String cMemberID,String BT_Level) {
        RetrofitUtil.getInstance().initRetrofitSetSession().busiTransferIndustryType(rMemberID,cMemberID,BT_Level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<BusiTransferIndustryTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(BusiTransferIndustryTypeEntry bean) throws Exception {
                        view.setBusiTransferIndustryType1(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // An exception without a message reaches the view as the text "null".
                        view.setBusiTransferIndustryTypeMessage1("" + e.getMessage());

                    }
                });
    }

}
