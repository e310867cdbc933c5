/*
 * Loads the sections of a patient detail screen, each through its own independent request:
 * profile, daily info, follow-ups, health reports, indicators, tags, prescriptions, CGM trend,
 * cases and orders. Each loader runs its model call on the io scheduler and fires a show hook on
 * the main thread when subscribed. A hide hook fires after success, error or disposal, and the
 * chain is disposed with the view's lifecycle. Only a response whose code equals "200" reaches the
 * view; other codes cause no view call. Transport errors go to the injected RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.PatientDetailView;
import com.dortano.yn.contract.PatientDetailModel2;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CGMTrendInfoResponse;
import com.dortano.yn.mvp.model.entity.CGMTrendReq;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;
import com.dortano.yn.mvp.model.entity.OrderReq;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientDailyInfo;
import com.dortano.yn.mvp.model.entity.PatientDetailIndicatorsResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PatientTag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The presenter keeps no per-patient state; each loader takes the patient id as an argument.
 */
public class HealthDetailPresenter extends BasePresenter<PatientDetailModel2, PatientDetailView> {

    /**
     * Passed to every ErrorHandleSubscriber here, so errors from any loader go through it instead
     * of to onNext.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HealthDetailPresenter(PatientDetailModel2 model, PatientDetailView rootView) {
        super(model, rootView);
    }

    // the patient detail request shows no loading indicator
    private void onPatientDetailSubscribe(Disposable d) throws Exception {
    }

    /**
     * Paired with the empty subscribe hook above, and loadPatientDetail is the only loader without
     * an indicator. Putting a hideLoading here without a matching show would hide the single
     * shared indicator while other loaders may still be running.
     */
    private void onPatientDetailFinally() throws Exception {
    }

    /**
     * The show and hide pairs below are identical: each calls the view's single showLoading or
     * hideLoading after a null check. The separate names only tie a pair to its loader. With
     * several loaders in flight, the view receives one show and one hide per request, in whatever
     * order they finish.
     */
    private void showFollowUpLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideFollowUpLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showReportLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideReportLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showIndicatorsLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideIndicatorsLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showTagsLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideTagsLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }


    private void showPrescriptionLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hidePrescriptionLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }


    private void showDailyInfoLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }


    private void hideDailyInfoLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }


    private void showOrdersLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideOrdersLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showCaseLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideCaseLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showCgmLoading(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideCgmLoading() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    /**
     * The whole BaseResponse, not just the list, is passed to showDailyInfo.
     */
    public void loadDailyInfo(String patientId) {
        // observeOn(mainThread) is what lets onNext touch the view; without it the result would
        // arrive on the io thread.
        mModel.getPatientDailyInfo(patientId).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDailyInfoLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDailyInfoLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientDailyInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientDailyInfo>> response) {
                        // The check compares the exact text "200", so a code such as "0200" fails
                        // and nothing is shown.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showDailyInfo(response);
                            }
                        }
                    }
                });
    }

    /**
     * groupId goes to the model alongside the patient id. The hooks are the empty pair, so this
     * load runs without the indicator.
     */
    public void loadPatientDetail(String patientId, String groupId) {
        mModel.getPatientDetail(patientId, groupId).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onPatientDetailSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onPatientDetailFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientDetailResponse>(errorHandler) {
                    @Override
                    public void onNext(PatientDetailResponse response) {
                        // A non-200 profile response leaves the view untouched and, with the empty
                        // hooks, produces no visible change at all.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showPatientDetail(response);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a paging request with current 1 and size 2. loadHealthReport uses the same values,
     * and loadOrders uses current 1 with size 3. Changing them changes how many records the model
     * is asked for.
     */
    public void loadFollowUp(String patientId) {
        BasePageRequest req = new BasePageRequest();
        req.setCurrent(1);
        req.setSize(2);
        req.setPatientId(patientId);
        // The indicator appears on the main thread before the io call begins. The second
        // subscribeOn governs where doOnSubscribe runs, while the first still places the model
        // call on io.
        mModel.getFollowUps(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showFollowUpLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideFollowUpLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FollowUpResponse>(errorHandler) {
                    @Override
                    public void onNext(FollowUpResponse response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showFollowUps(response);
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same paging as loadFollowUp, sent through getHealthReports, and the whole response
     * goes to showHealthReports.
     */
    public void loadHealthReport(String patientId) {
        BasePageRequest req = new BasePageRequest();
        req.setCurrent(1);
        req.setSize(2);
        req.setPatientId(patientId);
        mModel.getHealthReports(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showReportLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideReportLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HealthReportResponse>(errorHandler) {
                    @Override
                    public void onNext(HealthReportResponse response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showHealthReports(response);
                            }
                        }
                    }
                });
    }

    /**
     * The lambda in doOnSubscribe only forwards to showIndicatorsLoading, so it behaves like the
     * method references used elsewhere.
     */
    public void loadIndicators(String patientId) {
        // getPatientIndicators takes the raw patient id, unlike follow-ups and reports, which wrap
        // it in a paging request.
        mModel.getPatientIndicators(patientId).subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> {
                    showIndicatorsLoading(d);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideIndicatorsLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientDetailIndicatorsResponse>(errorHandler) {
                    @Override
                    public void onNext(PatientDetailIndicatorsResponse patientDetailIndicatorsResponseBaseResponse) {
                        if(patientDetailIndicatorsResponseBaseResponse.getCode().equals("200")){
                            if(mRootView != null){
                                mRootView.showIndicators(patientDetailIndicatorsResponseBaseResponse);
                            }
                        }
                    }
                });
    }

    public void loadPatientTags(String patientId) {
        mModel.getPatientTags(patientId).subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> {
                    showTagsLoading(d);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTagsLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientTag>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientTag>> listBaseResponse) {
                        // Tags, prescriptions and cases use the same "200" gate. A non-200
                        // response still triggers the hide hook through doFinally, so the
                        // indicator is cleared.
                        if(listBaseResponse.getCode().equals("200")){
                            if(mRootView != null){
                                mRootView.showPatientTags(listBaseResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Prescriptions have the same shape as tags: a BaseResponse list passed whole to
     * showPrescriptions.
     */
    public void loadPrescriptions(String patientId) {
        mModel.getPatientPrescriptions(patientId).subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> {
                    showPrescriptionLoading(d);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hidePrescriptionLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientPrescriptionInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientPrescriptionInfo>> patientPrescriptionInfoBaseResponse) {
                        if(patientPrescriptionInfoBaseResponse.getCode().equals("200")){
                            if(mRootView != null){
                                mRootView.showPrescriptions(patientPrescriptionInfoBaseResponse);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after super.onDestroy(). A loader called afterwards
        // would give its subscriber a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The request carries the patient id through setId and a test hour fixed at the string "4";
     * callers cannot pass another test hour.
     */
    public void loadCgmTrend(String patientId) {
        CGMTrendReq req = new CGMTrendReq();
        req.setId(patientId);
        req.setTestHour("4");
        // A CGMTrendInfoResponse reaches showCgmTrend only with a "200" code; the hide hook runs
        // either way.
        mModel.getCgmTrend(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCgmLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCgmLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CGMTrendInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(CGMTrendInfoResponse response) {
                        if(response.getCode().equals("200")){
                            if(mRootView != null){
                                mRootView.showCgmTrend(response);
                            }
                        }
                    }
                });
    }

    /**
     * Cases come back as a list inside BaseResponse and are passed whole to showPatientCases.
     */
    public void loadPatientCases(String patientId) {
        mModel.getPatientCases(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCaseLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCaseLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientCaseBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientCaseBean>> response) {
                        if(response.getCode().equals("200")){
                            if(mRootView != null){
                                mRootView.showPatientCases(response);
                            }
                        }
                    }
                });
    }

    /**
     * OrderReq carries the same current, size and patientId paging as the follow-up request, but
     * with size 3.
     */
    public void loadOrders(String patientId) {
        OrderReq req = new OrderReq();
        req.setCurrent(1);
        req.setSize(3);
        req.setPatientId(patientId);
        // Orders follow the same path as follow-ups: the hooks show and hide the shared indicator,
        // and a "200" response goes whole to showMyOrders.
        mModel.getMyOrders(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showOrdersLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideOrdersLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyOrdersResponse>(errorHandler) {
                    @Override
                    public void onNext(MyOrdersResponse response) {
                        if(response.getCode().equals("200")){
                            if(mRootView != null){
                                mRootView.showMyOrders(response);
                            }
                        }
                    }
                });
    }
}
