/*
 * Loads a dictionary list of a given type and passes it to a DicListView. loadDictionary runs
 * getDicList on an IO thread and delivers on the main thread. For a "200" code it calls
 * showDicList with the same type string, so the view can tell which list has arrived. Its loading
 * hooks are empty, so no indicator appears, and errors go to errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DicApi;
import com.dortano.yn.contract.DicListView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HealthServiceItemPresenter extends BasePresenter<DicApi, DicListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthServiceItemPresenter(DicApi model, DicListView rootView) {
        super(model, rootView);
    }

    /**
     * The subscriber captures type and hands it back with the data, which lets the view tell apart
     * results when loads of different types overlap.
     */
    public void loadDictionary(String type) {
        mModel.getDicList(type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Dic>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Dic>> response) {
                        // Any code other than "200" ends the load silently, with no view call and
                        // no message.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showDicList(type, response.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Empty, so subscribing changes nothing on the view.
     */
    private void showLoading(Disposable disposable) throws Exception {

    }

    /**
     * Empty as well, so the end of the chain leaves the view untouched.
     */
    private void hideLoading() throws Exception {

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
