/*
 * Searches screening records by keyword, page by page, and shows the matching patients.
 * searchIndicatePatients fills a ScreeningRecordReq with the page and keyword, runs the model's
 * getScreeningRecords on an IO thread, and brackets it with the view's loading state on the main
 * thread. A response with code "200" goes to showScreeningPatients, other responses show their
 * msg, and request errors go to the RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ScreeningModel2;
import com.dortano.yn.contract.ScreeningView2;
import com.dortano.yn.mvp.model.entity.IndicatePatientResponse;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchIndicatePatientPresenter extends BasePresenter<ScreeningModel2, ScreeningView2> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public SearchIndicatePatientPresenter(ScreeningModel2 model, ScreeningView2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The keyword is set as given, including null or empty, with no trimming or length check here.
     */
    public void searchIndicatePatients(int current, int size, String keyword) {
        ScreeningRecordReq req = new ScreeningRecordReq();
        req.setCurrent(current);
        req.setSize(size);
        req.setKeyword(keyword);

        // The first subscribeOn keeps the request on IO; the later subscribeOn(mainThread), placed
        // after doOnSubscribe, decides where showLoading runs, so the indicator is touched on the
        // main thread.
        mModel.getScreeningRecords(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error or disposal by bindToLifecycle, so loading is hidden
                    // once the stream ends in any of these ways.
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IndicatePatientResponse>(errorHandler) {
                    @Override
                    public void onNext(IndicatePatientResponse mallMotherEntityBaseResponese) {
                        // Only code "200" shows results; any other code passes msg to showMessage.
                        if ("200".equals(mallMotherEntityBaseResponese.getCode())) {
                            if (mRootView != null) {
                                mRootView.showScreeningPatients(mallMotherEntityBaseResponese);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(mallMotherEntityBaseResponese.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
