/*
 * Runs two patient-group requests for a node view. dismissGroup sends a group id through the
 * model's queryGroupInfo and, on a "200" code, tells the view its nodes are empty.
 * searchGroupNodes looks up patient nodes by type and keyword and passes the returned data to the
 * view. Both calls run the model on the io scheduler and show the view's loading indicator from
 * the main thread on subscription. They hide it when the chain ends or is disposed and unbind with
 * the view's lifecycle; errors go to the injected RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.GroupModel2;
import com.dortano.yn.contract.PatientNodesView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GroupManagerPresenter extends BasePresenter<GroupModel2, PatientNodesView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GroupManagerPresenter(GroupModel2 model, PatientNodesView rootView) {
        super(model, rootView);
    }

    /**
     * showSearchLoading and hideSearchLoading serve dismissGroup, and the group pair serves
     * searchGroupNodes. Both pairs call the same view methods without a null check.
     */
    private void showSearchLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideSearchLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showGroupLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideGroupLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * Success is reported to the view only through onNodesEmpty; any other code reaches the view
     * as the server message through showMessage.
     */
    public void dismissGroup(String groupId) {
        mModel.queryGroupInfo(groupId).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSearchLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSearchLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                mRootView.onNodesEmpty();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });

    }

    public void searchGroupNodes(int type, String key) {
        GroupRequest request = new GroupRequest();
        request.setKeyWord(key);
        // The numeric type is sent as its decimal string; for example, type 2 becomes "2".
        request.setType(String.valueOf(type));
        mModel.getPatientNodes(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showGroupLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideGroupLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientNodes>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PatientNodes> response) {
                        if (mRootView != null) {
                            // Data is passed without a code check, so a non-200 response still
                            // reaches showPatientNodes with whatever data it carries.
                            mRootView.showPatientNodes(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
