/*
 * Loads keyword-searched, paged lists of drug models for a view. loadModlePage packs the keyword,
 * page number and page size into a MedicalPageRequest and runs the model call on an IO thread. It
 * shows the loading indicator on subscribe, hides it when the stream ends, and binds the
 * subscription to the view's lifecycle. A "200" code sends the whole response to showDrugModles;
 * other codes show the server message, and request errors go to the error handler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DrugModleView;
import com.dortano.yn.contract.DrugModel2;
import com.dortano.yn.mvp.model.entity.DrugModlePageResponse;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyDrugModlePresenter extends BasePresenter<DrugModel2, DrugModleView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyDrugModlePresenter(DrugModel2 model, DrugModleView view) {
        super(model, view);
    }

    /**
     * Called from doOnSubscribe, which runs on the main thread because of the subscribeOn that
     * follows it in the chain.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * For example, ("cold", 3, 20) sends keyword "cold", current 3 and size 20.
     */
    public void loadModlePage(String keyword, int pageNum, int pageSize) {
        MedicalPageRequest request = new MedicalPageRequest();
        request.setKeyword(keyword);
        request.setCurrent(pageNum);
        request.setSize(pageSize);
        mModel.loadDrugModles(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DrugModlePageResponse>(errorHandler) {
                    @Override
                    public void onNext(DrugModlePageResponse response) {
                        // For example, a response with code "200" is rendered as a page, while
                        // code "500" only surfaces getMsg().
                        if ("200".equals(response.getCode())) {
                            mRootView.showDrugModles(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Drops the framework references once the base presenter has cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
