/*
 * Fetches a page of a patient's medical plan records for a date range and shows it in the view.
 * fetchMedicalPage fills an IndicatorPageRequest and subscribes to the model's getMedicalPlanPage,
 * with the network call on the io scheduler and results on the main thread. A loading state wraps
 * the request from subscribe until the stream ends or the view's lifecycle disposes it. A "200"
 * code shows the page; other codes show the server message.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.MedicalPlanModel;
import com.dortano.yn.contract.MedicalPlanView;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalPlanPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientMedicalPresenter extends BasePresenter<MedicalPlanModel, MedicalPlanView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientMedicalPresenter(MedicalPlanModel model, MedicalPlanView rootView) {
        super(model, rootView);
    }


    /**
     * Invoked by doOnSubscribe on the main thread; the disposable argument is ignored.
     */
    private void showLoadingBeforeRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Invoked by doFinally, so it runs on completion, error or lifecycle disposal alike.
     */
    private void hideLoadingAfterRequest() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The arguments map straight onto the request, with page as current and rows as size, e.g.
     * page 1, rows 10 gives current=1, size=10; nothing is checked or adjusted.
     */
    public void fetchMedicalPage(String patientId, String startDate, String endDate, int page, int rows) {
        IndicatorPageRequest request = new IndicatorPageRequest();
        request.setPatientId(patientId);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setCurrent(page);
        request.setSize(rows);
        mModel.getMedicalPlanPage(request)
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

                        // With the literal first, a null code is treated as a failure rather than
                        // throwing.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showMedicalPlanPage(response);
                            }
                        } else {
                            if (mRootView != null) {
                                // The server message is surfaced through showMessage only while the view is
                                // attached.
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Calls the base onDestroy before nulling the four held references.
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
