/*
 * Fetches a single remark by id and shows either the remark or the server's message.
 * getRemarkDetail subscribes to the model call on the io scheduler, with a loading indicator shown
 * on subscribe and hidden in doFinally. On the main thread it checks the response code to pick
 * which view method to call. The framework references are released in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.RemarkModel;
import com.dortano.yn.contract.RemarkView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.OtherInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientRemarkDetailPresenter extends BasePresenter<RemarkModel, RemarkView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientRemarkDetailPresenter(RemarkModel model, RemarkView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable argument is unused; it matches the doOnSubscribe consumer signature.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void getRemarkDetail(String id) {
        // The model call subscribes on io, and doOnSubscribe runs on the main thread because of
        // the second subscribeOn. onNext arrives on the main thread, and doFinally hides the
        // loader whether the call succeeds, fails or is disposed through the lifecycle binding.
        mModel.getRemark(id).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoading).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<OtherInfo.RemarkInfo>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<OtherInfo.RemarkInfo> info) {
                // Only the exact code string "200" counts as success. Putting the literal first
                // keeps a null code on the else branch. A code of "500", for example, shows
                // info.getMsg() and never calls showRemark.
                if ("200".equals(info.getCode())) {
                    if (mRootView != null) {
                        mRootView.showRemark(info.getData());
                    }
                } else {
                    if (mRootView != null) {
                        mRootView.showMessage(info.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the framework references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
