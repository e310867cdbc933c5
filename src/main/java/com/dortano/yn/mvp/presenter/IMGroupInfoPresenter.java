/*
 * Loads one chat group's details and sends the model's quitGroup request for a group id, passing
 * each outcome to the bound view. Both requests share one pipeline. The model call runs on the io
 * scheduler, and the loading indicator is shown at subscription and hidden in doFinally. Results
 * are delivered on the main thread, and the chain is disposed with the view's lifecycle. A reply
 * counts as success only when its code equals "200". Any other code, or a thrown error, becomes a
 * message on the view.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.IMGroupModel2;
import com.dortano.yn.contract.IMGroupView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class IMGroupInfoPresenter extends BasePresenter<IMGroupModel2, IMGroupView2> {
    
    public IMGroupInfoPresenter(IMGroupModel2 model, IMGroupView2 view) {
        super(model, view);
    }
    
    /**
     * Handed to every ErrorHandleSubscriber below; onDestroy nulls it along with the next three
     * fields so the presenter drops these references when it ends.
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
     * The subscribeOn(io) nearest the source decides where getIMGroupInfo runs. The later
     * subscribeOn(mainThread) only moves the doOnSubscribe callback onto the main thread, so
     * showLoading can touch views.
     */
    public void loadGroupInfo(String groupId) {
        mModel.getIMGroupInfo(groupId)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            beginLoading(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            // doFinally runs after completion, after an error, or when the lifecycle binding
            // disposes the chain, so the indicator shown at subscription is hidden in each of
            // those cases.
            endLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMGroupInfoResponse>(errorHandler) {
                    
                    @Override
                    public void onNext(IMGroupInfoResponse response) {
                        // Putting the literal first keeps a null code from throwing: a null code
                        // takes the else branch and shows getMsg().
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.showIMGroupInfo(response);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showErrorMessage(response.getMsg());
                            }
                        }
                        
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // Calling super first lets ErrorHandleSubscriber pass the throwable to its
                        // error handler; the view then also shows the raw exception message.
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showErrorMessage(e.getMessage());
                        }
                        
                    }
                });
        
        
    }
    
    
    /**
     * Follows the same steps as loadGroupInfo but calls quitGroup. Only a "200" reply triggers
     * onGroupEmpty; otherwise the server's message is shown.
     */
    public void dismissGroup(String id) {
        mModel.quitGroup(id)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            beginDismissLoading(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            endDismissLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.onGroupEmpty();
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
     * Both begin/end pairs drive the same showLoading/hideLoading calls, so the view sees one
     * indicator whichever request is running.
     */
    private void beginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    
    private void endLoading() throws Exception {
        mRootView.hideLoading();
    }
    
    private void beginDismissLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    
    private void endDismissLoading() throws Exception {
        mRootView.hideLoading();
    }
}
