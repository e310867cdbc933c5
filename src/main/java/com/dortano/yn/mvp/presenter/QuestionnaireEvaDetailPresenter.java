/*
 * Loads one questionnaire evaluation by its id and passes the whole response to the view. The
 * fetch runs on an IO thread with a loading indicator shown at subscription and hidden when the
 * stream completes, fails or is disposed. The response is delivered on the main thread only while
 * the view's lifecycle allows it.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.QuestionnaireDetailModel2;
import com.dortano.yn.contract.QuestionnaireDetailView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.QuestionnaireEvDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QuestionnaireEvaDetailPresenter extends BasePresenter<QuestionnaireDetailModel2, QuestionnaireDetailView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QuestionnaireEvaDetailPresenter(QuestionnaireDetailModel2 model, QuestionnaireDetailView rootView) {
        super(model, rootView);
    }




    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载数据
     */
    public void loadEvaluationDetail(String evaluationId) {
        // The second subscribeOn only moves showLoading to the main thread; the fetch itself stays
        // on the IO scheduler.
        mModel.fetchQuestionnaireDetail(evaluationId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionnaireEvDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionnaireEvDetail> response) {
                        if (mRootView != null) {
                            // The code is not checked here: the full BaseResponse, including
                            // non-"200" results, goes to the view, which must inspect the code and
                            // data itself.
                            mRootView.showQuestionnaireDetail(response);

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
