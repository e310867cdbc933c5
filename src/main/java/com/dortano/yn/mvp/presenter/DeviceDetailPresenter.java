/*
 * Deletes a record by its measure id and closes the view's dialog once the server answers. The
 * single request runs on an IO thread, shows a loading indicator on subscribe and hides it in
 * doFinally, and delivers its result on the main thread for as long as the view's lifecycle lasts.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.RecordModel;
import com.dortano.yn.contract.DismissView;
import com.dortano.yn.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DeviceDetailPresenter extends BasePresenter<RecordModel, DismissView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DeviceDetailPresenter(RecordModel model, DismissView rootView) {
        super(model, rootView);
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
     * Invoked from doOnSubscribe on the main thread; the disposable argument is ignored.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Calls mModel.deleteRecord with the given id; onNext ignores the response code, so any reply
     * that arrives without an error dismisses the dialog, while a failure goes to errorHandler and
     * leaves the dialog open.
     */
    public void unbindDevice(String measure_id) {
        mModel.deleteRecord(measure_id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) {
                            mRootView.dismissDialog();
                        }
                    }
                });
    }
}
