/*
 * Fetches paged listings from the server for a shop-center screen and hands each parsed response
 * to one of two callback interfaces. Every public method follows one path. It builds a
 * session-aware Retrofit service and calls one endpoint with the caller's uid, module id, name and
 * page. It adds latitude, longitude and token read from SpUtils at call time. The request runs on
 * the IO scheduler and the result is delivered on the Android main thread. Two job-listing methods
 * report to the RCZPView and six housing methods report to the RentalHouses callback, so the
 * constructor used decides which group of methods may be called.
 */
package com.valvator.circle.ui.page.center;

import android.content.Context;
import android.util.Log;

import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CenterPresenter {
    /**
     * Passed to every BaseObserverNoEntry the presenter creates.
     */
    private Context context;
    /**
     * Set only by the RCZPView constructor and null under the other one, so getPositionRCZP and
     * getPositionRCZPJZ must only be called on a presenter built with a view.
     */
    private CenterContract.RCZPView view;
    /**
     * Set only by the RentalHouses constructor; the six getPositionRentalHouses methods
     * dereference it, so they need a presenter built this way.
     */
    private CenterContract.RentalHouses mRentalHouses;

    /**
     * Leaves mRentalHouses null; pair it with the two job-listing requests.
     */
    public CenterPresenter(Context context, CenterContract.RCZPView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Leaves view null; pair it with the housing requests.
     */
    public CenterPresenter(Context context, CenterContract.RentalHouses mRentalHouses) {
        this.context = context;
        this.mRentalHouses = mRentalHouses;
    }

    /**
     * Requests one page through GetShoperRelease and passes the parsed Position to
     * view.setCenterRCZP. Location and token are read fresh from SpUtils on each call, so a page
     * fetched after they change carries the new values. The method returns at once. Because of
     * observeOn, the result arrives later on the main thread, where the view callback may touch
     * widgets.
     */
    public void getPositionRCZP(String uid, String moduleId, String uName, int page) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetShoperRelease(uid, moduleId, uName, page, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), SpUtils.getInstance().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<Position>(context, null) {
                    @Override
                    protected void onSuccees(Position entity) throws Exception {
                        // The second log reads entity.getData(), so a response without data throws
                        // here and the view call below is never reached.
                        Log.d("测试获取全职", "--getPositionRCZP--");
                        Log.d("测试获取全职", "--RecoderCount: " + entity.getData().getRecoderCount());
                        view.setCenterRCZP(entity);
                    }

                    // Empty, so a failed request sends nothing to the view; any other handling is
                    // whatever BaseObserverNoEntry itself does.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Same flow as getPositionRCZP but through GetJZShoperRelease, parsing a PositionJz and
     * delivering it to view.setCenterRCZPJZ.
     */
    public void getPositionRCZPJZ(String uid, String moduleId, String uName, int page) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetJZShoperRelease(uid, moduleId, uName, page, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), SpUtils.getInstance().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<PositionJz>(context, null) {
                    @Override
                    protected void onSuccees(PositionJz entity) throws Exception {
                        Log.d("测试获取全职", "--getPositionRCZP--");
                        Log.d("测试获取全职", "--RecoderCount: " + entity.getData().getRecoderCount());
                        // Reached only after getData() above returned non-null.
                        view.setCenterRCZPJZ(entity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Same request shape through GetShoperReleaseHouses; the CenterHouseBean result goes to
     * mRentalHouses rather than view.
     */
    public void getPositionRentalHouses(String uid, String moduleId, String uName, int page) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetShoperReleaseHouses(uid, moduleId, uName, page, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), SpUtils.getInstance().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CenterHouseBean>(context, null) {
                    @Override
                    protected void onSuccees(CenterHouseBean entity) throws Exception {
                        Log.d("测试获取全职", "--getPositionRCZP--");
                        Log.d("测试获取全职", "--RecoderCount: " + entity.getData().getRecoderCount());
                        // Runs on the main thread, and only once getData() above returned
                        // non-null.
                        mRentalHouses.setCenterRentalHouses(entity);
                    }

                    // A failed request produces no call on mRentalHouses.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Variant using GetShoperReleaseHouses2. Each numbered variant pairs its own endpoint, its own
     * bean type and its own setter on mRentalHouses, so adding one means touching all three.
     */
    public void getPositionRentalHouses2(String uid, String moduleId, String uName, int page) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetShoperReleaseHouses2(uid, moduleId, uName, page, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), SpUtils.getInstance().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CenterHouseBean2>(context, null) {
                    @Override
                    protected void onSuccees(CenterHouseBean2 entity) throws Exception {
                        Log.d("测试获取全职", "--getPositionRCZP--");
                        Log.d("测试获取全职", "--RecoderCount: " + entity.getData().getRecoderCount());
                        mRentalHouses.setCenterRentalHouses2(entity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Variant 3: GetShoperReleaseHouses3, CenterHouseBean3 and setCenterRentalHouses3.
     */
    public void getPositionRentalHouses3(String uid, String moduleId, String uName, int page) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetShoperReleaseHouses3(uid, moduleId, uName, page, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), SpUtils.getInstance().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CenterHouseBean3>(context, null) {
                    @Override
                    protected void onSuccees(CenterHouseBean3 entity) throws Exception {
                        Log.d("测试获取全职", "--getPositionRCZP--");
                        Log.d("测试获取全职", "--RecoderCount: " + entity.getData().getRecoderCount());
                        mRentalHouses.setCenterRentalHouses3(entity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Variant 4, with the same pairing of endpoint, bean and setter.
     */
    public void getPositionRentalHouses4(String uid, String moduleId, String uName, int page) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetShoperReleaseHouses4(uid, moduleId, uName, page, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), SpUtils.getInstance().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CenterHouseBean4>(context, null) {
                    @Override
                    protected void onSuccees(CenterHouseBean4 entity) throws Exception {
                        Log.d("测试获取全职", "--getPositionRCZP--");
                        Log.d("测试获取全职", "--RecoderCount: " + entity.getData().getRecoderCount());
                        mRentalHouses.setCenterRentalHouses4(entity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    /**
     * Variant 5; as with the others, only the entity type and the target setter differ.
     */
    public void getPositionRentalHouses5(String uid, String moduleId, String uName, int page) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetShoperReleaseHouses5(uid, moduleId, uName, page, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), SpUtils.getInstance().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CenterHouseBean5>(context, null) {
                    @Override
                    protected void onSuccees(CenterHouseBean5 entity) throws Exception {
                        Log.d("测试获取全职", "--getPositionRCZP--");
                        Log.d("测试获取全职", "--RecoderCount: " + entity.getData().getRecoderCount());
                        mRentalHouses.setCenterRentalHouses5(entity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }


    /**
     * Variant 6, the last housing request, with the same threading and the same empty failure
     * handler.
     */
    public void getPositionRentalHouses6(String uid, String moduleId, String uName, int page) {
        RetrofitUtil.getInstance().initRetrofitSetSession()
                .GetShoperReleaseHouses6(uid, moduleId, uName, page, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), SpUtils.getInstance().getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverNoEntry<CenterHouseBean6>(context, null) {
                    @Override
                    protected void onSuccees(CenterHouseBean6 entity) throws Exception {
                        Log.d("测试获取全职", "--getPositionRCZP--");
                        Log.d("测试获取全职", "--RecoderCount: " + entity.getData().getRecoderCount());
                        mRentalHouses.setCenterRentalHouses6(entity);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }
}
