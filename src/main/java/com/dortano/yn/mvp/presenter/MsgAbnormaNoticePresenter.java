/*
 * Pages through two lists of patients with abnormal results and shows either one on AbnormalView
 * through showAbnormalPatients. getAbnormalPatients and getCgmAbnormalPatients build the same
 * BasePageRequest from a page number and size. They differ only in the model call:
 * fetchAbnormalPatients or fetchAbnormalRecords. Each shows loading on subscribe and hides it in
 * doFinally on the main thread. Because both share one view method and one indicator, the view
 * call alone does not tell which list arrived.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientAbnormalModel2;
import com.dortano.yn.contract.AbnormalView;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientAbnormalResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MsgAbnormaNoticePresenter extends BasePresenter<PatientAbnormalModel2, AbnormalView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MsgAbnormaNoticePresenter(PatientAbnormalModel2 contract, AbnormalView popView) {
        super(contract, popView);
    }

    /**
     * The Notices and Pages helper pairs behave identically, and each request uses its own pair,
     * so one can be changed without affecting the other.
     */
    private void showLoadingNotices(Disposable disposable) throws Exception {
        if (null != mRootView) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingNotices() throws Exception {
        if (null != mRootView) {
            mRootView.hideLoading();
        }
    }

    private void showLoadingPages(Disposable disposable) throws Exception {
        if (null != mRootView) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingPages() throws Exception {
        if (null != mRootView) {
            mRootView.hideLoading();
        }
    }

    /**
     * Example: currentPage 2 and pageSize 20 are sent as current 2 and size 20, unchanged.
     * Responses whose code is not "200" are dropped with no message to the view.
     */
    public void getAbnormalPatients(int currentPage, int pageSize) {
        BasePageRequest request = new BasePageRequest();
        request.setCurrent(currentPage);
        request.setSize(pageSize);
        mModel.fetchAbnormalPatients(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingNotices(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingNotices())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientAbnormalResponse>(errorHandler) {
                    @Override
                    public void onNext(PatientAbnormalResponse response) {
                        if (response.getCode().equals("200") && null != mRootView) {
                            mRootView.showAbnormalPatients(response);
                        }
                    }
                });
    }

    /**
     * Same request shape as getAbnormalPatients, but sent to fetchAbnormalRecords. It shares the
     * response type and view method, so the view renders both lists the same way.
     */
    public void getCgmAbnormalPatients(int currentPage, int pageSize) {
        BasePageRequest request = new BasePageRequest();
        request.setCurrent(currentPage);
        request.setSize(pageSize);
        mModel.fetchAbnormalRecords(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingPages(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingPages())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientAbnormalResponse>(errorHandler) {
                    @Override
                    public void onNext(PatientAbnormalResponse response) {
                        if (response.getCode().equals("200") && null != mRootView) {
                            mRootView.showAbnormalPatients(response);
                        }
                    }
                });
    }

    /**
     * Runs the base teardown, then clears the injected helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
