/*
 * Runs the prescription screen's server calls: paged diagnosis search, requesting a reviewer,
 * submitting a prescription, checking the signing password, and loading medical frequencies and
 * uses for a code. Each chain subscribes on the io scheduler, delivers on the main thread, is
 * bound to the view's lifecycle, and sends stream errors through an ErrorHandleSubscriber built on
 * errorHandler. The reviewer, prescription and password calls show and hide a loading indicator;
 * the lookups run silently. A passed password check also writes the silent-sign flag into the
 * UserManager singleton.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.DiagnosisModel;
import com.dortano.yn.contract.DiagnosisView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;
import com.dortano.yn.mvp.model.entity.ReviewerReq;
import com.dortano.yn.mvp.model.entity.ReviewerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddPrescriptionPresenter extends BasePresenter<DiagnosisModel, DiagnosisView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddPrescriptionPresenter(DiagnosisModel model, DiagnosisView view) {
        super(model, view);
    }
    /**
     * The three loading pairs call the view without a null check; each Disposable argument exists
     * only to fit doOnSubscribe.
     */
    private void showReviewLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideReviewLoading() throws Exception {
        mRootView.hideLoading();
    }
    private void showSavePrescriptionLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSavePrescriptionLoading() throws Exception {
        mRootView.hideLoading();
    }
    private void showVerifyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideVerifyLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * queryKey, page and size are forwarded unchanged. The page reaches showDiagnosePage without a
     * code check or loading indicator.
     */
    public void queryDiagnosePage(String queryKey, int page, int size) {
        mModel.loadDiagnosePage(queryKey,page,size).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DiagnosePageResponse>(errorHandler) {
                    @Override
                    public void onNext(DiagnosePageResponse response) {
                        if (mRootView != null) {
                            mRootView.showDiagnosePage(response);
                        }
                    }
                });
    }


    /**
     * A "200" reply passes getData to showReviewer. Any other code, including null, sends the
     * server message to showError.
     */
    public void submitReview(ReviewerReq request) {
        mModel.requestReviewer(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showReviewLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideReviewLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReviewerResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ReviewerResponse> response) {
                        if (!"200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showError(response.getMsg());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showReviewer(response.getData());
                            }

                        }
                    }
                });
    }

    /**
     * On success the view gets back the same PrescriptionInfo that was submitted, captured by the
     * anonymous subscriber; the Object body of the reply is ignored.
     */
    public void savePrescription(PrescriptionInfo request) {
        mModel.submitPrescription(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSavePrescriptionLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSavePrescriptionLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (!"200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showError(response.getMsg());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showPrescription(request);
                            }

                        }
                    }
                });

    }

    /**
     * Success is judged by the Boolean in getData, not by the response code. The silent-sign flag
     * is stored only when the check passes and the view is still attached, and it is stored before
     * showDone so the view sees the new value.
     */
    public void submitSign(String password, int silentSign) {
        mModel.checkValid(password,silentSign).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showVerifyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideVerifyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // getData returns a Boolean; a null value counts as a failed check, and
                        // this branch calls the view without a null check.
                        if (!Boolean.TRUE.equals(response.getData())) {
                            mRootView.showError("密码校验失败");
                        } else {
                            if (mRootView != null) {
                                UserManager.getInstance().setIsSilentSign(silentSign);
                                mRootView.showDone();
                            }

                        }
                    }
                });

    }

    /**
     * super.onDestroy runs first, then the four held references are cleared.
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
     * The first argument to loadMedicalFrequencies is always the empty string, and only code
     * varies. Both branches call the view without a null check.
     */
    public void loadMedicalFrequency(String code) {
        mModel.loadMedicalFrequencies("",code).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalFrequnceInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalFrequnceInfo>> response) {
                        if (!"200".equals(response.getCode())) {
                            mRootView.showError(response.getMsg());
                        } else {
                            mRootView.showMedicalFrequencies(response.getData());
                        }
                    }
                });
    }

    /**
     * Built the same way as loadMedicalFrequency: an empty first argument, no loading indicator,
     * and a non-200 reply goes to showError.
     */
    public void loadMedicalUse(String code) {
        mModel.loadMedicalUses("",code).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalUseInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalUseInfo>> response) {
                        if (!"200".equals(response.getCode())) {
                            mRootView.showError(response.getMsg());
                        } else {
                            mRootView.showMedicalUses(response.getData());
                        }
                    }
                });
    }


}
