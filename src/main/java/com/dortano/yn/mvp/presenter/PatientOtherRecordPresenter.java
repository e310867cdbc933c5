/*
 * Loads a page of a patient's other records for a date range and shows it in the view.
 * fetchOtherRecordPage fills an IndicatorPageRequest and subscribes to the model's getOtherRecords
 * with the network work on the io scheduler and delivery on the main thread. A loading state is
 * shown on subscribe and hidden when the stream ends or the view's lifecycle disposes it. A "200"
 * code shows the records; otherwise the server message is shown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.OtherRecordsApi;
import com.dortano.yn.contract.OtherRecordsView;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.OtherRecordsPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientOtherRecordPresenter extends BasePresenter<OtherRecordsApi, OtherRecordsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientOtherRecordPresenter(OtherRecordsApi model, OtherRecordsView rootView) {
        super(model, rootView);
    }


    /**
     * Runs from doOnSubscribe, which the later subscribeOn(mainThread) places on the main thread;
     * the disposable is not read.
     */
    private void showLoadingBeforeRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs from doFinally after completion, error or disposal.
     */
    private void hideLoadingAfterRequest() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Arguments pass into the request unchanged, page as current and rows as size, e.g. page 3,
     * rows 15 gives current=3, size=15.
     */
    public void fetchOtherRecordPage(String patientId, String startDate, String endDate, int page, int rows) {
        IndicatorPageRequest request = new IndicatorPageRequest();
        request.setPatientId(patientId);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setCurrent(page);
        request.setSize(rows);
        mModel.getOtherRecords(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeRequest(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OtherRecordsPageResponse>(errorHandler) {
                    @Override
                    public void onNext(OtherRecordsPageResponse response) {

                        // Putting the literal first routes a null code to the else branch without
                        // throwing.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showOtherRecords(response);
                            }
                        } else {
                            if (mRootView != null) {
                                // The failure message goes to showMessage only while the view is attached.
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Calls the base onDestroy, then nulls the four references.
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
