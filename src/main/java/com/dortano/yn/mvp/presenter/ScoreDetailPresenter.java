/*
 * Loads a page of score records filtered by type and month, with a loading indicator around the
 * request, and passes the whole response to the view. The request runs on IO, and the result is
 * delivered on the main thread only while the view's lifecycle allows.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ScoreApi;
import com.dortano.yn.contract.ScoreView;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ScoreDetailPresenter extends BasePresenter<ScoreApi, ScoreView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ScoreDetailPresenter(ScoreApi model, ScoreView rootView) {
        super(model, rootView);
    }

    /**
     * Invoked from doOnSubscribe, which the second subscribeOn moves to the main thread so the
     * view is touched there.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }   /**
     * 加载积分数据
     */
    public void getScores(int page, int pageSize, String type, String monthYear) {
        // All four arguments are copied into the request unchanged. For example, getScores(1, 10,
        // type, month) asks for current 1 and size 10.
        ScoreRequest request = new ScoreRequest();
        request.setCurrent(page);
        request.setSize(pageSize);
        request.setMonthYear(monthYear);
        request.setType(type);
        // doFinally hides the indicator after success, error or disposal. Failed requests go to
        // the error handler instead of onNext.
        mModel.getScores(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ScoresResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ScoresResponse response) {
                        if (mRootView != null) {
                            // The code is not checked, so the view receives failed responses as
                            // well and must inspect them.
                            mRootView.showScores(response);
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
