/*
 * Loads data for a chat screen from two sources. Group info comes from the ImGroupModel given to
 * the constructor, and inquiry detail comes from a separately injected SystemMsgModel. Both calls
 * run on io, subscribe and deliver on the main thread, wrap the request in the view's loading
 * indicator, and are disposed with the view's lifecycle. Only code "200" reaches the success
 * callbacks; otherwise the server message is shown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.ImGroupModel;
import com.dortano.yn.contract.ImGroupView;
import com.dortano.yn.mvp.model.SystemMsgModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatPresenter extends BasePresenter<ImGroupModel, ImGroupView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Second model, used only by fetchInquiryDetail. onDestroy does not clear it.
     */
    @Inject
    SystemMsgModel systemMsgModel;

    @Inject
    public ChatPresenter(ImGroupModel model, ImGroupView rootView) {
        super(model, rootView);
    }

    /**
     * Show/hide pairs, one pair per request. The Disposable parameter lets them serve as
     * doOnSubscribe's Consumer.
     */
    private void showLoadingGroupInfo(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingGroupInfo() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingInquiry(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingInquiry() throws Exception {
        this.mRootView.hideLoading();
    }

    /**
     * Requests group info by group id and client id and passes the whole response to
     * showImGroupInfo. Inside the lambdas, ChatPresenter.this means the same as plain this.
     */
    public void loadGroupInfo(String groupId, String clientId) {
        this.mModel.loadImGroupInfo(groupId, clientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    ChatPresenter.this.showLoadingGroupInfo(d);
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ChatPresenter.this.hideLoadingGroupInfo();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<IMGroupInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(IMGroupInfoResponse bean) {
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                mRootView.showImGroupInfo(bean);
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Wraps chatId as the CommonRequest id and hands it back to the view along with the detail, so
     * the view knows which chat the result belongs to. The inner subscriber can capture chatId
     * because the parameter is never reassigned.
     */
    public void fetchInquiryDetail(String chatId) {
        CommonRequest request = new CommonRequest();
        request.setId(chatId);
        systemMsgModel.getInquiryDetail(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    showLoadingInquiry(d);
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingInquiry();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryDetailResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryDetailResponse> bean) {
                        if (mRootView != null) {
                            if (bean.getCode().equals("200")) {
                                mRootView.showInquiryDetail(bean.getData(),chatId);
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Clears the four framework-injected references after super.onDestroy and leaves
     * systemMsgModel set.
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
