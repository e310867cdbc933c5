/*
 * Serves a message screen with three requests: patient info by id, inquiry detail by id, and a
 * page of system messages filtered by a fixed category list. The first two show loading while
 * running, and on code "200" they pass the data to the view; any other code shows the server
 * message. The message page loads without a loading indicator and passes its whole response to the
 * view. Every chain runs its call on io, delivers on the main thread and is bound to the view's
 * lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientModel;
import com.dortano.yn.contract.PatientView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.SystemMsgResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SystemMsgPresenter extends BasePresenter<PatientModel, PatientView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SystemMsgPresenter(PatientModel model, PatientView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Used only by loadInquiryDetail; it makes the same view call as showLoading.
     */
    private void showInquiryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideInquiryLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * patientId goes to the model as is, with no request wrapper.
     */
    public void loadPatientInfo(String patientId) {
        mModel.getPatientInfo(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe( disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PatientInfo> baseResponse) {
                        if (mRootView != null) {
                            // Only code "200" passes the PatientInfo data; any other code shows
                            // the server message.
                            if (baseResponse.getCode().equals("200")) {
                                mRootView.showPatientInfo(baseResponse.getData());
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * The id is wrapped in a CommonRequest; the lambda captures inquiryId so it can be returned
     * with the result.
     */
    public void loadInquiryDetail(String inquiryId) {
        CommonRequest commonRquestBean = new CommonRequest();
        commonRquestBean.setId(inquiryId);
        mModel.getInquiryDetail(commonRquestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe( disposable -> {
                    showInquiryLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideInquiryLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryDetailResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryDetailResponse> baseResponse) {
                        if (mRootView != null) {
                            if (baseResponse.getCode().equals("200")) {
                                // Passes inquiryId back with the data so the view knows which
                                // inquiry the detail belongs to.
                                mRootView.showInquiryDetailWithId(baseResponse.getData(), inquiryId);
                            } else {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * The category filter is always these five values in this order; only current and size come
     * from the caller.
     */
    public void loadSystemMessages(int current, int size) {
        List<Integer> categoryList = new ArrayList<>();
        categoryList.add(1);
        categoryList.add(15);
        categoryList.add(16);
        categoryList.add(17);
        categoryList.add(18);
        CommonPageRequest commonPageRequest = new CommonPageRequest();
        commonPageRequest.setCategoryList(categoryList);
        commonPageRequest.setCurrent(current);
        commonPageRequest.setSize(size);
        mModel.getSystemMessages(commonPageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe( disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SystemMsgResponse>(errorHandler) {
                    @Override
                    public void onNext(SystemMsgResponse listBaseResponse) {
                        if (mRootView != null) {
                            // The full response, including paging data, is forwarded without a
                            // code check.
                            mRootView.showSystemMessages(listBaseResponse);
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
