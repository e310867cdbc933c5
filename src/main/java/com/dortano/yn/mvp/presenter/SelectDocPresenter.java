/*
 * Fetches a document list for a SaleRequest and gives the raw response to the view. The request
 * runs on the IO scheduler and the result arrives on the main thread, bound to the view's
 * lifecycle. Stream errors go to mErrorHandler; the empty hooks mean no loading indicator is
 * shown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.model.SelectDocApi;
import com.dortano.yn.core.contract.SelectDocView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectDocPresenter extends BasePresenter<SelectDocApi, SelectDocView> {

    /**
     * Not assigned in this class; onDestroy only nulls them.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SelectDocPresenter(SelectDocApi model, SelectDocView view) {
        super(model, view);
    }

    public void loadDocList(SaleRequest request){

        // The first subscribeOn puts the request on IO, and the second puts subscription on the
        // main thread. observeOn brings the response back to the main thread.
        mModel.getDocList(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->{

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                new ErrorHandleSubscriber<BaseResponse<List<DocInfo>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<DocInfo>> response) {
                        // No code check is made, so responses whose code is not "200" reach the
                        // view too.
                        if (mRootView!=null) {
                            mRootView.onDocListLoaded(response);
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the local fields are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
