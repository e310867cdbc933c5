/*
 * Loads a paged, keyword-filtered drug list and the frequency and usage options for one drug, and
 * hands each result to the drug view. Each public load method builds its request and runs the
 * model call on an IO thread. It shows the view's loading state on subscribe, hides it when the
 * stream ends, and delivers the reply on the main thread. A reply whose code is "200" goes to the
 * matching show method, and any other code sends the server message to showError. Errors raised in
 * the stream go to the shared error handler instead.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DrugModel;
import com.dortano.yn.contract.DrugView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AllDrugPresenter extends BasePresenter<DrugModel, DrugView> {
    /**
     * Shared by the three subscribers below; errors raised in a stream are passed to it rather
     * than to onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AllDrugPresenter(DrugModel model, DrugView rootView) {
        super(model, rootView);
    }

    /**
     * Declared to throw Exception so it fits the doOnSubscribe consumer; the disposable argument
     * is not read. The other five helpers follow the same pattern for doOnSubscribe and doFinally,
     * and every pair drives the same showLoading and hideLoading on the view.
     */
    private void showDrugLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDrugLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showFrequencyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideFrequencyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUseLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUseLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * current and size are copied unchanged into the request, so paging is up to the caller; type
     * becomes the drug type filter.
     */
    public void loadDrugPage(String keyword, String type, int current, int size) {
        MedicalPageRequest medicalPageRequest = new MedicalPageRequest();
        medicalPageRequest.setDrugType(type);
        medicalPageRequest.setKeyword(keyword);
        medicalPageRequest.setCurrent(current);
        medicalPageRequest.setSize(size);
        // The request is subscribed on an IO thread. The later subscribeOn(mainThread) makes the
        // doOnSubscribe step run on the main thread, so the loading view can be touched there.
        // observeOn moves the reply back to the main thread, and doFinally hides loading after
        // success, error or disposal.
        mModel.loadDrugPage(medicalPageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDrugLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDrugLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DrugPageResponse>(errorHandler) {
                    @Override
                    public void onNext(DrugPageResponse drugPageResponse) {
                        // Comparing with the literal first avoids a null pointer when the reply
                        // carries no code.
                        if ("200".equals(drugPageResponse.getCode())) {
                            AllDrugPresenter.this.mRootView.showDrugPage(drugPageResponse);
                        } else {
                            AllDrugPresenter.this.mRootView.showError(drugPageResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the frequency list for one drug id, with a fixed empty first argument to the model
     * call.
     */
    public void loadFrequencyInfo(String id) {
        mModel.loadMedicalFrequency("", id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showFrequencyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFrequencyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalFrequnceInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalFrequnceInfo>> baseResponse) {
                        if ("200".equals(baseResponse.getCode())) {
                            // Only the data list is passed on, not the wrapper.
                            AllDrugPresenter.this.mRootView.showMedicalFrequency(baseResponse.getData());
                        } else {
                            AllDrugPresenter.this.mRootView.showError(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as loadFrequencyInfo, but for usage entries shown through showMedicalUse.
     */
    public void loadUseInfo(String id) {
        mModel.loadMedicalUse("", id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUseLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUseLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MedicalUseInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MedicalUseInfo>> baseResponse) {
                        if ("200".equals(baseResponse.getCode())) {
                            AllDrugPresenter.this.mRootView.showMedicalUse(baseResponse.getData());
                        } else {
                            AllDrugPresenter.this.mRootView.showError(baseResponse.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first; the four references are then dropped so the presenter keeps
        // none once the view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
