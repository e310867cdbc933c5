/*
 * Loads follow-up data through the FollowUpApi for a FollowUpView2. loadPatientFollowUpDetail
 * fetches one PatientFollowUpDetail by id, and loadFollowUpTasks fetches one page of follow-ups.
 * Each makes the request on an IO thread and shows the loading indicator from subscription until
 * the stream ends. Then, on the main thread, it passes the data to the view on a "200" code or the
 * server message otherwise. Both requests drive the same indicator, so overlapping calls share it.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.FollowUpApi;
import com.dortano.yn.contract.FollowUpView2;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FollowUpTaskPresenter extends BasePresenter<FollowUpApi, FollowUpView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public FollowUpTaskPresenter(FollowUpApi model, FollowUpView2 v) {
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
     * The id goes straight to getFollowUpDetail. On success the view receives getData unchanged.
     */
    public void loadPatientFollowUpDetail(String id) {
        mModel.getFollowUpDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientFollowUpDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PatientFollowUpDetail> data) {
                        // The view is checked first, so a reply that arrives with no view attached
                        // is dropped. A null code compares false and shows the message.
                        if (mRootView != null) {
                            if ("200".equals(data.getCode())) {
                                mRootView.showFollowUpDetail(data.getData());
                            } else {
                                mRootView.showMessage(data.getMsg());
                            }

                        }
                    }

                });

    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Helpers for loadFollowUpTasks; the detail pair above does the same for
     * loadPatientFollowUpDetail.
     */
    private void hidePageLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Only paging is set on the BasePageRequest, with no patient id. The whole FollowUpResponse,
     * not just its data, goes to showFollowUpList.
     */
    public void loadFollowUpTasks(int current, int size) {
        BasePageRequest basePageRequest = new BasePageRequest();
        basePageRequest.setCurrent(current);
        basePageRequest.setSize(size);
        // Same thread order as the detail request: IO for the call, the main thread for
        // doOnSubscribe and onNext, doFinally to hide the loader, and lifecycle binding to end it
        // with the view.
        mModel.getFollowUpPage(basePageRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPageLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePageLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FollowUpResponse>(errorHandler) {
                    @Override
                    public void onNext(FollowUpResponse data) {
                        if (mRootView != null) {
                            if ("200".equals(data.getCode())) {
                                mRootView.showFollowUpList(data);
                            } else {
                                mRootView.showMessage(data.getMsg());
                            }

                        }
                    }

                });
    }
}
