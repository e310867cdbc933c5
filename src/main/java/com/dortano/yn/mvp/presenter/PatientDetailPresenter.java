/*
 * Feeds a patient detail screen from ten independent loads: daily info, detail, follow-up, health
 * report, indicators, tags, prescriptions, CGM trend, case list and orders. Each load method
 * builds its request, runs the model call on an io thread, shows loading on subscribe on the main
 * thread, delivers on the main thread, hides loading in doFinally, and binds to the view's
 * lifecycle. A response reaches the view only when its code is "200" and mRootView is still set;
 * errors go to the RxErrorHandler. Each load has its own show/hide pair, but all pairs drive the
 * same showLoading and hideLoading calls.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientDetailModel3;
import com.dortano.yn.contract.PatientDetailView2;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientDetailPresenter extends BasePresenter<PatientDetailModel3, PatientDetailView2> {
    /**
     * errorHandler is passed to every ErrorHandleSubscriber in this class. onDestroy clears all
     * four fields.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PatientDetailPresenter(PatientDetailModel3 model, PatientDetailView2 rootView) {
        super(model, rootView);
    }

    /**
     * Each helper ignores its Disposable and checks mRootView first, so late callbacks after the
     * view is gone are skipped.
     */
    private void showLoadingForCgmTrend(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForCgmTrend() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForCaseList(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForCaseList() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForOrders(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForOrders() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForDailyInfo(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForDailyInfo() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    /**
     * Loading is shown only when isTimeLine is true. With isTimeLine false the detail still loads,
     * but without a loading indicator.
     */
    private void showLoadingForDetail(boolean isTimeLine, Disposable d) throws Exception {
        if (this.mRootView != null && isTimeLine) {
            this.mRootView.showLoading();
        }
    }

    /**
     * This must use the same isTimeLine as the show call so that hide is paired with show.
     * loadDetail captures one value for both.
     */
    private void hideLoadingForDetail(boolean isTimeLine) throws Exception {
        if (this.mRootView != null && isTimeLine) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForFollowUp(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForFollowUp() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForHealthReport(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForHealthReport() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForIndicators(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForIndicators() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForTags(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForTags() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForPrescriptions(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForPrescriptions() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    /**
     * Daily info is fetched by patient id alone; there is no paging or date range.
     */
    public void loadDailyInfo(String patientId) {
        // The first subscribeOn puts the request on io. The later subscribeOn(mainThread) is where
        // doOnSubscribe, and so showLoading, runs.
        mModel.fetchDailyInfo(patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForDailyInfo(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForDailyInfo();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientDailyInfo>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientDailyInfo>> response) {
                // Codes other than "200" are dropped without notice. doFinally still clears the
                // loading state.
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showDailyInfo(response);
                }

            }
        });
    }

    /**
     * recordCode and patientId go straight to the model. isTimeLine only controls loading and is
     * forwarded to showPatientDetail so the view can tell the two uses apart.
     */
    public void loadDetail(String recordCode, String patientId, boolean isTimeLine) {
        mModel.fetchPatientDetail(recordCode, patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForDetail(isTimeLine, disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForDetail(isTimeLine);
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<PatientDetailResponse>(this.errorHandler) {
            @Override
            public void onNext(PatientDetailResponse response) {
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showPatientDetail(response, isTimeLine);
                }

            }
        });
    }

    /**
     * Asks for the first page with size 2. For example, a patient with five follow-ups gets only
     * the first two back here.
     */
    public void loadFollowUp(String patientId) {
        BasePageRequest request = new BasePageRequest();
        request.setCurrent(1);
        request.setSize(2);
        request.setPatientId(patientId);
        mModel.fetchFollowUpPage(request).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForFollowUp(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForFollowUp();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<FollowUpResponse>(this.errorHandler) {
            @Override
            public void onNext(FollowUpResponse response) {
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showFollowUpPage(response);
                }

            }
        });
    }

    /**
     * Same paging as loadFollowUp: page 1, size 2, so at most the first two reports.
     */
    public void loadHealthReport(String patientId) {
        BasePageRequest request = new BasePageRequest();
        request.setCurrent(1);
        request.setSize(2);
        request.setPatientId(patientId);
        mModel.fetchHealthReport(request).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForHealthReport(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForHealthReport();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<HealthReportResponse>(this.errorHandler) {
            @Override
            public void onNext(HealthReportResponse response) {
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showHealthReport(response);
                }

            }
        });
    }

    /**
     * Unlike most loads here, indicators are keyed by recordCode, not by patientId.
     */
    public void loadIndicators(String recordCode) {
        mModel.fetchIndicators(recordCode).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForIndicators(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForIndicators();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<PatientDetailIndicatorsResponse>(this.errorHandler) {
            @Override
            public void onNext(PatientDetailIndicatorsResponse response) {
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showIndicatorsDetail(response);
                }

            }
        });
    }

    /**
     * The full BaseResponse, not just its data list, is passed to showPatientTags.
     */
    public void loadTags(String patientId) {
        mModel.fetchPatientTags(patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForTags(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForTags();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientTag>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientTag>> response) {
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showPatientTags(response);
                }

            }
        });
    }

    /**
     * Prescriptions are fetched by patient id with no paging, and the whole response is forwarded
     * on code "200".
     */
    public void loadPrescriptions(String patientId) {
        mModel.fetchPrescriptions(patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForPrescriptions(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForPrescriptions();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientPrescriptionInfo>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientPrescriptionInfo>> response) {
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showPrescriptions(response);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the framework references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The patient id goes into the request's id field, and testHour is fixed to the string "4" for
     * every call.
     */
    public void loadCgmTrend(String patientId) {
        CGMTrendReq req = new CGMTrendReq();
        req.setId(patientId);
        req.setTestHour("4");
        mModel.fetchCgmTrend(req).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForCgmTrend(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForCgmTrend();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<CGMTrendInfoResponse>(this.errorHandler) {
            @Override
            public void onNext(CGMTrendInfoResponse response) {
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showCgmTrend(response);
                }

            }
        });
    }

    /**
     * Case beans are fetched by patient id alone, and the BaseResponse wrapper is passed to the
     * view unchanged.
     */
    public void loadCaseList(String patientId) {
        mModel.fetchCaseBeans(patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForCaseList(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForCaseList();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientCaseBean>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientCaseBean>> response) {
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showCaseBeans(response);
                }

            }
        });
    }

    /**
     * Orders use page 1 with size 3, one more than the follow-up and report loads. For example,
     * ten orders yield the first three.
     */
    public void loadOrders(String patientId) {
        OrderReq req = new OrderReq();
        req.setCurrent(1);
        req.setSize(3);
        req.setPatientId(patientId);
        mModel.fetchMyOrders(req).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForOrders(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForOrders();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<MyOrdersResponse>(this.errorHandler) {
            @Override
            public void onNext(MyOrdersResponse response) {
                // Same rule as the other loads: code "200" and a live view are both required
                // before showMyOrders is called.
                if (response.getCode().equals("200") && mRootView != null) {
                    ((PatientDetailView2) mRootView).showMyOrders(response);
                }

            }
        });
    }
}
