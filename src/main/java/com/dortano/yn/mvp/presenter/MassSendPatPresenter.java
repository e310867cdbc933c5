/*
 * Fetches a page of messages for a message-count view and passes successful results to
 * showUnreadMessages. The isNeed flag decides whether the loading indicator is shown and hidden.
 * Both helpers read the same captured flag, so show and hide stay paired. Failures go to
 * errorHandler, and the subscription ends with the view lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.MessageListModel;
import com.dortano.yn.contract.MessageCountView;
import com.dortano.yn.mvp.model.entity.MessageListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MassSendPatPresenter extends BasePresenter<MessageListModel, MessageCountView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    public MassSendPatPresenter(MessageListModel mMessageListModel, MessageCountView messageCountView){
        super(mMessageListModel,messageCountView);
    }

    /**
     * With isNeed false the chain still runs but never touches the indicator, as in a quiet
     * background refresh.
     */
    private void showLoadingIfNeeded(boolean isNeed, Disposable disposable) throws Exception {
        if(isNeed)
            mRootView.showLoading();
    }

    private void hideLoadingIfNeeded(boolean isNeed) throws Exception {
        if(isNeed)
            mRootView.hideLoading();
    }

    /**
     * The model is called with pageNo first and pageSize second, the reverse of this method's
     * parameter order; for example loadMessageList(20, 1, true) calls getMessageList(1, 20) and
     * shows the indicator.
     */
    public void loadMessageList(int pageSize, int pageNo, boolean isNeed) {
        mModel.getMessageList(pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingIfNeeded(isNeed,disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            hideLoadingIfNeeded(isNeed);
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MessageListResponse>(errorHandler) {
                    @Override
                    public void onNext(MessageListResponse result) {

                        if (mRootView != null) {
                            // "200".equals(...) is written literal-first, so a null code goes to
                            // the showMessage branch rather than throwing.
                            if ("200".equals(result.getCode())) {
                                mRootView.showUnreadMessages(result);
                            }else{
                                mRootView.showMessage(result.getMsg());
                            }
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Base cleanup comes before the four references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
