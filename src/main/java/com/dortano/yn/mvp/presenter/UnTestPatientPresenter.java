/*
 * Serves a screen of patients with two actions: loading a page of entries filtered by an indicator
 * code and a date range, and sendReminder, which sends one patient id to the model's
 * unbindPatient. The page load shows no loading indicator, while sendReminder shows loading during
 * its call. Both run on io, deliver on the main thread and are bound to the view's lifecycle. Code
 * "200" drives the success path; any other code shows the server message.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientApplyModel;
import com.dortano.yn.contract.PatientApplyView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;
import com.dortano.yn.mvp.model.entity.PatientRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UnTestPatientPresenter extends BasePresenter<PatientApplyModel, PatientApplyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UnTestPatientPresenter(PatientApplyModel model, PatientApplyView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * page and limit become current and size; the date strings pass through unchanged.
     */
    public void loadUnTestPatients(long page, long limit,String startTime,String endTime){
        PatientRequest requestPageBean = new PatientRequest();
        requestPageBean.setCurrent(page);
        requestPageBean.setSize(limit);
        // The indicator code is read from the view at call time: getPatientId() returning 0 gives
        // "GLU", and any other value, such as 1, gives "BP".
        requestPageBean.setIndicatorCode(mRootView.getPatientId()==0?"GLU":"BP");
        requestPageBean.setMinDate(startTime);
        requestPageBean.setMaxDate(endTime);
        mModel.applyPatient(requestPageBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientApplyResponse>(errorHandler) {
                    @Override
                    public void onNext(PatientApplyResponse patientInfoPageResponse) {
                        if (mRootView !=null){
                            if ("200".equals(patientInfoPageResponse.getCode())){
                                // The whole response goes to the view only on "200".
                                mRootView.showPatientApply(patientInfoPageResponse);
                            }else {
                                mRootView.showMessage(patientInfoPageResponse.getMsg());
                            }
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * patientId goes to the model's unbindPatient; loading is shown during the call.
     */
    public void sendReminder(String patientId) {
        mModel.unbindPatient(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (mRootView != null){
                            if ("200".equals(baseResponse.getCode())){
                                // On "200" the view is told to show its empty state, with no data
                                // read from the response.
                                mRootView.showEmpty();
                            }else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    }
                });

    }
}
