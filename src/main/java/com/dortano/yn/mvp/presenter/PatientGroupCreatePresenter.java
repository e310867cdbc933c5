/*
 * Saves a patient group through the injected GroupEditModel and reports the outcome to
 * EmptyStateView. The save request runs on the IO scheduler and is bound to the view's lifecycle.
 * It shows the loading indicator when subscribed and hides it in doFinally. Request errors go to
 * the injected RxErrorHandler rather than to onNext.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.EmptyStateView;
import com.dortano.yn.contract.GroupEditModel;
import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientGroupCreatePresenter extends BasePresenter<GroupEditModel, EmptyStateView> {
    /**
     * These four are field-injected after the constructor runs and released in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PatientGroupCreatePresenter(GroupEditModel model, EmptyStateView rootView) {
        super(model, rootView);
    }

    /**
     * This pair is called only from the save chain's doOnSubscribe and doFinally hooks. Any reply
     * or error therefore hides the indicator that subscribing showed.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 新增组别
     */
    public void addEditGroup(AddEditGroupRequest request) {
        // Passes the caller's request to saveGroup unchanged. On a "200" code the view switches to
        // its empty state; any other code shows the server message.
        mModel.saveGroup(request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<Object> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showEmptyState();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Runs the base teardown first, then releases the injected helpers.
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
