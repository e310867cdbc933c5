/*
 * Edits a patient group, loads the patients in a group and searches patient nodes, each as one
 * request on the injected GroupModel whose reply goes to GroupView. Every request runs on the IO
 * scheduler, delivers on the main thread, is bound to the view's lifecycle and sends errors to the
 * injected RxErrorHandler. Only the edit checks the reply code; the two load calls pass whatever
 * reply arrives to the view. The edit and search requests show the loading indicator while they
 * run, and the group load shows none.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.GroupModel;
import com.dortano.yn.contract.GroupView;
import com.dortano.yn.mvp.model.entity.AddEditGroupRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientGroupInfoPresenter extends BasePresenter<GroupModel, GroupView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PatientGroupInfoPresenter(GroupModel model, GroupView rootView) {
        super(model, rootView);
    }


    /**
     * The update pair and the node pair do the same thing. Each pair is attached to one request's
     * doOnSubscribe and doFinally, so either one hides what it showed once its request ends.
     */
    private void showUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void showNodesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideNodesLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * On a "200" code the view's showGroupEmpty is called; any other code shows the server
     * message.
     */
    public void updateGroup(AddEditGroupRequest request) {
        mModel.editGroup(request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showUpdateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUpdateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<Object> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showGroupEmpty();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载小组患者数据
     */
    public void loadGroupData(String groupId) {
        // Always asks for page 1 with a page size of 100, since no paging value comes from the
        // caller. The reply is shown without looking at its code.
        mModel.loadGroupData(groupId, 1, 100).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {

        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GroupDataResponse>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull GroupDataResponse basePage) {
                        if (mRootView != null) {
                            mRootView.showGroupData(basePage);
                        }
                    }
                });
    }

    /**
     * The numeric type is sent as its decimal string, so 3 becomes "3". The keyword goes into the
     * request as given.
     */
    public void searchGroupNodes(int type, String keyWord) {
        GroupRequest request = new GroupRequest();
        request.setKeyWord(keyWord);
        request.setType(String.valueOf(type));
        mModel.loadPatientNodes(request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showNodesLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideNodesLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientNodes>>(errorHandler) {

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<PatientNodes> response) {
                        if (mRootView != null) {
                            // Only the data payload reaches the view, and it is passed even when
                            // the reply code is not "200".
                            mRootView.showPatientNodes(response.getData());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
