/*
 * Drives a consultation chat screen: each public method builds a request, calls one MessageModel
 * endpoint and routes the reply to InquiryView. Every call runs its network work on the io
 * scheduler, runs its subscribe hook and delivers results on the Android main thread, and is bound
 * to the view's lifecycle so it is disposed with the screen. A reply counts as success only when
 * its code string is "200"; otherwise the server's msg is shown. Most calls bracket the request
 * with the view's loading indicator, while the read-marking, detail and service calls run without
 * one. The injected helpers are dropped in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.InquiryView;
import com.dortano.yn.contract.MessageModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatMainPresenter extends BasePresenter<MessageModel, InquiryView> {
    /**
     * Passed to every ErrorHandleSubscriber below, so failed requests go through onError to this
     * shared handler; each subscriber here overrides only onNext.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger supplies the model and view, and BasePresenter keeps them as mModel and mRootView,
     * which every method below uses.
     */
    @Inject
    public ChatMainPresenter(MessageModel model, InquiryView rootView) {
        super(model, rootView);
    }

    /**
     * The loading helpers come in show/hide pairs, one pair per request. The Disposable parameter
     * lets each show method serve as doOnSubscribe's Consumer, and throws Exception matches
     * RxJava's Consumer and Action, whose methods may throw.
     */
    private void showLoadingRoom(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingRoom() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingInquiry(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingInquiry() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingExit(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingExit() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingMedical(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingMedical() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingStatus(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingStatus() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingRefund(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingRefund() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingEnd(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingEnd() throws Exception {
        this.mRootView.hideLoading();
    }


    /**
     * Sends the consultation id through submitRefund. On "200" it tells the view the inquiry is
     * finished; any other code shows the server message. Loading is shown on subscribe and hidden
     * in doFinally, which runs on completion, on error and on disposal alike.
     */
    public void endInquiry(String consultationId) {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setId(consultationId);
        // Order matters here. subscribeOn(io) sits nearest the source, so the request runs off the
        // main thread. The later subscribeOn(mainThread) makes doOnSubscribe, which touches the
        // view, run on the main thread. observeOn then moves onNext and doFinally back to the main
        // thread, and bindToLifecycle disposes the call when the view's lifecycle ends.
        this.mModel.submitRefund(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingEnd(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingEnd())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        // Codes are compared as strings, and "200" is the only value treated as
                        // success.
                        if (bean.getCode().equals("200")) {
                            mRootView.onInquiryFinished();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the request through the model's markAllMessagesRead with no loading indicator, since
     * both hooks are empty. On "200" the view's onRefreshComplete runs.
     */
    public void markMessageRead(MessageReadRequest commonRequest) {
        this.mModel.markAllMessagesRead(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (bean.getCode().equals("200")) {
                            mRootView.onRefreshComplete();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the consultation id through submitCommonResponse under the room loading pair and shows
     * the returned room id as a toast.
     */
    public void loadRoomId(String consultationId) {
        CommonRequest request = new CommonRequest();
        request.setId(consultationId);
        this.mModel.submitCommonResponse(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingRoom(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingRoom())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse>(errorHandler) {
                    @Override
                    public void onNext(CommonResponse bean) {
                        // Skips all view work when mRootView is null.
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                // Concatenating with "" turns the room id into a String whatever
                                // its type, and a null id becomes the text null.
                                mRootView.showToast("" + bean.getData().getRoomId());
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Posts the consultation id through submitRating, bracketed by the inquiry loading pair, and
     * checks that the view is non-null before reacting.
     */
    public void dismissGroup(String consultationId) {
        CommonRequest request = new CommonRequest();
        request.setId(consultationId);
        this.mModel.submitRating(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingInquiry(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingInquiry())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                mRootView.showError();
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Follows the same flow as endInquiry but goes through submitConsent and the exit loading
     * pair, and adds a null check on the view. Success also ends in onInquiryFinished.
     */
    public void exitInquiry(String consultationId) {
        CommonRequest request = new CommonRequest();
        request.setId(consultationId);
        this.mModel.submitConsent(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingExit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingExit())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                mRootView.onInquiryFinished();
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the id-based calls, this one fills CommonRequest's medical serial number rather than
     * its id and sends it through submitReport. On "200" the view's onSubmitSuccess runs.
     */
    public void updateMedicalSerial(String medicalId) {
        CommonRequest request = new CommonRequest();
        request.setMedicalSerialNo(medicalId);
        this.mModel.submitReport(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingMedical(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingMedical();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                mRootView.onSubmitSuccess();
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Posts the consultation id through submitAppeal. Success reports through the same
     * argument-less onSubmitSuccess that updateMedicalSerial uses.
     */
    public void updateStatus(String consultationId) {
        CommonRequest request = new CommonRequest();
        request.setId(consultationId);
        this.mModel.submitAppeal(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingStatus(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingStatus();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                mRootView.onSubmitSuccess();
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the inquiry detail without a loading indicator and hands the payload to
     * showInquiryDetail on "200".
     */
    public void getInquiryDetail(String id) {
        CommonRequest request = new CommonRequest();
        request.setId(id);
        mModel.loadInquiryDetail(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryDetailResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryDetailResponse> bean) {
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                // getData() is typed as InquiryDetailResponse because the
                                // subscriber is parameterized on
                                // BaseResponse<InquiryDetailResponse>.
                                mRootView.showInquiryDetail(bean.getData());
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the consultation id together with platCase, stored as the refund type, through
     * submitFeedback. On "200" the view's onRefundApplied runs.
     */
    public void applyRefund(String consultationId, int platCase) {
        CommonRequest request = new CommonRequest();
        request.setId(consultationId);
        request.setRefundType(platCase);
        this.mModel.submitFeedback(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingRefund(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingRefund();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (bean.getCode().equals("200")) {
                            mRootView.onRefundApplied();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Passes the group id straight to the model's deleteMessage, without a request object. On
     * "200" it forwards the whole response, not just its data, to showResponse.
     */
    public void loadServiceInfo(String groupId) {
        this.mModel.deleteMessage(groupId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> bean) {
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                mRootView.showResponse(bean);
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Calls super first, then clears the four injected references this presenter holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Goes through the model's markMessageRead with no loading indicator and ends, like
     * markMessageRead above, in onRefreshComplete on "200".
     */
    public void markAllMessagesRead(MessageReadRequest messageReadRequest) {
        mModel.markMessageRead(messageReadRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程

                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (bean.getCode().equals("200")) {
                            mRootView.onRefreshComplete();
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
