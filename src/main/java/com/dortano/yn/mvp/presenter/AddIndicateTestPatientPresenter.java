/*
 * Backs a patient-entry screen for indicated tests. It fetches indicated-test detail from ID card
 * data, lists devices, queries screening records and patients with a phone-based request, and
 * reads ID card info by card number or by phone. Each public method repeats one Rx pattern: the
 * model call subscribes on IO, loading side effects and results run on the main thread, and the
 * chain is tied to the view's lifecycle. Only a response code of "200" reaches a view display
 * method; other codes show the server message, and stream errors go to errorHandler through
 * ErrorHandleSubscriber.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientManageModel;
import com.dortano.yn.contract.PatientManageView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.PatientListInfoResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.UserInfoListByPhoneRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddIndicateTestPatientPresenter extends BasePresenter<PatientManageModel, PatientManageView> {
    /**
     * Passed to every ErrorHandleSubscriber in this class; onDestroy sets it and the other three
     * fields to null.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddIndicateTestPatientPresenter(PatientManageModel model, PatientManageView rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair below only toggles the view's loading state. The Disposable argument and
     * throws Exception let them be called from doOnSubscribe's Consumer and doFinally's Action
     * lambdas.
     */
    private void hideRecordsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideIdCardLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showIdCardByPhoneLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideIdCardByPhoneLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPatientListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePatientListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDeviceLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeviceLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRecordsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Sends no save request: it fetches the indicated-test detail for the given ID card. On code
     * "200" it passes only the response's data, not the whole BaseResponse, to showIndicateDetail.
     */
    public void savePatientInfo(IdCardInfo idCardInfo) {
        mModel.fetchIndicateDetailByIdCard(idCardInfo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDetailLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDetailLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndicateDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndicateDetail> response) {
                        // The literal comes first, so a null code falls to the message branch
                        // instead of throwing; every onNext in this class checks the code the same
                        // way.
                        if ("200".equals(response.getCode())) {
                            mRootView.showIndicateDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to ErrorHandleSubscriber, which hands the error to
                        // errorHandler; the other onError overrides in this class behave the same.
                        super.onError(t);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the four references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loads the device list with its own show/hide loading pair.
     */
    public void getDeviceList() {
        mModel.fetchDeviceList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDeviceLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDeviceLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceInfo>> response) {
                        if ("200".equals(response.getCode())) {
                            // Passes the whole BaseResponse, so the view reads the list from it;
                            // the records, patient-list and ID-card methods also pass the whole
                            // response.
                            mRootView.showDeviceList(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Loading shows when the query subscribes and hides in doFinally. A "200" response goes whole
     * to showScreeningRecords.
     */
    public void queryScreeningRecords(UserInfoListByPhoneRequest userInfoListByPhoneRequest) {
        mModel.fetchScreeningRecords(userInfoListByPhoneRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showRecordsLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideRecordsLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ScreeningRecordsResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ScreeningRecordsResponse> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showScreeningRecords(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadIdCard(String idCard) {
        // Shows no loading when this subscribes, but doFinally still calls hideIdCardLoading, so
        // the request ends by hiding the view's loading state.
        mModel.fetchIdCardInfo(idCard)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideIdCardLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IdCardInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IdCardInfo> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showIdCardInfo(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Phone-based version of loadIdCard, but it shows its own loading indicator on subscribe and
     * sends results to showIdCardInfoByPhone instead of showIdCardInfo.
     */
    public void loadIdCardByPhone(String phone) {
        mModel.fetchIdCardInfoByPhone(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showIdCardByPhoneLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideIdCardByPhoneLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IdCardInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<IdCardInfo> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showIdCardInfoByPhone(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Takes the same request type as queryScreeningRecords but calls fetchPatientList; a "200"
     * response is passed whole to showPatientList.
     */
    public void queryPatientsByPhone(UserInfoListByPhoneRequest userInfoListByPhoneRequest) {
        mModel.fetchPatientList(userInfoListByPhoneRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showPatientListLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hidePatientListLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientListInfoResponse>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientListInfoResponse>> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showPatientList(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
