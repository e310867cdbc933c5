/*
 * Submits an evaluation written against one questionnaire answer and reports the result to the
 * view. The request is built from an answer id and the evaluation text. It is sent on an IO thread
 * with a loading indicator shown on subscribe and hidden when the stream ends. The result arrives
 * on the main thread, bound to the view's lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.QuestionnaireEvaModel2;
import com.dortano.yn.contract.ActionDoneView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvaRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuestionnaireDetailPresenter extends BasePresenter<QuestionnaireEvaModel2, ActionDoneView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QuestionnaireDetailPresenter(QuestionnaireEvaModel2 model, ActionDoneView rootView) {
        super(model, rootView);
    }


    /**
     * Runs on the main thread because of the subscribeOn(mainThread) placed after doOnSubscribe in
     * submitEvaluation.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 提交问卷评估
     */
    public void submitEvaluation(String answerId,String content) {
        QuestionnaireEvaRequest request = new QuestionnaireEvaRequest();
        request.setAnswerId(answerId);
        request.setAssessContent(content);
        // Failed requests never reach onNext; the error handler passed to the subscriber receives
        // them, and doFinally still hides the indicator.
        mModel.submitQuestionnaireEva(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // "200".equals also handles a null code, which takes the message branch.
                        // Only code "200" calls onActionDone.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.onActionDone();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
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
}
