/*
 * Supports a medication-plan form. It loads the form's option lists (a dictionary of medication
 * modes, channels and frequencies) and saves or updates a MedicalPlanInfo through the model. Each
 * call is an Rx chain that subscribes the model call on IO, observes on the main thread and is
 * bound to the view's lifecycle. The three option loaders show no loading and pass their response
 * on without checking a code. savePlan and updatePlan show loading around the request and act on
 * success only when the code is "200". Every onNext skips the view when mRootView is null.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.MedicalPlanFormModel;
import com.dortano.yn.contract.MedicalView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.MedicalChannelResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequencyResponse;
import com.dortano.yn.mvp.model.entity.MedicalPlanInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddMedicalPlanPresenter extends BasePresenter<MedicalPlanFormModel, MedicalView> {
    /**
     * Given to each ErrorHandleSubscriber for stream errors; onDestroy clears it together with the
     * other three fields.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddMedicalPlanPresenter(MedicalPlanFormModel model, MedicalView rootView) {
        super(model, rootView);
    }

    /**
     * These pairs only show or hide the view's loading state. Their Disposable parameter and
     * throws Exception match doOnSubscribe's Consumer and doFinally's Action lambdas.
     */
    private void showPlanLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePlanLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPlanSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePlanSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadMedicationModes() {
        // Asks for a single dictionary entry. getCodeList must return a non-null, mutable list,
        // because the code is added to it in place.
        DicRequest request = new DicRequest();
        request.getCodeList().add("medication_mode");
        mModel.fetchDictionary(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DicResponse>(errorHandler) {
                    @Override
                    public void onNext(DicResponse response) {
                        // Skips the update when mRootView is null; the dictionary response is
                        // passed on without a code check.
                        if (mRootView != null) {
                            mRootView.showDictionary(response);
                        }
                    }
                });
    }

    /**
     * The loading indicator shows on subscribe and hides in doFinally on success, error or
     * disposal.
     */
    public void savePlan(MedicalPlanInfo info) {
        mModel.saveMedicalPlan(info)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showPlanLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hidePlanLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (mRootView != null) {
                            // The literal-first comparison sends a null code to the message
                            // branch.
                            if ("200".equals(response.getCode())) {
                                // On success only dismissProgress is called; no confirmation
                                // message is shown from here.
                                mRootView.dismissProgress();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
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

    /**
     * Uses its own show/hide pair, but the pair toggles the same view loading state as savePlan's.
     */
    public void updatePlan(MedicalPlanInfo info) {
        mModel.updateMedicalPlan(info)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showPlanSaveLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hidePlanSaveLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                // A successful update clears the view's medical channels instead
                                // of showing a result.
                                mRootView.clearMedicalChannels();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void loadChannels() {
        mModel.fetchMedicalChannels()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MedicalChannelResponse>(errorHandler) {
                    @Override
                    public void onNext(MedicalChannelResponse response) {
                        if (mRootView != null) {
                            // Channels and frequencies, like the dictionary, go to the view whole
                            // and unchecked, only when mRootView is non-null.
                            mRootView.showMedicalChannels(response);
                        }
                    }
                });
    }

    public void loadFrequencies() {
        mModel.fetchMedicalFrequencies()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MedicalFrequencyResponse>(errorHandler) {
                    @Override
                    public void onNext(MedicalFrequencyResponse response) {
                        if (mRootView != null) {
                            mRootView.showMedicalFrequencies(response);
                        }
                    }
                });
    }
}
