/*
 * Fetches BasicTypeEntry data from one basicType endpoint and routes each response to a numbered
 * view slot. All seven public methods issue the same call with the caller's session, code and
 * type. Each runs the call on the io scheduler and delivers the outcome on the Android main
 * thread; the methods differ only in the View setter pair they report to. A screen can start
 * several lookups at once, say type "a" through getBasicType1 and type "b" through getBasicType2.
 * Each result then lands in its own setter instead of overwriting the other.
 */
package com.talredor.presenter;

import android.content.Context;

import com.valvator.circle.R;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.model.BasicTypeContract;
import com.utils.base.BaseObserverNoEntry;
import com.utils.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BasicTypePresenter implements BasicTypeContract.presenter{
    /**
     * Passed to every BaseObserverNoEntry and used to resolve the handler_data string resource.
     */
    private Context context;
    /**
     * Receives every result and failure. It is assigned once in the constructor and read by all
     * seven callbacks.
     */
    private BasicTypeContract.View view;

    public BasicTypePresenter(Context context, BasicTypeContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getBasicType(String session, String code,String type) {
        // subscribeOn places the request on the io scheduler, and observeOn moves both callbacks
        // to the main thread; without observeOn the view setters would run off the main thread.
        // The observer is built with the context and the handler_data text.
        RetrofitUtil.getInstance().initRetrofitSetSession().basicType(session, code,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BasicTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(BasicTypeEntry entry) throws Exception {
                view.setBasicType(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                // e.getMessage()+"" never yields null: a throwable with no message produces the
                // string "null", which the view receives as-is.
                view.setBasicTypeMessage(e.getMessage()+"");
            }
        });
    }

    @Override
    public void getBasicType1(String session, String code, String type) {
        // Same request as getBasicType, but the result goes only to setBasicType1 and failures to
        // setBasicTypeMessage1.
        RetrofitUtil.getInstance().initRetrofitSetSession().basicType(session, code,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BasicTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(BasicTypeEntry entry) throws Exception {
                view.setBasicType1(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                view.setBasicTypeMessage1(e.getMessage()+"");
            }
        });
    }

    @Override
    public void getBasicType2(String session, String code, String type) {
        // Identical request, routed to setBasicType2 and setBasicTypeMessage2.
        RetrofitUtil.getInstance().initRetrofitSetSession().basicType(session, code,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BasicTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(BasicTypeEntry entry) throws Exception {
                view.setBasicType2(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                view.setBasicTypeMessage2(e.getMessage()+"");
            }
        });
    }

    @Override
    public void getBasicType3(String session, String code, String type) {
        // Identical request, routed to setBasicType3 and setBasicTypeMessage3.
        RetrofitUtil.getInstance().initRetrofitSetSession().basicType(session, code,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BasicTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(BasicTypeEntry entry) throws Exception {
                view.setBasicType3(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                view.setBasicTypeMessage3(e.getMessage()+"");
            }
        });
    }

    @Override
    public void getBasicType4(String session, String code, String type) {
        // Identical request, routed to setBasicType4 and setBasicTypeMessage4.
        RetrofitUtil.getInstance().initRetrofitSetSession().basicType(session, code,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BasicTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(BasicTypeEntry entry) throws Exception {
                view.setBasicType4(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                view.setBasicTypeMessage4(e.getMessage()+"");
            }
        });
    }

    @Override
    public void getBasicType5(String session, String code, String type) {
        // Identical request, routed to setBasicType5 and setBasicTypeMessage5.
        RetrofitUtil.getInstance().initRetrofitSetSession().basicType(session, code,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BasicTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(BasicTypeEntry entry) throws Exception {
                view.setBasicType5(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                view.setBasicTypeMessage5(e.getMessage()+"");
            }
        });
    }

    @Override
    public void getBasicType6(String session, String code, String type) {
        // Identical request, routed to setBasicType6 and setBasicTypeMessage6.
        RetrofitUtil.getInstance().initRetrofitSetSession().basicType(session, code,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverNoEntry<BasicTypeEntry>(context,context.getResources().getString(R.string.handler_data)) {
            @Override
            protected void onSuccees(BasicTypeEntry entry) throws Exception {
                view.setBasicType6(entry);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                view.setBasicTypeMessage6(e.getMessage()+"");
            }
        });
    }
}
