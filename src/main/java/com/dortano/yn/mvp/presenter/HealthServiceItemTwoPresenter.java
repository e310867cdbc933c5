/*
 * Loads a dictionary list and hands it to a DicSelectorView. loadDictionary reads from
 * healthServiceItemModel, not from the ServiceItemTwoModel given to the constructor, so that field
 * must be set before the call. The request runs on an IO thread and the result arrives on the main
 * thread. Only a "200" code reaches showDicSelector, together with the requested dicType. The
 * loading hooks are empty, and failures go to errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.model.ServiceItemTwoModel;
import com.dortano.yn.contract.DicSelectorView;
import com.dortano.yn.mvp.model.HealthServiceItemModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.Dic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HealthServiceItemTwoPresenter extends BasePresenter<ServiceItemTwoModel, DicSelectorView> {
    /**
     * This is the data source for loadDictionary; mModel from the constructor is not read anywhere
     * in this class.
     */
    HealthServiceItemModel healthServiceItemModel;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthServiceItemTwoPresenter(ServiceItemTwoModel model, DicSelectorView rootView) {
        super(model, rootView);
    }

    /**
     * dicType is captured by the subscriber and passed back with the list, so the view knows which
     * type the data belongs to.
     */
    public void loadDictionary(String dicType) {
        // The first subscribeOn keeps getDicList on the IO thread; the second only moves
        // doOnSubscribe to the main thread.
        healthServiceItemModel.getDicList(dicType).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Dic>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Dic>> response) {
                        // Any other code ends the load with no view call and no message.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showDicSelector(dicType, response.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Empty: neither subscribing nor finishing the chain changes the view.
     */
    private void showLoading(Disposable disposable) throws Exception {

    }

    private void hideLoading() throws Exception {

    }

    @Override
    public void onDestroy() {
        // After the base teardown only the four shared fields are cleared; healthServiceItemModel
        // keeps its reference.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
