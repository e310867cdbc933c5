/*
 * Both send methods take a request observable from the model and pass it to one shared pipeline,
 * so articles and messages get the same loading, threading, lifecycle and success handling. The
 * pipeline shows the loading indicator when the subscription starts and hides it in doFinally,
 * which runs after completion, error or disposal. Transport errors go to the RxErrorHandler
 * wrapped by ErrorHandleSubscriber, so onNext only ever sees server replies. The four collaborator
 * fields are cleared in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.EduModel3;
import com.dortano.yn.contract.ResultView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.EduInfo;
import com.dortano.yn.mvp.model.entity.EduRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the patient picker that sends an article or a message to the chosen patients; only
 * code "200" counts as sent.
 */
public class SelectPatPresenter extends BasePresenter<EduModel3, ResultView> {
    /**
     * Read each time send builds its subscriber, so it must be set before sendNews or
     * sendStaffMessage is called.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public SelectPatPresenter(EduModel3 model, ResultView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the article named by the request's newsId.
     */
    public void sendNews(EduRequest request) {
        send(mModel.fetchEduInfo(request));
    }

    /**
     * Sends an IM message as the doctor (questionnaires go this way, with their ids in linkIds).
     */
    public void sendStaffMessage(EduRequest request) {
        send(mModel.fetchEduDetail(request));
    }

    /**
     * The second subscribeOn sits below doOnSubscribe, so showLoading touches the view on the main
     * thread. The request itself still runs on io, because the subscribeOn nearest the source
     * decides where the source runs.
     */
    private void send(Observable<BaseResponse<EduInfo>> observable) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EduInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<EduInfo> response) {
                        // The constant is on the left, so a reply with a null code takes the
                        // failure branch instead of throwing.
                        if ("200".equals(response.getCode())) {
                            mRootView.showSuccess();
                        } else {
                            // Any code other than "200", null included, shows the server msg and
                            // then calls showFailure; neither branch uses the reply's data.
                            mRootView.showMessage(response.getMsg());
                            mRootView.showFailure();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the references to the collaborators.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
