/*
 * Fetches one page of score records of the fixed type "4" and hands the response to the view's
 * showScores. loadScores builds a ScoreRequest and runs the model's queryScores on an IO thread.
 * The view's loading state is shown on subscribe and hidden when the stream ends, and the response
 * is delivered on the main thread. Errors go to the RxErrorHandler through ErrorHandleSubscriber
 * rather than to the view, and onDestroy drops the presenter's framework references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ScoreQueryApi;
import com.dortano.yn.contract.ScoresView2;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ScoreToRecordPresenter extends BasePresenter<ScoreQueryApi, ScoresView2> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public ScoreToRecordPresenter(ScoreQueryApi model, ScoresView2 rootView) {
        super(model, rootView);
    }

    /**
     * Takes the Disposable only to fit the doOnSubscribe callback, and declaring Exception matches
     * that callback's signature.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadScores(int current, int size) {
        ScoreRequest request = new ScoreRequest();
        request.setCurrent(current);
        request.setSize(size);
        request.setType("4");
        // The first subscribeOn puts the network call on IO, while the later
        // subscribeOn(mainThread), placed after doOnSubscribe, makes showLoading run on the main
        // thread.
        mModel.queryScores(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ScoresResponse>(errorHandler) {
                    @Override
                    public void onNext(ScoresResponse mallMotherEntityBaseResponese) {
                        if (mRootView != null) {
                            mRootView.showScores(mallMotherEntityBaseResponese);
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
