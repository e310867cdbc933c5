package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.r;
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

/**
 * Presenter for the patient detail page; it issues independent requests for each section, and each
 * request has its own loading hooks.
 */
public class PatientDetailPresenter extends BasePresenter<PatientDetailModel3, PatientDetailView2> {
    RxErrorHandler errorHandler;
    f_2 appManager;
    c_2 imageLoader;
    Application application;

    public PatientDetailPresenter(PatientDetailModel3 model, PatientDetailView2 rootView) {
        super(model, rootView);
    }

    private void showLoadingForCgmTrend(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForCgmTrend() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    private void showLoadingForCaseList(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForCaseList() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    private void showLoadingForOrders(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForOrders() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    private void showLoadingForDailyInfo(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForDailyInfo() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    /**
     * Loading is shown only for timeline loads, so refreshes of the plain detail view make no
     * loading calls.
     */
    private void showLoadingForDetail(boolean isTimeLine, Disposable d) throws Exception {
        if (this.d != null && isTimeLine) {
            this.d.T1();
        }
    }

    private void hideLoadingForDetail(boolean isTimeLine) throws Exception {
        if (this.d != null && isTimeLine) {
            this.d.q1();
        }
    }

    private void showLoadingForFollowUp(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForFollowUp() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    private void showLoadingForHealthReport(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForHealthReport() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    private void showLoadingForIndicators(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForIndicators() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    private void showLoadingForTags(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForTags() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    private void showLoadingForPrescriptions(Disposable d) throws Exception {
        if (this.d != null) {
            this.d.T1();
        }
    }

    private void hideLoadingForPrescriptions() throws Exception {
        if (this.d != null) {
            this.d.q1();
        }
    }

    public void loadDailyInfo(String patientId) {
        c.fetchDailyInfo(patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForDailyInfo(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForDailyInfo();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientDailyInfo>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientDailyInfo>> response) {
                // Every loader here forwards only "200" responses; anything else is dropped
                // without a message to the view.
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showDailyInfo(response);
                }

            }
        });
    }

    public void loadDetail(String recordCode, String patientId, boolean isTimeLine) {
        c.fetchPatientDetail(recordCode, patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            // isTimeLine is captured by both the loading hooks and onNext, so the flag given by
            // the caller decides both the loading state and how the view shows the result.
            this.showLoadingForDetail(isTimeLine, disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForDetail(isTimeLine);
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<PatientDetailResponse>(this.errorHandler) {
            @Override
            public void onNext(PatientDetailResponse response) {
                // The timeline flag is passed through so the view can tell which kind of load
                // produced this detail.
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showPatientDetail(response, isTimeLine);
                }

            }
        });
    }

    public void loadFollowUp(String patientId) {
        BasePageRequest request = new BasePageRequest();
        // Only the first page of two records is asked for, so this feeds a short preview rather
        // than the full list.
        request.setCurrent(1);
        request.setSize(2);
        request.setPatientId(patientId);
        c.fetchFollowUpPage(request).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForFollowUp(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForFollowUp();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<FollowUpResponse>(this.errorHandler) {
            @Override
            public void onNext(FollowUpResponse response) {
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showFollowUpPage(response);
                }

            }
        });
    }

    public void loadHealthReport(String patientId) {
        BasePageRequest request = new BasePageRequest();
        // The health report preview likewise asks only for the first page of two records.
        request.setCurrent(1);
        request.setSize(2);
        request.setPatientId(patientId);
        c.fetchHealthReport(request).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForHealthReport(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForHealthReport();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<HealthReportResponse>(this.errorHandler) {
            @Override
            public void onNext(HealthReportResponse response) {
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showHealthReport(response);
                }

            }
        });
    }

    public void loadIndicators(String recordCode) {
        c.fetchIndicators(recordCode).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForIndicators(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForIndicators();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<PatientDetailIndicatorsResponse>(this.errorHandler) {
            @Override
            public void onNext(PatientDetailIndicatorsResponse response) {
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showIndicatorsDetail(response);
                }

            }
        });
    }

    public void loadTags(String patientId) {
        c.fetchPatientTags(patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForTags(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForTags();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientTag>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientTag>> response) {
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showPatientTags(response);
                }

            }
        });
    }

    public void loadPrescriptions(String patientId) {
        c.fetchPrescriptions(patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForPrescriptions(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForPrescriptions();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientPrescriptionInfo>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientPrescriptionInfo>> response) {
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showPrescriptions(response);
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

    public void loadCgmTrend(String patientId) {
        CGMTrendReq req = new CGMTrendReq();
        req.setId(patientId);
        // The test hour is fixed, so the trend always covers the same window whatever the caller
        // wants.
        req.setTestHour("4");
        c.fetchCgmTrend(req).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForCgmTrend(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForCgmTrend();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<CGMTrendInfoResponse>(this.errorHandler) {
            @Override
            public void onNext(CGMTrendInfoResponse response) {
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showCgmTrend(response);
                }

            }
        });
    }

    public void loadCaseList(String patientId) {
        c.fetchCaseBeans(patientId).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForCaseList(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForCaseList();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientCaseBean>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<PatientCaseBean>> response) {
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showCaseBeans(response);
                }

            }
        });
    }

    public void loadOrders(String patientId) {
        OrderReq req = new OrderReq();
        // Orders are limited to the first page of three records, as a preview.
        req.setCurrent(1);
        req.setSize(3);
        req.setPatientId(patientId);
        c.fetchMyOrders(req).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForOrders(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForOrders();
        }).compose(r.b(this.d)).subscribe(new ErrorHandleSubscriber<MyOrdersResponse>(this.errorHandler) {
            @Override
            public void onNext(MyOrdersResponse response) {
                if (response.getCode().equals("200") && d != null) {
                    ((PatientDetailView2) d).showMyOrders(response);
                }

            }
        });
    }
}
