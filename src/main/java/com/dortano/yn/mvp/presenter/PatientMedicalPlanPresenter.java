/*
 * Loads one page of a patient's medical plan records for a date range and hands it to the view.
 * fetchMedicalPlanPage packs its arguments into an IndicatorPageRequest and runs the model call on
 * the io scheduler, with delivery on the main thread. A loading state is shown on subscribe and
 * hidden when the stream ends or is disposed by the view's lifecycle binding. Errors go to
 * errorHandler through ErrorHandleSubscriber.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.MedicalPlanModel2;
import com.dortano.yn.contract.MedicalPlanView2;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientMedicalPlanPresenter extends BasePresenter<MedicalPlanModel2, MedicalPlanView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientMedicalPlanPresenter(MedicalPlanModel2 model, MedicalPlanView2 rootView) {
        super(model, rootView);
    }


    /**
     * Runs on the main thread because the downstream subscribeOn(mainThread) sets where
     * doOnSubscribe fires; the disposable is not read.
     */
    private void showLoadingBeforeRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally after completion, error or lifecycle disposal.
     */
    private void hideLoadingAfterRequest() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * page and rows are copied into current and size as given, e.g. page 2, rows 20 sets current=2
     * and size=20. The patient id and both dates are passed through unchanged.
     */
    public void fetchMedicalPlanPage(String patientId, String startDate, String endDate, int page, int rows) {
        IndicatorPageRequest request = new IndicatorPageRequest();
        request.setPatientId(patientId);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setCurrent(page);
        request.setSize(rows);
        mModel.fetchMedicalPlanPage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeRequest(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MedicalPlanPageResponse>(errorHandler) {
                    @Override
                    public void onNext(MedicalPlanPageResponse response) {

                        // The constant-first equals sends a null code to the else branch instead
                        // of throwing.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showMedicalPlanPage(response);
                            }
                        } else {
                            if (mRootView != null) {
                                // A non-"200" code shows the server message through showMessage rather than
                                // leaving the screen empty.
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Runs the base onDestroy first, then nulls the four references this presenter holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
