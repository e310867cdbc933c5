/*
 * Drives patient attribute work through the injected PatientAttributeModel. This covers binding
 * attributes, loading group patients, fetching indicator details by id or identity card, querying
 * bind status, a clear-records request, sending SMS and adding a patient to a group. Each request
 * method runs one request on the IO scheduler, delivers the reply on the main thread, binds it to
 * the view's lifecycle and routes request errors to the injected RxErrorHandler. A reply succeeds
 * only when its code is "200"; otherwise the server message is shown. Most requests show and hide
 * the indicator through private helper pairs, while group loading and adding to a group hide it by
 * hand.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.PatientAttributeModel;
import com.dortano.yn.contract.PatientAttributeView;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BindPatAttrRequest;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.SenSmsRequest;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientIndicateResultPresenter extends BasePresenter<PatientAttributeModel, PatientAttributeView> {
    /**
     * These are field-injected after construction and cleared in onDestroy. Every request passes
     * errorHandler to its subscriber, so requests must start before teardown.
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
    public PatientIndicateResultPresenter(PatientAttributeModel model, PatientAttributeView rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair below serves exactly one request's doOnSubscribe and doFinally. The
     * detail and SMS pairs skip the call when the view reference is already null.
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        if (mRootView != null) mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        if (mRootView != null) mRootView.hideLoading();
    }

    private void showIdCardLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideIdCardLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePageLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The query pair is left empty, so the bind-status request runs with no loading indicator.
     */
    private void showQueryLoading(Disposable disposable) throws Exception {

    }

    private void hideQueryLoading() throws Exception {

    }

    private void showSmsLoading(Disposable disposable) throws Exception {
        if (mRootView != null) mRootView.showLoading();
    }

    private void hideSmsLoading() throws Exception {
        if (mRootView != null) mRootView.hideLoading();
    }

    /**
     * There is no matching hide helper. addPatientToGroup hides the indicator on a non-200
     * reply or a request error, and on success leaves it to the view.
     */
    private void showGroupLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Packs the three ids into one request. A "200" reply is handed to the view's onSmsSent, and
     * any other code shows the message through showErrorMessage. The check calls equals on the
     * reply's code, so it expects that code to be non-null.
     */
    public void bindPatientAttr(String patientId, String patAccountId, String groupId) {
        BindPatAttrRequest request = new BindPatAttrRequest();
        request.setPatientId(patientId);
        request.setPatAccountId(patAccountId);
        request.setGroupId(groupId);

        // The doOnSubscribe hook runs on the main thread because of the later
        // subscribeOn(mainThread), while the model call runs on IO.
        mModel.bindPatientAttr(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.onSmsSent(response);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showErrorMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches page 1 with a page size of 999 for the group. isRefresh is forwarded to
     * showGroupData and also decides whether this method hides the loading indicator. A normal
     * load (false) hides it after the data or error message is shown, and in doOnError on a
     * request error. A refresh (true) never touches it here.
     */
    public void loadGroupPatients(String groupId, boolean isRefresh) {
        mModel.getGroupData(groupId, 1, 999)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // This runs before ErrorHandleSubscriber passes the error on to
                    // RxErrorHandler, so the indicator is already hidden when the error is
                    // reported.
                    if (!isRefresh && mRootView != null) mRootView.hideLoading();
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupDataResponse>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GroupDataResponse response) {
                        // A non-"200" reply still hides the indicator on a normal load, so an
                        // answer of either kind ends the loading state.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showGroupData(response, isRefresh);
                                if (!isRefresh) {
                                    mRootView.hideLoading();
                                }
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showErrorMessage(response.getMsg());
                                if (!isRefresh) {
                                    mRootView.hideLoading();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Looks up one indicator detail by id. On success the whole reply, not only its data, goes to
     * showIndicateDetailResult.
     */
    public void loadIndicateDetail(String id) {
        mModel.getIndicateDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndicateDetail>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<IndicateDetail> response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showIndicateDetailResult(response);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Queries the patient's bind status. On a "200" code the whole String reply is passed to
     * showQueryResult.
     */
    public void loadIndicateResult(String patientId) {
        mModel.queryBindStatus(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showQueryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideQueryLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<String> response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showQueryResult(response);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Looks the patient up by identity-card data. Unlike loadIndicateDetail, only the reply's data
     * payload reaches the view, through showIndicateDetail.
     */
    public void loadPatientByIdCard(IdCardInfo idCardInfo) {
        mModel.getIndicateDetailByIdCard(idCardInfo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showIdCardLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideIdCardLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndicateDetail>>(errorHandler) {

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<IndicateDetail> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showIndicateDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // This only delegates to the base class, so errors here are handled the same
                    // way as in the other requests.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; afterwards the injected helpers are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends a BasePageRequest carrying only the patient id to the model's clearRecords call. A
     * "200" reply goes to onOperationSuccess, and other codes go to showErrorMessage.
     */
    public void loadPatientRecords(String patientId) {
        BasePageRequest request = new BasePageRequest();
        request.setPatientId(patientId);
        mModel.clearRecords(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPageLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePageLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.onOperationSuccess(response);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showErrorMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Forwards the caller's SMS request unchanged. On success the view shows a fixed confirmation
     * text rather than the server message.
     */
    public void sendSms(SenSmsRequest smsRequest) {
        mModel.sendSms(smsRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSmsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSmsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showMessage("短信发送成功");
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a GroupRequest with the UserManager id as doctor id and the patId argument in its
     * group-id field. A "200" reply reaches the view through onBindSuccess.
     */
    public void addPatientToGroup(String patId) {
        GroupRequest groupRequest = new GroupRequest();
        groupRequest.setDoctorId(UserManager.getInstance().getId());
        groupRequest.setGroupId(patId);
        mModel.updateGroup(groupRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showGroupLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Request errors hide the indicator here because this chain's doFinally does
                    // nothing.
                    if (mRootView != null) mRootView.hideLoading();
                })
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.onBindSuccess(response);
                            }
                        } else {
                            if (mRootView != null) {
                                // The indicator is hidden before the message, so a failed reply
                                // does not leave it showing.
                                mRootView.hideLoading();
                                mRootView.showErrorMessage(response.getMsg());
                            }
                        }
                    }
                });
    }
}
