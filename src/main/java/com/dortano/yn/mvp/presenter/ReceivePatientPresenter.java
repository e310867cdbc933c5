/*
 * Loads a page of patient applications for the current user and shows either that page or the
 * server message. The request is built from a page index and size plus the user id read from
 * UserManager. It runs on IO behind a loading indicator, and the result is delivered on the main
 * thread, bound to the view's lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.PatientApplyModel2;
import com.dortano.yn.contract.PatientApplyView2;
import com.dortano.yn.mvp.model.entity.PatientApplyRequest;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ReceivePatientPresenter extends BasePresenter<PatientApplyModel2, PatientApplyView2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ReceivePatientPresenter(PatientApplyModel2 model, PatientApplyView2 rootView) {
        super(model, rootView);
    }


    /**
     * Called from doOnSubscribe, which runs on the main thread because of the later
     * subscribeOn(mainThread).
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
    /**
     * 加载待确认数据
     */
    public void getPatientApplies(long pageIndex, long pageNum){
        PatientApplyRequest request = new PatientApplyRequest();
        // pageIndex and pageNum are passed unchanged as current and size.
        request.setCurrent(pageIndex);
        request.setSize(pageNum);
        // The id is read from UserManager each time this method is called, so the page always
        // belongs to whichever user it holds at that moment.
        request.setDoctorId(UserManager.getUserInfo().getId());
        mModel.applyPatient(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientApplyResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PatientApplyResponse response) {
                        if (mRootView != null) {
                            // A null code or any code other than "200" shows the server message
                            // instead of the page.
                            if ("200".equals(response.getCode())) {
                                mRootView.showPatientApply(response);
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
