/*
 * Pages a patient's blood pressure records and submits a doctor's suggestion on one record detail.
 * Record pages come from the base model with indicator code "BP", while suggestions go through a
 * separate model field. Both calls run the request on an IO thread, show loading on subscribe and
 * hide it when the stream ends. The reply is handled on the main thread and skipped if the view is
 * gone.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BloodPressureRecordModel;
import com.dortano.yn.contract.RecordsPageView;
import com.dortano.yn.mvp.model.SugarAbnormalDetailModel;
import com.dortano.yn.mvp.model.entity.AddSuggestRequest;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BPAbnormalDetailPresenter extends BasePresenter<BloodPressureRecordModel, RecordsPageView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Used only by submitSuggest; the record page goes through mModel.
     */
    SugarAbnormalDetailModel sugarAbnormalModel;

    public BPAbnormalDetailPresenter(BloodPressureRecordModel model, RecordsPageView rootView) {
        super(model, rootView);
    }

    /**
     * The page and suggestion helpers all drive the same showLoading and hideLoading of the view.
     * They throw Exception to fit the RxJava consumer and action types.
     */
    private void showPageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePageLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSuggestLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSuggestLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Dates are passed through as given; current and size select the page and are not checked
     * here.
     */
    public void loadBpRecords(String patientId, String startDate, String endDate, int current, int size) {
        IndicatorPageRequest indicatorPageRequest = new IndicatorPageRequest();
        indicatorPageRequest.setPatientId(patientId);
        // The fixed code limits the query to the patient's blood pressure entries.
        indicatorPageRequest.setIndicatorCode("BP");
        indicatorPageRequest.setStartDate(startDate);
        indicatorPageRequest.setEndDate(endDate);
        indicatorPageRequest.setCurrent(current);
        indicatorPageRequest.setSize(size);
        // doOnSubscribe sits between the two subscribeOn calls, so it runs on the main thread
        // while the request runs on IO. doFinally clears loading after success, error or disposal.
        mModel.getBloodPressureRecords(indicatorPageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPageLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePageLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecordsPageResponse>(errorHandler) {
                    @Override
                    public void onNext(RecordsPageResponse homePageResponse) {

                        // The whole response goes to the view without checking its code.
                        if (BPAbnormalDetailPresenter.this.mRootView != null) {
                            BPAbnormalDetailPresenter.this.mRootView.showRecordsPage(homePageResponse);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four framework references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Sends a suggestion for one indicator detail. On a "200" answer the view is told to show empty
     * records; any other code shows the server's message.
     */
    public void submitSuggest(String indicatorDetailId, String suggestContent) {
        AddSuggestRequest addSuggestRequest = new AddSuggestRequest();
        addSuggestRequest.setIndicatorDetailId(indicatorDetailId);
        addSuggestRequest.setSuggestContent(suggestContent);
        // Same threading and lifecycle binding as loadBpRecords.
        sugarAbnormalModel.submitSuggestion(addSuggestRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSuggestLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSuggestLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        // The view check comes before the code check, so a reply that arrives
                        // after the view is gone is dropped.
                        if (BPAbnormalDetailPresenter.this.mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                BPAbnormalDetailPresenter.this.mRootView.showEmptyRecords();
                            } else {
                                BPAbnormalDetailPresenter.this.mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

}
