/*
 * Requests a patient's abnormal-indicator notices one page at a time and hands each reply to the
 * view. loadPatientAbnormalMsgs fills a PatientAbnormalMsgRequest with page, size and patient id,
 * fetches it through the model, and shows a loading indicator while the request runs. The two
 * private helpers only forward to the view's loading calls so they can be used inside the stream.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.PatientAbnormalModel;
import com.dortano.yn.contract.PatientAbnormalMsgView;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgRequest;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of a patient's abnormal-indicator notices: loads them page by page and hands each page
 * to the view.
 */
public class AbnormalDetailPresenter extends BasePresenter<PatientAbnormalModel, PatientAbnormalMsgView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AbnormalDetailPresenter(PatientAbnormalModel model, PatientAbnormalMsgView rootView) {
        super(model, rootView);
    }

    /**
     * The throws clauses match RxJava's Consumer and Action, whose accept and run may throw, so
     * the lambdas that call these helpers compile.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * patientId selects the patient; page number and size pass through without any check.
     */
    public void loadPatientAbnormalMsgs(int pageNum, int pageSize, String patientId) {
        PatientAbnormalMsgRequest request = new PatientAbnormalMsgRequest();
        request.setCurrent(pageNum);
        request.setSize(pageSize);
        request.setPatientId(patientId);
        // The call itself runs on IO while doOnSubscribe, placed before the main-thread
        // subscribeOn, shows the loading on the main thread. Replies arrive on the main thread,
        // doFinally hides the loading after success, error or disposal, and the lifecycle binding
        // stops delivery once the view ends.
        mModel.getPatientAbnormalMsg(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientAbnormalMsgResponse>(errorHandler) {
                    @Override
                    public void onNext(PatientAbnormalMsgResponse response) {
                        // Every reply, whatever its code, reaches showAbnormalMsg, so reading the
                        // code is left to the view; the null check covers a view already detached.
                        if (mRootView != null) {
                            mRootView.showAbnormalMsg(response);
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
}
