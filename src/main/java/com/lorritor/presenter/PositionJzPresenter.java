/*
 * Requests PositionJz listings through two overloads of sendPositionJz, each adding the stored
 * latitude and longitude from SpUtils to the caller's filters. Both run on an IO thread and
 * deliver to the same view callbacks on the main thread, so the view cannot tell which overload
 * produced a result.
 */
package com.lorritor.presenter;

import android.content.Context;

import com.lorritor.bean.PositionJz;
import com.lorritor.module.PositionJZContract;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PositionJzPresenter implements PositionJZContract.presenter {
    private Context context;
    private PositionJZContract.View view;

    public PositionJzPresenter(Context context, PositionJZContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The full-filter form places latitude and longitude right after category1Id, then sends the
     * remaining category, order, keyword, companyScale and sex filters. Its observer gets null as
     * the second argument.
     */
    @Override
    public void getPositionJZ(String category1Id, String category1Name, String category2Id, String category2Name, String category3Id, String category3Name, String order, String keyword, String companyScale, String sex) {
        // Coordinates are read from SpUtils at call time and turned into strings with
        // String.valueOf, so a later location update only affects later requests.
        RetrofitUtil.getInstance().initRetrofitSetSession().sendPositionJz(category1Id, String.valueOf(SpUtils.getInstance().getLat()),
                String.valueOf(SpUtils.getInstance().getLon()), category1Name, category2Id, category2Name, category3Id, category3Name, order, keyword, companyScale
                , sex).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry
                <PositionJz>(context, null) {
            @Override
            protected void onSuccees(PositionJz position) throws Exception {
                view.setRPositionJZ(position);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setPositionJZMessage(e.getMessage() + "");
            }
        });
    }

    /**
     * The short form sends only the first category and the order, with the coordinates placed
     * after category1Name, and passes the handler_data string to its observer instead of null.
     */
    @Override
    public void getPositionJZ(String category1Id, String category1Name, String order) {
        RetrofitUtil.getInstance().initRetrofitSetSession().sendPositionJz(category1Id, category1Name, String.valueOf(SpUtils.getInstance().getLat()),
                String.valueOf(SpUtils.getInstance().getLon()), order).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<PositionJz>
                (context, context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(PositionJz position) throws Exception {
                view.setRPositionJZ(position);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                view.setPositionJZMessage(e.getMessage() + "");
            }
        });
    }
}
