/*
 * Loads a page of score records of the fixed type "3" through the model's loadScores and shows
 * them with the view's showScores. The request runs on an IO thread while the loading state is
 * shown on the main thread, and the result comes back on the main thread. Failures are routed to
 * the RxErrorHandler, so the view gets no message for them.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ScoreModel;
import com.dortano.yn.contract.ScoresView;
import com.dortano.yn.mvp.model.entity.ScoreRequest;
import com.dortano.yn.mvp.model.entity.ScoresResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ScoreWithDrawRecordPresenter extends BasePresenter<ScoreModel, ScoresView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public ScoreWithDrawRecordPresenter(ScoreModel model, ScoresView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * current and size pass through to the request unchanged; the presenter does not check their
     * ranges, so paging rules sit with the caller and the server.
     */
    public void loadWithdrawRecords(int current, int size) {
        ScoreRequest request = new ScoreRequest();
        request.setCurrent(current);
        request.setSize(size);
        request.setType("3");

        mModel.loadScores(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ScoresResponse>(errorHandler) {
                    @Override
                    public void onNext(ScoresResponse mallMotherEntityBaseResponese) {
                        // The view may already be detached when the response lands, so the null
                        // check keeps onNext from touching it.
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
