/*
 * Fetches one page of scores for a caller-chosen type and passes the response to the view's
 * showScoreResult. loadScoresByType packs current, size and type into a ScoreRequest and runs the
 * model's requestScores. The view's loading state brackets the request, and errors go to the
 * RxErrorHandler instead of the view. Unlike the fixed-type score presenters, the type string
 * arrives as a parameter and is sent unchanged.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ScoreModel2;
import com.dortano.yn.contract.ScoreResultView;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ScoreTypePresenter extends BasePresenter<ScoreModel2, ScoreResultView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public ScoreTypePresenter(ScoreModel2 model, ScoreResultView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadScoresByType(int current, int size, String type) {
        ScoreRequest request = new ScoreRequest();
        request.setCurrent(current);
        request.setSize(size);
        request.setType(type);
        // doFinally hides loading after success, error or disposal by bindToLifecycle, so the
        // indicator is cleared even when the view goes away mid-request; onNext only checks that
        // the view is still attached and does not inspect any response code.
        mModel.requestScores(request)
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
                            mRootView.showScoreResult(mallMotherEntityBaseResponese);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown first, then clears the four references so the presenter holds no
        // application-level objects after destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
