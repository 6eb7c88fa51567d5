/*
 * Queries the isCellect call with a category ID, an item ID, a type and a member ID. It passes the
 * CommonEntry reply to view.checkCollect or the error text to view.checkCollectMessage. The
 * network work runs on the IO scheduler and the callbacks run on the main thread.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.CommonEntry;
import com.talredor.model.CheckCollectContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckCollectPresenter implements CheckCollectContract.presenter {
    private Context context;
    private CheckCollectContract.View view;

    public CheckCollectPresenter(Context context, CheckCollectContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Arguments are forwarded in the order they arrive, so callers must keep categoryID first and
     * memberID last.
     */
    @Override
    public void checkCollect(String categoryID, String id, String type, String memberID) {
        RetrofitUtil.getInstance().initRetrofitSetSession().isCellect(categoryID,id,type,memberID)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CommonEntry>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CommonEntry bean) throws Exception {
                    view.checkCollect(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Concatenating with an empty string keeps the message non-null; a missing
                        // message becomes "null".
                        view.checkCollectMessage("" + e.getMessage());

                    }
                });
    }
}
