/*
 * Sends token, memberID, categoryID, id and type to the userCollect call. It hands the CommonEntry
 * reply to view.isCollect or the error text to view.isCollectMessage. The call runs on the IO
 * scheduler and the callbacks run on the main thread.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.CommonEntry;
import com.talredor.model.IsCollectContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IsCollectPresenter implements IsCollectContract.presenter {
    private Context context;
    private IsCollectContract.View view;

    public IsCollectPresenter(Context context, IsCollectContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Arguments go to userCollect in the order received. Unlike CheckCollectPresenter, this
     * presenter also takes a token and calls userCollect instead of isCellect.
     */
    @Override
    public void isCollect(String token, String memberID, String categoryID, String id, String type) {
        RetrofitUtil.getInstance().initRetrofitSetSession().userCollect(token,memberID,categoryID,id,type)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CommonEntry>(context,context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(CommonEntry bean) throws Exception {
                      view.isCollect(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A missing exception message reaches the view as the text "null".
                        view.isCollectMessage("" + e.getMessage());

                    }
                });
    }
}
