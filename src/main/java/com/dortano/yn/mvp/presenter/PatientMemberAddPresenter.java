/*
 * Loads the patients for a group query and shows them in the view. loadGroupPatients puts a type
 * and a group id to leave out into a GroupRequest and subscribes to the model's fetchPatientGroup
 * on the io scheduler, with results on the main thread. A loading state is shown on subscribe and
 * hidden when the stream ends or is disposed by the view's lifecycle. Errors go to errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientGroupModel4;
import com.dortano.yn.contract.GroupPatientView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientMemberAddPresenter extends BasePresenter<PatientGroupModel4, GroupPatientView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientMemberAddPresenter(PatientGroupModel4 model, GroupPatientView rootView) {
        super(model, rootView);
    }

    /**
     * Called by doOnSubscribe on the main thread; the disposable is not read.
     */
    private void showLoadingBeforeRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterRequest() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Both arguments are copied into the GroupRequest as given.
     */
    public void loadGroupPatients(String type, String notGroupId) {
        GroupRequest groupRequest = new GroupRequest();
        groupRequest.setNotGroupId(notGroupId);
        groupRequest.setType(type);
        mModel.fetchPatientGroup(groupRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeRequest(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientNodes>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PatientNodes> response) {

                        // No code check is made: every emitted response passes whatever getData
                        // returns, null included, to showGroupPatients while the view is attached.
                        if (mRootView != null) {
                            mRootView.showGroupPatients(response.getData());
                        }
                    }

                });
    }


    /**
     * Runs the base onDestroy, then nulls the four references.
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
