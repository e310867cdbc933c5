/*
 * Loads a count summary and pages of list items for the bound view. The count request has no
 * loading hooks, and its value is held back by a two-second debounce before delivery. Page
 * requests always filter on one status and one order type, with the caller's paging and name. The
 * loading indicator shows only when pullToRefresh is true. Neither request checks the response
 * code before handing data to the view.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.InquiryModel2;
import com.dortano.yn.contract.InquiryView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.InquiryNumResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InquiryPresenter extends BasePresenter<InquiryModel2, InquiryView2> {

    public InquiryPresenter(InquiryModel2 model, InquiryView2 rootView) {
        super(model, rootView);
    }

    /**
     * Passed to each ErrorHandleSubscriber; onDestroy nulls it with the three fields below.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * debounce holds each emitted value until two seconds pass without a newer one. If the source
     * completes first, RxJava emits the pending value at completion, so a single-reply request is
     * not lost.
     */
    public void loadInquiryNum() {
        mModel.getInquiryNum()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InquiryNumResponse>(mErrorHandler) {
                    @Override
                    public void onNext(InquiryNumResponse index) {
                        if (mRootView != null) {
                            mRootView.showInquiryNum(index);
                        }
                    }
                });
    }

    /**
     * 分页加载列表
     */
    public void loadInquiries(int current, int size, boolean pullToRefresh, String patientName) {
        // Fixed single-entry filters: only status 2 and order type 5 are requested, whatever the
        // caller passes.
        List<Integer> statusList = new ArrayList<>();
        statusList.add(2);
        List<Integer> orderTypeList = new ArrayList<>();
        orderTypeList.add(5);

        CommonPageRequest commonPageRequest = new CommonPageRequest();
        commonPageRequest.setStatusList(statusList);
        commonPageRequest.setOrderTypeList(orderTypeList);
        commonPageRequest.setCurrent(current);
        commonPageRequest.setSize(size);
        // patientName is copied as given; a null or empty value is sent to the model unchanged.
        commonPageRequest.setPatientName(patientName);

        mModel.getInquiryPage(commonPageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // With pullToRefresh false, for example loadInquiries(2, 10, false, null)
                    // loading page 2 of size 10, no indicator is shown or hidden. With true, both
                    // steps run.
                    beginLoadingIfNeeded(pullToRefresh, disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endLoadingIfNeeded(pullToRefresh);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryResponse> response) {
                        if (mRootView != null) {
                            // Only getData() reaches the view, whatever the response code, so a
                            // null payload is passed through.
                            mRootView.showInquiry(response.getData());
                        }
                    }
                });
    }

    /**
     * 开始加载数据  出现进度条
     *
     * @throws Exception
     */
    private void beginLoadingIfNeeded(boolean pullToRefresh, Disposable disposable) throws Exception {
        // The show and hide helpers take the same flag from one loadInquiries call, so they always
        // agree and never leave a spinner that was not started.
        if (pullToRefresh)
            mRootView.showLoading();
    }

    /**
     * 结束加载数据  隐藏进度条
     *
     * @throws Exception
     */
    private void endLoadingIfNeeded(boolean pullToRefresh) throws Exception {
        if (pullToRefresh)
            mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
