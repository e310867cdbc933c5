/*
 * Requests a set of patient cases chosen by id and hands the whole response to the view.
 * getPatientCases builds the request, runs the network call off the main thread, and shows the
 * view's loading state while it runs, hiding it when the stream ends. The call is bound to the
 * view lifecycle, so a destroyed view stops receiving results. onDestroy drops the presenter's
 * held references after the base cleanup.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCaseListModel2;
import com.dortano.yn.contract.PatientCaseListView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PrescriptionListPresenter extends BasePresenter<PatientCaseListModel2, PatientCaseListView2> {

    /**
     * Error handler given to each subscriber; failures from the call are routed to it instead of
     * reaching onNext.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionListPresenter(PatientCaseListModel2 model, PatientCaseListView2 rootView) {
        super(model, rootView);
    }

    /**
     * ids become the request's include list and isSign is sent as its data source, so the request
     * carries both filters.
     */
    public void getPatientCases(List<String> ids, String isSign) {
        PatientCasePageRequest request = new PatientCasePageRequest();
        request.setIncludeIds(ids);
        request.setDataSource(isSign);

        // The first subscribeOn puts the network call on the io thread, while the second makes the
        // subscription, and so showLoading, happen on the main thread; observeOn brings results
        // back to main, and doFinally hides loading after success, error or disposal alike.
        mModel.fetchPatientCases(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PatientCaseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PatientCaseBean>> listBaseResponse) {
                        // The view may already be released when a late result arrives, so it is
                        // checked before use.
                        if (mRootView != null) {
                            mRootView.showPatientCases(listBaseResponse);
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Runs the base teardown first, then clears the held references so this presenter no longer
     * keeps them alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
