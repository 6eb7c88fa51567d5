/*
 * Loads a MineRCZPEntry for an id and a userPersonalId and hands it to the view, or hands the
 * error text to setMineRCZPMessage. The request is subscribed on an IO thread and observed on the
 * Android main thread, so both callbacks run on the UI thread.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.MineRCZPEntry;
import com.lorritor.module.MineRCZPContract;
import com.valvator.circle.R;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineRCZPPresenter implements MineRCZPContract.presenter {
    private Context context;
    private MineRCZPContract.View view;

    public MineRCZPPresenter(Context context, MineRCZPContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getMineRCZP(String id, String userPersonalId) {
        RetrofitUtil.getInstance().initRetrofitSetSession().mineRCZP(id, userPersonalId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverNoEntry<MineRCZPEntry>(context, context.getResources().getString(R.string.handler_data)) {
                    @Override
                    protected void onSuccees(MineRCZPEntry mineRCZPMsgEntry) throws Exception {
                        view.setMineRCZP(mineRCZPMsgEntry);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        view.setMineRCZPMessage(e.getMessage() + "");
                    }


                });
    }
}
