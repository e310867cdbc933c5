/*
 * Fetches the members that can be picked and submits an add-members request, reporting each result
 * to the bound view. Each call subscribes the model work on the io scheduler. The indicator is
 * shown when subscription starts and hidden in doFinally, results are observed on the main thread,
 * and the chain is tied to the view's lifecycle. A "200" code leads to the success callback; any
 * other code or an error leads to showErrorMessage. The four framework fields matter only to
 * onDestroy, which clears them.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ImMemberModel;
import com.dortano.yn.contract.ImMemberView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IMAddMembersReq;
import com.dortano.yn.mvp.model.entity.IMSelectMemberResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class IMSelectMemberPresenter extends BasePresenter<ImMemberModel, ImMemberView> {
    
    public IMSelectMemberPresenter(ImMemberModel model, ImMemberView view) {
        super(model, view);
    }
    
    /**
     * Passed to each ErrorHandleSubscriber; cleared in onDestroy with the three fields that
     * follow.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    
    
    /**
     * The whole BaseResponse, not just its data, goes to showImMembers, so the view unwraps the
     * payload itself.
     */
    public void loadSelectableMembers() {
        mModel.getImMembers()
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            beginLoading(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            endLoading();
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IMSelectMemberResponse>>(errorHandler) {
                    
                    @Override
                    public void onNext(BaseResponse<IMSelectMemberResponse> response) {
                        // A null or non-"200" code falls to the else branch; the equals call on
                        // the literal cannot throw.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showImMembers(response);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showErrorMessage(response.getMsg());
                            }
                            
                        }
                        
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to the error handler before the view
                        // shows e.getMessage(), which may be null for some exceptions.
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showErrorMessage(e.getMessage());
                        }
                        
                    }
                });
    }
    
    
    /**
     * The request object is passed to addImMembers as given, with no checks here. A "200" reply
     * only signals showAddMembersSuccess; nothing from the response body is forwarded.
     */
    public void addMembers(IMAddMembersReq req) {
        mModel.addImMembers(req)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            beginSubmitLoading(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            endSubmitLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showAddMembersSuccess();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showErrorMessage(response.getMsg());
                            }
                            
                        }
                        
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showErrorMessage(e.getMessage());
                        }
                        
                    }
                });
    }
    
    
    /**
     * The load and submit pairs both map to the same showLoading/hideLoading, so the view has a
     * single indicator for either request.
     */
    private void beginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    
    private void endLoading() throws Exception {
        mRootView.hideLoading();
    }
    
    private void beginSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    
    private void endSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }
}
