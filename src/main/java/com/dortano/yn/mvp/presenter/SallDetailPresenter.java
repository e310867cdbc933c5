/*
 * Makes three sale-related requests, each built from a SaleRequest: a document list, a sale detail
 * page, and the call sent by submitSale. Each chain runs the request on the IO scheduler, delivers
 * results on the main thread, binds to the view's lifecycle and routes stream errors to
 * mErrorHandler. No response code is checked, so every response reaches the view whatever its
 * code, and the view must decide success itself. The subscribe and finally hooks are all empty, so
 * no loading indicator is shown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.model.SallDetailApi;
import com.dortano.yn.core.contract.SallDetailView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.SaleInfoResponse;
import com.dortano.yn.mvp.model.entity.SaleRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SallDetailPresenter extends BasePresenter<SallDetailApi, SallDetailView> {

    /**
     * Not assigned in this class. mErrorHandler is passed as is to each subscriber below, and
     * onDestroy sets all four to null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SallDetailPresenter(SallDetailApi model, SallDetailView view) {
        super(model, view);
    }

    public void loadDocList(SaleRequest request){

        // The request runs on IO, while the empty doOnSubscribe hook runs on the main thread
        // because of the second subscribeOn.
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
                                // Forwards the raw response, including any non-"200" code; the
                                // only guard is that the view is still attached.
                                if (mRootView!=null) {
                                    mRootView.onDocListLoaded(response);
                                }
                            }
                        }
                );
    }

    public void loadSaleInfo(SaleRequest request){

        // Same chain shape as loadDocList, but for the sale detail page, which arrives as a
        // SaleInfoResponse.
        mModel.getSaleDetailPage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->{

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<SaleInfoResponse>(mErrorHandler){
                            @Override
                            public void onNext(SaleInfoResponse response) {
                                if(mRootView!=null) {
                                    // As with the document list, a failing response still lands in
                                    // onSaleInfoLoaded.
                                    mRootView.onSaleInfoLoaded(response);
                                }

                            }
                        }
                );
    }

    public void submitSale(SaleRequest request){

        // Sends the request to the model's getSaleExportUrl call and hands the resulting
        // BaseResponse<String> to onSaleSubmitted.
        mModel.getSaleExportUrl(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->{

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler){
                            @Override
                            public void onNext(BaseResponse<String> response) {
                                if(mRootView!=null) {
                                    mRootView.onSaleSubmitted(response);
                                }
                            }
                        }
                );
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four local references are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
