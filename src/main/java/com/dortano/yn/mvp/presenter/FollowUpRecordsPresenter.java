/*
 * Loads one page of follow-up records for a patient from the FollowUpListModel and shows it in a
 * FollowUpView. loadFollowUpRecords packs paging and the patient id into a BasePageRequest. It
 * then runs the call on an IO thread, showing the loading indicator from subscription until the
 * stream ends, and handles the reply on the main thread.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.FollowUpListModel;
import com.dortano.yn.contract.FollowUpView;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FollowUpRecordsPresenter extends BasePresenter<FollowUpListModel, FollowUpView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public FollowUpRecordsPresenter(FollowUpListModel model, FollowUpView v) {
        super(model, v);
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
     * current and size are forwarded unchanged, so page numbering and any limit on size are set by
     * the server; patient becomes patientId.
     */
    public void loadFollowUpRecords(int current, int size, String patient) {
        BasePageRequest basePageRequest = new BasePageRequest();
        basePageRequest.setCurrent(current);
        basePageRequest.setSize(size);
        basePageRequest.setPatientId(patient);

        mModel.fetchFollowUpList(basePageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRecordsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRecordsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FollowUpResponse>(errorHandler) {
                    @Override
                    public void onNext(FollowUpResponse data) {
                        if (mRootView != null) {
                            // Comparing from the literal means a null code compares false and
                            // falls to the else branch, where the server message is shown.
                            if ("200".equals(data.getCode())) {
                                mRootView.showFollowUps(data);
                            } else {
                                mRootView.showMessage(data.getMsg());
                            }

                        }
                    }

                });
    }

    /**
     * Used from doOnSubscribe and doFinally. The throws clause fits RxJava's Consumer and Action
     * signatures.
     */
    private void hideRecordsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRecordsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

}
