package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.r;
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

/**
 * Loads one page of score records with the type fixed to "3" and passes them to showScores.
 */
public class ScoreWithDrawRecordPresenter extends BasePresenter<ScoreModel, ScoresView> {
    RxErrorHandler errorHandler;
    Application application;
    f_2 dataCache;
    c_2 imageLoader;

    public ScoreWithDrawRecordPresenter(ScoreModel model, ScoresView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        d.T1();
    }

    private void hideLoading() throws Exception {
        d.q1();
    }

    public void loadWithdrawRecords(int current, int size) {
        ScoreRequest request = new ScoreRequest();
        request.setCurrent(current);
        request.setSize(size);
        request.setType("3");

        // The io subscribeOn governs the query; the second subscribeOn only moves doOnSubscribe
        // onto the main thread.
        c.loadScores(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(r.b(d))
                .subscribe(new ErrorHandleSubscriber<ScoresResponse>(errorHandler) {
                    @Override
                    public void onNext(ScoresResponse mallMotherEntityBaseResponese) {
                        // Guards against a response arriving after the presenter is destroyed.
                        if (d != null) {
                            d.showScores(mallMotherEntityBaseResponese);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.imageLoader = null;
        this.application = null;
    }

}
