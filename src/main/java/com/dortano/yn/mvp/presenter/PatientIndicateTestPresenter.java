/*
 * Loads data for an indicator screen and pushes it into the view through three fetch methods: the
 * patient's selected indicator settings, a dictionary list picked by a fixed key, and the detail
 * of one indicator. Each method builds the same RxJava chain. The model call runs on the io
 * scheduler. A loading state is shown when the chain is subscribed and hidden when it ends or is
 * disposed. Results arrive on the main thread, and the subscription is bound to the view's
 * lifecycle. Stream errors go to the errorHandler field, and the response code decides what
 * reaches the view.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.IndicatorDetailView;
import com.dortano.yn.contract.IndicatorSettingModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.IndicateReq;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;
import com.dortano.yn.mvp.model.entity.SelectIndicatorsRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientIndicateTestPresenter extends BasePresenter<IndicatorSettingModel, IndicatorDetailView> {
    /**
     * Passed to every ErrorHandleSubscriber built here, which routes stream errors to it;
     * onDestroy nulls it along with the other three references.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientIndicateTestPresenter(IndicatorSettingModel model, IndicatorDetailView rootView) {
        super(model, rootView);
    }


    /**
     * Runs from doOnSubscribe in fetchSelectedIndicators; the disposable is not read, the
     * parameter only fits the callback's shape.
     */
    private void showLoadingBeforeRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs from doFinally, so it fires once the stream completes, errors or is disposed by the
     * lifecycle binding.
     */
    private void hideLoadingAfterRequest() throws Exception {
        mRootView.hideLoading();
    }
    /**
     * This pair and the detail pair below skip the view call when mRootView is null, so a detached
     * view gets no loading calls.
     */
    private void showLoadingBeforeDicQuery(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingAfterDicQuery() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showLoadingBeforeDetailRequest(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingAfterDetailRequest() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    public void fetchSelectedIndicators(MsgSettingReq msgSettingReq) {
        // The first subscribeOn puts the model call on the io scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe loading call run on the main thread.
        // observeOn delivers onNext there, and doFinally sits before compose so a lifecycle
        // dispose still hides the loading state.
        mModel
                .getMsgSetting(msgSettingReq).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeRequest(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SelectIndicatorsRequest>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SelectIndicatorsRequest> response) {

                        // Only a "200" code reaches the view, and only the data payload is passed
                        // on; any other code is dropped with no message.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showSelectedIndicators(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the throwable to ErrorHandleSubscriber, which forwards it to
                        // errorHandler; doFinally then hides the loading state.
                        super.onError(t);
                    }
                });

    }



    public void fetchGluTimeDicList() {
        // The string given to getDicList picks which dictionary the model returns; the whole list
        // goes to showDicOptions.
        mModel
               .getDicList("glu_time_code") .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeDicQuery(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterDicQuery())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Dic>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Dic>>  response) {
                        // Read before the code check, but the list only reaches the view when the
                        // code is "200".
                        List<Dic> list=response.getData();
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showDicOptions(list);
                            }
                        }
                    }


                });
    }

    /**
     * Calls the base onDestroy first, then nulls the four fields so the presenter stops holding
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Same chain as the other fetches, but here a non-"200" code shows the server message, and a
     * "200" response is passed to the view whole rather than as its data alone.
     */
    public void fetchIndicateDetail(IndicateReq req) {
        mModel
                .getIndicateDetail(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeDetailRequest(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterDetailRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndicateDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndicateDetail> response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showIndicateDetail(response);
                            }
                        }else {

                            mRootView.showMessage(response.getMsg());
                        }
                    }




                });
    }
}
