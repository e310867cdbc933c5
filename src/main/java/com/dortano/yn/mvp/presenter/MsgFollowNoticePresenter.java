/*
 * Loads today's follow-up notices and the detail of a single follow-up plan for
 * FollowUpDetailView. loadFollowNotices pages through notices limited to the current date, shows
 * no loading indicator, and delivers on the main thread. loadFollowDetail fetches one plan by id
 * with no loading hooks and no observeOn. Both pass results on only for a "200" code, are bound to
 * the view lifecycle, and send transport errors to the injected RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.contract.FollowUpDetailModel;
import com.dortano.yn.contract.FollowUpDetailView;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.MsgFollowNoticeResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息通知--随访通知界面
 */
public class MsgFollowNoticePresenter extends BasePresenter<FollowUpDetailModel, FollowUpDetailView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MsgFollowNoticePresenter(FollowUpDetailModel model, FollowUpDetailView rootView) {
        super(model, rootView);
    }

    /**
     * These empty hooks keep the common chain shape without touching the view's loading state.
     */
    private void onSubscribeNoop(Disposable disposable) throws Exception {
    }

    private void onFinallyNoop() throws Exception {
    }

    public void loadFollowNotices(int currentPage, int pageSize) {
        BasePageRequest request = new BasePageRequest();
        request.setCurrent(currentPage);
        request.setSize(pageSize);
        // minDate and maxDate both take DateUtils.getCurrentDate(), so the requested range spans
        // the current date only.
        request.setMinDate(DateUtils.getCurrentDate());
        request.setMaxDate(DateUtils.getCurrentDate());
        mModel.fetchFollowUpNotices(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeNoop(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onFinallyNoop())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgFollowNoticeResponse>(errorHandler) {
                    @Override
                    public void onNext(MsgFollowNoticeResponse response) {
                        if (response.getCode().equals("200") && null != mRootView) {
                            mRootView.showFollowUpNotices(response);
                        }
                    }
                });
    }

    /**
     * planId is passed straight to the model. A code other than "200" produces no view call.
     */
    public void loadFollowDetail(String planId) {
        // The chain has only subscribeOn(io) and no observeOn, so onNext, and with it
        // showFollowUpDetail, runs on the thread the result is emitted on rather than being
        // switched to the main thread.
        mModel.fetchFollowUpDetail(planId)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientFollowUpDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PatientFollowUpDetail> response) {
                        if (response.getCode().equals("200") && null != mRootView) {
                            mRootView.showFollowUpDetail(response.getData());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown, then clears the injected helpers.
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
