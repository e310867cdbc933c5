/*
 * Serves the questionnaire evaluation screen with two calls on one model. loadEvaluationPage
 * fetches a page of evaluation questionnaires without an indicator and passes the raw response to
 * the view. sendOfficialAccountMsg submits a message request behind a loading indicator and
 * reports the result by its code. Both run the request on IO, deliver on the main thread, and are
 * disposed with the view's lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.OfficialAccountModel;
import com.dortano.yn.contract.QuestionnaireEvaView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.OfficialAccountMsgReq;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaPageResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuestionnaireEvaPresenter extends BasePresenter<OfficialAccountModel, QuestionnaireEvaView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QuestionnaireEvaPresenter(OfficialAccountModel model, QuestionnaireEvaView rootView) {
        super(model, rootView);
    }

    /**
     * Invoked from doOnSubscribe, which the later subscribeOn(mainThread) places on the main
     * thread.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载评估问卷
     */
    public void loadEvaluationPage(QuestionnaireEvaRequest questionnaireEvaRequest) {
        // The empty doOnSubscribe and doFinally mean page loads show no loading indicator.
        mModel.getQuestionnairePage(questionnaireEvaRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QuestionnaireEvaPageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QuestionnaireEvaPageResponse response) {
                        if (mRootView != null) {
                            // The response is not filtered by code, so the view receives failed
                            // pages too and must check them.
                            mRootView.showQuestionnaireEvaPage(response);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /***
     * 提交
     */
    public void sendOfficialAccountMsg(OfficialAccountMsgReq req){
        // Unlike the page load, this call shows the indicator on subscribe, and doFinally hides it
        // after success, error or disposal.
        mModel.sendOfficialAccountMsg(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> infoBaseResponse) {
                        // Success calls showEmpty on the view. Any other code, or a null code,
                        // shows the server message instead.
                        if ("200".equals(infoBaseResponse.getCode())) {
                            if(mRootView!=null)
                            {
                                mRootView.showEmpty();
                            }
                        } else {
                            if(mRootView!=null)
                            {
                                mRootView.showMessage(infoBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

}
